/*
 * Holds one snapshot of commodity quotes as two lists: one of ComodItemSolid rows and one of
 * ComodItemLiquid rows. Both row types are inner classes, so each row is tied to the
 * CommoditiesItem that created it. Every value is kept as unparsed text.
 */
package com.et.reader.models;

import java.io.Serializable;
import java.util.ArrayList;

public class CommoditiesItem implements Serializable {

	/**
	 * Created empty, never null, so callers can add rows or iterate without a null check.
	 */
	public ArrayList<ComodItemSolid> arrayListComodItemSolid = new ArrayList<ComodItemSolid>();

	/**
	 * Also created empty; the two lists are independent, and nothing here keeps them the same
	 * length.
	 */
	public ArrayList<ComodItemLiquid> arrayListComodItemLiquid = new ArrayList<ComodItemLiquid>();

	/**
	 * Not static, so a row needs an enclosing instance (item.new ComodItemSolid()), and
	 * serializing a row also serializes that enclosing CommoditiesItem and its lists.
	 */
	public class ComodItemSolid implements Serializable {

		public String segment = null;
		public String instrument = null;
		public String tpilCode = null;
		public String symbol = null;
		public String expiryDate = null;
		public String idOfUnderlying = null;
		public String dateTime = null;
		public String bestByeQuantity = null;
		public String bestByePrice = null;
		public String bestSellQuantity = null;
		public String bestSellPrice = null;
		public String lastTradePrice = null;
		public String volume = null;
		public String netChange = null;
		public String percentChange = null;
		public String openPrice = null;
		public String highPrice = null;
		public String lowPrice = null;
		public String closePrice = null;
		public String openInterest = null;
		public String value = null;
		public String commodityName = null;
		public String priceQuotationUnit = null;
		public String avgTradedPrice = null;

	}

	/**
	 * Also a non-static inner class; creation and serialization rules are the same as for
	 * ComodItemSolid.
	 */
	public class ComodItemLiquid implements Serializable {

		public String url = null;
		public String indice = null;
		public String indexValue = null;
		public String change = null;
		public String dayLow = null;
		public String dayHigh = null;
		public String open = null;
		/**
		 * Held as arrays, not single strings like the other fields, and left null until assigned.
		 */
		public String[] prevClose = null;
		public String tradeTime = null;
		public String[] wkLow = null;
		public String[] wkHigh = null;
		public String[] volumeAverage = null;
		public String timeStamp = null;

	}

}
