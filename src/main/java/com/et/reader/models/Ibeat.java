/*
 * Holds four string values read from JSON keys "id", "catids", "catname" and "ibeaturl", with the
 * id exposed through an overridden getId.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class Ibeat extends BusinessObject {

	@SerializedName("id")
	private String id;

	@SerializedName("catids")
	private String catids;

	@SerializedName("catname")
	private String catname;

	/**
	 * Only a getter exists for this field, so within this class its value comes only from the
	 * "ibeaturl" key.
	 */
	@SerializedName("ibeaturl")
	private String ibeatUrl;

	@Override
	public final String getId() {
		return id;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final String getCatids() {
		return catids;
	}

	public final void setCatids(String catids) {
		this.catids = catids;
	}

	public final String getCatname() {
		return catname;
	}

	public final void setCatname(String catname) {
		this.catname = catname;
	}

	public final String getIbeatUrl() {
		return ibeatUrl;
	}

}
