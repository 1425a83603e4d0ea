// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads is not served here; no ad
// network is reached). loadAd makes it loaded; show() uses the loaded ad, which closes at once:
// the listener hears onAdClosed on the main thread after show returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private String adUnitId;
    private AdRequest request;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        AdListener listener = adListener;
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onAdClosed);
    }

}
