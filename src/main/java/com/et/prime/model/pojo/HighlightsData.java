/*
 * Wraps one page of article highlights from a JSON response: a total count, the current page
 * number, the next page number and a list of News entries. The object can be passed in a Parcel,
 * where the list goes first and the three counters follow it. It has no no-argument constructor of
 * its own; the only constructor shown builds the object from a Parcel.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HighlightsData implements Parcelable {
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("page")
    private int page;
    @SerializedName("nextpage")
    private int nextpage;
    @SerializedName("articleHighlights")
    private ArrayList<News> articleHighlights;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getNextpage() {
        return nextpage;
    }

    public void setNextpage(int nextpage) {
        this.nextpage = nextpage;
    }

    public ArrayList<News> getArticleHighlights() {
        return articleHighlights;
    }

    public void setArticleHighlights(ArrayList<News> articleHighlights) {
        this.articleHighlights = articleHighlights;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The list is written first as a typed list, then the ints totalCount, page and nextpage; a
     * null list is recorded as a null marker rather than as an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.articleHighlights);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.page);
        dest.writeInt(this.nextpage);
    }

    /**
     * Reads in the same order as writeToParcel, rebuilding the list through News.CREATOR before
     * reading the three ints, so a null list written earlier comes back as null.
     */
    protected HighlightsData(Parcel in) {
        this.articleHighlights = in.createTypedArrayList( News.CREATOR);
        this.totalCount = in.readInt();
        this.page = in.readInt();
        this.nextpage = in.readInt();
    }

    public static final Parcelable.Creator<HighlightsData> CREATOR = new Parcelable.Creator<HighlightsData>() {
        @Override
        public HighlightsData createFromParcel(Parcel source) {
            return new HighlightsData(source);
        }

        @Override
        public HighlightsData[] newArray(int size) {
            return new HighlightsData[size];
        }
    };
}
