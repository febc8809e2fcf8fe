/*
 * Base class for the response models: it makes them Serializable and gives each one a retry flag,
 * a refresh-time string, a public responseType, a URL and a hash key read from the JSON key updl.
 * getArrlistItem, getId and getEpochTime return null unless a subclass overrides them, as
 * CommentListItem and SensexNiftyItem do for getId.
 */
package com.et.reader.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class BusinessObject implements Serializable{

	private static final long serialVersionUID = 1L;
	private boolean shouldRetry;
	/**
	 * Starts as an empty string rather than null until setLastRefreshTime is called.
	 */
	private String lastRefreshTime = "";
	public int responseType;
	@SerializedName("updl")
	private String updl;
	private String url;

	public BusinessObject() {
		shouldRetry = false;
	}
	
	public void setShouldRetry(boolean flag) {
		shouldRetry = flag;
	}
	
	public boolean shouldRetry() {
		return shouldRetry;
	}

	/**
	 * @return the lastRefreshTime
	 */
	public String getLastRefreshTime() {
		return lastRefreshTime;
	}

	/**
	 * @param lastRefreshTime the lastRefreshTime to set
	 */
	public void setLastRefreshTime(String lastRefreshTime) {
		this.lastRefreshTime = lastRefreshTime;
	}
	
	
	public String getUrl() {
		return url;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	public ArrayList<?> getArrlistItem(){
		return null;
		
	}
	
	
	/**
	 * Returns the raw updl value, or null when the input carried no updl key.
	 */
	public String getHashKey(){
		return updl;
		
	}
	public String getId(){
		return null;
		
	}
	
	public String getEpochTime(){
		return null;
		
	}

}
