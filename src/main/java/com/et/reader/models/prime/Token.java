/*
 * Holds a token string together with several id and name strings. Gson maps these from JSON using
 * the SerializedName keys, and they travel between components as a Parcelable. Only the six string
 * fields go through the parcel, in the order token, profileName, fullName, oauthId, primeUid,
 * ssoId, and the reader and writer must keep that order.
 */
package com.et.reader.models.prime;

import android.os.Parcel;
import android.os.Parcelable;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Token extends BusinessObject implements Parcelable {

    public static final Parcelable.Creator<Token> CREATOR = new Parcelable.Creator<Token>() {
        public Token createFromParcel(Parcel in) {
            return new Token(in);
        }

        public Token[] newArray(int size) {
            return new Token[size];
        }
    };
    /**
     * With no annotation, Gson matches this field to the JSON key token, its Java name.
     */
    private String token;
    @SerializedName("permissions")
    private ArrayList permissions;
    @SerializedName("profile_name")
    private String profileName;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("oauth_id")
    private String oauthId;
    @SerializedName("prime_uid")
    private String primeUid;
    @SerializedName("sso_id")
    private String ssoId;

    /**
     * An instance rebuilt here leaves permissions null, because writeToParcel puts no permissions
     * data into the parcel.
     */
    public Token(Parcel in) {
        token = in.readString();
        profileName = in.readString();
        fullName = in.readString();
        oauthId = in.readString();
        primeUid = in.readString();
        ssoId = in.readString();

    }

    /**
     * No-arg constructor for building a token by hand through the setters; every field starts
     * null.
     */
    public Token() {

    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ArrayList getPermissions() {
        return permissions;
    }

    public void setPermissions(ArrayList permissions) {
        this.permissions = permissions;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getOauthId() {
        return oauthId;
    }

    public void setOauthId(String oauthId) {
        this.oauthId = oauthId;
    }

    public String getPrimeUid() {
        return primeUid;
    }

    public void setPrimeUid(String primeUid) {
        this.primeUid = primeUid;
    }

    public String getSsoId() {
        return ssoId;
    }

    public void setSsoId(String ssoId) {
        this.ssoId = ssoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(profileName);
        dest.writeString(fullName);
        dest.writeString(oauthId);
        dest.writeString(primeUid);
        dest.writeString(ssoId);
    }
}
