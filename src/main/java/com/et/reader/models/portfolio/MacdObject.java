/*
 * Gson model with cv, inv, tgla and qua strings and a list under "mfDetails". Each entry in that
 * list holds its own value strings, a nested schemeDetail object and the transactions read from
 * "mfTransactions". The list fields start empty, so a missing key leaves an empty list rather than
 * null.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MacdObject extends BusinessObject {

    private String cv;

    private String inv;

    private String tgla;

    private String qua;

    @SerializedName("mfDetails")
    private ArrayList<mfDetailsObject> mfDetails = new ArrayList<>();

    public String getCv() {
        return cv;
    }

    public String getInv() {
        return inv;
    }

    public String getTgla() {
        return tgla;
    }

    public String getQua() {
        return qua;
    }

    public ArrayList<mfDetailsObject> getMfDetails() {
        return mfDetails;
    }


    /**
     * Per-entry values share names with the outer totals but are read separately for each entry
     * from the JSON.
     */
    public class mfDetailsObject extends BusinessObject {
        private String tgla;

        private String inv;

        private String ap;

        private String cv;

        private String qua;

        private String mfDividendType;

        private String tglp;

        private String ogla;


        /**
         * The three "having" values are strings, not booleans, so callers compare their text.
         */
        private String havingOnlySellTxns;

        private String havingPendingTxns;
        private String havingOnlyBuyTxns;
        @SerializedName("schemeDetail")
        private schemeDetailObject schemeDetail;

        /**
         * The "mfTransactions" array is parsed into
         * StockTransationListItem.stockTransactionListObject items, and this getter exposes it
         * under a stock-named accessor.
         */
        @SerializedName("mfTransactions")
        private ArrayList<StockTransationListItem.stockTransactionListObject> stockTransactionListObject = new ArrayList<>();

        public String getTgla() {
            return tgla;
        }

        public String getInv() {
            return inv;
        }

        public String getAp() {
            return ap;
        }

        public String getCv() {
            return cv;
        }

        public String getQua() {
            return qua;
        }

        public String getMfDividendType() {
            return mfDividendType;
        }

        public String getTglp() {
            return tglp;
        }

        public String getOgla() {
            return ogla;
        }


        public String getHavingOnlySellTxns() {
            return havingOnlySellTxns;
        }

        public String getHavingPendingTxns() {
            return havingPendingTxns;
        }

        public String getHavingOnlyBuyTxns() {
            return havingOnlyBuyTxns;
        }

        public schemeDetailObject getSchemeDetail() {
            return schemeDetail;
        }

        public ArrayList<StockTransationListItem.stockTransactionListObject> getStockTransactionListObject() {
            return stockTransactionListObject;
        }


    }

    /**
     * Nested under "schemeDetail" in each entry; prevNav and latestNav stay strings, so any change
     * between them must be computed by the caller after parsing.
     */
    public class schemeDetailObject extends BusinessObject {
        private String nameOfScheme;

        private String prevNav;

        private String schemeId;

        private String latestNav;

        public String getNameOfScheme() {
            return nameOfScheme;
        }

        public String getPrevNav() {
            return prevNav;
        }

        public String getSchemeId() {
            return schemeId;
        }

        public String getLatestNav() {
            return latestNav;
        }

    }

}
