/*
 * Groups bseMarketItem, nseMarketItem and a CommoditiesItem, each created eagerly so none starts
 * out null.
 */
package com.et.reader.models;

import java.io.Serializable;

public class Indicator implements Serializable {

	public MarketItem bseMarketItem = new MarketItem();
	public MarketItem nseMarketItem = new MarketItem();
	public CommoditiesItem commoditiesItem = new CommoditiesItem();

}
