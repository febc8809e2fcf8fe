/*
 * Holds the result of verifying a deal code (status code, messages, a pass/fail flag and nested
 * deal details) and moves it between components as a Parcelable built only from a Parcel.
 */
package com.dortazo.et.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyDealCode implements Parcelable {

    private String statusCode;

    private String statusMessage;

    private String comment;

    private boolean verificationStatus;

    private String statusRewardMsg;

    private DealDetails dealDetails;

    /**
     * Reads fields in the exact order writeToParcel writes them; the boolean sits between comment
     * and statusRewardMsg as one byte, so moving it on one side only would misread every later
     * value.
     */
    public VerifyDealCode(Parcel in) {
        statusCode = in.readString();
        statusMessage = in.readString();
        comment = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false.
        verificationStatus = in.readByte() != 0;
        statusRewardMsg = in.readString();
        // The nested deal details are read with the DealDetails class loader so the parcel can
        // resolve that type.
        dealDetails = in.readParcelable(DealDetails.class.getClassLoader());
    }

    public String getComment() {
        return comment;
    }

    public DealDetails getDealDetails() {
        return dealDetails;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getStatusRewardMsg() {
        return statusRewardMsg;
    }

    public boolean isVerificationStatus() {
        return verificationStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statusCode);
        dest.writeString(statusMessage);
        dest.writeString(comment);
        dest.writeByte((byte) (verificationStatus ? 1 : 0));
        dest.writeString(statusRewardMsg);
        dest.writeParcelable(dealDetails, flags);
    }

    public static final Creator<VerifyDealCode> CREATOR = new Creator<VerifyDealCode>() {
        @Override
        public VerifyDealCode createFromParcel(Parcel in) {
            return new VerifyDealCode(in);
        }

        @Override
        public VerifyDealCode[] newArray(int size) {
            return new VerifyDealCode[size];
        }
    };
}
