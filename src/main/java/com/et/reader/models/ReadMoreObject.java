/*
 * Carries one read-more or topic entry that Gson fills from JSON, each @SerializedName key landing
 * in the field of the same name, and exposes the values through final getters only. With no
 * setters, the fields change only through deserialization, so a caller sees whatever the feed
 * sent, including null for any absent key.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class ReadMoreObject extends BusinessObject {

    @SerializedName("text")
    private String text;

    @SerializedName("keyurl")
    private String keyurl;

    /**
     * Stored as a String like every field here, so callers must parse it before any arithmetic.
     */
    @SerializedName("weightage")
    private String weightage;

    @SerializedName("keycount")
    private String keycount;

    @SerializedName("keytype")
    private String keytype;

    @SerializedName("topickey")
    private String topickey;

    @SerializedName("keynameseo")
    private String keynameseo;

    @SerializedName("keyid")
    private String keyid;

    @SerializedName("smid")
    private String smid;

    public final String getKeycount() {
        return keycount;
    }

    public final String getKeyid() {
        return keyid;
    }

    public final String getKeynameseo() {
        return keynameseo;
    }

    public final String getKeytype() {
        return keytype;
    }

    public final String getKeyurl() {
        return keyurl;
    }

    public final String getSmid() {
        return smid;
    }

    public final String getText() {
        return text;
    }

    public final String getTopickey() {
        return topickey;
    }

    public final String getWeightage() {
        return weightage;
    }

}
