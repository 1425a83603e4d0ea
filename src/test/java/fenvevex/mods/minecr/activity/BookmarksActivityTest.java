/*
 * Checks that bookmarking a mod, from a home grid cell or from the mod page, adds it to the
 * bookmarks screen, and that a second tap on the mod page removes it. Each check builds a fresh
 * BookmarksActivity, so its list reflects what the earlier taps saved.
 */
package fenvevex.mods.minecr.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import fenvevex.mods.minecr.Fixture;
import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.preferences.ThisModIdPreferences;

public class BookmarksActivityTest extends Fixture {

    /**
     * Robolectric records the resource a drawable was created from, so the bookmark state is read
     * as the ic_book (off) or ic_book_fill (on) resource id.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private List<String> bookmarked() {
        return HomeActivityTest.titles(Robolectric.buildActivity(BookmarksActivity.class).setup().get());
    }

    @Test
    public void modsBookmarkedOnTheGridOrTheModPageAreListedUntilToggledOff() throws Exception {
        store(noAds(catalogue()));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The grid is read once first so its cells are bound before cell looks one up.
        HomeActivityTest.titles(home);
        ImageView gridBookmark = HomeActivityTest.cell(home, 0).findViewById(R.id.ivBookmarks);
        assertEquals(R.mipmap.ic_book, icon(gridBookmark));
        gridBookmark.performClick();
        // Reads the grid again so the cell is rebound and its icon reflects the tap.
        HomeActivityTest.titles(home);
        assertEquals(R.mipmap.ic_book_fill, icon(HomeActivityTest.cell(home, 0).findViewById(R.id.ivBookmarks)));
        assertEquals(List.of("Furniture"), bookmarked());

        // ModActivity is built without an intent and shows the mod chosen here; id 2 is the More
        // Animals entry that the list then gains.
        ThisModIdPreferences.setThisModId(app, 2);
        ModActivity mod = Robolectric.buildActivity(ModActivity.class).setup().get();
        ImageView modBookmark = mod.findViewById(R.id.ivBookmarks);
        modBookmark.performClick();
        assertEquals(R.mipmap.ic_book_fill, icon(modBookmark));
        assertEquals(List.of("Furniture", "More Animals"), bookmarked());

        modBookmark.performClick();
        assertEquals(R.mipmap.ic_book, icon(modBookmark));
        assertEquals(List.of("Furniture"), bookmarked());
    }

}
