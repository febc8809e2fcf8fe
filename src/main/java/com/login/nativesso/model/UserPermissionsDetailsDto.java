/*
 * Plain holder for the three stored consent values, set and read through setters and getters.
 */
package com.login.nativesso.model;

/**
 * The user's consent choices as the server stored them.
 */
public class UserPermissionsDetailsDto {
    /**
     * These are strings like the same three fields in BaseSignUpParams, so values pass between the
     * two classes without conversion.
     */
    private String termsAccepted;
    private String shareDataAllowed;
    private String timespointsPolicy;

    public UserPermissionsDetailsDto() {
    }

    public String getTermsAccepted() {
        return termsAccepted;
    }

    public void setTermsAccepted(String termsAccepted) {
        this.termsAccepted = termsAccepted;
    }

    public String getShareDataAllowed() {
        return shareDataAllowed;
    }

    public void setShareDataAllowed(String shareDataAllowed) {
        this.shareDataAllowed = shareDataAllowed;
    }

    public String getTimespointsPolicy() {
        return timespointsPolicy;
    }

    public void setTimespointsPolicy(String timespointsPolicy) {
        this.timespointsPolicy = timespointsPolicy;
    }

}
