package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * The Class MarketNewsItems is a list class for the NewsItem to get the List of
 * NewsItem objects when its parsed.
 */
public class MarketNewsItems extends BusinessObject {

	@SerializedName("NewsItem")
	private ArrayList<NewsItem> arrayList;

	/* (non-Javadoc)
	 * @see com.et.reader.models.BusinessObject#getArrlistItem()
	 */
	@Override
	public final ArrayList<?> getArrlistItem() {
		// Returns the stored NewsItem list itself, which is null until assigned. Edits by callers
		// change this model.
		return arrayList;
	}

}
