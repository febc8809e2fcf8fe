/*
 * Holds one company's quote and profile values as plain text set through getter and setter pairs,
 * with nothing parsed or validated. It also owns a MarketItem, which two setters keep in step.
 * setCompanyid copies the id into it, and setCompanyname copies the name, so code that reads the
 * MarketItem sees the same id and name as this object. Values with no setter link into MarketItem,
 * such as current price, change and volume, stay only here.
 */
package com.et.reader.models;

public class Company {

    /**
     * Package-private and not initialized, so every field is null until its setter runs.
     */
    String absolutechange;

    String asiancercticker;

    String companyid;

    String companyname;

    String current;

    String high;

    String low;

    String nsescripcode;

    String percentagechange;

    String previousclose;

    String scripcode;

    String ticker;

    String updateddatetime;

    String volume;

    String fiftytwoweekshigh;

    String fiftytwoweekslow;

    String companySectorName;

    String companySectorId;

    String symbol;

    String marketlot;

    String eps;

    /**
     * Created with the object, so it is never null at first. Only compId and compName are filled
     * from this class; its other fields stay null unless set directly.
     */
    public MarketItem mMarketItem = new MarketItem();;

    /**
     * Every getter returns the stored text unchanged, which may be null if the setter was never
     * called.
     */
    public String getAbsolutechange() {
        return this.absolutechange;
    }

    public void setAbsolutechange(String absolutechange) {
        this.absolutechange = absolutechange;
    }

    public String getAsiancercticker() {
        return this.asiancercticker;
    }

    public void setAsiancercticker(String asiancercticker) {
        this.asiancercticker = asiancercticker;
    }

    public String getCompanyid() {
        return this.companyid;
    }

    /**
     * Also writes the id into mMarketItem.compId. Calling this with null clears both copies.
     */
    public void setCompanyid(String companyid) {
        this.companyid = companyid;
        mMarketItem.compId = companyid;
    }

    public String getCompanyname() {
        return this.companyname;
    }

    /**
     * Also writes the name into mMarketItem.compName, so the two stay equal after each call.
     */
    public void setCompanyname(String companyname) {
        this.companyname = companyname;
        mMarketItem.compName = companyname;
    }

    public String getCurrent() {
        return this.current;
    }

    /**
     * Only stores the value; mMarketItem.last is not updated.
     */
    public void setCurrent(String current) {
        this.current = current;
    }

    public String getHigh() {
        return this.high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getLow() {
        return this.low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public String getNsescripcode() {
        return this.nsescripcode;
    }

    public void setNsescripcode(String nsescripcode) {
        this.nsescripcode = nsescripcode;
    }

    public String getPercentagechange() {
        return this.percentagechange;
    }

    public void setPercentagechange(String percentagechange) {
        this.percentagechange = percentagechange;
    }

    public String getPreviousclose() {
        return this.previousclose;
    }

    public void setPreviousclose(String previousclose) {
        this.previousclose = previousclose;
    }

    public String getScripcode() {
        return this.scripcode;
    }

    public void setScripcode(String scripcode) {
        this.scripcode = scripcode;
    }

    public String getTicker() {
        return this.ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getUpdateddatetime() {
        return this.updateddatetime;
    }

    public void setUpdateddatetime(String updateddatetime) {
        this.updateddatetime = updateddatetime;
    }

    public String getVolume() {
        return this.volume;
    }

    /**
     * Only stores the value; mMarketItem.volume is not updated.
     */
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getFiftytwoweekshigh() {
        return this.fiftytwoweekshigh;
    }

    public void setFiftytwoweekshigh(String fiftytwoweekshigh) {
        this.fiftytwoweekshigh = fiftytwoweekshigh;
    }

    public String getFiftytwoweekslow() {
        return this.fiftytwoweekslow;
    }

    public void setFiftytwoweekslow(String fiftytwoweekslow) {
        this.fiftytwoweekslow = fiftytwoweekslow;
    }

    public String getCompanySectorName() {
        return this.companySectorName;
    }

    public void setCompanySectorName(String companySectorName) {
        this.companySectorName = companySectorName;
    }

    public String getCompanySectorId() {
        return this.companySectorId;
    }

    public void setCompanySectorId(String companySectorId) {
        this.companySectorId = companySectorId;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getMarketlot() {
        return this.marketlot;
    }

    public void setMarketlot(String marketlot) {
        this.marketlot = marketlot;
    }

    public String getEps() {
        return this.eps;
    }

    public void setEps(String eps) {
        this.eps = eps;
    }

}
