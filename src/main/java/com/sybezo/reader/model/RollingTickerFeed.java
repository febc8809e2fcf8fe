package com.sybezo.reader.model;

import java.util.ArrayList;

/**
 * Holds the ticker data. The setter stores the given list by reference, so later changes to that
 * list show through the getter. Both fields are null until set.
 */
public class RollingTickerFeed {

 private ArrayList<IndexesList> mIndexList;
 private MatchesFeed mMatchesFeed;

/**
 * @return the mIndexList
 */
public ArrayList<IndexesList> getmIndexList() {
	return mIndexList;
}

/**
 * @param mIndexList the mIndexList to set
 */
public void setmIndexList(ArrayList<IndexesList> mIndexList) {
	this.mIndexList = mIndexList;
}

/**
 * @return the mMatchesFeed
 */
public MatchesFeed getmMatchesFeed() {
	return mMatchesFeed;
}

/**
 * @param mMatchesFeed the mMatchesFeed to set
 */
public void setmMatchesFeed(MatchesFeed mMatchesFeed) {
	this.mMatchesFeed = mMatchesFeed;
}

 
 
	
  
}
