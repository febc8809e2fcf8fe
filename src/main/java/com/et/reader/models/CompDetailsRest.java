/*
 * Holds a company's day and fifty-two-week quote values as text, empty by default, plus a
 * MarketItem created up front so majorDetails starts non-null.
 */
package com.et.reader.models;

public class CompDetailsRest {
	
	public MarketItem majorDetails = new MarketItem();
	
	public String index = "";
	public String lastPrice = "";
	public String volunme = "";
	public String change = "";
	public String changePer = "";
	public String todayLowPrice = "";
	public String todayOpenPrice = "";
	public String todayHighPrice = "";
	public String fiftytwoWeeksLowPrice = "";
	public String fiftytwoWeeksOpenPrice = "";
	public String fiftytwoWeeksHighPrice = "";

}
