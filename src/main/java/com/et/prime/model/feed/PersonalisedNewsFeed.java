/*
 * Personalised news response pairing a Page object with a list of PersonalisedNews entries.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.Page;
import com.et.prime.model.pojo.PersonalisedNews;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalisedNewsFeed extends BaseFeed {
    private Page page;
    /**
     * Gson fills this from the JSON key "recosList"; an absent key leaves it null, so callers see
     * null rather than an empty list.
     */
    @SerializedName("recosList")
    private List<PersonalisedNews> personalisedNewsList;

    public Page getPage() {
        return page;
    }

    public List<PersonalisedNews> getPersonalisedNewsList() {
        return personalisedNewsList;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public void setPersonalisedNewsList(List<PersonalisedNews> personalisedNewsList) {
        this.personalisedNewsList = personalisedNewsList;
    }
}
