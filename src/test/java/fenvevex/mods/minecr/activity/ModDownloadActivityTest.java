/*
 * Follows a download of mod 2 through DownloadService. The screen starts the service, progress
 * appears on the download button's label, and a finished file enables the button, which leads to
 * the guide. A missing file instead brings a dialog whose close button ends the screen and stops
 * the service. startDownload records every label the button shows, then runs the started service
 * by hand.
 */
package fenvevex.mods.minecr.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import fenvevex.mods.minecr.Fixture;
import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.helper.IntentHelper;
import fenvevex.mods.minecr.preferences.ThisModIdPreferences;
import fenvevex.mods.minecr.service.DownloadService;

public class ModDownloadActivityTest extends Fixture {

    /**
     * Set by startDownload, which each test calls once.
     */
    private ModDownloadActivity activity;
    private TextView button;
    /**
     * Every text the button shows, in order, as captured by the watcher added in startDownload.
     */
    private final List<String> labels = new ArrayList<>();

    private void startDownload(JsonObject catalogue) {
        store(noAds(catalogue));
        ThisModIdPreferences.setThisModId(app, 2);
        activity = Robolectric.buildActivity(ModDownloadActivity.class).setup().get();
        button = activity.findViewById(R.id.btnDownload);
        // Added after setup, so only labels set once the screen is up are recorded.
        button.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                labels.add(s.toString());
            }
        });
        // Robolectric only records a service start, so the service is built and started with that
        // same intent to make it download from the backend.
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
    }

    @Test
    public void progressArrivesThenTheFinishedFileEnablesTheButton() throws Exception {
        startDownload(catalogue());
        // The download finishes asynchronously, so the test waits for the button to become
        // enabled.
        waitFor(button::isEnabled);

        String progress = app.getString(R.string.activity_mod_download_btn_progress);
        // At least one intermediate percentage from 1 to 99 was shown, for example the progress
        // text followed by " 37%".
        assertTrue(labels.stream().anyMatch(label -> label.matches(progress + " [1-9][0-9]?%")));
        // The second-to-last label is 100%; the last one is the download label checked next.
        assertEquals(progress + " 100%", labels.get(labels.size() - 2));
        assertEquals(app.getString(R.string.activity_mod_download_btn_download), button.getText().toString());
        // The saved file is found from the mod's URL, host + "/files/animals.mcaddon", and must
        // hold the served bytes.
        File file = IntentHelper.getModFile(host + "/files/animals.mcaddon");
        assertArrayEquals(Files.readAllBytes(BACKEND.resolve("files/animals.mcaddon")), Files.readAllBytes(file.toPath()));

        button.performClick();
        assertEquals(Guide2Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void errorStatusOffersRetryOrCloseAndCloseStopsTheService() throws Exception {
        JsonObject catalogue = catalogue();
        // Points mod 2 (index 1 of data) at a name the backend has no file for, so the download
        // gets a 404.
        catalogue.getAsJsonArray("data").get(1).getAsJsonObject().getAsJsonObject("file")
                .addProperty("url", host + "/files/missing.mcaddon");
        startDownload(catalogue);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.dialog_install_err_subtitle),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The button stays disabled because no file finished.
        assertFalse(button.isEnabled());
        // The negative button is the close choice; it finishes the screen and stops the service.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(DownloadService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

}
