/*
 * Holds the list read from the feed's data key; each ArchiveBriefItem keeps its dt and du strings
 * exactly as received.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ArchiveBriefItems extends BusinessObject {

	/**
	 * Null rather than empty when the data key is absent, since no initial list is assigned.
	 */
	@SerializedName("data")
	private ArrayList<ArchiveBriefItem> mArrListItems;

	public ArrayList<ArchiveBriefItem> getArrListItems() {
		return mArrListItems;
	}

	public class ArchiveBriefItem extends BusinessObject {
		@SerializedName("dt")
		private String dt;
		@SerializedName("du")
		private String du;

		public String getDate() {
			return dt;
		}

		public String getDu() {
			return du;
		}
	}
}
