/*
 * Mutable snapshot of one account as the server described it: session ids, profile fields, the
 * account's mobile numbers and email ids, and two flags. It is filled through setters and read
 * through getters with no copying or checking. A caller therefore sees exactly the objects and
 * values that were set, nulls included.
 */
package com.login.nativesso.model;

import java.util.HashMap;

/**
 * The logged-in user as the SSO server describes it: ids of the session, names, contact details
 * and the mobile numbers / email ids on the account, each mapped to its verified flag.
 */
public class GetUserDetailDTO {
    /**
     * ssoid is held apart from the session ids that follow. Every string here stays null until
     * set.
     */
    private String ssoid;
    private String tgId;
    private String ticketId;
    private String ssecId;
    private String tkSec;
    private String firstName;
    /**
     * email and primaryEmail are set independently, and nothing keeps them equal.
     */
    private String lastName;
    private String email;
    private String mobile;
    private String primaryEmail;
    private String gender;
    private String dob;
    private String dp;
    private String city;
    /**
     * Both maps are null until set. They are typed as HashMap rather than Map, so setters need a
     * HashMap. The flag values are strings, so callers compare text, not booleans.
     */
    private HashMap<String, String> mobileList;
    private HashMap<String, String> emailList;
    /**
     * Both flags are primitives that default to false, so an unset flag reads the same as false.
     */
    private boolean reauthRequired;
    private boolean passkeyMappingExists;

    public String getSsoid() {
        return ssoid;
    }

    public void setSsoid(String ssoid) {
        this.ssoid = ssoid;
    }

    public String getTgId() {
        return tgId;
    }

    public void setTgId(String tgId) {
        this.tgId = tgId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getSsecId() {
        return ssecId;
    }

    public void setSsecId(String ssecId) {
        this.ssecId = ssecId;
    }

    public String getTkSec() {
        return tkSec;
    }

    public void setTkSec(String tkSec) {
        this.tkSec = tkSec;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public void setPrimaryEmail(String primaryEmail) {
        this.primaryEmail = primaryEmail;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getDp() {
        return dp;
    }

    public void setDp(String dp) {
        this.dp = dp;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the stored map itself, not a copy, so changing it changes this object.
     */
    public HashMap<String, String> getMobileList() {
        return mobileList;
    }

    /**
     * Keeps the caller's reference, so the caller's later edits show through getMobileList.
     */
    public void setMobileList(HashMap<String, String> mobileList) {
        this.mobileList = mobileList;
    }

    public HashMap<String, String> getEmailList() {
        return emailList;
    }

    public void setEmailList(HashMap<String, String> emailList) {
        this.emailList = emailList;
    }

    /**
     * Uses a get prefix rather than is, unlike isPasskeyMappingExists; callers must use this exact
     * name.
     */
    public boolean getReauthRequired() {
        return reauthRequired;
    }

    public void setReauthRequired(boolean reauthRequired) {
        this.reauthRequired = reauthRequired;
    }

    public boolean isPasskeyMappingExists() {
        return passkeyMappingExists;
    }

    public void setPasskeyMappingExists(boolean passkeyMappingExists) {
        this.passkeyMappingExists = passkeyMappingExists;
    }

}
