/*
 * Adds a web URL and caption to Feed, and keeps category and image URL in its own fields instead
 * of Feed's.
 */
package com.sybezo.reader.model;

public class PhotoFeed extends Feed {
	private String mWebUrl = null,
	mCaption = null,
	mImageUrl = null,
	mCategory = null;
	
	/**
	 * Calls through a Feed reference also land here, leaving Feed's category field untouched.
	 */
	@Override
	public void setCategory(String category){
		this.mCategory = category;
	}
	
	@Override
	public String getCategory(){
		return mCategory;
	}

	public void setWebUrl(String webUrl){
		this.mWebUrl = webUrl;
	}
	
	public String getWebUrl(){
		return mWebUrl;
	}
	
	public void setCaption(String caption){
		this.mCaption = caption;
	}
	
	public String getCaption(){
		return mCaption;
	}

	@Override
	public void setImageUrl(String imageUrl){
		this.mImageUrl = imageUrl;
	}

	@Override
	public String getImageUrl(){
		return mImageUrl;
	}

	
}
