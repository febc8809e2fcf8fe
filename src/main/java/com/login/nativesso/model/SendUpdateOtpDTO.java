/*
 * Holds the reply to an update OTP request. It is filled through the constructor or through
 * setters.
 */
package com.login.nativesso.model;

/**
 * Reply to an "add/update email or mobile" OTP request.
 */
public class SendUpdateOtpDTO {
    private String mobile;
    private String email;
    /**
     * loggedInEmail is stored apart from email, and neither is checked against the other.
     */
    private String loggedInEmail;
    private String uuid;

    public SendUpdateOtpDTO() {
    }

    /**
     * Four strings in a fixed order (mobile, email, loggedInEmail, uuid). Mixing them up still
     * compiles, so the order matters.
     */
    public SendUpdateOtpDTO(String mobile, String email, String loggedInEmail, String uuid) {
        this.mobile = mobile;
        this.email = email;
        this.loggedInEmail = loggedInEmail;
        this.uuid = uuid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLoggedInEmail() {
        return loggedInEmail;
    }

    public void setLoggedInEmail(String loggedInEmail) {
        this.loggedInEmail = loggedInEmail;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
