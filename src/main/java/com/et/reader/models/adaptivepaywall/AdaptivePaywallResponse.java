/*
 * Carries a paywall response made of three parts: a list of per-article NewsItem results, an
 * integer status code and a nested profile of lifetime reading figures. UserProofileDTO maps
 * capitalised, underscored JSON keys onto camel-case fields through SerializedName. The outer
 * fields carry no such annotation, so under Gson's default naming their own names serve as the
 * keys. Nothing here computes or checks values; the class only stores what it is given.
 */
package com.et.reader.models.adaptivepaywall;

import com.et.reader.models.BusinessObject;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class AdaptivePaywallResponse extends BusinessObject {

    /**
     * This is a non-static inner class, so creating one in code needs an enclosing
     * AdaptivePaywallResponse instance. Every figure, including the paywall-hit value, is a
     * String, so numeric use needs parsing and must handle null or non-numeric text.
     */
    public class UserProofileDTO extends BusinessObject {
        @SerializedName("Bureau_Articles_Read_LifeTime")
        String bureauArticlesReadLifeTime;
        @SerializedName("Days_Active_Life_Time")
        String daysActiveLifeTime;
        @SerializedName("Free_Articles_Read_LifeTime")
        String freeArticlesReadLifeTime;
        @SerializedName("hits_paywall")
        String hitsPaywall;
        @SerializedName("Paid_Articles_Read_LifeTime")
        String paidArticlesReadLifeTime;

        public final String getBureauArticlesReadLifeTime() {
            return this.bureauArticlesReadLifeTime;
        }

        public final String getDaysActiveLifeTime() {
            return this.daysActiveLifeTime;
        }

        public final String getFreeArticlesReadLifeTime() {
            return this.freeArticlesReadLifeTime;
        }

        public final String getHitsPaywall() {
            return this.hitsPaywall;
        }

        public final String getPaidArticlesReadLifeTime() {
            return this.paidArticlesReadLifeTime;
        }

        public final void setBureauArticlesReadLifeTime(String bureauArticlesReadLifeTime) {
            this.bureauArticlesReadLifeTime = bureauArticlesReadLifeTime;
        }

        public final void setDaysActiveLifeTime(String daysActiveLifeTime) {
            this.daysActiveLifeTime = daysActiveLifeTime;
        }

        public final void setFreeArticlesReadLifeTime(String freeArticlesReadLifeTime) {
            this.freeArticlesReadLifeTime = freeArticlesReadLifeTime;
        }

        public final void setHitsPaywall(String hitsPaywall) {
            this.hitsPaywall = hitsPaywall;
        }

        public final void setPaidArticlesReadLifeTime(String paidArticlesReadLifeTime) {
            this.paidArticlesReadLifeTime = paidArticlesReadLifeTime;
        }
    }

    ArrayList<NewsItem> articleResponseDtos;
    /**
     * Defaults to 0 until it is set. Each NewsItem in the list also carries its own statusCode,
     * separate from this one.
     */
    int statusCode;
    /**
     * There is a getter but no setter here, so it stays null unless something assigns the
     * package-private field directly.
     */
    UserProofileDTO userProfileDto;

    public final ArrayList<NewsItem> getArticleResponseDtos() {
        return this.articleResponseDtos;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final UserProofileDTO getUserProfileDto() {
        return this.userProfileDto;
    }

    public final void setArticleResponseDtos(ArrayList<NewsItem> articleResponseDtos) {
        this.articleResponseDtos = articleResponseDtos;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
