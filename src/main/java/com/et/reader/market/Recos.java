/*
 * Shows the market recommendations screen: onCreate highlights its navigation button and starts
 * loading recommendation items from the RecosUrl string through AsyncHandler and MarketManager,
 * then shows them with a RecosAdapter. Tapping a row hands the whole list and the tapped position
 * to the news detail screen. The bottom navigation handler starts other screens by action string,
 * and onResume refreshes the bottom view and sends a fixed analytics page path.
 */
package com.et.reader.market;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.marketadapters.RecosAdapter;
import com.et.reader.models.RecosItem;
import com.et.reader.services.AsyncHandler;
import com.et.reader.views.BottomView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.MarketManager;
import com.sybezo.reader.model.NewsFeed;

import java.util.ArrayList;

public class Recos extends BaseActivity {
	private Button currentBtn = null;
	private String urlRecos = null;
	/**
	 * Starts empty and is replaced by the background fetch; row clicks read it.
	 */
	private ArrayList<RecosItem> arrListRecosItem = new ArrayList<RecosItem>();
	/**
	 * This assignment compiles only because RecosItem is a subtype of NewsFeed; the field is set
	 * from the recommendations list on every row tap.
	 */
	private ArrayList<? extends NewsFeed> arrListRecosItem_newsfeed = null;
	
	private BottomView mBottomView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.et_market_recos);

		// Removing animation
		overridePendingTransition(0, 0);

		// Highlight the current navigation button
		currentBtn = (Button) findViewById(R.id.btn_et_market_recos);
		currentBtn.setBackgroundResource(R.drawable.shape_bg_navbar);
		currentBtn.setTextColor(Color.BLACK);

		urlRecos = getResources().getString(R.string.RecosUrl);

		// The load starts before mBottomView is looked up; only onResume and later code use that
		// view.
		PopulateList(urlRecos);
		mBottomView = (BottomView) findViewById(R.id.bottom_view);
	}

	/**
	 * Method for bottom navigation
	 */

	public void OnClickNavBarBtn(View v) {
		switch (v.getId()) {
		
		case R.id.btn_et_market_db:
			Intent intent1 = new Intent(
							"com.et.reader.market.MARKET_HOME");
			startActivity(intent1);
			break;

		case R.id.btn_et_market_recos:
			Intent intent2 = new Intent(
							"com.et.reader.market.Recos");
			startActivity(intent2);
			break;

		case R.id.btn_et_market_forex:
			Intent intent3 = new Intent(
							"com.et.reader.market.ForexListing");
			startActivity(intent3);
			break;

		case R.id.btn_et_market_commodities:
			Intent intent4 = new Intent(
							"com.et.reader.market.Commodities");
			startActivity(intent4);
			break;

		case R.id.tab_et_news:
			Intent intent5 = new Intent(
					"com.sybezo.reader.newsfeed.CUSOTMVIEW_LIST_NEW");
			intent5.putExtra("index", 0);
			startActivity(intent5);
			break;

		case R.id.tab_et_market:
			Intent intent6 = new Intent(
							"com.et.reader.market.MARKET_HOME");
			startActivity(intent6);
			break;

		case R.id.tab_et_portfolio:
			// Unlike the dashboard screen, the portfolio tab here starts the action
			// "com.et.reader.market.Portfolio".
			Intent intent7 = new Intent(
					"com.et.reader.market.Portfolio");
			startActivity(intent7);
			break;

		case R.id.tab_et_videos:
			Intent intent8 = new Intent(
					"com.et.reader.market.Videos");
			startActivity(intent8);
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		mBottomView.CallAdBottom();
		updateAnalytics();
		mBottomView.resetColorOfBtns(1);
	}

	private void updateAnalytics() {
		try {
			// The page path is fixed, unlike the dashboard, which stores the last one.
			GoogleAnalyticsTracker.getInstance().trackPageView("/Market/Recos");
		} catch (Exception e) {
		}
	}

	/***************************************************
	 * Loads the recommendations from the given URL in the background and
	 * shows them in the list.
	 ***************************************************/

	private void PopulateList(String url) {

		// Declared final so the anonymous listener below can set its adapter; the click listener
		// is attached before loading, so rows are clickable once they appear.
		final ListView _listRecos = (ListView) findViewById(R.id.listRecos);
		_listRecos.setOnItemClickListener(recosRowClicked);

		AsyncHandler asyncHandler = new AsyncHandler(this);

		asyncHandler
				.SetBackgroundTaskListener(new AsyncHandler.iBackgroundTask() {

					public void OnBackgroundTaskCompleted() {
						// A null or empty result installs no adapter, so the list stays blank on
						// the first load.
						if (arrListRecosItem != null && arrListRecosItem.size() != 0) {
							RecosAdapter _mktRecosAdapter = new RecosAdapter(
									Recos.this, arrListRecosItem);
							_listRecos.setAdapter(_mktRecosAdapter);
						}
					}

					public void DoBackgroundTask(String[] url) {

						// Writes the field directly, so a later row tap reads whatever this fetch
						// returned.
						arrListRecosItem = MarketManager.getInstance()
								.GetRecosItems(url[0]);
					}
				});

		asyncHandler.execute(new String[] { url });

	}

	/***********************************************
	 * Opens the selected recommendation in the news detail view
	 **********************************************/
	AdapterView.OnItemClickListener recosRowClicked = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			arrListRecosItem_newsfeed = arrListRecosItem;

			Intent storyintent = new Intent(
					"com.et.reader.newsfeed.VIEW_NEWS_DETAIL");

			// The whole list goes as one Serializable extra, so every RecosItem must serialize;
			// with position, the detail screen can open the tapped item, for example position 2
			// for the third row.
			storyintent.putExtra("newsfeeds", arrListRecosItem);
			storyintent.putExtra("position", position);
			storyintent.putExtra("category", "Recos");
			storyintent.putExtra("isNews", false);
			storyintent.putExtra(Constants.ANALYTICS_TEXT,
					"/Market/Recos");

			startActivity(storyintent);

		}
	};

}
