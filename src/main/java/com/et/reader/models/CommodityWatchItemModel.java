package com.et.reader.models;

import java.util.ArrayList;

import unnamed.JsonField;

public class CommodityWatchItemModel extends BusinessObject {

	public final ArrayList<Commodity> getCommodities() {
		return commodities;
	}
	/**
	 * Starts empty, so getCommodities is non-null unless the field is reassigned.
	 */
	@JsonField("commodities")
	private ArrayList<Commodity> commodities =new  ArrayList<Commodity>();

	public final MarketPageSummary getMarketPageSummary() {
		return marketPageSummary;
	}
	/**
	 * Has no initializer, so getMarketPageSummary returns null until it is assigned.
	 */
	@JsonField("pagesummary")
	private MarketPageSummary marketPageSummary;
}
