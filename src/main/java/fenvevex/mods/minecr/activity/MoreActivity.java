/*
 * Lists other apps from the stored config in a grid. A tap logs the app's bundle and opens it
 * through IntentHelper.startGp.
 */
package fenvevex.mods.minecr.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import fenvevex.mods.minecr.adapter.MoreAppsAdapter;
import fenvevex.mods.minecr.databinding.ActivityMoreBinding;
import fenvevex.mods.minecr.enums.ToolbarState;
import fenvevex.mods.minecr.helper.IntentHelper;

public class MoreActivity extends BaseActivity implements MoreAppsAdapter.OnItemSelectedListener {
    private ActivityMoreBinding binding;
    private MoreAppsAdapter moreAppsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar(binding.tb, ToolbarState.MORE);
        initRv();
        initAppmetrica();
        sendMetrica("MoreActivity");
    }

    private void initRv() {
        // Three items per row.
        binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        moreAppsAdapter = new MoreAppsAdapter(this, binding.rv, this);
        binding.rv.setAdapter(moreAppsAdapter);
    }

    @Override
    public void onItemSelected(String bundle) {
        // The bundle is part of the event name, so clicks are counted per app.
        sendMetrica("MoreActivity:Click:" + bundle);
        IntentHelper.startGp(this, bundle);
    }


}
