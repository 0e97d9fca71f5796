package com.belrifen.antara.android.transferencia_quimicos.domain;

import java.io.Serializable;

/**
 * An authorization granted by a second user: who granted it, the justification, and the case it
 * was asked for (null for a nearer-expiry batch).
 */
public class LiberacaoTransferenciaDTO implements Serializable {

    private String user;
    private String observacao;
    private String authorizationType;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getAuthorizationType() {
        return authorizationType;
    }

    public void setAuthorizationType(String authorizationType) {
        this.authorizationType = authorizationType;
    }
}
