/*
 * Signs a user in through a Google API client using the Plus API, fetches an OAuth token, and
 * reports a GooglePlusUser or a failure to one listener. login builds and connects a client.
 * onConnected starts getAccessToken on a new thread, and that thread posts accessTokenFound
 * through a Handler to build the user. A connection failure with a resolution launches it under
 * GOOGLE_PLUS_REQUEST_CODE, and a token consent screen uses OAUTH_REQUEST_CODE. The hosting
 * activity must forward both results to authorizeCallBack. A single shared instance keeps the
 * client, activity, listener and token between these steps.
 */
package com.et.reader.sso.library.clients;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.et.reader.permissions.PermissionUtil;
import com.et.reader.sso.library.models.GooglePlusUser;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.model.people.Person;

import java.io.IOException;

public class GooglePlusLogin implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Request code sent with the resolution intent from onConnectionFailed; authorizeCallBack
	 * switches on it.
	 */
	public static final int GOOGLE_PLUS_REQUEST_CODE = 703;
	/**
	 * Request code for the consent screen that getAccessToken starts when getToken throws
	 * UserRecoverableAuthException.
	 */
	public static final int OAUTH_REQUEST_CODE = 704;
	private ConnectionResult mConnectionResult;
	private GoogleApiClient mGoogleApiClient;
	/**
	 * True while a resolution screen is open. onConnectionFailed starts a new resolution only
	 * while this is false, so repeated failures during one resolution do not open further screens.
	 */
	private boolean mIntentInProgress;
	private OnGooglePlusLoginListner onGooglePlusLoginListner;
	private Activity mActivity;
	/**
	 * Created by getInstance on first use; all login state lives on this one object.
	 */
	private static GooglePlusLogin mInstance;

	/**
	 * Runs through mHandler. It reports failure when the token or the current person is null. It
	 * returns without calling the listener if GET_ACCOUNTS is not granted. Exceptions are logged
	 * and reported to the listener as failure.
	 */
	Runnable accessTokenFound = new Runnable() {
		public void run() {
			try {
				if (mAccessToken != null) {
					People peopleApi = Plus.PeopleApi;
					
					if (peopleApi.getCurrentPerson(mGoogleApiClient) != null) {
						Person currentPerson = peopleApi
								.getCurrentPerson(mGoogleApiClient);

						String personName = currentPerson.getDisplayName();

						if (PermissionUtil.checkPermission(mActivity, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
							return;
						}

						String personEmail = Plus.AccountApi
								.getAccountName(mGoogleApiClient);
						String imgUrl = currentPerson.getImage()
								.getUrl();
						GooglePlusUser user = new GooglePlusUser();
						// Replace the trailing size suffix of the image url with the wanted size
						imgUrl = imgUrl.substring(0,
								imgUrl.length() - 2)
								+ USER_IMAGE_SIZE;
						user.setImgUrl(imgUrl);
						user.setEmailId(personEmail);
						user.setAuthToken(mAccessToken);
						user.setName(personName);
						user.setGPlusId(currentPerson.getId());
						// Birthday and gender are set only when the profile has them. A gender
						// code other than 0 or 1 leaves gender unset.
						if (currentPerson.hasBirthday()) {
							String bDay = currentPerson.getBirthday();
							user.setBitrhday(bDay);
						}
						if (currentPerson.hasGender()) {
							if (currentPerson.getGender() == 0)
								user.setGender("male");
							else if (currentPerson.getGender() == 1)
								user.setGender("female");
						}

						onGooglePlusLoginListner.onLoginSuccess(user);
					} else {
						mIntentInProgress = false;
						onGooglePlusLoginListner.onLoginFailed(null);
					}
				} else {
					mIntentInProgress = false;
					onGooglePlusLoginListner.onLoginFailed(null);

				}
			} catch (NullPointerException ex) {
				Log.d("GooglePlusLogin", "getAccessToken: NullPointerException ");
				ex.printStackTrace();
				mIntentInProgress = false;
				onGooglePlusLoginListner.onLoginFailed(null);
			} catch (Exception ex) {
				Log.d("GooglePlusLogin", "getAccessToken: Exception Exception ");
				ex.printStackTrace();
				mIntentInProgress = false;
				onGooglePlusLoginListner.onLoginFailed(null);
			}
		}

	};

	/**
	 * Written on the token thread and read by accessTokenFound on the handler's thread; null means
	 * no token was obtained.
	 */
	private String mAccessToken;
	private Handler mHandler;
	/**
	 * A URL ending in "50" loses its last two characters and gets this value, so it ends in "400".
	 */
	private static final int USER_IMAGE_SIZE = 400;

	/**
	 * Creates the instance on the first call and returns that same one afterwards, without any
	 * locking.
	 */
	public static GooglePlusLogin getInstance() {
		if (mInstance == null)
			mInstance = new GooglePlusLogin();
		return mInstance;
	}

	/**
	 * getToken blocks, so it runs on a new thread. IO, auth and other errors still post
	 * accessTokenFound, which reports failure only if mAccessToken is null; the token from an
	 * earlier run is cleared before each request.
	 */
	private void getAccessToken() {

		new Thread(new Runnable() {
			public void run() {
				try {
							mAccessToken = null;
							if (PermissionUtil.checkPermission(mActivity, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
								// Without the permission the runnable is still posted. It finds a
								// null token and reports failure.
								mHandler.post(accessTokenFound);
								return;
							}

							String personEmail = Plus.AccountApi
									.getAccountName(mGoogleApiClient);
					// The scope string asks for email together with Plus login, joined with a
					// space after the "oauth2:" prefix.
					mAccessToken = GoogleAuthUtil.getToken(mActivity,
							personEmail, "oauth2:email "
									+ Scopes.PLUS_LOGIN);

					mHandler.post(accessTokenFound);
				} catch (UserRecoverableAuthException userAuthEx) {
					Log.d("GooglePlusLogin", "getAccessToken: userAuthEx ");
					userAuthEx.printStackTrace();
					// Nothing is posted here. The flow resumes when the consent result reaches
					// authorizeCallBack with OAUTH_REQUEST_CODE, which calls getAccessToken again
					// on RESULT_OK.
					Intent recoveryIntent = userAuthEx.getIntent();
					mActivity.startActivityForResult(recoveryIntent,
							OAUTH_REQUEST_CODE);
				} catch (IOException ex) {
					ex.printStackTrace();
					Log.d("GooglePlusLogin", "getAccessToken: IOException ");
					mHandler.post(accessTokenFound);
				}
				catch (GoogleAuthException ex) {
					Log.d("GooglePlusLogin", "getAccessToken: GoogleAuthException ");
					ex.printStackTrace();
					mHandler.post(accessTokenFound);
				}
				catch (Exception ex) {
					Log.d("GooglePlusLogin", "getAccessToken: Exception ");
					ex.printStackTrace();
					mHandler.post(accessTokenFound);
				} finally {
					Log.d("GooglePlusLogin", "getAccessToken: accessTokenFound ");
				}
			}
		}).start();
	}

	@Override
	public void onConnected(Bundle hint) {

		// A new Handler is made on each connection, bound to the looper of the thread that called
		// onConnected, so accessTokenFound runs there.
		mHandler = new Handler();
		Log.d("GooglePlusLogin", "onConnected: ");
		getAccessToken();

	}

	@Override
	public void onConnectionSuspended(int x) {
		// A suspension is treated as recoverable: the same client reconnects, which leads back to
		// onConnected and a new token fetch.
		mIntentInProgress = false;
		mGoogleApiClient.connect();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {

		// A resolution is tried only when none is open and the result offers one. Otherwise the
		// listener gets a readable reason, and the client is torn down.
		if (!mIntentInProgress && result.hasResolution()) {
			try {

				mIntentInProgress = true;
				
				Log.d("GooglePlusLogin", "result: "+result.getResolution().getIntentSender());

				mActivity.startIntentSenderForResult(result.getResolution()
						.getIntentSender(), GOOGLE_PLUS_REQUEST_CODE, null, 0,
						0, 0);

			} catch (IntentSender.SendIntentException e) {
				// If the resolution intent can no longer be sent, the client reconnects, which may
				// call onConnectionFailed again with a new result.
				mIntentInProgress = false;
				mGoogleApiClient.connect();
			}
		} else {
			mIntentInProgress = false;

			onGooglePlusLoginListner
					.onLoginFailed(getLoginFailureReason(result));
			// disconnect sets the client to null, so the next login builds a new one.
			disconnect();
		}
	}

	public void authorizeCallBack(int requestCode, int responseCode, Intent data) {
		switch (requestCode) {
			case GOOGLE_PLUS_REQUEST_CODE: {
				// Only RESULT_OK reconnects. Any other result clears mIntentInProgress and
				// reports failure.
				if (responseCode == Activity.RESULT_OK) {
					Log.d("GooglePlusLogin", "authorizeCallBack: ");
					mConnectionResult = null;
					mIntentInProgress = false;
					// connect is skipped while the client is already connecting, so one client
					// never runs two attempts at once.
					if (mGoogleApiClient != null && !mGoogleApiClient.isConnecting())
						mGoogleApiClient.connect();
				} else {
					mIntentInProgress = false;
					onGooglePlusLoginListner.onLoginFailed(null);
				}
			}
			break;

			// The token is retried only when the consent screen returns RESULT_OK.
			case OAUTH_REQUEST_CODE: {
				if (responseCode == Activity.RESULT_OK) {
					getAccessToken();
				} else {
					mIntentInProgress = false;
					onGooglePlusLoginListner.onLoginFailed(null);
				}
			}
		}

	}

	/**
	 * Maps four Play services errors to messages for the user. Any other code, NETWORK_ERROR for
	 * example, gets the generic retry message.
	 */
	private String getLoginFailureReason(ConnectionResult result) {
		String reason = null;
		switch (result.getErrorCode()) {
		case ConnectionResult.SERVICE_MISSING:
			reason = "Google Play services is missing on this device. Please install Google Play services.";
			break;
		case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
			reason = "The installed version of Google Play services is out of date. Please update Google Play services.";
			break;
		case ConnectionResult.SERVICE_DISABLED:
			reason = "The installed version of Google Play services has been disabled on this device. Please enable Google Play services.";
			break;
		case ConnectionResult.SERVICE_INVALID:
			reason = "The version of the Google Play services installed on this device is not authentic. Please reinstall Google Play services";
			break;

		default:
			reason = "Unable to process your request. Please try again later.";
			break;
		}
		return reason;
	}

	/**
	 * The default account is cleared only while the client is connected. In both branches the
	 * client is disconnected and set to null, and with no client only the flag is reset.
	 */
	public void disconnect() {
		if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
			Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
			mGoogleApiClient.disconnect();
			mGoogleApiClient = null;
		} else if (mGoogleApiClient != null) {
			mGoogleApiClient.disconnect();
			mGoogleApiClient = null;
		}
		mIntentInProgress = false;
	}

	public void login(Activity activity,
			final OnGooglePlusLoginListner onGooglePlusLoginListner) {
		
		// Tears down any client from an earlier attempt before building a new one, since every
		// client reports to this single instance.
		disconnect();
		
		this.onGooglePlusLoginListner = onGooglePlusLoginListner;
		mGoogleApiClient = new GoogleApiClient.Builder(activity)
		.addConnectionCallbacks(this)
		.addOnConnectionFailedListener(this).addApi(Plus.API)
		.addScope(Plus.SCOPE_PLUS_LOGIN).build();
		// The activity is stored before connect, because the callbacks use it to check permissions
		// and to start resolution and consent screens.
		this.mActivity = activity;
		this.onGooglePlusLoginListner = onGooglePlusLoginListner;
		// Connecting is asynchronous; the result arrives in onConnected or onConnectionFailed.
		mGoogleApiClient.connect();
	}

	public void logout() {
		// Disconnects and drops the client. Unlike disconnect, it does not clear the default
		// account.
		if (mGoogleApiClient != null)
			mGoogleApiClient.disconnect();
		mGoogleApiClient = null;
	}

	/**
	 * onLoginFailed gets a readable reason only for connection failures without a usable
	 * resolution; every other failure passes null.
	 */
	public interface OnGooglePlusLoginListner {
		public void onLoginSuccess(GooglePlusUser user);

		public void onLoginFailed(String message);
	}

}
