/*
 * Gson model for a list of error entries under "data" plus an "upd" string. Through the
 * getEpochTime override, the "upd" string also serves as the object's epoch time.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SSOErrorModel extends BusinessObject{

    @SerializedName("data")
    private ArrayList<SSOErrorItem> alSSOErrorItem;

    @SerializedName("upd")
    private String upd;


    public ArrayList<SSOErrorItem> getAlSSOErrorItem() {
        return alSSOErrorItem;
    }

    public void setAlSSOErrorItem(ArrayList<SSOErrorItem> alSSOErrorItem) {
        this.alSSOErrorItem = alSSOErrorItem;
    }


    public String getUpd() {
        return upd;
    }

    /**
     * Returns upd, so any BusinessObject code reading the epoch time gets the feed's "upd" value.
     */
    @Override
    public String getEpochTime() {
        return upd;
    }

    public class SSOErrorItem extends BusinessObject{

        /**
         * The field names differ from the JSON keys: "id" fills error_code, "errorid" fills
         * error_code_id and "desc" fills error_desc.
         */
        @SerializedName("id")
        private String error_code;

        @SerializedName("errorid")
        private String error_code_id;

        @SerializedName("desc")
        private String error_desc;

        /**
         * @return The error_code
         */
        public String getError_code() {
            return error_code;
        }

        /**
         * @return The error_code_id
         */
        public String getError_code_id() {
            return error_code_id;
        }

        /**
         * @return The error_desc
         */
        public String getError_desc() {
            return error_desc;
        }


    }
}
