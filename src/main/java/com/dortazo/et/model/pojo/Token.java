/*
 * Holds the session token and user identity fields returned by the OAuth token API, mapped from
 * JSON by Gson and parcelable for passing between components; BaseRepository reads its token and
 * permissions to update the subscription config.
 */
package com.dortazo.et.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Token implements Parcelable {

    private String token;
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
     * May be null when the JSON omits it; writeStringList and createStringArrayList carry that
     * null through a parcel.
     */
    @SerializedName("permissions")
    private ArrayList<String> permissions;

    /**
     * No-arg constructor used by Gson and by callers that fill a token through the setters.
     */
    public Token() {
    }

    public String getFullName() {
        return fullName;
    }

    public String getOauthId() {
        return oauthId;
    }

    /**
     * Returns the raw list type, so callers get elements as Object unless they cast.
     */
    public ArrayList getPermissions() {
        return permissions;
    }

    public String getPrimeUid() {
        return primeUid;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getSsoId() {
        return ssoId;
    }

    public String getToken() {
        return token;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setOauthId(String oauthId) {
        this.oauthId = oauthId;
    }

    public void setPermissions(ArrayList permissions) {
        this.permissions = permissions;
    }

    public void setPrimeUid(String primeUid) {
        this.primeUid = primeUid;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setSsoId(String ssoId) {
        this.ssoId = ssoId;
    }

    public void setToken(String token) {
        this.token = token;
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
        dest.writeStringList(permissions);
    }

    /**
     * Reads the six strings and then the list, matching writeToParcel field for field; the list is
     * last on both sides.
     */
    public Token(Parcel in) {
        token = in.readString();
        profileName = in.readString();
        fullName = in.readString();
        oauthId = in.readString();
        primeUid = in.readString();
        ssoId = in.readString();
        permissions = in.createStringArrayList();
    }

    public static final Creator<Token> CREATOR = new Creator<Token>() {
        @Override
        public Token createFromParcel(Parcel in) {
            return new Token(in);
        }

        @Override
        public Token[] newArray(int size) {
            return new Token[size];
        }
    };
}
