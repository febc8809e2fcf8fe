/*
 * One index entry from a search result, with its id, name, last value, change, percentage change,
 * timestamp and two exchange scrip codes, all kept as strings.
 */
package com.et.reader.models;

public class IndicesItem extends BusinessObject
{

	/**
	 * Fixed version id for Java serialization of this class.
	 */
	private static final long serialVersionUID = 1L;
	private String indexid;
	private String indexname;
	private String lastvalue;
	private String changevalue;
	private String dateTime;
	private String percentagechange;
	private String scripCode1GivenByExhange;
	private String scripCode2GivenByExchange;

	/**
	 * Only indexid and scripCode1GivenByExhange have setters; the other fields can be filled only
	 * from inside the class or by reflection, as Gson does.
	 */
	public final String getChangevalue() {
		return changevalue;
	}

	public final String getDateTime() {
		return dateTime;
	}

	public final String getIndexid() {
		return indexid;
	}

	public final String getIndexname() {
		return indexname;
	}

	public final String getLastvalue() {
		return lastvalue;
	}

	public final String getPercentagechange() {
		return percentagechange;
	}

	public final String getScripCode1GivenByExhange() {
		return scripCode1GivenByExhange;
	}

	public final String getScripCode2GivenByExchange() {
		return scripCode2GivenByExchange;
	}

	public final void setIndexid(String indexid) {
		this.indexid = indexid;
	}

	public final void setScripCode1GivenByExhange(String scripCode1GivenByExhange) {
		this.scripCode1GivenByExhange = scripCode1GivenByExhange;
	}

}
