/*
 * Serializable data for one chemical transfer: requisition, origin and destination batch ids,
 * suggestion id, two quantities, company, user, product and a release object. It has only getters
 * and setters and does no validation, so every field may be null.
 */
package com.belrifen.antara.android.transferencia_quimicos.domain;

import java.io.Serializable;

public class TransferenciaQuimicoDTO implements Serializable {

    private Integer idRequisicaoMaterial;
    /**
     * These two ids are Longs, matching ChemicalBatchView.idChemicalBatch and
     * SugestaoOperacaoEstoqueView.idChemicalBatchDestino.
     */
    private Long idBatchOrigem;
    private Long idBatchDestino;
    /**
     * Integer, the same type as SugestaoOperacaoEstoqueView.idSugestaoOperEstoque.
     */
    private Integer idSugestao;
    /**
     * quantidade and quantidadeGer are two separate nullable Doubles. They have the same pair of
     * types as ChemicalBatchView's qtSaldoBatch and qtSaldoGer.
     */
    private Double quantidade;
    private Integer cdEmpresa;
    private String nmUsuario;
    private Double quantidadeGer;
    private String cdProduto;
    /**
     * This is the same type as ChemicalBatchView.liberacaoDTO. Serializing this DTO also
     * serializes it, so that type must be serializable too.
     */
    private LiberacaoTransferenciaDTO liberacao;

    public Integer getIdRequisicaoMaterial() {
        return idRequisicaoMaterial;
    }

    public void setIdRequisicaoMaterial(Integer idRequisicaoMaterial) {
        this.idRequisicaoMaterial = idRequisicaoMaterial;
    }

    public Long getIdBatchOrigem() {
        return idBatchOrigem;
    }

    public void setIdBatchOrigem(Long idBatchOrigem) {
        this.idBatchOrigem = idBatchOrigem;
    }

    public Long getIdBatchDestino() {
        return idBatchDestino;
    }

    public void setIdBatchDestino(Long idBatchDestino) {
        this.idBatchDestino = idBatchDestino;
    }

    public Integer getIdSugestao() {
        return idSugestao;
    }

    public void setIdSugestao(Integer idSugestao) {
        this.idSugestao = idSugestao;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Integer getCdEmpresa() {
        return cdEmpresa;
    }

    public void setCdEmpresa(Integer cdEmpresa) {
        this.cdEmpresa = cdEmpresa;
    }

    public String getNmUsuario() {
        return nmUsuario;
    }

    public void setNmUsuario(String nmUsuario) {
        this.nmUsuario = nmUsuario;
    }

    public Double getQuantidadeGer() {
        return quantidadeGer;
    }

    public void setQuantidadeGer(Double quantidadeGer) {
        this.quantidadeGer = quantidadeGer;
    }

    public String getCdProduto() {
        return cdProduto;
    }

    public void setCdProduto(String cdProduto) {
        this.cdProduto = cdProduto;
    }

    public LiberacaoTransferenciaDTO getLiberacao() {
        return liberacao;
    }

    public void setLiberacao(LiberacaoTransferenciaDTO liberacao) {
        this.liberacao = liberacao;
    }
}
