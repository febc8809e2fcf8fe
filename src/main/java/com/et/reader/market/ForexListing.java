/*
 * Shows foreign-exchange rates in a list and a currency converter on one screen, with two segment
 * buttons switching between them. onCreate fetches the rate list in the background through
 * AsyncHandler and MarketManager. The first time the converter tab opens, it builds its currency
 * spinners from that same fetched list. Each conversion sends the chosen currencies, the amount
 * and the date held in mYear, mMonth and mDay to a feed, then shows the first ask price of the
 * reply rounded to two decimals. A date picker dialog changes that date and refreshes its label.
 */
package com.et.reader.market;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.marketadapters.ForexListingAdapter;
import com.et.reader.models.ForexExchangeResult;
import com.et.reader.models.ForexListItem;
import com.et.reader.services.AsyncHandler;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.managers.MarketManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

/**
 * @category Forex tab main activity.
 * @purpose To display the list of different forex charts.
 * 
 */

public class ForexListing extends BaseActivity {
	
	/**
	 * Id passed to showDialog and matched in onCreateDialog to build the date picker.
	 */
	static final int DATE_DIALOG_ID = 0;
	private Button currentBtn = null;			// current button for bottom bar
	private String urlForexListing = null;		// url which fetch forex data for device
	private ArrayList<ForexListItem> arrListForexListItem = new ArrayList<ForexListItem>( );	// used for getting forex list object.
	/**
	 * Replaced on a background thread by each conversion request; only its first entry is read.
	 */
	private ArrayList<ForexExchangeResult> arrListForexExchange;		// used for getting result of conversion.
	private LinearLayout llLabels;
	private ListView listView = null;			// listview to display forex rates
	private Button btnFxRates;					// button for fx rates
	private Button btnFxConverters;				// button for fx converter
	private ScrollView svForexConverter = null;	//scrollView of fx converter tab
	private Button btnConvert;
	/**
	 * Distinct fromCurrency values of the rate list, filled once when the converter tab first
	 * opens and shared by both spinners.
	 */
	private ArrayList<String> arrListCurrencyName = new ArrayList<String>( );
	/**
	 * Guards the one-time converter setup, so reopening the tab keeps the spinner choices and the
	 * chosen date.
	 */
	private boolean isFxConversionInitialized = false;
	private Spinner spinnerFrom;
	private Spinner spinnerTo;
	private EditText editTextAmount;
	private TextView labelResult;
	private TextView labelExchangeDate;
	/**
	 * Date sent with each conversion; mMonth is zero-based as in Calendar, so it is shifted up by
	 * one for the URL and the label.
	 */
	private int mYear;
	private int mMonth;
	private int mDay;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.et_market_forex_listing);
		overridePendingTransition(0, 0);
		
		// Marks this screen's own button as selected in the bottom bar.
		currentBtn = (Button) findViewById(R.id.btn_et_market_forex);
		currentBtn.setBackgroundResource(R.drawable.shape_bg_navbar);
		currentBtn.setTextColor(Color.BLACK);
		
		btnFxRates = (Button) findViewById(R.id.btnFxRates);
		btnFxConverters = (Button) findViewById(R.id.btnFxConverter);
		// The first entry of the ForexUrls resource array is the feed for the rate list.
		urlForexListing = getResources( ).getStringArray(R.array.ForexUrls)[0];
		llLabels = (LinearLayout) findViewById(R.id.llOfLabelsFxRates);
		listView = (ListView) findViewById(R.id.listForexListing);
		svForexConverter = (ScrollView) findViewById(R.id.svFxConverter);
		btnConvert = (Button) findViewById(R.id.btnForexConverter);
		// The screen opens on the rates tab, so the converter panel starts hidden.
		svForexConverter.setVisibility(View.GONE);
		PopulateList(urlForexListing);
		updateAnalytics("/Market/Forex/FX Rates");
	}
	
	/**
	 * Function called by clicking on bottom bar buttons. 
	 * @param view
	 */
	public void OnClickNavBarBtn(View view) {
			
			Intent i = null;
			int viewID = view.getId();

			// Each bottom bar or tab button starts the activity registered for its action string,
			// and an unlisted id does nothing; the Forex button starts this screen again.
			switch (viewID) {
				case R.id.btn_et_market_db: {
					i = new Intent("com.et.reader.market.MARKET_HOME");
					startActivity(i);
					break;
				}
				case R.id.btn_et_market_recos: {
					i = new Intent("com.et.reader.market.Recos");
					startActivity(i);
					break;
				}
				case R.id.btn_et_market_forex: {
					i = new Intent("com.et.reader.market.ForexListing");
					startActivity(i);
					break;
				}
				case R.id.btn_et_market_commodities: {
					i = new Intent("com.et.reader.market.Commodities");
					startActivity(i);
					break;
				}
				case R.id.tab_et_news: {
		            i = new Intent("com.sybezo.reader.newsfeed.CUSOTMVIEW_LIST_NEW");
				    // The news list is opened at index 0.
				    i.putExtra("index",0);
					startActivity(i);
					break;
				}
	            case R.id.tab_et_market: {
	                i = new Intent("com.et.reader.market.MARKET_HOME");
	                startActivity(i);
	                break;
	            }
	            case R.id.tab_et_portfolio: {
	                i = new Intent("com.et.reader.market.Portfolio");
	                startActivity(i);
	                break;
	            }
	            case R.id.tab_et_videos: {
	                i = new Intent("com.et.reader.market.Videos");
	                startActivity(i);
	                break;
	            }
			}
		}
	/**
	 * Any exception from the tracker is swallowed, so analytics cannot stop the screen.
	 */
	private void updateAnalytics(String analyticsText) {
		try {
	        GoogleAnalyticsTracker.getInstance().trackPageView(analyticsText);
	        } catch (Exception e) {
	        
	}
	}
	/**
	 * Function to Populate the list.
	 */
	private void PopulateList(String url) {

		final ListView _listForexListing = (ListView) findViewById(R.id.listForexListing);
		// The background task replaces arrListForexListItem with the fetched rates, and the
		// completion callback binds them to the list view.
		AsyncHandler asyncHandler = new AsyncHandler (this);
		
		// When task completed
		asyncHandler.SetBackgroundTaskListener(new AsyncHandler.iBackgroundTask() {
			
			public void OnBackgroundTaskCompleted () {
			
				// A null or empty result leaves the list without an adapter, so no rows are shown.
				if (arrListForexListItem != null && arrListForexListItem.size() != 0) {
					
					ForexListingAdapter _mktForexListAdapter = new
							ForexListingAdapter(ForexListing.this, arrListForexListItem);
					_listForexListing.setAdapter(_mktForexListAdapter);
				}
			}
			
			
			public void DoBackgroundTask(String[] url) {						
				arrListForexListItem = MarketManager.getInstance().
				GetForexListItems(url[0]);
			}
		});
		asyncHandler.execute(new String[]{url});
	}
	
	
	/**
	 * Switches back to the rates tab by showing the list and its column labels and hiding the
	 * converter panel.
	 */
	public void OnClick_FXListing(View view){
		
		btnFxRates.setBackgroundResource(R.drawable.et_selected_left_cust_segbut);
		btnFxConverters.setBackgroundResource(R.drawable.et_right_cust_segbut);
		svForexConverter.setVisibility(View.GONE);
		
		listView.setVisibility(View.VISIBLE);
		llLabels.setVisibility(View.VISIBLE);
		updateAnalytics("/Market/Forex/FX Rates");
	}
	public void OnClick_FXConverter(View view){
		
		btnFxRates.setBackgroundResource(R.drawable.et_left_cust_segbut);
		btnFxConverters.setBackgroundResource(R.drawable.et_selected_right_cust_segbut);
		updateAnalytics("/Market/Forex/FX Converter");
		svForexConverter.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		llLabels.setVisibility(View.GONE);
		// The spinners are built from whatever rate list is held at this moment and are not
		// rebuilt on later openings.
		if (!isFxConversionInitialized){
			spinnerFrom = (Spinner) findViewById(R.id.spinnerFXChangeFrom);
			spinnerTo = (Spinner) findViewById(R.id.spinnerFXChangeTo);
			// A failed rates fetch leaves the list null, and the spinners then stay empty.
			if (arrListForexListItem != null)
			for (int i=0;i<arrListForexListItem.size();i++)
			{
				arrListCurrencyName.add(arrListForexListItem.get(i).fromCurrency);
			}
			// Passing the names through a HashSet removes duplicates, since several rates share a
			// source currency; for example, USD to INR and USD to EUR give one USD entry. The set
			// does not keep list order, so the spinner order follows the set's iteration.
			HashSet<String> hs =new HashSet<String>();
			hs.addAll(arrListCurrencyName);
			arrListCurrencyName.clear();
			arrListCurrencyName.addAll(hs);
			ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrListCurrencyName);
			spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinnerFrom.setAdapter(spinnerArrayAdapter); // set the adapter to provide layout of rows and content
			// Defaults the pair to USD converted to INR.
			spinnerFrom.setSelection(spinnerArrayAdapter.getPosition("USD"));
			spinnerTo.setAdapter(spinnerArrayAdapter); // set the adapter to provide layout of rows and content
			spinnerTo.setSelection(spinnerArrayAdapter.getPosition("INR"));
			
			labelExchangeDate = (TextView) findViewById(R.id.labelExchangeAsOn);
			
			// The converter date starts at today's date from the device calendar.
			final Calendar c = Calendar.getInstance();
	        mYear = c.get(Calendar.YEAR);
	        mMonth = c.get(Calendar.MONTH);
	        mDay = c.get(Calendar.DAY_OF_MONTH);

	        
	        isFxConversionInitialized = true;
	        
	        UpdateDisplay();
	        
	        // Runs a first conversion with whatever the amount field holds, so a result appears as
	        // soon as the tab opens; an empty field shows the prompt toast instead.
	        OnClick_Convert(btnConvert);
		}
		
	}
	public void OnClick_Convert(View view){
		editTextAmount = (EditText) findViewById(R.id.editTextAmount);
		// strAmount, strFrom and strTo are fields so the completion callback can build the result
		// line from this request's values.
		strAmount = editTextAmount.getText().toString();
		
		labelResult= (TextView) findViewById(R.id.labelExchangeResult);
		// A blank or whitespace-only amount shows a toast and sends no request.
		if (strAmount.trim().length() == 0){
			Toast.makeText(ForexListing.this, "Please enter Amount", Toast.LENGTH_SHORT).show();
		}
		else
		{
			strFrom = spinnerFrom.getSelectedItem().toString();
			strTo = spinnerTo.getSelectedItem().toString();
			
			// The query carries both currency codes, the amount, the day, the one-based month and
			// the year; for example, mMonth 2 is sent as month=3.
			String urlToHit = "http://feeds.marketnews.example/newsmlforexservice.cms?utype=web&" +
			"fromcur="+strFrom+"&tocur="+strTo+"&amount="+strAmount+"&day="+mDay+"&month="+(mMonth+1)+"&year="+mYear;
			
			AsyncHandler asyncTask = new AsyncHandler(ForexListing.this);
			asyncTask.SetBackgroundTaskListener(new AsyncHandler.iBackgroundTask() {
				
				public void OnBackgroundTaskCompleted () {
					if (arrListForexExchange != null && arrListForexExchange.size() != 0) {
						try{
						// The first result's askPrice is parsed as a Float and formatted to two
						// decimals, so 834.5 becomes 834.50; if parsing fails, the previous result
						// text stays as it was.
						Float floatResult= Float.valueOf(arrListForexExchange.get(0).askPrice.toString());
						
						String strResult = String.format("%.2f",floatResult);
						
						
						labelResult.setText((strAmount+" "+strFrom + " = "+strResult+" "+strTo).toString());
						
						}catch(Exception exp){	
						}
				}
				}
				public void DoBackgroundTask(String[] url) {						
					arrListForexExchange = MarketManager.getInstance().
					GetForexExchageResult(url[0]);
				}
			});
			asyncTask.execute(new String[]{urlToHit});
		}
	}
	
	String strAmount = "";
	String strFrom = "";
	String strTo = "";
	public void OnClick_DatePicker (View view){
		showDialog(DATE_DIALOG_ID);
	}
	
	 /**
	  * Only DATE_DIALOG_ID gets a dialog, opened at the currently held date; any other id gets
	  * null.
	  */
	 @Override
	    protected Dialog onCreateDialog(int id) {
	        switch (id) {
	        case DATE_DIALOG_ID:
	            return new DatePickerDialog(this,
	                        mDateSetListener,
	                        mYear, mMonth, mDay);
	        }
	        return null;
	    }
	 /**
	  * Picking a date only updates the fields and the label and sends no request; the next
	  * conversion uses the new date.
	  */
	 private DatePickerDialog.OnDateSetListener mDateSetListener =
		        new DatePickerDialog.OnDateSetListener() {
		            public void onDateSet(DatePicker view, int year, 
		                                  int monthOfYear, int dayOfMonth) {
		                mYear = year;
		                mMonth = monthOfYear;
		                mDay = dayOfMonth;
		                UpdateDisplay();
		            }
		        };
		      
		        /**
		         * Updates the interface of date
		         */
		         public void UpdateDisplay() {
		        	// Builds a month-day-year string; for example, mMonth 2 and mDay 5 give "3-5-"
		        	// followed by the year and a trailing space, which ConvertToDate trims and
		        	// rewrites.
		        	String dateStr = (mMonth + 1) + "-" + mDay + "-" + mYear + " ";
		    	labelExchangeDate.setText( ConvertToDate(dateStr));
		         }
		         
		         /**
		         * Convert to date.Changing in date format.
		         */
		         public static String ConvertToDate(String dateString)
		         {
		            String strInputString = dateString.trim();
		            // The input is read as month-day-year, and text that does not parse makes the
		            // method return null.
		            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
		             Date convertedDate = null;
		             try {
		                 convertedDate = formatter.parse(strInputString);
		             } catch (ParseException e) {
		                 e.printStackTrace();
		                 return null;
		             }

		             // Rewrites the date as an abbreviated month name, a two-digit day and the
		             // year, so 3-5 becomes Mar 05, using the default locale's month names.
		             SimpleDateFormat dateformatNew = new SimpleDateFormat("MMM dd, yyyy");
		             StringBuilder dateStringNew = new StringBuilder( dateformatNew.format( convertedDate ) );
		            
		             return dateStringNew.toString();
		          }
}
