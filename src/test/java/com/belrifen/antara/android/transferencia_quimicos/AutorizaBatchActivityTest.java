/*
 * Checks the authorization screen opened by scanning B102 on suggestion 10. Required fields are
 * marked one at a time, in the order user, password, justification. A user without the right gets
 * a toast and the screen stays open. Cancel finishes with RESULT_CANCELED and no data.
 */
package com.belrifen.antara.android.transferencia_quimicos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AutorizaBatchActivityTest extends AppFlow {

    /** The authorization screen the nearer-expiry batch B102 asks for. */
    private static AutorizaBatchActivity autorizacao() {
        final InformaBatch batch = batchScreen(10);
        type(batch, R.id.tfChemicalBatch, "B102.");
        return start(AutorizaBatchActivity.class, nextStarted(batch, AutorizaBatchActivity.class));
    }

    private static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    @Test
    public void theFirstEmptyFieldIsMarkedInOrder() {
        final AutorizaBatchActivity autoriza = autorizacao();
        final String obrigatorio = autoriza.getString(R.string.CAMPO_OBRIGATORIO);
        // With all fields empty, only the user field is marked.
        autoriza.findViewById(R.id.button2).performClick();
        assertEquals(obrigatorio, error(autoriza, R.id.username));

        type(autoriza, R.id.username, "carlos");
        autoriza.findViewById(R.id.button2).performClick();
        // Each click clears the earlier mark before checking again.
        assertNull(error(autoriza, R.id.username));
        assertEquals(obrigatorio, error(autoriza, R.id.senha));

        type(autoriza, R.id.senha, "789");
        autoriza.findViewById(R.id.button2).performClick();
        assertNull(error(autoriza, R.id.senha));
        assertEquals(obrigatorio, error(autoriza, R.id.justificativa));
        // No request was sent, so the screen is still open.
        assertFalse(autoriza.isFinishing());
    }

    @Test
    public void aUserWhoMayNotAuthorizeIsToldAndTheScreenStays() {
        final AutorizaBatchActivity autoriza = autorizacao();
        // The same user who asked is refused by the server; approvals in the other tests come from
        // a second user.
        type(autoriza, R.id.username, "maria");
        type(autoriza, R.id.senha, "123");
        type(autoriza, R.id.justificativa, "Needed now");
        autoriza.findViewById(R.id.button2).performClick();
        // The toast appears only once the server's answer has reached the main looper.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(autoriza.getString(R.string.USUARIO_SEM_PERMISSAO_PARA_REALIZAR_ESTE_PROCESSO),
                ShadowToast.getTextOfLatestToast());
        assertFalse(autoriza.isFinishing());
    }

    @Test
    public void cancelReturnsCanceled() {
        final AutorizaBatchActivity autoriza = autorizacao();
        // Cancel needs no server round trip, so the result can be checked right away.
        autoriza.findViewById(R.id.button3).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(autoriza).getResultCode());
        assertNull(shadowOf(autoriza).getResultIntent());
    }
}
