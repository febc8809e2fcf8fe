/*
 * Dashboard response holding five lists of mutual funds, companies, currencies, commodities and
 * news. The parcel constructor reads the lists in exactly the order writeToParcel writes them:
 * currencies, companies, commodities, mutualFunds, news. A list written as null comes back null.
 * Commodities pass through CommodityItem's parcel form, so only their names and symbols survive.
 */
package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import unnamed.ParcelCreatorImpl;
import unnamed.StatusResponse;

public class Dashboard extends StatusResponse implements Parcelable {

    @SerializedName("mutualFunds")
    private ArrayList<MutualFundItem> mutualFunds;
    @SerializedName("companies")
    private ArrayList<NSEItem> companies;
    @SerializedName("currencies")
    private ArrayList<ForexCurrencyItem> currencies;
    @SerializedName("commodities")
    private ArrayList<CommodityItem> commodities;
    @SerializedName("news")
    private ArrayList<News> news;

    /**
     * Each read uses the element type's CREATOR; reordering these reads or the writes below breaks
     * unparcelling.
     */
    public Dashboard(Parcel in) {
        currencies = in.createTypedArrayList(ForexCurrencyItem.CREATOR);
        companies = in.createTypedArrayList(NSEItem.CREATOR);
        commodities = in.createTypedArrayList(CommodityItem.CREATOR);
        mutualFunds = in.createTypedArrayList(MutualFundItem.CREATOR);
        // news is parcelled like the other lists but has no getter here.
        news = in.createTypedArrayList(News.CREATOR);


    }

    public final ArrayList<MutualFundItem> getMutualFunds() {
        return mutualFunds;
    }

    public final ArrayList<NSEItem> getCompanies() {
        return companies;
    }

    public final ArrayList<ForexCurrencyItem> getCurrencies() {
        return currencies;
    }

    public final ArrayList<CommodityItem> getCommodities() {
        return commodities;
    }

    public static final Creator<Dashboard> CREATOR = new ParcelCreatorImpl(5);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the parcel constructor above.
        dest.writeTypedList(currencies);
        dest.writeTypedList(companies);
        dest.writeTypedList(commodities);
        dest.writeTypedList(mutualFunds);
        dest.writeTypedList(news);
    }
}
