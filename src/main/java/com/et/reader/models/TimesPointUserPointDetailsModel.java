/*
 * Gson model for a TimesPoint user points response. It holds a top-level status, message and
 * response code, plus a nested Response with point totals and user fields. Every field is a string
 * as read from JSON, and each getter returns null for a key the response omits.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class TimesPointUserPointDetailsModel extends BusinessObject {
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("responseCode")
    private String responseCode;

    /**
     * Null when the JSON has no response object, so callers check it before reading any point
     * value.
     */
    @SerializedName("response")
    private Response response;

    public String getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Every point count is kept as a string, so callers parse the numbers themselves and must
     * handle null for missing keys.
     */
    public class Response extends BusinessObject {

        @SerializedName("limg")
        private String limg;

        @SerializedName("lname")
        private String lname;

        @SerializedName("redeemedpoints")
        private String redeemedpoints;

        @SerializedName("level")
        private String level;

        @SerializedName("uid")
        private String uid;

        @SerializedName("expiredpoints")
        private String expiredpoints;

        @SerializedName("uemail")
        private String uemail;

        @SerializedName("totalpoint")
        private String totalpoint;

        @SerializedName("redeemablepoints")
        private String redeemablepoints;

        public String getExpiredpoints() {
            return expiredpoints;
        }

        public String getLevel() {
            return level;
        }

        public String getLimg() {
            return limg;
        }

        public String getLname() {
            return lname;
        }

        public String getRedeemablepoints() {
            return redeemablepoints;
        }

        public String getRedeemedpoints() {
            return redeemedpoints;
        }

        public String getTotalpoint() {
            return totalpoint;
        }

        public String getUemail() {
            return uemail;
        }

        public String getUid() {
            return uid;
        }
    }
}
