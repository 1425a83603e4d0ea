package fenvevex.mods.minecr.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the bookmarked mods, kept as a set of strings.
 */
public class BookmarksPreferences {

    private static final String BOOKMARKS = "bookmarks";

    /**
     * Adds the id when it is not bookmarked, removes it when it is.
     */
    public static void changeBookmark(Context context, String id) {
        Set<String> bookmarks = new HashSet<>(getBookmarks(context));
        if (!bookmarks.remove(id)) bookmarks.add(id);
        preferences(context).edit().putStringSet(BOOKMARKS, bookmarks).apply();
    }

    public static boolean isBookmark(Context context, String id) {
        return getBookmarks(context).contains(id);
    }

    private static Set<String> getBookmarks(Context context) {
        return preferences(context).getStringSet(BOOKMARKS, new HashSet<>());
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("bookmarks", Context.MODE_PRIVATE);
    }

}
