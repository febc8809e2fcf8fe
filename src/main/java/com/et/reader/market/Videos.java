/*
 * Shows a list of videos for one category at a time, where the category is picked from a dropdown
 * dialog. Category names and feed URLs come from two resource string arrays that are read by the
 * same index. The first category loads in onCreate, and each dropdown choice stores its index,
 * relabels the header and button, and reloads. Loading runs in the background through AsyncHandler
 * and MarketManager, and the list and its adapter are replaced only when the fetch returns items.
 * A row tap starts the VIEW_VIDEO action with the row position, the current category name and the
 * tapped item.
 */
package com.et.reader.market;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.constants.ConstantsFunc;
import com.et.reader.marketadapters.MultimediaAdaptor;
import com.et.reader.models.MultimediaItem;
import com.et.reader.services.AsyncHandler;
import com.et.reader.views.BottomView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.MarketManager;

import java.io.Serializable;
import java.util.ArrayList;

public class Videos extends BaseActivity {
	private ListView listVideos;
	private TextView tvCategText;
	private TextView btnText;
	/**
	 * Names and URLs are read as pairs at the same index, so the URL array needs at least as many
	 * entries as the name array the dropdown offers.
	 */
	private String[] arrCategItems = null;
	private String[] arrCategItemUrls = null;
	/**
	 * Backs the adapter on screen, so a click position indexes straight into it; it is swapped
	 * only after a non-empty fetch.
	 */
	private ArrayList<MultimediaItem> arrListMultiMediaItem = new ArrayList<MultimediaItem>();
	/**
	 * Starts at 0 to match the first category that onCreate loads, and marks the checked item when
	 * the dropdown is rebuilt.
	 */
	private int intCurrentVidIndex = 0;
	AlertDialog alertViewForSubCategory = null;
	private String analyticsText1 = "";
	private BottomView mBottomView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.et_video);
		overridePendingTransition(0, 0);

		mBottomView = (BottomView) findViewById(R.id.bottom_view);

		arrCategItems = getResources().getStringArray(R.array.VideoList);
		arrCategItemUrls = getResources().getStringArray(R.array.VideoListUrls);

		listVideos = (ListView) findViewById(R.id.listVideos);
		listVideos.setOnItemClickListener(videoRowClickd);
		tvCategText = (TextView) findViewById(R.id.txtGalCateg);
		btnText = (TextView) findViewById(R.id.btnGalCateg);

		// Analytics starts on the first category so the page view sent by the first load names it.
		analyticsText1 = arrCategItems[0];

		PopulateGallaryList(arrCategItemUrls[0]);

		ConstantsFunc.setFontArial(this, Typeface.BOLD, btnText);
	}

	/**
	 * The dialog is rebuilt on every tap so its checked item follows the current
	 * intCurrentVidIndex.
	 */
	public void OnClickCategoryBtn(View v) {
		CreateDropDown();
		alertViewForSubCategory.show();
	}

	@Override
	public void onResume() {
		super.onResume();
		mBottomView.CallAdBottom();

		updateAnalytics();

		// resetting the BottomView Btn Colors
		mBottomView.resetColorOfBtns(3);
	}

	/**
	 * Sends a page view of "/Videos/" plus the current category name, for example "/Videos/Top"
	 * for a category named "Top"; any exception is swallowed so analytics can't break the screen.
	 */
	public void updateAnalytics() {
		try {

			// Create a String
			String analyticsTexttemp = "/Videos/" + analyticsText1;

			// Send the String to Google Analytics
			GoogleAnalyticsTracker.getInstance().trackPageView(
					analyticsTexttemp);

		} catch (Exception e) {
		}
	}

	/**
	 * Refreshes the ad and sends analytics before the fetch, then shows the result on completion;
	 * analyticsText1 must already name the new category when this is called.
	 */
	private void PopulateGallaryList(String url) {
		// Feed URLs in resources carry "&amp;" for each "&", so they are unescaped before the
		// request.
		final String _url = url.replace("&amp;", "&");
		mBottomView.CallAdBottom();

		updateAnalytics();

		AsyncHandler asyncHandler = new AsyncHandler(this);
		asyncHandler
				.SetBackgroundTaskListener(new AsyncHandler.iBackgroundTask() {

					private ArrayList<MultimediaItem> fetchedItems = null;

					// On a null or empty result nothing changes, so the previous list stays on
					// screen while the labels already show the new category.
					public void OnBackgroundTaskCompleted() {
						if (fetchedItems != null
								&& fetchedItems.size() != 0) {
							arrListMultiMediaItem = fetchedItems;
							MultimediaAdaptor adapter = new MultimediaAdaptor(
									Videos.this, arrListMultiMediaItem);
							listVideos.setAdapter(adapter);
						}
					}

					public void DoBackgroundTask(String[] url) {
						// The result is kept aside until it is shown, so row clicks index the
						// list that is on screen.
						fetchedItems = MarketManager.getInstance().GetVideosItems(
								url[0]);
					}
				});
		// The unescaped URL arrives in DoBackgroundTask as url[0].
		asyncHandler.execute(_url);

	}

	/**
	 * Rows whose video URL is blank or only whitespace do nothing when tapped.
	 */
	AdapterView.OnItemClickListener videoRowClickd = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View row, int pos,
				long index) {
			String vidUrl = arrListMultiMediaItem.get(pos).videoUrl;
			if (vidUrl.trim().length() != 0) {
				Intent intObj = new Intent(
						"com.et.reader.newsfeed.VIEW_VIDEO");
				intObj.putExtra("Index", pos);
				intObj.putExtra(Constants.ANALYTICS_TEXT,
						arrCategItems[intCurrentVidIndex]);
				// The cast needs MultimediaItem to implement Serializable, or a ClassCastException
				// is thrown when the row is tapped.
				intObj.putExtra("VideoModel", (Serializable) arrListMultiMediaItem.get(pos));
				startActivity(intObj);
			}
		}
	}; 

	/**
	 * item is the tapped index in arrCategItems, which also picks the URL from arrCategItemUrls.
	 */
	private DialogInterface.OnClickListener DropDownItemClickListner = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int item) {
			intCurrentVidIndex = item;
			analyticsText1 = arrCategItems[intCurrentVidIndex].toString();
			tvCategText.setText(arrCategItems[intCurrentVidIndex]);
			btnText.setText(arrCategItems[intCurrentVidIndex]);
			PopulateGallaryList(arrCategItemUrls[intCurrentVidIndex]);
			// A single-choice list does not close itself on a tap, so the dialog is dismissed here
			// once the reload has started.
			dialog.dismiss();
		}
	};

	private void CreateDropDown() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select one..");
		builder.setSingleChoiceItems(arrCategItems, intCurrentVidIndex,
				DropDownItemClickListner);
		// Back closes the dialog without touching the index or the list.
		builder.setCancelable(true);
		alertViewForSubCategory = builder.create();
	}
}
