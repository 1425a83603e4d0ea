/*
 * Second guide page for the selected mod, titled with the mod's name. Its button leads to
 * FinishActivity, and a banner is shown while the page is open.
 */
package fenvevex.mods.minecr.activity;

import android.os.Bundle;

import fenvevex.mods.minecr.databinding.ActivityGuide2Binding;
import fenvevex.mods.minecr.model.Mod;

public class Guide2Activity extends BaseActivity {

    private ActivityGuide2Binding binding;

    private Mod thisMod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuide2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        thisMod = getThisMod();

        initToolbar(binding.tb, thisMod.getTitle());

        binding.btnNext.setOnClickListener(view -> {
            next();
        });

        initAppmetrica();
        sendMetrica("Guide2Activity");

        initAds();
        showBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();

        resumeBanner();
    }

    private void next() {
        startActivity(FinishActivity.class);
        // Finishing this screen removes it from the stack, so going back from the finish screen
        // does not return here.
        finish();
    }

}
