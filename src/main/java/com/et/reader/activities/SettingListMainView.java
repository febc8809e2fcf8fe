/*
 * Shows a settings list and turns a tap on a row into an action: opening another screen by intent
 * action string, showing a choice dialog that saves the pick to a shared preferences file,
 * clearing offline articles, or sending an email intent. onCreate finds the views and loads the
 * city list. onResume rebuilds the list adapter, paints the background from the stored theme index
 * and sets orientation from the auto-rotation flag. The static settings field is set in onCreate
 * and read by the static preference helpers and every dialog listener, so they depend on onCreate
 * having run. Dialog ids equal the tapped row position, and the ticker dialog also updates
 * RollingTickerManager's static checklist.
 */
package com.et.reader.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.NewsFeedManager;
import com.sybezo.reader.managers.RollingTickerManager;
import com.sybezo.reader.preferences.AppPreferences;
import com.sybezo.reader.services.DBServices;
import com.sybezo.reader.ui.SettingMainAdapter;
import com.sybezo.reader.views.HeaderView;

import java.util.ArrayList;
import android.content.Context;

public class SettingListMainView extends Activity{
	private Typeface mArialfont;

	/**
	 * Static, so all instances share it, and each onCreate replaces it; it stays null until the
	 * first onCreate.
	 */
	private static SharedPreferences settings = null;
	/**
	 * Singleton tracker; every event call below is wrapped in a null check and an empty catch, so
	 * tracking failures never reach the user.
	 */
	private static GoogleAnalyticsTracker tracker1;
	private Typeface mGeorgiafont;
	private Resources mResources;
	private String[] mCities, mCategories, mCategoryUrls;
	private ListView mListView;
	private TextView mEmpty;

	private NewsFeedManager mFeedManager = null;
	private SettingMainAdapter mFeedAdapter;
	private ArrayList<String> mCategoryNames = new ArrayList<String>();
	private ArrayList<String> mFeedUrls = new ArrayList<String>();

	RelativeLayout rel = null;	
	private TextView mSettingHeader=null;
	private Boolean mIsRefresh = false;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_main_list);
		mResources = getResources();
		// Mode 0 is MODE_PRIVATE; populateFeedUrls and updateTickerFlag open the same file by the
		// same resource name, so they see the values written here.
		settings = getSharedPreferences (mResources.getString(R.string.home_settings_file), 0);
		 tracker1 = GoogleAnalyticsTracker.getInstance();
		mListView = (ListView) findViewById(R.id.list_settingmain);
	    mSettingHeader=(TextView)findViewById(R.id.text_settingmain_header);
		Typeface.createFromAsset(getAssets(),"fonts/arial.ttf");
		Typeface georgiaFont = Typeface.createFromAsset(getAssets(),"fonts/georgia.ttf");
		mSettingHeader.setTypeface(georgiaFont, 0);
		mFeedManager = NewsFeedManager.getInstance();
		mListView.setEmptyView(mEmpty);
		mCities = mResources.getStringArray(R.array.CityList);
		rel=(RelativeLayout)findViewById(R.id.TopLavelLayout_settingmain);		
		
		// The clicked position goes straight to LaunchNewsFeedActivity, so row order in
		// SettingMainAdapter must match the cases of its switch.
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				LaunchNewsFeedActivity(position);

			}
		});


	}

	public void settingBtnClicked(int id){

	}
	//saves the data to prefrences
	private static void writeToPrefrences(String id, int value){
		// commit writes synchronously; any exception, including one from a null settings field, is
		// dropped, so the caller gets no sign that the value was not saved.
		try{
			final SharedPreferences.Editor editor = settings.edit();
			editor.putInt(id, value);
			editor.commit();
		}catch(Exception e){

		}
	}
	private static void writeToPrefrences(String id, String value){
		try{
			final SharedPreferences.Editor editor = settings.edit();
			editor.putString(id, value);
			editor.commit();
		}catch(Exception e){

		}
	}
	private static void writeToPrefrences(String id, Boolean value){
		try{
			final SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean(id, value);
			editor.commit();
		}catch(Exception e){

		}
	}
	//return data from prefreces
	private static int  writeIntFromPrefrences(String id){
		// A missing key reads as 0, the first entry of any index-based choice.
		return settings.getInt(id, 0);
	}
	private static String writeStringFromPrefrences(String id){
		return settings.getString(id, "");
	}
	private static Boolean writeBoolFromPrefrences(String id){
		// A missing boolean reads as true, so unset flags count as enabled.
		return settings.getBoolean(id, true);
	}

	private void populateFeedUrls() {
		SharedPreferences settings = getSharedPreferences(mResources.getString(R.string.home_settings_file), Context.MODE_PRIVATE);
		String temp = settings.getString(mResources.getString(R.string.home_categories), "");

		// The stored value is a comma-separated list of indexes; each one selects the URL and the
		// name at the same position, so both lists grow in step. For "3,0", entry 3 is appended
		// and then entry 0. An empty string splits into one empty token, which parseInt rejects
		// with NumberFormatException.
		String[] feedPositions = temp.split(",");
		for (int i=0;i<feedPositions.length;i++) {
			mFeedUrls.add(mCategoryUrls[Integer.parseInt(feedPositions[i])]);
			mCategoryNames.add(mCategories[Integer.parseInt(feedPositions[i])]);
		}
	}

	private void updateTheme(){
		// Theme index defaults to 0; column 0 of the matching allthemes row is the color applied
		// to the top-level layout.
		int colorIndex=settings.getInt(Constants.SETTINGS_THEME, 0);

		int themeValue = AppPreferences.allthemes[colorIndex][1];
	
	
		int bcC=AppPreferences.allthemes[colorIndex][0];
		rel.setBackgroundColor(bcC);		
	}

	@Override
	protected void onResume() {
		super.onResume();
		  
		 // Builds a fresh adapter and reapplies the theme colour each time the activity returns to
		 // the foreground.
		 setListview();

         // The flag reads true when unset, so rotation stays free unless it has been turned off;
         // false locks the screen to portrait.
         if(!settings.getBoolean(Constants.SETTINGS_AUTO_ROTATION_ENABLED,true))
         {
       	  this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
         }else
         {
       	  this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
         }
	}


	// Handles a click on a row of the settings list
	private void LaunchNewsFeedActivity(int index){

		// Positions 0 and 2 open screens, 3 asks before deleting offline data, 1 and 4 to 7 go
		// through showDialog with the position as dialog id, 9 and 10 send email, and 8 or any
		// other value does nothing.
		switch(index){

		case 0:
			Intent intent = new Intent("com.et.reader.customize_notification.VIEW_LIST");
			startActivity(intent);
			break;

		case 1:
			showDialog(index);
			break;
		case 2:
			Intent intent1 = new Intent("com.et.reader.offline.VIEW_LIST");
			startActivity(intent1);
			break;
			
		case 3:
			showAlertForOffline();
			break;
		case 4:
			showDialog(index);
			break;			
		case 5:
			showDialog(index);
			break;			
		case 6:
			showDialog(index);
			break;
		case 7:			
			showDialog(index);		
			break;	
		case 9:
			SendMailFeedBack();
			break;
		case 10:
			SendMailShareApp();		
			break;	
		case -1:
			showDialog(index);
			break;	

		default:
			break;
		}
	
	}
	
	public void showAlertForOffline() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// With setCancelable(false) the back key does not close the alert; only yes or no does.
		builder.setMessage("Remove all articles stored for offline reading?")
	.setCancelable(false)
	.setPositiveButton("yes", new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int id) {
	         
	               // Stored offline articles are removed from the database first, then
	               // NewsFeedManager's feed cache is cleared.
	               DBServices.deleteOffline();
	               mFeedManager.clearFeedCache();
	               dialog.dismiss();
	           }
	       })
	.setNegativeButton("no", new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int id) {
	               dialog.cancel();
	           }
	       });
	AlertDialog alert = builder.create();
	alert.show();
	}

	public void SendMailFeedBack()
	{
		// ACTION_SEND with text/plain goes through a chooser so the user picks the mail app; the
		// recipient comes from a constant.
		Intent emailIntent = new Intent(Intent.ACTION_SEND);

		emailIntent.setType("text/plain");

		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{Constants.SETTINGS_DEFAULT_ANDROID_MAILID});
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Feedback");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,"");
		
		startActivity(Intent.createChooser(emailIntent, "Send mail..."));
	// The event is tracked once the chooser is launched, whether or not a message is actually
	// sent.
	if(tracker1!=null)		
	{try{
		tracker1.trackEvent("Feedback send", "", "", 0);
	}catch(Exception e1)
	{
	
	}	
	}
	}
	public void SendMailShareApp()
	{
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		
		emailIntent.setType("text/plain");
		
		// No recipient is set: the message is meant for a friend the user picks.
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Check out the Daily Courier app for Android");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,"Hi, I am enjoying the Daily Courier Android app. Why don't you" +
				" check it out on your Android phone?\n"+"http://m.dailycourier.example/appspage.cms?mob=3");
		
		startActivity(Intent.createChooser(emailIntent, "Send through..."));
		if(tracker1!=null)		
		{try{
			tracker1.trackEvent("App Shared", "", "", 0);
		}catch(Exception e1)
		{
		
		}	
		}
		

	}
	public void updateTickerFlag() {
		SharedPreferences settings = getSharedPreferences(mResources.getString(R.string.home_settings_file), Context.MODE_PRIVATE);

		// Copies each ticker's flag into the same index of the static
		// RollingTickerManager.sCheckList, so that array must be at least as long as
		// Constants.tickers.
		for (int i=0;i<Constants.tickers.length;i++) {
			RollingTickerManager.sCheckList[i] = settings.getBoolean(Constants.tickers[i], true);
		}

	}

	/**
	 * Activity calls this only on the first showDialog for an id and then reuses the returned
	 * dialog, so the initial selection and checklist read here reflect preferences as they were at
	 * first show.
	 */
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		// Column 0 of the row's setting_main_str entry is the preference key holding the selected
		// index, column 1 is the dialog title; 0 is the default unless a case overrides it.
		int indexValue = settings.getInt (Constants.setting_main_str[id][0], 0);
		
		// Refreshes the checklist first because the multi-choice dialog uses this array for its
		// initial ticks.
		for (int i=0;i<Constants.tickers.length;i++) {
			RollingTickerManager.sCheckList[i] = settings.getBoolean(Constants.tickers[i], true);
		}
		switch (id) {		

			case -1:
			{
				dialog = new AlertDialog.Builder(this)
				.setTitle(Constants.setting_main_str[id][1])
				.setMultiChoiceItems(Constants.tickers, RollingTickerManager.sCheckList, new DialogInterface.OnMultiChoiceClickListener(){

					@Override
					public void onClick(DialogInterface dialog, int which,
							boolean isChecked) {
					
					
						
						// The flag is saved, mirrored into the static array, then the first three
						// flags are passed to updateTickerState; the dialog closes after a single
						// toggle.
						writeToPrefrences(Constants.tickers[which], isChecked);
						RollingTickerManager.sCheckList[which] = isChecked;
						
						RollingTickerManager.getInstance().updateTickerState(RollingTickerManager.sCheckList[0],RollingTickerManager.sCheckList[1],RollingTickerManager.sCheckList[2]);
						
						dialog.dismiss();

					}})
					.create();
			}
			break;
			case 1:{
				dialog = new AlertDialog.Builder(this)
				.setTitle(Constants.setting_main_str[id][1])
				.setSingleChoiceItems(mCities, indexValue,
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						writeToPrefrences(Constants.SETTINGS_DEFAULT_CITY, item);
						dialog.dismiss();

						// item is the index (starting from 0) of the selected item
					}
				})
				.create();
				
				
			}
			break;
			case 4:{
				// Refresh interval starts at index 2 when nothing is stored. The checked item
				// comes from setting_main_str[4][0], while the listener saves under
				// SETTINGS_REFRESH_INTERVAL, so both must name the same key.
				indexValue = settings.getInt (Constants.setting_main_str[id][0], 2);
				dialog = new AlertDialog.Builder(this)
				.setTitle(Constants.setting_main_str[id][1])
				.setSingleChoiceItems(Constants.refresh_interval, indexValue, 
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						
						
						if(tracker1!=null)
						{
							try{
								tracker1.trackEvent("Refresh Interval Changed", "", "", 0);
							}catch(Exception e1)
							{
								
							}
						}
						
						writeToPrefrences(Constants.SETTINGS_REFRESH_INTERVAL, item);
						// Rereads the index just saved and converts minutes to seconds: an entry
						// of 15 minutes would set the span to 900.
						int intervalIndex = settings.getInt(Constants.SETTINGS_REFRESH_INTERVAL, 2);
						Constants.REFRASH_SPAN_INSECOND_FOR_OTHERFEEDS= Constants.refresh_interval_int[intervalIndex]*60;
						String intervalInMin = String.valueOf(Constants.refresh_interval_int[intervalIndex]);
						
						if(tracker1!=null)
						{
						try{
						tracker1.trackEvent("Refresh Interval Changed", ""+intervalInMin+" min", "", 0);
						}catch(Exception e1)
						{
							
						}
						}
						
						dialog.dismiss();

						// item is the index (starting from 0) of the selected item
					}
				})
				.create();
				
			}
			break;
			case 5:{
				// Font size also starts at index 2 when nothing is stored.
				indexValue = settings.getInt (Constants.setting_main_str[id][0], 2);
				dialog = new AlertDialog.Builder(this)
				.setTitle(Constants.setting_main_str[id][1])
				.setSingleChoiceItems(Constants.fontsize, indexValue,
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {

						writeToPrefrences(Constants.SETTINGS_DEFAULT_TEXTSIZE, item);
						dialog.dismiss();

						// item is the index (starting from 0) of the selected item
					}
				})
				.create();
			}
			break;

			case 6:{
				dialog = new AlertDialog.Builder(this)
				.setTitle(Constants.setting_main_str[id][1])
				.setSingleChoiceItems(Constants.article_per_section, indexValue, 
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						// Article count keeps the default index 0 read above the switch.
						writeToPrefrences(Constants.SETTINGS_ARTICLE_PER_SECTION, item);					
						dialog.dismiss();
					}
				})
				.create();
			}
			break;

			case 7:{		
							dialog = new AlertDialog.Builder(this)
				.setTitle(Constants.setting_main_str[id][1])
				.setSingleChoiceItems(Constants.themes, indexValue,
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						writeToPrefrences(Constants.SETTINGS_THEME, item);					
						// Rebuilding the list and background right away shows the new theme
						// without leaving the screen.
						setListview();
						dialog.dismiss();
						String theme;
						// Only index 0 is reported as the white theme; every other index is
						// reported as black.
						if(item==0)
						{
							theme="White Theme";
						}else
						{
							theme="Black Theme";
						}
						
						if(tracker1!=null)
						{
						try{
						tracker1.trackEvent("Theme changed", theme, "", 0);
						}catch(Exception e1)
						{
							
						}
						}
					}
				})
				.create();
			}
			break;
		}

		// Ids without a case, such as 2 or 3, return null.
		return dialog;
	}
	private void setListview() {
		mFeedAdapter = new SettingMainAdapter(this);
		mListView.setAdapter(mFeedAdapter);
		updateTheme();
	}
		
	@Override
	public boolean onSearchRequested() {
		
		Intent intent = new Intent("com.et.reader.search.VIEW_LIST");
		startActivity(intent);
		// Opens the search screen by action string; returning false means the system search dialog
		// is not started.
		return false;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_minus_section, menu);
		
		    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	
		Resources res = getResources(); 
		
		switch (item.getItemId()) {
		case R.id.search_icon:
			Intent intent = new Intent("com.et.reader.search.VIEW_LIST");
			startActivity(intent);
			break;

		case R.id.sections_icon:
			showSectionIntem();		
			break;

		case R.id.saved_icon:
			Intent intent2 = new Intent("com.et.reader.newsfeed.VIEW_FAVORITE_LIST");
			startActivity(intent2);
			break;
			
		case R.id.settings_icon:
			Intent intent3 = new Intent("com.et.reader.settingmain.VIEW_LIST");			
			startActivity(intent3);
			break;
			
		case R.id.about_icon:
			Intent intent4 = new Intent("com.et.reader.aboutus.VIEW");			
			startActivity(intent4);
			break;
			

		}
		// Returns true for every item, matched or not, so the menu event always counts as handled.
		return true;
	}
    public void showSectionIntem() {

    	AlertDialog.Builder builder =  new AlertDialog.Builder(this);
    	builder.setTitle(Constants.SECTION_SPINNER_HEADER_STR);
    	String[] sectionCategories= mResources.getStringArray(R.array.SectionCategories);  	        
    	builder.setItems(sectionCategories, new DialogInterface.OnClickListener(){
    		public void onClick(DialogInterface dialog, int item){
          		// The tapped position indexes the default comma-separated category list, so
          		// SectionCategories must be in that same order; for a list "5,2,7", item 1 gives
          		// 2, which sectionHandlerfunction2 maps to the "index" extra.
          		String[] mCategoryOrder = Constants.DEFAULT_CATEGORIS_ON_HOMEPAGE.split(",") ;
          		// The HeaderView is created with null attributes only so its section mapping
          		// method can be called.
          		HeaderView mheaherView = new HeaderView(SettingListMainView.this, null);
					
				int index=mheaherView.sectionHandlerfunction2(Integer.parseInt(mCategoryOrder[item]));
				Intent intent = new Intent("com.et.reader.newsfeed.CUSOTMVIEW_LIST_NEW");
				intent.putExtra("index", index);
				startActivity(intent);
    	     	dialog.dismiss();
    		}
        });
    	AlertDialog alert =builder.create();
    	alert.show();
	}
    
    
	public class mtestClickListner implements View.OnClickListener {

		@Override
		public void onClick(View v)
		{
			
		}

	}
	public class DialogButtonClickHandler implements DialogInterface.OnClickListener 
	{
	public void onClick( DialogInterface dialog, int clicked )
	{
	// Only the positive button dismisses here; other buttons are ignored.
	switch ( clicked )
	{
	case DialogInterface.BUTTON_POSITIVE:
	   dialog.dismiss();
    break;
	}
	}
	}
}
