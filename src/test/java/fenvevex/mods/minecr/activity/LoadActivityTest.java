/*
 * Exercises the loading screen against the loopback BackendServer. A good answer stores the
 * catalogue and moves on to the consent screen. An error status or a missing server brings up a
 * retry dialog that cannot be cancelled, and an answer that arrives after the user has left is
 * dropped. Tests that need another backend stop the fixture's server, replace the field, and point
 * the app at the new port with App.setBaseUrl.
 */
package fenvevex.mods.minecr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;

import backend.BackendServer;
import fenvevex.mods.minecr.App;
import fenvevex.mods.minecr.Fixture;
import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.preferences.DataPreferences;

public class LoadActivityTest extends Fixture {

    @Test
    public void catalogueOfThisBundleIsStoredAndConsentFollows() throws Exception {
        LoadActivity activity = Robolectric.buildActivity(LoadActivity.class).setup().get();
        // The answer arrives asynchronously, so the test waits until the screen finishes after
        // storing it.
        waitFor(activity::isFinishing);

        // The backend answers only the bundle named in X-BUNDLE.
        assertEquals(3, DataPreferences.getData(app).getData().size());
        // Index 1 follows the order of the data array in the served catalogue file.
        assertEquals("More Animals", DataPreferences.getData(app).getData().get(1).getTitle());
        assertEquals(PpActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Waits for the dialog, then checks that it carries the load-error text and that it is not
     * cancelable.
     */
    private static AlertDialog awaitErrorDialog() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(dialog.getContext().getString(R.string.dialog_load_err_subtitle),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf((Dialog) dialog).isCancelable());
        return dialog;
    }

    @Test
    public void errorStatusOffersARetryThatAsksAgain() throws Exception {
        Path empty = Files.createTempDirectory("backend");
        server.stop(0);
        // Port 0 binds any free port, so the base URL is rebuilt from the port actually bound.
        server = BackendServer.start(0, empty);
        App.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        LoadActivity activity = Robolectric.buildActivity(LoadActivity.class).setup().get();

        AlertDialog dialog = awaitErrorDialog();
        assertNull(DataPreferences.getData(app));

        // The catalogue is put in place while the dialog is open, so the retry's request finds it.
        Files.createDirectories(empty.resolve("data"));
        Files.copy(BACKEND.resolve("data/fenvevex.mods.minecr.json"), empty.resolve("data/fenvevex.mods.minecr.json"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertNotNull(DataPreferences.getData(app));
    }

    @Test
    public void noServerShowsTheRetryDialog() throws Exception {
        // With the server stopped, the connection fails, and the same retry dialog appears as for
        // an error status.
        server.stop(0);
        Robolectric.buildActivity(LoadActivity.class).setup();

        awaitErrorDialog();
        // A failed load starts no next screen.
        assertNull(nextStarted());
    }

    /**
     * Opens the loading screen against a backend that holds the request until the user has left
     * the screen, then gives it the answer.
     */
    private void leaveBeforeTheAnswer(int status, String body) throws Exception {
        // Opened only after the screen is destroyed, so the handler cannot answer earlier.
        CountDownLatch left = new CountDownLatch(1);
        server.stop(0);
        // A bare server whose one handler answers every path with the given status and body once
        // the latch opens.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                left.await();
            } catch (InterruptedException ignored) {
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        App.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        ActivityController<LoadActivity> controller = Robolectric.buildActivity(LoadActivity.class).setup();
        // Back, pause, stop and destroy all run before any answer exists.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        idle();
        left.countDown();
        // The answer is handed to the main thread.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(20);
        // Runs the queued callback, so any dialog or start it makes would be visible to the
        // assertions.
        idle();
    }

    @Test
    public void anAnswerAfterTheUserLeftIsDropped() throws Exception {
        // A 500 status with the screen still open would bring up the error dialog; here none
        // appears.
        leaveBeforeTheAnswer(500, "{}");
        assertNull(ShadowDialog.getLatestDialog());

        // A good catalogue with the screen still open would lead on to the next screen; here none
        // starts.
        leaveBeforeTheAnswer(200, catalogue().toString());
        assertNull(nextStarted());
    }

}
