/*
 * Read-only holder for a title, an app_ver string and a list of fixes, each null until filled.
 */
package com.et.reader.models;

import java.util.ArrayList;

public class AppDetailItem extends BusinessObject {
	
	private String title;
	private String app_ver;
	private ArrayList<String> fixes;

	public String getApp_ver() {
		return app_ver;
	}

	public String getTitle() {
		return title;
	}

	public ArrayList<String> getFixes() {
		return fixes;
	}
}
