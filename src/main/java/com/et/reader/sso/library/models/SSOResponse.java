/*
 * Holds the outcome of a sign-in request: a status code, an optional error message and the User it
 * returned.
 */
package com.et.reader.sso.library.models;

import com.et.reader.models.BusinessObject;

public class SSOResponse extends BusinessObject {
    /**
     * Fixed negative failure codes; nothing in this class assigns them, and callers set them
     * through setSSOStatusCode.
     */
    public static final int FB_FAILURE = -3001,
            GOOGLE_PLUS_FAILURE = -3002,
            TWITTER_FAILURE = -3003,
            SSO_FB_FAILURE = -4001,
            SSO_GOOGLE_PLUS_FAILURE = -4002,
            SSO_TWITTER_FAILURE = -4003,
            SSO_VARIFICATION_MAIL_SENDING_FAILED = -4004,
            SSO_INDIATIMES_FAILURE = -4005;
    private static final long serialVersionUID = 1L;
    private String mErrorMsg = null;
    private User User;
    /**
     * Stays -1 until setSSOStatusCode is called.
     */
    private int statusCode = -1;

    public String getErrorMsg() {
        // Returns a fixed default message when no message was set or when it was set to null.
        return mErrorMsg != null ? mErrorMsg : "We are unable to process your request right now.Please try later.";
    }

    public int getSSOStatusCode() {
        return statusCode;
    }

    public User getUser() {
        return User;
    }

    public void setErrorMsg(String errorMessage) {
        mErrorMsg = errorMessage;
    }

    public void setSSOStatusCode(int code) {
        statusCode = code;
    }

    public void setUser(User item) {
        User = item;
    }
}
