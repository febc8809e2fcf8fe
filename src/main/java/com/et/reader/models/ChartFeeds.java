package com.et.reader.models;

import unnamed.JsonField;

/**
 * Holds the "full" and "fullNew" strings. Both stay null until filled.
 */
public class ChartFeeds extends BusinessObject{
	
	public final String getFull() {
		return full;
	}
	public final String getFullNew() {
		return fullNew;
	}
	@JsonField("full")
	private String full;
	@JsonField("fullNew")
	private String fullNew;

}
