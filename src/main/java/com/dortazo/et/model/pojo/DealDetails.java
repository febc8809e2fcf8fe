/*
 * Holds a deal's names, code, status, plan list, recurring status and message, and passes them
 * between Android components as a Parcelable. The parcel constructor and writeToParcel handle the
 * same seven fields in the same order.
 */
package com.dortazo.et.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DealDetails implements Parcelable {
    private String dealName;
    private String uiDealName;
    private String dealCode;
    private String dealStatus;
    private List<SubscriptionPlan> planDetails;
    private String recurringStatus;
    private String msg;

    /**
     * Reads must follow writeToParcel's order exactly; swapping two reads would put values in the
     * wrong fields or misread the list.
     */
    public DealDetails(Parcel in) {
        dealName = in.readString();
        uiDealName = in.readString();
        dealCode = in.readString();
        dealStatus = in.readString();
        // Rebuilds each plan with SubscriptionPlan.CREATOR; a null list written by writeTypedList
        // comes back as null, not as an empty list.
        planDetails = in.createTypedArrayList(SubscriptionPlan.CREATOR);
        recurringStatus = in.readString();
        msg = in.readString();
    }

    /**
     * Lets Android rebuild single DealDetails objects and arrays of them from a parcel.
     */
    public static final Creator<DealDetails> CREATOR = new Creator<DealDetails>() {
        @Override
        public DealDetails createFromParcel(Parcel in) {
            return new DealDetails(in);
        }

        @Override
        public DealDetails[] newArray(int size) {
            return new DealDetails[size];
        }
    };

    public String getDealCode() {
        return dealCode;
    }

    public String getDealName() {
        return dealName;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public String getMsg() {
        return msg;
    }

    public List<SubscriptionPlan> getPlanDetails() {
        return planDetails;
    }

    public String getRecurringStatus() {
        return recurringStatus;
    }

    public String getUiDealName() {
        return uiDealName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(dealName);
        parcel.writeString(uiDealName);
        parcel.writeString(dealCode);
        parcel.writeString(dealStatus);
        parcel.writeTypedList(planDetails);
        parcel.writeString(recurringStatus);
        parcel.writeString(msg);
    }
}
