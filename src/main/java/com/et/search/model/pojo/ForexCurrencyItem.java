/*
 * Carries one currency pair's quote, filled by Gson from the JSON keys in the annotations and
 * passed between components as a Parcelable. Every value, the rates included, stays the string the
 * server sent, with no parsing or rounding.
 */
package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.ParcelCreatorImpl;

/** Live rate of a currency pair in the search dashboard, keyed by currencyPairName. */
public class ForexCurrencyItem implements Parcelable {

    @SerializedName("currencyPairName")
    public String currencyPairName;
    @SerializedName("change")
    public String change;
    @SerializedName("percentChange")
    public String percentChange;
    @SerializedName("spotRate")
    public String spotRate;
    @SerializedName("highRate")
    public String highRate;
    @SerializedName("lowRate")
    public String lowRate;
    @SerializedName("dateTime")
    public String dateTime;

    /**
     * Gson builds the object through this no-argument constructor and then sets the public fields
     * by their JSON keys.
     */
    public ForexCurrencyItem() {
    }

    /** Reads the fields in writeToParcel's order. */
    public ForexCurrencyItem(Parcel in) {
        currencyPairName = in.readString();
        change = in.readString();
        percentChange = in.readString();
        spotRate = in.readString();
        highRate = in.readString();
        lowRate = in.readString();
        dateTime = in.readString();
    }

    public static final Creator<ForexCurrencyItem> CREATOR = new ParcelCreatorImpl(15);

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * A field added later must be written here and read in the Parcel constructor at the same
     * position, or every later field shifts by one when unparcelled.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currencyPairName);
        dest.writeString(change);
        dest.writeString(percentChange);
        dest.writeString(spotRate);
        dest.writeString(highRate);
        dest.writeString(lowRate);
        dest.writeString(dateTime);
    }
}
