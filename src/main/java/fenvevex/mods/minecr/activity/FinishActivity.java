/*
 * Final step of the install flow. On first creation it hands the mod file URL to Minecraft PE. It
 * then offers buttons to go back to the home list, open the more-apps link or rate this app, and
 * each button reports its click to Metrica.
 */
package fenvevex.mods.minecr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import fenvevex.mods.minecr.databinding.ActivityFinishBinding;
import fenvevex.mods.minecr.helper.IntentHelper;
import fenvevex.mods.minecr.model.Mod;
import fenvevex.mods.minecr.preferences.DataPreferences;

public class FinishActivity extends BaseActivity {

    private ActivityFinishBinding binding;

    /**
     * Taken from the stored selected mod on creation. Only its file URL is used here.
     */
    private Mod thisMod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        thisMod = getThisMod();

        binding.btnMain.setOnClickListener(view -> {
            sendMetrica("FinishActivity:BtnMain");
            startMain();
        });
        binding.btnMore.setOnClickListener(view -> {
            sendMetrica("FinishActivity:BtnMore");
            IntentHelper.startMore(this);
        });
        // The more-apps button is hidden when the configured link is empty, so the user never
        // opens an empty link.
        if (DataPreferences.getData(this).getConfig().getMoreAppsLink().length() == 0)
            binding.btnMore.setVisibility(View.GONE);
        binding.btnRate.setOnClickListener(view -> {
            sendMetrica("FinishActivity:BtnRate");
            IntentHelper.startGpThis(this);
        });

        initAppmetrica();
        sendMetrica("FinishActivity");

        // Opens the mod file in Minecraft PE right away when the screen first appears, not again
        // when it is recreated, and the buttons stay for after the return.
        if (savedInstanceState == null) IntentHelper.startMcpeMod(this, thisMod.getFile().getUrl());
    }

    /**
     * CLEAR_TOP with NEW_TASK brings back the existing HomeActivity and removes the screens
     * stacked above it. Calling finish also closes this screen.
     */
    private void startMain() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

}
