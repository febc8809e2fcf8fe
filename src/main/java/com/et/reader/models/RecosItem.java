/*
 * Holds one recommendation item's headline, story, links and company, industry and sector details
 * as empty-default strings; it extends NewsFeed, so it can be used as one.
 */
package com.et.reader.models;

import com.sybezo.reader.model.NewsFeed;

public class RecosItem extends NewsFeed{
	
	public String headLine = "";
	public String dateLine = "";
	public String agency = "";
	public String newsItemid = "";
	public String webUrl = "";
	public String caption = "";
	public String story = "";
	public String personName = "";
	public String recosValue = "";
	public String orgaization = "";
	public String companyName = "";
	public String companyId = "";	
	public String industryName = "";
	public String sectorName = "";
		
}
