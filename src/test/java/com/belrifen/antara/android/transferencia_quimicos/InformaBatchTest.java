/*
 * Drives the batch screen of suggestion 10, which goes from Warehouse A to Lab 1. Each scanned
 * code hits one server case: B101 plain, B999 unknown, B200 at another place, B103 with an older
 * batch, B102 with a nearer-expiry batch, and B105 with both. A scan ends with a dot, a newline or
 * the Done action. The chosen batch reaches the quantity screen in the TRANSFER_OBJECT extra,
 * together with its suggestion.
 */
package com.belrifen.antara.android.transferencia_quimicos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belrifen.antara.android.transferencia_quimicos.domain.ChemicalBatchView;
import com.belrifen.antara.android.transferencia_quimicos.domain.TransferenciaBatchQuimicoView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class InformaBatchTest extends AppFlow {

    private static TransferenciaBatchQuimicoView transfer(Intent intent) {
        return (TransferenciaBatchQuimicoView) intent.getSerializableExtra(InformaBatch.TRANSFER_OBJECT);
    }

    /**
     * Waits until some dialog has been shown; the latest one stays recorded until
     * ShadowAlertDialog.reset.
     */
    private static AlertDialog question() {
        final AlertDialog[] dialog = new AlertDialog[1];
        await(() -> (dialog[0] = ShadowAlertDialog.getLatestAlertDialog()) != null);
        return dialog[0];
    }

    private static void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles the looper once so the work posted by the click runs before the test goes on.
        await(() -> true);
    }

    @Test
    public void aScannedPlainBatchOpensTheQuantityScreen() {
        final InformaBatch batch = batchScreen(10);
        assertEquals("Warehouse A", text(batch, R.id.localOrigem));
        assertEquals("Lab 1", text(batch, R.id.localDestino));

        type(batch, R.id.tfChemicalBatch, "B101.");
        final TransferenciaBatchQuimicoView transfer = transfer(nextStarted(batch, InformaQuantidade.class));
        assertEquals(Long.valueOf(101), transfer.getChemicalBatchView().getIdChemicalBatch());
        assertEquals(Integer.valueOf(10), transfer.getSugestaoOperacaoEstoqueView().getIdSugestaoOperEstoque());

        // The same batch ended by a newline opens another quantity screen.
        type(batch, R.id.tfChemicalBatch, "B101\n");
        nextStarted(batch, InformaQuantidade.class);

        type(batch, R.id.tfChemicalBatch, "B101");
        ((EditText) batch.findViewById(R.id.tfChemicalBatch)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        nextStarted(batch, InformaQuantidade.class);
    }

    @Test
    public void aRefusedBatchShowsTheMessageAndClearsTheField() {
        final InformaBatch batch = batchScreen(10);
        type(batch, R.id.tfChemicalBatch, "B999.");
        // The field is cleared only after the refusal arrives, so waiting for an empty field waits
        // for the answer.
        await(() -> text(batch, R.id.tfChemicalBatch).isEmpty());
        assertEquals("Batch B999 not found.", ShadowToast.getTextOfLatestToast());

        type(batch, R.id.tfChemicalBatch, "B200.");
        await(() -> text(batch, R.id.tfChemicalBatch).isEmpty());
        assertEquals("Batch B200 is not in Warehouse A.", ShadowToast.getTextOfLatestToast());
        // Neither refusal started a screen.
        assertNull(shadowOf(batch).getNextStartedActivity());
    }

    @Test
    public void anOlderBatchIsAskedAboutYesGoesOnNoClears() {
        final InformaBatch batch = batchScreen(10);
        type(batch, R.id.tfChemicalBatch, "B103.");
        AlertDialog dialog = question();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("There is an older batch - 102/2025"));
        // Yes goes on with the scanned batch 103, not the older one.
        answer(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Long.valueOf(103), transfer(nextStarted(batch, InformaQuantidade.class)).getChemicalBatchView().getIdChemicalBatch());

        // Without the reset, question() would return the dialog already answered.
        ShadowAlertDialog.reset();
        type(batch, R.id.tfChemicalBatch, "B103.");
        answer(question(), AlertDialog.BUTTON_NEGATIVE);
        // No clears the field and starts nothing.
        assertEquals("", text(batch, R.id.tfChemicalBatch));
        assertNull(shadowOf(batch).getNextStartedActivity());
    }

    @Test
    public void aNearerExpiryNeedsAnAuthorizationThatGoesWithTheBatch() {
        final InformaBatch batch = batchScreen(10);
        type(batch, R.id.tfChemicalBatch, "B102.");
        final AutorizaBatchActivity autoriza = authorize(batch, "carlos", "789", "Older stock reserved");
        // For B102 the title names 103 as the batch that expires sooner.
        assertTrue(text(autoriza, R.id.tx_titulo).startsWith("Batch 103 of this product expires sooner."));
        assertEquals(Activity.RESULT_OK, shadowOf(autoriza).getResultCode());

        // The approval travels inside the chosen batch's liberacao object.
        final ChemicalBatchView chosen = transfer(nextStarted(batch, InformaQuantidade.class)).getChemicalBatchView();
        assertEquals(Long.valueOf(102), chosen.getIdChemicalBatch());
        assertEquals("carlos", chosen.getLiberacaoDTO().getUser());
        assertEquals("Older stock reserved", chosen.getLiberacaoDTO().getObservacao());
    }

    @Test
    public void withBothWarningsTheQuestionComesFirstAndOnlyApprovalGoesOn() {
        final InformaBatch batch = batchScreen(10);
        type(batch, R.id.tfChemicalBatch, "B105.");
        final AlertDialog dialog = question();
        // While the older-batch question is open, no authorization screen has started yet.
        assertNull(shadowOf(batch).getNextStartedActivity());
        answer(dialog, AlertDialog.BUTTON_POSITIVE);

        final Intent request = nextStarted(batch, AutorizaBatchActivity.class);
        assertTrue(request.getStringExtra(AutorizaBatchActivity.PARAM_TITULO).startsWith("Batch 104 "));
        // A cancelled authorization starts no quantity screen.
        shadowOf(batch).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(batch).getNextStartedActivity());
    }
}
