/*
 * Holds one page of search results, as parsed from JSON by Gson and passed between Android
 * components as a Parcel. A page is a list of News items plus the total count, the current page
 * and the next page number. The Parcel constructor reads the list first and then three flagged
 * Integers, matching writeToParcel field for field.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Search implements Parcelable {

    /**
     * Starts null and is replaced by Gson or the Parcel constructor; it stays null if the JSON has
     * no list key.
     */
    private List<News> list = null;
    @SerializedName(value = "totalcount")
    private Integer totalCount;
    private Integer page;
    @SerializedName(value = "nextpage")
    private Integer nextPage;

    protected Search(Parcel in) {
        // createTypedArrayList rebuilds each element with News.CREATOR, and a list written as null
        // comes back as null.
        list = in.createTypedArrayList(News.CREATOR);
        if (in.readByte() == 0) {
            totalCount = null;
        } else {
            totalCount = in.readInt();
        }
        if (in.readByte() == 0) {
            page = null;
        } else {
            page = in.readInt();
        }
        if (in.readByte() == 0) {
            nextPage = null;
        } else {
            nextPage = in.readInt();
        }
    }

    public static final Creator<Search> CREATOR = new Creator<Search>() {
        @Override
        public Search createFromParcel(Parcel in) {
            return new Search(in);
        }

        @Override
        public Search[] newArray(int size) {
            return new Search[size];
        }
    };

    public List<News> getList() {
        return list;
    }

    public Integer getNextpage() {
        return nextPage;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getTotalcount() {
        return totalCount;
    }

    public void setList(List<News> list) {
        this.list = list;
    }

    public void setNextpage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setTotalcount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the list before the three counters. Each Integer is written as byte 0 when null, or
     * as byte 1 then its value, so page 2 is written as 1, 2.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
        if (totalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalCount);
        }
        if (page == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(page);
        }
        if (nextPage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nextPage);
        }
    }
}
