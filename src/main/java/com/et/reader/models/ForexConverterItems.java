/*
 * Maps the currency list for a converter from the "searchresult" array, with each entry giving a
 * currency id, a currency code and a country name. The setter can replace the whole list, and the
 * getter returns that same list object.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ForexConverterItems extends BusinessObject {

    private static final long serialVersionUID = 1L;

    @SerializedName(value = "searchresult")
    private ArrayList<ForexConverterItem> forexConverterItems;

    public final ArrayList<ForexConverterItem> getForexConverterItems() {
        return this.forexConverterItems;
    }

    public final void setForexConverterItems(
            ArrayList<ForexConverterItem> value) {
        this.forexConverterItems = value;
    }

    /**
     * Its fields are public as well as behind getters, so callers may read or write them directly
     * without going through any accessor.
     */
    public class ForexConverterItem extends BusinessObject {

        private static final long serialVersionUID = 1L;

        @SerializedName("currencyId")
        public String currencyId;

        @SerializedName("currencyCode")
        public String currencyCode;

        @SerializedName("countryName")
        public String countryName;

        public final String getCurrencyId() {
            return this.currencyId;
        }

        public final String getCurrencyCode() {
            return this.currencyCode;
        }

        public final String getCountryName() {
            return this.countryName;
        }
    }
}
