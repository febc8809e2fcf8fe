/*
 * Holds two string-to-string maps that Gson fills from the JSON errors and config objects, plus a
 * displayUpd string that Gson maps by its field name. Unlike the other models here, this class is
 * not Parcelable.
 */
package com.et.prime.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class MessageConfigData {
    @SerializedName("errors")
    private HashMap<String, String> errors;
    @SerializedName("config")
    private HashMap<String, String> messageConfig;
    private String displayUpd;

    /**
     * Returns the map held in the field, so changes a caller makes to the map also change this
     * object.
     */
    public HashMap<String, String> getErrorConfig() {
        return errors;
    }

    public void setErrors(HashMap<String, String> errorsJsonObj) {
        this.errors = errorsJsonObj;
    }

    public HashMap<String, String> getMessageConfig() {
        return messageConfig;
    }

    public void setMessageConfig(HashMap<String, String> masterJsonObject) {
        this.messageConfig = masterJsonObject;
    }

    public String getDisplayUpd() {
        return displayUpd;
    }

    public void setDisplayUpd(String displayUpd) {
        this.displayUpd = displayUpd;
    }
}
