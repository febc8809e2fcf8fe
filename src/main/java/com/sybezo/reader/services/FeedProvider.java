/*
 * Serves feed text and images cache-first through DBServices, which must already be initialised.
 * Feed text cached within Constants.REFRASH_SPAN_INSECOND_FOR_OTHERFEEDS is returned without a
 * network call; otherwise HttpRetriever fetches it, and each non-null result is written back to
 * the offline or image tables. When a fetch returns null, the cached copy is used instead.
 */
package com.sybezo.reader.services;

import android.content.Context;
import android.graphics.Bitmap;

import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.model.DBTableModelFeeds;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FeedProvider {

	private HttpRetriever httpRetriever;
	Boolean mIsConnected = Boolean.valueOf(false);
	
	public FeedProvider() {
		super();
		httpRetriever = new HttpRetriever();
	}
	
	public String getResponseAndUpdate(String urlquery){
		String feedresponse = httpRetriever.retrieveFeeds(urlquery);
		if (feedresponse != null) {
			DBServices.updateOffline(urlquery, feedresponse);
		}
		return feedresponse;
	}
	public Bitmap getResponseAndUpdateImage(String urlquery){
		Bitmap bitMap = httpRetriever.retrieveBitmap(urlquery);
		
		if (bitMap != null) {
			// The pixel count becomes the size type that picks the image pool, so 120x100 gives
			// 12000 and lands in the small pool.
			int size = (bitMap.getHeight()*bitMap.getWidth());
			DBServices.updateImages(urlquery, bitMap,size);
		}
		return bitMap;
	}
	private boolean isConnected(Context context) {
		return true;
	}
	
	/**
	 * Returns a three-slot array in which only [0] (feed text) and [1] (date) are filled. With no
	 * cached row, get(0) throws and the catch fetches from the network.
	 */
	public String[] getRawFeeds(String urlquery,Boolean refresh) {
		String[] r = new String[3];
		String buffer = null;
		String date = null;
		if (!refresh.booleanValue()) {
			try {
				DBTableModelFeeds dBTableModelFeeds = DBServices.getOfflineDataFromDb(urlquery);
				if (isBeforeGivenSpan(dBTableModelFeeds).booleanValue()) {
					buffer = dBTableModelFeeds.getFeedstr();
					date = dBTableModelFeeds.getDate();
					if(buffer == null) {
						buffer = getResponseAndUpdate(urlquery);
					}

				} else {
					buffer = getResponseAndUpdate(urlquery);
				}
			} catch (Exception e) {
				buffer = getResponseAndUpdate(urlquery);
			}
		} else {
			buffer = getResponseAndUpdate(urlquery);
		}
		if(buffer == null) {
			try {
				DBTableModelFeeds dBTableModelFeeds = DBServices.getOfflineDataFromDb(urlquery);
				

				buffer = dBTableModelFeeds.getFeedstr();
				date = dBTableModelFeeds.getDate();
				
			} catch (Exception ex) {
				//do nothing just wrapped
			}
		}
		// A freshly fetched response has no stored date here, so it is stamped with the current
		// time in the database format.
		if (date == null && buffer != null) {
			final String DATEFORMAT = Constants.DATEFORMAT_DB;
			SimpleDateFormat dateFormat = new SimpleDateFormat(DATEFORMAT);
			final java.util.Date currentdate = new java.util.Date();
			date = dateFormat.format(currentdate);	
		}
		r[0] = buffer;
		r[1] = date;
		return r;
	}
	/**
	 * Without refresh, the cached image comes first; with refresh, the network comes first and the
	 * cache is only a fallback.
	 */
	public Bitmap getImages(String urlquery,Boolean refresh) {
		Bitmap bitMap = null;
		if (!refresh.booleanValue()) {
			try {
				bitMap = DBServices.getBitmapFromDb(urlquery);
				if (bitMap == null) {
					bitMap = getResponseAndUpdateImage(urlquery);
				}			
			} catch (Exception e) {
				bitMap = getResponseAndUpdateImage(urlquery);
			}
		} else {
			bitMap = getResponseAndUpdateImage(urlquery);
			if (bitMap == null ) {
				try {
					bitMap = DBServices.getBitmapFromDb(urlquery);
				} catch (Exception e) {
					//do nothing just wrapped
				}
			}
		}
		return bitMap;
	}
	public String[] getRawFeeds(String urlquery) {
		Boolean refresh = false;
		
		return getRawFeeds(urlquery,refresh);
	}
	public Boolean isBeforeGivenSpan(DBTableModelFeeds dBTableModelFeeds) {
		final String DATEFORMAT = Constants.DATEFORMAT_DB;
		String dateStr =  dBTableModelFeeds.getDate();
		SimpleDateFormat dateFormat = new SimpleDateFormat(DATEFORMAT);
		Date DateThen = null;
		try {
			DateThen = dateFormat.parse(dateStr);
		} catch (Exception ex) {
			//do nothing just wrapped
		}
		// If parsing failed, DateThen is null and this throws; getRawFeeds catches that and
		// fetches from the network.
		long secondThen = DateThen.getTime();
		
		long secondNow = new Date().getTime();
		// The difference in milliseconds is divided by 1000 to give seconds, which is the unit of
		// the span constant.
		long diff = (secondNow-secondThen)/1000;
		int diff_int = (int)diff;
		if(diff_int < Constants.REFRASH_SPAN_INSECOND_FOR_OTHERFEEDS) {
			return Boolean.valueOf(true);
		} else {
			return Boolean.valueOf(false);
		}
	}
}
