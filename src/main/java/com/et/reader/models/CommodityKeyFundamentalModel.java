package com.et.reader.models;

import unnamed.JsonField;

public class CommodityKeyFundamentalModel extends BusinessObject {

	public final Commodity getCommodity() {
		return commodity;
	}

	/**
	 * The same "commodities" key as in other models, here bound to a single Commodity.
	 */
	@JsonField("commodities")
	private Commodity commodity;

}
