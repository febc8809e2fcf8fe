/*
 * Wraps a "historicalPrice" object whose close price and date are both kept as unparsed strings;
 * callers convert them as needed.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

public class PrePriceItem extends BusinessObject  {


    @SerializedName("historicalPrice")
    private historicalPriceObject historicalPrice;

    /**
     * A non-static inner class; its two fields have no setters and are null when the payload omits
     * them.
     */
    public class historicalPriceObject extends BusinessObject  {
        private String closePrice;
        private String priceDate;
        public String getClosePrice() {
            return closePrice;
        }
        public String getPriceDate() {
            return priceDate;
        }
    }
    /**
     * Returns null if the payload has no "historicalPrice" key.
     */
    public historicalPriceObject gethistoricalPrice() {
        return historicalPrice;
    }
}
