/*
 * The same card grid as HomeAdapter, limited to bookmarked mods. The constructor replaces the full
 * list built by the parent with those stored mods whose id, as a string, is marked in
 * BookmarksPreferences, keeping the stored order.
 */
package fenvevex.mods.minecr.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import fenvevex.mods.minecr.model.Mod;
import fenvevex.mods.minecr.preferences.BookmarksPreferences;
import fenvevex.mods.minecr.preferences.DataPreferences;

public class BookmarksAdapter extends HomeAdapter {
    public BookmarksAdapter(Activity mContext, RecyclerView mRecyclerView, OnItemSelectedListener mOnItemSelectedListener) {
        super(mContext, mRecyclerView, mOnItemSelectedListener);
        mDatums = new ArrayList<>();
        for (Mod mod : DataPreferences.getData(mContext).getData())
            if (BookmarksPreferences.isBookmark(mContext, mod.getId().toString()))
                mDatums.add(mod);
    }
}
