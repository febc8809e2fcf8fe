package com.login.nativesso.model;

import com.login.nativesso.callback.SignUpCb;

/**
 * Fields of a full sign-up (email or mobile, password) and the callback told of its result.
 */
public class SignUpParams extends BaseSignUpParams {
    private String email;
    private String password;
    private SignUpCb callback;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public SignUpCb getCallback() {
        return callback;
    }

    public void setCallback(SignUpCb callback) {
        this.callback = callback;
    }
}
