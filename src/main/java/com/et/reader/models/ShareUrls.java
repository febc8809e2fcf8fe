package com.et.reader.models;

import unnamed.AlternateName;

/**
 * Getters are named after the service, for example getWhatsAppUrl for "wa" and getTwitterUrl for
 * "twt". There are no setters, and each getter returns null when its key was never filled.
 */
public class ShareUrls extends BusinessObject {

    @AlternateName("wa")
    private String wa;

    @AlternateName("fb")
    private String fb;

    @AlternateName("twt")
    private String twt;

    @AlternateName("gplus")
    private String gplus;

    @AlternateName("sms")
    private String sms;

    @AlternateName("email")
    private String email;

    public final String getEmailUrl() {
        return email;
    }

    public final String getFbUrl() {
        return fb;
    }

    public final String getGplusUrl() {
        return gplus;
    }

    public final String getSmsUrl() {
        return sms;
    }

    public final String getTwitterUrl() {
        return twt;
    }

    public final String getWhatsAppUrl() {
        return wa;
    }
}
