/*
 * A sign-in form with username and password fields and Sign In and Cancel buttons. Cancel, or a
 * successful sign-in, reports to the registered SignInListener with type 0 or 1. Sign In checks
 * that both fields are non-empty, builds a validation URL from the URI-encoded field text and runs
 * the check in a background task behind a progress dialog. onPostExecute then either shows an
 * alert and clears the password, or stores the credentials in the user manager and in shared
 * preferences before reporting. A listener must be set before either report, because
 * LaunchPortfolio calls it directly.
 */
package com.et.reader.views;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.managers.UserManager;

public class SignInView extends LinearLayout {
	private ProgressDialog mProgressDialog;

	public GoogleAnalyticsTracker tracker1;

	public interface SignInListener {
		void onSignInClick(View view, int typeOfView);
	}

	private SignInListener listener = null;
	private Context mContext = null;
	private Resources mResources = null;
	private boolean mShouldRefresh = false;
	TextView mSignInBtn = null;
	TextView mCancelBtn = null;
	TextView mUsername = null;
	TextView mPassword = null;
	private String mAlertMessage = null;
	/**
	 * Written by the background task and read in onPostExecute and in the alert's OK handler,
	 * which clears the password only while it is false.
	 */
	private boolean isUserAuthenticated = false;
	private String aUrl = null;
	private BottomView mBottomView = null;
	private CharSequence mUserNameStr = null;
	private CharSequence mPasswordStr = null;
	private UserManager mUserManager;
	private AlertDialog alert = null;
	private View mCurrentView = null;

	private View.OnClickListener mClickListner = null;

	public SignInView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mCurrentView = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.et_sign_in, this);
		mResources = context.getResources();
		mBottomView = (BottomView) findViewById(R.id.bottom_view);
		mUserManager = UserManager.getInstance(context);

		mSignInBtn = (Button) findViewById(R.id.sign_in_btn);
		// The ids are replaced with 1 and 0 so mBtnListner can tell the two buttons apart.
		mSignInBtn.setId(1);
		mCancelBtn = (Button) findViewById(R.id.cancel_btn);
		mCancelBtn.setId(0);
		mUsername = (TextView) findViewById(R.id.username_text);
		mPassword = (TextView) findViewById(R.id.password_text);

		mCancelBtn.setOnClickListener(mBtnListner);
		mSignInBtn.setOnClickListener(mBtnListner);
		mUsername.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
		mPassword.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

	}

	public SignInListener getSignInListener() {
		return listener;
	}

	public void setSignInListener(SignInListener signInListener) {
		this.listener = signInListener;
	}

	private OnClickListener mBtnListner = new OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case 0:

				mSignInBtn.setBackgroundResource(R.drawable.et_bg_btn);
				mCancelBtn.setBackgroundColor(Color.GRAY);

				LaunchPortfolio(mCancelBtn.getId());

				break;
			case 1:
				mSignInBtn.setBackgroundColor(Color.GRAY);
				mCancelBtn.setBackgroundResource(R.drawable.et_bg_btn);

				mUserNameStr = mUsername.getText();
				mPasswordStr = mPassword.getText();

				// The username is checked first, so when both fields are empty only the username
				// alert appears.
				if (mUserNameStr.length() < 1) {
					mAlertMessage = "Username can not be null";
					showAlertMessage(mAlertMessage);

				} else if (mPasswordStr.length() < 1) {
					mAlertMessage = "Password can not be null";
					showAlertMessage(mAlertMessage);
				} else if (mUserNameStr.length() >= 1
						&& mPasswordStr.length() >= 1) {
					callSignInAuthentication();
				} else {
					showAlertMessage(mAlertMessage);
				}
				break;
			default:
				break;
			}
		}
	};

	private void updateAnalyticsEvent(String sensexTypeAction) {
		try {
			// Any exception, including tracker1 still being null, is swallowed so the sign-in flow
			// goes on.
			tracker1.trackEvent(sensexTypeAction, "Portfolio", "", 0);
		} catch (Exception e) {

		}
	};

	public void callSignInAuthentication() {
		aUrl = "https://sso.example/sso/GenericUserValidation?User=%username@&Password=%password@&siteid=YOUR_SITE_ID&device=iphone";
		// Uri.encode escapes characters such as & and =, so field text is inserted as a single
		// parameter value in place of each marker.
		aUrl = aUrl.replace("%username@", Uri.encode(mUsername.getText().toString()));
		aUrl = aUrl.replace("%password@", Uri.encode(mPassword.getText().toString()));
		// The dialog is shown after the task starts, but onPostExecute runs on the main thread
		// only after this method returns, so mProgressDialog is set before it is used.
		new FeedsTask().execute("");
		mProgressDialog = ProgressDialog.show(mContext, "", "Updating...\t\t\t\t\t", true, false);
	}

	private void showAlertMessage(String Message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

		builder.setMessage(Message).setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						mSignInBtn.setBackgroundResource(R.drawable.et_bg_btn);
						// The password is cleared after an empty-field alert or a failed sign-in,
						// but kept once authentication has succeeded.
						if (!isUserAuthenticated) {
							mPassword.setText(null);
						}
					}
				});
		alert = builder.create();
		alert.show();
	}

	private class FeedsTask extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... params) {
			// The network check runs here so it stays off the main thread.
			isUserAuthenticated = mUserManager.AuthenticateUser(aUrl);

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// hidding progress dialog
			mProgressDialog.dismiss();
			mShouldRefresh = false;

			if (!isUserAuthenticated) {
				// nofeed separates a network failure from rejected credentials; it is set back to
				// true after every failure here.
				if (mUserManager.nofeed) {
					mAlertMessage = "Check your network connection";

				} else {
					mAlertMessage = "Username or password not valid";
					updateAnalyticsEvent(" Portfoilio sign in Authentication falied");
				}
				mUserManager.nofeed = true;
				showAlertMessage(mAlertMessage);
				mUserNameStr = null;
				mPasswordStr = null;
			} else {
				updateAnalyticsEvent(" Portfoilio sign in Authentication successfull");
				InputMethodManager imm = (InputMethodManager) mContext
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mUsername.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(mPassword.getWindowToken(), 0);
				// Credentials come from the CharSequences read when Sign In was tapped.
				mUserManager.setUserData(mUserNameStr, mPasswordStr);
				setPortfolioPreferences();
				LaunchPortfolio(1);

			}
			// Guarded because the dialog was already dismissed at the start of this method.
			if(mProgressDialog.isShowing()){
				mProgressDialog.dismiss();
			}

		}


	}

	/**
	 * type is 0 for Cancel and 1 after a successful sign-in.
	 */
	private void LaunchPortfolio(int type) {
		listener.onSignInClick(null, type);
	}



	private void setPortfolioPreferences() {

		// We need an Editor object to make preference changes.

		SharedPreferences settings = mContext.getSharedPreferences(
				mResources.getString(R.string.home_settings_file), 0);
		SharedPreferences.Editor editor = settings.edit();
		// Both values are saved as strings under these keys in the settings file named by
		// home_settings_file.
		editor.putString(
				"et_setting_preference_portfolio_username",
				mUserNameStr.toString());
		editor.putString(
				"et_setting_preference_portfolio_password",
				mPasswordStr.toString());

		// Commit the edits!
		editor.commit();
	}

}
