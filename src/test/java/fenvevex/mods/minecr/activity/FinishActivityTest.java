/*
 * Covers the end of an install. The guide step opens FinishActivity, which on opening starts a
 * view of the downloaded file in the MCPE package through a content URI. Its buttons lead home, to
 * more apps and to the rating page. The finish helper stores the catalogue and picks mod 3
 * (Castle) before building the screen, and each started intent is taken in order with nextStarted.
 */
package fenvevex.mods.minecr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import fenvevex.mods.minecr.Fixture;
import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.helper.IntentHelper;
import fenvevex.mods.minecr.preferences.ThisModIdPreferences;

public class FinishActivityTest extends Fixture {

    /**
     * The catalogue is passed in so a test can change its config before the screen reads it.
     */
    private Activity finish(JsonObject catalogue) {
        store(noAds(catalogue));
        ThisModIdPreferences.setThisModId(app, 3);
        return Robolectric.buildActivity(FinishActivity.class).setup().get();
    }

    @Test
    public void guideStepLeadsToFinishWhichOpensTheFileInMcpe() throws Exception {
        store(noAds(catalogue()));
        ThisModIdPreferences.setThisModId(app, 3);
        Activity guide = Robolectric.buildActivity(Guide2Activity.class).setup().get();
        assertEquals("Castle", ((TextView) guide.findViewById(R.id.tvTitle)).getText().toString());
        guide.findViewById(R.id.btnNext).performClick();
        assertEquals(FinishActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Building the finish screen starts the viewer intent during setup, so it is the next
        // started intent without any tap.
        finish(catalogue());
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(IntentHelper.MCPE_PACKAGE, open.getPackage());
        assertEquals("content://fenvevex.mods.minecr.provider/downloads/castle.mcworld", open.getDataString());
        // The receiving app can read the content URI only with this grant.
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void buttonsLeadHomeToMoreAppsAndToRating() throws Exception {
        Activity activity = finish(catalogue());
        // Takes the viewer intent started on opening, so the intents read below match the taps in
        // order.
        nextStarted();

        activity.findViewById(R.id.btnMore).performClick();
        assertEquals("https://play.google.com/store/search?q=minecraft%20mods&c=apps", nextStarted().getDataString());
        activity.findViewById(R.id.btnRate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=fenvevex.mods.minecr", nextStarted().getDataString());
        activity.findViewById(R.id.btnMain).performClick();
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // With CLEAR_TOP, the screens above an existing home activity are cleared instead of a new
        // home being stacked on top.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void moreButtonIsHiddenWithoutAMoreAppsLink() throws Exception {
        JsonObject catalogue = catalogue();
        // An empty link counts as no link; the edit lands in the catalogue object that finish then
        // stores.
        config(catalogue).addProperty("more_apps_link", "");

        assertEquals(View.GONE, finish(catalogue).findViewById(R.id.btnMore).getVisibility());
    }

}
