/*
 * Tests the consent screen. The dialog's answer is saved as the personalise flag, the form is
 * marked as no longer to be shown, and the home screen follows once loading is done. A saved
 * answer sends the next start past the age screen and the form, and a consent-manager failure
 * counts as a refusal with no dialog shown.
 */
package fenvevex.mods.minecr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import fenvevex.mods.minecr.Fixture;
import fenvevex.mods.minecr.preferences.GdprPreferences;

public class PpActivityTest extends Fixture {

    /**
     * Builds the screen, waits for the form dialog and taps the given button, then runs the
     * main-thread work that the answer leads to.
     */
    private void answerConsentForm(int button) throws Exception {
        Robolectric.buildActivity(PpActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void consentChoiceIsKeptAndHomeFollowsAfterLoading() throws Exception {
        store(catalogue());
        answerConsentForm(DialogInterface.BUTTON_POSITIVE);

        assertTrue(GdprPreferences.isPersonalize(app));
        assertFalse(GdprPreferences.isGdprShow(app));
        // Home starts only after loading, so the test waits for the start rather than taking the
        // next intent at once.
        assertEquals(HomeActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // The next start passes the age screen and the form.
        AgeActivity age = Robolectric.buildActivity(AgeActivity.class).setup().get();
        // With the choice saved, the age screen finishes at once and sends the user straight to
        // loading.
        assertTrue(age.isFinishing());
        assertEquals(LoadActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Clears the earlier dialog so the null check below sees only what this second start
        // brings up.
        ShadowDialog.reset();
        Robolectric.buildActivity(PpActivity.class).setup();
        assertEquals(HomeActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingPersonalisedAdsClearsTheFlag() throws Exception {
        store(catalogue());
        answerConsentForm(DialogInterface.BUTTON_NEGATIVE);

        assertFalse(GdprPreferences.isPersonalize(app));
        assertFalse(GdprPreferences.isGdprShow(app));
        assertEquals(HomeActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void consentManagerFailureCountsAsRefusal() throws Exception {
        store(noAds(catalogue()));
        Robolectric.buildActivity(PpActivity.class).setup();
        // The failure arrives asynchronously, so the test waits until the form flag is cleared.
        waitFor(() -> !GdprPreferences.isGdprShow(app));

        assertFalse(GdprPreferences.isPersonalize(app));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

}
