/*
 * Checks the home grid. It lists the catalogue's mods in order in two columns, and a tap saves the
 * chosen mod's id before opening ModActivity, which then shows that mod. The static titles and
 * cell helpers are shared with BookmarksActivityTest.
 */
package fenvevex.mods.minecr.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import fenvevex.mods.minecr.Fixture;
import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.preferences.ThisModIdPreferences;

public class HomeActivityTest extends Fixture {

    /**
     * Reads the name label of each laid-out cell in child order, so only cells the RecyclerView
     * has laid out are counted.
     */
    static List<String> titles(Activity activity) {
        // Lets pending main-thread work run first so the grid has bound its cells before they are
        // read.
        idle();
        RecyclerView rv = activity.findViewById(R.id.rv);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++)
            titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.name)).getText().toString());
        return titles;
    }

    static View cell(Activity activity, int position) {
        // The position is a child index, which equals the adapter position only while the grid is
        // scrolled to its top.
        return ((RecyclerView) activity.findViewById(R.id.rv)).getChildAt(position);
    }

    @Test
    public void gridListsTheModsAndATapOpensThatMod() throws Exception {
        store(noAds(catalogue()));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        assertEquals(List.of("Furniture", "More Animals", "Castle"), titles(activity));
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());

        cell(activity, 2).performClick();
        assertEquals(ModActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The ModActivity below is built without an intent and still shows Castle, so the choice
        // travels through this preference.
        assertEquals(3, ThisModIdPreferences.getThisModId(app));
        ModActivity mod = Robolectric.buildActivity(ModActivity.class).setup().get();
        assertEquals("Castle", ((TextView) mod.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("A stone castle on a hill, with towers, a moat and a hidden dungeon.",
                ((TextView) mod.findViewById(R.id.tvDesc)).getText().toString());
    }

}
