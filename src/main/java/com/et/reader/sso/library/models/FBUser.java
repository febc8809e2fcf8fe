/*
 * Mutable holder for one signed-in user's profile strings, auth token, user id and token expiry
 * Date; each getter returns exactly what its setter last stored, with no parsing, validation or
 * copying.
 */
package com.et.reader.sso.library.models;

import java.util.Date;

public class FBUser {
    /**
     * All seven strings stay null until set; bitrhday is kept as free text, so its format is
     * whatever the caller supplies.
     */
    private String emailId, name, gender, imgUrl, bitrhday, authToken, userId;
    /**
     * Stored by reference, so later changes a caller makes to the same Date object show through
     * getExpirationDate.
     */
    private Date expirationDate;

    public String getAuthToken() {
        return authToken;
    }

    public String getBitrhday() {
        return bitrhday;
    }

    public String getEmailId() {
        return emailId;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public String getGender() {
        return gender;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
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

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
