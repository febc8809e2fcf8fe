package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the models parsed from the Krypton (Prime content) APIs. Besides its content a response
 * may carry an "error" object; FeedRequest turns a parsed body whose error has a positive status
 * code into an error response.
 */
public class KryptonBusinessObject extends BusinessObject {

    private static final long serialVersionUID = 1L;

    @SerializedName("error")
    private KryptonError error;

    /**
     * The int argument is not used; subclasses pass 0.
     */
    public KryptonBusinessObject(int ignored) {
        super();
    }

    public KryptonError getError() {
        return error;
    }

    /**
     * The error part of a Krypton response. A status code of zero or less means no error.
     */
    public static class KryptonError extends BusinessObject {

        private static final long serialVersionUID = 1L;

        @SerializedName("statusCode")
        private int statusCode;

        public int getStatusCode() {
            return statusCode;
        }
    }
}
