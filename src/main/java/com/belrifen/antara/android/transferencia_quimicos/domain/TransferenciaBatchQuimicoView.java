/*
 * Pairs a chemical batch with a stock-operation suggestion in one Serializable object. Serializing
 * it also serializes both parts.
 */
package com.belrifen.antara.android.transferencia_quimicos.domain;

import java.io.Serializable;

/**
 * Both fields are nullable until their setters are called.
 */
public class TransferenciaBatchQuimicoView implements Serializable {

    private ChemicalBatchView chemicalBatchView;
    private SugestaoOperacaoEstoqueView sugestaoOperacaoEstoqueView;

    public ChemicalBatchView getChemicalBatchView() {
        return chemicalBatchView;
    }

    public void setChemicalBatchView(ChemicalBatchView chemicalBatchView) {
        this.chemicalBatchView = chemicalBatchView;
    }

    public SugestaoOperacaoEstoqueView getSugestaoOperacaoEstoqueView() {
        return sugestaoOperacaoEstoqueView;
    }

    public void setSugestaoOperacaoEstoqueView(SugestaoOperacaoEstoqueView sugestaoOperacaoEstoqueView) {
        this.sugestaoOperacaoEstoqueView = sugestaoOperacaoEstoqueView;
    }
}
