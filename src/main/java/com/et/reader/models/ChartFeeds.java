/*
 * Carries two chart feed strings, read from the JSON keys full and fullNew, through final getters.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class ChartFeeds extends BusinessObject{
	
	public final String getFull() {
		return full;
	}
	public final String getFullNew() {
		return fullNew;
	}
	@SerializedName("full")
	private String full;
	@SerializedName("fullNew")
	private String fullNew;

}
