/*
 * Shows a signed-in user's portfolio or watchlist as a list, with a header row whose columns match
 * the chosen list. On creation it restores saved credentials into the shared UserManager. It then
 * either loads the portfolio at once or shows the sign-in view and collapses the list area to zero
 * height. Each tab click sets the category index, starts a background fetch and shows a progress
 * dialog. The fetch writes the list field, and the post-execute step on the UI thread either binds
 * an adapter or shows a toast and clears the list; tapping a row opens a details screen for that
 * row's market item.
 */
package com.et.reader.portfolio;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.marketadapters.UserWatchListAdapter;
import com.et.reader.models.UserBaseModel;
import com.et.reader.views.BottomView;
import com.et.reader.views.SignInView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.UserManager;

import java.util.ArrayList;

/**
 * displays the main list of user portfolioview
 * 
 * 
 */
public class PortfolioHome extends BaseActivity {

	/**
	 * Rebuilt on each successful load with the current category index, so the row layout follows
	 * the same mode as the header.
	 */
	private UserWatchListAdapter mFeedAdapter = null;
	private UserManager mUserManager;
	/**
	 * Written by FeedsTask on its background thread and read on the UI thread after the task
	 * finishes; stays null until the first signed-in fetch and keeps its last value when a fetch
	 * is skipped.
	 */
	private ArrayList<? extends UserBaseModel> mFeedList = null;
	private ListView listView = null;
	private Resources mResources = null;
	/** The mrefresh btn. */
	private Button mRefreshBtn = null;
	/** The mrefresh dateline text view. */
	private TextView mRefreshDatelineTextView = null;
	/** The settings. */
	private SharedPreferences settings = null;
	/** The m should refresh. */
	private Boolean mShouldRefresh = false;
	/** The m analytics text. */
	public String mAnalyticsText = null;
	/** The m alert view. */
	private AlertDialog mAlertView;
	private Typeface mArialfont;
	private Typeface mGeorgiafont;
	/**
	 * Values compared with the type passed to the sign-in listener, one for the cancel case and
	 * one for the signed-in case.
	 */
	private static final int CANCEL_TYPE = 0;
	private static final int SIGN_IN_AUTHENTICATED_TYPE = 1;

	private DisplayMetrics mMetrics = null;

	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;
	public GoogleAnalyticsTracker tracker1;
	/**
	 * Assigned just after each task starts; the post-execute step can still dismiss it because
	 * that step runs on the UI thread only after the click handler has returned.
	 */
	private ProgressDialog mProgressDialog;

	TextView mMyPortfolioButton = null;
	TextView mMyWatchlistButton = null;
	/**
	 * 0 selects the watchlist and 1 the portfolio; it picks the fetch in FeedsTask, the header
	 * columns and the adapter mode, so it must be set before a task starts.
	 */
	private int mCategoryIndex = 0;
	/**
	 * Column titles for each list; populateListHeader gives every title an equal share of the row,
	 * so adding a title narrows all columns.
	 */
	public static String[] mPortfolioHeader = {"Name/Price","Change%","Qty","Gain/Loss"};
	public static String[] mWatchListHeader = {"Name/Price","Change%"};
	private LinearLayout mListHeaderLauout=null;
	private SignInView mSignInView = null;
	private RelativeLayout etPortfolioView = null;
	private RelativeLayout mList_cantainer_relativeLayout = null;
	private BottomView mBottomView = null;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.et_portfolio_home);
		this.overridePendingTransition(0, 0);
		mUserManager = UserManager.getInstance(getApplicationContext());
		mResources = this.getResources();// Get the resources.
		mMetrics = mResources.getDisplayMetrics();
		tracker1 = GoogleAnalyticsTracker.getInstance();
		mSignInView = (SignInView)findViewById(R.id.sign_in_view);
		etPortfolioView = (RelativeLayout)findViewById(R.id.my_portfolio_view_new);
		mListHeaderLauout =(LinearLayout)findViewById(R.id.linearlayout_subheader);
		mMyPortfolioButton = (TextView)findViewById(R.id.button_myportfolio);
		mMyWatchlistButton = (TextView)findViewById(R.id.button_mywatchlist);
		mBottomView = (BottomView)findViewById(R.id.bottom_view);
		// Must run before the isAuthenticated check below, since it is what marks a user with
		// saved credentials as signed in.
		setPortfolioPreferences();
		listView = (ListView) this.findViewById(R.id.batsman_list);
		// Row positions index straight into mFeedList, the list the current adapter was built
		// from.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				LaunchNewsFeedActivity(position);
			}
		});

		// Signed in: the sign-in view gets zero height under the top header so it takes no space,
		// and selecting the portfolio tab starts the first fetch.
		if(mUserManager.isAuthenticated()){
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
			lp.addRule(RelativeLayout.BELOW, R.id.top_header_view);
			mSignInView.setLayoutParams(lp);
			etPortfolioView.setVisibility(View.VISIBLE);
			
			OnClickSectionButtons(mMyPortfolioButton);

		}
		else{
			// Signed out: the portfolio area gets zero height below the sign-in view, so only the
			// sign-in form shows until the listener below resizes it.
			mSignInView.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
			lp.addRule(RelativeLayout.BELOW, R.id.sign_in_view);
			etPortfolioView.setLayoutParams(lp);
		}
		// Both outcomes collapse the sign-in view, give the portfolio area its natural height and
		// reload the portfolio; if the user manager still reports no sign-in, the fetch is skipped
		// and the not-logged-in toast appears.
		mSignInView.setSignInListener(new SignInView.SignInListener() {
			
			@Override
			public void onSignInClick(View v,int type) {
				switch(type){
				case CANCEL_TYPE:
					RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
					lp.addRule(RelativeLayout.BELOW, R.id.top_header_view);
					mSignInView.setLayoutParams(lp);
					RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					lp3.addRule(RelativeLayout.BELOW, R.id.sign_in_view);
					etPortfolioView.setLayoutParams(lp3);
					OnClickSectionButtons(mMyPortfolioButton);
					updateAnalyticsEvent("Sign in cancelled");
					
					break;
				case SIGN_IN_AUTHENTICATED_TYPE:
					RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
					lp2.addRule(RelativeLayout.BELOW, R.id.top_header_view);
					mSignInView.setLayoutParams(lp2);
					RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					lp4.addRule(RelativeLayout.BELOW, R.id.sign_in_view);
					etPortfolioView.setLayoutParams(lp4);
					OnClickSectionButtons(mMyPortfolioButton);
					break;
				}

			}
		});

	}
	/**
	 * Reads the stored username and password from the private home settings file; both must be
	 * non-empty, so a saved username with an empty password leaves the sign-in state untouched.
	 */
	private void setPortfolioPreferences(){
		SharedPreferences settings = getSharedPreferences(mResources.getString(R.string.home_settings_file), MODE_PRIVATE);
		String username_ = settings.getString("et_setting_preference_portfolio_username", "");
		String password_ = settings.getString("et_setting_preference_portfolio_password", "");
		if(username_.length() > 0 && password_.length() > 0){
			mUserManager.setAuthenticated(true);
			mUserManager.setUserData(username_, password_);
		}
	}
	/**
	 * Runs on every return to the screen, so the last selected page path is tracked again; before
	 * any tab has been chosen the text is null and no page view is sent.
	 */
	@Override
	public void onResume() {
		super.onResume();
		updateAnalytics(mAnalyticsText);
		mBottomView.CallAdBottom();
		mBottomView.resetColorOfBtns(2);
	}

	/** Opens the company details screen for the selected list item.
	 * 
	 * @param position : position of the item in the list
	 */
	private void LaunchNewsFeedActivity(int position){
		// A missing or empty list ignores the click. Example: tapping row 2 passes
		// mFeedList.get(2).mMarketItem under the extra key "DashBoardCompDetails".
		if (mFeedList != null && mFeedList.size() > 0) {

			UserBaseModel feed = mFeedList.get(position);
			Intent intent = new Intent("com.et.reader.market.DashBoardCompDetails");
			intent.putExtra("DashBoardCompDetails", feed.mMarketItem);
			startActivity(intent);
		}
	}
	/**
	 * Called with the tab views, including from onCreate and the sign-in listener with the
	 * portfolio view; any other id changes nothing but still re-sends the last page path and
	 * rebuilds the header for the current index.
	 */
	public void OnClickSectionButtons(View v) {

		switch (v.getId()) {
		case R.id.button_myportfolio: {
			mMyWatchlistButton.setBackgroundResource(R.drawable.et_right_cust_segbut);
			mMyPortfolioButton.setBackgroundResource(R.drawable.et_selected_left_cust_segbut);
			mMyPortfolioButton.setTextColor(Color.WHITE);
			mMyWatchlistButton.setTextColor(Color.GRAY);
			// The index is set before the task starts because doInBackground reads it to choose
			// which list to fetch.
			mCategoryIndex= 1;

			FeedsTask lTask = new FeedsTask();
			lTask.execute("");
			mProgressDialog = ProgressDialog.show(this, "","Updating...\t\t\t\t\t", true,false);
			mAnalyticsText = "/Portfolio/My Portfolio";


		}
		break;
		case R.id.button_mywatchlist: {
			mMyWatchlistButton.setBackgroundResource(R.drawable.et_selected_right_cust_segbut);
			mMyPortfolioButton.setBackgroundResource(R.drawable.et_left_cust_segbut);
			mMyPortfolioButton.setTextColor(Color.GRAY);
			mMyWatchlistButton.setTextColor(Color.WHITE);
			mCategoryIndex =0;
			FeedsTask lTask = new FeedsTask();
			lTask.execute("");
			mProgressDialog = ProgressDialog.show(this, "","Updating...\t\t\t\t\t", true,false);
			mAnalyticsText = "/Portfolio/My Watchlist";


		}
		break;

		default:
			break;
		}

		updateAnalytics(mAnalyticsText);
		populateListHeader();
	}
	/**
	 * Rebuilds the header row from scratch on each call; removeAllViews keeps titles from piling
	 * up as tabs are switched.
	 */
	public void populateListHeader(){
		
		String[] hedaers = null;
		switch (mCategoryIndex) {
		case 0:
			hedaers = mWatchListHeader;
			break;
		case 1:
			hedaers = mPortfolioHeader;
			break;

		default:
			break;
		}
		
		mListHeaderLauout.setVisibility(View.VISIBLE);
		mListHeaderLauout.removeAllViews();
		// Color.alpha(0) yields 0, which gives a fully transparent background.
		mListHeaderLauout.setBackgroundColor(Color.alpha(0));
		for(int i=0;i<hedaers.length;i++){			
			LinearLayout.LayoutParams  p = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.FILL_PARENT);
			// Equal weights on zero widths split the row evenly: the portfolio's four titles get
			// 0.25 each and the watchlist's two get 0.5 each.
			p.weight = (float) (1f/((double)hedaers.length));
			TextView buttonView = new TextView(this);
			buttonView.setClickable(false);
			buttonView.setPadding(0,2, 0, 2);
			buttonView.setText(hedaers[i]);
			// The first title is left-aligned with a small left inset and the last gets a right
			// inset, so with two titles there is no middle column; these paddings replace the
			// 2-pixel top and bottom padding set above.
			if(i==0){
				buttonView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
				buttonView.setPadding(4,0, 0, 0);
			}
			else if(i==hedaers.length-1){
				buttonView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
				buttonView.setPadding(0,0, 14, 0);
			}
			else{
				buttonView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
			}
			buttonView.setShadowLayer(1, 1, 1, Color.DKGRAY);
			buttonView.setTextSize((float) 12);		
			buttonView.setTextColor(Color.WHITE);		
			mListHeaderLauout.addView(buttonView, i,p);
		}
	}
	/**
	 * Runs the fetch off the UI thread and shares mFeedList, mCategoryIndex and the user manager
	 * with the activity instead of returning a result.
	 */
	private class FeedsTask extends AsyncTask<String, Void, Void> {
		protected Void doInBackground(String... args) {
			// When signed out nothing is fetched, and the post-execute check reports the missing
			// sign-in.
			if(mUserManager.isAuthenticated() == true){
				switch (mCategoryIndex) {
				case 0:
					mFeedList = mUserManager.GetUserWatchList("");
					break;
				case 1:
					mFeedList = mUserManager.GetUserPortfolioList("");
					break;
				default:
					break;
				}
			
				}
			
			return null;
		}

		/**
		 * Dismisses the progress dialog first so that whatever follows, a toast or the list, is
		 * shown without it.
		 */
		protected void onPostExecute(Void unused) {
			mProgressDialog.dismiss();
			mShouldRefresh = false;
			// True only for a signed-in user with a non-empty list; the adapter gets the current
			// index so rows use the same columns as the header.
			if (isNeededAlert()) {
				mFeedAdapter = new UserWatchListAdapter(PortfolioHome.this, mFeedList,mCategoryIndex);
				listView.setAdapter(mFeedAdapter);
			}
			if (mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
			}
		}
	}


	/**
	 * Update analytics. Tracks a page view for the given path.
	 * 
	 * @param analyticsText
	 *            the page path
	 */
	private void updateAnalytics(String analyticsText) {
		// Null text is skipped, and any tracker exception is swallowed so that analytics never
		// interrupts the screen.
		try {
			if (tracker1 != null && analyticsText != null)
				tracker1.trackPageView(analyticsText);
		} catch (Exception e) {
		}
	}


	/**
	 * in event of the action specified on screen
	 * 
	 */
	private void updateAnalyticsEvent(String sensexTypeAction) {
		// The caller's text goes in as the event category; exceptions, including one from a null
		// tracker, are ignored.
		try {
			tracker1.trackEvent(sensexTypeAction, // Category
					"Portfolio", // Action
					"", // Label
					0); // Value
		} catch (Exception e) {
		}
	}
	/**
	 * Checks run in order: signed out, no list, then empty list. Each failure shows a toast and
	 * removes the adapter so stale rows disappear. Example: a signed-in user with a zero-length
	 * portfolio list gets the portfolio empty message and false.
	 */
	private boolean isNeededAlert() {

		boolean isfeedFound = false;
		String message = "";
		if(mUserManager.isAuthenticated()==false){
			message = "User not logged in";
			Toast.makeText(getApplicationContext(), message,Toast.LENGTH_LONG).show();
			listView.setAdapter(null);
		}
		else if (this.mFeedList == null) {
			message = Constants.ALERT_MESSAGE_FOR_NO_FEED;
			Toast.makeText(getApplicationContext(), message,Toast.LENGTH_LONG).show();
			listView.setAdapter(null);
		} 
		else if (this.mFeedList.size() == 0) {
			switch (mCategoryIndex) {
			case 0:
				message = "No item found in your watchlist ";
				break;
			case 1:
				message = "No item found in your portfolio ";
				break;

			default:
				break;
			}
			
			Toast.makeText(getApplicationContext(), message,Toast.LENGTH_LONG).show();
			listView.setAdapter(null);
		} else {
			isfeedFound = true;
		}

		return isfeedFound;
	}

}
