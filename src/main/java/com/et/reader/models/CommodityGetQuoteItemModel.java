/*
 * Wraps the commodity list read from the JSON key commodity; the list starts empty, so
 * getCommodity returns an empty list rather than null before data is set.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CommodityGetQuoteItemModel extends BusinessObject {
	
	@SerializedName("commodity")
	private ArrayList<Commodity> commodity =new  ArrayList<Commodity>();

	public final ArrayList<Commodity> getCommodity() {
		return commodity;
	}

}
