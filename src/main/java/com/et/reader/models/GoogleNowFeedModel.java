/*
 * Gson model for a config feed: a "googlenowconfig" object holding the authcodeupdateAPI and
 * statuscheckAPI strings and a "time-interval" string.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class GoogleNowFeedModel extends BusinessObject{

    @SerializedName("googlenowconfig")
    private GoogleNowConfig googlenowconfig;

    public GoogleNowConfig getGooglenowconfig() {
        return googlenowconfig;
    }

    public class GoogleNowConfig extends BusinessObject{

        @SerializedName("authcodeupdateAPI")
        private String authcodeupdateAPI;

        @SerializedName("statuscheckAPI")
        private String statuscheckAPI;

        /**
         * The hyphenated JSON key is mapped by SerializedName; the value stays a raw string that
         * callers must parse themselves.
         */
        @SerializedName("time-interval")
        private String timeinterval;


        public String getAuthcodeupdateAPI() {
            return authcodeupdateAPI;
        }

        public String getStatuscheckAPI() {
            return statuscheckAPI;
        }

        /**
         * @return The Timeinterval
         */
        public String getTimeinterval() {
            return timeinterval;
        }
    }
}
