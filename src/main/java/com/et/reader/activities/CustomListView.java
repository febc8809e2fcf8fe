/*
 * An Android screen that lists news feed items for the section chosen in a swipeable header,
 * fetches each section's feed in the background and opens a story screen when a row is tapped. A
 * tab change, a horizontal fling or the refresh button leads to loadUrl. Tab changes and flings go
 * through loadNewUrl, and updateSettings first maps the tab position through
 * HeaderView.mFeedPositions to a category index. showHideSubSectionBtn then sets mUrl, and
 * FeedsTask fetches it while a progress dialog shows. The result is kept in mFeedList and bound
 * through a new CustomFeedAdapter. mUrl, mCategoryIndex, mPositionIndex and mFeedList are shared
 * by the loading, tapping and resume paths, so mUrl must be set before each load starts.
 */
package com.et.reader.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.et.reader.views.BottomView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.NewsFeedManager;
import com.sybezo.reader.model.Feed;
import com.sybezo.reader.preferences.AppPreferences;
import com.sybezo.reader.ui.CustomFeedAdapter;
import com.sybezo.reader.views.HeaderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import android.content.Context;

/**
 * Categories 0 and 2 have a subsection picker whose choice replaces the category URL. Every other
 * category loads straight from mCategoryUrls.
 */
public class CustomListView extends BaseActivity {
	// Conditions to support gestures
	private static final int SWIPE_MIN_DISTANCE = 70;
	/**
	 * Largest vertical travel, in dp, that still counts as a horizontal swipe. onFling multiplies
	 * it by the screen density.
	 */
	private static final int SWIPE_MAX_OFF_PATH = 100;
	/**
	 * Unlike the two distances, this is compared unscaled with the fling's velocityX, in pixels
	 * per second.
	 */
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	protected boolean[] _selections;
	private View mEmpty;
	private ProgressDialog mProgressDialog;
	/**
	 * Last feed list delivered by FeedsTask, or null before the first load. onResume rebinds it
	 * without fetching again, and the story intent carries it.
	 */
	private ArrayList<? extends Feed> mFeedList = null;
	private NewsFeedManager mFeedManager = null;
	private CustomFeedAdapter mCustomFeedAdapter = null;
	private ListView listView = null;
	private TextView mSubsectionTextView = null;
	private Resources mResources = null;
	/**
	 * Indexed by category index, the value read from HeaderView.mFeedPositions, not by tab
	 * position; it runs in parallel with mCategories.
	 */
	private String[] mCategoryUrls = null;
	public int mColorIndex;
	private String[] mCategories = null;
	private String[] mSubCategories = null;
	private String[] mSubsectionCategories = null;
	private TextView mSubsectionBtn = null;
	private HeaderView mHeaderView = null;
	/**
	 * Position of the selected tab in the header. Flings move it by one.
	 */
	private int mPositionIndex = 0;
	/**
	 * Category index for mPositionIndex, parsed from HeaderView.mFeedPositions. It picks the URL
	 * arrays, the subsection arrays and the adapter's category.
	 */
	private int mCategoryIndex = 0;
	private String mCurrentCategory = Constants.DEFAULT_CATEGORY;
	private AlertDialog alertViewForSubCategory = null;

	/**
	 * Remembered subsection choices for categories 0 and 2. As int fields they start at 0, the
	 * first subsection.
	 */
	private int mETHomeIndex ;
	private int mETIndustryIndex ;
	private String[] mETHomeCategories = null;
	private String[] mETHomeUrls = null;
	private String[] mETIndustryCategories = null;
	private String[] mETIndustryUrls = null;
	private SharedPreferences settings = null;
	private int previousIndex = 0;
	/**
	 * True only from a refresh-button press until FeedsTask delivers. It is passed to
	 * retrieveNewsFeed and checked by onDataRefresh.
	 */
	private Boolean mShouldRefresh = false;
	/**
	 * Feed URL the next loadUrl fetches and the story intent carries. It is set by
	 * showHideSubSectionBtn or by the subsection dialog.
	 */
	private String mUrl;
	private String[] mSubCategoryUrls = null;
	private int mSubCategoryIndex = 0;
	/**
	 * Analytics page path from the last updateAnalytics call, handed on to the story screen.
	 */
	private String mAnalyticsText = "";
	private DisplayMetrics mMetrics = null;
	private boolean mDidGetAd = false;
	public GoogleAnalyticsTracker tracker1;
	private boolean mDidGetAdPrev = true;
	private int countL = 0;
	private RelativeLayout mSubHeaderlayout = null;
	private BottomView mBottomView = null;
	private String mHeaderCategoryText = "";

	/**
	 * Substituted for Constants.AD_URL_const in the ad query URL.
	 */
	private static final String ZoneIdListing = "100";

	/**
	 * Reloads the current mUrl without calling updateSettings, so the tab and subsection stay as
	 * they are. The flag asks the manager for a refresh.
	 */
	private View.OnClickListener mRefreshButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			mShouldRefresh = true;
			loadUrl();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_list_item);
		// Passing 0 for both animations opens the screen without a transition.
		overridePendingTransition(0, 0);
		mResources = getResources();

		mMetrics = mResources.getDisplayMetrics();

		tracker1 = GoogleAnalyticsTracker.getInstance();

		mCategoryUrls = mResources.getStringArray(R.array.CategoryUrls);
		mCategories = mResources.getStringArray(R.array.Categories);
		mSubsectionCategories = mResources.getStringArray(R.array.SubsectionCategories);

		mETHomeCategories = mResources.getStringArray(R.array.HomeSubsection);
		mETHomeUrls = mResources.getStringArray(R.array.HomeSubsectionUrls);
		mETIndustryCategories = mResources.getStringArray(R.array.IndustrySubsection);
		mETIndustryUrls = mResources.getStringArray(R.array.IndustrySubsectionUrl);


		// Mode 0 is MODE_PRIVATE.
		settings = getSharedPreferences(
				getResources().getString(R.string.home_settings_file), 0);

		mFeedManager = NewsFeedManager.getInstance();

		mEmpty = findViewById(R.id.empty);
		listView = (ListView)findViewById(R.id.batsman_list);

		mSubHeaderlayout = (RelativeLayout) findViewById(R.id.relativeLayout_subsection);
		mBottomView = (BottomView) findViewById(R.id.bottom_view);

		// Requires the launching intent to carry extras. A missing "index" gives 0, the first tab.
		mPositionIndex = getIntent().getExtras().getInt("index", 0);

		mHeaderView = (HeaderView) findViewById(R.id.header_view);

		Display display = getWindowManager().getDefaultDisplay();
		// The header must be sized to the display width before it is scrolled to the starting tab.
		mHeaderView.initView(display.getWidth());
		mHeaderView.setScrollPosition(mPositionIndex);
		mHeaderView.setOnTabChangeListener( new HeaderView.OnTabChangeListener() {

			@Override
			public void onTabChanged(View v, int index, boolean hasIndexChanged) {
				// reset value of mCurrentCategory on every swipe of tab
				mCurrentCategory = Constants.DEFAULT_CATEGORY;

				// Same steps as changeSection, except the header scroll. For example, if
				// mFeedPositions[3] is "5", the header text becomes mCategories[5] and tab 3 is
				// loaded.
				mPositionIndex = index;
				int temp = Integer.parseInt(HeaderView.mFeedPositions[index]);
				mHeaderCategoryText = mCategories[temp];
				loadNewUrl(index);
			}
		});

		mSubsectionBtn = (TextView) findViewById(R.id.button_feedlistitem1_subsection);
		mSubsectionBtn.setOnClickListener(new subsectionButtonListner());
		mSubsectionTextView = (TextView) findViewById(R.id.text_feedlistitem1_header3_text);
		Typeface arialFace = Typeface.createFromAsset(this.getAssets(),
				"fonts/arial.ttf");
		Typeface grorgiaface = Typeface.createFromAsset(this.getAssets(),
				"fonts/georgia.ttf");
		mSubsectionTextView.setTypeface(grorgiaface);
		mSubsectionBtn.setTypeface(grorgiaface);
		mSubsectionBtn.setTextSize(15f);
		mSubsectionBtn.setShadowLayer(1, 1, 1, Color.GRAY);
		mSubsectionBtn.setPadding(9, 0, 0, 2);
		// Both taps and flings on the list go through MyGestureDetector. A row opens from
		// onSingleTapUp, not from an item click listener.
		gestureDetector = new GestureDetector(new MyGestureDetector());
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};
		listView.setOnTouchListener(gestureListener);

		populateFeedUrls();
	}

	/**
	 * Measures the view's current text with its own paint, adds 15 px and keeps at least 80 px.
	 * Bounds 50 wide give 65, raised to 80; bounds 120 wide give 135.
	 */
	private void resizeWidthTextView(TextView textView, String text1) {
		Rect bounds = new Rect();
		String text="";
		text = (String) textView.getText();

		Paint textPaint = textView.getPaint();
		textPaint.getTextBounds(text, 0, text.length(), bounds);
		int height = bounds.height();
		int width = bounds.width()+15;

		if(width<80)
		{
			width=80;
		}

		textView.setWidth(width);

	}

	/**
	 * Maps a navigation bar view id to an implicit intent action and starts it. An id not listed
	 * does nothing. The market dashboard button and the market tab open the same action.
	 */
	public void OnClickNavBarBtn(View v)
	{
		switch(v.getId())
		{
		case R.id.btn_et_market_db:
		{
			Intent intent = new Intent("com.et.reader.market.MARKET_HOME");
			startActivity(intent);
			break;
		}
		case R.id.btn_et_market_recos:
		{
			Intent intent = new Intent("com.et.reader.market.Recos");
			startActivity(intent);
			break;
		}
		case R.id.btn_et_market_forex:
		{
			Intent intent = new Intent("com.et.reader.market.ForexListing");
			startActivity(intent);
			break;
		}
		case R.id.btn_et_market_commodities:
		{
			Intent intent = new Intent("com.et.reader.market.Commodities");
			startActivity(intent);
			break;
		}
		case R.id.tab_et_news:
		{
			Intent intent = new Intent("com.sybezo.reader.newsfeed.CUSOTMVIEW_LIST_NEW");
			// The news tab opens a list screen at index 0 with the most-commented feed URL string.
			intent.putExtra("feedurl", getResources().getString(R.string.most_commented));
			intent.putExtra("index", 0);
			startActivity(intent);
			break;
		}
		case R.id.tab_et_market:
		{
			Intent intent = new Intent("com.et.reader.market.MARKET_HOME");
			startActivity(intent);
			break;
		}
		case R.id.tab_et_portfolio:
		{
			Intent intent = new Intent("com.et.reader.portfolio.PORTFOLIO_HOME");
			startActivity(intent);
			break;
		}
		case R.id.tab_et_videos:
		{
			Intent intent = new Intent("com.et.reader.market.Videos");
			startActivity(intent);
			break;
		}

		}
	}

	private void myOnItemClick(int position) {
		LaunchNewsFeedActivity(position);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public boolean onSearchRequested() {
		Intent intent = new Intent("com.et.reader.search.VIEW_LIST");
		startActivity(intent);
		return false;
	}

	/**
	 * Used by flings. It does what the tab listener does and also scrolls the header to the new
	 * tab.
	 */
	public void changeSection(int index) {
		mCurrentCategory = Constants.DEFAULT_CATEGORY;
		mPositionIndex = index;
		int temp = Integer.parseInt(HeaderView.mFeedPositions[index]);
		mHeaderCategoryText = mCategories[temp];
		loadNewUrl(index);
		mHeaderView.swapeSectionScroll(index);

	}

	/**
	 * At the first tab a left-to-right fling is ignored.
	 */
	private void onLeftToRightFling() {
		if (mPositionIndex > 0) {
			changeSection(mPositionIndex - 1);
		}
	}

	private void onRightToLeftFling() {
		// At the last tab a right-to-left fling is ignored.
		if (mPositionIndex < HeaderView.mFeedPositions.length - 1) {
			changeSection(mPositionIndex + 1);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void populateFeedUrls() {
		SharedPreferences settings = getSharedPreferences(mResources.getString(R.string.home_settings_file), Context.MODE_PRIVATE);
		String temp = settings.getString(mResources.getString(R.string.home_categories), "");
	}

	/**
	 * Theme row 0 of AppPreferences.allthemes holds the background colour and row 1 the text
	 * colour, chosen by the stored theme index (default 0). Auto rotation defaults to on, which
	 * leaves orientation unspecified; turning it off locks portrait.
	 */
	private void updateTheme() {
		TextView mSubsectionTextView = (TextView) findViewById(R.id.text_feedlistitem1_header3_text);

		RelativeLayout rel= (RelativeLayout) findViewById(R.id.TopLavelLayout);
		final SharedPreferences themeSettings = getSharedPreferences(mResources.getString(R.string.home_settings_file), Context.MODE_PRIVATE);

		mColorIndex = themeSettings.getInt(Constants.SETTINGS_THEME,0); 

		mSubsectionTextView.setTextColor(AppPreferences.allthemes[mColorIndex][1]);

		rel.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);

		if(!themeSettings.getBoolean(Constants.SETTINGS_AUTO_ROTATION_ENABLED, true))
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		listView.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Display display = getWindowManager().getDefaultDisplay();
		mHeaderView.initView(display.getWidth());

		mHeaderView.setSelectedIndex(mPositionIndex);
		mHeaderView.setScrollPosition(mPositionIndex);
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (mCustomFeedAdapter != null) {
			mCustomFeedAdapter.stopThread();
		}
	}

	private void showAdds() {
		new FeedsTaskAd().execute();
	}

	private void getAds() {
		// ad currently disabled
	}

	@Override
	public void onResume() {
		super.onResume();
		updateTheme();
		mHeaderView.initViewForUpdateSetting();
		mHeaderView.checkTickerStatus();
		mHeaderView.setSelectedIndex(mPositionIndex);
		if (mFeedList != null){
			updateAnalytics();
			listView.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
			mCustomFeedAdapter = new CustomFeedAdapter(this, mFeedList,
					mCategoryIndex,mCurrentCategory);
			listView.setAdapter(mCustomFeedAdapter);

			mBottomView.CallAdBottom();
		}
		else
			loadNewUrl(mPositionIndex);

		mBottomView.resetColorOfBtns(0);

	}

	private void onRefreshClick() {
		loadNewUrl(mPositionIndex);
	}

	/**
	 * Order matters: updateSettings sets mUrl, which loadUrl then fetches.
	 */
	private void loadNewUrl(int index) {
		updateSettings(index);
		loadUrl();
	}

	/**
	 * Records analytics and requests the bottom ad before the feed fetch starts.
	 */
	private void loadUrl() {
		updateAnalytics();


		mBottomView.CallAdBottom();	

		// FeedsTask copies mProgressDialog when it is constructed, so the dialog must be shown
		// before the task is created.
		mProgressDialog = ProgressDialog.show(this, "", "Updating...\t\t\t\t\t", true, false);
		mProgressDialog.setCancelable(true);
		new FeedsTask().execute(mUrl);


	}

	/**
	 * Builds an analytics path from the header category and the subsection button text. For
	 * example, "Markets" and "Stocks" give "/Markets/Stocks". Any exception leaves "Top News", and
	 * tracking failures are ignored.
	 */
	private void updateAnalytics(){

		String analyticsText="Top News";
		//Category, SubCategory
		try {
			String subcategory = (String) mSubsectionBtn.getText();
			if(subcategory != null){
				analyticsText = "/"+mHeaderCategoryText+ "/"+subcategory;
			}
			else
			{
				analyticsText = "/"+mHeaderCategoryText;
			}
		} catch (Exception e) {
		}

		try {
			if (tracker1 != null)
				tracker1.trackPageView(analyticsText);
		} catch (Exception e) {
		}

		// Saved even if tracking failed, so the story screen still gets a path.
		mAnalyticsText = analyticsText;
	}

	/**
	 * Rebuilt on each button press so the title and items match the current category. Index -1
	 * preselects no item.
	 */
	private void createAlertSubcategory() {

		String headerTitle = mCategories[mCategoryIndex];
		int index = -1;

		switch (mCategoryIndex) {
		case 0:
			mSubCategories = mETHomeCategories;
			break;
		case 2:
			mSubCategories = mETIndustryCategories;
			break;
		default:
			break;
		}
		AlertDialog.Builder builder =  new AlertDialog.Builder(this);
		builder.setTitle(headerTitle);
		builder.setSingleChoiceItems(mSubCategories, index,
				subSectionDailogListner);
		builder.setCancelable(true);
		alertViewForSubCategory = builder.create();
	}

	/**
	 * Shows the subsection picker for the current category. The button is visible only for
	 * categories 0 and 2.
	 */
	public class subsectionButtonListner implements View.OnClickListener {

		public void onClick(View view) {

			createAlertSubcategory();
			alertViewForSubCategory.show();
		}
	}

	public void launchSubCategories() {
		mSubsectionTextView.setText(mCurrentCategory);
	}

	/**
	 * Stores the chosen index for the current category, points mUrl at that subsection's feed and
	 * reloads. It skips updateSettings, so the tab and header stay put.
	 */
	private DialogInterface.OnClickListener subSectionDailogListner = new DialogInterface.OnClickListener() {

		public void onClick(DialogInterface dialog, int item) {
			mSubCategoryIndex = item;
			String mSelectedCategoryName = "";
			switch (mCategoryIndex) {
			case 0:
				mETHomeIndex = item;
				mUrl = mETHomeUrls[item];
				mSelectedCategoryName = mETHomeCategories[item];
				break;
			case 2:
				mETIndustryIndex = item;
				mUrl = mETIndustryUrls[item];
				mSelectedCategoryName = mETIndustryCategories[item];
				break;				
			}
			dialog.dismiss();

			mSubsectionTextView.setText(mSelectedCategoryName);
			mSubsectionBtn.setText(mSelectedCategoryName);
			resizeWidthTextView(mSubsectionBtn,"");
			// Reloads with the mUrl just set by the switch above.
			loadUrl();
		}
	};
	
	/**
	 * Highlights the tab, maps the tab position to a category index, then lets
	 * showHideSubSectionBtn pick mUrl.
	 */
	private void updateSettings(int index) {
		mHeaderView.setSelectedIndex(index);
		int tt = Integer.parseInt(HeaderView.mFeedPositions[index]);
		mCategoryIndex = tt;
		Log.v("self", String.valueOf(tt) + " ---------" + mUrl);
		showHideSubSectionBtn(mCategoryIndex);
	}

	private boolean iscategory(String subcatogery) {
		for (int i = 0; i < mCategories.length; i++) {
			if (subcatogery.trim().equalsIgnoreCase(mCategories[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Categories 0 and 2 restore their remembered subsection. For example, category 2 with
	 * mETIndustryIndex 1 sets mUrl to mETIndustryUrls[1] and labels the button with
	 * mETIndustryCategories[1]. Other categories use mCategoryUrls and hide the sub-header with
	 * GONE, so it takes no space.
	 */
	private void showHideSubSectionBtn(int categoryIndex) {
		Boolean found = false;
		if (categoryIndex == 0 || categoryIndex == 2) {
			found = true;
		}
		if (found) {
			getSubCategories(true);

			mSubsectionBtn.setEnabled(true);
			mSubsectionBtn.setVisibility(View.VISIBLE);
			mSubHeaderlayout.setVisibility(View.VISIBLE);
			switch (categoryIndex) {
			case 0:
			case 2:
				mUrl = mSubCategoryUrls[mSubCategoryIndex];
				mSubsectionTextView.setText(mSubCategories[mSubCategoryIndex]);
				mSubsectionBtn.setText(mSubCategories[mSubCategoryIndex]);
				resizeWidthTextView(mSubsectionBtn, "");
			}
		}
		else {
			mUrl = mCategoryUrls[categoryIndex];
			mSubsectionBtn.setEnabled(false);
			mSubsectionBtn.setVisibility(View.INVISIBLE);
			mSubHeaderlayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Points the shared subsection arrays and index at the current category's set. For a category
	 * other than 0 or 2 the index stays -1.
	 */
	public void getSubCategories(boolean isTabClicked) {
		settings = getSharedPreferences(
				getResources().getString(R.string.home_settings_file), 0);
		mSubCategoryIndex = -1;
		switch (mCategoryIndex) {

		case 0:
			mSubCategories = mETHomeCategories;
			mSubCategoryUrls = mETHomeUrls;
			mSubCategoryIndex = mETHomeIndex;
			break;
		case 2:
			mSubCategories = mETIndustryCategories;
			mSubCategoryUrls = mETIndustryUrls;
			mSubCategoryIndex = mETIndustryIndex;
			break;
		}
	}

	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;

	/**
	 * Each handler returns false, so the list's own touch handling, including scrolling, still
	 * runs.
	 */
	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			// pointToPosition returns ListView.INVALID_POSITION when the tap hits no row. No
			// story is opened then.
			int pos = listView.pointToPosition((int) e.getX(), (int) e.getY());
			if (pos != ListView.INVALID_POSITION)
				myOnItemClick(pos);
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// Distances are dp times density; with density 2, the off-path limit is 200 px and the
			// minimum swipe is 140 px. tan is the vertical-over-horizontal slope of the drag. A
			// too-steep or too-tall drag is not a section swipe.
			float dens = mMetrics.density;
			float tan = Math.abs((e1.getY() - e2.getY())
					/ (e1.getX() - e2.getX()));
			if (Math.abs(e1.getY() - e2.getY()) > ((int) (SWIPE_MAX_OFF_PATH * dens))
					|| (tan > Constants.TAN_CONST)) {
				return false;
			}
			// right to left swipe
			if (e1.getX() - e2.getX() > ((int) (SWIPE_MIN_DISTANCE * dens))
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
				onRightToLeftFling();
			} else if (e2.getX() - e1.getX() > ((int) (SWIPE_MIN_DISTANCE * dens))
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
				onLeftToRightFling();
			}
			return false;
		}
	}

	/**
	 * Holds the dialog that was current when the task was created. A later loadUrl replaces
	 * mProgressDialog, so an older task dismisses only its own dialog and drops its result.
	 */
	private class FeedsTask extends AsyncTask<String, Void, ArrayList<? extends Feed>> {

		private final ProgressDialog mDialog = mProgressDialog;
		
		@Override
		protected ArrayList<? extends Feed> doInBackground(String... args) {
			int categoryIndex = mCategoryIndex;
			// Runs off the UI thread. The result is returned and stored in the field in onPostExecute.
			return mFeedManager.retrieveNewsFeed(CustomListView.this, args[0], mShouldRefresh);
		}

		@Override
		protected void onPostExecute(ArrayList<? extends Feed> result) {
			mDialog.dismiss();
			if (mDialog != mProgressDialog)
				return;
			// onDataRefresh must run before mShouldRefresh is cleared, because it reads the flag.
			mFeedList = result;
			onDataRefresh();
			mShouldRefresh = false;	
			
			// A null or empty result shows a toast and clears the list, stopping the old adapter's
			// thread first.
			if (mFeedList != null && mFeedList.size() != 0) {
				listView.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
				if (mCustomFeedAdapter != null) {
					mCustomFeedAdapter.stopThread();
				}
					// The old adapter's thread is stopped before a new adapter replaces it.
					mCustomFeedAdapter = new CustomFeedAdapter(CustomListView.this, mFeedList,
							mCategoryIndex,mCurrentCategory);
					listView.setAdapter(mCustomFeedAdapter);

			} else {
				Toast.makeText(getApplicationContext(), Constants.ALERT_MESSAGE_FOR_NO_FEED, Toast.LENGTH_LONG).show();
				if (mCustomFeedAdapter != null) {
					mCustomFeedAdapter.stopThread();
				}
				listView.setAdapter(null);
			}

			if(mProgressDialog.isShowing())
				mProgressDialog.dismiss();
		}
	}

	/**
	 * Fetches the ad response off the UI thread into mDidGetAd, then reads it in onPostExecute on
	 * the UI thread.
	 */
	private class FeedsTaskAd extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... args) {
			String queryurl = Constants.AD_URL.replace(
					Constants.AD_URL_const, ZoneIdListing);
			mDidGetAd = mFeedManager.getAdResponse(queryurl);

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if(mDidGetAd){
				getAds();
			}
			updateLayout();
		}
	}

	/**
	 * Parses the manager's last retrieval time with DATEFORMAT_DB. A null or unparsable value
	 * falls back to now.
	 */
	private void onDataRefresh()
	{
		SimpleDateFormat sdb = new SimpleDateFormat(Constants.DATEFORMAT_DB);
		String datestr = mFeedManager.getRetrieveTimestamp();
		Date date1;
		try {
			if(datestr != null)
				date1 = sdb.parse(datestr);
			else
				date1 = new Date();
		} catch (ParseException e) {
			e.printStackTrace();
			date1 = new Date();
		}

		// a refresh that still returns old data means the network failed
		if(mShouldRefresh == true && datestr!=null)
		{
			Date temp = new Date();
			if (temp.getTime()-date1.getTime() > 8000L)
			{
				Toast.makeText(getApplicationContext(), "No network connection.Showing cached data.", Toast.LENGTH_LONG).show();
			}
		}

		SimpleDateFormat sdf = new SimpleDateFormat(Constants.DATEFORMAT_REFRESH);
		String output = sdf.format(date1).replace("PM", "pm");
		output = output.replace("AM", "am");
	}

	private void updateLayout()
	{
	}


	/**
	 * Category 13 builds no intent, so its rows open nothing. Any other category opens the detail
	 * screen with mUrl, the whole list and the tapped position.
	 */
	private void LaunchNewsFeedActivity(int position) {
		Intent storyintent = null;
		switch (mCategoryIndex) {
		case 13:
			break;
		default: storyintent = new Intent(
				"com.et.reader.newsfeed.VIEW_NEWS_DETAIL");
		storyintent
		.putExtra("feedurl", mUrl);
		storyintent.putExtra("newsfeeds", mFeedList);	
		storyintent.putExtra("position", position);
		break;
		}
		if (storyintent == null)
			return;

		// Extras added for every category that launches. The adapter thread is stopped before
		// leaving this screen.
		storyintent.putExtra(Constants.ANALYTICS_TEXT, mAnalyticsText);
		storyintent.putExtra("index", mPositionIndex);
		storyintent.putExtra("category", mSubsectionTextView.getText());
		if (mCustomFeedAdapter != null) {
			mCustomFeedAdapter.stopThread();
		}	
		startActivity(storyintent);
	}

	/**
	 * Maps the chosen item through the comma-separated DEFAULT_CATEGORIS_ON_HOMEPAGE list to a
	 * category number for the header. With a list such as "0,2,5", item 1 passes 2.
	 */
	public void showSectionIntem() {
		AlertDialog.Builder builder = new AlertDialog.Builder(CustomListView.this);
		builder.setTitle(Constants.SECTION_SPINNER_HEADER_STR);
		String[] sectionCategories = mResources.getStringArray(R.array.SectionCategories);
		builder.setItems(sectionCategories, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				String[] mCategoryOrder = Constants.DEFAULT_CATEGORIS_ON_HOMEPAGE.split(",");
				mHeaderView.sectionHandlerfunction(Integer.parseInt(mCategoryOrder[item]));
				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}


	/**
	 * Writes into the home settings file held in settings. commit() writes synchronously on the
	 * calling thread.
	 */
	public void writeToPrefrences(String key, int value) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(key, value);
		editor.commit();
	}

}
