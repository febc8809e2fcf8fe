/*
 * Maps a currency conversion response that arrives wrapped in an upper-case "RESPONSE" object.
 * That object names the from and to currencies, carries lists under EXCH, EXPR and AMOUNT, and
 * holds a CONVERSION list of dated bid and ask entries. Every field has a setter, so the structure
 * can also be filled in code instead of by Gson.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ForexConverterResponseItems extends BusinessObject {

    private static final long serialVersionUID = 1L;

    @SerializedName(value = "RESPONSE")
    private ForexConverterResponseItem forexConverterResponseItem;

    public final ForexConverterResponseItem getForexConverterResponseItem() {
        return this.forexConverterResponseItem;
    }

    public final void setForexConverterResponseItem(
            ForexConverterResponseItem value) {
        this.forexConverterResponseItem = value;
    }

    /**
     * Field names differ from the keys: FROMCURNAME and TOCURNAME fill fromCurrency and
     * toCurrency, and AMOUNT fills noOfCurrencyList.
     */
    public class ForexConverterResponseItem extends BusinessObject {

        @SerializedName(value = "FROMCURNAME")
        private String fromCurrency;
        @SerializedName(value = "TOCURNAME")
        private String toCurrency;
        @SerializedName(value = "EXCH")
        private ArrayList<String> exchangeCurrencyList;
        @SerializedName(value = "EXPR")
        private ArrayList<String> exchangedCurrencyList;
        /**
         * Parsed as boxed Integers, so AMOUNT values must be JSON integers, and a JSON null inside
         * the array becomes a null element.
         */
        @SerializedName(value = "AMOUNT")
        private ArrayList<Integer> noOfCurrencyList;
        @SerializedName(value = "CONVERSION")
        private ArrayList<ForexConverterExchangeItem> forexConverterExchangeItems;

        public final String getFromCurrency() {
            return this.fromCurrency;
        }

        public final String getToCurrency() {
            return this.toCurrency;
        }

        public final ArrayList<String> getExchangeCurrencyList() {
            return this.exchangeCurrencyList;
        }

        public final ArrayList<String> getExchangedCurrencyList() {
            return this.exchangedCurrencyList;
        }

        public final ArrayList<Integer> getNoOfCurrency() {
            return this.noOfCurrencyList;
        }

        /**
         * Returns the same CONVERSION list as getForexConverterExchangeItems; both getter names
         * read one field.
         */
        public final ArrayList<ForexConverterExchangeItem> getForexConverterItems() {
            return this.forexConverterExchangeItems;
        }

        public final void setFromCurrency(String value) {
            this.fromCurrency = value;
        }

        public final void setToCurrency(String value) {
            this.toCurrency = value;
        }

        public final void setExchangeCurrencyList(ArrayList<String> value) {
            this.exchangeCurrencyList = value;
        }

        public final void setExchangedCurrencyList(ArrayList<String> value) {
            this.exchangedCurrencyList = value;
        }

        public final void setNoOfCurrency(ArrayList<Integer> value) {
            this.noOfCurrencyList = value;
        }

        /**
         * Writes the same field as setForexConverterExchangeItems, so whichever of the two runs
         * last decides the list.
         */
        public final void setForexConverterItems(ArrayList<ForexConverterExchangeItem> value) {
            this.forexConverterExchangeItems = value;
        }

        public final ArrayList<ForexConverterExchangeItem> getForexConverterExchangeItems() {
            return this.forexConverterExchangeItems;
        }

        public final void setForexConverterExchangeItems(ArrayList<ForexConverterExchangeItem> value) {
            this.forexConverterExchangeItems = value;
        }

        /**
         * One CONVERSION entry. BID, DATE and ASK are kept as raw strings, so any numeric or date
         * parsing is left to callers. The fields are public as well as behind accessors.
         */
        public class ForexConverterExchangeItem extends BusinessObject {

            private static final long serialVersionUID = 1L;

            @SerializedName(value = "BID")
            public String biddingPrice;

            @SerializedName(value = "DATE")
            public String date;

            @SerializedName(value = "ASK")
            public String askingPrice;

            public final String getBiddingPrice() {
                return this.biddingPrice;
            }

            public final String getDate() {
                return this.date;
            }

            public final String getAskingPrice() {
                return this.askingPrice;
            }

            public final void setBiddingPrice(String value) {
                this.biddingPrice = value;
            }

            public final void setDate(String value) {
                this.date = value;
            }

            public final void setAskingPrice(String value) {
                this.askingPrice = value;
            }
        }
    }
}
