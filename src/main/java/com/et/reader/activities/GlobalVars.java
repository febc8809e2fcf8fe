/*
 * Application-wide holder for the last searched text and a tab bar index, reachable from any
 * screen through the Application object and kept only for the life of the process.
 */
package com.et.reader.activities;

import android.app.Application;

public class GlobalVars extends Application {
	private String searchedText = null;
	private int mTabBarIndex = 0;

	public String getSearchedText() {
		return searchedText;
	}

	public void setSearchedText(String searchedText) {
		this.searchedText = searchedText;
	}

	public int getmTabBarIndex() {
		return mTabBarIndex;
	}

	public void setmTabBarIndex(int mTabBarIndex) {
		this.mTabBarIndex = mTabBarIndex;
	}

}
