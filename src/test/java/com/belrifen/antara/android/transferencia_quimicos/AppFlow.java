/*
 * Base for the screen tests. Before each test a new server is started on a free port, and its URL
 * is written where BaseUrlProvider reads it. After each test the server stops and the session is
 * logged out, so no user carries over to the next test. loginScreen, login, batchScreen and
 * quantityScreen each build on the one before. Each takes the Intent the previous screen started
 * and starts that activity by hand, because Robolectric only records started activities. Server
 * answers are delivered on the main looper, so every wait goes through await.
 */
package com.belrifen.antara.android.transferencia_quimicos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import antara.systemhaus.com.base.request.retrofit.BaseUrlProvider;
import antara.systemhaus.com.base.util.UsuarioSession;

import com.belrifen.antara.android.transferencia_quimicos.domain.SugestaoOperacaoEstoqueView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.TransferServer;

/**
 * Runs the app against the server replacement, started for each test with fresh seed data, and
 * walks its screens the way the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppFlow {

    /**
     * Subclasses read the recorded transfers and batch balances from it.
     */
    protected TransferServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; port() returns the one actually bound.
        server = TransferServer.start(0);
        // commit writes synchronously, so the URL is in place before any screen builds its
        // service.
        RuntimeEnvironment.getApplication().getSharedPreferences(BaseUrlProvider.PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(BaseUrlProvider.KEY, "http://localhost:" + server.port() + "/").commit();
    }

    @After
    public void stopServer() {
        server.stop();
        // Clears the user and company that a login in this test put into the shared session
        // singleton.
        UsuarioSession.getInstance().logOut();
    }

    /** Runs the main looper, where the server's answers arrive, until the condition holds (10 s at most). */
    protected static void await(BooleanSupplier condition) {
        // The condition is checked after each idle. The assert fails only at i = 500, so there are
        // at most 501 checks and 500 sleeps of 20 ms.
        for (int i = 0; ; i++) {
            // Runs the tasks posted to the main thread, which is where callbacks from the network
            // threads land.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", i < 500);
            try {
                // Gives the server and the HTTP threads time to answer before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen the activity starts, waiting for it. */
    protected static Intent nextStarted(Activity activity, Class<? extends Activity> expected) {
        // A one-element array lets the lambda store the intent it found.
        final Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so a later call sees the next one
        // and a null means nothing else was started.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume, so its views are laid out
        // and clickable.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns without waiting; callers await the answer, a toast or the next screen.
     */
    protected static MainActivity loginScreen(String user, String senha, String empresa) {
        final MainActivity main = start(MainActivity.class, null);
        type(main, R.id.username, user);
        type(main, R.id.senha, senha);
        type(main, R.id.cdEmpresa, empresa);
        main.findViewById(R.id.entrar).performClick();
        return main;
    }

    protected static SugestaoOperacaoList login(String user, String senha, String empresa) {
        return start(SugestaoOperacaoList.class, nextStarted(loginScreen(user, senha, empresa), SugestaoOperacaoList.class));
    }

    /** Logs in to company 1 and taps the suggestion with this id in the list. */
    protected static InformaBatch batchScreen(int idSugestao) {
        final SugestaoOperacaoList list = login("maria", "123", "1");
        final ListView listView = list.findViewById(R.id.form_view);
        await(() -> listView.getAdapter() != null);
        // Clicks every row whose id matches. With no match, nextStarted below times out.
        for (int i = 0; i < listView.getCount(); i++) {
            if (((SugestaoOperacaoEstoqueView) listView.getItemAtPosition(i)).getIdSugestaoOperEstoque() == idSugestao) {
                listView.performItemClick(null, i, i);
            }
        }
        return start(InformaBatch.class, nextStarted(list, InformaBatch.class));
    }

    protected static InformaQuantidade quantityScreen(int idSugestao, String barcode) {
        final InformaBatch batch = batchScreen(idSugestao);
        // The trailing dot ends the scan, as the batch screen's tests show.
        type(batch, R.id.tfChemicalBatch, barcode + ".");
        return start(InformaQuantidade.class, nextStarted(batch, InformaQuantidade.class));
    }

    /**
     * Fills in the authorization screen the requester opened, presses OK and, once it finishes,
     * hands its result back to the requester.
     */
    protected static AutorizaBatchActivity authorize(Activity requester, String user, String senha, String justificativa) {
        // The requester's own Intent is kept, so receiveResult below can match it to the request.
        final Intent request = nextStarted(requester, AutorizaBatchActivity.class);
        final AutorizaBatchActivity autoriza = start(AutorizaBatchActivity.class, request);
        type(autoriza, R.id.username, user);
        type(autoriza, R.id.senha, senha);
        type(autoriza, R.id.justificativa, justificativa);
        autoriza.findViewById(R.id.button2).performClick();
        // OK first goes to the server, so the screen finishes only after the answer.
        await(autoriza::isFinishing);
        // Delivers the result to the requester as its onActivityResult would receive it.
        shadowOf(requester).receiveResult(request, shadowOf(autoriza).getResultCode(), shadowOf(autoriza).getResultIntent());
        return autoriza;
    }
}
