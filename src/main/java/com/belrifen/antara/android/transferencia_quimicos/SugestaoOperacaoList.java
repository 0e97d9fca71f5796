/*
 * Loads the stock operation suggestions for the logged-in company and the current program, then
 * moves on to InformaBatch with the chosen one. initialize starts the request and sets the list's
 * click listener. An empty result shows a toast, a single suggestion opens InformaBatch directly,
 * and several fill the list so one can be picked. Pressing back logs the user out and returns to
 * MainActivity.
 */
package com.belrifen.antara.android.transferencia_quimicos;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import antara.systemhaus.com.base.component.ActionBarActivity;
import antara.systemhaus.com.base.request.retrofit.BaseUrlProvider;
import antara.systemhaus.com.base.request.retrofit.LazyCall;
import antara.systemhaus.com.base.request.retrofit.RequestResult;
import antara.systemhaus.com.base.request.retrofit.ServiceFactory;
import antara.systemhaus.com.base.util.ProgramaUtil;
import antara.systemhaus.com.base.util.UsuarioSession;

import com.belrifen.antara.android.transferencia_quimicos.domain.DefaultRequestFilter;
import com.belrifen.antara.android.transferencia_quimicos.domain.SugestaoOperacaoEstoqueList;
import com.belrifen.antara.android.transferencia_quimicos.domain.SugestaoOperacaoEstoqueView;
import com.belrifen.antara.android.transferencia_quimicos.repository.SugestaoOperacaoRepository;

public class SugestaoOperacaoList extends ActionBarActivity {
    /**
     * Intent extra key for the chosen suggestion; InformaQuantidade uses the same key when it
     * returns to InformaBatch.
     */
    public static final String SUGESTAO_OBJECT = "SUGESTAO_OBJECT";

    @Override
    public int getLayout() {
        return R.layout.activity_sugestao_operacao_list;
    }

    @Override
    protected void initialize() {
        // The click listener is set right after the request starts, but the list only gets items
        // when more than one suggestion comes back.
        ListView listView = findViewById(R.id.form_view);
        getRequestManager()
                .lazyCall(ServiceFactory
                        .get(BaseUrlProvider.get(this))
                        .create(SugestaoOperacaoRepository.class)
                        .list(getSugestaoDTO()))
                .onError(new LazyCall.Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        processNotification(message);
                    }
                }).onResponse(new LazyCall.Consumer<RequestResult<SugestaoOperacaoEstoqueList>>() {
            @Override
            public void accept(RequestResult<SugestaoOperacaoEstoqueList> result) {
                SugestaoOperacaoEstoqueList sugestaoOperacaoEstoqueList = result.getResult();
                if(sugestaoOperacaoEstoqueList.getSugestoesList().isEmpty()) {
                    Toast.makeText(SugestaoOperacaoList.this, "Stock operation suggestion is required for this transaction.", Toast.LENGTH_SHORT).show();
                } else if(sugestaoOperacaoEstoqueList.getSugestoesList().size() == 1){
                    // A single suggestion is opened directly
                    startNextActivity(sugestaoOperacaoEstoqueList.getSugestoesList().get(0));
                } else {
                    // android.R.layout.simple_list_item_1 shows each item's toString in text1.
                    ArrayAdapter<SugestaoOperacaoEstoqueView> adapter = new ArrayAdapter<>(SugestaoOperacaoList.this, android.R.layout.simple_list_item_1, android.R.id.text1, sugestaoOperacaoEstoqueList.getSugestoesList());
                    listView.setAdapter(adapter);
                }
            }
        }).execute();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the SugestaoOperacaoEstoqueView placed in the adapter, so the cast
                // matches the list contents.
                SugestaoOperacaoEstoqueView sugestao = (SugestaoOperacaoEstoqueView) parent.getItemAtPosition(position);
                startNextActivity(sugestao);
            }
        });
    }

    /**
     * Request filter built from the program code and the company of the current session.
     */
    public DefaultRequestFilter getSugestaoDTO() {
        DefaultRequestFilter dto = new DefaultRequestFilter();
        dto.setCdPrograma(ProgramaUtil.CDPROGRAMA);
        dto.setCdEmpresa(UsuarioSession.getInstance().getCdEmpresaLogada());
        return dto;
    }

    /**
     * Shared by the single-result shortcut and the list click.
     */
    public void startNextActivity(SugestaoOperacaoEstoqueView sugestao) {
        Intent i = new Intent(SugestaoOperacaoList.this, InformaBatch.class);
        i.putExtra(SUGESTAO_OBJECT, sugestao);
        startActivity(i);
    }

    /**
     * Back does not just close this screen; it ends the session.
     */
    @Override
    public void onBackPressed() {
        logoff();
    }

    private void logoff() {
        Intent intent = new Intent(SugestaoOperacaoList.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);

        // The session is cleared before MainActivity starts; CLEAR_TOP removes the screens above
        // an existing MainActivity.
        UsuarioSession.getInstance().logOut();

        startActivity(intent);
    }

}
