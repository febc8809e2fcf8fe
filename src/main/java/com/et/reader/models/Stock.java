/*
 * Holds one stock's quote and company data as plain fields, covering prices, period changes,
 * 52-week range, best bid and ask, volume, sector, industry, several identifiers and a bank flag.
 * Every value except bank is a String. The class has only getters, so the fields hold whatever
 * deserialization wrote into them, such as the "stocks" list in StockPerformanceResults, or stay
 * null.
 */
package com.et.reader.models;

public class Stock extends BusinessObject {

    /**
     * No SerializedName annotations are used here. Under Gson's default naming, the JSON keys must
     * therefore match these field names exactly, including case.
     */
    private String scripCode;
    private String symbol;
    private String companyName;
    private String seoName;
    private String todaysOpen;
    /**
     * Price and change fields are raw strings. An empty or non-numeric value reaches the caller
     * unchanged, so any numeric parse must handle both.
     */
    private String percentChange;
    private String todaysHigh;
    private String weekPerChange;
    private String yearPerChange;
    private String dateTime;
    private String todaysLow;
    private String fiftyTwoWeekHigh;
    private String fiftyTwoWeekLow;
    private String lastTradedPrice;
    private String prevClose;
    private String segment;
    private String industryId;
    private String industryName;
    private String sectorId;
    private String sectorName;
    private String volume;
    private String value;
    private String companyType;
    private String monthPerChange;
    private String companyShortName;
    /**
     * scripCode, scripCode2 and nseScripCode are separate keys with separate fields, and so are
     * companyName and companyName2; nothing here keeps them in step.
     */
    private String nseScripCode;
    private String companyName2;
    private String entityType;
    private String companyTradable;
    private String companyId;
    private String yearNetChange;
    private String bestBuyPrice;
    private String bestBuyQty;
    private String bestSellPrice;
    private String bestSellQty;
    private String netChange;
    private String scripCode2;

    private String monthNetChange;
    private String companyTypeLang;
    /**
     * Boxed Boolean that is null when the key is absent, so unboxing getBank() into a boolean
     * would throw NullPointerException.
     */
    private Boolean bank;


    /**
     * Every getter returns the stored reference with no defaulting, so each one returns null for a
     * key missing from the response.
     */
    public final String getScripCode() {
        return scripCode;
    }

    public final String getSymbol() {
        return symbol;
    }

    public final String getCompanyName() {
        return companyName;
    }

    public final String getSeoName() {
        return seoName;
    }

    public final String getTodaysOpen() {
        return todaysOpen;
    }

    public final String getPercentChange() {
        return percentChange;
    }

    public final String getTodaysHigh() {
        return todaysHigh;
    }

    public final String getWeekPerChange() {
        return weekPerChange;
    }

    public final String getYearPerChange() {
        return yearPerChange;
    }

    public final String getDateTime() {
        return dateTime;
    }

    public final String getTodaysLow() {
        return todaysLow;
    }

    public final String getFiftyTwoWeekHigh() {
        return fiftyTwoWeekHigh;
    }

    public final String getFiftyTwoWeekLow() {
        return fiftyTwoWeekLow;
    }

    public final String getLastTradedPrice() {
        return lastTradedPrice;
    }

    public final String getPrevClose() {
        return prevClose;
    }

    public final String getSegment() {
        return segment;
    }

    public final String getIndustryId() {
        return industryId;
    }

    public final String getIndustryName() {
        return industryName;
    }

    public final String getSectorId() {
        return sectorId;
    }

    public final String getSectorName() {
        return sectorName;
    }

    public final String getVolume() {
        return volume;
    }

    public final String getValue() {
        return value;
    }

    public final String getCompanyType() {
        return companyType;
    }

    public final String getMonthPerChange() {
        return monthPerChange;
    }

    public final String getCompanyShortName() {
        return companyShortName;
    }

    public final String getNseScripCode() {
        return nseScripCode;
    }

    public final String getCompanyName2() {
        return companyName2;
    }

    public final String getEntityType() {
        return entityType;
    }

    public final String getCompanyTradable() {
        return companyTradable;
    }

    public final String getCompanyId() {
        return companyId;
    }

    public final String getYearNetChange() {
        return yearNetChange;
    }

    public final String getBestBuyPrice() {
        return bestBuyPrice;
    }

    public final String getBestBuyQty() {
        return bestBuyQty;
    }

    public final String getBestSellPrice() {
        return bestSellPrice;
    }

    public final String getBestSellQty() {
        return bestSellQty;
    }

    public final String getNetChange() {
        return netChange;
    }

    public final String getMonthNetChange() {
        return monthNetChange;
    }

    public final String getCompanyTypeLang() {
        return companyTypeLang;
    }

    public final Boolean getBank() {
        return bank;
    }

    public final String getScripCode2() {
        return scripCode2;
    }
}
