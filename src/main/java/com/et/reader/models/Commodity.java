/*
 * Holds one commodity quote, with price, contract, expiry, open-interest and bid/ask values all
 * kept as strings. Most fields take their JSON key from @SerializedName; the others carry none
 * and, under Gson's default naming, match on the field name. getShowCommodityName chooses the
 * label to display and toString returns it, so anything that renders a Commodity through toString
 * shows that label. Eight setters let code fill a Commodity by hand, and the nested Expirydates
 * holds a list of expiry date strings.
 */
package com.et.reader.models;

import android.text.TextUtils;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Commodity extends BusinessObject{

	/**
	 * Leaves every field null until it is filled by deserialisation or the setters.
	 */
	public Commodity() {
	}

	public final String getAverageTradedPrice() {
		return averageTradedPrice;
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
	public final String getClosePrice() {
		return closePrice;
	}
	public final String getCommodityHead() {
		return commodityHead;
	}
	public final String getCommodityName() {
		return commodityName;
	}
	public final String getCommodityName2() {
		return commodityName2;
	}
	public final String getContractHighPrice() {
		return contractHighPrice;
	}
	public final String getContractLowPrice() {
		return contractLowPrice;
	}
	public final String getContractPercentChange() {
		return contractPercentChange;
	}
	public final String getDateTime() {
		return dateTime;
	}
	public final String getDiscountPremium() {
		return discountPremium;
	}
	public final String getDisplayDateTime() {
		return displayDateTime;
	}
	public final String getEntitytype() {
		return entitytype;
	}
	public final String getExpiryDate() {
		return expiryDate;
	}
	public final String getExpiryDate2() {
		return expiryDate2;
	}
	public final String getExpiryDates() {
		return expiryDates;
	}
	/**
	 * Returns the nested Expirydates object, which is a separate field from the flat expiryDates
	 * string; nothing here copies a value from one to the other.
	 */
	public final Expirydates getExpiryDatesNew() {
		return expiryDatesNew;
	}
	public final String getFandOSymbol() {
		return fandOSymbol;
	}
	
	public final String getFandoExpiryDate() {
		return fandoExpiryDate;
	}
	
	public final String getHighPrice() {
		return highPrice;
	}
	public final String getLastTradedPrice() {
		return lastTradedPrice;
	}
	public final String getLocation() {
		return location;
	}
	public final String getLotSize() {
		return lotSize;
	}
	public final String getLowPrice() {
		return lowPrice;
	}
	public final String getMonthHighPrice() {
		return monthHighPrice;
	}
	public final String getMonthLowPrice() {
		return monthLowPrice;
	}
	public final String getNetChange() {
		return netChange;
	}
	public final String getOpenIntNetChange() {
		return openIntNetChange;
	}
	public final String getOpenIntPercChange() {
		return openIntPercChange;
	}
	public final String getOpenInterest() {
		return openInterest;
	}
	public final String getOpenPrice() {
		return openPrice;
	}
	public final String getPercentChange() {
		return percentChange;
	}
	public final String getPremiumDiscount() {
		return premiumDiscount;
	}
	public final String getPriceQuotationUnit() {
		return priceQuotationUnit;
	}
	public final String getSegment() {
		return segment;
	}
	
	/**
	 * Picks the display name: commodityName2 when non-empty, else commodityName when non-empty,
	 * else an empty string. TextUtils.isEmpty treats null and zero length alike, so with
	 * commodityName2 = "" and commodityName = "Gold" the result is "Gold", and with both null it
	 * is "".
	 */
	public final String getShowCommodityName(){
		if(!TextUtils.isEmpty(commodityName2)){
			return commodityName2;
		}else if(!TextUtils.isEmpty(commodityName)){
				return commodityName;
		}
		return "";
	}
	
	public final String getSpotPrice() {
		return spotPrice;
	}
	public final String getSpotSymbol() {
		return spotSymbol;
	}
	public final String getSpread() {
		return spread;
	}
	public final String getSymbol() {
		return symbol;
	}
	public final String getTickSize() {
		return tickSize;
	}
	public final String getUnit() {
		return unit;
	}
	public final String getValue() {
		return value;
	}
	public final String getVolume() {
		return volume;
	}
	public final String getWeekPercentChange() {
		return weekPercentChange;
	}
	public final String getYearHighPrice() {
		return yearHighPrice;
	}
	public final String getYearLowPrice() {
		return yearLowPrice;
	}

	/**
	 * Setters exist only for these eight fields; every other field is written only by
	 * deserialisation or stays null.
	 */
	public final void setCommodityHead(String commodityHead) {
		this.commodityHead = commodityHead;
	}
	public final void setCommodityName2(String commodityName2) {
		this.commodityName2 = commodityName2;
	}
	public final void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}
	public final void setLastTradedPrice(String lastTradedPrice) {
		this.lastTradedPrice = lastTradedPrice;
	}
	public final void setNetChange(String netChange) {
		this.netChange = netChange;
	}
	public final void setPercentChange(String percentChange) {
		this.percentChange = percentChange;
	}
	public final void setSpotSymbol(String spotSymbol) {
		this.spotSymbol = spotSymbol;
	}
	public final void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	@Override
	public final String toString() {
		return getShowCommodityName();
	}

	/**
	 * The int argument is not read; all fields stay null, as with the no-argument constructor.
	 */
	public Commodity(int i) {
	}

	/**
	 * Wrapper for a list of expiry date strings under the key expirydate; it does not extend
	 * BusinessObject.
	 */
	public class Expirydates{
		public final ArrayList<String> getExpirydate() {
			return expirydate;
		}
		@SerializedName("expirydate")
		private ArrayList<String> expirydate =new  ArrayList<String>();
	}
	
	@SerializedName("symbol")
	private String symbol;
	@SerializedName("commodityName")
	private String commodityName;
	@SerializedName("spotSymbol")
	private String spotSymbol;
	
	private String bestBuyPrice;
	private String bestBuyQty;
	private String bestSellPrice;
	private String bestSellQty;
	private String discountPremium;
	private String fandOSymbol;
	private String fandoExpiryDate;
	private String lotSize;
	private String monthHighPrice;
	private String monthLowPrice;
	private String openIntNetChange;
	private String openIntPercChange;
	private String openInterest;
	@SerializedName("commodityHead")
	private String commodityHead;
	@SerializedName("expiryDate")
	private String expiryDate;
	@SerializedName("expiryDates")
	private String expiryDates;
	private Expirydates expiryDatesNew;
	@SerializedName("lastTradedPrice")
	private String lastTradedPrice;
	@SerializedName("priceQuotationUnit")
	private String priceQuotationUnit;
    @SerializedName("displayDateTime")
    private String displayDateTime;
    @SerializedName("dateTime")
    private String dateTime;
    @SerializedName("openPrice")
    private String openPrice;
    @SerializedName("commodityName2")
    private String commodityName2;
    @SerializedName("expiryDate2")
    private String expiryDate2;
    @SerializedName("spotPrice")
    private String spotPrice;
    @SerializedName("percentChange")
    private String percentChange;
    @SerializedName("highPrice")
    private String highPrice;
    @SerializedName("averageTradedPrice")
    private String averageTradedPrice;
    @SerializedName("segment")
    private String segment;
    private String unit;
    @SerializedName("entitytype")
    private String entitytype;
    @SerializedName("netChange")
    private String netChange;
    private String tickSize;
    @SerializedName("lowPrice")
    private String lowPrice;
    @SerializedName("closePrice")
    private String closePrice;
    private String weekPercentChange;
    @SerializedName("contractLowPrice")
    private String contractLowPrice;
    @SerializedName("contractHighPrice")
    private String contractHighPrice;
    @SerializedName("value")
    private String value;
    @SerializedName("volume")
    private String volume;
    private String yearHighPrice;
    private String yearLowPrice;
    private String location;
    private String premiumDiscount;
    private String contractPercentChange;
    @SerializedName("spread")
    private String spread;
}
