/*
 * Read-only holder for a consent response's message, status and do-not-sale value, all kept as
 * strings.
 */
package com.et.reader.models;

public class CcpaConsent extends BusinessObject {

    private String message;
    private String status;
    private String doNotSaleConsent;

    public final String getMessage() {
        return message;
    }

    public final String getStatus() {
        return status;
    }

    public final String getDoNotSaleConsent() {
        return doNotSaleConsent;
    }
}
