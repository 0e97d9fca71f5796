/*
 * Drives the quantity screen and checks what reaches the server's recorded transfers and balances.
 * A quantity is sent by the save button, by a trailing '#' or by one press of Enter. Blank, zero
 * or non-numeric values are stopped with a toast before any request. B101 on suggestion 10 is the
 * plain path, B106 an expired batch that needs an authorization, and B107 on suggestion 11 a
 * destination that takes a requisition item.
 */
package com.belrifen.antara.android.transferencia_quimicos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belrifen.antara.android.transferencia_quimicos.domain.ChemicalBatchView;
import com.belrifen.antara.android.transferencia_quimicos.domain.LiberacaoTransferenciaDTO;
import com.belrifen.antara.android.transferencia_quimicos.domain.SugestaoOperacaoEstoqueView;
import com.belrifen.antara.android.transferencia_quimicos.domain.TransferenciaQuimicoDTO;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InformaQuantidadeTest extends AppFlow {

    private static void save(InformaQuantidade screen, String quantidade) {
        type(screen, R.id.tfQuantidade, quantidade);
        screen.findViewById(R.id.btnSave).performClick();
    }

    /**
     * Waits until count transfers are recorded and returns the count-th, counting from 1.
     */
    private TransferenciaQuimicoDTO saved(int count) {
        await(() -> server.transfers.size() >= count);
        return server.transfers.get(count - 1);
    }

    @Test
    public void showsTheTransferAndSavesItMovingTheBalances() {
        final InformaQuantidade screen = quantityScreen(10, "B101");
        assertEquals("Acetone", text(screen, R.id.labelProduto));
        assertEquals("Warehouse A", text(screen, R.id.labelLocalOrigem));
        assertEquals("Lab 1", text(screen, R.id.labelLocalDestino));
        assertEquals("101/2026-L1", text(screen, R.id.labelBatchOrigem));
        assertEquals("200/2026-LF-200", text(screen, R.id.labelBatchDestino));
        // Starts at 10.0, the same figure the refusal at 11 below quotes as the batch balance.
        assertEquals("10.0", text(screen, R.id.tfQuantidade));
        assertEquals(View.GONE, screen.findViewById(R.id.scanRequisicao).getVisibility());

        save(screen, "3");
        // After a save, the batch screen of the same suggestion opens again.
        final Intent back = nextStarted(screen, InformaBatch.class);
        assertEquals(Integer.valueOf(10), ((SugestaoOperacaoEstoqueView)
                back.getSerializableExtra(SugestaoOperacaoList.SUGESTAO_OBJECT)).getIdSugestaoOperEstoque());
        assertEquals(screen.getString(R.string.MOVIMENTO_CONCLUIDO_COM_SUCESSO), ShadowToast.getTextOfLatestToast());

        final TransferenciaQuimicoDTO transfer = saved(1);
        assertEquals(Integer.valueOf(1), transfer.getCdEmpresa());
        assertEquals("maria", transfer.getNmUsuario());
        assertEquals(3.0, transfer.getQuantidade(), 0);
        // In this seed the second-unit figure is twice the quantity: 3 gives 6, and 2 gives 4
        // below.
        assertEquals(6.0, transfer.getQuantidadeGer(), 0);
        final ChemicalBatchView origem = server.batch(1, 101L);
        final ChemicalBatchView destino = server.batch(1, 200L);
        // The origin ends at 7 and 14, the destination at 8 and 16. A change of 3 and 6 on each
        // side fits these figures.
        assertEquals(7.0, origem.getQtSaldoBatch(), 1e-9);
        assertEquals(14.0, origem.getQtSaldoGer(), 1e-9);
        assertEquals(8.0, destino.getQtSaldoBatch(), 1e-9);
        assertEquals(16.0, destino.getQtSaldoGer(), 1e-9);
    }

    @Test
    public void zeroEmptyOrNonNumericIsNotSentAndOverTheBalanceTheServerRefuses() {
        final InformaQuantidade screen = quantityScreen(10, "B101");
        // Five rejected inputs: 0, empty and x by the button, then 0# and x# by the terminator.
        // Each shows one toast and sends nothing.
        save(screen, "0");
        save(screen, "");
        save(screen, "x");
        type(screen, R.id.tfQuantidade, "0#");
        type(screen, R.id.tfQuantidade, "x#");
        assertEquals(5, ShadowToast.shownToastCount());
        assertEquals(screen.getString(R.string.QUANTIDADE_DEVE_ESTAR_PREENCHIDA), ShadowToast.getTextOfLatestToast());

        // 11 passes the local check but is over the balance, so the server refuses it and that is
        // the sixth toast.
        save(screen, "11");
        await(() -> ShadowToast.shownToastCount() == 6);
        assertEquals("The quantity must be above 0 and at most the batch balance, 10.0.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.transfers.isEmpty());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theHashTerminatorAndOneEnterKeyPressSendOnce() throws Exception {
        final InformaQuantidade screen = quantityScreen(10, "B101");
        // The '#' sends once and is stripped, leaving 2 in the field.
        type(screen, R.id.tfQuantidade, "2#");
        assertEquals(2.0, saved(1).getQuantidade(), 0);
        assertEquals(4.0, saved(1).getQuantidadeGer(), 0);
        assertEquals("2", text(screen, R.id.tfQuantidade));

        type(screen, R.id.tfQuantidade, "1");
        final EditText quantidade = screen.findViewById(R.id.tfQuantidade);
        quantidade.setSelection(1);
        // Down and up of one Enter press make a single send.
        quantidade.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        quantidade.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(1.0, saved(2).getQuantidade(), 0);
        // Sleeping, then idling, lets any late second send be recorded; the count must still be 2.
        Thread.sleep(300);
        await(() -> true);
        assertEquals(2, server.transfers.size());
    }

    @Test
    public void anExpiredBatchIsResentWithTheAuthorizationOnlyAfterApproval() {
        final InformaQuantidade screen = quantityScreen(10, "B106");
        // The first save of the expired batch asks for an authorization instead of recording a
        // transfer.
        save(screen, "1");
        final Intent request = nextStarted(screen, AutorizaBatchActivity.class);
        assertEquals(screen.getString(R.string.AUTORIZATION_REQUIRED_BATCH_EXPIRED),
                request.getStringExtra(AutorizaBatchActivity.PARAM_TITULO));
        // Cancelling sends nothing and opens nothing.
        shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The second save asks again; after approval the transfer goes out carrying the
        // authorization.
        save(screen, "1");
        authorize(screen, "carlos", "789", "Still within spec");
        final LiberacaoTransferenciaDTO liberacao = saved(1).getLiberacao();
        assertEquals("AUTORIZATION_REQUIRED_BATCH_EXPIRED", liberacao.getAuthorizationType());
        assertEquals("carlos", liberacao.getUser());
        nextStarted(screen, InformaBatch.class);
        // Only the approved send was recorded.
        assertEquals(1, server.transfers.size());
    }

    @Test
    public void aScannedRequisitionItemIsShownAndGoesWithTheTransfer() {
        final InformaQuantidade screen = quantityScreen(11, "B107");
        // Suggestion 11 shows the requisition scan, and the destination label has no suffix.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.scanRequisicao).getVisibility());
        assertEquals("107/2026", text(screen, R.id.labelBatchDestino));

        // A dot-ended code fills the item's details and clears the scan field.
        type(screen, R.id.scanRequisicao, "REQ1.");
        await(() -> text(screen, R.id.tfSeqReq).equals("1"));
        assertEquals("Lab 1", text(screen, R.id.tfRequisitanteReq));
        assertEquals("5.0", text(screen, R.id.tfSaldoReq));
        assertEquals("KG", text(screen, R.id.tfVlUnidadeReq));
        assertEquals("", text(screen, R.id.scanRequisicao));
        save(screen, "2");
        assertEquals(Integer.valueOf(1), saved(1).getIdRequisicaoMaterial());
        // The save's answer reaches the screen before the next lookup, so its toast comes first.
        nextStarted(screen, InformaBatch.class);

        type(screen, R.id.scanRequisicao, "REQ9");
        ((EditText) screen.findViewById(R.id.scanRequisicao)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // An unknown code clears the details filled by the earlier scan.
        await(() -> text(screen, R.id.tfSeqReq).isEmpty());
        assertEquals("Requisition item REQ9 not found.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen, R.id.tfRequisitanteReq));
        save(screen, "1");
        // With no item scanned, the transfer carries a null requisition id.
        assertNull(saved(2).getIdRequisicaoMaterial());
    }
}
