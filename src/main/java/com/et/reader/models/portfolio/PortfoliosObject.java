/*
 * A per-portfolio summary combining two display strings, a tgla figure, the macd, eacd and sacd
 * section objects and the portfolio's identity in a PortfolioObject. Fields without
 * @SerializedName map by their Java names. Only the two "InWords" strings have setters, so they
 * are the only values a caller can replace after parsing.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

public class PortfoliosObject extends BusinessObject  {
    private String currentValuationInWords;
    private String todaysGainLossAbsoluteInWords;

    public String getTgla() {
        return tgla;
    }

    /**
     * Has a getter but no setter, so it keeps whatever value parsing gave it.
     */
    private String tgla;

    /**
     * The annotation values equal the field names, so they do not change which keys are read.
     */
    @SerializedName("macd")
    private MacdObject macd;

    @SerializedName("eacd")
    private EacdObject eacd;

    @SerializedName("sacd")
    private SacdObject sacd;

    @SerializedName("portfolio")
    private PortfolioObject portfolio;

    public String getCurrentValuationInWords() {
        return currentValuationInWords;
    }


    public String getTodaysGainLossAbsoluteInWords() {
        return todaysGainLossAbsoluteInWords;
    }
    public EacdObject getEacd() {
        return eacd;
    }
    public MacdObject getMacd() {
        return macd;
    }
    public PortfolioObject getPortfolio() {
        return portfolio;
    }
    public SacdObject getSacd() {
        return sacd;
    }

    public void setCurrentValuationInWords(String currentValuationInWords) {
        this.currentValuationInWords = currentValuationInWords;
    }
    public void setTodaysGainLossAbsoluteInWords(String todaysGainLossAbsoluteInWords) {
        this.todaysGainLossAbsoluteInWords = todaysGainLossAbsoluteInWords;
    }
}
