/*
 * Describes one chemical batch: its identifiers, the supplier lot, the product, two balances, the
 * unit, a release object and two extra batch fields. It is Serializable, and
 * toFormattedChemicalBatch builds the batch label from number, year and supplier lot.
 */
package com.belrifen.antara.android.transferencia_quimicos.domain;

import java.io.Serializable;

/**
 * Because the class is Serializable, writing an instance also writes liberacaoDTO, so that
 * object's class must itself be serializable or serialization fails.
 */
public class ChemicalBatchView implements Serializable {

    /**
     * This is a Long, the same type as TransferenciaQuimicoDTO.idBatchOrigem and
     * SugestaoOperacaoEstoqueView.idChemicalBatchDestino.
     */
    private Long idChemicalBatch;
    private Long nrChemicalBatch;
    private Integer nrAno;
    private String nrLoteFornecedor;
    private String cdProduto;
    private String nmProduto;
    /**
     * There are two separate balances, qtSaldoBatch and qtSaldoGer. Both are nullable Doubles, and
     * unlike ItemRequisicaoResponseView.getSaldo, their getters do not turn null into zero.
     */
    private Double qtSaldoBatch;
    private Double qtSaldoGer;
    private String cdUnidadeMedidaProduto;
    private String dmInformaRequisicaoMaterial;
    /**
     * This is the same type as TransferenciaQuimicoDTO.liberacao. It is null until setLiberacaoDTO
     * is called.
     */
    private LiberacaoTransferenciaDTO liberacaoDTO;

    /**
     * batchMaisAntigo is a String but batchVencimentoMaisProximo is a Long. Nothing in this class
     * reads either of them.
     */
    private String batchMaisAntigo;
    private Long batchVencimentoMaisProximo;

    public Long getIdChemicalBatch() {
        return idChemicalBatch;
    }

    public void setIdChemicalBatch(Long idChemicalBatch) {
        this.idChemicalBatch = idChemicalBatch;
    }

    public String getCdProduto() {
        return cdProduto;
    }

    public void setCdProduto(String cdProduto) {
        this.cdProduto = cdProduto;
    }

    public String getNmProduto() {
        return nmProduto;
    }

    public void setNmProduto(String nmProduto) {
        this.nmProduto = nmProduto;
    }

    public Double getQtSaldoBatch() {
        return qtSaldoBatch;
    }

    public void setQtSaldoBatch(Double qtSaldoBatch) {
        this.qtSaldoBatch = qtSaldoBatch;
    }

    public Double getQtSaldoGer() {
        return qtSaldoGer;
    }

    public void setQtSaldoGer(Double qtSaldoGer) {
        this.qtSaldoGer = qtSaldoGer;
    }

    public String getCdUnidadeMedidaProduto() {
        return cdUnidadeMedidaProduto;
    }

    public String getDmInformaRequisicaoMaterial() {
        return dmInformaRequisicaoMaterial;
    }

    public void setDmInformaRequisicaoMaterial(String dmInformaRequisicaoMaterial) {
        this.dmInformaRequisicaoMaterial = dmInformaRequisicaoMaterial;
    }

    public void setCdUnidadeMedidaProduto(String cdUnidadeMedidaProduto) {
        this.cdUnidadeMedidaProduto = cdUnidadeMedidaProduto;
    }

    public Long getNrChemicalBatch() {
        return nrChemicalBatch;
    }

    public void setNrChemicalBatch(Long nrChemicalBatch) {
        this.nrChemicalBatch = nrChemicalBatch;
    }

    public Integer getNrAno() {
        return nrAno;
    }

    public void setNrAno(Integer nrAno) {
        this.nrAno = nrAno;
    }

    public String getNrLoteFornecedor() {
        return nrLoteFornecedor;
    }

    public void setNrLoteFornecedor(String nrLoteFornecedor) {
        this.nrLoteFornecedor = nrLoteFornecedor;
    }

    public String getBatchMaisAntigo() {
        return batchMaisAntigo;
    }

    public void setBatchMaisAntigo(String batchMaisAntigo) {
        this.batchMaisAntigo = batchMaisAntigo;
    }

    public Long getBatchVencimentoMaisProximo() {
        return batchVencimentoMaisProximo;
    }

    public void setBatchVencimentoMaisProximo(Long batchVencimentoMaisProximo) {
        this.batchVencimentoMaisProximo = batchVencimentoMaisProximo;
    }

    public LiberacaoTransferenciaDTO getLiberacaoDTO() {
        return liberacaoDTO;
    }

    public void setLiberacaoDTO(LiberacaoTransferenciaDTO liberacaoDTO) {
        this.liberacaoDTO = liberacaoDTO;
    }

    /**
     * Returns null when the batch number is null. Otherwise, a non-null supplier lot picks
     * "number/year-lot" and a null one picks "number/year". In the second case String.format
     * ignores the unused third argument. Example: 123, 24 and "L7" give "123/24-L7"; with no lot
     * they give "123/24". A null year prints as "123/null".
     */
    public String toFormattedChemicalBatch() {
        return getNrChemicalBatch() != null ? String.format((getNrLoteFornecedor() != null ? "%s/%s-%s" : "%s/%s"), getNrChemicalBatch(), getNrAno(), getNrLoteFornecedor()) : null;
    }

}
