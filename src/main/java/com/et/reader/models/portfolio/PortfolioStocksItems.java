/*
 * A Gson wrapper for a response whose "portfolioDashBoard" object carries three summaries under
 * the keys macd, eacd and sacd, each parsed into its own model class.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

public class PortfolioStocksItems extends BusinessObject  {
    /**
     * Each getter returns null when its key is missing from the dashboard object.
     */
    public class PortfolioDashBoard extends BusinessObject  {

        public EacdObject getEacd() {
            return eacd;
        }
        public MacdObject getMacd() {
            return macd;
        }
        public SacdObject getSacd() {
            return sacd;
        }

        @SerializedName("macd")
        private MacdObject macd;

        @SerializedName("eacd")
        private EacdObject eacd;

        @SerializedName("sacd")
        private SacdObject sacd;


    }

    /**
     * Returns null if the response has no "portfolioDashBoard" key.
     */
    public PortfolioDashBoard getportfolioDashBoard() {
        return portfolioDashBoard;
    }

    @SerializedName("portfolioDashBoard")
    private PortfolioDashBoard portfolioDashBoard;


}
