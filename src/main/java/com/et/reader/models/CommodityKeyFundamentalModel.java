/*
 * Holds a single Commodity read from the JSON key commodities, taken here as one object rather
 * than a list.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class CommodityKeyFundamentalModel extends BusinessObject {

	public final Commodity getCommodity() {
		return commodity;
	}

	@SerializedName("commodities")
	private Commodity commodity;

}
