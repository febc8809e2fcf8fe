package com.sybezo.reader.model;

/**
 * Ad slot data parsed from a feed. Every field is a String and stays null until set, so callers
 * must parse the sizes as numbers and check for null first.
 */
public class AdFeed {

	 /**
	  * Package-private, so classes in com.sybezo.reader.model can read and write these fields without
	  * the setters.
	  */
	 String zoneid = null;
	 String Adid = null;
	 String pHeight = null;
	 String pWidth = null;
	 String lheight = null;
	 String lWidth = null;
	/**
	 * @return the zoneid
	 */
	public String getZoneid() {
		return zoneid;
	}
	/**
	 * @param zoneid the zoneid to set
	 */
	public void setZoneid(String zoneid) {
		this.zoneid = zoneid;
	}
	/**
	 * @return the adid
	 */
	public String getAdid() {
		return Adid;
	}
	/**
	 * @param adid the adid to set
	 */
	public void setAdid(String adid) {
		Adid = adid;
	}
	/**
	 * @return the pHeight
	 */
	public String getpHeight() {
		return pHeight;
	}
	/**
	 * @param pHeight the pHeight to set
	 */
	public void setpHeight(String pHeight) {
		this.pHeight = pHeight;
	}
	/**
	 * @return the pWidth
	 */
	public String getpWidth() {
		return pWidth;
	}
	/**
	 * @param pWidth the pWidth to set
	 */
	public void setpWidth(String pWidth) {
		this.pWidth = pWidth;
	}
	/**
	 * @return the lheight
	 */
	public String getLheight() {
		return lheight;
	}
	/**
	 * @param lheight the lheight to set
	 */
	public void setLheight(String lheight) {
		this.lheight = lheight;
	}
	/**
	 * @return the lWidth
	 */
	public String getlWidth() {
		return lWidth;
	}
	/**
	 * @param lWidth the lWidth to set
	 */
	public void setlWidth(String lWidth) {
		this.lWidth = lWidth;
	}
	
	 
}
