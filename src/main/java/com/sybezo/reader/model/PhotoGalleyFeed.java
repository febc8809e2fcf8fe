/*
 * Describes one photo gallery item as a Feed plus its web URL, caption, slideshow URLs and news
 * ID; each added value is a plain string stored as given and null until set.
 */
package com.sybezo.reader.model;

public class PhotoGalleyFeed extends Feed {
	private String 	mDateLine = null,
	mWebUrl = null,
	mCaption = null,
	mImageUrl = null,
	mSlideShowUrl = null,
	mSlideShowLinkUrl = null,
	mNewsId = null;
	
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
	
	/**
	 * Overriding stores the image URL here, so getImageUrl through a Feed reference returns this
	 * field, not Feed's.
	 */
	@Override
	public void setImageUrl(String imageUrl){
		this.mImageUrl = imageUrl;
	}
	
	@Override
	public String getImageUrl(){
		return mImageUrl;
	}
	
	public void setSlideShowUrl(String slideshowUrl){
		this.mSlideShowUrl = slideshowUrl;
	}
	
	public String getSlideShowUrl(){
		return mSlideShowUrl;
	}
	
	public void setSlideShowLinkUrl(String slideshowlinkUrl){
		this.mSlideShowLinkUrl = slideshowlinkUrl;
	}
	

	public String getSlideShowLinkUrl(){
		return mSlideShowLinkUrl;
	}
	
	
	public void setNewsId(String newsId){
		this.mNewsId = newsId;
	}
	

	public String getNewsId(){
		return mNewsId;
	}
	
	
}
