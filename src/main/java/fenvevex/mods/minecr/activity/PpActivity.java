/*
 * Loading screen that settles personalization consent before going home. When GdprPreferences asks
 * for it, the screen requests consent info with the configured ad key and, if needed, loads and
 * shows a consent form. A failed request, a form error or a closed form ends in yes or no, which
 * store the personalization flag. Both then reach consentOk, which sets up ads, waits the
 * configured loading duration on a background thread and then goes home, through an interstitial
 * if one is loaded. Without the prompt, consentOk runs straight away.
 */
package fenvevex.mods.minecr.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.ralrero.consent.Consent;
import com.ralrero.consent.ConsentForm;
import com.ralrero.consent.ConsentFormListener;
import com.ralrero.consent.ConsentInfoUpdateListener;
import com.ralrero.consent.ConsentManager;
import com.ralrero.consent.exception.ConsentManagerException;

import fenvevex.mods.minecr.databinding.ActivityLoadBinding;
import fenvevex.mods.minecr.preferences.DataPreferences;
import fenvevex.mods.minecr.preferences.GdprPreferences;

public class PpActivity extends BaseActivity {
    private ActivityLoadBinding binding;
    private ConsentForm consentForm;
    /**
     * Background wait thread, kept so that onDestroy can interrupt it.
     */
    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (GdprPreferences.isGdprShow(this))
            resolveUserConsent();
        else consentOk();

        initAppmetrica();
        sendMetrica("PpActivity");
    }

    private void resolveUserConsent() {
        // The ad key from the stored config serves as the app id for the consent info request.
        String appId = DataPreferences.getData(this).getConfig().getAppodeal().getKey();
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.requestConsentInfoUpdate(appId, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(Consent consent) {
                // Only an explicit TRUE shows the form; any other answer is stored as personalized
                // through yes.
                if (consentManager.shouldShowConsentDialog() == Consent.ShouldShow.TRUE)
                    showConsentForm();
                else
                    yes();
            }

            @Override
            public void onFailedToUpdateConsentInfo(ConsentManagerException e) {
                no();
            }
        });
    }

    private void showConsentForm() {
        // Built once and reused, so a later call shows or loads the same form instead of building
        // another.
        if (consentForm == null) {
            consentForm = new ConsentForm.Builder(PpActivity.this)
                    .withListener(new ConsentFormListener() {
                        @Override
                        public void onConsentFormLoaded() {
                            // Runs when load below completes, so the form appears as soon as it is
                            // ready.
                            consentForm.showAsActivity();
                        }

                        @Override
                        public void onConsentFormError(ConsentManagerException e) {
                            Toast.makeText(PpActivity.this, "Consent form error: " + e.getReason(), Toast.LENGTH_SHORT).show();
                            no();
                        }

                        @Override
                        public void onConsentFormOpened() {
                        }

                        @Override
                        public void onConsentFormClosed(Consent consent) {
                            // Only PERSONALIZED counts as agreement; any other status stores
                            // false.
                            if (consent.getStatus() == Consent.Status.PERSONALIZED) yes();
                            else no();
                        }
                    })
                    .build();
        }
        if (consentForm.isLoaded()) {
            consentForm.showAsActivity();
        } else {
            consentForm.load();
        }
    }

    private void yes() {
        GdprPreferences.setIsPersonalize(this, true);
        consentOk();
        sendMetrica("PpActivity:BtnYes");
    }

    private void no() {
        GdprPreferences.setIsPersonalize(this, false);
        consentOk();
        sendMetrica("PpActivity:BtnNo");
    }

    /**
     * On the consent path this runs only after yes or no has stored the flag.
     */
    private void consentOk() {
        initAds();
        initInterstitial();
        // The configured duration goes straight to Thread.sleep, so it is read as milliseconds.
        startSleep(DataPreferences.getData(this).getConfig().getLoadingDuration());
    }

    private void startSleep(int sleep) {
        // The wait runs off the main thread, and navigation is posted back to the UI thread. An
        // interrupt, when the screen is destroyed, ends the wait without navigating.
        thread = new Thread(() -> {
            try {
                Thread.sleep(sleep);
            } catch (InterruptedException ignored) {
                return;
            }
            runOnUiThread(PpActivity.this::nextAds);
        });
        thread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The interrupt ends the sleep early, and the thread then returns without navigating.
        if (thread != null) thread.interrupt();
    }

    /**
     * Navigation waits for onInterstitialClose when an ad is shown; otherwise it happens at once.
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

    @Override
    public void onInterstitialClose(String tag) {
        if (tag.equals("next")) next();
    }

    private void next() {
        startHome();
    }
}
