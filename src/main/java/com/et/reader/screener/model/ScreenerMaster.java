/*
 * Holds a screener's id, name, description and company count so that Gson can fill them and a
 * parcel can carry them. The Parcel constructor and writeToParcel must agree on the sequence
 * screenerId, name, description, resultsCompanyCount. Each Integer is prefixed by a presence flag,
 * so a null id or count survives the round trip instead of failing on unboxing.
 */
package com.et.reader.screener.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One screener of a screener collection (listScreenerMaster): its id, name, description and the
 * number of companies its last run returned. Serializable for the collection, Parcelable for the
 * collection info; the parcel holds the fields inline in declaration order.
 */
public class ScreenerMaster implements Serializable, Parcelable {

    @SerializedName("screenerId")
    private Integer screenerId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("resultsCompanyCount")
    private Integer resultsCompanyCount;

    public ScreenerMaster() {
    }

    protected ScreenerMaster(Parcel in) {
        // The flag is read first: 0 means the id was null and no int follows; otherwise the next
        // int is the id.
        screenerId = in.readInt() == 0 ? null : in.readInt();
        name = in.readString();
        description = in.readString();
        // The count follows the two strings and uses the same flag rule as the id.
        resultsCompanyCount = in.readInt() == 0 ? null : in.readInt();
    }

    public Integer getScreenerId() {
        return screenerId;
    }

    public void setScreenerId(Integer screenerId) {
        this.screenerId = screenerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getResultsCompanyCount() {
        return resultsCompanyCount;
    }

    public void setResultsCompanyCount(Integer resultsCompanyCount) {
        this.resultsCompanyCount = resultsCompanyCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly, or the strings and counts are read
        // from the wrong positions.
        writeNullableInt(dest, screenerId);
        dest.writeString(name);
        dest.writeString(description);
        writeNullableInt(dest, resultsCompanyCount);
    }

    /**
     * A null writes only 0, while 25 writes 1 and then 25; unboxing happens only on the non-null
     * branch.
     */
    private static void writeNullableInt(Parcel dest, Integer value) {
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework uses this to rebuild single instances and typed arrays of
     * ScreenerMaster.
     */
    public static final Creator<ScreenerMaster> CREATOR = new Creator<ScreenerMaster>() {
        @Override
        public ScreenerMaster createFromParcel(Parcel in) {
            return new ScreenerMaster(in);
        }

        @Override
        public ScreenerMaster[] newArray(int size) {
            return new ScreenerMaster[size];
        }
    };
}
