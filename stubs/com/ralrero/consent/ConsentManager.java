// Stand-in for the consent manager (its SDK is not served here; no consent server is asked). It
// holds the user's consent in the app's SharedPreferences, UNKNOWN until the form has been
// answered, and asks for the form while the consent is unknown.
package com.ralrero.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.ralrero.consent.exception.ConsentManagerException;

public class ConsentManager {

    private static final String STATUS = "status";

    private final SharedPreferences preferences;

    private ConsentManager(Context context) {
        preferences = context.getSharedPreferences("consent_manager", Context.MODE_PRIVATE);
    }

    public static ConsentManager getInstance(Context context) {
        return new ConsentManager(context.getApplicationContext());
    }

    /**
     * Answers on the main thread with the consent held; an app key is needed to ask at all.
     */
    public void requestConsentInfoUpdate(String appKey, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appKey == null || appKey.isEmpty())
                listener.onFailedToUpdateConsentInfo(new ConsentManagerException("no app key"));
            else listener.onConsentInfoUpdated(getConsent());
        });
    }

    public Consent.ShouldShow shouldShowConsentDialog() {
        return getConsent().getStatus() == Consent.Status.UNKNOWN
                ? Consent.ShouldShow.TRUE : Consent.ShouldShow.FALSE;
    }

    Consent getConsent() {
        return new Consent(Consent.Status.valueOf(
                preferences.getString(STATUS, Consent.Status.UNKNOWN.name())));
    }

    void setStatus(Consent.Status status) {
        preferences.edit().putString(STATUS, status.name()).apply();
    }

}
