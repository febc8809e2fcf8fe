// Stand-in for the Amazon Pay SDK (not served by any registry): payment instruments it knows.
package com.amazon.android.apay.common.model.constant;

public enum PaymentInstrumentType {
    UPI("UPI");

    private final String type;

    PaymentInstrumentType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    // Callers compare a request's instrument value against a type, so both name the same string.
    public String getValue() {
        return type;
    }
}
