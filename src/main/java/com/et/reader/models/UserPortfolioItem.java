/*
 * Portfolio row that adds ticker, exchange, market value, realised gain and fifty-two-week range
 * to UserBaseModel. It redeclares several base fields and overrides their accessors, so quantity,
 * current price, notional gain and percent change are stored in this class's fields, not the
 * base's. Price, change, company id and company name still go through the inherited accessors and
 * the base's private fields, and the inherited setters keep mMarketItem in step.
 */
package com.et.reader.models;

public class UserPortfolioItem extends UserBaseModel {
	/**
	 * These package-private fields hide base fields of the same name; the base's private copies
	 * stay untouched when the overrides below are used.
	 */
	String quantity;
    String tickerName;
    String exchange;
    String marketvalue;
    String currentprice;
    String notionalgain;
    String realisedgain;
    String percentagechange;
    /**
     * Hides the base fields of the same name. The inherited setCompanyname and setCompanyid write
     * the base fields and mMarketItem, not these.
     */
    String companyname;
    String companyid;
    
    String fiftytwoweekhigh;
    String fiftytwoweeklow;
    public String getTickerName() {
        return tickerName;
    }
    public void setTickerName(String tickerName) {
        this.tickerName = tickerName;
    }
    public String getExchange() {
        return exchange;
    }
    public void setExchange(String exchange) {
        this.exchange = exchange;
    }
    /**
     * Overrides the base accessor, so reads and writes through either type use this class's
     * quantity field.
     */
    public String getQuantity() {
        return quantity;
    }
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
    /**
     * Exists only in this class; it has no counterpart in UserBaseModel.
     */
    public String getMarketvalue() {
        return marketvalue;
    }
    public void setMarketvalue(String marketvalue) {
        this.marketvalue = marketvalue;
    }
    public String getCurrentprice() {
        return currentprice;
    }
    public void setCurrentprice(String currentprice) {
        this.currentprice = currentprice;
    }
    public String getNotionalgain() {
        return notionalgain;
    }
    public void setNotionalgain(String notionalgain) {
        this.notionalgain = notionalgain;
    }
    /**
     * Exists only in this class, separate from the notional gain stored above.
     */
    public String getRealisedgain() {
        return realisedgain;
    }
    public void setRealisedgain(String realisedgain) {
        this.realisedgain = realisedgain;
    }
    public String getPercentagechange() {
        return percentagechange;
    }
    public void setPercentagechange(String percentagechange) {
        this.percentagechange = percentagechange;
    }
    /**
     * This high and the low below are stored only here and are not copied into mMarketItem.
     */
    public String getFiftytwoweekhigh() {
        return fiftytwoweekhigh;
    }
    public void setFiftytwoweekhigh(String fiftytwoweekhigh) {
        this.fiftytwoweekhigh = fiftytwoweekhigh;
    }
    public String getFiftytwoweeklow() {
        return fiftytwoweeklow;
    }
    public void setFiftytwoweeklow(String fiftytwoweeklow) {
        this.fiftytwoweeklow = fiftytwoweeklow;
    }

}
