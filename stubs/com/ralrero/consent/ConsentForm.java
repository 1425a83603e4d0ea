// Stand-in for the consent manager's form (its SDK is not served here). It loads at once and asks
// with a plain two-choice dialog: personalised ads or not. The answer is kept by ConsentManager and
// reported to the listener when the dialog closes.
package com.ralrero.consent;

import android.app.AlertDialog;
import android.content.Context;

public class ConsentForm {

    private final Context context;
    private final ConsentFormListener listener;
    private boolean loaded;

    private ConsentForm(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        loaded = true;
        if (listener != null) listener.onConsentFormLoaded();
    }

    public void showAsActivity() {
        new AlertDialog.Builder(context)
                .setTitle("Personalised ads")
                .setMessage("May the ads that you see be chosen from how you use this app?")
                .setPositiveButton("Personalised", (dialog, which) -> close(Consent.Status.PERSONALIZED))
                .setNegativeButton("Not personalised", (dialog, which) -> close(Consent.Status.NON_PERSONALIZED))
                .setCancelable(false)
                .show();
        if (listener != null) listener.onConsentFormOpened();
    }

    private void close(Consent.Status status) {
        ConsentManager manager = ConsentManager.getInstance(context);
        manager.setStatus(status);
        if (listener != null) listener.onConsentFormClosed(manager.getConsent());
    }

    public static class Builder {

        private final Context context;
        private ConsentFormListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }

    }

}
