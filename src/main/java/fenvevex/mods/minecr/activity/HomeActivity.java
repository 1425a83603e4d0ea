/*
 * Main list of mods in a two-column grid. A tap stores the mod id and opens ModActivity, and the
 * click is reported with that id. Analytics and ads are started in onCreate, and the banner is
 * shown there once.
 */
package fenvevex.mods.minecr.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import fenvevex.mods.minecr.adapter.HomeAdapter;
import fenvevex.mods.minecr.databinding.ActivityHomeBinding;
import fenvevex.mods.minecr.enums.ToolbarState;
import fenvevex.mods.minecr.preferences.ThisModIdPreferences;

public class HomeActivity extends BaseActivity implements HomeAdapter.OnItemSelectedListener {

    private ActivityHomeBinding binding;
    private HomeAdapter homeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar(binding.tb, ToolbarState.HOME);

        initAppmetrica();
        sendMetrica("HomeActivity");

        initAds();
        showBanner();
    }

    private void initRv() {
        //Создадим и добавим адаптер
        binding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        homeAdapter = new HomeAdapter(this, binding.rv, this);
        binding.rv.setAdapter(homeAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilding the adapter on each resume recreates the list whenever the user returns to
        // this screen.
        initRv();

        resumeBanner();
    }

    @Override
    public void onItemSelected(int modId) {
        // The id is stored before ModActivity starts, so that screen can load this selection.
        ThisModIdPreferences.setThisModId(this, modId);
        startActivity(ModActivity.class);
        sendMetrica("HomeActivity:ModClick:" + modId);
    }

}
