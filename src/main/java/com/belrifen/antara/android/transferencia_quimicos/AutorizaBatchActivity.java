/*
 * Collects a username, password and justification, asks the login web service whether that user
 * may authorize the current process, and on approval hands a LiberacaoTransferenciaDTO with the
 * user and justification back to the calling activity. initialize binds the fields and shows an
 * optional caller-supplied title. actionOk validates the fields, sends the request and handles the
 * boolean reply. actionCancelar returns without data.
 */
package com.belrifen.antara.android.transferencia_quimicos;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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

import com.belrifen.antara.android.transferencia_quimicos.domain.LiberacaoTransferenciaDTO;

public class AutorizaBatchActivity extends ActionBarActivity {
    /**
     * Extra key under which the caller finds the LiberacaoTransferenciaDTO when the result is
     * RESULT_OK.
     */
    public final static String RESULT_DTO = "dto";

    /**
     * Optional extra key for the heading text; when it is absent the layout's own title stays.
     */
    public final static String PARAM_TITULO = "TITULO";

    private EditText tfUsuario;
    private EditText tfSenha;
    private EditText tfJustificativa;

    @Override
    public int getLayout() {
        return R.layout.activity_autoriza_batch;
    }

    @Override
    protected void initialize() {
        tfUsuario = findViewById(R.id.username);
        tfSenha = findViewById(R.id.senha);
        tfJustificativa = findViewById(R.id.justificativa);
        if(getIntent().hasExtra(PARAM_TITULO)) {
            final TextView txTitulo = findViewById(R.id.tx_titulo);
            txTitulo.setText(getIntent().getStringExtra(PARAM_TITULO));
        }
    }

    public void actionOk(View view) {
        // Clears errors left by an earlier attempt, so only the field failing this time is
        // flagged.
        tfUsuario.setError(null);
        tfSenha.setError(null);
        tfJustificativa.setError(null);

        final String username = tfUsuario.getText().toString();
        final String senha = tfSenha.getText().toString();
        final String justificativa = tfJustificativa.getText().toString();

        // Checks run in the order user, password, justification, and only the first empty field
        // gets the error and focus; e.g. blank password and blank justification flags only the
        // password.
        if(TextUtils.isEmpty(username)) {
            campoObrigatorio(tfUsuario);
        } else if(TextUtils.isEmpty(senha)) {
            campoObrigatorio(tfSenha);
        } else if(TextUtils.isEmpty(justificativa)) {
            campoObrigatorio(tfJustificativa);
        } else {
            // Besides the credentials, the request carries the program code and the company of the
            // logged-in session.
            final UsuarioRequestDTO usuarioRequestDTO = new UsuarioRequestDTO();
            usuarioRequestDTO.withUser(new Usuario(username, senha));
            usuarioRequestDTO.setCdPrograma(ProgramaUtil.CDPROGRAMA);
            usuarioRequestDTO.setCdEmpresa(UsuarioSession.getInstance().getCdEmpresaLogada());

            final LazyCall lazyCall =
                    getRequestManager().lazyCall(ServiceFactory.get(BaseUrlProvider.get(this)).create(LoginWebservice.class)
                            .autorizar(usuarioRequestDTO));
            lazyCall.onResponse(new LazyCall.Consumer<RequestResult<Boolean>>() {
                @Override
                public void accept(RequestResult<Boolean> result) {
                    // A true result means the user may authorize; the returned DTO holds the typed
                    // username and justification, never the password.
                    if(result.getResult()) {
                        final LiberacaoTransferenciaDTO liberacaoTransferenciaDTO = new LiberacaoTransferenciaDTO();
                        liberacaoTransferenciaDTO.setUser(username);
                        liberacaoTransferenciaDTO.setObservacao(justificativa);
                        final Intent intent = new Intent();
                        intent.putExtra(RESULT_DTO, liberacaoTransferenciaDTO);
                        // setResult comes before finish so the caller's onActivityResult receives
                        // RESULT_OK together with the DTO.
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // On refusal the screen stays open so other credentials can be tried.
                        Toast.makeText(AutorizaBatchActivity.this,
                                R.string.USUARIO_SEM_PERMISSAO_PARA_REALIZAR_ESTE_PROCESSO, Toast.LENGTH_LONG).show();
                    }
                }
            }).execute();
        }
    }

    /**
     * Shows the required-field message on the given field and moves focus there.
     */
    private void campoObrigatorio(EditText textView) {
        textView.setError(getString(R.string.CAMPO_OBRIGATORIO));
        textView.requestFocus();
    }

    /**
     * The caller gets RESULT_CANCELED and no intent data.
     */
    public void actionCancelar(View view) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
