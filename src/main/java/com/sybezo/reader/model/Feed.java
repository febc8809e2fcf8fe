package com.sybezo.reader.model;

import java.io.Serializable;

/**
 * Base story item. Subclasses override the category and image URL accessors with their own fields,
 * so a value set through a subclass never reaches the fields here.
 */
public class Feed implements Serializable {
	/**
	 * Every field but commentsCount starts as null. commentsCount starts as "", so an item with no
	 * count set returns an empty string, not null.
	 */
	private String mHeadLine, 
	mThumbUrl = null,
	mDateLine = null,
	mByline = null,
	mCategory = null,
	commentsCount = "",
	mDateLineDiff = null,Agency = null;
	
	
	public String getAgency() {
		return Agency;
	}
	public void setAgency(String agency) {
		Agency = agency;
	}
	/**
	 * @param mImageUrl the mImageUrl to set
	 */
	public void setImageUrl(String mImageUrl) {
		this.mImageUrl = mImageUrl;
	}
	/**
	 * @return the mImageUrl
	 */
	public String getImageUrl() {
		return mImageUrl;
	}
	/**
	 * @param retrieveTimestamp the retrieveTimestamp to set
	 */
	public void setRetrieveTimestamp(String retrieveTimestamp) {
		this.retrieveTimestamp = retrieveTimestamp;
	}
	/**
	 * @return the retrieveTimestamp
	 */
	public String getRetrieveTimestamp() {
		return retrieveTimestamp;
	}
	/**
	 * Declared after the accessors that use them. Field order does not matter in Java.
	 */
	private String retrieveTimestamp = null;
	private String mImageUrl=null;

	/**
	 * Defaults to false until setRead is called.
	 */
	private boolean isRead=false;
	
	
	/**
	 * @param isRead the isRead to set
	 */
	public void setRead(boolean isRead) {
		this.isRead = isRead;
	}
	/**
	 * @return the isRead
	 */
	public boolean isRead() {
		return isRead;
	}
	/**
	 * @param commentsCount the commentsCount to set
	 */
	public void setCommentsCount(String commentsCount) {
		this.commentsCount = commentsCount;
	}
	/**
	 * @return the commentsCount
	 */
	public String getCommentsCount() {
		return commentsCount;
	}
	/**
	 * @param byline the byline to set
	 */
	public void setByline(String byline) {
		this.mByline = byline;
	}
	/**
	 * @return the byline
	 */
	public String getByline() {
		return mByline;
	}
	/**
	 * @param dateLine the dateLine to set
	 */
	public void setDateLine(String dateLine) {
		this.mDateLine = dateLine;
	}
	/**
	 * @return the dateLine
	 */
	public String getDateLine() {
		return mDateLine;
	}
	
	public void setHeadLine(String headline) {
		this.mHeadLine = headline;
	}
	public String getHeadLine() {
		return mHeadLine;
	}
	public void setThumbUrl(String thumbUrl) {
		this.mThumbUrl = thumbUrl;
	}
	public String getThumbUrl() {
		return mThumbUrl;
	}
	/**
	 * @param category the category to set
	 */
	public void setCategory(String category) {
		this.mCategory = category;
	}
	/**
	 * @return the category
	 */
	public String getCategory() {
		return mCategory;
	}
	/**
	 * @param dateLineDiff the dateLineDiff to set
	 */
	public void setDateLineDiff(String dateLineDiff) {
		this.mDateLineDiff = dateLineDiff;
	}
	/**
	 * @return the dateLineDiff
	 */
	public String getDateLineDiff() {
		return mDateLineDiff;
	}
	
	
	
	
}
