/*
 * Moves a section's stories between Gson, which fills list from the "list" key, and Android
 * parcels.
 */
package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.TypedParcelCreator;

/** A news (or prime news) section of the search results: its list of stories. */
public class News implements Parcelable {

    @SerializedName("list")
    private List<NewsItem> list = null;

    /**
     * Mirrors writeToParcel: the typed list written there is rebuilt element by element with
     * NewsItem.CREATOR, so both sides must keep the same element type.
     */
    public News(Parcel in) {
        list = in.createTypedArrayList(NewsItem.CREATOR);
    }

    public final List<NewsItem> getList() {
        return list;
    }

    public static final Creator<News> CREATOR = new TypedParcelCreator(16);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }
}
