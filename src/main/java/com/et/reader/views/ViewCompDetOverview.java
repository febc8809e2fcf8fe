/*
 * A LinearLayout that shows one company's market snapshot: last price, change, volume, day and
 * 52-week ranges, four key fundamentals and a price chart image. SetCompDetails must be called
 * first, because it parses the id, inflates the layout into this view and looks up the child views
 * that every later method writes to. PopulateView then starts two separate background fetches
 * through AsyncHandler, and each completion callback copies its result into the text views. The
 * chart is loaded the same way, using the exchange kept in currentIndex and the period kept in
 * daysCount.
 */
package com.et.reader.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.CompDetailsFundamentals;
import com.et.reader.models.CompDetailsRest;
import com.et.reader.models.MarketItem;
import com.et.reader.services.AsyncHandler;
import com.sybezo.reader.managers.MarketManager;
import com.sybezo.reader.services.HttpManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ViewCompDetOverview extends LinearLayout {

	/**
	 * Stays -1 until SetCompDetails parses a non-blank id, and PopulateView does nothing while it
	 * is -1.
	 */
	private int intCompId = -1;
	/**
	 * Exchange name from PopulateView, reused as the exchange parameter of every chart URL; it is
	 * empty until PopulateView runs.
	 */
	private String currentIndex = "";
	String urlCompDetails = "";
	String jsonCompDetails = "";
	String urlCompFundamentals;

	private View tvToday_Today = null;
	private View tv52w_Today = null;

	private TextView labelOpenPrice, tvOpenPrice, tvVolume, tvChange;
	private TextView tvTodayLowPrice, tvTodayHighPrice;
	private TextView tvFiftyWeekLowPrice, tvFiftyWeekHighPrice;
	private TextView tvMarketCap, tvEps, tvPeRatio, tvPbRatio;

	private ImageView imgViewChart;
	/**
	 * Written by the chart background task and read in its completion callback.
	 */
	private Drawable currentImage;
	/**
	 * Period code for the chart URL. It stays empty until a chart button is clicked, so
	 * SetDefaultChart sends an empty predefperiod.
	 */
	private String daysCount = "";
	Button btnCompDetChartToday, btnCompDetChart1M, btnCompDetChart3M,
			btnCompDetChart6M, btnCompDetChart1Y, btnCompDetChart3Y,
			btnCompDetChart5Y;
	HttpManager _httpManager;

	private Context currentContext;

	private CompDetailsFundamentals compDetailsFundamentals;
	private CompDetailsRest compDetailsRest;
	private MarketItem marketItem;

	/**
	 * Only keeps the context; no children exist until SetCompDetails inflates the layout.
	 */
	public ViewCompDetOverview(Context context, AttributeSet attrs) {
		super(context, attrs);
		currentContext = context;
	}

	/**
	 * A blank or whitespace-only id leaves the view uninflated and intCompId at -1. A non-numeric
	 * id makes Integer.valueOf throw NumberFormatException.
	 */
	public void SetCompDetails(String _strCompId, MarketItem _marketItem) {

		if (_strCompId.trim().length() != 0) {
			intCompId = Integer.valueOf(_strCompId);

			marketItem = new MarketItem();

			// The field keeps the caller's object, which GetRestCompDetails attaches as
			// majorDetails.
			marketItem = _marketItem;

			// Get Layout Inflater
			LayoutInflater li = (LayoutInflater) currentContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Inflate the View
			li.inflate(R.layout.et_view_comp_overview, this);

			// Has to follow the inflate call, since findViewById only finds children that have
			// already been added.
			SetInstanceOfTextViews();

		}
	}

	/**
	 * The two fetches run independently, so either set of views may fill first.
	 */
	public void PopulateView(String _index) {
		if (intCompId != -1) {

			currentIndex = _index;
			labelOpenPrice.setText(_index);

			GetCompFundamentals(_index);

			GetRestCompDetails(_index);

		}
	}

	// Gets the key fundamentals and sets it to the text views
	private CompDetailsFundamentals GetCompFundamentals(String _index) {
		// The method returns this freshly created object, because the fetch finishes later and
		// reassigns the field, which the callback then reads.
		compDetailsFundamentals = new CompDetailsFundamentals();
		String strCompId = String.valueOf(intCompId);

		urlCompFundamentals = "http://feeds.newsreader.example/moblefeedkeyfundamental.cms?companyid="
				+ strCompId;

		AsyncHandler asyncHandler = new AsyncHandler(currentContext);
		asyncHandler.SetBackgroundTaskListener(new AsyncHandler.iBackgroundTask() {

			@Override
			public void OnBackgroundTaskCompleted() {
				SetCompFundamentalsView(compDetailsFundamentals);
			}

			@Override
			public void DoBackgroundTask(String[] url) {
				compDetailsFundamentals = MarketManager.getInstance()
						.GetCompFundamentals(urlCompFundamentals);
			}
		});

		asyncHandler.execute(urlCompFundamentals);

		return compDetailsFundamentals;
	}

	private void SetCompFundamentalsView(CompDetailsFundamentals compDetailsFunda) {
		tvMarketCap.setText(compDetailsFunda.marketCap);
		tvEps.setText(compDetailsFunda.eps);
		tvPeRatio.setText(compDetailsFunda.peRatio);
		tvPbRatio.setText(compDetailsFunda.pbRatio);
	}

	/**
	 * "BSE" selects the multicompany feed, and any other value, such as "NSE" or "", selects
	 * multicompanyNSE. Like GetCompFundamentals, it returns the pre-fetch object.
	 */
	private CompDetailsRest GetRestCompDetails(String _index) {
		// To set the default values
		compDetailsRest = new CompDetailsRest();
		// Default contents in case the fetched object replaces nothing. Once the background task
		// finishes, the field points at MarketManager's result instead.
		compDetailsRest.majorDetails = marketItem;

		String strCompId = String.valueOf(intCompId);

		switch (_index) {
		case "BSE":
			urlCompDetails = "http://mfeeds.newsreader.example/ETFeeds/multicompany?id=multicompany&companies="
					+ strCompId;
			break;

		default:
			urlCompDetails = "http://mfeeds.newsreader.example/ETFeeds/multicompany?id=multicompanyNSE&companies="
					+ strCompId;
			break;
		}

		AsyncHandler asyncHandler = new AsyncHandler(currentContext);
		asyncHandler.SetBackgroundTaskListener(new AsyncHandler.iBackgroundTask() {

			@Override
			public void OnBackgroundTaskCompleted() {
				SetRestCompDetailsView(compDetailsRest);
			}

			@Override
			public void DoBackgroundTask(String[] url) {
				compDetailsRest = MarketManager.getInstance()
						.GetCompRestDetails(urlCompDetails);
			}
		});

		asyncHandler.execute(urlCompDetails);

		return compDetailsRest;
	}

	/**
	 * Sets all seven buttons to the same blue, so that after a click only the clicked button is
	 * black.
	 */
	private void ResetButtonColors() {
		btnCompDetChartToday.setTextColor(Color.rgb(48, 144, 255));
		btnCompDetChart1M.setTextColor(Color.rgb(48, 144, 255));
		btnCompDetChart3M.setTextColor(Color.rgb(48, 144, 255));
		btnCompDetChart6M.setTextColor(Color.rgb(48, 144, 255));
		btnCompDetChart1Y.setTextColor(Color.rgb(48, 144, 255));
		btnCompDetChart3Y.setTextColor(Color.rgb(48, 144, 255));
		btnCompDetChart5Y.setTextColor(Color.rgb(48, 144, 255));
	}

	public void SetDefaultChart() {

		SetChartImage(PrepareUrl(intCompId, currentIndex, daysCount));
	}

	/**
	 * v must be a Button, or the cast throws. An id outside the switch keeps the previous
	 * daysCount and reloads that chart. Example: the 3M button sets "3m", which gives
	 * ...predefperiod=3m&exchange=NSE when currentIndex is "NSE".
	 */
	public void ChartNavBtnClick(View v) {

		int btnId = v.getId();

		ResetButtonColors();

		// Change Color of clicked button
		Button btn = (Button) v;
		btn.setTextColor(Color.BLACK);

		switch (btnId) {

		case R.id.btnCompDetChartToday:
			daysCount = "0d";
			break;

		case R.id.btnCompDetChart1M:
			daysCount = "1m";
			break;

		case R.id.btnCompDetChart3M:
			daysCount = "3m";
			break;

		case R.id.btnCompDetChart6M:
			daysCount = "6m";
			break;

		case R.id.btnCompDetChart1Y:
			daysCount = "1y";
			break;

		case R.id.btnCompDetChart3Y:
			daysCount = "3y";
			break;
		case R.id.btnCompDetChart5Y:
			daysCount = "5y";
			break;

		default:

			break;
		}

		SetChartImage(PrepareUrl(intCompId, currentIndex, daysCount));
	}

	/**
	 * Example: compId 123, index "BSE" and daysCount "1y" give
	 * ...companyID=123&width=600&height=480&predefperiod=1y&exchange=BSE. The values are
	 * concatenated without URL encoding.
	 */
	private String PrepareUrl(int compId, String index, String daysCount) {

		// Building up the URL

		String strCompId = String.valueOf(compId);

		String strChartUrl = "http://marketgraphs.newsreader.example/charting/stockchartforticker.aspx?companyID="
				+ strCompId
				+ "&width=600&height=480&predefperiod="
				+ daysCount
				+ "&exchange=" + index;

		return strChartUrl;
	}

	/**
	 * The background task reads url[0] instead of strChartUrl, so it depends on AsyncHandler
	 * passing the execute argument through to DoBackgroundTask.
	 */
	private void SetChartImage(String strChartUrl) {
		AsyncHandler asyncHandler = new AsyncHandler(currentContext);
		asyncHandler.SetBackgroundTaskListener(new AsyncHandler.iBackgroundTask() {

			@Override
			public void OnBackgroundTaskCompleted() {
				imgViewChart.setImageDrawable(currentImage);
			}

			@Override
			public void DoBackgroundTask(String[] url) {
				currentImage = loadImageFromUrl(url[0]);
			}
		});

		asyncHandler.execute(strChartUrl);

	}

	/**
	 * A failure to open the stream is rethrown as a RuntimeException. The finally block closes the
	 * stream however createFromStream ends, and errors while closing are ignored.
	 */
	private Drawable loadImageFromUrl(String url) {

		InputStream is;

		try {
			is = new URL(url).openStream();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		try {
			return Drawable.createFromStream(is, "src");
		} finally {
			try {
				is.close();
			} catch (IOException ignored) {
			}
		}
	}

	private void SetRestCompDetailsView(CompDetailsRest compDetailsRest) {

		tvOpenPrice.setText(compDetailsRest.lastPrice);
		// Shown as "change (changePer%)", for example change "2.5" and changePer "1.2" display as
		// "2.5 (1.2%)".
		tvChange.setText(compDetailsRest.change + " ("
				+ compDetailsRest.changePer + "%)");
		tvVolume.setText(compDetailsRest.volunme);

		tvTodayLowPrice.setText(compDetailsRest.todayLowPrice);
		tvTodayHighPrice.setText(compDetailsRest.todayHighPrice);

		tvFiftyWeekLowPrice.setText(compDetailsRest.fiftytwoWeeksLowPrice);
		tvFiftyWeekHighPrice.setText(compDetailsRest.fiftytwoWeeksHighPrice);
	}

	/**
	 * Every field assigned here stays null until this runs after inflation. The PopulateView,
	 * chart and button methods all dereference these fields.
	 */
	private void SetInstanceOfTextViews() {
		labelOpenPrice = (TextView) findViewById(R.id.labelCompSetBSE);
		tvOpenPrice = (TextView) findViewById(R.id.tvCompDetBSEValue);

		tvChange = (TextView) findViewById(R.id.tvChangeCompDetBSEValue);
		tvVolume = (TextView) findViewById(R.id.tvVolumeCompDetBSE);

		tvTodayLowPrice = (TextView) findViewById(R.id.tvTodayMinValue);
		tvTodayHighPrice = (TextView) findViewById(R.id.tvTodayMaxValue);

		tvFiftyWeekLowPrice = (TextView) findViewById(R.id.tv52WkMinValue);
		tvFiftyWeekHighPrice = (TextView) findViewById(R.id.tv52WkMaxValue);

		tvMarketCap = (TextView) findViewById(R.id.tvMarketCapValue);

		tvEps = (TextView) findViewById(R.id.tvEpsValue);
		tvPeRatio = (TextView) findViewById(R.id.tvPERatioValue);
		tvPbRatio = (TextView) findViewById(R.id.tvPBRatioValue);

		imgViewChart = (ImageView) findViewById(R.id.imgCompDetChart);
		btnCompDetChartToday = (Button) findViewById(R.id.btnCompDetChartToday);
		btnCompDetChart1M = (Button) findViewById(R.id.btnCompDetChart1M);
		btnCompDetChart3M = (Button) findViewById(R.id.btnCompDetChart3M);
		btnCompDetChart6M = (Button) findViewById(R.id.btnCompDetChart6M);
		btnCompDetChart1Y = (Button) findViewById(R.id.btnCompDetChart1Y);
		btnCompDetChart3Y = (Button) findViewById(R.id.btnCompDetChart3Y);
		btnCompDetChart5Y = (Button) findViewById(R.id.btnCompDetChart5Y);
	}

}
