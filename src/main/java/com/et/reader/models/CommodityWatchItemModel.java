/*
 * Holds a watch list: commodities from the JSON key commodities, starting as an empty list, and a
 * Page summary from pagesummary, which stays null when that key is absent.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CommodityWatchItemModel extends BusinessObject {

	public final ArrayList<Commodity> getCommodities() {
		return commodities;
	}
	@SerializedName("commodities")
	private ArrayList<Commodity> commodities =new  ArrayList<Commodity>();

	public final Page getMarketPageSummary() {
		return marketPageSummary;
	}
	@SerializedName("pagesummary")
	private Page marketPageSummary;
}
