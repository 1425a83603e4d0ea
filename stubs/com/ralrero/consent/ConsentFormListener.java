// Stand-in for the consent manager's form listener (the consent manager SDK is not served here).
package com.ralrero.consent;

import com.ralrero.consent.exception.ConsentManagerException;

public interface ConsentFormListener {

    void onConsentFormLoaded();

    void onConsentFormError(ConsentManagerException e);

    void onConsentFormOpened();

    void onConsentFormClosed(Consent consent);

}
