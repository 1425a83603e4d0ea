/*
 * Walks mod 1's download button through its branches. Without the MCPE package, a dialog links to
 * that package's store page. With the package and the storage permission, the download screen
 * opens. Without the permission, it is requested, and the answer together with the rationale flag
 * decides between a toast, a settings snackbar and the download screen. Each test sets up the
 * package and the permission before download builds the screen and taps the button.
 */
package fenvevex.mods.minecr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fenvevex.mods.minecr.Fixture;
import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.helper.IntentHelper;
import fenvevex.mods.minecr.preferences.ThisModIdPreferences;

public class ModActivityTest extends Fixture {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Runs before each test, so every case works on mod 1 of a stored catalogue.
     */
    @Before
    public void openMod() throws Exception {
        store(noAds(catalogue()));
        ThisModIdPreferences.setThisModId(app, 1);
    }

    /**
     * Robolectric's package manager knows only packages installed through its shadow, so this
     * makes the MCPE package findable.
     */
    private void installMcpe() {
        PackageInfo mcpe = new PackageInfo();
        mcpe.packageName = IntentHelper.MCPE_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(mcpe);
    }

    private ModActivity download() {
        ModActivity activity = Robolectric.buildActivity(ModActivity.class).setup().get();
        activity.findViewById(R.id.btnDownload).performClick();
        // Runs pending main-thread work so whatever the tap brought up is in place before the test
        // inspects it.
        idle();
        return activity;
    }

    @Test
    public void withoutMcpeTheDialogOffersItsStorePage() {
        download();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.dialog_nomcpe_text),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe", store.getDataString());
    }

    @Test
    public void withMcpeAndStorageTheDownloadScreenFollows() {
        installMcpe();
        // Granted up front, so no permission request comes between the tap and the next screen.
        shadowOf(app).grantPermissions(STORAGE);
        download();

        assertEquals(ModDownloadActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void storageIsRequestedAndARefusalShowsTheToast() {
        installMcpe();
        ModActivity activity = download();

        // Storage was not granted in this test, so the tap requested it.
        assertEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        nextStarted(); // the system's permission screen
        // After a plain refusal the system asks for a rationale.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        // With the rationale flag set, this denial brings the toast and opens no screen.
        activity.onRequestPermissionsResult(911, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permission_no), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        shadowOf(app).grantPermissions(STORAGE);
        // Replaying a granted result on the same activity leads on to the download screen after
        // the earlier refusal.
        activity.onRequestPermissionsResult(911, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ModDownloadActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void afterARefusalTheSnackbarLeadsToTheAppSettings() {
        installMcpe();
        // With the rationale flag already set when the button is tapped, a snackbar appears.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        ModActivity activity = download();

        View action = snackbarAction(activity);
        assertNotNull(action);
        action.performClick();
        // The settings screen is started for a result, so it is read from Robolectric's for-result
        // record.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data is "package:" plus the app's own package name, so the details page shown is
        // this app's.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    private static View snackbarAction(ModActivity activity) {
        // Looks up the snackbar's action button by the Material library's id from the window's
        // decor view; null means no snackbar is showing.
        return activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
    }

    @Test
    public void aRefusalForGoodShowsTheSnackbarToTheAppSettings() {
        installMcpe();
        ModActivity activity = download();
        nextStarted(); // the system's permission screen
        // "Don't ask again": the system answers at once, with no rationale.
        activity.onRequestPermissionsResult(911, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        // Runs pending main-thread work before looking for the snackbar.
        idle();

        assertNotNull(snackbarAction(activity));
    }

}
