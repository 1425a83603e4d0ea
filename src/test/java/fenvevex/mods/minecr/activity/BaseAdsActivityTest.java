/*
 * Checks how the ad network is chosen on a new start of the app: a forced mediation wins and
 * clears the saved choice, otherwise a saved choice is reused and a missing one is drawn and
 * saved, and empty keys give no ads.
 */
package fenvevex.mods.minecr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import fenvevex.mods.minecr.Fixture;
import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.enums.AdsType;
import fenvevex.mods.minecr.preferences.AdsPreferences;

public class BaseAdsActivityTest extends Fixture {

    /**
     * The network that a new start of the app shows its banner from, told by the banner container:
     * AdMob's view is added to it, Appodeal shows it empty.
     */
    private AdsType bannerNetwork(JsonObject catalogue) throws Exception {
        // Clears the process state first, so the choice is made anew from the stored catalogue and
        // the saved preference.
        resetAds();
        store(catalogue);
        ViewGroup banner = Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.appodealBannerView);
        if (banner.getVisibility() != View.VISIBLE) return AdsType.NULL;
        return banner.getChildCount() == 1 && banner.getChildAt(0) instanceof AdView ? AdsType.ADMOB : AdsType.APPODEAL;
    }

    /**
     * A null forceMediation is stored as a JSON null.
     */
    private JsonObject catalogue(String forceMediation, double appodealPercentage) throws Exception {
        JsonObject catalogue = catalogue();
        config(catalogue).addProperty("force_mediation", forceMediation);
        config(catalogue).addProperty("appodeal_percentage", appodealPercentage);
        return catalogue;
    }

    @Test
    public void forcedMediationPicksThatNetworkAndClearsTheSavedChoice() throws Exception {
        AdsPreferences.setAdsType(app, AdsType.ADMOB);
        // A percentage of 0 would otherwise draw AdMob, so Appodeal here shows that forcing wins.
        assertEquals(AdsType.APPODEAL, bannerNetwork(catalogue("appodeal", 0)));
        assertEquals(AdsType.NULL, AdsPreferences.getAdsType(app));

        AdsPreferences.setAdsType(app, AdsType.APPODEAL);
        assertEquals(AdsType.ADMOB, bannerNetwork(catalogue("admob", 1)));
        assertEquals(AdsType.NULL, AdsPreferences.getAdsType(app));
    }

    @Test
    public void drawnNetworkIsSavedAndUsedAgain() throws Exception {
        // With a percentage of 1, Appodeal is drawn and saved; a second start with 0 still shows
        // Appodeal, so the saved choice wins over a new draw.
        assertEquals(AdsType.APPODEAL, bannerNetwork(catalogue(null, 1)));
        assertEquals(AdsType.APPODEAL, AdsPreferences.getAdsType(app));
        assertEquals(AdsType.APPODEAL, bannerNetwork(catalogue(null, 0)));

        // Set back to NULL, the next start draws again, and 0 gives AdMob.
        AdsPreferences.setAdsType(app, AdsType.NULL);
        assertEquals(AdsType.ADMOB, bannerNetwork(catalogue(null, 0)));
        assertEquals(AdsType.ADMOB, AdsPreferences.getAdsType(app));
    }

    @Test
    public void emptyKeyGivesNoAdsAndNavigationGoesStraightOn() throws Exception {
        assertEquals(AdsType.NULL, bannerNetwork(noAds(catalogue())));

        Robolectric.buildActivity(BookmarksActivity.class).setup().get().findViewById(R.id.btnHome).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void navigationGoesOnWhenTheInterstitialCloses() throws Exception {
        for (String network : new String[]{"admob", "appodeal"}) {
            resetAds();
            store(catalogue(network, 0));
            Robolectric.buildActivity(BookmarksActivity.class).setup().get().findViewById(R.id.btnHome).performClick();
            // With a network in place, the click starts nothing at once; the start waits for the
            // interstitial.
            assertNull(nextStarted());

            // Running the main looper lets the interstitial close, after which the home screen is
            // started.
            idle();
            assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }

}
