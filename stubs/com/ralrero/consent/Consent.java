// Stand-in for the consent manager's consent (the consent manager SDK is not served here).
package com.ralrero.consent;

public class Consent {

    public enum Status {
        UNKNOWN,
        NON_PERSONALIZED,
        PERSONALIZED
    }

    public enum ShouldShow {
        TRUE,
        FALSE
    }

    private final Status status;

    public Consent(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

}
