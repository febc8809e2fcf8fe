/*
 * Paged response model that pairs an author, read by Gson from the "authordetailsdb" key, with a
 * list of News items and the next page number from "nextpage". It is also Parcelable: it writes
 * the list, the author and the page number in that order and reads them back in the same order.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthorDataNArticles implements Parcelable {

    private List<News> list;
    @SerializedName("authordetailsdb")
    private Author author;

    @SerializedName("nextpage")
    private int nextPage;

    protected AuthorDataNArticles(Parcel in) {
        // createTypedArrayList pairs with writeTypedList and rebuilds each element through
        // News.CREATOR; a list written as null comes back as null.
        list = in.createTypedArrayList(News.CREATOR);
        author = in.readParcelable(Author.class.getClassLoader());
        nextPage = in.readInt();
    }

    public static final Creator<AuthorDataNArticles> CREATOR = new Creator<AuthorDataNArticles>() {
        @Override
        public AuthorDataNArticles createFromParcel(Parcel in) {
            return new AuthorDataNArticles(in);
        }

        @Override
        public AuthorDataNArticles[] newArray(int size) {
            return new AuthorDataNArticles[size];
        }
    };

    public Author getAuthor() {
        return author;
    }

    public List<News> getList() {
        return list;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public void setList(List<News> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(list);
        out.writeParcelable(author, flags);
        out.writeInt(nextPage);
    }
}
