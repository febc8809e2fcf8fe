/*
 * Maps a market-status JSON object into seven read-only strings: two status values, an instrument
 * id, a date, trading start and end times, and a purpose.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class MarketStatusResponse extends BusinessObject {

	@SerializedName("marketStatus")
	private String marketStatus;

	@SerializedName("currentMarketStatus")
	private String currentMarketStatus;
	
	@SerializedName("instrumentID")
	private String instrumentID;
	
	/**
	 * The key is the capitalised "Date" while the field is lower-case, so this annotation is
	 * needed for the field to be filled.
	 */
	@SerializedName("Date")
	private String date;
	
	@SerializedName("tradingEndTime")
	private String tradingEndTime;
	
	@SerializedName("tradingStartTime")
	private String tradingStartTime;
	
	@SerializedName("purpose")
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
