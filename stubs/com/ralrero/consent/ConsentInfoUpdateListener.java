// Stand-in for the consent manager's update listener (the consent manager SDK is not served here).
package com.ralrero.consent;

import com.ralrero.consent.exception.ConsentManagerException;

public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdated(Consent consent);

    void onFailedToUpdateConsentInfo(ConsentManagerException e);

}
