/*
 * Status response wrapping a single Item under the JSON key "Item". Parcelling delegates to Item's
 * own parcel form, and a missing item stays null.
 */
package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.StatusResponse;
import unnamed.TypedParcelCreator;

public class MostSearchedItem extends StatusResponse implements Parcelable {

    @SerializedName("Item")
    private Item item;

    public MostSearchedItem(Parcel in) {
        // Uses Item's class loader so the nested parcelable can be rebuilt.
        item = in.readParcelable(Item.class.getClassLoader());

    }

    public final Item getItem() {
        return item;
    }

    public static final Creator<MostSearchedItem> CREATOR = new TypedParcelCreator(12);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Mirrors the single read in the parcel constructor.
        dest.writeParcelable(item, flags);

    }
}
