/*
 * Holds one index ticker's name, update time, last traded price, changes and type, all as
 * empty-default text.
 */
package com.et.reader.models;

public class Indices {
	
	public String tickerName = "";
	public String updateTime = "";
	public String lastTradedPrice = "";
	public String absoluteChange = "";
	public String pecentChange = "";
	public String type = "";

}
