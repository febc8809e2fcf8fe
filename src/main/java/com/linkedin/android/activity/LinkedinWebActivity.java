/*
 * Runs a LinkedIn authorization page in a WebView and returns its outcome to the caller. onCreate
 * loads the authorization base URL plus parameters built for the requested scope. The client
 * watches each navigation; once a URL containing the redirect marker appears, it copies code,
 * state and error from the query and finishes. finish packs those values and the back-press flag
 * into a RESULT_OK result whenever it runs.
 */
package com.linkedin.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.linkedin.android.auth.LinkedinConfig;

import com.linkedin.android.LinkedinManager;
import com.linkedin.android.R;

import java.net.MalformedURLException;
import java.net.URL;

public class LinkedinWebActivity extends AppCompatActivity {

	public WebView mWebView;
	public Context appCtx;
	public Activity mActivity;

	public String authCode = "";
	public String state = "";
	public String error = "";

	public boolean onBackPressed = false;

	public class LinkedinWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// The query may carry the authorization code, so only the part before it is logged.
			Log.d("linkedin_flow", "override url :: " + url.split("\\?")[0]);

			if(url.contains("https://news.example")) {

				try {
					URL urlObj = new URL(url);
					Log.d("linkedin_flow", "override url query received");

					String query = urlObj.getQuery();
					// A redirect with no query yields no parameters, leaving the fields at their
					// empty defaults.
					String[] strArr = query == null ? new String[0] : query.split("&");

					Log.d("linkedin_flow", "override url strArrParams received");

					for (String param : strArr) {
						// The limit of 2 keeps any '=' inside the value, e.g. "code=a=b" gives
						// code "a=b"; a bare "code" has one part and is skipped.
						String[] strArrParam = param.split("=", 2);
						if (strArrParam.length < 2) {
							continue;
						}
						// A key repeated in the query ends with its last value.
						if (strArrParam[0].equals("code")) {
							authCode = strArrParam[1];
						} else if (strArrParam[0].equals("state")) {
							state = strArrParam[1];
						} else if (strArrParam[0].equals("error")) {
							error = strArrParam[1];
						}
					}

					Log.d("linkedin_flow", "override url strArrCode received");
					Log.d("linkedin_flow", "override url strArrState:: " + state);

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// Finishing happens even when the URL could not be parsed, so the caller then gets
				// whatever values were already set.
				mActivity.finish();
			}
			return false;
		}
	}

	@Override
	public void onBackPressed() {
		// Set before super, which ends in finish, so the returned result reports the back press.
		onBackPressed = true;
		Log.d("linkedin_flow", "Activity onBackPressed");
		super.onBackPressed();
	}

	@Override
	public void finish() {
		Intent intnt = new Intent();
		intnt.putExtra("authcode", authCode);
		intnt.putExtra("state", state);
		intnt.putExtra("error", error);
		// error_desc carries the same value as error.
		intnt.putExtra("error_desc", error);
		intnt.putExtra("onBackPressed", onBackPressed);

		setResult(RESULT_OK, intnt);
		super.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_linkedin_web);
		appCtx = getApplicationContext();

		mWebView = findViewById(R.id.linkedin_webview);

		String strScope = getIntent().getStringExtra("scope");
		String authorizationUrl = LinkedinConfig.authorizationBaseUrl + LinkedinManager.getInstance(appCtx).getAuthUrlParams(strScope);

		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);

		mWebView.setWebViewClient(new LinkedinWebViewClient());
		mWebView.loadUrl(authorizationUrl);



		mActivity = this;

	}

}
