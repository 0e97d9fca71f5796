/*
 * Checks the suggestion list for each seeded company. Company 3 has none and gets a toast. Company
 * 2 has one, which opens at once. Company 1 has two, listed for a tap. A server failure shows a
 * toast, and back logs out to the login screen.
 */
package com.belrifen.antara.android.transferencia_quimicos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import antara.systemhaus.com.base.util.UsuarioSession;

import com.belrifen.antara.android.transferencia_quimicos.domain.SugestaoOperacaoEstoqueView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SugestaoOperacaoListTest extends AppFlow {

    private static int sugestao(Intent intent) {
        return ((SugestaoOperacaoEstoqueView) intent.getSerializableExtra(SugestaoOperacaoList.SUGESTAO_OBJECT))
                .getIdSugestaoOperEstoque();
    }

    @Test
    public void noSuggestionShowsAToastAndOpensNothing() {
        final SugestaoOperacaoList list = login("pedro", "000", "3");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Stock operation suggestion is required for this transaction.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aSingleSuggestionOpensAtOnce() {
        // One suggestion skips the list and opens suggestion 20 directly.
        assertEquals(20, sugestao(nextStarted(login("joao", "456", "2"), InformaBatch.class)));
    }

    @Test
    public void severalSuggestionsAreListedAndATapOpensTheTappedOne() {
        final SugestaoOperacaoList list = login("maria", "123", "1");
        final ListView listView = list.findViewById(R.id.form_view);
        await(() -> listView.getAdapter() != null);
        assertEquals(2, listView.getCount());
        // Each row shows the origin and the destination separated by a newline.
        assertEquals("Warehouse A\nLab 2", listView.getItemAtPosition(1).toString());
        listView.performItemClick(null, 1, 1);
        assertEquals(11, sugestao(nextStarted(list, InformaBatch.class)));
    }

    @Test
    public void aServerErrorIsShown() {
        // The session is set by hand and the server stopped before the list starts, so its request
        // fails.
        UsuarioSession.getInstance().logIn("maria", 1);
        server.stop();
        start(SugestaoOperacaoList.class, null);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backLogsOffAndReturnsToLogin() {
        final SugestaoOperacaoList list = login("maria", "123", "1");
        list.onBackPressed();
        assertNull(UsuarioSession.getInstance().getUserName());
        assertNull(UsuarioSession.getInstance().getCdEmpresaLogada());
        final Intent main = nextStarted(list, MainActivity.class);
        // Both flags are set, so earlier screens above the login are cleared from the task.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
    }
}
