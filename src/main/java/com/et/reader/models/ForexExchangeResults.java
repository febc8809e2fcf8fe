/*
 * Maps a history of exchange quotes: an array under the key "ForexExchangeResults" whose entries
 * each hold DATE, ASK and BID as unparsed strings, read back through getters named after the keys.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ForexExchangeResults extends BusinessObject {

    private static final long serialVersionUID = 1L;

    /**
     * The field has the same name as the enclosing class and its key; inside methods,
     * this.ForexExchangeResults refers to the field.
     */
    @SerializedName(value = "ForexExchangeResults")
    private ArrayList<ForexExchangeResult> ForexExchangeResults;

    public final ArrayList<ForexExchangeResult> getForexExchangeResults() {
        return this.ForexExchangeResults;
    }

    public class ForexExchangeResult extends BusinessObject {

        private static final long serialVersionUID = 1L;

        @SerializedName(value = "DATE")
        private String DATE;

        @SerializedName(value = "ASK")
        private String ASK;

        @SerializedName(value = "BID")
        private String BID;

        public final String getDATE() {
            return this.DATE;
        }

        public final String getASK() {
            return this.ASK;
        }

        public final String getBID() {
            return this.BID;
        }
    }
}
