/*
 * Search response grouped into seven lists keyed by category: companies, mutual funds,
 * commodities, forex, news, crypto and prime. The no-argument constructor starts every list empty,
 * while the int constructor leaves them all null. writeToParcel writes the seven lists in field
 * order; commodities carry only names and symbols through a parcel.
 */
package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.MultiParcelCreator;

public class SearchItem implements Parcelable {

    @SerializedName("company")
    public List<BasicItem> companies;
    @SerializedName("mutualfund")
    public List<BasicItem> mutualFunds;
    @SerializedName("commodity")
    public List<CommodityItem> commodities;
    @SerializedName("forex")
    public List<BasicItem> forexItems;
    @SerializedName("news")
    public List<NewsItem> news;
    @SerializedName("crypto")
    public List<NewsItem> crypto;
    @SerializedName("prime")
    public List<NewsItem> prime;

    /**
     * Empty lists let callers add results without null checks.
     */
    public SearchItem() {
        companies = new ArrayList<>();
        mutualFunds = new ArrayList<>();
        commodities = new ArrayList<>();
        forexItems = new ArrayList<>();
        news = new ArrayList<>();
        crypto = new ArrayList<>();
        prime = new ArrayList<>();
    }

    /**
     * Unlike the no-argument constructor, this leaves all seven lists null.
     */
    public SearchItem(int i) {

    }

    public static final Creator<SearchItem> CREATOR = new MultiParcelCreator(22);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Seven typed lists in field order; any reader must read them back in this order.
        dest.writeTypedList(companies);
        dest.writeTypedList(mutualFunds);
        dest.writeTypedList(commodities);
        dest.writeTypedList(forexItems);
        dest.writeTypedList(news);
        dest.writeTypedList(crypto);
        dest.writeTypedList(prime);


    }
}
