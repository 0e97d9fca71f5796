/*
 * Holds a company code, a program code and a user stamp for a request. Its getCdEmpresa and
 * getCdPrograma have the same signatures as SugestaoOperacaoEstoqueRequest, though this class does
 * not declare that interface.
 */
package com.belrifen.antara.android.transferencia_quimicos.domain;

public class DefaultRequestFilter {

    private Integer cdEmpresa;
    private String cdPrograma;
    private String usuarioStamp;

    public Integer getCdEmpresa() {
        return cdEmpresa;
    }

    public String getCdPrograma() {
        return cdPrograma;
    }

    public String getUsuarioStamp() {
        return usuarioStamp;
    }

    public void setCdEmpresa(Integer cdEmpresa) {
        this.cdEmpresa = cdEmpresa;
    }

    public void setCdPrograma(String cdPrograma) {
        this.cdPrograma = cdPrograma;
    }

    public void setUsuarioStamp(String usuarioStamp) {
        this.usuarioStamp = usuarioStamp;
    }
}
