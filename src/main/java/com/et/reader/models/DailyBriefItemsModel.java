/*
 * Holds a daily-brief feed: news items, pagination, ad keys, an ibeat object and an analytics map,
 * each read from its JSON key. getAnalyticsCDP returns a fresh copy of the analytics map on every
 * call and logs each key and value as it copies.
 */
package com.et.reader.models;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import unnamed.AppUtils;
import com.google.gson.annotations.SerializedName;
import unnamed.AppPreferences;

public class DailyBriefItemsModel extends BusinessObject{

	public final HashMap<String, String> getAdsKey() {
		return adsKey;
	}

	public final HashMap<String, String> getAnalyticsCDP() {
		// A new map is built on each call, so changes to the result never reach the stored
		// analyticsCDP, and when that map is null the result is empty.
		HashMap<String , String> CDPVal =new HashMap<String, String>();
		if(analyticsCDP!=null){
			Iterator<String> entry_iterator = analyticsCDP.keySet().iterator();
			while (entry_iterator.hasNext()) {
				String key = entry_iterator.next();
				// reads the shared preferences holder before logging
				SharedPreferences prefs = AppPreferences.prefs;
				AppUtils.log("CDP", "key :: "+key+" Value :: "+analyticsCDP.get(key));
				// Calls toString on each value, so every value in analyticsCDP must be non-null or
				// this throws NullPointerException.
				CDPVal.put(key,analyticsCDP.get(key).toString());
			}
		}
		return CDPVal;

	}

	public final Ibeat getIbeat() {
		return ibeat;
	}

	public final ArrayList<NewsItem> getNewsItems() {
		return newsItems;
	}

	public final Pagination getPagination() {
		return pn;
	}

	@SerializedName("adsKey")
	private HashMap<String, String> adsKey;
	@SerializedName("analytics_cdp")
	private HashMap<String, String> analyticsCDP;
	@SerializedName("NewsItem")
	private ArrayList<NewsItem> newsItems;
	@SerializedName("ibeat")
	private Ibeat ibeat;
	@SerializedName("pn")
	private Pagination pn;

}
