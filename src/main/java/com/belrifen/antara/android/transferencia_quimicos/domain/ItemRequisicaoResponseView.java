/*
 * Serializable response describing one requisition item: its id, sequence number, requester, unit
 * and balance. Only getSaldo adds behaviour, giving a numeric default in place of a missing
 * balance.
 */
package com.belrifen.antara.android.transferencia_quimicos.domain;

import java.io.Serializable;

public class ItemRequisicaoResponseView implements Serializable {

    private Integer idItemRequisicao;
    private Integer seq;
    private String requerente;
    private String unidade;
    /**
     * Stored as a nullable Double; setSaldo keeps null as it is, and only the getter replaces it.
     */
    private Double saldo;

    /**
     * Returns 0.0 when the balance is null, so callers can unbox it without a null check. Example:
     * after setSaldo(null) it returns 0.0; after setSaldo(3.5) it returns 3.5.
     */
    public Double getSaldo() {
        return saldo == null ? 0.0 : saldo;
    }

    public Integer getIdItemRequisicao() {
        return idItemRequisicao;
    }

    public Integer getSeq() {
        return seq;
    }

    public String getRequerente() {
        return requerente;
    }

    public String getUnidade() {
        return unidade;
    }

    public void setIdItemRequisicao(Integer idItemRequisicao) {
        this.idItemRequisicao = idItemRequisicao;
    }

    public void setRequerente(String requerente) {
        this.requerente = requerente;
    }

    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

}
