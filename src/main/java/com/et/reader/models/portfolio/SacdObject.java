/*
 * Parses one holdings section: the section totals cv and tgla, plus a "stocks" list. Each
 * stocksObject carries per-holding values as strings, three transaction-state flags also as
 * strings, and a cld object with company quote data. That cld object in turn nests
 * equityMasterData. All values arrive through parsing, since no class here has setters.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SacdObject extends BusinessObject  {
    public String getCv() {
        return cv;
    }
    private String cv;
    private String tgla;

    public String getTgla() {
        return tgla;
    }

    /**
     * Starts as an empty list, so when the object is built through its constructor and the payload
     * has no "stocks" key, getStocks returns an empty list rather than null.
     */
    @SerializedName("stocks")
    private ArrayList<stocksObject> stocks=new ArrayList<stocksObject>();

    public ArrayList<stocksObject> getStocks() {
        return stocks;
    }

    /**
     * Declared as a non-static inner class of SacdObject; the field names double as the JSON keys.
     */
    public class stocksObject extends BusinessObject  {
        public String getAp() {
            return ap;
        }
        public String getCv() {
            return cv;
        }
        public String getQua() {
            return qua;
        }
        public String getTgla() {
            return tgla;
        }
        public String getInv() {
            return inv;
        }
        public String getOgla() {
            return ogla;
        }

        public String getSchemeId() {
            return schemeId;
        }
        private String schemeId;
        private String ap;
        private String qua;
        private String tgla;
        private String inv;
        private String ogla;
        private String cv;
        public String getHavingOnlySellTxns() {
            return havingOnlySellTxns;
        }

        public String getHavingPendingTxns() {
            return havingPendingTxns;
        }
        /**
         * These flags are strings, not booleans, so callers must compare their text rather than
         * test them directly.
         */
        private String havingOnlySellTxns;
        private String havingPendingTxns;

        public String getHavingOnlyBuyTxns() {
            return havingOnlyBuyTxns;
        }
        private String havingOnlyBuyTxns;

        /**
         * Null when a holding has no "cld" key, so callers of getCld must check before reading
         * company data.
         */
        @SerializedName("cld")
        private cldObject cld;

        public cldObject getCld() {
            return cld;
        }


    }

    /**
     * Declared at SacdObject level rather than inside stocksObject, though only stocksObject
     * references it.
     */
    public class cldObject extends BusinessObject  {
        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName2() {
            return companyName2;
        }

        public equityMasterDataObject getEquityMasterData() {
            return equityMasterData;
        }


        public String getLastTradedPrice() {
            return lastTradedPrice;
        }

        public String getNetChange() {
            return netChange;
        }

        public String getPercentChange() {
            return percentChange;
        }

        private String companyId;
        private String companyName2;
        @SerializedName("equityMasterData")
        private equityMasterDataObject equityMasterData;
        private String lastTradedPrice;
        private String netChange;
        private String percentChange;

        /**
         * Holds its own companyId, parsed from a separate key than cldObject's companyId; nothing
         * here checks that the two match.
         */
        public class equityMasterDataObject extends BusinessObject  {
            private String companyId;
            private String name;

            public String getCompanyId() {
                return companyId;
            }
            public String getName() {
                return name;
            }
        }





    }

}
