/*
 * Detail screen for the selected mod. It shows the mod's picture, description and bookmark state,
 * and controls the download. Pressing download checks, in order, that Minecraft PE is installed
 * and that storage write permission is granted. It may then show an interstitial before opening
 * ModDownloadActivity. The permission result and the return from app settings both use request
 * code 911, and both rerun startPreLoad, so all checks repeat. When an interstitial is shown,
 * moving on waits for onInterstitialClose with the key "next".
 */
package fenvevex.mods.minecr.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.databinding.ActivityModBinding;
import fenvevex.mods.minecr.helper.IntentHelper;
import fenvevex.mods.minecr.model.Mod;
import fenvevex.mods.minecr.preferences.BookmarksPreferences;

public class ModActivity extends BaseActivity {

    private ActivityModBinding binding;

    private Mod thisMod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Получем текущий мод
        thisMod = getThisMod();
        //Проинициализируем тулбар
        initToolbar(binding.tb, thisMod.getTitle());
        //Установим текст
        binding.tvDesc.setText(thisMod.getDescription());

        //Клики
        binding.btnDownload.setOnClickListener(view -> startPreLoad());
        //Картинка
        Glide.with(this).load(thisMod.getThumbnail().getUrl()).into(binding.image);

        //Включим проверку на закладку текущей
        initBookmarksView();
        binding.ivBookmarks.setOnClickListener(view -> changeBookmark());

        //И там же запустим аппметркику
        initAppmetrica();
        sendMetrica("ModActivity");

        initAds();
        showBanner();
        // The AdMob interstitial is created and starts loading as soon as the screen opens, ahead
        // of the download tap. isInterstitialLoad and showInterstitial rely on it.
        initInterstitial();
    }

    @Override
    protected void onResume() {
        super.onResume();

        resumeBanner();
    }

    //При нажатии на кнопку СКАЧАТЬ проверяем устройство
    private void startPreLoad() {
        //Есть ли мкпе
        if (!IntentHelper.isExistMcpe(this)) {
            // The flow stops here. Pressing download again after installing repeats the checks.
            showNoMcpeDialog();
            return;
        }
        //Если есть, проверим разрешения на доступ к памяти
        if (!isWriteStorageAllowed()) {
            //Если прав нету запрашиваем
            requestStoragePermission();
            // The flow resumes from onRequestPermissionsResult or from onActivityResult, not here.
            return;
        }
        //Если все проверки выполнены грузим мод
        nextAds();
    }

    private void changeBookmark() {
        // Bookmarks are keyed by the id as a string. The icon is refreshed straight away to show
        // the toggled state.
        BookmarksPreferences.changeBookmark(this, "" + thisMod.getId());
        initBookmarksView();
    }

    //При показе экрана + при нажатии на кнопку избранного.
    private void initBookmarksView() {
        boolean isBookmark = BookmarksPreferences.isBookmark(this, "" + thisMod.getId());
        if (isBookmark) binding.ivBookmarks.setImageResource(R.mipmap.ic_book_fill);
        else binding.ivBookmarks.setImageResource(R.mipmap.ic_book);
    }

    private void showNoMcpeDialog() {
        sendMetrica("ModActivity:NoMcpe");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_nomcpe_title))
                .setMessage(R.string.dialog_nomcpe_text)
                .setPositiveButton(getString(R.string.dialog_nomcpe_install), (dialog, which) -> {
                    sendMetrica("ModActivity:NoMcpe:Install");
                    IntentHelper.startGpMcpe(this);
                })
                .setNegativeButton(getString(R.string.dialog_nomcpe_close), null);
        builder.create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 911) {
            // An empty result array, as happens when the request is interrupted, counts as a
            // refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Если разрешени дали, повторяем прогруз
                startPreLoad();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )) {
                // Refused for good ("don't ask again"): only the app settings can grant it now.
                showNoStoragePermissionSnackbar();
            } else {
                // The permission was refused this time but can still be asked for again, so only a
                // short notice is shown.
                Toast.makeText(this, getString(R.string.permission_no), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void showNoStoragePermissionSnackbar() {
        Snackbar.make(
                binding.cl,
                getString(R.string.permission_no),
                Snackbar.LENGTH_LONG
        ).setAction(getString(R.string.permission_btn), view -> {
            //В случае если запрос отклонен
            openApplicationSettings();
            Toast.makeText(this, getString(R.string.permission_help), Toast.LENGTH_SHORT).show();
        }).show();
    }

    public void openApplicationSettings() {
        Intent appSettingsIntent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName())
        );
        // The same code 911 brings control back to onActivityResult, which ignores the result code
        // and simply runs the checks again.
        startActivityForResult(appSettingsIntent, 911);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //После возврата из настроек приложения проверяем заново
        if (requestCode == 911) {
            startPreLoad();
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Checks the write permission, the same one that is requested.
     */
    private boolean isWriteStorageAllowed() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * If the user has already refused once, the snackbar is shown instead of the system dialog,
     * and its action opens app settings. Otherwise the system dialog asks with code 911.
     */
    private void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )) {
            showNoStoragePermissionSnackbar();
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    911
            );
        }
    }

    private void nextAds() {
        // When no ad is loaded, or showing one fails, the user moves on at once. When an ad is
        // shown, next runs later from onInterstitialClose.
        if (isInterstitialLoad()) {
            if (!showInterstitial("next")) next();
        } else next();
    }

    @Override
    public void onInterstitialClose(String key) {
        super.onInterstitialClose(key);

        // Only the key set by nextAds leads on, so a close with any other key does not open the
        // download screen.
        if (key.equals("next")) next();
    }

    private void next() {
        // This screen is not finished, so going back from the download screen returns here.
        startActivity(ModDownloadActivity.class);
    }

}
