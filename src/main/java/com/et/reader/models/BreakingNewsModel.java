/*
 * Holds a parsed breaking-news response: a status string and a list of items, each with news text,
 * URL and type, with Gson @SerializedName tying every field to its JSON key.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class BreakingNewsModel extends BusinessObject{

	@SerializedName("Status")
	private String bnewsStatus;
	@SerializedName("BreakingNews")
	private ArrayList<BreakingNewsItemModel> mArrayList;

	public final String getBnewsStatus() {
		return bnewsStatus;
	}

	/**
	 * Typed as ArrayList<?>, so elements come back as Object and need a cast to
	 * BreakingNewsItemModel.
	 */
	public final ArrayList<?> getmArrayListItem() {
		return mArrayList;
	}

	public class BreakingNewsItemModel extends BusinessObject {

		public final String getNews() {
			return News;
		}

		public final String getType() {
			return Type;
		}

		@Override
		public final String getUrl() {
			return Url;
		}

		@SerializedName("News")
		private String News;
		@SerializedName("Url")
		private String Url;
		@SerializedName("Type")
		private String Type;
		
	}

}
