/*
 * One page of a news list: its articles, the next page number, a total count, and the Category
 * they belong to. It is Parcelable and also declares Serializable. The Parcel layout is list,
 * totalCount, section, then nextPage, which is not the declaration order. writeToParcel and the
 * Parcel constructor must keep this exact sequence, or each value lands in the wrong field.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsPage implements Parcelable, Serializable {
    private List<News> list;

    /**
     * Read from "nextpage". There is no setter, so it changes only through JSON reading or
     * unparcelling.
     */
    @SerializedName("nextpage")
    private int nextPage;

    @SerializedName("totalcount")
    private int totalCount;

    private Category section;

    protected NewsPage(Parcel in) {
        // Each News in the list is rebuilt by News.CREATOR, and a null list read back stays null.
        list = in.createTypedArrayList(News.CREATOR);
        totalCount = in.readInt();
        // Reads a Category with that class's loader. A section written as null is restored as
        // null.
        section = in.readParcelable(Category.class.getClassLoader());
        nextPage = in.readInt();
    }

    public NewsPage() {

    }

    public static final Creator<NewsPage> CREATOR = new Creator<NewsPage>() {
        @Override
        public NewsPage createFromParcel(Parcel in) {
            return new NewsPage(in);
        }

        @Override
        public NewsPage[] newArray(int size) {
            return new NewsPage[size];
        }
    };

    public List<News> getList() {
        return list;
    }

    public int getNextPage() {
        return nextPage;
    }

    public Category getSection() {
        return section;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<News> list) {
        this.list = list;
    }

    public void setSection(Category section) {
        this.section = section;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order must match the Parcel constructor: list, then totalCount, then section, then
        // nextPage.
        parcel.writeTypedList(list);
        parcel.writeInt(totalCount);
        parcel.writeParcelable(section, i);
        parcel.writeInt(nextPage);
    }
}
