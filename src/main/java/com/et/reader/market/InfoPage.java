/*
 * Shows the bundled info.html asset in a web view under a label set in Arial, and records one page
 * view for the screen when it is created.
 */
package com.et.reader.market;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.constants.ConstantsFunc;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * @category  InfoPage
 * @purpose  Display a html page in a webview.The content of html include About us details. 
 * 
 */

public class InfoPage extends Activity {
	private WebView wvAboutUs;
	private TextView tvLabelAboutUs;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.et_info_page);
		
		wvAboutUs = (WebView)findViewById(R.id.wvAboutus);
		tvLabelAboutUs = (TextView) findViewById(R.id.labelAboutUs);
		ConstantsFunc.setFontArial(this, 1, tvLabelAboutUs);
		wvAboutUs.loadUrl("file:///android_asset/info.html");
		updateAnalytics();
	}
	
	/**
	 * Any exception from the tracker is swallowed, so the page still opens.
	 */
	private void updateAnalytics() {
		try {
	        GoogleAnalyticsTracker.getInstance().trackPageView("/Info");
	        } catch (Exception e) {
	        
	}
	}
}
