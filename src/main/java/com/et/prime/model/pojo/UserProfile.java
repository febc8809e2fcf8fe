/*
 * Carries the reader's profile picture value between components as a Parcelable with a single
 * string field.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in reader's prime profile, passed to the comments screen as "user_profile_data".
 */
public class UserProfile implements Parcelable {
    private String profilePicture;

    public UserProfile() {
    }

    /**
     * Reads the one string that writeToParcel writes. Any new field must be added at the same
     * position in both methods, or the reads will shift.
     */
    protected UserProfile(Parcel in) {
        this.profilePicture = in.readString();
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null picture is written as a null string and read back as null.
        dest.writeString(this.profilePicture);
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
