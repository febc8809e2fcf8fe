package com.et.reader.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.marketadapters.IndicatorsListAdapter;
import com.et.reader.models.MarketItem;
import com.et.reader.services.AsyncHandler;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.managers.MarketManager;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *@category Indicators
 *@purpose <li>Display a list of indicators</li>
 * 			 <li>Gets the url and sensex type from the starting intent</li>
 *
 */
public class Indicators extends BaseActivity {
	
	private ListView listIndicators;	// list view for displaying indicators
	private ArrayList<MarketItem> arrLstIndicatorBseNseItm = new ArrayList<MarketItem>( );	// arraylist of indicators.
	private String sensexType = "";	// bse or nse sensex
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.et_market_indicators);
		listIndicators = (ListView) findViewById(R.id.listMarketIndicators);
		listIndicators.setOnItemClickListener(indicatorListRowClicked);
		
		// Expects extras "UrlStr" and "sensexType". getExtras() returns null when the intent
		// carries no extras.
		String url = getIntent( ).getExtras( ).getString("UrlStr");
		sensexType = getIntent( ).getExtras( ).getString("sensexType");
		PopulateListOnClickIndicatorBseNse(url);
        updateAnalytics();
	}
    
	 private void updateAnalytics() {
		
	     // A missing sensexType is tracked as the bare "/Market/Indicators/" path.
	     if (sensexType==null)
	    	 	sensexType = "";
	     try{
		GoogleAnalyticsTracker.getInstance().trackPageView("/Market/Indicators/" + sensexType);
		    } catch (Exception e) {
	    	
	    }
	}
	 /**
	  * Click on a row to drill down to next level.called when a row is clicked.
	  */
	AdapterView.OnItemClickListener indicatorListRowClicked = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			String compId = arrLstIndicatorBseNseItm.get(position).compId;			
			
			Intent i = new Intent("com.et.reader.market.DashBoardCompDetails");
			// The row position indexes the same list handed to the adapter. The whole MarketItem
			// is passed on as a Serializable extra.
			i.putExtra("DashBoardCompDetails",
					(Serializable) arrLstIndicatorBseNseItm.get(position));
			startActivity(i);
			
		}
	};
	
	/*
	 * Function to Populate the list on click of indicators
	 */
	private void PopulateListOnClickIndicatorBseNse(String _url) {
		
		AsyncHandler _handler = new AsyncHandler(this);
		
		// When Works Completed
		_handler.SetBackgroundTaskListener(new AsyncHandler.iBackgroundTask() {
			public void OnBackgroundTaskCompleted() {

				// The adapter is set only for a non-empty result. On null or empty the list stays
				// as it was.
				if (arrLstIndicatorBseNseItm != null
						&& arrLstIndicatorBseNseItm.size() != 0) {
					IndicatorsListAdapter _mktViewAdapter = new IndicatorsListAdapter(Indicators.this,
							arrLstIndicatorBseNseItm);
					listIndicators.setAdapter(_mktViewAdapter);
				}
			}

			//get indicator data of indices
			public void DoBackgroundTask(String[] url) {

				// Replaces the list the click listener reads from.
				arrLstIndicatorBseNseItm = MarketManager.getInstance()
						.GetIndicatorsBseNseAllData(url[0]);
			}
		});
		_handler.execute(new String[] { _url });
	}
	
}
