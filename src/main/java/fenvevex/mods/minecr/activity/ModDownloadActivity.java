/*
 * Shows one mod's description and thumbnail, and downloads its file through DownloadService while
 * the download button shows the progress. startLoad sends the file URL and a ResultReceiver to the
 * service. The receiver's result codes then drive setP, finishLoad or errorLoad. The button stays
 * disabled until a success result arrives. After that a tap may show an interstitial before moving
 * on to Guide2Activity. Leaving with back stops the service through the same intent that is held
 * in the field.
 */
package fenvevex.mods.minecr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;

import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.databinding.ActivityModDownloadBinding;
import fenvevex.mods.minecr.model.Mod;
import fenvevex.mods.minecr.service.DownloadService;

public class ModDownloadActivity extends BaseActivity {
    /**
     * Mod whose title, description, thumbnail URL and file URL feed this screen; read once in
     * onCreate.
     */
    private Mod thisMod;
    private ActivityModDownloadBinding binding;
    /**
     * Kept so onBackPressed can stop the service that startLoad started; it is null until the
     * first load, and each retry replaces it.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        thisMod = getThisMod();
        initToolbar(binding.tb, thisMod.getTitle());
        binding.tvDesc.setText(thisMod.getDescription());
        binding.btnDownload.setOnClickListener(v -> nextAds());
        // Disabled so the user cannot go on before finishLoad enables it on a success result.
        binding.btnDownload.setEnabled(false);

        Glide.with(this)
                .load(thisMod.getThumbnail().getUrl())
                .into(binding.image);

        // The button doubles as the progress label and starts at 0% before any result arrives.
        binding.btnDownload.setText(getString(R.string.activity_mod_download_btn_progress) + " 0%");
        startLoad();
        initAppmetrica();
        sendMetrica("ModDownloadActivity");
        initAds();
        showBanner();
        initInterstitial();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }


    private void startLoad() {
        sendMetrica("ModDownloadActivity:StartLoad");
        intent = new Intent(this, DownloadService.class);
        intent.putExtra(DownloadService.URL, thisMod.getFile().getUrl());
        // The Handler is created on the main thread here, so onReceiveResult runs there and may
        // update views directly.
        intent.putExtra(DownloadService.RECEIVER, new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                // Any code other than process or ok counts as failure; a progress value of 42 is
                // shown as the progress label followed by "42%".
                if (resultCode == DownloadService.STATUS_PROCESS) {
                    setP(resultData.getInt(DownloadService.PROGRESS));
                } else if (resultCode == DownloadService.STATUS_OK) {
                    finishLoad();
                } else {
                    errorLoad();
                }
            }
        });
        startService(intent);
    }

    private void setP(int p) {
        binding.btnDownload.setText(getString(R.string.activity_mod_download_btn_progress) + " " + p + "%");
    }

    private void finishLoad() {
        sendMetrica("ModDownloadActivity:FinishLoad");
        binding.btnDownload.setText(getString(R.string.activity_mod_download_btn_download));
        binding.btnDownload.setEnabled(true);
    }

    private void errorLoad() {
        // Resets the label to 0% so that a retry starts visibly from zero.
        setP(0);
        sendMetrica("ModDownloadActivity:ErrorLoad");
        showLoadErrorDialog();
    }

    private void showLoadErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_install_err_title))
                .setMessage(getString(R.string.dialog_install_err_subtitle))
                .setNegativeButton(getString(R.string.dialog_install_err_close), (dialogInterface, i) -> onBackPressed())
                .setPositiveButton(getString(R.string.dialog_install_err_repeat), (dialogInterface, i) -> startLoad());
        AlertDialog dialog = builder.create();
        // Not cancelable, so the user must choose close, which leaves through onBackPressed and
        // stops the service, or repeat, which calls startLoad again.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onInterstitialClose(String tag) {
        if (tag.equals("next")) next();
    }

    /**
     * A shown interstitial delays navigation until onInterstitialClose gets the "next" tag; with
     * no loaded ad, or a failed show, navigation happens at once.
     */
    private void nextAds() {
        if (isInterstitialLoad()) {
            if (!showInterstitial("next")) {
                next();
            }
        } else {
            next();
        }
    }

    private void next() {
        startActivity(Guide2Activity.class);
        // Finishing removes this screen, so back from the guide does not return here.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Any exception from stopping the service is caught, so the back navigation below still
        // runs.
        try {
            if (intent != null) stopService(intent);
        } catch (Exception e) {
        }
        super.onBackPressed();
    }
}
