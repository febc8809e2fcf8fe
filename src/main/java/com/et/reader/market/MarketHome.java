/*
 * Drives the market dashboard screen: it starts by loading exchange rows for the first dropdown
 * choice from the BSE URL list and showing them in the single ListView. The BSE/NSE buttons reload
 * that list from their own URL array at currentSpinnerIndex, while the dropdown dialog changes
 * that index and switches the list between exchange rows, indicators and indices, swapping the
 * header label rows and the row click listener to match. Every load goes through an AsyncHandler
 * whose DoBackgroundTask fetches through MarketManager and whose OnBackgroundTaskCompleted
 * installs a fresh adapter. The last analytics page path is stored so onResume can send it again.
 */
package com.et.reader.market;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.constants.ConstantsFunc;
import com.et.reader.marketadapters.IndicatorsAdaptar;
import com.et.reader.marketadapters.MovGainAdapter;
import com.et.reader.models.Indicator;
import com.et.reader.models.MarketItem;
import com.et.reader.services.AsyncHandler;
import com.et.reader.views.BottomView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.managers.MarketManager;

import java.io.Serializable;
import java.util.ArrayList;

public class MarketHome extends BaseActivity {

	private Button btnDashboard, btnRecos, btnCommodities, btnForex;

	/**
	 * The navigation button for this screen, highlighted once in onCreate.
	 */
	private Button currentBtn = null;

	Button btnBse = null, btnNse = null;

	private Button btnMovGain = null;

	/**
	 * arrBSEUrl and arrNSEUrl are read at currentSpinnerIndex, so each dropdown position that
	 * shows exchange rows needs an entry at that position in both; arrIndicatorsUrl is read only
	 * at fixed positions 0 to 3.
	 */
	private String[] arrBSEUrl = null, arrNSEUrl = null, arrIndicatorsUrl,
			arrMovGainDDItems = null;

	private TextView labelVolume = null, labelNamePrice;

	private LinearLayout llBseNse, llLabelMovGains, llLabelIndicesIndicators;

	/**
	 * Position of the chosen dropdown entry; 0 on start, so the first load uses arrBSEUrl[0].
	 */
	private int currentSpinnerIndex = 0;

	private ListView listBseNse;

	/**
	 * arrLstMrktItm is the list that exchange-row clicks read by position, so it has to match the
	 * rows the adapter shows.
	 */
	private ArrayList<MarketItem> arrLstMrktItm = new ArrayList<MarketItem>(),
			arrLstIndicatorBseNseItm = new ArrayList<MarketItem>();

	private Context currentContext = null;

	/**
	 * Rebuilt on every dropdown tap, so it reflects the current selection.
	 */
	private AlertDialog alertDialogMovGain = null;

	private String urlCommodities;

	/**
	 * Replaced by each indicators load, then wrapped in a new IndicatorsAdaptar.
	 */
	private Indicator indicatorModel = new Indicator();

	/**
	 * Last page path sent to analytics, kept so onResume can resend it; stays empty until onCreate
	 * sets it.
	 */
	private String mAnalyticsText = "";
	private BottomView mBottomView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.et_market_dashboard);

		// removing animation
		overridePendingTransition(0, 0);

		labelVolume = (TextView) findViewById(R.id.labelLVolumeListView);
		listBseNse = (ListView) findViewById(R.id.listMarket);
		// The starting listener matches the starting content, which is exchange rows.
		listBseNse.setOnItemClickListener(_marketRowClicked);

		labelNamePrice = (TextView) findViewById(R.id.labelNamePriceListView);

		llLabelMovGains = (LinearLayout) findViewById(R.id.llOfLabelsMovGain);

		llLabelIndicesIndicators = (LinearLayout) findViewById(R.id.llOfLabelsIndicesIndicators);

		// Highlight the current navigation button

		currentBtn = (Button) findViewById(R.id.btn_et_market_db);
		currentBtn.setBackgroundResource(R.drawable.shape_bg_navbar);
		currentContext = this;
		currentBtn.setTextColor(Color.BLACK);

		btnBse = (Button) findViewById(R.id.btnBse);
		btnBse.setBackgroundResource(R.drawable.et_bg_bse_active);
		btnBse.setOnClickListener(bseNseClicked);

		// Setting font style for navigation button
		btnDashboard = (Button) findViewById(R.id.btn_et_market_db);
		btnRecos = (Button) findViewById(R.id.btn_et_market_recos);
		btnCommodities = (Button) findViewById(R.id.btn_et_market_commodities);
		btnForex = (Button) findViewById(R.id.btn_et_market_forex);

		ConstantsFunc.setFontArialOfBtns(currentContext, 1, btnDashboard,
				btnForex, btnCommodities, btnRecos);

		btnNse = (Button) findViewById(R.id.btnNse);
		btnNse.setOnClickListener(bseNseClicked);

		btnMovGain = (Button) findViewById(R.id.btn_mov_gain);

		llBseNse = (LinearLayout) findViewById(R.id.llBseNse);

		arrBSEUrl = getResources().getStringArray(
				R.array.MrktDashboardBSEUrls);

		arrNSEUrl = getResources().getStringArray(
				R.array.MrktDashboardNSEUrls);

		arrIndicatorsUrl = getResources().getStringArray(
				R.array.MrktIndicatorUrls);

		arrMovGainDDItems = getResources().getStringArray(
				R.array.mrkt_db_spinner_items);

		urlCommodities = getResources().getString(R.string.CommoditiesUrl);

		// Populating BSE list on start up
		PopulateList(arrBSEUrl[currentSpinnerIndex]);
		mBottomView = (BottomView) findViewById(R.id.bottom_view);
		// Analytics tag
		updateAnalyticsEvent("Bse");
		// Records and sends the page path for the first entry, for example "/Market/Dashboard/"
		// followed by arrMovGainDDItems[0].
		updateAnalytics("/Market/Dashboard/"
				+ arrMovGainDDItems[currentSpinnerIndex].toString());
		
		ConstantsFunc.setFontArialOfBtns(currentContext, 1, btnBse,
				btnNse, btnMovGain);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resends the stored page path each time the screen comes back to the front.
		updateAnalytics();
		mBottomView.CallAdBottom();
		mBottomView.resetColorOfBtns(1);
	}

	/**
	 * All three analytics helpers swallow any exception, so a tracker failure cannot interrupt the
	 * screen.
	 */
	private void updateAnalytics() {
		try {
			GoogleAnalyticsTracker.getInstance().trackPageView(mAnalyticsText);
		} catch (Exception e) {
		}
	}

	private void updateAnalytics(String analyticsText) {
		try {
			mAnalyticsText = analyticsText;
			GoogleAnalyticsTracker.getInstance().trackPageView(analyticsText);
		} catch (Exception e) {
		}
	}

	private void updateAnalyticsEvent(String sensexTypeAction) {
		try {
			// Sends the exchange name as the event category with "Market" as the action, an empty
			// label and a value of 0.
			GoogleAnalyticsTracker.getInstance().trackEvent(sensexTypeAction,
					"Market", "", 0);
		} catch (Exception e) {
		}
	}

	/**
	 * Click event of "BSE/NSE" buttons listens
	 */

	View.OnClickListener bseNseClicked = new View.OnClickListener() {

		// Swaps the active and inactive look of the two buttons, then reloads from the tapped
		// exchange's array at the current index; for example, NSE at index 2 loads arrNSEUrl[2].
		public void onClick(View v) {
			mBottomView.CallAdBottom();
			switch (v.getId()) {
			case R.id.btnBse:
				btnNse.setBackgroundResource(R.drawable.et_bg_nse);
				btnNse.setTextColor(Color.BLACK);
				btnBse.setTextColor(Color.WHITE);
				// v is the tapped button itself, so this applies the active background to it.
				v.setBackgroundResource(R.drawable.et_bg_bse_active);
				PopulateList(arrBSEUrl[currentSpinnerIndex]);
				updateAnalyticsEvent("Bse");

				break;

			case R.id.btnNse:
				btnBse.setBackgroundResource(R.drawable.et_bg_bse);
				btnNse.setTextColor(Color.WHITE);
				btnBse.setTextColor(Color.BLACK);
				v.setBackgroundResource(R.drawable.et_bg_nse_active);
				PopulateList(arrNSEUrl[currentSpinnerIndex]);
				updateAnalyticsEvent("Nse");

				break;
			}
		}
	};

	/**
	 * Apply onitemclick listener on list BSE,NSE
	 */

	AdapterView.OnItemClickListener _marketRowClicked = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// position indexes arrLstMrktItm; the cast means each MarketItem must be Serializable
			// at runtime or the cast throws ClassCastException.
			Intent intent = new Intent(
					"com.et.reader.market.DashBoardCompDetails");
			intent.putExtra("DashBoardCompDetails",
					(Serializable) arrLstMrktItm.get(position));
			startActivity(intent);
		}
	};

	/**
	 * OnItemClickListner for indicators
	 */
	AdapterView.OnItemClickListener _indicatorsRowClicked = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> adapterView, View view,
				int position, long id) {
			// Only rows 0 and 1 open the Indicators screen, BSE with arrIndicatorsUrl[1] and NSE
			// with arrIndicatorsUrl[3]; taps on any other row do nothing.
			if (position == 0) {
				Intent intent = new Intent(
						"com.et.reader.market.Indicators");
				intent.putExtra("UrlStr", arrIndicatorsUrl[1]);
				intent.putExtra("sensexType", "BSE");
				startActivity(intent);
			}

			if (position == 1) {
				Intent intent = new Intent(
						"com.et.reader.market.Indicators");
				intent.putExtra("UrlStr", arrIndicatorsUrl[3]);
				intent.putExtra("sensexType", "NSE");
				startActivity(intent);
			}
		}
	};

	/**
	 * OnClick event of "MOV. GAINS" spinner
	 */

	public void OnClick_MovGainDropdown(View v) {
		// The dialog is rebuilt before it is shown so its checked entry follows
		// currentSpinnerIndex.
		CreateDropDown();
		alertDialogMovGain.show();
	}

	/**
	 * Dropdown
	 */

	private DialogInterface.OnClickListener DropDownItemClickListner = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int item) {
			// Stored before branching, so later BSE/NSE taps load the URL at this same position.
			currentSpinnerIndex = item;
			mBottomView.CallAdBottom();
			String spinnerSelectedItem = arrMovGainDDItems[item].toString();
			btnMovGain.setText(spinnerSelectedItem);

			// Populating indicators list
			if (spinnerSelectedItem.compareTo("Indicators") == 0) {
				listBseNse.setOnItemClickListener(_indicatorsRowClicked);
				llBseNse.setVisibility(View.GONE);
				PopulateIndicatorList();
			}

			else if (spinnerSelectedItem.compareTo("Indices") == 0) {
				llBseNse.setVisibility(View.GONE);
				// Index rows have no click action.
				listBseNse.setOnItemClickListener(null);
				PopulateIndicesList();
			}

			else {
				llBseNse.setVisibility(View.VISIBLE);
				listBseNse.setOnItemClickListener(_marketRowClicked);

				// Every exchange-row choice reloads from the BSE array, so the toggle is reset to
				// BSE to match, whichever exchange was active before.
				btnNse.setBackgroundResource(R.drawable.et_bg_nse);
				btnNse.setTextColor(Color.BLACK);
				btnBse.setTextColor(Color.WHITE);
				btnBse.setBackgroundResource(R.drawable.et_bg_bse_active);
				PopulateList(arrBSEUrl[currentSpinnerIndex]);
			}
			dialog.dismiss();
			// Analytics tag
			updateAnalytics("/Market/Dashboard/" + spinnerSelectedItem);
		}
	};

	/**
	 * Method to Create Dropdown
	 */

	private void CreateDropDown() {

		// Single-choice mode checks the entry at currentSpinnerIndex; a tap goes to
		// DropDownItemClickListner, which dismisses the dialog itself.
		AlertDialog.Builder builder = new AlertDialog.Builder(currentContext);
		builder.setTitle("Select one...");
		builder.setSingleChoiceItems(arrMovGainDDItems, currentSpinnerIndex,
				DropDownItemClickListner);
		alertDialogMovGain = builder.create();

	}

	/**
	 * Method for bottom navigation
	 */

	public void OnClickNavBarBtn(View v) {
		// Each button starts a screen by its action string; the dashboard and market tabs start
		// this screen again.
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
			Intent intent7 = new Intent(
					"com.et.reader.portfolio.PORTFOLIO_HOME");
			startActivity(intent7);
			break;

		case R.id.tab_et_videos:
			Intent intent8 = new Intent(
					"com.et.reader.market.Videos");
			startActivity(intent8);
			break;
		}
	}

	/***************************************************
	 * Loads the market items from the given URL in the background and shows
	 * them in the list.
	 ***************************************************/

	private void PopulateList(String _url) {
		// Shows the header labels for exchange rows and hides the ones used by indices and
		// indicators.
		llLabelIndicesIndicators.setVisibility(View.GONE);
		llLabelMovGains.setVisibility(View.VISIBLE);

		AsyncHandler asyncHandler = new AsyncHandler(currentContext);

		asyncHandler
				.SetBackgroundTaskListener(new AsyncHandler.iBackgroundTask() {

					// The result is held by the task instead of being written straight into
					// arrLstMrktItm, so the click lookup list and the adapter change together.
					private ArrayList<MarketItem> fetchedItems;

					public void OnBackgroundTaskCompleted() {
						// A null or empty result leaves the previous adapter, rows and list in place.
						if (fetchedItems != null
								&& fetchedItems.size() != 0) {
							arrLstMrktItm = fetchedItems;
							MovGainAdapter _mktViewAdapter = new MovGainAdapter(
									MarketHome.this, arrLstMrktItm);
							listBseNse.setAdapter(_mktViewAdapter);
						}
					}

					public void DoBackgroundTask(String[] url) {
						// url[0] is the single URL passed to execute below.
						fetchedItems = MarketManager.getInstance().GetMarketItems(url[0]);
					}
				});

		asyncHandler.execute(new String[] { _url });
	}

	/** Populate adapters for indicator */
	private void PopulateIndicatorList() {
		// Uses the indices/indicators header labels in place of the exchange-row ones.
		llLabelMovGains.setVisibility(View.GONE);
		llLabelIndicesIndicators.setVisibility(View.VISIBLE);

		AsyncHandler handler = new AsyncHandler(this);
		handler.SetBackgroundTaskListener(new AsyncHandler.iBackgroundTask() {

			public void OnBackgroundTaskCompleted() {
				IndicatorsAdaptar adpter = new IndicatorsAdaptar(
						MarketHome.this, indicatorModel);
				listBseNse.setAdapter(adpter);
			}

			public void DoBackgroundTask(String[] url) {
				// url[0] and url[1] are arrIndicatorsUrl[0] and [2]; the commodities list from
				// url[2] is then attached to the model that call returns.
				indicatorModel =  MarketManager.getInstance()
						.GetIndicatorsData(url[0], url[1])
						;
				indicatorModel.commoditiesItem = MarketManager.getInstance().GetCommoditiesItems(url[2]);
			}
		});

		// The order of this array fixes url[0..2] above; positions 1 and 3 of arrIndicatorsUrl are
		// kept for the indicator row clicks.
		handler.execute(new String[] { arrIndicatorsUrl[0],
				arrIndicatorsUrl[2], urlCommodities });
	}

	/** Loads the indices in the background and shows them in the list */
	private void PopulateIndicesList() {
		llLabelMovGains.setVisibility(View.GONE);
		llLabelIndicesIndicators.setVisibility(View.VISIBLE);

		String urlIndices = getResources().getString(R.string.MrktIndicesUrl);
		AsyncHandler asyncHandler = new AsyncHandler(currentContext);

		asyncHandler
				.SetBackgroundTaskListener(new AsyncHandler.iBackgroundTask() {

					public void OnBackgroundTaskCompleted() {
						// The fetch writes arrLstMrktItm directly, so that list is replaced even
						// when a null or empty result leaves the old adapter showing.
						if (arrLstMrktItm != null
								&& arrLstMrktItm.size() != 0) {
							MovGainAdapter _mktViewAdapter = new MovGainAdapter(
									MarketHome.this, arrLstMrktItm, true);
							listBseNse.setAdapter(_mktViewAdapter);
						}
					}

					public void DoBackgroundTask(String[] url) {
						arrLstMrktItm = MarketManager.getInstance()
								.GetMarketIndicesItem(url[0]);
					}
				});

		asyncHandler.execute(new String[] { urlIndices });
	}
}
