// Stand-in for the Appodeal ads SDK (not served here; no ad network is reached). Nothing is loaded
// before initialize; after it the interstitial counts as loaded, showing it reports shown and then
// closed to the callbacks, and showing the banner makes the view given to setBannerViewId visible.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class Appodeal {

    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_VIEW = 64;

    private static boolean initialized;
    private static boolean childDirected;
    private static boolean consent;
    private static int bannerViewId;
    private static InterstitialCallbacks interstitialCallbacks;

    private Appodeal() {
    }

    public static void setChildDirectedTreatment(boolean value) {
        childDirected = value;
    }

    public static void disableNetwork(Context context, String network) {
    }

    public static void disableLocationPermissionCheck() {
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean hasConsent) {
        consent = hasConsent;
        initialized = true;
    }

    public static boolean isLoaded(int adType) {
        return initialized;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    /**
     * Returns whether the ad was shown. The interstitial closes at once: its close is reported on
     * the main thread after this call returns.
     */
    public static boolean show(Activity activity, int adType) {
        if (!initialized) return false;
        if (adType == BANNER_VIEW) {
            View banner = activity.findViewById(bannerViewId);
            if (banner == null) return false;
            banner.setVisibility(View.VISIBLE);
            return true;
        }
        InterstitialCallbacks callbacks = interstitialCallbacks;
        if (callbacks != null) {
            callbacks.onInterstitialShown();
            new Handler(Looper.getMainLooper()).post(callbacks::onInterstitialClosed);
        }
        return true;
    }

    /**
     * Shows the banner again on a resumed screen.
     */
    public static void onResume(Activity activity, int adTypes) {
        if (adTypes == BANNER_VIEW) show(activity, BANNER_VIEW);
    }

}
