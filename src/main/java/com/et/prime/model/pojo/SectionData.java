/*
 * Holds a section id and name as Strings and passes them through a Parcel, reading them back in
 * the same id-then-name order in which they are written.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class SectionData implements Parcelable {

    protected SectionData(Parcel in) {
        sectionid = in.readString();
        sectionname = in.readString();
    }

    public static final Creator<SectionData> CREATOR = new Creator<SectionData>() {
        @Override
        public SectionData createFromParcel(Parcel in) {
            return new SectionData(in);
        }

        @Override
        public SectionData[] newArray(int size) {
            return new SectionData[size];
        }
    };

    public String getSectionid() {
        return sectionid;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    private String sectionid;
    private String sectionname;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Swapping these two writes without swapping the reads in the constructor would load the name
     * into sectionid and the id into sectionname.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionid);
        dest.writeString(sectionname);
    }
}
