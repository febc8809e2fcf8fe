/*
 * Parses three transaction lists, for stocks, ETFs and mutual funds, all into the same element
 * type stockTransactionListObject. Each element holds the transaction's fields as strings. It also
 * has three booleans, isRemove, isEdit and isPriceToggle, which start false and change through
 * setters. A list whose key is absent stays null.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StockTransationListItem extends BusinessObject  {

    /**
     * Each of the three lists is null, not empty, when its key is missing, so callers must
     * null-check before iterating.
     */
    @SerializedName("stockTransactionList")
    private ArrayList<StockTransationListItem.stockTransactionListObject> stockTransactionList;

    @SerializedName("ETFTransactionList")
    private ArrayList<StockTransationListItem.stockTransactionListObject> ETFTransactionList;
    @SerializedName("MFTransactionList")
    private ArrayList<StockTransationListItem.stockTransactionListObject> MFTransactionList;

    public ArrayList<StockTransationListItem.stockTransactionListObject> getStockTransactionList() {
        return stockTransactionList;
    }
    public ArrayList<StockTransationListItem.stockTransactionListObject> getETFTransactionList() {
        return ETFTransactionList;
    }
    public ArrayList<StockTransationListItem.stockTransactionListObject> getMFTransactionList() {
        return MFTransactionList;
    }

    /**
     * Static, so it can be created without an enclosing StockTransationListItem instance, unlike
     * the inner classes in the other models.
     */
    public static class stockTransactionListObject extends BusinessObject  {

        public String getAseetClass() {

            return aseetClass;
        }

        public boolean isRemove() {
            return isRemove;
        }

        public boolean isEdit() {
            return isEdit;
        }

        /**
         * These flags have no annotation; a payload key with the same name would fill them,
         * otherwise they keep their false default.
         */
        private boolean isRemove = false;

        private boolean isPriceToggle = false;

        public boolean isPriceToggle() {
            return isPriceToggle;
        }

        public void setPriceToggle(boolean priceToggle) {
            isPriceToggle = priceToggle;
        }

        private boolean isEdit=false;
        public String getCompanyId() {
            return companyId;
        }

        public String getExchange() {
            return exchange;
        }

        public String getMfDividendType() {
            return mfDividendType;
        }

        public String getMfType() {
            return mfType;
        }

        public String getPid() {
            return pid;
        }

        public String getPrice() {
            return price;
        }

        public String getQua() {
            return qua;
        }

        public String getSchemeId() {
            return schemeId;
        }

        public String getTd() {
            return td;
        }

        public String getTid() {
            return tid;
        }

        public String getTt() {
            return tt;
        }

        public String getAdjustedQuantity() {
            return adjustedQuantity;
        }

        /**
         * Kept separately from qua, so a caller can read both quantities from the same
         * transaction.
         */
        private String adjustedQuantity;
        /**
         * All twelve are strings read by their own names and null when absent; aseetClass is read
         * under that exact spelling.
         */
        private String td,qua,tt,price,pid,schemeId,mfType,mfDividendType,exchange,companyId,aseetClass,tid;


        /**
         * Setters exist only for companyId, qua and the edit/remove flags, so these are the only
         * values changed after parsing.
         */
        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public void setQua(String qua) {
            this.qua = qua;
        }

        public void setRemove(boolean remove) {
            isRemove = remove;
        }
    }
}
