/*
 * Serializable request that carries a single value, the barcode of a material-requisition item. It
 * has nothing else besides its getter and setter.
 */
package com.belrifen.antara.android.transferencia_quimicos.domain;

import java.io.Serializable;

public class ItemRequisicaoRequestView implements Serializable {

    private String requisicaoMaterialItemBarcode;

    public String getRequisicaoMaterialItemBarcode() {
        return requisicaoMaterialItemBarcode;
    }

    public void setRequisicaoMaterialItemBarcode(String requisicaoMaterialItemBarcode) {
        this.requisicaoMaterialItemBarcode = requisicaoMaterialItemBarcode;
    }

}
