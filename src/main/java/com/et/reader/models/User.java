package com.et.reader.models;

/**
 * The signed-in user of the markets screens: the name and password used to fetch their lists.
 */
public class User {

    private String userName;
    private String password;

    public String getUserName() {
        return userName;
    }

    public void setUserName(CharSequence userName) {
        this.userName = userName == null ? null : userName.toString();
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(CharSequence password) {
        this.password = password == null ? null : password.toString();
    }
}
