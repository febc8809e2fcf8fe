/*
 * Maps a list of countries and currency codes from the "searchresult" array. Each entry has a
 * country, a currency code and a country name, all settable, so entries can be changed after
 * parsing.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ForexCurrencyListItems extends BusinessObject {

    @SerializedName("searchresult")
    private ArrayList<ForexCurrencyListItem> forexCurrencyListItemArrayList;

    public final ArrayList<ForexCurrencyListItem> getForexCurrencyItemArrayList() {
        return this.forexCurrencyListItemArrayList;
    }

    /**
     * country and countryName are separate keys, and neither getter falls back to the other, so
     * either can be null on its own.
     */
    public class ForexCurrencyListItem extends BusinessObject {

        @SerializedName(value = "country")
        private String country;

        @SerializedName(value = "currencyCode")
        private String currencyCode;

        @SerializedName(value = "countryName")
        private String countryName;

        public final String getCountry() {
            return this.country;
        }

        public final void setCountry(String value) {
            this.country = value;
        }

        public final String getCurrencyCode() {
            return this.currencyCode;
        }

        public final void setCurrencyCode(String value) {
            this.currencyCode = value;
        }

        public final String getCountryName() {
            return this.countryName;
        }

        public final void setCountryName(String value) {
            this.countryName = value;
        }
    }
}
