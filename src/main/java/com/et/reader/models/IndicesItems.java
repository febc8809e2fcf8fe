/*
 * Wraps the "searchresult" array of a JSON response as a list of IndicesItem entries.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class IndicesItems extends BusinessObject{

	private static final long serialVersionUID = 1L;
	@SerializedName("searchresult")
	private ArrayList<IndicesItem> searchresultsArray;

	/**
	 * Returns the list itself, or null if the key was absent.
	 */
	public final ArrayList<IndicesItem> getSearchresultsArray() {
		return searchresultsArray;
	}
	public final void setSearchresultsArray(ArrayList<IndicesItem> searchresultsArray) {
		this.searchresultsArray = searchresultsArray;
	}

}
