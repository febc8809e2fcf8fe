/*
 * Gson model for an error body shaped as errors.messages[], where each message pairs a fieldName
 * with a message string.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PortfolioErrorModel extends BusinessObject {

    @SerializedName("errors")
    private Errors errors;

    /**
     * Returns the object read from "errors", or null when the JSON has no such key.
     */
    public Errors getError() {
        return errors;
    }

    public class Errors extends BusinessObject {

        @SerializedName("messages")
        private ArrayList<Messages> messages;

        public ArrayList<Messages> getMessages() {
            return messages;
        }

        /**
         * Each entry ties one message to the field it refers to; both values stay as raw strings.
         */
        public class Messages extends BusinessObject {

            @SerializedName("fieldName")
            private String fieldName;

            @SerializedName("message")
            private String message;

            public String getFieldName() {
                return fieldName;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
