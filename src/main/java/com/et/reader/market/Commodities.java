/*
 * Market screen that lists commodity prices. onCreate highlights its own navigation button, reads
 * the commodities URL from resources and starts an AsyncHandler that fetches a CommoditiesItem
 * from MarketManager in the background. When the fetch completes, the list receives a
 * CommoditiesAdapter only if the solid list is non-empty and the liquid list is non-null.
 * Navigation and tab buttons each launch another market or news screen by intent action, and
 * onResume refreshes the bottom ad, logs a page view and resets the bottom bar's button colours.
 */
package com.et.reader.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.marketadapters.CommoditiesAdapter;
import com.et.reader.models.CommoditiesItem;
import com.et.reader.services.AsyncHandler;
import com.et.reader.views.BottomView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.managers.MarketManager;

public class Commodities extends BaseActivity{
	private Button currentBtn = null;
	private String urlCommodities=null;
	/**
	 * Starts as an empty item and is replaced by the result of the background fetch.
	 */
	private CommoditiesItem commoditiesItem = new CommoditiesItem();

	private BottomView mBottomView=null;
	@Override
	public void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.et_market_commodities);
        overridePendingTransition(0,0);
        currentBtn = ((Button)findViewById(R.id.btn_et_market_commodities));
		currentBtn.setBackgroundResource(R.drawable.shape_bg_navbar);
		// ARGB value for opaque black, marking this screen's button as the current one.
		currentBtn.setTextColor(0xff000000);
		urlCommodities =getResources().getString(R.string.CommoditiesUrl);
		mBottomView=(BottomView)findViewById(R.id.bottom_view);
		PopulateList(urlCommodities);
	}
	public void OnClickNavBarBtn(View v)
    {
        Intent intent;
        switch (v.getId())
        {
        case R.id.btn_et_market_db:
        	intent = new Intent("com.et.reader.market.MARKET_HOME");
    		startActivity(intent);
        	break;
        case R.id.btn_et_market_recos:
        	intent = new Intent("com.et.reader.market.Recos");
    		startActivity(intent);
        	break;
        case R.id.btn_et_market_forex:
        	intent = new Intent("com.et.reader.market.ForexListing");
    		startActivity(intent);
        	break;
        // Tapping the current screen's button still starts a new commodities screen.
        case R.id.btn_et_market_commodities:
        	intent = new Intent("com.et.reader.market.Commodities");
    		startActivity(intent);
        	break;
        // The news tab opens the list at index 0.
        case R.id.tab_et_news:
        	intent = new Intent("com.sybezo.reader.newsfeed.CUSOTMVIEW_LIST_NEW");
    		intent.putExtra("index", 0);
    		startActivity(intent);
        	break;
        case R.id.tab_et_market:
        	intent = new Intent("com.et.reader.market.MARKET_HOME");
    		startActivity(intent);
        	break;
        case R.id.tab_et_portfolio:
        	intent = new Intent("com.et.reader.market.Portfolio");
    		startActivity(intent);
        	break;
        case R.id.tab_et_videos:
        	intent = new Intent("com.et.reader.market.Videos");
    		startActivity(intent);
        	break;
        }
    }
	private void updateAnalytics(){ 	
		try{
			GoogleAnalyticsTracker tracker=GoogleAnalyticsTracker.getInstance();
			tracker.trackPageView("/Market/Commodities");
		}catch (Exception pageTracker1ex){
		}
	}
	@Override
	public void onResume() {
		super.onResume();	
		mBottomView.CallAdBottom();
		updateAnalytics();
		mBottomView.resetColorOfBtns(1);	
		
	}
	private void PopulateList(final String _url)
	{
		final ListView _listCommodities = (ListView)findViewById(R.id.listCommodities);
        // The background step stores its result in commoditiesItem and the completion step reads
        // it, so the adapter is only built after the fetch has finished.
        AsyncHandler asyncHandler = new AsyncHandler(this);
        asyncHandler.SetBackgroundTaskListener(new AsyncHandler.iBackgroundTask() {      	  	
      	
        	@Override
            public void OnBackgroundTaskCompleted() {
      		// If the solid list is empty, or either list is null, the list view keeps no adapter
      		// and shows nothing.
      		if(commoditiesItem.arrayListComodItemSolid!=null && commoditiesItem.arrayListComodItemSolid.size()!=0
      				&& commoditiesItem.arrayListComodItemLiquid!=null){
      			CommoditiesAdapter _mktComdAdapter = new CommoditiesAdapter(Commodities.this,commoditiesItem);      			
            	_listCommodities.setAdapter(_mktComdAdapter);	 
      		}
            }
            
            @Override
            public void DoBackgroundTask(String url[]) {
            	// url[0] is the single URL passed to execute below.
            	commoditiesItem = MarketManager.getInstance().GetCommoditiesItems(url[0]);
            }
        });
        // Passes the commodities URL read in onCreate.
        asyncHandler.execute(_url);		
	}
}
