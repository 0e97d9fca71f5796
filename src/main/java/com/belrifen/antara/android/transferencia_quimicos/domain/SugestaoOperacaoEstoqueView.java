/*
 * Describes one stock-operation suggestion: an id, the names of the origin and destination
 * locations, and the destination batch's id, number, year and supplier lot. It provides a two-line
 * text form and a label for the destination batch.
 */
package com.belrifen.antara.android.transferencia_quimicos.domain;

import java.io.Serializable;

public class SugestaoOperacaoEstoqueView implements Serializable {

    private Integer idSugestaoOperEstoque;
    private String nmLocalizacaoEstoqueOrigem;
    private String nmLocalizacaoEstoqueDestino;
    /**
     * The id is a Long and matches the type of ChemicalBatchView.idChemicalBatch and
     * TransferenciaQuimicoDTO.idBatchDestino. The number, year and lot fields below make up the
     * label.
     */
    private Long idChemicalBatchDestino;
    private Long nrChemicalBatchDestino;
    private Integer nrAnoDestino;
    private String nrLoteFornecedorDestino;

    public Integer getIdSugestaoOperEstoque() {
        return idSugestaoOperEstoque;
    }

    public void setIdSugestaoOperEstoque(Integer idSugestaoOperEstoque) {
        this.idSugestaoOperEstoque = idSugestaoOperEstoque;
    }

    public String getNmLocalizacaoEstoqueOrigem() {
        return nmLocalizacaoEstoqueOrigem;
    }

    public void setNmLocalizacaoEstoqueOrigem(String nmLocalizacaoEstoqueOrigem) {
        this.nmLocalizacaoEstoqueOrigem = nmLocalizacaoEstoqueOrigem;
    }

    public String getNmLocalizacaoEstoqueDestino() {
        return nmLocalizacaoEstoqueDestino;
    }

    public void setNmLocalizacaoEstoqueDestino(String nmLocalizacaoEstoqueDestino) {
        this.nmLocalizacaoEstoqueDestino = nmLocalizacaoEstoqueDestino;
    }

    public Long getIdChemicalBatchDestino() {
        return idChemicalBatchDestino;
    }

    public void setIdChemicalBatchDestino(Long idChemicalBatchDestino) {
        this.idChemicalBatchDestino = idChemicalBatchDestino;
    }

    public Long getNrChemicalBatchDestino() {
        return nrChemicalBatchDestino;
    }

    public void setNrChemicalBatchDestino(Long nrChemicalBatchDestino) {
        this.nrChemicalBatchDestino = nrChemicalBatchDestino;
    }

    public Integer getNrAnoDestino() {
        return nrAnoDestino;
    }

    public void setNrAnoDestino(Integer nrAnoDestino) {
        this.nrAnoDestino = nrAnoDestino;
    }

    public String getNrLoteFornecedorDestino() {
        return nrLoteFornecedorDestino;
    }

    public void setNrLoteFornecedorDestino(String nrLoteFornecedorDestino) {
        this.nrLoteFornecedorDestino = nrLoteFornecedorDestino;
    }

    @Override
    public String toString() {
        return getNmLocalizacaoEstoqueOrigem() + "\n" + getNmLocalizacaoEstoqueDestino();
    }

    public String toFormattedChemicalBatchDestino() {
        // Uses the same rule as ChemicalBatchView.toFormattedChemicalBatch, applied to the
        // destination fields. A null batch number gives null; a present lot gives "123/24-L7"; no
        // lot gives "123/24".
        return getNrChemicalBatchDestino() != null ? String.format((getNrLoteFornecedorDestino() != null ? "%s/%s-%s" : "%s/%s"), getNrChemicalBatchDestino(), getNrAnoDestino(), getNrLoteFornecedorDestino()) : null;
    }

}
