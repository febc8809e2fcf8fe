package com.et.reader.models;

/**
 * ForexListItem represent model class representing item details in a forex list-view
 */
public class ForexListItem {
	/**
	 * Unlike ForexExchangeResult, these default to null, so callers must check before formatting
	 * them.
	 */
	public String fromCurrency = null;
	public String toCurrency = null;
	public String askPrice = null;
	public String bidPrice = null;
	public String prevAskPrice = null;
	public String prevBidPrice = null;
	public String absoluteChange = null;
	public String percentChange = null;
}
