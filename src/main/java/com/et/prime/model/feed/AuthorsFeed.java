/*
 * Paged list of authors read from a JSON response, holding the Author records together with the
 * page, nextpage and total values that come with them.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.Author;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthorsFeed extends BaseFeed {
    private List<Author> data;
    /**
     * Gson maps the JSON key "nextpage" here; all paging values are kept as strings exactly as
     * received, so any arithmetic on them needs a parse first.
     */
    @SerializedName("nextpage")
    private String nextPage;
    private String page;
    private String total;

    public List<Author> getData() {
        return data;
    }

    public String getNextPage() {
        return nextPage;
    }

    public String getPage() {
        return page;
    }

    public String getTotal() {
        return total;
    }

    public void setData(List<Author> data) {
        this.data = data;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
