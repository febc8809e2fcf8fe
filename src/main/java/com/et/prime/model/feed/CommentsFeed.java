/*
 * Page of comments from a JSON response: a Comments object under data, a separate Comment list
 * under "list", an msid string and the paging fields.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.Comment;
import com.et.prime.model.pojo.Comments;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentsFeed extends BaseFeed {
    private Comments data;
    @SerializedName("list")
    private List<Comment> list;
    private String msid;
    /**
     * Unlike page and total this is an int, so Gson needs a JSON number or numeric string here,
     * and an absent key leaves it at 0 rather than null.
     */
    @SerializedName("nextpage")
    private int nextPage;
    private String page;
    private String total;


    public Comments getData() {
        return data;
    }

    public List<Comment> getList() {
        return list;
    }

    public String getMsid() {
        return msid;
    }

    public int getNextPage() {
        return nextPage;
    }

    public String getPage() {
        return page;
    }

    public String getTotal() {
        return total;
    }

    public void setData(Comments data) {
        this.data = data;
    }

    public void setList(List<Comment> list) {
        this.list = list;
    }

    public void setMsid(String msid) {
        this.msid = msid;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
