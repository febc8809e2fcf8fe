/*
 * Shows one market item passed in as a serialized intent extra: an overview panel with a BSE/NSE
 * toggle, plus news, announcement and recommendation lists fetched in the background for the same
 * company. onCreate wires the views and then calls performClick on the chart and overview buttons,
 * so their layout-bound handlers run as if tapped. The nav-bar handler switches which panels are
 * visible, loads lists through PopulateList, and sets mButtonIdClicked, which the row click
 * listener later reads. Every handler rewrites the shared analyticsTextThis path and tracks a page
 * view. Most handlers also call showAdds, which fetches an ad id off the UI thread and places a
 * banner.
 */
package com.et.reader.market;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalmeLia.ExpandableBannerAds;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.marketadapters.CompDetailsAdapter;
import com.et.reader.models.MarketItem;
import com.et.reader.services.AsyncHandler;
import com.et.reader.views.BottomView;
import com.et.reader.views.ViewCompDetOverview;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.MarketManager;
import com.sybezo.reader.managers.NewsFeedManager;
import com.sybezo.reader.model.NewsFeed;

import java.net.URLEncoder;
import java.util.ArrayList;

public class DashBoardCompDetails extends BaseActivity{
	
	LinearLayout llBtnsBseNse;
	private MarketItem dashBoardCompDetails;
	private ListView lstViewNewsItems;
	private TextView tvCompName;
	private ViewCompDetOverview viewCompDetOverview;
	private String compName = "";
	private Button btnBse;
	private Button btnNse;
	private Button btnOverview;
	private Button btnTodayChart;
	private String compId;
	private ArrayList<NewsFeed> arrLstCompDetNewsViewItems;
	int[]  arrNavBarBtnsid = new int[4];
	/**
	 * Background for the selected nav-bar button; ChangeBtnsBackground clears the background of
	 * the other buttons.
	 */
	private int ACTIVE_BTN_BG = R.drawable.shape_bg_navbar;
	private AlertDialog alertDialogPopup;
	private Dialog dialog;
	
	/**
	 * Selected nav tab: 0 overview, 1 news, 2 announcements, 3 recommendations; newsRowClicked
	 * uses 2 to open announcements in the detail screen instead of a browser.
	 */
	private int mButtonIdClicked = 0;
	
	private BottomView mBottomView = null;
	/**
	 * Page path sent to the tracker, such as "/Dashboard/<name>/BSE/Overview"; handlers rewrite it
	 * in place.
	 */
	private String analyticsTextThis = null;
	public GoogleAnalyticsTracker tracker1 = null;
	private ScrollView mScrollView = null;
	Button btnCompDetailsOverview;
	private ExpandableBannerAds ad = null;
	private RelativeLayout mAdlayout = null;
	/**
	 * Last visibility applied to the ad layout; updateLayout compares it with mDidGetAd to skip
	 * redundant toggles.
	 */
	private boolean mDidGetAdPrev = true;
	private boolean mDidGetAd = false;
	/**
	 * Starts as a non-empty value different from mPrevAdId, so the first getAd call places a
	 * banner before any fetch has finished.
	 */
	private String mAdId = "mAdId";
	private String mPrevAdId = "";
	/**
	 * Number of updateLayout passes that changed visibility; zero forces the first pass to apply
	 * even when nothing changed.
	 */
	private int countL = 0;
	/**
	 * Exchange currently shown, "BSE" or "NSE"; it is used in analytics paths and when the
	 * overview is repopulated.
	 */
	private String mSensexStr = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard_comp_details);
		viewCompDetOverview = (ViewCompDetOverview)findViewById(R.id.comp_det_overview_view);
		lstViewNewsItems = (ListView)findViewById(R.id.listCompDetailsNews);
		lstViewNewsItems.setOnItemClickListener(newsRowClicked);
		// The intent must carry this extra; otherwise the next line dereferences null.
		dashBoardCompDetails = (MarketItem)getIntent().getSerializableExtra("DashBoardCompDetails");
		viewCompDetOverview.SetCompDetails(dashBoardCompDetails.compId, dashBoardCompDetails); //Call to ViewCompDetOverview to be set
		
		SetBtnsIds();
		btnBse = (Button)findViewById(R.id.btnCompDetailsBSE);
		btnNse = (Button)findViewById(R.id.btnCompDetailsNSE);
		btnOverview = (Button)findViewById(R.id.btnCompDetailsOverview);
		btnTodayChart = (Button)findViewById(R.id.btnCompDetChartToday);
		tvCompName = (TextView)findViewById(R.id.tvCompDetailsCompName);
		llBtnsBseNse = (LinearLayout)findViewById(R.id.llCompOVBtnsBseNse);
				
		tvCompName.setText(dashBoardCompDetails.compName);
		compName = dashBoardCompDetails.compName;
		compId = dashBoardCompDetails.compId;
		analyticsTextThis = "/Dashboard/"+compName+"/BSE";
		mButtonIdClicked = 0;
		tracker1 = GoogleAnalyticsTracker.getInstance();
		// tracker1 must be assigned before this call, because updateAnalyticsEvent does not
		// null-check it.
		updateAnalyticsEvent("Bse");
		
		mScrollView = (ScrollView)findViewById(R.id.comp_det_overview_scroll);
		
		mAdlayout = (RelativeLayout)findViewById(R.id.ad_layout);
		mSensexStr = "BSE";
		// Simulated taps run whatever click handlers the layout binds, so the initial chart and
		// overview go through the same path as user taps.
		btnTodayChart.performClick();
		btnCompDetailsOverview = (Button)findViewById(R.id.btnCompDetailsOverview);
		btnCompDetailsOverview.performClick();
			btnBse.setBackgroundResource(R.drawable.et_bg_bse_active);
			btnNse.setBackgroundResource(R.drawable.et_bg_nse);
	}
	
	/*This Method is called when any of Nse or Bse Btn is clicked*/
	
	public void OnClick_BseNse(View v)
	{
		int btnId = v.getId();
		switch (btnId) {
		case R.id.btnCompDetailsBSE:
			viewCompDetOverview.PopulateView("BSE");
			btnBse.setBackgroundResource(R.drawable.et_bg_bse_active);
			btnNse.setBackgroundResource(R.drawable.et_bg_nse);
			updateAnalyticsEvent("Bse");
			mSensexStr = "BSE";
			// Swaps the exchange segment in the existing path, e.g. "/Dashboard/X/NSE/Overview"
			// becomes "/Dashboard/X/BSE/Overview".
			analyticsTextThis = analyticsTextThis.replace("NSE", mSensexStr);
			break;
			
		case R.id.btnCompDetailsNSE:
			viewCompDetOverview.PopulateView("NSE");
			btnBse.setBackgroundResource(R.drawable.et_bg_bse);
			btnNse.setBackgroundResource(R.drawable.et_bg_nse_active);
			updateAnalyticsEvent("Nse");
			mSensexStr = "NSE";
			analyticsTextThis = analyticsTextThis.replace("BSE", mSensexStr);
			
			break;
			
		default:
			break;
		}
		// Runs for both exchanges and for any other id, so the chart always falls back to its
		// default after a toggle.
		viewCompDetOverview.SetDefaultChart();
		
		updateAnalytics();
		// Re-marks the overview tab as active, since the exchange buttons are only visible with
		// the overview panel.
		btnOverview.setBackgroundResource(R.drawable.shape_bg_navbar);
		btnOverview.setTextColor(Color.BLACK);
		showAdds();
	}
	@Override
	public void onResume() {
		super.onResume();
		updateAnalytics(analyticsTextThis);
		showAdds();
	}
	
	private void showAdds()
	{
		//fetch the ad id in the background, then place the banner
		new FeedsTaskAd().execute();
		// Runs right after execute rather than on completion, so it compares whatever id the last
		// finished fetch stored, or the initial value.
		getAd();
	}
	private void getAd() {
		ad = new ExpandableBannerAds(this, "58", "126");
		
		if (ad != null) {
			// A banner is placed only when the id differs from the last placed one; a null or
			// repeated id leaves the current banner as it is.
			if(mAdId == null || mAdId.equalsIgnoreCase(mPrevAdId))
				return;
			
			mPrevAdId = mAdId;
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			ad.setLayoutParams(params);
			mAdlayout.removeAllViews();
			mAdlayout.addView(ad);
		}
	}
	/**
	 * Looks up the ad id for slot "126" on a worker thread, then shows or hides the ad layout from
	 * onPostExecute.
	 */
	private class FeedsTaskAd extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... args) {
			String queryurl = Constants.AD_URL.replace(Constants.AD_URL_const, "126");
			mAdId = NewsFeedManager.getInstance().getAdResponseId(queryurl);
			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			if(mAdId != null) {
					mDidGetAd = true;
			}
			else
				mDidGetAd = false;
			updateLayout();

		}
	}
	private void updateLayout() {
		// Toggles only on a change or on the first pass; e.g. null, null, then an id gives GONE,
		// no action, then VISIBLE.
		if (mDidGetAdPrev == mDidGetAd && countL != 0)
			return;
		countL++;
		mDidGetAdPrev = mDidGetAd;
		if (mDidGetAd) {
			mAdlayout.setVisibility(View.VISIBLE);
		}
		else {
			mAdlayout.setVisibility(View.GONE);

		}
	}
	
	//This method is called when any of the NavBar Btns is clicked
	
	public void OnClick_Navbar(View v) 
	{
			int btnId = v.getId();
		showAdds();
		if(btnId == R.id.btnCompDetailsNews)
		{
			// Rows in the news tab get no highlight; the other tabs use the list selector.
			lstViewNewsItems.setSelector(android.R.color.transparent);
		}
		else
		{
			lstViewNewsItems.setSelector(R.drawable.list_selector);
		}
		String analyticstemp = "";
		analyticsTextThis = analyticsTextThis.replace("/"+mSensexStr, "");
		switch (btnId) {
		case R.id.btnCompDetailsOverview:
			lstViewNewsItems.setVisibility(View.GONE);
			viewCompDetOverview.setVisibility(View.VISIBLE);
			mScrollView.setVisibility(View.VISIBLE);
			llBtnsBseNse.setVisibility(View.VISIBLE);
			mButtonIdClicked = 0;
			viewCompDetOverview.PopulateView(mSensexStr);
			analyticstemp = mSensexStr+"/Overview";
			break;
		case R.id.btnCompDetailsNews:
			viewCompDetOverview.setVisibility(View.GONE);
			mScrollView.setVisibility(View.GONE);
			llBtnsBseNse.setVisibility(View.GONE);
			lstViewNewsItems.setVisibility(View.VISIBLE);
			// The company name is URL-encoded so characters such as spaces are escaped in the
			// query.
			String urlToBeHit = "http://feeds.market.example/moblefeedompnews.cms?cn="+URLEncoder.encode(compName);
			PopulateList(urlToBeHit);
			mButtonIdClicked = 1;
			analyticstemp = "News";
			break;
		case R.id.btnCompDetailsAnnouncements:
			lstViewNewsItems.setVisibility(View.VISIBLE);
			llBtnsBseNse.setVisibility(View.GONE);
			viewCompDetOverview.setVisibility(View.GONE);
			urlToBeHit = "http://feeds.market.example/mobilecompanyannouncements.cms?companyid="+compId+"&year=0&month=0&pagesize=0&pagenumber=0&stocknews=1";
			PopulateList(urlToBeHit);
			mButtonIdClicked = 2;
			analyticstemp = "Announcements";
			break;
		case R.id.btnCompDetailsRecomendations:
			lstViewNewsItems.setVisibility(View.VISIBLE);
			llBtnsBseNse.setVisibility(View.GONE);
			viewCompDetOverview.setVisibility(View.GONE);
			urlToBeHit = "http://feeds.market.example/mobilereco.cms?searchid="+compId;
			PopulateList(urlToBeHit);
			mButtonIdClicked = 3;
			analyticstemp = "Recomendations";
			break;

		default:
			break;
		}
		// Rebuilt from scratch for the new tab; an unknown id leaves the suffix empty, giving
		// "/Dashboard/<name>/".
		analyticsTextThis = "/Dashboard/"+compName+"/"+analyticstemp;
		// Highlights the tapped button and resets the other three; this relies on arrNavBarBtnsid
		// having been filled by SetBtnsIds.
		ChangeBtnsBackground(btnId, arrNavBarBtnsid, ACTIVE_BTN_BG);//Changing Background of NavBar Btns
		updateAnalytics();
	}
	/**
	 * Tracks the current shared path; any exception from the tracker is caught and dropped.
	 */
	private void updateAnalytics()
	{
		try 
		{
			if(tracker1 != null)
			{
				tracker1.trackPageView(analyticsTextThis);
			}
		} 
		catch (Exception e)
		{
			
		}
	}
	/**
	 * Tracks an explicit path, used for per-story URLs; null text or a null tracker is skipped.
	 */
	private void updateAnalytics(String analyticsText)
	{
		try 
		{
			if(tracker1 != null && analyticsText != null)
			{
				tracker1.trackPageView(analyticsText);
			}
		} 
		catch (Exception e)
		{
			
		}
	}
	private void updateAnalyticsEvent(String sensexTypeAction)
	{
		try 
		{
			// If tracker1 were null, the NullPointerException would be swallowed by the empty
			// catch.
			tracker1.trackEvent(sensexTypeAction, "Dashboard", compName, 0);
		} catch (Exception e) 
		{
			
		}
	}

	AdapterView.OnItemClickListener newsRowClicked = new AdapterView.OnItemClickListener()
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) 
		{
			// position indexes the list stored by the last successful PopulateList, which matches
			// the rows the adapter is showing.
			String webUrl = arrLstCompDetNewsViewItems.get(position).getWebUrl();
			if(mButtonIdClicked == 2)
			{
				Intent storyintent = new Intent("com.et.reader.newsfeed.VIEW_NEWS_DETAIL");
				// The whole list and the position are passed so the detail screen can page through
				// all announcements.
				storyintent.putExtra("newsfeeds", arrLstCompDetNewsViewItems);
				storyintent.putExtra("position", position);
				storyintent.putExtra("category", "Announcement");
				storyintent.putExtra("isNews", false);
				storyintent.putExtra(Constants.ANALYTICS_TEXT, analyticsTextThis);
				startActivity(storyintent);
			}
			else if ( webUrl.trim().length() != 0)
			{
				Intent intent = new Intent(Intent.ACTION_VIEW); 
			    intent.setData(Uri.parse(webUrl));
			    String analyticsText = analyticsTextThis+webUrl;
			    updateAnalytics(analyticsText);
			    startActivity(intent);
			}
		}
	};
	
	/**
	 * Fetches items for url through AsyncHandler; a null or empty result keeps the previous list
	 * and adapter, so the old rows stay visible.
	 */
	private void PopulateList(String url)
	{
		
		AsyncHandler handler = new AsyncHandler(this);
		handler.SetBackgroundTaskListener(new AsyncHandler.iBackgroundTask() 
		{
			private ArrayList<NewsFeed> fetchedItems;
			
			@Override
			public void OnBackgroundTaskCompleted() 
			{
				// The shared list and the adapter are replaced together, so click positions keep
				// matching the displayed rows.
				if(fetchedItems != null && fetchedItems.size() != 0)
				{
					arrLstCompDetNewsViewItems = fetchedItems;
					CompDetailsAdapter adapterComDetails = new CompDetailsAdapter(DashBoardCompDetails.this,arrLstCompDetNewsViewItems);
					lstViewNewsItems.setAdapter(adapterComDetails);
				}
				
			}
			
			@Override
			public void DoBackgroundTask(String[] url)
			{
				// Fetches the items; the shared list read by the adapter and the row click handler is replaced on completion.
				fetchedItems = MarketManager.getInstance().GetCompDetailsNewsItems(url[0]);
				
			}
		});
		
		
		handler.execute(url);
		
	}
	/**
	 * Forwards chart range buttons to the overview view, which owns chart state.
	 */
	public void OnClick_ChartNavBtnClick(View v)
	{
		viewCompDetOverview.ChartNavBtnClick(v);
	}
	
	
	//Keeps the ids of the NavBar Btns in an integer array.
	
	private void SetBtnsIds()
	{
		arrNavBarBtnsid[0] = R.id.btnCompDetailsOverview;
		arrNavBarBtnsid[1] = R.id.btnCompDetailsNews;
		arrNavBarBtnsid[2] = R.id.btnCompDetailsAnnouncements;
		arrNavBarBtnsid[3] = R.id.btnCompDetailsRecomendations;
	}
	
	/*Here we have all the Btns related with one Group(Mostly NavBar Btns). The method gets all the Btns Ids and set Backgrounds
	 *and text colour according to passed currentBtnId.
	 */
	
	private void ChangeBtnsBackground(int currentBtnId,int[] arrBtnGroupIds,int bgResourceId)
	{
		// The tapped button is highlighted even if it is not in the group; every group member with
		// a different id is reset.
		Button currentBtn = (Button)findViewById(currentBtnId);
		Drawable activeBtnBg= getResources().getDrawable(bgResourceId);
		currentBtn.setBackgroundDrawable(activeBtnBg);
		currentBtn.setTextColor(Color.BLACK);
		
		for(int i=0;i<arrBtnGroupIds.length;i++)
		{
			if(arrBtnGroupIds[i] != currentBtnId)
			{
				Button btn = (Button)findViewById(arrBtnGroupIds[i]);
				
				// Clearing the drawable and switching the text to white marks the button as
				// inactive.
				btn.setBackgroundDrawable(null);
				btn.setTextColor(Color.WHITE);
			}
		}
	}
	
	
	public void OnClick_AddBtn(View v)
	{
		// Builds a new dialog on each tap and anchors it top-right; the field keeps a reference so
		// the button listeners can dismiss it.
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setGravity(Gravity.RIGHT | Gravity.TOP);
		dialog.getWindow().getAttributes().windowAnimations = R.style.PopupDialogAnimation;
		dialog.setCancelable(true);
		dialog.setContentView(R.layout.et_popup_addto);
		
		Button btnAddToMyPortfolio = (Button)dialog.findViewById(R.id.btnAddToMyPortfolio);
		Button btnAddToMyWatchlist = (Button)dialog.findViewById(R.id.btnAddToMyWatchlist);
		Button btnAddToPopupCancel = (Button)dialog.findViewById(R.id.btnAddToPopupCancel);
		
		btnAddToMyPortfolio.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Dismisses before starting the next screen so the popup is not left open when the
				// user returns.
				dialog.dismiss();
				Intent intent = new Intent("com.et.reader.market.AddToMyPortfolio");
				startActivity(intent);
			}
		});
		
		btnAddToMyWatchlist.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent intent = new Intent("com.et.reader.market.AddToMyWatchlist");
				startActivity(intent);
			}
		});
		
		btnAddToPopupCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		dialog.show();
	}
}
