package com.et.reader.models;

import unnamed.AlternateName;

/**
 * No setters. All values, times and dates included, are raw strings left for callers to parse.
 */
public class MarketStatusResponse extends BusinessObject {

	@AlternateName("marketStatus")
	private String marketStatus;

	@AlternateName("currentMarketStatus")
	private String currentMarketStatus;
	
	@AlternateName("instrumentID")
	private String instrumentID;
	
	/**
	 * The alternate name starts with a capital, "Date", unlike the other names here. Keep that
	 * case when editing it.
	 */
	@AlternateName("Date")
	private String date;
	
	@AlternateName("tradingEndTime")
	private String tradingEndTime;
	
	@AlternateName("tradingStartTime")
	private String tradingStartTime;
	
	@AlternateName("purpose")
	private String purpose;

	public final String getCurrentMarketStatus() {
		return currentMarketStatus;
	}

	public final String getDate() {
		return date;
	}
	public final String getInstrumentID() {
		return instrumentID;
	}
	public final String getMarketStatus() {
		return marketStatus;
	}

	public final String getPurpose() {
		return purpose;
	}
	
	public final String getTradingEndTime() {
		return tradingEndTime;
	}
	
	public final String getTradingStartTime() {
		return tradingStartTime;
	}
}
