/*
 * Application subclass whose onCreate is empty, so it keeps no state.
 */
package com.et.reader.activities;

import android.app.Application;

public class AppVariables extends Application {
	
	@Override
	public void onCreate() {
	}
}
