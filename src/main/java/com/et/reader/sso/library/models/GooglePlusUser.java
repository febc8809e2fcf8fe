/*
 * Mutable holder for one user's profile strings, auth token and gPlusId, without an expiry field;
 * values pass through the setters and getters unchanged and unchecked.
 */
package com.et.reader.sso.library.models;

public class GooglePlusUser {
    /**
     * Each field is null until its setter runs; the gPlusId accessors are spelled getGPlusId and
     * setGPlusId, and bitrhday is plain text in no enforced format.
     */
    private String emailId, name, gender, imgUrl, bitrhday, authToken, gPlusId;

    public String getAuthToken() {
        return authToken;
    }

    public String getBitrhday() {
        return bitrhday;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getGender() {
        return gender;
    }

    public String getGPlusId() {
        return gPlusId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setBitrhday(String bitrhday) {
        this.bitrhday = bitrhday;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setGPlusId(String gPlusId) {
        this.gPlusId = gPlusId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
