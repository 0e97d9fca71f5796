/*
 * Reads a scanned chemical batch code for one stock transfer suggestion, asks the server for that
 * batch, and opens InformaQuantidade once any needed confirmations pass. The suggestion comes from
 * the launching intent and is used both in the lookup request and in the object sent to the next
 * screen. When the server marks an older batch or one with a nearer expiry, the confirmations run
 * as a queue in ConfirmacoesBatchCommandExecutor. A yes/no dialog advances or cancels it directly.
 * The authorization step opens AutorizaBatchActivity and waits for onActivityResult to advance.
 * currentExecutor and currentValue carry that queue and batch across the wait.
 */
package com.belrifen.antara.android.transferencia_quimicos;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import antara.systemhaus.com.base.component.ActionBarActivity;
import antara.systemhaus.com.base.component.AlertDialogView;
import antara.systemhaus.com.base.component.EventButtonDialog;
import antara.systemhaus.com.base.component.TextWatcherInstallerManager;
import antara.systemhaus.com.base.domain.I18nMessage;
import antara.systemhaus.com.base.request.retrofit.BaseUrlProvider;
import antara.systemhaus.com.base.request.retrofit.LazyCall;
import antara.systemhaus.com.base.request.retrofit.RequestResult;
import antara.systemhaus.com.base.request.retrofit.ServiceFactory;
import antara.systemhaus.com.base.util.UsuarioSession;

import com.belrifen.antara.android.transferencia_quimicos.domain.ChemicalBatchDTO;
import com.belrifen.antara.android.transferencia_quimicos.domain.ChemicalBatchView;
import com.belrifen.antara.android.transferencia_quimicos.domain.ConfirmacoesBatchCommand;
import com.belrifen.antara.android.transferencia_quimicos.domain.ConfirmacoesBatchCommandExecutor;
import com.belrifen.antara.android.transferencia_quimicos.domain.LiberacaoTransferenciaDTO;
import com.belrifen.antara.android.transferencia_quimicos.domain.SugestaoOperacaoEstoqueView;
import com.belrifen.antara.android.transferencia_quimicos.domain.TransferenciaBatchQuimicoView;
import com.belrifen.antara.android.transferencia_quimicos.repository.TransferenciaBatchQuimicoRepository;

public class InformaBatch extends ActionBarActivity {

    /**
     * Request code that onActivityResult matches to recognise the return from the authorization
     * screen.
     */
    private final static int REQUEST_AUTORIZACAO = 1;

    /**
     * Static, so it is shared by every instance of this activity and is overwritten each time
     * initComponents runs.
     */
    private static SugestaoOperacaoEstoqueView sugestaoOperacaoEstoqueView;

    /**
     * Extra key under which InformaQuantidade receives the combined batch and suggestion.
     */
    public final static String TRANSFER_OBJECT = "transfer_object";

    /**
     * Queue for the batch now being confirmed; onActivityResult reads it to resume after
     * authorization.
     */
    private ConfirmacoesBatchCommandExecutor currentExecutor;
    /**
     * Same object the final queued step passes on, so an authorization DTO set here travels to the
     * next screen.
     */
    private ChemicalBatchView currentValue;

    /**
     * Confirmation step used when the server reports an older batch than the scanned one.
     */
    private class ConfirmaBatchMaisAntigoCommand implements ConfirmacoesBatchCommand {
        private ChemicalBatchView value;

        public ConfirmaBatchMaisAntigoCommand(ChemicalBatchView value) {
            this.value = value;
        }

        @Override
        public void run(final ConfirmacoesBatchCommandExecutor executor) {
            // Yes moves the queue to its next step; No cancels it, and the cancel handler clears
            // the barcode field.
            final EventButtonDialog YES = new EventButtonDialog(R.string.SIM)
                    .with(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            executor.next();
                        }
                    });

            final EventButtonDialog NO = new EventButtonDialog(R.string.NAO)
                    .with(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            executor.cancel();
                        }
                    });

            // Message is the older-batch text, " - ", the older batch code, a line break, then the
            // continue question.
            final I18nMessage i18nMessage = I18nMessage.create(InformaBatch.this)
                    .concat(R.string.EXISTE_BATCH_MAIS_ANTIGO)
                    .concat(" - ")
                    .concat(value.getBatchMaisAntigo())
                    .concat("\r\n")
                    .concat(R.string.DESEJA_CONTINUAR);

            new AlertDialogView(InformaBatch.this)
                    .withTitle(R.string.ATENCAO)
                    .withMessage(i18nMessage)
                    .show(YES, NO);
        }
    }

    /**
     * Authorization step for a batch with a nearer expiry; unlike the dialog step it does not call
     * the executor itself.
     */
    private class AutorizaBatchVencimentoMaisProximoCommand implements ConfirmacoesBatchCommand {
        private ChemicalBatchView value;

        public AutorizaBatchVencimentoMaisProximoCommand(ChemicalBatchView value) {
            this.value = value;
        }

        @Override
        public void run(ConfirmacoesBatchCommandExecutor executor) {
            final Intent intent = new Intent(InformaBatch.this, AutorizaBatchActivity.class);
            // The nearer-expiry batch fills the placeholder of the string resource, and the result
            // becomes the authorization screen's title.
            intent.putExtra(AutorizaBatchActivity.PARAM_TITULO,
                    String.format(getString(R.string.EXISTE_O_BATCH_X_DESDE_PRODUTO_COM_DATA_DE_VALIDADE_MAIS_PROXIMA_ESTA_SEGURO_DE_QUE_DESEJA_USAR_ESTE_BATCH),
                            value.getBatchVencimentoMaisProximo().toString()));
            // The queue stays paused here until onActivityResult calls next.
            startActivityForResult(intent, REQUEST_AUTORIZACAO);
        }
    }

    @Override
    protected void initialize() {
        // Components first, so the suggestion is loaded before any listener can start a lookup.
        initComponents();
        assignListeners();
    }

    private void initComponents() {
        // The next lines dereference the suggestion, so the caller must supply it under
        // SugestaoOperacaoList.SUGESTAO_OBJECT.
        sugestaoOperacaoEstoqueView = (SugestaoOperacaoEstoqueView)
                getIntent().getSerializableExtra(SugestaoOperacaoList.SUGESTAO_OBJECT);
        final TextView localOrigem = findViewById(R.id.localOrigem);
        localOrigem.setText(sugestaoOperacaoEstoqueView.getNmLocalizacaoEstoqueOrigem());
        final TextView localDestino = findViewById(R.id.localDestino);
        localDestino.setText(sugestaoOperacaoEstoqueView.getNmLocalizacaoEstoqueDestino());
    }

    private void assignListeners() {
        final EditText chemicalBatch = findViewById(R.id.tfChemicalBatch);
        // The lookup can start two ways: this watcher on a trailing newline or dot, and the
        // callback installed below.
        chemicalBatch.addTextChangedListener(getChemicalTextWatcher());
        chemicalBatch.requestFocus();

        // The shared installer gets a callback that runs the same lookup as the watcher.
        TextWatcherInstallerManager.getInstance(this)
                .install(chemicalBatch, new Runnable() {
                    @Override
                    public void run() {
                        sendChemicalBatch();
                    }
                });
    }

    private void sendChemicalBatch() {
        final EditText tfChemicalBatch = findViewById(R.id.tfChemicalBatch);

        // The request sends the raw field text as barcode, the suggestion id and the logged-in
        // company.
        final ChemicalBatchDTO chemicalBatch = new ChemicalBatchDTO();
        chemicalBatch.setBarcode(tfChemicalBatch.getText().toString());
        chemicalBatch.setIdSugestao(sugestaoOperacaoEstoqueView.getIdSugestaoOperEstoque());
        chemicalBatch.setCdEmpresa(UsuarioSession.getInstance().getCdEmpresaLogada());

        LazyCall<RequestResult<ChemicalBatchView>> lazyCall =
                getRequestManager().lazyCall(
                        ServiceFactory.get(BaseUrlProvider.get(this)).create(TransferenciaBatchQuimicoRepository.class)
                                .selectBatch(chemicalBatch));
        // On error the server message goes to processNotification and the field is cleared for a
        // fresh scan.
        lazyCall.onError(new LazyCall.Consumer<String>() {
            @Override
            public void accept(String t) {
                processNotification(t);
                tfChemicalBatch.setText("");
            }
        }).onResponse(new LazyCall.Consumer<RequestResult<ChemicalBatchView>>() {
            @Override
            public void accept(RequestResult<ChemicalBatchView> value) {
                final ChemicalBatchView responseValue = value.getResult();
                // Either marker being non-null routes through the confirmation queue; with both
                // null the batch goes straight to quantity entry.
                if(responseValue.getBatchMaisAntigo() != null ||
                        responseValue.getBatchVencimentoMaisProximo() != null) {
                    selecionaBatchComConfirmacoes(responseValue);
                } else {
                    startNextActivity(responseValue);
                }
            }
        }).execute();
    }

    /**
     * Queues the older-batch dialog, then the authorization, then a final step opening the next
     * screen, adding each check only when its marker is set. Example: only the nearer expiry set
     * gives authorization then next screen.
     */
    private void selecionaBatchComConfirmacoes(final ChemicalBatchView responseValue) {
        // A new executor replaces any earlier queue, so onActivityResult resumes the latest one.
        currentExecutor = new ConfirmacoesBatchCommandExecutor();
        currentValue = responseValue;
        currentExecutor.onCancel(new Runnable() {
            @Override
            public void run() {
                final EditText tfChemicalBatch = findViewById(R.id.tfChemicalBatch);
                tfChemicalBatch.setText("");
            }
        });
        if(responseValue.getBatchMaisAntigo() != null) {
            currentExecutor.add(new ConfirmaBatchMaisAntigoCommand(responseValue));
        }
        if(responseValue.getBatchVencimentoMaisProximo() != null) {
            currentExecutor.add(new AutorizaBatchVencimentoMaisProximoCommand(responseValue));
        }
        currentExecutor.add(new ConfirmacoesBatchCommand() {
            @Override
            public void run(ConfirmacoesBatchCommandExecutor executor) {
                startNextActivity(responseValue);
            }
        });
        // Starts the first queued step.
        currentExecutor.next();
    }

    private TextWatcher getChemicalTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, such as after the field is cleared, stops here.
                if(s.length() == 0) {
                    return;
                }
                // A trailing newline or dot ends the scanned code and triggers the lookup
                final char lastChar = s.charAt(s.length() - 1);
                if(lastChar == '\n' || lastChar == '.') {
                    // Drops the terminator, e.g. "AB12." becomes "AB12"; setting that text fires
                    // this watcher again, but it now ends in '2', so no second lookup. A lone "."
                    // leaves nothing to send.
                    final String value = s.subSequence(0, s.length()-1).toString();
                    if(value.length() > 0) {
                        final EditText tfChemicalBatch = findViewById(R.id.tfChemicalBatch);
                        tfChemicalBatch.setText(value);

                        sendChemicalBatch();
                    }
                }
            }
        };
    }

    @Override
    public int getLayout() {
        return R.layout.activity_informa_batch;
    }

    /**
     * Packs the batch and the suggestion into one view object for InformaQuantidade; this activity
     * is not finished, so it stays on the back stack.
     */
    public void startNextActivity(final ChemicalBatchView value) {
        final TransferenciaBatchQuimicoView transferenciaBatchQuimicoView =
                new TransferenciaBatchQuimicoView();
        transferenciaBatchQuimicoView.setChemicalBatchView(value);
        transferenciaBatchQuimicoView.setSugestaoOperacaoEstoqueView(sugestaoOperacaoEstoqueView);
        final Intent intent = new Intent(this, InformaQuantidade.class);
        intent.putExtra(TRANSFER_OBJECT, transferenciaBatchQuimicoView);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results are handled only while a confirmation queue exists.
        if(requestCode == REQUEST_AUTORIZACAO && currentExecutor != null) {
            // Any result code other than RESULT_OK leaves the queue where it stopped.
            if(resultCode == RESULT_OK) {
                final LiberacaoTransferenciaDTO liberacaoTransferenciaDTO =
                        (LiberacaoTransferenciaDTO) intent.getSerializableExtra(AutorizaBatchActivity.RESULT_DTO);
                // The authorization is attached before next, so the final step passes it on with
                // the batch.
                currentValue.setLiberacaoDTO(liberacaoTransferenciaDTO);
                currentExecutor.next();
            }
        }
    }
}
