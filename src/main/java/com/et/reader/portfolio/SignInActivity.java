/*
 * Collects a username and password, rejects empty fields with an alert, and otherwise puts the
 * percent-encoded values into a validation URL. A background task passes that URL to the shared
 * UserManager. Its post-execute step either stores the credentials and opens the portfolio home by
 * intent action, or shows an alert that separates a network failure from rejected credentials.
 * Cancel opens the portfolio home directly. Every alert goes through showAlertMessage, whose OK
 * button resets the sign-in button and clears both fields while no sign-in has succeeded.
 */
package com.et.reader.portfolio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.marketadapters.UserWatchListAdapter;
import com.et.reader.models.UserBaseModel;
import com.et.reader.views.BottomView;
import com.et.reader.views.TopHeaderView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.managers.UserManager;
import com.sybezo.reader.views.HeaderView;

import java.util.ArrayList;

public class SignInActivity extends Activity {
	private UserWatchListAdapter mFeedAdapter = null;
	/** The m alert view. */
	private AlertDialog mAlertView;
	private Typeface mArialfont;
	private Typeface mGeorgiafont;
	private View mEmpty;
	private ProgressDialog mProgressDialog;
	private UserManager mUserManager;
	private static final int SWIPE_MIN_DISTANCE = 70;

	/** The swipe max off path. */
	private static final int SWIPE_MAX_OFF_PATH = 100;

	/** The swipe threshold velocity. */
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	private ArrayList<? extends UserBaseModel> mFeedList = null;
	private static final String ZoneIdListing = "100";
	private static final String analyticsText = "analyticsText";
	private ListView listView = null;
	private Resources mResources = null;

	/** The mrefresh btn. */
	private Button mRefreshBtn = null;

	/** The mrefresh dateline text view. */
	private TextView mRefreshDatelineTextView = null;

	/** The m header view. */
	private HeaderView mHeaderView = null;

	/** The alert view for sub category. */
	private AlertDialog alertViewForSubCategory = null;

	/** The settings. */

	private SharedPreferences settings = null;

	/** The m should refresh. */
	private Boolean mShouldRefresh = false;
	/** The m analytics text. */
	public String mAnalyticsText = null;

	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;
	public GoogleAnalyticsTracker tracker1;
	TextView mSignInBtn = null;
	TextView mCancelBtn = null;
	TextView mUsername = null;
	TextView mPassword = null;
	private TopHeaderView mTopHeaderView = null;
	private String mAlertMessage = null;
	/**
	 * Written by FeedsTask on its background thread and read by onPostExecute and the alert's OK
	 * handler; stays false until a validation succeeds.
	 */
	private boolean isUserAuthenticated = false;
	/**
	 * Built on the UI thread before the task starts and read by the task in doInBackground.
	 */
	private String aUrl = null;
	private BottomView mBottomView = null;
	/**
	 * Hold the text captured at the sign-in click; passed to setUserData on success and set to
	 * null after a failed attempt.
	 */
	private CharSequence mUserNameStr = null;
	private CharSequence mPasswordStr = null;
	private DisplayMetrics mMetrics = null;
	private boolean mDidGetAd = false;
	private boolean mDidGetAdPrev = true;
	private int countL = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.et_sign_in);
		mResources = this.getResources();// Get the resources.

		mMetrics = mResources.getDisplayMetrics();
		mBottomView = (BottomView)findViewById(R.id.bottom_view);
		tracker1 = GoogleAnalyticsTracker.getInstance();
		settings = getSharedPreferences(getResources().getString(R.string.home_settings_file), MODE_PRIVATE);
		mUserManager = UserManager.getInstance();
		mSignInBtn = (Button)findViewById(R.id.sign_in_btn);
		mCancelBtn = (Button)findViewById(R.id.cancel_btn);
		mUsername= (TextView)findViewById(R.id.username_text);
		mPassword = (TextView)findViewById(R.id.password_text);

	}


	/**
	 * Handles clicks from the sign-in and cancel views; the pressed one turns gray and the other
	 * gets the default button background.
	 */
	public void OnClickSectionButtons(View v) {
		switch (v.getId()) {
		case R.id.sign_in_btn:{
			mSignInBtn.setBackgroundColor(Color.GRAY);
			mCancelBtn.setBackgroundResource(R.drawable.et_bg_btn);
			mUserNameStr = mUsername.getText();
			mPasswordStr = mPassword.getText();
			// The username is checked first, so when both fields are empty only the username alert
			// shows.
			if(mUserNameStr.length()<1){
				mAlertMessage = "Username can not be null";
				showAlertMessage(mAlertMessage);
			}

			else if(mPasswordStr.length()<1){
				mAlertMessage = "Password can not be null";
				showAlertMessage(mAlertMessage);
			}
			else if(mUserNameStr.length() >= 1 && mPasswordStr.length()>=1){
				// Fill the encoded credentials into the validation URL
				aUrl ="https://sso.example/sso/GenericUserValidation?User=%username@&Password=%password@&siteid=YOUR_SITE_ID&device=iphone";
				// Uri.encode percent-encodes each value so characters such as & or spaces cannot
				// break the query string; a password of a&b, for example, is inserted as a%26b.
				aUrl =aUrl.replace("%username@", Uri.encode(mUsername.getText().toString()));
				aUrl =aUrl.replace("%password@", Uri.encode(mPassword.getText().toString()));
				// The dialog is assigned after execute, yet it is ready for onPostExecute, which
				// runs on the UI thread only after this handler returns.
				FeedsTask lTask = new FeedsTask();
				lTask.execute("");
				mProgressDialog = ProgressDialog.show(this, "","Updating...\t\t\t\t\t", true,false);

			}
			else{
				showAlertMessage(mAlertMessage);
			}
			break;
		}
		case R.id.cancel_btn:{
			mSignInBtn.setBackgroundResource(R.drawable.et_bg_btn);
			mCancelBtn.setBackgroundColor(Color.GRAY);
			LaunchPortfolio();
			break;
		}
		default:
			break;
		}

	}

	/**
	 * Builds a non-cancelable alert, so the user must press OK, which also restores the sign-in
	 * button's background after it was grayed on press.
	 */
	private void showAlertMessage(String Message){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(Message)
		.setCancelable(false)
		.setPositiveButton("OK", new DialogInterface.OnClickListener() 
		{

			public void onClick(DialogInterface dialog, int id) 
			{
				dialog.dismiss();				
				mSignInBtn.setBackgroundResource(R.drawable.et_bg_btn);
				// While no sign-in has succeeded, both fields are cleared, and this includes the
				// empty-field alerts.
				if(isUserAuthenticated == false){
					mUsername.setText(null);
					mPassword.setText(null);
				}
				
			}
		});
		alert = builder.create();
		alert.show();
	}
	/**
	 * Holds the most recent alert; each call to showAlertMessage replaces it with a new dialog.
	 */
	private AlertDialog alert=null;
	
	
	/**
	 * Runs the validation call off the UI thread and reports through the isUserAuthenticated field
	 * rather than a result value.
	 */
	private class FeedsTask extends AsyncTask<String, Void, Void> {
		protected Void doInBackground(String... args) {
			
				isUserAuthenticated = mUserManager.AuthenticateUser(aUrl);
			
			return null;
		}

		protected void onPostExecute(Void unused) {
			mProgressDialog.dismiss();
			mShouldRefresh = false;
			if(isUserAuthenticated == false){
				// The user manager's nofeed flag separates a failed request from rejected
				// credentials, giving different alert text.
				if(mUserManager.nofeed == true){
					mAlertMessage = "Check your network connection";
				}
				else{
					mAlertMessage = "Username or password not valid";
				}
				showAlertMessage(mAlertMessage);
				mUserNameStr = null;
				mPasswordStr = null;
			}
			else{
				// Stores the captured credentials in the shared user manager before opening the
				// portfolio home, which checks that manager's sign-in state when it is created.
				mUserManager.setUserData(mUserNameStr, mPasswordStr);
				LaunchPortfolio();
			}
			
			if (mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
			}
		}
	}
	
	/**
	 * Starts the activity registered for the portfolio home action; this activity is not finished
	 * here.
	 */
	private void LaunchPortfolio(){
		Intent intent = new Intent("com.et.reader.portfolio.PORTFOLIO_HOME");
		startActivity(intent);
	}

}
