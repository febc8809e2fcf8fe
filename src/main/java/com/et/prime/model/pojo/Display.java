/*
 * Pairs a display template name with a positioning-rules string. It can be moved either as a
 * Parcelable or through Java serialization. The parcel holds displayTemplate and then posRules,
 * and the Parcel constructor reads them in that order.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Display implements Parcelable, Serializable {

    private String displayTemplate;
    private String posRules;

    /**
     * Sets only the template; posRules stays null until setPosRules is called.
     */
    public Display(String displayTemplate) {
        this.displayTemplate = displayTemplate;
    }

    public String getDisplayTemplate() {
        return displayTemplate;
    }

    public String getPosRules() {
        return posRules;
    }

    public void setDisplayTemplate(String displayTemplate) {
        this.displayTemplate = displayTemplate;
    }

    public void setPosRules(String posRules) {
        this.posRules = posRules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayTemplate);
        dest.writeString(this.posRules);
    }

    /**
     * Empty constructor leaving both fields null, for callers that use the setters.
     */
    public Display() {
    }

    /**
     * Mirrors writeToParcel: template first, then rules. A null written for either field reads
     * back as null.
     */
    protected Display(Parcel in) {
        this.displayTemplate = in.readString();
        this.posRules = in.readString();
    }

    public static final Parcelable.Creator<Display> CREATOR = new Parcelable.Creator<Display>() {
        @Override
        public Display createFromParcel(Parcel source) {
            return new Display(source);
        }

        @Override
        public Display[] newArray(int size) {
            return new Display[size];
        }
    };
}
