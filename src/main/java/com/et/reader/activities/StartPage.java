/*
 * Shows the splash screen while the first home-page feed downloads, then opens the news list and
 * closes itself once that list returns. onCreate seeds the default category preference and starts
 * install pings on background threads. onResume turns the stored category order into feed URLs and
 * starts FeedsTask only once per instance, guarded by mFeedsStarted. FeedsTask waits briefly,
 * records first-launch analytics, fetches the first feed and then launches the list. Each ping
 * stores a SharedPreferences flag after it succeeds, and onActivityResult closes the shared
 * DBServices database before finishing.
 */
package com.et.reader.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.RelativeLayout;

import com.comscore.analytics.Census;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.NewsFeedManager;
import com.sybezo.reader.managers.RollingTickerManager;
import com.sybezo.reader.services.DBServices;
import com.sybezo.reader.services.InMobiAndroidTrackerHTTPRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

public class StartPage extends Activity {

	private static final String GA_APP_KEY = "YOUR_GA_APP_KEY";
	private static final String LOCALYTICS_APP_KEY = "YOUR_LOCALYTICS_APP_KEY";
	private static final String FLURRY_APP_KEY = "YOUR_FLURRY_APP_KEY";
	private static final String advertiserID_InMobi = "YOUR_INMOBI_ADVERTISER_ID";
	private static final String Komli_zest_id = "YOUR_ZEST_ADV_ID";
	
	/**
	 * Shared singleton that downloads feeds; FeedsTask uses it on a worker thread.
	 */
	private NewsFeedManager mFeedManager = null;
	/**
	 * Feed URLs indexed by category position; the stored home_categories string holds indices into
	 * this array.
	 */
	private String[] mCategoryUrls;
	/**
	 * Filled by populateFeedUrls in the user's category order; FeedsTask reads only index 0.
	 */
	private ArrayList<String> mUrls = new ArrayList<String>();
	private Resources mResources = null;
	private SharedPreferences settings = null;
	/**
	 * Static, so every StartPage instance shares one Google Analytics tracker; downloadTrcakerCall
	 * still checks it for null because it runs on the worker thread.
	 */
	private static GoogleAnalyticsTracker tracker;

	private RelativeLayout relativeLayout = null ;
	private int defTimeOut = 0;
	/**
	 * Set before FeedsTask starts, so a later onResume on the same instance neither appends
	 * duplicate URLs nor starts a second download.
	 */
	private boolean mFeedsStarted = false;

	public android.app.AlertDialog alert = null;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tracker = GoogleAnalyticsTracker.getInstance();
		
		mResources = this.getResources();
		setContentView(R.layout.splash_screen);
		mCategoryUrls = mResources.getStringArray(R.array.CategoryUrls);
		mFeedManager = NewsFeedManager.getInstance();
		// Must run before onResume calls populateFeedUrls, so that the category string it splits
		// holds the default list rather than an empty value.
		setPreferences();
		
		settings = getSharedPreferences(mResources.getString(R.string.home_settings_file), Context.MODE_PRIVATE);
		relativeLayout = (RelativeLayout) findViewById(R.id.rootRL) ;

		//check for InMobi callback call before and send call back.
		SharedPreferences prefs = getSharedPreferences("InMobi_Prefs_key", Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = prefs.edit();
		// A null value means no earlier campaign call has succeeded; the key is written only after
		// success, so a failed attempt is retried on the next launch.
		String inmobiPersistentString = prefs.getString("InMobi_Prefs_key", null);
		if(inmobiPersistentString == null){
			// Network I/O has to stay off the UI thread, so the request and the preference commit
			// both run here.
			new Thread(){
				public void run(){
					InMobiAndroidTrackerHTTPRequest httpRequest= new InMobiAndroidTrackerHTTPRequest(StartPage.this, advertiserID_InMobi);
					boolean success = httpRequest.setupConnection();
					if(success){
						editor.putString("InMobi_Prefs_key", "InMobiAdCampaign_ET_android");
						editor.commit();
					}
				}
			}.start();
		}
		
		
		//Start comScore Tracking at application level.
		Census.getInstance().notifyStart(getApplicationContext(), "YOUR_COMSCORE_CUSTOMER_ID", "YOUR_COMSCORE_PUBLISHER_SECRET");
		// Both pings open HTTP connections, so they run one after the other on a separate thread
		// from the InMobi call.
		new Thread(){
			public void run(){
				SOMADLTracking(StartPage.this);
				ZestAndroidTracking(StartPage.this.getApplicationContext());
			}
		}.start();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Start tracker with the account ID and a dispatch interval of 150 seconds.
		tracker.start(GA_APP_KEY, 150, this);
		// onStart runs every time the activity becomes visible, so this launch event can be logged
		// more than once per launch.
		tracker.trackEvent("Application launch 1.0.0", "", "", 0);
	}
	
	private void downloadTrcakerCall(){
		final SharedPreferences prefs = getSharedPreferences( "DOWNLOAD_TRACKER",0);
		final SharedPreferences.Editor editor = prefs.edit();
		// The key defaults to 0, so any value below 1 means this device has not been counted yet.
		int firststart = prefs.getInt("FIRST_START",0);
		if (firststart < 1)
		{
			try
			{
				String ANDROID = "" ;
				String BRAND = "" ;
				String FINGERPRINT = "";
				String ID = "";
				String MODEL = "";
				FINGERPRINT = Build.FINGERPRINT;
				ANDROID = Build.VERSION.RELEASE;
				BRAND = Build.BRAND ;
				ID = Build.ID ;
				MODEL = Build.MODEL ;

				// on the very first launch, track the device brand, model and Android version
				editor.putInt("FIRST_START", 1);
				editor.commit();
				if (tracker != null){
					tracker.setCustomVar(1, "download, first time start", "Yes", 1);
				}
				if (tracker != null){
					tracker.trackEvent("download, first time start 1.0.0", BRAND+", "+MODEL, "Android :" +ANDROID, 0);
				}


			}
			catch (Exception localException)
			{
			}
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Releases the shared database helpers when the splash instance is destroyed.
		DBServices.destroyDBServices(this);
		super.onDestroy();
	}

	public void updateTickerFlag() {
		SharedPreferences settings1 = getSharedPreferences(
				mResources.getString(R.string.home_settings_file),
				Context.MODE_PRIVATE);
		// Copies each ticker's stored on/off choice into the static check list, defaulting to
		// enabled; sCheckList must be at least as long as Constants.tickers.
		for (int i = 0; i < Constants.tickers.length; i++) {
			RollingTickerManager.sCheckList[i] = settings1.getBoolean(
					Constants.tickers[i], true);
		}
	}

	private void setPreferences() {
		SharedPreferences settings = getSharedPreferences(
				mResources.getString(R.string.home_settings_file),
				Context.MODE_PRIVATE);
		// Writes the default only when the stored value is missing or empty, so a user's saved
		// choice is never overwritten.
		if (settings.getString(mResources.getString(R.string.home_categories),
				"").equals("")) {
			String settingvalue = com.sybezo.reader.constants.Constants.DEFAULT_CATEGORIS_ON_HOMEPAGE;
			SharedPreferences.Editor editor = settings.edit();
			editor.putString(mResources.getString(R.string.home_categories),
					settingvalue);
			editor.commit();
		}
	}

	private void populateFeedUrls() {
		SharedPreferences settings = getSharedPreferences(
				mResources.getString(R.string.home_settings_file),
				Context.MODE_PRIVATE);
		// Example: a stored value of "3,0,5" splits into three indices, adding mCategoryUrls[3],
		// [0] and [5] to mUrls in that order; an index outside the array throws.
		String[] feedPositions = settings.getString(
				mResources.getString(R.string.home_categories), "").split(",");
		for (int i = 0; i < feedPositions.length; i++) {
			mUrls.add(mCategoryUrls[Integer.parseInt(feedPositions[i])]);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();


		if (!mFeedsStarted) {
			populateFeedUrls();
		}
		settings.getInt(
				com.sybezo.reader.constants.Constants.SETTINGS_REFRESH_INTERVAL, 2);

		boolean autoRotation = settings
				.getBoolean(
						com.sybezo.reader.constants.Constants.SETTINGS_AUTO_ROTATION_ENABLED,
						true);
		// With auto-rotation switched off the splash is locked to portrait; otherwise the sensor
		// decides.
		if (!autoRotation) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}

		// Picks the background that matches the current orientation, so each rotation shows a
		// splash image of the right shape.
		int test = getResources().getConfiguration().orientation;
		if( Configuration.ORIENTATION_LANDSCAPE == test )
		{
			relativeLayout.setBackgroundDrawable(mResources.getDrawable(R.drawable.splash_red_large_landscape)) ;
		}
		else
		{
			relativeLayout.setBackgroundDrawable(mResources.getDrawable(R.drawable.splash_red_large_potrait)) ;
		}
		com.sybezo.reader.views.HeaderView.showBNewsFlag = true;

		if (!mFeedsStarted) {
			mFeedsStarted = true;
			FeedsTask mNewsFeedTask = new FeedsTask();
			mNewsFeedTask.execute((String[]) null);
		}
	}

	/**
	 * Runs the download on a worker thread and calls back on the UI thread once it is done.
	 */
	private class FeedsTask extends AsyncTask<String, Void, Void> {

		public FeedsTask() {
		}

		@Override
		protected Void doInBackground(String... arg0) {
			try {
				// A short pause before any work starts; an interrupt simply ends the pause early.
				Thread.sleep(500);
			} catch (InterruptedException e) {
			}
			
			downloadTrcakerCall();
			// Only the first category URL is fetched before the list opens.
			for (int i = 0; i < 1; i++) {
				mFeedManager.retrieveNewsFeed(StartPage.this, mUrls.get(i),
						false);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Runs on the UI thread after doInBackground returns, so the list opens even if the
			// fetch failed without throwing.
			LaunchHomeActivity();
		}
	}

	private class FeedDownloadStatus {
		private boolean isDonwloaded;

		public FeedDownloadStatus(boolean status) {
			this.isDonwloaded = status;
		}

		public void setStatus(boolean status) {
			this.isDonwloaded = status;
		}

		public boolean getStatus() {
			return this.isDonwloaded;
		}
	}

	private void LaunchHomeActivity() {

		Intent intent;

		intent = new Intent("com.et.reader.newsfeed.CUSOTMVIEW_LIST_NEW");
		intent.putExtra("feedurl", getResources().getString(R.string.most_commented));
		intent.putExtra("index", 0);
		// A request code is used so that onActivityResult fires when the list activity returns,
		// and the splash then finishes.
		startActivityForResult(intent, 0);
	}
	
	// Sends a one-time download conversion call to ZestADZ.
	public void ZestAndroidTracking (Context context)
	{
		
		if (context != null) {
			String UDID = null;
			// The ID from device identity is lowercased; an empty or null value falls back to the
			// Android ID.
			String ZEST_ADV_ID = Komli_zest_id;

			try
			{
				TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
				if (telephonyManager != null) {
					String imei = telephonyManager.getDeviceId();
					if (imei != null) {
						UDID = imei.toLowerCase();
					}
				}

				if ((UDID == null) || (UDID.length() == 0))
					// No IMEI/MEID, using androidId instead
					UDID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			}
			catch (Exception localException) {
				/* no-op */
			}

			// If both lookups fail or throw, a fixed fallback value is sent so that the URL is
			// still built.
			if (UDID == null)
				UDID = "0000000000000000";

			HttpURLConnection connect_zest = null;
			InputStream inputStream = null;
			try {
				String packageName = context.getPackageName();
				PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
				String appName = packageInfo.packageName;

				// The preference file is named after the package, and SOMADLTracking shares it
				// under a different key.
				SharedPreferences settings = context.getSharedPreferences(appName, Context.MODE_PRIVATE);
				// Defaults to true, so the conversion call repeats on each launch until one
				// returns HTTP 200.
				boolean firststart = settings.getBoolean("zestCall", true);
				if(firststart){
					StringBuffer url_zest = new StringBuffer("http://ctr.zestadz.com/conversion/image?");
					url_zest.append("adv_id=").append(ZEST_ADV_ID);
					url_zest.append("&udid=").append(UDID);
					String zest_request  = url_zest.toString();

					Log.v("ZestADZ", "Download tracking call: " + zest_request);
					URL connectUrl_zest = new URL(zest_request);
					connect_zest = (HttpURLConnection)connectUrl_zest.openConnection();
					connect_zest.setRequestMethod("GET");
					connect_zest.setConnectTimeout(10000);
					connect_zest.connect();

					// HttpURLConnection throws on error statuses here, and the catch below logs
					// it, so the flag stays set and the call is retried.
					inputStream = connect_zest.getInputStream();
					if (connect_zest.getResponseCode() == 200) {

						if(firststart){
							firststart = false;
							SharedPreferences.Editor editor = settings.edit();
							editor.putBoolean("zestCall", firststart);
							editor.commit();
						}
						Log.v("ZestADZ", "Success on application first load.");
					}
				}


			}
			catch (Exception err) {
				Log.e("ZestADZ", String.valueOf(err.getMessage()));
			}
			finally {
				// The stream and the connection are both released whether the request succeeded,
				// failed or was skipped.
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException localIOException1) { /* no-op */ }
				}

				if (connect_zest != null) {
					connect_zest.disconnect();
				}
			}
		}
	}
	
	// Sends a download tracking ping to Smaato SOMA.
	public void SOMADLTracking (Context context)
	{
		if (context == null) {
			Log.e("SOMA", "Received uninitialized context!");
		} else {
			String UDID = null;

			try
			{	
				TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
				if (telephonyManager != null) {
					String imei = telephonyManager.getDeviceId();
					if (imei != null) {
						UDID = imei.toLowerCase();
					}
				}

				if ((UDID == null) || (UDID.length() == 0)) {
					// No IMEI/MEID, using androidId instead
					Log.v("adsmobi_log", "No IMEI/MEID found, using ANDROID_ID instead");
					UDID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
				}
			}
			catch (Exception localException) {
				/* no-op */
			}

			if (UDID == null) {
				UDID = "0000000000000000";
			}

			HttpURLConnection connection = null;
			InputStream inputStream = null;
			try {
				String packageName = context.getPackageName();
				PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
				String appName = packageInfo.packageName;
				String appVersion = packageInfo.versionName;

				SharedPreferences settings = context.getSharedPreferences(appName, Context.MODE_PRIVATE);
				// Unlike the conversion call, this ping is sent on every launch; the flag only
				// says whether it is the first successful one. Example: first launch sends
				// firststart=true and, after a 200, later launches send firststart=false.
				boolean firststart = settings.getBoolean("firstping", true);

				StringBuffer aurl = new StringBuffer("http://soma.smaato.net/oapi/dl.jsp");
				// The app name and version are URL-encoded as UTF-8; the device ID is appended as
				// is.
				aurl.append("?app=").append(URLEncoder.encode(appName,"UTF-8"));
				aurl.append("&ownid=").append(UDID);
				aurl.append("&version=").append(URLEncoder.encode(appVersion,"UTF-8"));
				aurl.append("&firststart=").append(firststart);

				String theping = aurl.toString();

				Log.v("SOMA", "Download tracking ping: " + theping);
				URL connectUrl = new URL(theping);
				connection = (HttpURLConnection)connectUrl.openConnection();
				connection.setRequestMethod("GET");
				connection.setConnectTimeout(10000);
				connection.connect();

				inputStream = connection.getInputStream();

				// The flag is cleared only on HTTP 200, so a failed first ping is resent as a
				// first start next time.
				if (connection.getResponseCode() == 200) {

					if(firststart){
						firststart = false;
						SharedPreferences.Editor editor = settings.edit();
						editor.putBoolean("firstping", firststart);
						editor.commit();
					}
					Log.v("SOMA", "Success");
				}

			} catch (Exception ee) {
				Log.e("SOMA", String.valueOf(ee.getMessage()));
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException localIOException1) { /* no-op */ }
				}

				if (connection != null) {
					connection.disconnect();
				}
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The list activity returning means the app is leaving, so the shared database and its
		// helper are closed and cleared before the splash finishes; close errors are ignored so
		// that finish() still runs.
		try{
			if (DBServices.db != null) {
				DBServices.db.close();
				DBServices.db = null;
			}
			if (DBServices.myDbHelper != null) {
				DBServices.myDbHelper.close();
			}
			DBServices.myDbHelper = null;
		}catch (Exception e) {
		}
		this.finish();
	}

}
