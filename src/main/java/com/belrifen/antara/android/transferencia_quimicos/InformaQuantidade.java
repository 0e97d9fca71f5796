/*
 * Collects the quantity for one chemical batch transfer and posts it to the server. initComponents
 * fills the labels from the view passed in the intent and shows or hides the requisition fields,
 * then assignListeners wires three send paths: the Enter key, a trailing terminator and the save
 * button. Each path runs getQuantidade and validaQuantidade before sendRequestTransfer. A
 * requisition scan fetches item info and stores its id in ultimoIdRequisicaoMaterial, which
 * buildTransferDTO copies at send time, so the scan must come before sending for the id to travel.
 * The built DTO is kept in a field so that an expired-batch error can be authorized in
 * AutorizaBatchActivity and the same DTO resent with the returned release.
 */
package com.belrifen.antara.android.transferencia_quimicos;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Objects;

import antara.systemhaus.com.base.component.ActionBarActivity;
import antara.systemhaus.com.base.component.TextWatcherInstallerManager;
import antara.systemhaus.com.base.request.retrofit.BaseUrlProvider;
import antara.systemhaus.com.base.request.retrofit.LazyCall;
import antara.systemhaus.com.base.request.retrofit.RequestResult;
import antara.systemhaus.com.base.request.retrofit.ServiceFactory;
import antara.systemhaus.com.base.util.UsuarioSession;

import com.belrifen.antara.android.transferencia_quimicos.domain.ItemRequisicaoRequestView;
import com.belrifen.antara.android.transferencia_quimicos.domain.ItemRequisicaoResponseView;
import com.belrifen.antara.android.transferencia_quimicos.domain.LiberacaoTransferenciaDTO;
import com.belrifen.antara.android.transferencia_quimicos.domain.TransferenciaBatchQuimicoView;
import com.belrifen.antara.android.transferencia_quimicos.domain.TransferenciaQuimicoDTO;
import com.belrifen.antara.android.transferencia_quimicos.repository.TransferenciaBatchQuimicoRepository;

/**
 * Screen where the quantity of a chemical batch transfer is entered. It reads a
 * TransferenciaBatchQuimicoView from the InformaBatch.TRANSFER_OBJECT extra. When the batch asks
 * for it, a material requisition item can be scanned first, and its id is sent with the transfer.
 */
public class InformaQuantidade extends ActionBarActivity {

    /**
     * Error message compared exactly in executeTransfer to open the authorization screen instead
     * of a notification; onActivityResult also stamps it as the authorization type of the returned
     * release.
     */
    private static final String AUTORIZATION_REQUIRED_BATCH_EXPIRED = "AUTORIZATION_REQUIRED_BATCH_EXPIRED";
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int ID_AUTORIZATION_REQUIRED_BATCH_EXPIRED = 1;

    /**
     * Set once in initComponents from the intent extra and read by almost every later method, so
     * initComponents must run before any listener can fire.
     */
    private TransferenciaBatchQuimicoView transferenciaBatchQuimicoView;

    /**
     * Id of the last requisition item the server returned; null until a lookup succeeds and reset
     * to null when one fails, so a failed scan never sends the previous item's id.
     */
    private Integer ultimoIdRequisicaoMaterial = null;
    /**
     * Last DTO handed to executeTransfer; kept so that onActivityResult can attach a release and
     * resend the same transfer.
     */
    private TransferenciaQuimicoDTO dto = null;

    @Override
    protected void initialize() {
        // Components first, because the listeners read transferenciaBatchQuimicoView and the
        // fields it fills.
        initComponents();
        assignListeners();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_informa_quantidade;
    }

    private void initComponents() {
        transferenciaBatchQuimicoView = (TransferenciaBatchQuimicoView) getIntent().getSerializableExtra(InformaBatch.TRANSFER_OBJECT);

        ((TextView)findViewById(R.id.labelProduto)).setText(transferenciaBatchQuimicoView.getChemicalBatchView().getNmProduto());
        ((TextView)findViewById(R.id.labelLocalOrigem)).setText(transferenciaBatchQuimicoView.getSugestaoOperacaoEstoqueView().getNmLocalizacaoEstoqueOrigem());
        ((TextView)findViewById(R.id.labelLocalDestino)).setText(transferenciaBatchQuimicoView.getSugestaoOperacaoEstoqueView().getNmLocalizacaoEstoqueDestino());
        ((EditText)findViewById(R.id.tfQuantidade)).setText(String.valueOf(transferenciaBatchQuimicoView.getChemicalBatchView().getQtSaldoBatch()));

        ((TextView)findViewById(R.id.labelBatchOrigem)).setText(transferenciaBatchQuimicoView.getChemicalBatchView().toFormattedChemicalBatch());
        
        // When the suggestion has no formatted destination batch, the origin batch text is shown
        // as the destination.
        TextView tv = findViewById(R.id.labelBatchDestino);
        if(transferenciaBatchQuimicoView.getSugestaoOperacaoEstoqueView().toFormattedChemicalBatchDestino() != null) {
            tv.setText(transferenciaBatchQuimicoView.getSugestaoOperacaoEstoqueView().toFormattedChemicalBatchDestino());
        } else {
            tv.setText(transferenciaBatchQuimicoView.getChemicalBatchView().toFormattedChemicalBatch());
        }

        // Only the exact value "S" shows the requisition fields; any other value, null included,
        // hides them. Focus goes to the scan field so a scanner writes there first.
        if("S".equals(transferenciaBatchQuimicoView.getChemicalBatchView().getDmInformaRequisicaoMaterial())) {
            enableRequisicaoMaterialFields(true);
            findViewById(R.id.scanRequisicao).requestFocus();
        } else {
            enableRequisicaoMaterialFields(false);
            findViewById(R.id.tfQuantidade).requestFocus();

        }
    }

    private void enableRequisicaoMaterialFields(boolean show) {
        // GONE instead of INVISIBLE, so hidden rows take no layout space.
        int valueToSet = (show) ? View.VISIBLE : View.GONE;
        findViewById(R.id.lblRequisicao).setVisibility(valueToSet);
        findViewById(R.id.scanRequisicao).setVisibility(valueToSet);

        findViewById(R.id.seqRow).setVisibility(valueToSet);
        findViewById(R.id.reqRow).setVisibility(valueToSet);
        findViewById(R.id.balanceRow).setVisibility(valueToSet);
        findViewById(R.id.tfSeqReq).setVisibility(valueToSet);
        findViewById(R.id.tfRequisitanteReq).setVisibility(valueToSet);
        findViewById(R.id.tfSaldoReq).setVisibility(valueToSet);
        findViewById(R.id.tfVlUnidadeReq).setVisibility(valueToSet);
    }

    private void assignListeners() {
        // The scan field gets both the terminator watcher below and a runnable registered with
        // TextWatcherInstallerManager; both end in sendRequestItemRequisicaoMaterial.
        EditText tfRequisicao = findViewById(R.id.scanRequisicao);
        tfRequisicao.addTextChangedListener(getScanRequisicaoTextWatcher());
        TextWatcherInstallerManager.getInstance(this).install(tfRequisicao, new Runnable() {
            @Override
            public void run() {
                sendRequestItemRequisicaoMaterial();
            }
        });

        final EditText tfQuantidade = (EditText) findView(R.id.tfQuantidade);
        tfQuantidade.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Parsed on every editor action, before the action id is checked.
                Double quantidade = getQuantidade(tfQuantidade.getText());
                // Only IME_NULL, the action id of the Enter key, sends. Returning false
                // leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_NULL
                        && validaQuantidade(quantidade)) {
                    sendRequestTransfer(quantidade);
                }

                return false;
            }
        });

        tfQuantidade.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int count, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is skipped, so calls such as setText("") never reach charAt with a
                // negative index.
                if (editable.length() != 0) {
                    // A trailing '\n' or '#' ends the typed quantity and triggers the transfer
                    char ultimoDigitado = editable
                            .charAt(editable.length() - 1);
                    if (ultimoDigitado == '\n'
                            || ultimoDigitado == '#') {
                        // For example "12.5#" yields "12.5"; a lone "#" yields an empty string and
                        // nothing is sent.
                        String quantidade = editable
                                .subSequence(0,
                                        editable.length() - 1).toString();

                        // Writing the stripped text back runs this watcher again. That text no
                        // longer ends in a terminator, so the transfer is sent once, after the
                        // same validaQuantidade check as the other paths.
                        if (quantidade.length() > 0) {

                            tfQuantidade.setText(quantidade);

                            Double valor = getQuantidade(tfQuantidade.getText());
                            if (validaQuantidade(valor)) {
                                sendRequestTransfer(valor);
                            }
                        }
                    }
                }
            }
        });

        // Third send path, with the same parse and validation as the keyboard paths.
        findView(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Double quantidade = getQuantidade(tfQuantidade.getText());
                if (validaQuantidade(quantidade)) {
                    sendRequestTransfer(quantidade);
                }
            }
        });
    }

    private TextWatcher getScanRequisicaoTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field in sendRequestItemRequisicaoMaterial runs this watcher again
                // with empty text, which this check ignores.
                if (editable.length() != 0) {
                    // A trailing '\n' or '.' ends the scanned barcode
                    char ultimoDigitado = editable
                            .charAt(editable.length() - 1);
                    if (ultimoDigitado == '\n'
                            || ultimoDigitado == '.') {
                        // For example "A123." yields "A123"; a lone terminator yields an empty
                        // string and no lookup.
                        String scanRequisicao = editable
                                .subSequence(0,
                                        editable.length() - 1).toString();

                        if (scanRequisicao.length() > 0) {
                            // Writes the code back without its terminator, because
                            // sendRequestItemRequisicaoMaterial reads the barcode from this field.
                            ((EditText) findViewById(R.id.scanRequisicao)).setText(scanRequisicao);
                            sendRequestItemRequisicaoMaterial();
                        }
                    }
                }
            }
        };
    }

    /**
     * Reads the barcode from the scan field, clears it, then asks the server for the item; the
     * callbacks fill or clear the requisition rows and the stored id.
     */
    private void sendRequestItemRequisicaoMaterial() {
        final EditText tfScanRequisicao = findViewById(R.id.scanRequisicao);
        ItemRequisicaoRequestView requestView = new ItemRequisicaoRequestView();
        requestView.setRequisicaoMaterialItemBarcode(tfScanRequisicao.getText().toString());

        // The barcode is already copied into requestView, so clearing here leaves the field empty
        // for the next scan whatever the request returns.
        tfScanRequisicao.setText("");

        getRequestManager().lazyCall(
                ServiceFactory
                        .get(BaseUrlProvider
                                .get(this))
                        .create(TransferenciaBatchQuimicoRepository.class)
                        .getItemRequisicaoInfo(requestView)
        ).onError(new LazyCall.Consumer<String>() {
            @Override
            public void accept(String message) {
                // On any error the stored id and the shown item data are cleared together, so a
                // later transfer carries no requisition id.
                ultimoIdRequisicaoMaterial = null;
                ((TextView)findViewById(R.id.tfSeqReq)).setText("");
                ((TextView)findViewById(R.id.tfRequisitanteReq)).setText("");
                ((TextView)findViewById(R.id.tfSaldoReq)).setText("");
                ((TextView)findViewById(R.id.tfVlUnidadeReq)).setText("");
                processNotification(message);
            }
        }).onResponse(new LazyCall.Consumer<RequestResult<ItemRequisicaoResponseView>>() {
            @Override
            public void accept(RequestResult<ItemRequisicaoResponseView> result) {
                ItemRequisicaoResponseView itemRequisicaoResponseView = result.getResult();

                ((TextView)findViewById(R.id.tfSeqReq)).setText(itemRequisicaoResponseView.getSeq() + "");
                ((TextView)findViewById(R.id.tfRequisitanteReq)).setText(itemRequisicaoResponseView.getRequerente());
                ((TextView)findViewById(R.id.tfSaldoReq)).setText(itemRequisicaoResponseView.getSaldo() + "");
                ((TextView)findViewById(R.id.tfVlUnidadeReq)).setText(itemRequisicaoResponseView.getUnidade());
                // The id is stored only after a response, so a transfer sent before the lookup
                // answers goes without it.
                ultimoIdRequisicaoMaterial = itemRequisicaoResponseView.getIdItemRequisicao();
            }
        }).execute();
    }

    /**
     * Null, empty or non-numeric text gives 0.0, which validaQuantidade rejects.
     */
    private Double getQuantidade(Editable text) {
        if (text != null && text.length() > 0) {
            try {
                // Double.valueOf accepts a dot decimal: "2.5" gives 2.5, while "2,5" throws and
                // falls back to 0.0.
                return Double.valueOf(text.toString());
            } catch (NumberFormatException e) {
                return 0.0d;
            }
        } else {
            return 0.0d;
        }
    }

    private boolean validaQuantidade(Double quantidade) {
        // Zero and negative values both show the toast; the 0.0 from unreadable text lands here as
        // well.
        if (quantidade > 0) {
            return true;
        } else {
            Toast.makeText(this,
                    R.string.QUANTIDADE_DEVE_ESTAR_PREENCHIDA,
                    Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Stored in the field before the call because executeTransfer reads the field, not a
     * parameter.
     */
    private void sendRequestTransfer(final Double quantidade) {
        dto = buildTransferDTO(quantidade);
        executeTransfer();
    }

    private TransferenciaQuimicoDTO buildTransferDTO(Double quantidade) {
        // Local variable shadows the dto field; sendRequestTransfer assigns the result to the
        // field.
        TransferenciaQuimicoDTO dto = new TransferenciaQuimicoDTO();
        dto.setCdEmpresa(UsuarioSession.getInstance().getCdEmpresaLogada());
        dto.setNmUsuario(UsuarioSession.getInstance().getUserName());
        dto.setIdBatchOrigem(transferenciaBatchQuimicoView.getChemicalBatchView().getIdChemicalBatch());
        dto.setIdBatchDestino(transferenciaBatchQuimicoView.getSugestaoOperacaoEstoqueView().getIdChemicalBatchDestino());

        dto.setIdSugestao(transferenciaBatchQuimicoView.getSugestaoOperacaoEstoqueView().getIdSugestaoOperEstoque());
        dto.setCdProduto(transferenciaBatchQuimicoView.getChemicalBatchView().getCdProduto());
        // The batch's own release is the default; after an expired-batch authorization
        // onActivityResult replaces it.
        dto.setLiberacao(transferenciaBatchQuimicoView.getChemicalBatchView().getLiberacaoDTO());
        dto.setQuantidade(quantidade);
        // GER quantity scaled to the share of the batch balance being moved.
        dto.setQuantidadeGer(getQtGerProporcional(quantidade));
        dto.setIdRequisicaoMaterial(ultimoIdRequisicaoMaterial);
        return dto;
    }

    /**
     * Moving the whole balance returns qtSaldoGer exactly. Otherwise, with balance 10, GER balance
     * 4 and quantity 2.5, the ratio is 0.25 and the result 1.0. Objects.equals compares the boxed
     * values, so 10.0 matches 10.0.
     */
    private Double getQtGerProporcional(Double quantidade) {
        Double qtSaldoGer = transferenciaBatchQuimicoView.getChemicalBatchView().getQtSaldoGer();
        Double qtSaldoBatch = transferenciaBatchQuimicoView.getChemicalBatchView().getQtSaldoBatch();
        if(Objects.equals(qtSaldoBatch, quantidade)) {
            return qtSaldoGer;
        } else {
            // Proportional GER quantity, rounded to two decimals
            Double proporcao = quantidade / qtSaldoBatch;
            Double resultado = qtSaldoGer * proporcao;
            // Math.round on value × 100 rounds half up to two decimals, for example 3.125 becomes
            // 3.13.
            return Math.round(resultado * 100) / 100d;
        }
    }

    private void executeTransfer() {
        // Reached from sendRequestTransfer and again from onActivityResult after authorization,
        // always posting the dto field.
        getRequestManager()
                .lazyCall(
                        ServiceFactory
                                .get(BaseUrlProvider.get(this))
                                .create(TransferenciaBatchQuimicoRepository.class)
                                .saveTransferencia(dto))
                .onError(new LazyCall.Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        // Only an exact match opens authorization; any other message goes to
                        // processNotification.
                        if(AUTORIZATION_REQUIRED_BATCH_EXPIRED.equals(message)) {
                            requireAuthorizationForBatchExpired(R.string.AUTORIZATION_REQUIRED_BATCH_EXPIRED, ID_AUTORIZATION_REQUIRED_BATCH_EXPIRED);
                        }else {
                            processNotification(message);
                        }
                    }
                })
                .onResponse(new LazyCall.Consumer<RequestResult<Boolean>>() {
                    @Override
                    public void accept(RequestResult<Boolean> result) {
                        // The Boolean result is not read; any response returns to batch entry and
                        // shows the success toast.
                        startActivityBatch();
                        Toast.makeText(InformaQuantidade.this, getResources().getString(R.string.MOVIMENTO_CONCLUIDO_COM_SUCESSO), Toast.LENGTH_LONG).show();
                    }
                })
                .execute();
    }

    /**
     * The title shown by AutorizaBatchActivity comes from the string resource resId.
     */
    private void requireAuthorizationForBatchExpired(int resId, int requestCode) {
        Intent intent = new Intent(this, AutorizaBatchActivity.class);
        intent.putExtra(AutorizaBatchActivity.PARAM_TITULO, getString(resId));
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A canceled or other result leaves dto unchanged and sends nothing.
        if (requestCode == ID_AUTORIZATION_REQUIRED_BATCH_EXPIRED) {
            if (resultCode == Activity.RESULT_OK) {
                // The returned release is tagged with the authorization type, replaces the release
                // in dto, and the same transfer is resent; another expired-batch error would open
                // authorization again.
                LiberacaoTransferenciaDTO liberacaoTransferenciaDTO = (LiberacaoTransferenciaDTO) data.getSerializableExtra(AutorizaBatchActivity.RESULT_DTO);
                liberacaoTransferenciaDTO.setAuthorizationType(AUTORIZATION_REQUIRED_BATCH_EXPIRED);
                dto.setLiberacao(liberacaoTransferenciaDTO);
                executeTransfer();
            }
        }
    }

    /**
     * Returns to InformaBatch with the same suggestion under the key SugestaoOperacaoList uses,
     * and CLEAR_TOP removes the activities above an InformaBatch already in the stack.
     */
    private void startActivityBatch() {
        Intent intent = new Intent(InformaQuantidade.this, InformaBatch.class);
        intent.putExtra(SugestaoOperacaoList.SUGESTAO_OBJECT, transferenciaBatchQuimicoView.getSugestaoOperacaoEstoqueView());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
