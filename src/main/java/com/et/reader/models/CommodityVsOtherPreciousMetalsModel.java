/*
 * Wraps a commodities list that starts empty; it extends nothing, so unlike its siblings it is not
 * Serializable and has no BusinessObject state.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CommodityVsOtherPreciousMetalsModel {


	public final ArrayList<Commodity> getCommodities() {
		return commodities;
	}

	@SerializedName("commodities")
	private ArrayList<Commodity> commodities =new  ArrayList<Commodity>();

}
