/*
 * Wraps a list of SugestaoOperacaoEstoqueView objects. The list starts empty, not null.
 */
package com.belrifen.antara.android.transferencia_quimicos.domain;

import java.util.ArrayList;
import java.util.List;

public class SugestaoOperacaoEstoqueList {

    /**
     * The getter returns this list itself, so callers change its contents directly.
     * setSugestoesList replaces it with whatever is passed, including null.
     */
    private List<SugestaoOperacaoEstoqueView> sugestoesList = new ArrayList<>();

    public List<SugestaoOperacaoEstoqueView> getSugestoesList() {
        return sugestoesList;
    }

    public void setSugestoesList(List<SugestaoOperacaoEstoqueView> sugestoesList) {
        this.sugestoesList = sugestoesList;
    }

}
