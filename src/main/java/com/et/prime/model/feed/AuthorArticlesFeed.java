/*
 * Response wrapper whose JSON "data" object is read by Gson into an AuthorArticlesFeed's
 * AuthorDataNArticles, reached through a plain getter and setter.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.AuthorDataNArticles;
import com.google.gson.annotations.SerializedName;

public class AuthorArticlesFeed extends BaseFeed {
    @SerializedName("data")
    private AuthorDataNArticles authorDataNArticles;

    public AuthorDataNArticles getAuthorDataNArticles() {
        return authorDataNArticles;
    }

    public void setAuthorDataNArticles(AuthorDataNArticles authorDataNArticles) {
        this.authorDataNArticles = authorDataNArticles;
    }
}
