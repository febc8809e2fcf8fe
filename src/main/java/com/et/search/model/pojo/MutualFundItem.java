/*
 * Carries one mutual fund scheme's figures as Gson parses them from the dashboard response, and
 * moves them between components as a Parcelable of six strings. NAV, one-month return and rating
 * are kept as received text.
 */
package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.TypedParcelCreator;

/** Latest NAV and returns of a mutual fund scheme in the search dashboard, keyed by schemeId. */
public class MutualFundItem implements Parcelable {

    @SerializedName("schemeId")
    public String schemeId;
    @SerializedName("schemeName")
    public String schemeName;
    @SerializedName("latestNav")
    public String latestNav;
    @SerializedName("r1Month")
    public String r1Month;
    @SerializedName("vRReturnRating")
    public String vRReturnRating;
    @SerializedName("lastUpdated")
    public String lastUpdated;

    /**
     * Gson builds the object through this constructor before setting the fields.
     */
    public MutualFundItem() {
    }

    /** Reads the fields in writeToParcel's order. */
    public MutualFundItem(Parcel in) {
        schemeId = in.readString();
        schemeName = in.readString();
        latestNav = in.readString();
        r1Month = in.readString();
        vRReturnRating = in.readString();
        lastUpdated = in.readString();
    }

    public static final Creator<MutualFundItem> CREATOR = new TypedParcelCreator(14);

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads. A null field is written as null and reads
     * back as null.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeId);
        dest.writeString(schemeName);
        dest.writeString(latestNav);
        dest.writeString(r1Month);
        dest.writeString(vRReturnRating);
        dest.writeString(lastUpdated);
    }
}
