/*
 * Checks the toolbar shared by the screens: each button opens its screen, the open screen's button
 * is tinted, More hides without a link, and back asks before leaving.
 */
package fenvevex.mods.minecr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import fenvevex.mods.minecr.Fixture;
import fenvevex.mods.minecr.R;

public class BaseActivityTest extends Fixture {

    /**
     * Matched by index with SCREENS: the button at i opens the screen at i.
     */
    private static final int[] BUTTONS = {R.id.btnAbout, R.id.btnMore, R.id.btnHome, R.id.btnBookmarks, R.id.btnGuide};
    private static final Class<?>[] SCREENS = {AboutActivity.class, MoreActivity.class, HomeActivity.class,
            BookmarksActivity.class, GuideActivity.class};

    @Test
    @SuppressWarnings("unchecked")
    public void eachToolbarButtonOpensItsScreenWithItsButtonTinted() throws Exception {
        store(noAds(catalogue()));
        // The home screen only serves to click from; each target screen is then built from the
        // intent it received.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        for (int i = 0; i < BUTTONS.length; i++) {
            home.findViewById(BUTTONS[i]).performClick();
            Intent intent = nextStarted();
            assertEquals(SCREENS[i].getName(), intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity((Class<Activity>) SCREENS[i], intent).setup().get();
            for (int j = 0; j < BUTTONS.length; j++) {
                // The button of the screen on show gets 0xff2da77b and every other button
                // 0x80000000, both applied with SRC_ATOP.
                int color = i == j ? 0xff2da77b : 0x80000000;
                assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP),
                        ((ImageView) screen.findViewById(BUTTONS[j])).getColorFilter());
            }
        }
    }

    @Test
    public void moreButtonIsHiddenWithoutMoreApps() throws Exception {
        JsonObject catalogue = noAds(catalogue());
        // Drops the more_apps key before the catalogue is stored.
        config(catalogue).remove("more_apps");
        store(catalogue);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.btnMore).getVisibility());
    }

    @Test
    public void backAsksAndOnlyTheExitAnswerLeaves() throws Exception {
        store(noAds(catalogue()));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // The first back only opens the dialog; the screen keeps running.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        // The positive answer stays; idle runs the main looper so that whatever the click posted
        // has happened before the check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The exit text sits on the negative button, and only that answer finishes the screen.
        assertEquals(app.getString(R.string.dialog_exit_yes), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

}
