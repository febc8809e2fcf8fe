/*
 * Holds a token string together with profile name, full name, oauth, prime and sso ids and a
 * permissions list. Gson fills it from the JSON keys named in @SerializedName, and it moves
 * between components as a Parcelable. The six strings and the list are written in one fixed order
 * and read back by the Parcel constructor in that same order, so both must change together.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Token implements Parcelable {
    public Token() {
    }

    private String token;
    @SerializedName("profile_name")
    private String profileName;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("oauth_id")
    private String oauthId;
    @SerializedName("permissions")
    private ArrayList permissions;
    @SerializedName("prime_uid")
    private String primeUid;

    @SerializedName("sso_id")
    private String ssoId;

    public String getToken() {
        return token;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getOauthId() {
        return oauthId;
    }

    public void setPrimeUid(String primeUid) {
        this.primeUid = primeUid;
    }

    public String getPrimeUid() {
        return primeUid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setOauthId(String oauthId) {
        this.oauthId = oauthId;
    }

    public ArrayList getPermissions() {
        return permissions;
    }

    public void setPermissions(ArrayList permissions) {
        this.permissions = permissions;
    }

    public void setSsoId(String ssoId) {
        this.ssoId = ssoId;
    }

    public String getSsoId() {
        return ssoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.profileName);
        dest.writeString(this.fullName);
        dest.writeString(this.oauthId);
        dest.writeString(this.primeUid);
        dest.writeString(this.ssoId);
        // writeList stores each element with a type tag, so the elements must be types that Parcel
        // can write as values.
        dest.writeList(this.permissions);
    }

    /**
     * Reads the six strings and the permissions list in exactly the order writeToParcel wrote them.
     */
    protected Token(Parcel in) {
        this.token = in.readString();
        this.profileName = in.readString();
        this.fullName = in.readString();
        this.oauthId = in.readString();
        this.primeUid = in.readString();
        this.ssoId = in.readString();
        // Token's class loader is used to rebuild any elements that are Parcelable or Serializable
        // classes.
        this.permissions = in.readArrayList(Token.class.getClassLoader());
    }

    public static final Creator<Token> CREATOR = new Creator<Token>() {
        @Override
        public Token createFromParcel(Parcel source) {
            return new Token(source);
        }

        @Override
        public Token[] newArray(int size) {
            return new Token[size];
        }
    };
}
