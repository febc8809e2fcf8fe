/*
 * Paged list of contributors from a JSON response, carrying the list, a message, a section string
 * and page, nextpage and total values kept as strings.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.Contributor;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContributorsFeed extends BaseFeed {

    private List<Contributor> list;
    private String message;
    /**
     * The JSON key "nextpage" maps here, while its accessors are spelled getNextpage and
     * setNextpage, so callers use that casing rather than getNextPage.
     */
    @SerializedName("nextpage")
    private String nextPage;
    private String page;
    private String section;
    private String total;

    public List<Contributor> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public String getNextpage() {
        return nextPage;
    }

    public String getPage() {
        return page;
    }

    public String getSection() {
        return section;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<Contributor> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNextpage(String nextPage) {
        this.nextPage = nextPage;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
