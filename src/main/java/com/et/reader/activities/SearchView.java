/*
 * Runs a news search screen: the typed query is URL-encoded onto Constants.SEARCH_URL, fetched on
 * a background AsyncTask through NewsFeedManager, and the returned SearchFeed list is shown in a
 * ListView whose rows open the article in a browser. A separate task asks the ad endpoint whether
 * a banner is available and then resizes the list's bottom margin to make room for it. The loading
 * dialog field mProgressDialog is shared between loadNewUrl and FeedsTask and tells which load is
 * the latest. Theme colour and rotation lock are re-read from the shared settings file on every
 * resume.
 */
package com.et.reader.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmeLia.ExpandableBannerAds;
import com.et.reader.R;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.NewsFeedManager;
import com.sybezo.reader.model.SearchFeed;
import com.sybezo.reader.preferences.AppPreferences;
import com.sybezo.reader.ui.SearchAdapter;
import com.sybezo.reader.views.HeaderView;

import java.util.ArrayList;

public class SearchView extends Activity{

	private Resources  mResources = null;
	
	private ArrayList<SearchFeed> mFeedList = null;
	/**
	 * Holds the list the current adapter was built from; click positions index into it, so it must
	 * be replaced together with the adapter.
	 */
	private ArrayList<SearchFeed> mShownFeedList = null;

	private NewsFeedManager mFeedManager = null;
	private SearchAdapter mFeedAdapter = null;
	private EditText mEditText = null;
	private Button mSerchBtn = null;
	private Button mRefreshBtn = null;
	private String mUrl = null;
	private ProgressDialog mProgressDialog;
	/**
	 * A search runs only when the query differs from this, ignoring case; it is assigned only when
	 * the query matches, so starting from empty it makes an empty query do nothing, and a repeated
	 * non-empty query loads again.
	 */
	private String mPrevSerchText = "";
	private RelativeLayout relative = null;
	public GoogleAnalyticsTracker tracker1;
	private String urlPrefx = "http://news-portal.example";
	private ListView listView = null;
	private int defTimeOut = 0;

	private ExpandableBannerAds ad = null;
	private RelativeLayout mAdlayout = null;
	private RelativeLayout mAdlayoutparent = null;
	
	/**
	 * Starts unlike mDidGetAd so the two flags differ, and updateLayout compares them to decide
	 * whether the list must be laid out again.
	 */
	private boolean mDidGetAdPrev = true;
	private boolean mDidGetAd = false;
	private final static  String ZoneIdListing_search = "100";
	private DisplayMetrics mMetrics = null;
	private TextView mEmpty;
	/**
	 * Counts layout passes in updateLayout; zero forces the first pass even when the ad state has
	 * not changed.
	 */
	private int countL = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_list);
		tracker1 = GoogleAnalyticsTracker.getInstance();
		mResources = getResources();
		mFeedManager = NewsFeedManager.getInstance();
		
		mEmpty = (TextView) findViewById(R.id.empty);
		 mMetrics = mResources.getDisplayMetrics();

		listView = (ListView)findViewById(R.id.listview_findlist);
		mSerchBtn = (Button)findViewById(R.id.button_findlist_search);

		mEditText = (EditText)findViewById(R.id.editext_findlist_search);
		// to avoid dispatch Events	
		listView.setItemsCanFocus(false);	 
		// The empty view set next is shown by the ListView whenever the adapter is missing or has
		// no rows.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setEmptyView(mEmpty);
		relative = (RelativeLayout)findViewById(R.id.relativeLayout_findlist_find1);
		mSerchBtn.setOnClickListener(new mSearchClickListner());
		mEditText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

		mAdlayout = (RelativeLayout)findViewById(R.id.ad_banner);
		mAdlayoutparent = (RelativeLayout) findViewById(R.id.ad_banner1);

		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				LaunchNewsFeedActivity(position);
			}
		});
	}
	
	/**
	 * Prefixes the query with "Search/" for the page view; tracker errors are swallowed so a
	 * failed hit never blocks the search, and the same tag is stored in the static
	 * Constants.eventTag.
	 */
	public void updateAnalytics(String searchtext){
		String analyticsText1 = "Search/" + searchtext;
		try{
			if(tracker1!=null)
				tracker1.trackPageView(analyticsText1);
		}
		catch (Exception e) {}
		Constants.eventTag = analyticsText1;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	private void showAdds(){
		// Once an ad has been found, later resumes skip both the banner rebuild and the ad
		// request.
		if(!mDidGetAd){
			getAd(); 
			new FeedsTaskAd().execute();	
		}
	}
	/**
	 * The banner view is built once per activity and then re-inserted, after removeAllViews, so
	 * mAdlayout never holds it twice.
	 */
	private void getAd(){
		if(ad==null)
			ad = new ExpandableBannerAds(SearchView.this,"58",ZoneIdListing_search); 
		if(ad!=null){
			RelativeLayout.LayoutParams adParams = 
				new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			ad.setLayoutParams(adParams);
			mAdlayout.removeAllViews();
			mAdlayout.addView(ad); 
		}
	}		 
	@Override
	protected void onResume() {
		super.onResume();
		// Ad loading is started before the settings are read, so the ad request runs while
		// orientation and theme are applied.
		showAdds();
		
		SharedPreferences settings = getSharedPreferences(mResources.getString(R.string.home_settings_file),Context.MODE_PRIVATE);
		boolean sw  = settings.getBoolean(Constants.SETTINGS_AUTO_ROTATION_ENABLED,true);
		if (!sw){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}

		int mColorIndex = settings.getInt(getResources().getString(R.string.SETTINGS_THEME),0);		
		// The first column of the chosen theme row is used as the background colour; the stored
		// index must be a valid row of allthemes.
		relative.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
	}
	private void updateLayout(){
		// Relayout happens on the first pass or when the ad result changed; the previous value is
		// stored so the same result does not relayout again.
		if(mDidGetAdPrev!=mDidGetAd || countL==0){
			++countL;
			mDidGetAdPrev = mDidGetAd;
			float dp = 0;
			if(mDidGetAd){
				dp = 50;
				mAdlayoutparent.setVisibility(View.VISIBLE);
			}else{
				dp = 0	;
				mAdlayoutparent.setVisibility(View.GONE);
			}
			// Converts dp to pixels with rounding: at density 1.5, 50 dp gives 1.5 × 50 + 0.5 =
			// 75.5, cast to 75 px; with no ad the margin is 0.
			int pixels = (int) (mMetrics.density * dp + 0.5f);
			LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT); 
			params.bottomMargin = pixels; 
			params.addRule(RelativeLayout.BELOW, R.id.relativeLayout_findlist_find1);
			listView.setLayoutParams(params);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	private void loadNewUrl(){

		// The dialog must be stored in mProgressDialog before the task is created, because
		// FeedsTask copies the field when it is constructed.
		mProgressDialog = ProgressDialog.show(SearchView.this, "", "Updating...\t\t\t\t\t", true, false);
		mProgressDialog.setCancelable(true);
		// start the task
		new FeedsTask().execute(mUrl);
	}
	
	/**
	 * Each instance remembers the dialog current when it was created, so a result can be matched
	 * to the load that started it.
	 */
	private class FeedsTask extends AsyncTask<String, Void, ArrayList<SearchFeed>> {
		private final ProgressDialog mDialog = mProgressDialog;

		@Override
		protected ArrayList<SearchFeed> doInBackground(String... mUrl) {

			// Runs off the UI thread. The list is returned and stored in the field in onPostExecute.
			return mFeedManager.retrieveSearchFeed(mUrl[0]);
		}

		@Override
		protected void onPostExecute(ArrayList<SearchFeed> result) {

			// The task's own dialog is always dismissed first; if the user tapped search twice,
			// the first task closes its dialog, sees it is no longer mProgressDialog and leaves
			// the newer load's state untouched.
			mDialog.dismiss();
			// A load superseded by a later one leaves the later one's dialog and results alone.
			if (mDialog != mProgressDialog)
				return;
			mFeedList = result;

			// A null or empty result keeps the previous adapter on screen and only shows the
			// no-results toast; the keyboard is hidden only when results arrive.
			if((mFeedList != null) && (mFeedList.size()!=0)){
				mShownFeedList = mFeedList;
				mFeedAdapter = new SearchAdapter(SearchView.this,mShownFeedList);

				listView.setAdapter(mFeedAdapter);

				InputMethodManager imm = (InputMethodManager)getSystemService(
						Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
			}
			else{
				Toast.makeText(SearchView.this,Constants.ALERT_MESSAGE_FOR_NO_FEED_SEARCH, Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * doInBackground sets mDidGetAd off the UI thread, and onPostExecute then reads it on the UI
	 * thread through updateLayout.
	 */
	private class FeedsTaskAd extends AsyncTask<String, Void, Void> {
		@Override
		protected Void doInBackground(String... mUrl) {
			// The zone id placeholder in the ad URL template is replaced with this screen's zone
			// before the request is made.
			String qurl = Constants.AD_URL.replace(Constants.AD_URL_const, ZoneIdListing_search);
			mDidGetAd =  mFeedManager.getAdResponse(qurl);
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			updateLayout();
		}
	}

	private View.OnClickListener mRefreshButtonListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			loadNewUrl();
		}
	};

	public class mSearchClickListner implements View.OnClickListener{

		@Override
		public void onClick(View view) {
			String textTobeSearched = mEditText.getText().toString();
			updateAnalytics(textTobeSearched);
			// Uri.encode already escapes spaces; the later replace only affects any literal space
			// left in the assembled URL.
			String url = Constants.SEARCH_URL + Uri.encode(textTobeSearched);
			url = url.replace(" ", "%20");
			if(!(textTobeSearched.equalsIgnoreCase(mPrevSerchText))){
				mUrl = url;
				loadNewUrl();
			}else{
				mPrevSerchText = textTobeSearched;
			}


		}
	}

	@Override  
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_minus_section, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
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
	public class subsectionButtonListner implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			showDialog(0);
		}	 
	}
	/**
	 * The tapped row index selects an entry of the comma-separated default category order, so that
	 * string needs at least as many entries as SectionCategories; the parsed id goes through
	 * HeaderView.sectionHandlerfunction2 and the result is passed as the "index" extra.
	 */
	public void showSectionIntem() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Constants.SECTION_SPINNER_HEADER_STR);
		String[] sectionCategories1 = mResources.getStringArray(R.array.SectionCategories);
		builder.setItems(sectionCategories1, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				String []mCategoryOrder = Constants.DEFAULT_CATEGORIS_ON_HOMEPAGE.split(",");
				HeaderView mheaherView = new HeaderView(SearchView.this,null);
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

	/**
	 * Builds prefix/seopath/articleshow/msid.cms from the tapped feed and hands it to whatever app
	 * handles ACTION_VIEW for that URI.
	 */
	private void LaunchNewsFeedActivity(int position){
		// Position indexes mShownFeedList, which is the list the current adapter was built from.
		SearchFeed tempfeed = mShownFeedList.get(position);
		String tempSeoPath = tempfeed.getSeopath();
		String tempMsid = tempfeed.getMsid();
		String urlStr = urlPrefx + '/'+ tempSeoPath + "/articleshow/"+ tempMsid + ".cms" ;
		
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr));
		startActivity(browserIntent);
	}
}
