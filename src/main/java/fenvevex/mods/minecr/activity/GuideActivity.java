/*
 * Static guide page with a toolbar, a banner and a Metrica visit event. It has no actions of its
 * own.
 */
package fenvevex.mods.minecr.activity;

import android.os.Bundle;

import fenvevex.mods.minecr.databinding.ActivityGuideBinding;
import fenvevex.mods.minecr.enums.ToolbarState;

public class GuideActivity extends BaseActivity {

    private ActivityGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar(binding.tb, ToolbarState.GUIDE);

        initAppmetrica();
        sendMetrica("GuideActivity");

        initAds();
        showBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Called on every resume, including the first one after onCreate, so an Appodeal banner is
        // resumed each time the user returns.
        resumeBanner();
    }

}
