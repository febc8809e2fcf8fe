/*
 * Holds one video item: a Feed plus video, download and web URLs and a caption, with category
 * stored in this class.
 */
package com.sybezo.reader.model;

public class VideoFeed extends Feed {
	private String mVideoUrl = null,
	mCaption = null,
	mWebUrl = null,
	mDownloadUrl = null,
	mCategory = null;
	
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
	
	public void setVideoUrl(String videoUrl){
		this.mVideoUrl = videoUrl;
	}

	public String getVideoUrl(){
		return mVideoUrl;
	}
	
	public void setDownloadUrl(String downloadUrl){
		this.mDownloadUrl = downloadUrl;
	}
	
	public String getDownloadUrl(){
		return mDownloadUrl;
	}

	/**
	 * Both category methods are overridden, so a reference of either type reads and writes this
	 * field.
	 */
	@Override
	public void setCategory(String category){
		this.mCategory = category;
	}

	@Override
	public String getCategory(){
		return mCategory;
	}

	

}
