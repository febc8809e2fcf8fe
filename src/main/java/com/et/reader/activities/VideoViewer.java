/*
 * Plays one video item passed in the launching intent. onCreate reads the serialized item, a list
 * index and an analytics path from the intent, then anchors a MediaController to the VideoView,
 * parses the item's URL into mVideoUri and starts playback through playVideo. onResume logs a page
 * view, applies the orientation setting, then requests landscape and restarts the view. FeedsTask
 * can resolve a download link in the background and either replay with it or fall back to
 * reopening the video list at the stored index.
 */
package com.et.reader.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.et.reader.models.MultimediaItem;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.NewsFeedManager;

/**
 *	Video module.
 */
public class VideoViewer extends Activity {

	private VideoView mVideoView; 

	private MediaController mMediaController;

	private Uri mVideoUri;

	private MultimediaItem mVideoFeed;

	private ProgressDialog mProgressDialog;

	private NewsFeedManager mFeedManager;

	private String mVideoStr;

	private int mPositionIndex 				= 0;

	private int defTimeOut					= 0;

	public String mAnalyticsSubText = "";

	private static final String analyticsText="analyticsText";

	public GoogleAnalyticsTracker tracker1;

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		mFeedManager = NewsFeedManager.getInstance();
		// Defaults to 0 when the extra is absent; it is read again only when LaunchVideoGallery
		// reopens the list at this position.
		mPositionIndex = getIntent().getExtras().getInt("index",0);
		setContentView(R.layout.video);

		mVideoFeed = (MultimediaItem) getIntent().getSerializableExtra("VideoModel");
		mVideoView = (VideoView) findViewById(R.id.VideoView);
		Bundle extras1=getIntent().getExtras();
		// May be null, in which case updateAnalytics records no page view.
		mAnalyticsSubText=extras1.getString(Constants.ANALYTICS_TEXT);

		mMediaController = new MediaController(this);
		mMediaController.setAnchorView(mVideoView);
		// mVideoUri must be set before playVideo runs, because playVideo hands it to the view.
		mVideoUri = Uri.parse(mVideoFeed.videoUrl);
		playVideo();

		// Assigned after playback starts but before onResume, so updateAnalytics sees it set.
		tracker1= GoogleAnalyticsTracker.getInstance();


	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	public void updateAnalytics() 
	{ 

		// Builds the tracked path by appending the item title, for example "Videos" plus "Budget"
		// gives "Videos/Budget".
		String Text=mAnalyticsSubText; 
		if(Text!=null)
		{
			Text+="/"+mVideoFeed.title;
		}
		// Any exception from the tracker is caught so tracking does not stop onResume from
		// continuing.
		try
		{
			if(tracker1!=null && Text!=null)
		            tracker1.trackPageView(Text);

		}
		catch (Exception pageTracker1ex)
		{
		}
	} 
	@Override
	protected void onResume() {
		super.onResume();		
		updateAnalytics();
		SharedPreferences settings = getSharedPreferences(getResources().getString(R.string.home_settings_file),Context.MODE_PRIVATE);
		// Auto-rotation counts as enabled when the setting has never been saved.
		boolean autoRotation = settings.getBoolean(Constants.SETTINGS_AUTO_ROTATION_ENABLED, true);
		if(!autoRotation)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //lock the orientation to portrait
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED); //unlock the orientation
		// This request comes after the preference-based one, so the last call decides the
		// orientation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // the video plays in landscape, as playVideo sets
		// Restarts playback when the activity returns to the foreground.
		mVideoView.start();
	}


	//Search key 
	@Override
	public boolean onSearchRequested(){
		Intent intent = new Intent("com.et.reader.search.VIEW_LIST");
		startActivity(intent);
		// Returns false after opening the search list activity itself.
		return false;	
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;

	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent_c;
		getResources();
		// Each known item opens a screen by intent action; an unmatched id opens nothing yet still
		// reports the item as handled.
		switch(item.getItemId()){
		case R.id.search_icon:
			intent_c = new Intent("com.et.reader.search.VIEW_LIST");
			startActivity(intent_c);
			break;
		case R.id.saved_icon:
			intent_c = new Intent("com.et.reader.newsfeed.VIEW_FAVORITE_LIST");
			startActivity(intent_c);
			break;
		case R.id.settings_icon:
			intent_c = new Intent("com.et.reader.settingmain.VIEW_LIST");
			startActivity(intent_c);
			break;
		case R.id.about_icon:
			intent_c = new Intent("com.et.reader.aboutus.VIEW");
			startActivity(intent_c);
			break;
		}
		return true;
	}

	private void playVideo() {
		// The controller is attached before the URI is set and playback starts.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); 
		mVideoView.setMediaController(mMediaController); 
		mVideoView.setVideoURI(mVideoUri); 
		mVideoView.start(); 
	}

	private class FeedsTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... args) {
			// Runs off the main thread and leaves the resolved link in mVideoStr for
			// onPostExecute.
			mVideoStr = mFeedManager.retrieveVideoDownloadLink(mVideoFeed.videoUrl);
			return null;
		}

		@Override
		protected void onPostExecute(Void v) {	
			// A null link means nothing playable was found, so the user is sent back to the video
			// list; otherwise the new link replaces mVideoUri and playback restarts.
			if(mVideoStr == null) {
				mProgressDialog.dismiss();
				LaunchVideoGallery();
			}
			else {
				mVideoUri = Uri.parse(mVideoStr);
				mProgressDialog.dismiss();
				playVideo();
			}
		}
	}

	private void LaunchVideoGallery() {
		Toast toast = Toast.makeText(VideoViewer.this, Constants.ALERT_MESSAGE_FOR_NO_FEED, 100);
		toast.show();
		Intent intent_c = new Intent("com.et.reader.newsfeed.CUSOTMVIEW_LIST_NEW");
		// Passes the index received in onCreate so the list reopens at the same position.
		intent_c.putExtra("index", mPositionIndex);
		startActivity(intent_c);
	}
}
