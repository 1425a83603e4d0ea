// Stand-in for the consent manager's error (the consent manager SDK is not served here).
package com.ralrero.consent.exception;

public class ConsentManagerException extends Exception {

    private final String reason;

    public ConsentManagerException(String reason) {
        super(reason);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

}
