/*
 * A plain mutable holder for a barcode plus batch, suggestion and company identifiers. It has no
 * logic; all four fields are boxed, so each stays null until its setter is called.
 */
package com.belrifen.antara.android.transferencia_quimicos.domain;

public class ChemicalBatchDTO {

    private String barcode;
    private Integer idBatch;
    private Integer idSugestao;
    private Integer cdEmpresa;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Integer getIdBatch() {
        return idBatch;
    }

    public void setIdBatch(Integer idBatch) {
        this.idBatch = idBatch;
    }

    public Integer getIdSugestao() {
        return idSugestao;
    }

    public void setIdSugestao(Integer idSugestao) {
        this.idSugestao = idSugestao;
    }

    public Integer getCdEmpresa() {
        return cdEmpresa;
    }

    public void setCdEmpresa(Integer cdEmpresa) {
        this.cdEmpresa = cdEmpresa;
    }
}
