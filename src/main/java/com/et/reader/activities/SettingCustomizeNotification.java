/*
 * Lets the user reorder home-page categories in a drag-and-drop list backed by the shared settings
 * file, where keys "0", "1", … hold the category name at each position. onCreate reads those keys,
 * falling back to the resource order, into the static mCategoryContent list handed to
 * DragNDropAdapter, and wires drop, remove and drag listeners onto the DragNDropListView.
 * restoreDefault rewrites every position key and enable flag from
 * Constants.DEFAULT_CATEGORIS_ON_HOMEPAGE and then rebuilds the adapter. Drops and removals are
 * forwarded to the adapter, and the list is redrawn after each.
 */
package com.et.reader.activities;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.R;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.preferences.AppPreferences;
import com.sybezo.reader.ui.DragNDropAdapter;
import com.sybezo.reader.util.DragListener;
import com.sybezo.reader.util.DragNDropListView;
import com.sybezo.reader.util.DropListener;
import com.sybezo.reader.util.RemoveListener;
import com.sybezo.reader.views.HeaderView;

import java.util.ArrayList;

public class SettingCustomizeNotification extends ListActivity {

	/**
	 * These statics are shared by every instance of the activity and outlive it; mCategoryContent
	 * is rebuilt by each onCreate and cleared by restoreDefault.
	 */
	private static String[] mFeedPositions = null;
	private static SharedPreferences settings = null;

	private Typeface mArialfont;
	private Typeface mGeorgiafont;
	private String[] mCategories = null;
	public static ArrayList<String> mCategoryContent ;
	private Resources mResources = null;
	private DragNDropAdapter mAdapater = null;
	private RelativeLayout rel = null;
	private TextView mRestoreButton = null;
	private TextView mSettingHeader = null;
	
	 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		mResources = getResources();
		tracker1 = GoogleAnalyticsTracker.getInstance();
		settings =getSharedPreferences(mResources.getString(R.string.home_settings_file),Context.MODE_PRIVATE);
		setContentView(R.layout.dragndroplistview);
	

		mCategories =mResources.getStringArray(R.array.Categories);
	
		// Sized to the category count because one entry is added per category, read from the
		// position key with the resource name as default.
		mCategoryContent = new ArrayList<String>(mCategories.length);
		rel = (RelativeLayout)findViewById(R.id.TopLavelLayout);;
		mRestoreButton = (TextView)findViewById(R.id.restore_default_button);
		mRestoreButton.setClickable(true);
		mRestoreButton.setOnClickListener(mRestoreListner);
		mSettingHeader = (TextView)findViewById(R.id.text_header);
		 Typeface arialfont = Typeface.createFromAsset(getAssets(), "fonts/arial.ttf");
		 Typeface grorgiaface = Typeface.createFromAsset(getAssets(), "fonts/georgia.ttf");
		 mSettingHeader.setTypeface(grorgiaface,Typeface.NORMAL);
		
		for(int i=0;i<mCategories.length;i++)
		{
			String  temp=""; 
			try{
				String id =  String.valueOf(i);
				temp = settings.getString(id, mCategories[i]);
				mCategoryContent.add(temp);
			}catch(Exception e){
				mCategoryContent.add(mCategories[i]);
			}		  
		}
		// The adapter gets the same list object as mCategoryContent, so restoreDefault can clear
		// and refill it.
		setListAdapter(new DragNDropAdapter(this,
				new int[]{R.layout.dragitem},
				new int[]{R.id.TextView01, R.id.checkbox},
				mCategoryContent
				));
		ListView listView = getListView();
		// The analytics event is sent once at creation whenever the list is a DragNDropListView,
		// before the listeners are set.
		if (listView instanceof DragNDropListView) {
			try{
				if(tracker1!=null)
				tracker1.trackEvent("Header Order changed", "", "", 0);
			}catch (Exception e) {
			}
			
			((DragNDropListView) listView).setDropListener(mDropListener);
			((DragNDropListView) listView).setRemoveListener(mRemoveListener);
			((DragNDropListView) listView).setDragListener(mDragListener);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();

		SharedPreferences settings = getSharedPreferences(mResources.getString(R.string.home_settings_file),Context.MODE_PRIVATE);
		boolean sw  = settings.getBoolean(Constants.SETTINGS_AUTO_ROTATION_ENABLED,true);
		if (!sw){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}

		// The theme index is read from the Constants.SETTINGS_THEME key and must be a valid row of
		// allthemes.
		int mColorIndex = settings.getInt(Constants.SETTINGS_THEME,0);

		rel.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
		
		
	}

	 private static  GoogleAnalyticsTracker tracker1 ;

	/**
	 * Example: with categories [A,B,C,D] and default order "2,0", keys 0 and 1 get C and A and
	 * both are enabled; the loop below puts B at key 2 and D at key 3, disabled; the list becomes
	 * C,A,B,D.
	 */
	private void restoreDefault()
	{
		SharedPreferences settings = getSharedPreferences(
				mResources.getString(R.string.home_settings_file),0);
		String settingvalue = Constants.DEFAULT_CATEGORIS_ON_HOMEPAGE;

		
		mFeedPositions = null;
		SharedPreferences.Editor editor =  settings.edit();
		// true when a category is not part of the default order
		boolean present;
		// Each default entry is parsed as an index into mCategories and must lie in its range, or
		// parsing or indexing throws.
		mFeedPositions =  settingvalue.split(",");
		for (int i=0;i<mFeedPositions.length;i++){
				int index  = Integer.parseInt(mFeedPositions[i]);
				editor.putString(String.valueOf(i),mCategories[index]);
				editor.putBoolean(mCategories[index],true);
				editor.commit();
		}

		// Categories left out of the default order are numbered after it, so the position keys
		// stay contiguous from 0.
		int count  = mFeedPositions.length;
		for(int i = 0;i<mCategories.length;i++){
			present = true;
			for (int j=0;j<mFeedPositions.length;j++){
				int k = Integer.parseInt(mFeedPositions[j]);
				if (k==i) {
					present = false;
					break;
				}		
			}
			if(present)	{
				editor.putBoolean(mCategories[i],false);
				editor.putString(String.valueOf(count), mCategories[i]);
				editor.commit();
				++count;
			}
		}	  
		
		 // The list is read back from the just-committed preferences rather than built in memory,
		 // so it matches exactly what onCreate would load.
		 mCategoryContent.clear() ;
		for(int i=0;i<mCategories.length;i++)
		{
			String  temp=""; 
			try{
				String id =  String.valueOf(i);
				temp = settings.getString(id, mCategories[i]);
				mCategoryContent.add(temp);
			}catch(Exception e){
				mCategoryContent.add(mCategories[i]);
			}		  
		}
		
		// A fresh adapter is set, and the listeners are attached again so drops and removals reach
		// it.
		setListAdapter(new DragNDropAdapter(this,
				new int[]{R.layout.dragitem},
				new int[]{R.id.TextView01, R.id.checkbox},
				mCategoryContent
				));
		ListView listView = getListView();
		if (listView instanceof DragNDropListView) {
			((DragNDropListView) listView).setDropListener(mDropListener);
			((DragNDropListView) listView).setRemoveListener(mRemoveListener);
			((DragNDropListView) listView).setDragListener(mDragListener);
		}
	}
	private android.view.View.OnClickListener mRestoreListner = new android.view.View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// to reset the order
			int id = view.getId();
			restoreDefault(); 
		}
	};
	/**
	 * Forwards the move to the adapter and then invalidates the views so every row redraws in its
	 * new order.
	 */
	private DropListener mDropListener =
		new DropListener() {
		public void onDrop(int from, int to) {
			ListAdapter adapter = getListAdapter();
			if (adapter instanceof DragNDropAdapter) {
				((DragNDropAdapter)adapter).onDrop(from, to);
				getListView().invalidateViews();
			}
		}
	};


	private RemoveListener mRemoveListener =
		new RemoveListener() {
		public void onRemove(int which) {
			ListAdapter adapter = getListAdapter();
			if (adapter instanceof DragNDropAdapter) {
				((DragNDropAdapter)adapter).onRemove(which);
				getListView().invalidateViews();
			}
		}
	};



	/**
	 * Keeps the start-of-drag background in defaultBackgroundColor, though onStopDrag restores the
	 * theme colour instead.
	 */
	private DragListener mDragListener = new DragListener() {

		int backgroundColor = -7829368;
		int defaultBackgroundColor;

		public void onDrag(int x, int y, ListView listView) {

		}

		// The dragged row is hidden and tinted while the drag lasts; onStopDrag makes it visible
		// again.
		public void onStartDrag(View itemView) {
			itemView.setVisibility(View.INVISIBLE);
			defaultBackgroundColor = itemView.getDrawingCacheBackgroundColor();
			itemView.setBackgroundColor(backgroundColor);
			ImageView iv = (ImageView)itemView.findViewById(R.id.ImageView01);
		}

		public void onStopDrag(View itemView) {
			itemView.setVisibility(View.VISIBLE);

			SharedPreferences settings = getSharedPreferences(mResources.getString(R.string.home_settings_file),Context.MODE_PRIVATE);
			int mColorIndex = settings.getInt(getResources().getString(R.string.SETTINGS_THEME),0);
			// The row background is reset to the current theme's first colour, read from the
			// settings file with the resource key.
			itemView.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);

			ImageView iv = (ImageView)itemView.findViewById(R.id.ImageView01);
			if (iv != null) iv.setVisibility(View.VISIBLE);
			ArrayList<String> mCategoryContent = SettingCustomizeNotification.mCategoryContent;
		}
	};


	/**
	 * Opens the app's search list and returns false so the system search dialog is not also shown.
	 */
	@Override
	public boolean onSearchRequested() {
		Intent intent =  new Intent("com.et.reader.search.VIEW_LIST");
		startActivity(intent);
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
		// Handle item selection
		Resources mresouce = getResources();
		switch (item.getItemId()) { 
		case R.id.search_icon:
			Intent intent =  new Intent("com.et.reader.search.VIEW_LIST");
			startActivity(intent);
			
			break;
		case R.id.sections_icon:
			showSectionIntem();
			break;
		case R.id.saved_icon:
			intent = new Intent("com.et.reader.newsfeed.VIEW_FAVORITE_LIST");
			startActivity(intent);
			break;
		case R.id.settings_icon:  
			intent =  new Intent("com.et.reader.settingmain.VIEW_LIST");
			startActivity(intent);
			break;
   
		case R.id.about_icon:
			intent = new Intent("com.et.reader.aboutus.VIEW");
			startActivity(intent);
			break;
		default:
			break;
		}
		return true;
	}
	/**
	 * Same section picker as the search screen: the tapped row picks an entry of the default
	 * category order, and HeaderView turns it into the index sent to the section list.
	 */
	public void showSectionIntem() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Constants.SECTION_SPINNER_HEADER_STR);
		String[] sectionCategories1 = mResources.getStringArray(R.array.SectionCategories);
		builder.setItems(sectionCategories1, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				String []mCategoryOrder = Constants.DEFAULT_CATEGORIS_ON_HOMEPAGE.split(",");
				HeaderView mheaherView = new HeaderView(SettingCustomizeNotification.this,null);
				int index = mheaherView.sectionHandlerfunction2(Integer.parseInt(mCategoryOrder[item]));
				 Intent intent =  new Intent("com.et.reader.newsfeed.CUSOTMVIEW_LIST_NEW");
				 intent.putExtra("index", index);
					startActivity(intent); 
					
				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
}
