/*
 * Wraps the commodities list; it starts null, so getCommodities returns null until the list is
 * filled.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CommodityHeaderItemModel extends BusinessObject{

	public final ArrayList<Commodity> getCommodities() {
		return commodities;
	}

	@SerializedName("commodities")
	private ArrayList<Commodity> commodities = null;

}
