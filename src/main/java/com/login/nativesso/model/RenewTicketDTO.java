/*
 * Holds the dp, image links and source channel after a ticket renewal. Values are set all at once
 * through the five-argument constructor or one at a time through setters.
 */
package com.login.nativesso.model;

/**
 * Profile images and source channel returned when the session ticket is renewed.
 */
public class RenewTicketDTO {
    /**
     * All fields are null when the no-argument constructor is used.
     */
    private String dp;
    private String profileImageUrl;
    private String thumbImageUrl;
    private String tinyImageUrl;
    private String sourceChannel;

    public RenewTicketDTO() {
    }

    /**
     * All five arguments are strings in a fixed order, so swapping two URLs still compiles. Each
     * value is stored as given, null included.
     */
    public RenewTicketDTO(String dp, String profileImageUrl, String thumbImageUrl, String tinyImageUrl, String sourceChannel) {
        this.dp = dp;
        this.profileImageUrl = profileImageUrl;
        this.thumbImageUrl = thumbImageUrl;
        this.tinyImageUrl = tinyImageUrl;
        this.sourceChannel = sourceChannel;
    }

    public String getDp() {
        return dp;
    }

    public void setDp(String dp) {
        this.dp = dp;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public String getTinyImageUrl() {
        return tinyImageUrl;
    }

    public void setTinyImageUrl(String tinyImageUrl) {
        this.tinyImageUrl = tinyImageUrl;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

}
