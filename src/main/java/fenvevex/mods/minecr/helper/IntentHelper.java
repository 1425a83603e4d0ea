package fenvevex.mods.minecr.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

import fenvevex.mods.minecr.preferences.DataPreferences;

/**
 * Intents to Minecraft PE, to store pages and to links, and the place where mod files are kept.
 */
public class IntentHelper {

    public static final String MCPE_PACKAGE = "com.mojang.minecraftpe";

    public static boolean isExistMcpe(Context context) {
        try {
            context.getPackageManager().getPackageInfo(MCPE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void startGpMcpe(Context context) {
        startGp(context, MCPE_PACKAGE);
    }

    public static void startGpThis(Context context) {
        startGp(context, context.getPackageName());
    }

    /**
     * Opens the store page of the app with that package name.
     */
    public static void startGp(Context context, String bundle) {
        startView(context, Uri.parse("https://play.google.com/store/apps/details?id=" + bundle));
    }

    public static void startMore(Context context) {
        startView(context, Uri.parse(DataPreferences.getData(context).getConfig().getMoreAppsLink()));
    }

    /**
     * Where DownloadService saves the file at url: the public Downloads folder, under the url's
     * last path segment, so that Minecraft PE can read it.
     */
    public static File getModFile(String url) {
        // The external-path that file_paths.xml shares.
        File downloads = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        return new File(downloads, Uri.parse(url).getLastPathSegment());
    }

    /**
     * Opens the downloaded file of url in Minecraft PE, through a content URI that it may read.
     */
    public static void startMcpeMod(Context context, String url) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", getModFile(url));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(MCPE_PACKAGE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private static void startView(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

}
