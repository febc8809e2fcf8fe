/*
 * Mutable bag of sign-up fields, filled through setters and read back through getters. It holds no
 * logic, so leaving blank fields out of a request is the job of the code that reads it.
 * SignUpParams extends it with email, password and a callback.
 */
package com.login.nativesso.model;

/**
 * Fields of a mobile-only sign-up; blank optional fields are left out of the request.
 */
public class BaseSignUpParams {
    /**
     * Every field starts as null. No setter trims or validates, so null and blank values reach the
     * reader exactly as given.
     */
    private String mobile;
    private String name;
    private String gender;
    /**
     * The consent values are strings rather than booleans, so whatever text the caller sets is
     * read back. Nothing here limits them to a fixed set of values.
     */
    private String termsAccepted;
    private String shareDataAllowed;
    private String timespointsPolicy;
    /**
     * Location fields are free text, and nothing checks that city, state and country agree.
     */
    private String city;
    private String state;
    private String country;

    public BaseSignUpParams() {
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getTermsAccepted() {
        return termsAccepted;
    }

    public void setTermsAccepted(String termsAccepted) {
        this.termsAccepted = termsAccepted;
    }

    public String getShareDataAllowed() {
        return shareDataAllowed;
    }

    public void setShareDataAllowed(String shareDataAllowed) {
        this.shareDataAllowed = shareDataAllowed;
    }

    public String getTimespointsPolicy() {
        return timespointsPolicy;
    }

    public void setTimespointsPolicy(String timespointsPolicy) {
        this.timespointsPolicy = timespointsPolicy;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

}
