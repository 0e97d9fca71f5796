/*
 * Reads user, password and company code from the three fields bound in initialize and checks them
 * in that order. When all are filled, actionLogin builds a login request and posts it through the
 * base request manager. Only the response callback writes the session (user name and company) and
 * then starts the list screen.
 */
package com.belrifen.antara.android.transferencia_quimicos;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import antara.systemhaus.com.base.component.ActionBarActivity;
import antara.systemhaus.com.base.domain.Usuario;
import antara.systemhaus.com.base.domain.UsuarioRequestDTO;
import antara.systemhaus.com.base.repository.LoginWebservice;
import antara.systemhaus.com.base.request.retrofit.BaseUrlProvider;
import antara.systemhaus.com.base.request.retrofit.LazyCall;
import antara.systemhaus.com.base.request.retrofit.RequestResult;
import antara.systemhaus.com.base.request.retrofit.ServiceFactory;
import antara.systemhaus.com.base.util.ProgramaUtil;
import antara.systemhaus.com.base.util.UsuarioSession;

/**
 * The app's start: logs the user in to a company and opens SugestaoOperacaoList. A refusal is
 * shown by the request manager and the screen stays.
 */
public class MainActivity extends ActionBarActivity {

    /**
     * Bound in initialize; actionLogin reads them, so it needs initialize to have run first.
     */
    private EditText tfUsuario;
    private EditText tfSenha;
    private EditText tfEmpresa;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initialize() {
        tfUsuario = findViewById(R.id.username);
        tfSenha = findViewById(R.id.senha);
        tfEmpresa = findViewById(R.id.cdEmpresa);
    }

    /**
     * Runs when the login button is tapped, as the tests do through R.id.entrar.
     */
    public void actionLogin(View view) {
        // Marks left by an earlier tap are cleared first, so a field filled since then no longer
        // shows its error.
        tfUsuario.setError(null);
        tfSenha.setError(null);
        tfEmpresa.setError(null);

        final String username = tfUsuario.getText().toString();
        final String senha = tfSenha.getText().toString();
        final String empresa = tfEmpresa.getText().toString();

        // Only the first empty field is marked and focused; with all three empty, only the user
        // field gets the error.
        if(TextUtils.isEmpty(username)) {
            campoObrigatorio(tfUsuario);
        } else if(TextUtils.isEmpty(senha)) {
            campoObrigatorio(tfSenha);
        } else if(TextUtils.isEmpty(empresa)) {
            campoObrigatorio(tfEmpresa);
        } else {
            // The company text is parsed as a decimal int and sent with the user, the password and
            // ProgramaUtil.CDPROGRAMA.
            final Integer cdEmpresa = Integer.valueOf(empresa);
            final UsuarioRequestDTO usuarioRequestDTO = new UsuarioRequestDTO();
            usuarioRequestDTO.withUser(new Usuario(username, senha));
            usuarioRequestDTO.setCdPrograma(ProgramaUtil.CDPROGRAMA);
            usuarioRequestDTO.setCdEmpresa(cdEmpresa);

            // The service is built on each tap from BaseUrlProvider's current URL, which the tests
            // point at a local server through shared preferences.
            getRequestManager().lazyCall(ServiceFactory.get(BaseUrlProvider.get(this)).create(LoginWebservice.class)
                    .login(usuarioRequestDTO))
                    .onResponse(new LazyCall.Consumer<RequestResult<Boolean>>() {
                        @Override
                        public void accept(RequestResult<Boolean> result) {
                            // Uses the final values captured at tap time, not whatever the fields
                            // hold when the answer arrives. The session is written before the next
                            // screen starts, so that screen can read it.
                            UsuarioSession.getInstance().logIn(username, cdEmpresa);
                            startActivity(new Intent(MainActivity.this, SugestaoOperacaoList.class));
                        }
                    }).execute();
        }
    }

    private void campoObrigatorio(EditText textView) {
        textView.setError(getString(R.string.CAMPO_OBRIGATORIO));
        textView.requestFocus();
    }
}
