package com.et.reader.models;

import java.util.ArrayList;

import unnamed.ghb;

public class ArchiveBriefItems extends BusinessObject {

	/**
	 * The list is never initialised, so getArrListItems may return null.
	 */
	@ghb("data")
	private ArrayList<ArchiveBriefItem> mArrListItems;

	public ArrayList<ArchiveBriefItem> getArrListItems() {
		return mArrListItems;
	}

	public class ArchiveBriefItem extends BusinessObject {
		@ghb("dt")
		private String dt;
		@ghb("du")
		private String du;

		public String getDate() {
			return dt;
		}

		public String getDu() {
			return du;
		}
	}
}
