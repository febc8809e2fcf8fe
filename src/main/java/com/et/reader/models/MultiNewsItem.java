/*
 * Wraps a "NewsItem" JSON array and exposes it only through the overridden getArrlistItem.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MultiNewsItem extends BusinessObject
{

	@SerializedName("NewsItem")
	private ArrayList<NewsItem> newsItems;

	@Override
	public final ArrayList<?> getArrlistItem() {
		return newsItems;
	}
}
