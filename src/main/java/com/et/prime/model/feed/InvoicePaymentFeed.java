/*
 * Invoice payment response: a message string plus an InvoiceInitData object whose only value is
 * transCode.
 */
package com.et.prime.model.feed;

import com.google.gson.annotations.SerializedName;

public class InvoicePaymentFeed extends BaseFeed {
    private InvoiceInitData data;
    private String message;

    public InvoiceInitData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(InvoiceInitData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Non-static inner class holding the string Gson reads from the JSON key "transcode"; being
     * inner, creating one directly needs an InvoicePaymentFeed instance.
     */
    public class InvoiceInitData {
        @SerializedName("transcode")
        private String transCode;

        public String getTransCode() {
            return transCode;
        }

        public void setTransCode(String transCode) {
            this.transCode = transCode;
        }

    }
}
