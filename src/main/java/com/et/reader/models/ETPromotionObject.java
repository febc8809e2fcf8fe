/*
 * Maps a promotion payload with Gson: a list of news items under "etdp" and one object under
 * "etmoney" that holds two text strings and an "lp" string. The getters return each value
 * unchanged.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ETPromotionObject extends BusinessObject {

    private static final long serialVersionUID = 1L;

    @SerializedName(value = "etdp")
    private ArrayList<NewsItem> etdp;

    @SerializedName(value = "etmoney")
    private ETMoneyObject etmoney;

    /**
     * Returns the parsed list object itself, or null when the key was missing.
     */
    public final ArrayList<NewsItem> getETdp() {
        return this.etdp;
    }

    public final ETMoneyObject getETMoney() {
        return this.etmoney;
    }

    public class ETMoneyObject extends BusinessObject {

        private static final long serialVersionUID = 1L;
        @SerializedName(value = "text1")
        private String text1;

        @SerializedName(value = "text2")
        private String text2;

        @SerializedName(value = "lp")
        private String lp;

        public final String getText1() {
            return this.text1;
        }

        public final String getText2() {
            return this.text2;
        }

        public final String getLp() {
            return this.lp;
        }
    }
}
