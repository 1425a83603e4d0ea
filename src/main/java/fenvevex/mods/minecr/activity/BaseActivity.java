/*
 * Shared base for the app's screens, built on BaseAdsActivity. It wires the bottom tab toolbar and
 * routes navigation between the main screens, each move finishing the current activity. Moves to
 * home, bookmarks or guide may first show an interstitial tagged with the destination key. When
 * that ad closes, onInterstitialClose uses the key to open the screen. Screens that use the tab
 * toolbar also ask for confirmation before leaving on back.
 */
package fenvevex.mods.minecr.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.databinding.PartToolbarBinding;
import fenvevex.mods.minecr.databinding.PartToolbarTitleBinding;
import fenvevex.mods.minecr.enums.ToolbarState;
import fenvevex.mods.minecr.model.Mod;
import fenvevex.mods.minecr.preferences.DataPreferences;
import fenvevex.mods.minecr.preferences.ThisModIdPreferences;

public class BaseActivity extends BaseAdsActivity {

    /**
     * Set to true only by the tab-toolbar initToolbar. Screens that use the title toolbar keep
     * plain back behaviour with no dialog.
     */
    private boolean isShowExitDialog = false;

    /**
     * Title-only variant: the back button calls onBackPressed, so it follows the same
     * dialog-or-exit rule as the system back key.
     */
    protected void initToolbar(PartToolbarTitleBinding toolbar, String title) {
        toolbar.tvTitle.setText(title);
        toolbar.btnBack.setOnClickListener(v -> onBackPressed());
    }

    protected void initToolbar(PartToolbarBinding toolbar, ToolbarState toolbarState) {
        isShowExitDialog = true;
        // Hides the More button when the stored config's more-apps list is null or empty.
        if (DataPreferences.getData(this).getConfig().getMoreApps() == null
                || DataPreferences.getData(this).getConfig().getMoreApps().size() == 0) {
            toolbar.btnMore.setVisibility(View.GONE);
        }
        // 0x80000000 is black at about 50% alpha, dimming every button before the active one gets
        // the opaque green tint.
        toolbar.btnAbout.setColorFilter(0x80000000);
        toolbar.btnMore.setColorFilter(0x80000000);
        toolbar.btnHome.setColorFilter(0x80000000);
        toolbar.btnBookmarks.setColorFilter(0x80000000);
        toolbar.btnGuide.setColorFilter(0x80000000);
        // After every button is dimmed, only the one matching the state gets the opaque green
        // filter 0xff2da77b, which replaces its dim filter.
        switch (toolbarState) {
            case ABOUT:
                toolbar.btnAbout.setColorFilter(0xff2da77b);
                break;
            case MORE:
                toolbar.btnMore.setColorFilter(0xff2da77b);
                break;
            case HOME:
                toolbar.btnHome.setColorFilter(0xff2da77b);
                break;
            case BOOKMARKS:
                toolbar.btnBookmarks.setColorFilter(0xff2da77b);
                break;
            case GUIDE:
                toolbar.btnGuide.setColorFilter(0xff2da77b);
                break;
        }

        toolbar.btnAbout.setOnClickListener(v -> startAbout());
        toolbar.btnMore.setOnClickListener(v -> startMore());
        toolbar.btnHome.setOnClickListener(v -> startHomeAds());
        toolbar.btnBookmarks.setOnClickListener(v -> startBookmarksAds());
        toolbar.btnGuide.setOnClickListener(v -> startGuideAds());

        // Ad and interstitial setup happen at the end of the tab toolbar setup, after the
        // navigation listeners are in place.
        initAds();
        initInterstitial();
    }


    @Override
    public void onBackPressed() {
        if (isShowExitDialog) {
            showExitDialog();
        } else {
            exit();
        }
    }

    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // The negative button ("yes") exits. The positive button ("no") has a null listener, so it
        // only dismisses the dialog.
        builder.setTitle(getString(R.string.dialog_exit_title))
                .setMessage(R.string.dialog_exit_subtitle)
                .setNegativeButton(getString(R.string.dialog_exit_yes), (dialog, which) -> exit())
                .setPositiveButton(getString(R.string.dialog_exit_no), null);
        builder.create().show();
    }

    private void exit() {
        // Calls the inherited back handling directly, skipping this class's override, which would
        // otherwise show the dialog again.
        super.onBackPressed();
    }

    /**
     * Overload that builds an Intent for the class alone, with no extras or flags.
     */
    public void startActivity(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    protected void startAbout() {
        startActivity(AboutActivity.class);
        finish();
    }

    protected void startMore() {
        startActivity(MoreActivity.class);
        finish();
    }

    protected void startHomeAds() {
        // For home, a loaded interstitial is always attempted. If showInterstitial returns false,
        // home opens at once. Otherwise it opens later from onInterstitialClose.
        if (isInterstitialLoad()) {
            if (!showInterstitial("home")) startHome();
        } else {
            startHome();
        }
    }

    protected void startHome() {
        startActivity(HomeActivity.class);
        finish();
    }

    protected void startBookmarksAds() {
        // Interstitial is shown on roughly half of the transitions
        if (isInterstitialLoad() && Math.random() <= 0.5) {
            if (!showInterstitial("bookmarks")) startBookmarks();
        } else {
            startBookmarks();
        }
    }

    protected void startBookmarks() {
        startActivity(BookmarksActivity.class);
        finish();
    }

    protected void startGuideAds() {
        // Same coin flip as bookmarks. When the flip or loading fails, or the ad does not show,
        // the guide opens straight away.
        if (isInterstitialLoad() && Math.random() <= 0.5) {
            if (!showInterstitial("guide")) startGuide();
        } else {
            startGuide();
        }
    }

    @Override
    public void onInterstitialClose(String key) {
        super.onInterstitialClose(key);
        // The key given to showInterstitial picks the destination. An unrecognised key opens
        // nothing and leaves the user on the current screen.
        switch (key) {
            case "home":
                startHome();
                break;
            case "guide":
                startGuide();
                break;
            case "bookmarks":
                startBookmarks();
                break;
        }
    }

    protected void startGuide() {
        startActivity(GuideActivity.class);
        finish();
    }

    /**
     * Scans the stored mod list for the first mod whose id equals the one saved in
     * ThisModIdPreferences, reading that preference again for each mod. Returns null when nothing
     * matches, so callers must handle null.
     */
    protected Mod getThisMod() {
        Mod m = null;
        for (Mod mod : DataPreferences.getData(this).getData()) {
            if (mod.getId() == ThisModIdPreferences.getThisModId(this)) {
                m = mod;
                break;
            }
        }
        return m;
    }

}
