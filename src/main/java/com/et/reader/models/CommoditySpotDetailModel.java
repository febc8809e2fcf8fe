/*
 * Holds spot details for one commodity: the JSON key commodities is read into a single
 * CommoditySpotItem, whose string fields cover prices, best bid and ask, lot and tick sizes, F&O
 * expiry and identifiers. The item's fields are public and carry no @SerializedName, so under
 * Gson's default naming each JSON key must match the field name exactly, including case as in
 * tPILCode. Every field can be read both directly and through its final getter.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class CommoditySpotDetailModel extends BusinessObject {

	/**
	 * Returns null when the commodities key was absent from the parsed input.
	 */
	public final CommoditySpotItem getCommoditySpotItem() {
		return commoditySpotItem;
	}
	@SerializedName("commodities")
	private CommoditySpotItem commoditySpotItem;
	
	/**
	 * Has fields such as fandoPrice, instrument, instrumentIdentifier and tPILCode that Commodity
	 * lacks, and no setters: its public fields are written directly or by deserialisation.
	 */
	public class CommoditySpotItem extends BusinessObject{
		
		
		
		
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
		public final String getDateTime() {
			return dateTime;
		}
		public final String getDiscountPremium() {
			return discountPremium;
		}
		public final String getFandOSymbol() {
			return fandOSymbol;
		}
		public final String getFandoExpiryDate() {
			return fandoExpiryDate;
		}
		public final String getFandoPrice() {
			return fandoPrice;
		}
		public final String getHighPrice() {
			return highPrice;
		}
		public final String getInstrument() {
			return instrument;
		}
		public final String getInstrumentIdentifier() {
			return instrumentIdentifier;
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
		public final String getOpenPrice() {
			return openPrice;
		}
		public final String getPercentChange() {
			return percentChange;
		}
		public final String getPriceQuotationUnit() {
			return priceQuotationUnit;
		}
		public final String getSegment() {
			return segment;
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
		public final String getVolume() {
			return volume;
		}
		public final String getYearHighPrice() {
			return yearHighPrice;
		}
		public final String getYearLowPrice() {
			return yearLowPrice;
		}
		/**
		 * The getter is named get plus the field name tPILCode unchanged.
		 */
		public final String gettPILCode() {
			return tPILCode;
		}
		/**
		 * Values stay as the strings received, so any numeric use needs parsing by the caller, and
		 * a field is null when its key was absent.
		 */
		public String closePrice;
		public String highPrice;
		public String lotSize;
		public String netChange;
		public String percentChange;
		public String volume;
		public String tickSize;
        public String instrumentIdentifier;
        public String instrument;
        public String symbol;
        public String lastTradedPrice;
        public String unit;
        public String segment;
        public String fandoPrice;
        public String commodityName;
        public String tPILCode;
        public String location;
        public String commodityHead;
        public String fandoExpiryDate;
        public String dateTime;
        public String openPrice;
        public String lowPrice;
        public String bestBuyQty;
        public String bestSellPrice;
        public String fandOSymbol;
        public String yearLowPrice;
        public String monthLowPrice;
        public String discountPremium;
        public String monthHighPrice;
        public String bestBuyPrice;
        public String yearHighPrice;
        public String priceQuotationUnit;
        public String bestSellQty;
        
	}
	
	
}
