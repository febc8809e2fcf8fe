/*
 * Carries a reward's type, category, key and value as strings and passes them between Android
 * components as a Parcelable. Its only constructor reads the fields from a parcel, and the class
 * has getters but no setters.
 */
package com.dortazo.et.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardDetails implements Parcelable {
    private String rewardType;
    private String rewardCategory;
    private String rewardKey;
    private String rewardValue;

    /**
     * Reads the four strings in the order writeToParcel writes them; changing either side alone
     * swaps values between fields.
     */
    public RewardDetails(Parcel in) {
        rewardType = in.readString();
        rewardCategory = in.readString();
        rewardKey = in.readString();
        rewardValue = in.readString();
    }

    public static final Creator<RewardDetails> CREATOR = new Creator<RewardDetails>() {
        @Override
        public RewardDetails createFromParcel(Parcel in) {
            return new RewardDetails(in);
        }

        @Override
        public RewardDetails[] newArray(int size) {
            return new RewardDetails[size];
        }
    };

    public String getRewardCategory() {
        return rewardCategory;
    }

    public String getRewardKey() {
        return rewardKey;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Keeps the same field order as the parcel constructor above.
        parcel.writeString(rewardType);
        parcel.writeString(rewardCategory);
        parcel.writeString(rewardKey);
        parcel.writeString(rewardValue);
    }
}
