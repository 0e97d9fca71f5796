/*
 * Checks the login screen against the server's seed users. A granted login fills the session and
 * opens the list. A wrong password shows the server's message and leaves the session empty. Empty
 * fields are marked one at a time.
 */
package com.belrifen.antara.android.transferencia_quimicos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import antara.systemhaus.com.base.util.UsuarioSession;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppFlow {

    @Test
    public void grantedLoginKeepsUserAndCompanyAndOpensTheList() {
        login("maria", "123", "1");
        assertEquals("maria", UsuarioSession.getInstance().getUserName());
        assertEquals(Integer.valueOf(1), UsuarioSession.getInstance().getCdEmpresaLogada());
    }

    @Test
    public void refusedLoginShowsTheMessageAndStays() {
        final MainActivity main = loginScreen("maria", "wrong", "1");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong user, password or company.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The session stays empty because only the response callback writes it.
        assertNull(UsuarioSession.getInstance().getUserName());
    }

    @Test
    public void firstEmptyFieldIsMarked() {
        // With all fields empty, only the user field is marked.
        final MainActivity main = loginScreen("", "", "");
        final String obrigatorio = main.getString(R.string.CAMPO_OBRIGATORIO);
        assertEquals(obrigatorio, ((EditText) main.findViewById(R.id.username)).getError());
        assertNull(((EditText) main.findViewById(R.id.senha)).getError());

        type(main, R.id.username, "maria");
        type(main, R.id.senha, "123");
        // The second tap clears the user mark and marks the company, the one field still empty.
        main.findViewById(R.id.entrar).performClick();
        assertNull(((EditText) main.findViewById(R.id.username)).getError());
        assertEquals(obrigatorio, ((EditText) main.findViewById(R.id.cdEmpresa)).getError());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
