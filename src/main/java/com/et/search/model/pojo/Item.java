/*
 * One search result holding optional company, mutual fund, commodity, forex, news and prime
 * sections, with news and prime both of type News. Each section is written with writeParcelable
 * and read back in the same order by the parcel constructor; sections absent in the JSON stay null
 * through a round trip.
 */
package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.ParcelCreatorImpl;

public class Item implements Parcelable {

    @SerializedName("company")
    private Company company;
    @SerializedName("mutualfund")
    private MutualFund mutualFund;
    @SerializedName("commodity")
    private Commodity commodity;
    @SerializedName("forex")
    private Forex forex;
    @SerializedName("news")
    private News news;
    @SerializedName("prime")
    private News prime;

    public Item(Parcel in) {
        // Each read passes its type's class loader so the parcel can rebuild that class.
        company = in.readParcelable(Company.class.getClassLoader());
        mutualFund = in.readParcelable(MutualFund.class.getClassLoader());
        commodity = in.readParcelable(Commodity.class.getClassLoader());
        forex = in.readParcelable(Forex.class.getClassLoader());
        news = in.readParcelable(News.class.getClassLoader());
        // prime is read as News, the same type as news.
        prime = in.readParcelable(News.class.getClassLoader());

    }

    public final Company getCompany() {
        return company;
    }

    public final MutualFund getMutualFund() {
        return mutualFund;
    }

    public final Commodity getCommodity() {
        return commodity;
    }

    public final Forex getForex() {
        return forex;
    }


    public final News getNews() {
        return news;
    }

    public final News getPrime() {
        return prime;
    }

    public static final Creator<Item> CREATOR = new ParcelCreatorImpl(26);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // These six writes must follow the read order in the parcel constructor.
        dest.writeParcelable(company, flags);
        dest.writeParcelable(mutualFund, flags);
        dest.writeParcelable(commodity, flags);
        dest.writeParcelable(forex, flags);
        dest.writeParcelable(news, flags);
        dest.writeParcelable(prime, flags);

    }
}
