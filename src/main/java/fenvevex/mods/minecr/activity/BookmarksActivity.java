/*
 * Shows bookmarked mods in a two-column grid and opens the mod screen on tap. The chosen mod is
 * handed over through ThisModIdPreferences rather than through the intent. Analytics, ads and the
 * banner start in onCreate. Each tap is reported with the mod id.
 */
package fenvevex.mods.minecr.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import fenvevex.mods.minecr.adapter.BookmarksAdapter;
import fenvevex.mods.minecr.adapter.HomeAdapter;
import fenvevex.mods.minecr.databinding.ActivityBookmarksBinding;
import fenvevex.mods.minecr.enums.ToolbarState;
import fenvevex.mods.minecr.preferences.ThisModIdPreferences;

public class BookmarksActivity extends BaseActivity implements HomeAdapter.OnItemSelectedListener {

    private ActivityBookmarksBinding binding;
    private BookmarksAdapter bookmarksAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookmarksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar(binding.tb, ToolbarState.BOOKMARKS);

        initAppmetrica();
        sendMetrica("BookmarksActivity");

        initAds();
        showBanner();
    }

    private void initRv() {
        //Создадим и добавим адаптер
        binding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        bookmarksAdapter = new BookmarksAdapter(this, binding.rv, this);
        binding.rv.setAdapter(bookmarksAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The adapter is rebuilt on every resume, not only once, so the list is recreated from
        // scratch whenever the user comes back, for example from a mod screen.
        initRv();

        resumeBanner();
    }

    @Override
    public void onItemSelected(int modId) {
        // The id is saved before the mod screen starts, so that screen can pick up this selection.
        ThisModIdPreferences.setThisModId(this, modId);
        startActivity(ModActivity.class);
        sendMetrica("BookmarksActivity:ModClick:" + modId);
    }

}
