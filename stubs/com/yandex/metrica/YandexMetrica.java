// Stand-in for AppMetrica analytics (its SDK is not served here; nothing is sent anywhere): it
// keeps the config that it is activated with and writes each reported event to the log.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class YandexMetrica {

    public static final String TAG = "AppMetrica";

    private static YandexMetricaConfig config;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig metricaConfig) {
        config = metricaConfig;
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
        Log.i(TAG, eventName);
    }

}
