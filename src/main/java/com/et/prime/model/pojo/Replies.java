/*
 * Holds one page of replies: status and message text, five optional integer counters and a list of
 * RepliesList entries. As a Parcelable, it writes each Integer as a presence byte followed by the
 * int only when non-null. The Parcel constructor reads the same sequence back, so the field order
 * and the byte scheme must match on both sides.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Replies implements Parcelable{

    /**
     * Leaves all fields null, including list; callers set them through the setters.
     */
    public Replies() {

    }

    private String status;

    private String message;

    /**
     * Boxed, so each counter can be null, which the parcel format keeps distinct from 0.
     */
    private Integer code;

    private Integer total;

    private Integer page;

    private Integer commentid;

    private Integer nextpage;

    private List<RepliesList> list = null;

    /**
     * Reads two strings, then one byte for each counter: 0 means null and nothing more is read,
     * while any other value means an int follows. For example, code 5 with total null is written
     * as byte 1, int 5, byte 0, and read back as 5 and null. The list is read last with
     * RepliesList's class loader so its elements can be recreated, and a null list comes back as
     * null.
     */
    protected Replies(Parcel in) {
        status = in.readString();
        message = in.readString();
        if (in.readByte() == 0) {
            code = null;
        } else {
            code = in.readInt();
        }
        if (in.readByte() == 0) {
            total = null;
        } else {
            total = in.readInt();
        }
        if (in.readByte() == 0) {
            page = null;
        } else {
            page = in.readInt();
        }
        if (in.readByte() == 0) {
            commentid = null;
        } else {
            commentid = in.readInt();
        }
        if (in.readByte() == 0) {
            nextpage = null;
        } else {
            nextpage = in.readInt();
        }
        list = in.readArrayList(RepliesList.class.getClassLoader());
    }

    public static final Creator<Replies> CREATOR = new Creator<Replies>() {
        @Override
        public Replies createFromParcel(Parcel in) {
            return new Replies(in);
        }

        @Override
        public Replies[] newArray(int size) {
            return new Replies[size];
        }
    };

    public Integer getCode() {
        return code;
    }

    public Integer getCommentid() {
        return commentid;
    }

    public List<RepliesList> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public Integer getNextpage() {
        return nextpage;
    }

    public Integer getPage() {
        return page;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCommentid(Integer commentid) {
        this.commentid = commentid;
    }

    public void setList(List<RepliesList> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNextpage(Integer nextpage) {
        this.nextpage = nextpage;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        if (code == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(code);
        }
        if (total == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(total);
        }
        if (page == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(page);
        }
        if (commentid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(commentid);
        }
        if (nextpage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nextpage);
        }
        dest.writeList(list);
    }
}
