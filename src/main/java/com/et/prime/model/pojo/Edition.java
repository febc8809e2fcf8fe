/*
 * Groups the News items of one named, dated edition, as decoded by Gson from edition_date,
 * edition_name and items. The parcel holds the date, then the name, then the items list, and the
 * Parcel constructor reads them back in that order.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Edition implements Parcelable {

    @SerializedName("edition_date")
    private String editionDate;

    @SerializedName("edition_name")
    private String editionName;

    /**
     * Decoded by Gson from the key items, which matches the field name, so no annotation is
     * needed.
     */
    private List<News> items;

    public String getEditionDate() {
        return editionDate;
    }

    public String getEditionName() {
        return editionName;
    }

    public List<News> getItems() {
        return items;
    }

    public void setEditionDate(String editionDate) {
        this.editionDate = editionDate;
    }

    public void setEditionName(String editionName) {
        this.editionName = editionName;
    }

    public void setItems(List<News> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.editionDate);
        dest.writeString(this.editionName);
        // writeTypedList writes the list size followed by each News through its own writeToParcel.
        // A null list is written as a size of -1.
        dest.writeTypedList(this.items);
    }

    protected Edition(Parcel in) {
        this.editionDate = in.readString();
        this.editionName = in.readString();
        // createTypedArrayList rebuilds each element with News.CREATOR and returns null when the
        // stored size was -1, so a null list stays null after the round trip.
        this.items = in.createTypedArrayList(News.CREATOR);
    }

    public static final Parcelable.Creator<Edition> CREATOR = new Parcelable.Creator<Edition>() {
        @Override
        public Edition createFromParcel(Parcel source) {
            return new Edition(source);
        }

        @Override
        public Edition[] newArray(int size) {
            return new Edition[size];
        }
    };
}
