/*
 * Lets the user choose which sections to store for offline reading and starts the download.
 * OfflineAdapter fills the list, and tapping row 1 opens a city picker that writes the chosen city
 * index to shared preferences. The store button reads per-category offline flags from the same
 * preferences file and builds the URL list, using the chosen city's URL for the city category. It
 * then shows a progress dialog and runs FeedsTask, which calls NewsFeedManager.storeOffline for
 * each URL and warns when nothing was stored. onResume reattaches the list, applies theme colours
 * and sets orientation from preferences.
 */
package com.et.reader.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.NewsFeedManager;
import com.sybezo.reader.preferences.AppPreferences;
import com.sybezo.reader.ui.CustomAdapter;
import com.sybezo.reader.ui.OfflineAdapter;
import com.sybezo.reader.views.HeaderView;

import java.util.ArrayList;
import android.content.Context;

public class OfflineCustomize extends Activity {
	private TextView mEmpty;
	/**
	 * Static so the static writeToPrefrences helpers can reach it; it is assigned in onCreate, so
	 * those helpers and onCreateDialog depend on onCreate having run first.
	 */
	private static SharedPreferences settings = null;
	private static Boolean mIsRefresh = false;
	private NewsFeedManager mFeedManager = null;
	/**
	 * Parallel arrays from resources: mCategories[i] names the category whose URL is
	 * mCategoryUrls[i], and mCities pairs with mCitiesUrl the same way.
	 */
	private String[] mCategoryUrls, mCategories;
	private String[] mCities;
	private String[] mCitiesUrl;
	private Typeface mGeorgiafont;
	/**
	 * Appended to by populateFeedUrls, which never clears them, so repeated calls add duplicate
	 * entries.
	 */
	private ArrayList<String> mCategoryNames = new ArrayList<String>();
	private ArrayList<String> mFeedUrls = new ArrayList<String>();
	private Typeface mArialfont;
	RelativeLayout rel = null;
	private CustomAdapter mCustomAdapter = null;
	private ProgressDialog mProgressDialog;
	private int mFeedsPerSession = 3;
	private int mSingleFeedsPerSession = 10;
	private OfflineAdapter mFeedAdapter;
	private String mUrl;
	private Resources mResources;
	private ListView mListView;
	private TextView mSettingHeader = null;
	private TextView mOfflineStoreBtn = null;
	/**
	 * URLs chosen for the next offline store; rebuilt on each button press and copied by FeedsTask
	 * when the task is constructed.
	 */
	private ArrayList<String> mUrls = null;
	/**
	 * Set from the background thread to record whether the last run stored anything.
	 */
	private boolean mResponseFound = false;

	private TextView mInfoText = null;
	private View mBlackline = null;

	/**
	 * Each category's flag "offline_<name>" defaults to true, so categories never switched off are
	 * included. Example: with categories A, City and B where only B is off, the list becomes A's
	 * URL followed by the URL at the saved city index.
	 */
	private View.OnClickListener mStoreOffline = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			}
			// This local shadows the static field but opens the same preferences file; the city
			// index below is read through the static field.
			SharedPreferences settings = getSharedPreferences(getResources()
					.getString(R.string.home_settings_file), 0);
			mUrls = new ArrayList<String>();
			boolean tempbool;
			for (int i = 0; i < mCategories.length; i++) {
				String setting_str = "offline_" + mCategories[i];
				tempbool = settings.getBoolean(setting_str, true);
				if (tempbool) {
					// Any category whose name contains "City" is replaced by the URL of the city
					// chosen in the picker, defaulting to index 0.
					if (mCategories[i].contains("City")) {
						int mCityIndex = OfflineCustomize.settings.getInt("offline_" + Constants.SETTINGS_DEFAULT_CITY, 0);
						mUrls.add(mCitiesUrl[mCityIndex]);
					} else {
						mUrls.add(mCategoryUrls[i]);
					}

				}

			}

			// The dialog must exist before the task is built, because FeedsTask captures it in a
			// field initializer.
			mProgressDialog = ProgressDialog.show(OfflineCustomize.this, "",
					"Uploading...\t\t\t\t\t", true, false);
			mProgressDialog.setCancelable(true);

			// FeedsTask copies mUrls and mProgressDialog at construction, so both are set above
			// before this line.
			new FeedsTask().execute((String[]) null);

		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.offline_list_view);
		mResources = getResources();
		settings = getSharedPreferences(mResources.getString(R.string.home_settings_file), Context.MODE_PRIVATE);
		mUrls = new ArrayList<String>();

		mListView = (ListView) findViewById(R.id.list_settingmain);
		mSettingHeader = (TextView) findViewById(R.id.text_settingmain_header);

		Typeface arialface = Typeface.createFromAsset(getAssets(),
				"fonts/arial.ttf"); // for arial
		Typeface grorgiaface = Typeface.createFromAsset(getAssets(),
				"fonts/georgia.ttf"); // for georgia
		mSettingHeader.setTypeface(grorgiaface, Typeface.NORMAL);

		mFeedManager = NewsFeedManager.getInstance();
		mCategoryUrls = mResources.getStringArray(R.array.OfflineCategoryUrls);
		mCategories = mResources.getStringArray(R.array.OfflineCategories);
		mListView.setEmptyView(mEmpty);
		mCities = mResources.getStringArray(R.array.CityList);
		mCitiesUrl = mResources.getStringArray(R.array.CityListUrls);

		mOfflineStoreBtn = (TextView) findViewById(R.id.offline_store_button);
		mOfflineStoreBtn.setClickable(true);
		mOfflineStoreBtn.setOnClickListener(mStoreOffline);
		rel = (RelativeLayout) findViewById(R.id.TopLavelLayout_settingmain);
		mInfoText = (TextView) findViewById(R.id.text_info);
		mBlackline = findViewById(R.id.blackline);

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

				LaunchNewsFeedActivity(position);

			}
		});
	}

	/**
	 * Only row 1 has an action, opening managed dialog 1 (the city picker); taps on other rows do
	 * nothing.
	 */
	private void LaunchNewsFeedActivity(int position) {
		switch (position) {
		case 1: {
			showDialog(position);
			break;
		}

		}

	}



	/**
	 * The framework calls this once per id and caches the result for later showDialog calls, so
	 * the preselected city indexValue is read only when dialog 1 is first built.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		int indexValue = settings.getInt("offline_" + Constants.SETTINGS_DEFAULT_CITY, 0);
		switch (id) {

			case 1: {
				dialog = new AlertDialog.Builder(OfflineCustomize.this)
						.setTitle(Constants.setting_main_str[id][1])
						.setSingleChoiceItems(mCities, indexValue,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
														int item) {

										// The choice is saved at once under the same key the store
										// button reads, so the next store uses this city.
										writeToPrefrences("offline_" + Constants.SETTINGS_DEFAULT_CITY, item);

										dialog.dismiss();
									}
								}).create();
				break;
			}

		}

		return dialog;
	}

	/**
	 * Writes one value and commits synchronously; any exception, including one from a null
	 * settings field before onCreate, is caught and the write does not happen.
	 */
	private static void writeToPrefrences(String key, int value) {
		try {
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt(key, value);
			editor.commit();

		} catch (Exception e) {

		}
	}

	/**
	 * String variant of the same commit-and-catch write.
	 */
	private static void writeToPrefrences(String key, String value) {
		try {
			SharedPreferences.Editor editor = settings.edit();
			editor.putString(key, value);
			editor.commit();

		} catch (Exception e) {

		}
	}

	/**
	 * Boolean variant of the same commit-and-catch write.
	 */
	private static void writeToPrefrences(String key, Boolean value) {
		try {
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean(key, value);
			editor.commit();

		} catch (Exception e) {

		}
	}

	/**
	 * Reads the comma-separated category indices saved under the home_categories key and appends
	 * each category's URL and name in that order. Example: "2,0" appends mCategoryUrls[2] then
	 * mCategoryUrls[0]. A missing setting splits into a single empty string, on which parseInt
	 * throws NumberFormatException.
	 */
	public void populateFeedUrls() {
		SharedPreferences settings = getSharedPreferences(mResources
				.getString(R.string.home_settings_file), 0);
		String[] feedPositions = settings.getString(
				mResources.getString(R.string.home_categories), "").split(",");
		for (int i = 0; i < feedPositions.length; i++) {
			mFeedUrls.add(mCategoryUrls[Integer.parseInt(feedPositions[i])]);
			mCategoryNames.add(mCategories[Integer.parseInt(feedPositions[i])]);
		}

	}

	/**
	 * The theme setting indexes AppPreferences.allthemes; column 0 gives the background colour and
	 * column 1 the text and divider colour.
	 */
	private void updateTheme() {

		int colorIndex = settings.getInt(Constants.SETTINGS_THEME,
				0);
		int txtC = AppPreferences.allthemes[colorIndex][1];
		int bcC = AppPreferences.allthemes[colorIndex][0];
		rel.setBackgroundColor(bcC);
		mInfoText.setTextColor(txtC);
		mInfoText.setBackgroundColor(bcC);
		mBlackline.setBackgroundColor(txtC);
	}

	@Override
	protected void onResume() {
		super.onResume();

		setListview();
		// Auto rotation defaults to on; when it is off the screen is locked to portrait, otherwise
		// the system chooses the orientation.
		if (!settings.getBoolean(
				Constants.SETTINGS_AUTO_ROTATION_ENABLED, true)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}

	}

	private void setListview() {
		refreshList();
		updateTheme();
	}

	/**
	 * The adapter is created once and reattached on every resume and after each store, which makes
	 * the list ask it for its rows again.
	 */
	private void refreshList() {
		if (mFeedAdapter == null) {
			mFeedAdapter = new OfflineAdapter(this);
		}
		mListView.setAdapter(mFeedAdapter);
	}

	/**
	 * Returning false keeps the system search UI from opening; the app's own search screen is
	 * started instead.
	 */
	public boolean onSearchRequested() {
		Intent intent = new Intent("com.et.reader.search.VIEW_LIST");
		startActivity(intent);
		return false;
	}

	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater menuinflate = getMenuInflater();
		menuinflate.inflate(R.menu.menu_minus_section, menu);
		return true;
	}

	/**
	 * Each menu item starts a screen by intent action, except sections, which opens the picker;
	 * unknown ids are still reported as handled.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		Resources res = getResources();
		switch (item.getItemId()) {
			case R.id.search_icon: {
				intent = new Intent("com.et.reader.search.VIEW_LIST");
				startActivity(intent);
				break;
			}
			case R.id.sections_icon: {
				showSectionIntem();
				break;
			}
			case R.id.saved_icon: {
				intent = new Intent(
						"com.et.reader.newsfeed.VIEW_FAVORITE_LIST");
				startActivity(intent);
				break;
			}
			case R.id.settings_icon: {
				intent = new Intent("com.et.reader.settingmain.VIEW_LIST");
				startActivity(intent);
				break;
			}
			case R.id.about_icon:
				intent = new Intent("com.et.reader.aboutus.VIEW");
				startActivity(intent);
				break;
		}
		return true;
	}

	/* Option menu function to handle the section spinner */
	public void showSectionIntem() {

		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Constants.SECTION_SPINNER_HEADER_STR);
		Resources res = getResources();
		String[] strItems = res.getStringArray(R.array.SectionCategories);
		builder.setItems(strItems, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				// Row i of the picker is paired with entry i of this list, parsed as an integer
				// and mapped by HeaderView to the index passed on.
				String[] mCategoryOrder = Constants.DEFAULT_CATEGORIS_ON_HOMEPAGE
						.split(",");

				HeaderView mheaherView = new HeaderView(OfflineCustomize.this, null);
				int index = mheaherView.sectionHandlerfunction2(Integer
						.parseInt(mCategoryOrder[item]));

				Intent Intent = new Intent(
						"com.et.reader.newsfeed.CUSOTMVIEW_LIST_NEW");
				Intent.putExtra("index", index);
				startActivity(Intent);
				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Dismisses the dialog on the positive button; other buttons take no action.
	 */
	public class DialogButtonClickHandler implements
			DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int clicked) {
			switch (clicked) {
				case DialogInterface.BUTTON_POSITIVE:

					dialog.dismiss();
					break;
			}
		}
	}

	/**
	 * Copies the URL list and progress dialog at construction, so a later button press that
	 * replaces mUrls or mProgressDialog does not change what this run stores or which dialog it
	 * dismisses.
	 */
	private class FeedsTask extends AsyncTask<String, Void, Void> {
		private final ArrayList<String> mTaskUrls = mUrls;
		private final ProgressDialog mTaskDialog = mProgressDialog;
		private boolean mTaskFound = false;

		public FeedsTask() {

		}

		@Override
		protected Void doInBackground(String... args) {
			try {

				// A 10 ms pause before the downloads; an interrupt simply ends the pause early.
				Thread.sleep(10);

			} catch (InterruptedException ie) {

			}

			for (int i = 0; i < mTaskUrls.size(); i++) {
				// Any stored URL counts as found. With no URLs selected the flag stays false.
				if (mFeedManager.storeOffline(mTaskUrls.get(i))) {
					mTaskFound = true;
				}
			}
			// Written from the background thread; onPostExecute reads the task's own mTaskFound
			// instead.
			mResponseFound = mTaskFound;

			return null;

		}

		@Override
		protected void onPostExecute(Void unused) {

			// onPostExecute runs on the main thread, so the dialog is dismissed and the list
			// refreshed here rather than in doInBackground.
			mTaskDialog.dismiss();
			refreshList();

			// Shown when no URL was stored, which includes the case where every category was
			// switched off.
			if (!mTaskFound) {
				Toast.makeText(OfflineCustomize.this,
						Constants.ALERT_MESSAGE_FOR_NO_FEED,
						Toast.LENGTH_LONG).show();
			} else {
				if (mTaskDialog.isShowing()) {
					mTaskDialog.dismiss();
				}
			}
		}
	}
}
