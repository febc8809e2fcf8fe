/*
 * Activity that shows a list of four information topics. Tapping a topic opens InfoPageView with
 * the row position as a string extra. Background colour comes from a theme index stored in shared
 * preferences. Screen orientation comes from the auto-rotation setting. onResume reads both again
 * and rebuilds the adapter, so changes made elsewhere apply on return. showSectionIntem shows a
 * dialog of sections and starts a news list for the one chosen.
 */
package com.et.reader.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.preferences.AppPreferences;
import com.sybezo.reader.ui.infoListAdapter;
import com.sybezo.reader.views.HeaderView;
import android.content.Context;

public class AboutUs extends Activity {

	public static Boolean mIsRefresh = false;
	/**
	 * Row labels for the adapter. A row's position, 0 to 3, is what gets passed on to
	 * InfoPageView.
	 */
	static final String[] WORLDCUP2010 = new String[] { "About the app", "About The Times of India", "FAQ", "Terms of use" };
	private ListView listView;
	private infoListAdapter mListAdapter;
	/**
	 * Static, so it holds the preferences of the last instance that ran onCreate. onResume expects
	 * onCreate to have set it.
	 */
	public static SharedPreferences settings;
	private Resources mResources;
	private TextView headerText = null;
	private TextView mTextView = null;
	private RelativeLayout relativelayout;
	private int mColorIndex = 0;

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.infolist_view);
        mResources = getResources();
		settings = getSharedPreferences(mResources.getString(R.string.home_settings_file), Context.MODE_PRIVATE);
		// Selects a row of AppPreferences.allthemes, whose column 0 is used as the background
		// colour. A stored value outside the rows would throw when indexing.
		mColorIndex = settings.getInt(mResources.getString(R.string.SETTINGS_THEME), 0);
		headerText  = (TextView) findViewById(R.id.text_aboutus_header);
		Typeface mGeorgia = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/georgia.ttf");
		headerText.setTypeface(mGeorgia);
		
		relativelayout = (RelativeLayout) findViewById(R.id.TopLavelLayout);
		relativelayout.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
		
		// The default is true, so a missing setting allows free rotation, and only an explicit
		// false locks portrait.
		if(!settings.getBoolean(Constants.SETTINGS_AUTO_ROTATION_ENABLED, true)) {
	        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
     
		listView = (ListView) findViewById(R.id.listView1);
		mListAdapter = new infoListAdapter(this,WORLDCUP2010);
		listView.setAdapter(mListAdapter);
    
         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         	String testHolder= "holder";
 			@Override
 			public void onItemClick(AdapterView<?> parent, final View view,
         			int position, long id) {
                  
         		// Position 2 becomes "2". InfoPageView gets a String, not an int, under "index".
         		String testString = Integer.toString(position); 
         		
         		LaunchInfoView(testString);
         	}
         });
         
    }
    

	@Override
	protected void onResume() {

		super.onResume();
		
		// Read again because the theme may have changed while another activity was on top.
		mColorIndex = settings.getInt(mResources.getString(R.string.SETTINGS_THEME), 0);
		relativelayout.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
		
		// A new adapter is set so that the rows are rebuilt on each resume.
		mListAdapter = new infoListAdapter(this,WORLDCUP2010);
		listView.setAdapter(mListAdapter);
		
		listView.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.TopLavelLayout);
		relativeLayout.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
		
		if(!settings.getBoolean(Constants.SETTINGS_AUTO_ROTATION_ENABLED, true)) {
	        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
		
	}

	
	public void showSectionIntem() {
		final Resources resources = mResources;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Constants.SECTION_SPINNER_HEADER_STR);
		

		final String[] items = resources.getStringArray(R.array.SectionCategories);

		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int item) {
				// The clicked position indexes this comma list. It needs at least as many entries
				// as SectionCategories, and each entry must parse as an integer.
				String[] mCategoryOrder = Constants.DEFAULT_CATEGORIS_ON_HOMEPAGE
						.split(",");
				
				// A HeaderView is built here only to turn a category number into a list index.
				HeaderView mheaherView = new HeaderView(AboutUs.this,null);
				int index = mheaherView
						.sectionHandlerfunction2(Integer.parseInt(mCategoryOrder[item]));
				
				 // Starts the target through an implicit action string. Here "index" is an int,
				 // unlike the String sent by LaunchInfoView.
				 Intent intent = new Intent("com.et.reader.newsfeed.CUSOTMVIEW_LIST_NEW");  
			     intent.putExtra("index", index);                                            
			     startActivity(intent);                                                   
				
				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
		
	}
	
	private void  LaunchInfoView(String postionforInfoLaunch )
	{   
		Intent intent = new Intent(this, InfoPageView.class);
		intent.putExtra("index", postionforInfoLaunch);
		startActivity(intent);
	}
    
}
