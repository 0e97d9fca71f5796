/*
 * Read-only contract for a request's company code and program code.
 */
package com.belrifen.antara.android.transferencia_quimicos.domain;

public interface SugestaoOperacaoEstoqueRequest {
    Integer getCdEmpresa();

    String getCdPrograma();
}
