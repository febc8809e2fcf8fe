/*
 * Holds one company-news row as empty-default strings; it extends NewsFeed, so it can be passed
 * wherever a NewsFeed is expected.
 */
package com.et.reader.models;

import com.sybezo.reader.model.NewsFeed;

public class CompDetailsListViewItem extends NewsFeed{
	public String headLine = "";
	public String dateLine = "";
	public String source = "";
	public String webUrl = "";
	public String story = "";
	public String personName = "";
	public String recommendation = "";
	public String newsItemId = "";
	public String siteDomain = "";
	
	/**
	 * Builds a separate NewsFeed and sets only its headline; the other fields here are not passed
	 * to it.
	 */
	public NewsFeed getNewsFeed(){
		
		NewsFeed mNewsFeed = new NewsFeed();
		
		mNewsFeed.setHeadLine(headLine);
				
		return mNewsFeed;
		
	}
}
