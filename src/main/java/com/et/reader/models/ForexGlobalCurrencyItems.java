/*
 * Maps global currency entries from the "searchresult" array. Each entry has only a country name,
 * a percent change and a weekly high, all strings behind read-only getters.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ForexGlobalCurrencyItems extends BusinessObject {

    private static final long serialVersionUID = 1L;

    @SerializedName(value = "searchresult")
    private ArrayList<ForexGlobalCurrencyItem> forexGlobalCurrencyItemArrayList;

    /**
     * Returns the parsed list object itself, or null when the key was absent; note the capital L
     * in the method name that callers must match.
     */
    public final ArrayList<ForexGlobalCurrencyItem> getForexGLobalCurrencyItemArrayList() {
        return this.forexGlobalCurrencyItemArrayList;
    }

    public class ForexGlobalCurrencyItem extends BusinessObject {

        @SerializedName("countryName")
        private String countryName;

        @SerializedName("percentChange")
        private String percentChange;

        @SerializedName("highWeek")
        private String highWeek;

        public final String getCountryName() {
            return this.countryName;
        }

        public final String getPercentChange() {
            return this.percentChange;
        }

        public final String getHighWeek() {
            return this.highWeek;
        }
    }
}
