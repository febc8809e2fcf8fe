/*
 * Holds a like summary: a list of LikesList entries, a total and a userlikesthis value, with the
 * two counts stored as Integer so that either can be null. The Parcel form carries only the two
 * counts, each one preceded by a presence byte. The list is not written, so it is null after a
 * round trip through a Parcel.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Likes implements Parcelable{

    /**
     * Starts as null, not as an empty list, so callers of getList must handle null.
     */
    private List<LikesList> list = null;
    private Integer total;
    private Integer userlikesthis;

    public List<LikesList> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getUserlikesthis() {
        return userlikesthis;
    }

    public void setList(List<LikesList> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setUserlikesthis(Integer userlikesthis) {
        this.userlikesthis = userlikesthis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each Integer is encoded as a flag byte followed by the value if there is one, for example
     * total 5 becomes byte 1 then int 5, while a null total becomes byte 0 alone.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.total == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.total);
        }
        if (this.userlikesthis == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.userlikesthis);
        }
    }

    public Likes() {
    }

    /**
     * A flag byte of 0 means no int follows and the field stays null; any other byte means an int
     * follows. The flags must be read in the same order as they were written, total first and then
     * userlikesthis.
     */
    protected Likes(Parcel in) {
        if (in.readByte() == 0) {
            this.total = null;
        } else {
            this.total = in.readInt();
        }
        if (in.readByte() == 0) {
            this.userlikesthis = null;
        } else {
            this.userlikesthis = in.readInt();
        }
    }

    public static final Parcelable.Creator<Likes> CREATOR = new Parcelable.Creator<Likes>() {
        @Override
        public Likes createFromParcel(Parcel source) {
            return new Likes(source);
        }

        @Override
        public Likes[] newArray(int size) {
            return new Likes[size];
        }
    };
}
