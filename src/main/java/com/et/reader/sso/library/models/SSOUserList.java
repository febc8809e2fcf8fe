/*
 * Wraps a payload whose "items" array holds SSOUser entries; getUserList returns that list, or
 * null when the key is absent.
 */
package com.et.reader.sso.library.models;

import com.et.reader.models.BusinessObject;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SSOUserList extends BusinessObject {
    @SerializedName("items")
    private ArrayList<SSOUser> userList;
    public ArrayList<SSOUser> getUserList() {
        return userList;
    }
}
