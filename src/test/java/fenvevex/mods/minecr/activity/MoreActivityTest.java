/*
 * Checks the more-apps screen: a three-column grid with one cell per app in the stored config,
 * where a tap opens that app's store page.
 */
package fenvevex.mods.minecr.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import fenvevex.mods.minecr.Fixture;
import fenvevex.mods.minecr.R;

public class MoreActivityTest extends Fixture {

    @Test
    public void gridShowsEachConfigAppAndATapOpensItsStorePage() throws Exception {
        store(noAds(catalogue()));
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
        idle();
        RecyclerView rv = activity.findViewById(R.id.rv);

        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // Two cells, one for each app in the test catalogue's config; the second links to the
        // store page checked below.
        assertEquals(2, rv.getChildCount());
        rv.getChildAt(1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.skins", nextStarted().getDataString());
    }

}
