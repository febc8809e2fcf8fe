/*
 * Searches for companies by typed text, shows the matches in a list and opens a company details
 * screen for a tapped row. A search tap builds a request address from the encoded text and skips
 * it when the text equals the last search, ignoring case. Otherwise it records the text in the
 * application object and the hint, then loadNewUrl shows a progress dialog and starts FeedsTask.
 * FeedsTask fetches the list through the user manager on a worker thread and, back on the UI
 * thread, installs it with a new GetQuoteAdapter. Each resume re-places one banner view and runs
 * FeedsTaskAd, whose positive answer makes updateLayout show the ad area and raise the list's
 * bottom margin.
 */
package com.et.reader.search;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmeLia.ExpandableBannerAds;
import com.et.reader.activities.GlobalVars;
import com.et.reader.activities.R;
import com.et.reader.models.Company;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.NewsFeedManager;
import com.sybezo.reader.managers.UserManager;

import java.util.ArrayList;

public class GetQuoteActivity extends Activity
{

	private Resources mResources = null;  
	private ArrayList<Company> mFeedList = null;
	private NewsFeedManager mFeedManager = null;  
	private ProgressDialog mProgressDialog;
	private UserManager mUserManager = null;
	private TextView mEmpty;
	private GetQuoteAdapter mFeedAdapter = null;
    private EditText mEditText = null;
    private Button mSerchBtn = null;
    private String mUrl = null;
    final String searchTxt = "Company name";
    /**
     * Starts equal to the placeholder hint, so a first search for that exact text, in any case,
     * sends no request.
     */
    private String mPrevSerchText = "Company name";
    private ListView listView = null;
	public GoogleAnalyticsTracker tracker1;
	private ExpandableBannerAds ad = null;
	private RelativeLayout mAdlayout = null,mAdlayoutparent = null;
	/**
	 * updateLayout acts only when these two differ, so the layout is rebuilt once per change of ad
	 * state rather than on every check.
	 */
	private boolean mDidGetAdPrev = true,mDidGetAd = false;
	private DisplayMetrics mMetrics = null;
	/**
	 * Counts layout rebuilds; while it is zero updateLayout runs even with no change, so its first
	 * call always applies a layout.
	 */
	private int countL = 0;
	private ImageButton mGetQuote = null;
	
    /** 
     * initialize references to standard objects
     */
    @Override    
    public void onCreate(Bundle savedInstanceState)
    {          
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.et_get_quote_list);  
        
        tracker1 = GoogleAnalyticsTracker.getInstance();
		
		mResources = this.getResources();
        mFeedManager = NewsFeedManager.getInstance();
        mUserManager = UserManager.getInstance(this.getApplicationContext());
        mEmpty = (TextView) this.findViewById(R.id.empty);
        mMetrics = mResources.getDisplayMetrics();
    
        listView = (ListView) this.findViewById(R.id.listview_findlist);
        mSerchBtn = (Button)findViewById(R.id.button_findlist_search);
        mEditText = (EditText)findViewById(R.id.editext_findlist_search);
        listView.setItemsCanFocus(false);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setEmptyView(mEmpty);
        mSerchBtn.setOnClickListener(new mSearchClickListner());
        mEditText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        mAdlayout = (RelativeLayout)findViewById(R.id.ad_banner);
        mAdlayoutparent = (RelativeLayout)findViewById(R.id.ad_banner1);
        // The clicked position indexes mFeedList directly, which stays in step with the rows
        // because FeedsTask replaces the list and the adapter together.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
			{
				LaunchNewsFeedActivity(position);
			}
        });
        
        // The cast needs the application object to be a GlobalVars; keeping the last search there
        // lets the hint survive this activity being recreated.
        GlobalVars gv =(GlobalVars) getApplicationContext();  
        if( gv.getSearchedText() == null || gv.getSearchedText().equalsIgnoreCase("Company name"))
        		mEditText.setHint("Company name");
        else
        		mEditText.setHint("Last Searched :"+gv.getSearchedText());
        
      
    }
	/**
	 * Builds the tag "Search/" plus the raw text, so "abc" gives "Search/abc", reports it as a
	 * page view and stores it in Constants.eventTag. Any exception from the tracker is swallowed
	 * so the search still goes ahead, and the tag is stored even when there is no tracker.
	 */
	public void updateAnalytics( String searchtext)
	{
		String analyticsText1 = "Search/"+searchtext;
		
		try
		{
			if( tracker1 != null )
			{
				tracker1.trackPageView(analyticsText1);
			}
		}
		catch (Exception e) 
		{

		}
		
		Constants.eventTag = analyticsText1;
	}
    
    @Override
    protected void onDestroy() 
    {
    	super.onDestroy();
    	
    }
    
    /**
     * Called from onResume, so the banner is placed and a fresh ad check runs each time the
     * activity returns to the foreground.
     */
    private void showAdds()
	{
		getAd();
		new FeedsTaskAd().execute();
	}
    private void getAd() 
    {
		
		// The banner is built once per activity instance and reused on later resumes.
		if(ad == null)
			ad = new ExpandableBannerAds(this,"58","126");
		
		if(ad != null)
		{
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			ad.setLayoutParams(params);
			// Clearing the container first keeps exactly one banner in it and detaches the reused
			// banner so it can be added again.
			mAdlayout.removeAllViews();
			mAdlayout.addView(ad);
			
		}
	}
    
    @Override
    protected void onResume() 
    {
    	super.onResume();
    	showAdds();
    	
    }
    /**
     * Applies the ad state to the layout. With an ad the margin is 50 dp; at density 2.0 that is
     * (int)(50 * 2.0 + 0.5) = 100 pixels, and without one it is 0 and the ad area is GONE. The new
     * params replace the list's existing ones, and the BELOW rule keeps it under the search bar.
     */
    private void updateLayout()
	{	
		if( mDidGetAdPrev != mDidGetAd || countL == 0)
		{
			countL ++;
			mDidGetAdPrev = mDidGetAd;
			float dp=0f;
			if(mDidGetAd)
			{
				dp = 50f;
				mAdlayoutparent.setVisibility(View.VISIBLE);
			}
			else
			{
				dp=0f;
				mAdlayoutparent.setVisibility(View.GONE);	
			}
			
			int pixels  = (int) (dp * mMetrics.density + 0.5f);
			RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			params1.bottomMargin = pixels;
			params1.addRule(RelativeLayout.BELOW, R.id.relativeLayout_findlist_find1);
			listView.setLayoutParams(params1);
		}		
	}
    
    @Override
    protected void onPause() 
    {
    	super.onPause();
    	
    }

	private void loadNewUrl() 
	{
		// Shown before the task is created because FeedsTask captures the current dialog at
		// construction; setCancelable(true) lets the user dismiss it, which does not stop the
		// request.
		mProgressDialog = ProgressDialog.show(GetQuoteActivity.this, "", "Updating...\t\t\t\t\t", true, false);
		mProgressDialog.setCancelable(true);
		new FeedsTask().execute(mUrl);
	}

	private class FeedsTask extends AsyncTask<String, Void, ArrayList<Company>>
	{    
        /**
         * Captured when the task is constructed, so each task knows which dialog it started with
         * and can compare it against one that a later loadNewUrl shows.
         */
        private final ProgressDialog mDialog = mProgressDialog;

        protected ArrayList<Company> doInBackground(String... args)
		{    	
        		// Runs on a worker thread. The result is stored in the field on the UI thread, in
        		// onPostExecute, only with the adapter built from it, so row clicks read that list.
        		return mUserManager.getQuoteList(args[0]);
        }

        protected void onPostExecute(ArrayList<Company> result) 
        {        	
        	mDialog.dismiss();
        	// A load superseded by a later one leaves the later one's dialog and results alone.
        	if (mDialog != mProgressDialog)
        		return;
        	            
            // create and set adapter
      	  if (result == null || result.size() == 0) 
           {
      		  Toast.makeText(GetQuoteActivity.this, Constants.ALERT_MESSAGE_FOR_NO_FEED_SEARCH, Toast.LENGTH_SHORT).show();
           }
        else
        	{
             mFeedList = result;
             mFeedAdapter = new GetQuoteAdapter(GetQuoteActivity.this, mFeedList);
             listView.setAdapter(mFeedAdapter);
         	  // The keyboard is hidden only after results arrive, so it stays open when nothing
         	  // was found.
         	  InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
         	  imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
          }
       }
    }

	/**
	 * Asks the feed manager for an ad response on a worker thread; the answer is written to
	 * mDidGetAd there and read in onPostExecute on the UI thread.
	 */
	private class FeedsTaskAd extends AsyncTask<String, Void, Void>
	{    
        protected Void doInBackground(String... args)
		{    	
        		// The query address is the ad address constant with its placeholder constant
        		// replaced by this screen's fixed value.
        		String queryurl = Constants.AD_URL.replace(Constants.AD_URL_const,"126");
	    		mDidGetAd = mFeedManager.getAdResponse(queryurl);
	            return null; 
        }

        protected void onPostExecute(Void result) 
        {        	
        	// The layout is only updated when the check reports an ad.
        	if(mDidGetAd)
        	updateLayout();
       }
    }
        public class mSearchClickListner implements View.OnClickListener 
        {
     	@Override
     	public void onClick(View v) 
     	{
     		String url1 = null;
     		String str = mEditText.getText().toString();
     	    updateAnalytics(str);
     		url1 = "http://feeds.quotes.example/newsmlcmpdisplay.cms?ticker=%@&pageSize=50&pageNumber=1";
     		  
     		// Uri.encode escapes the text before it goes into the ticker parameter, so "a&b"
     		// becomes "a%26b" and cannot start a new query parameter.
     		String modifiedURL = url1.replace("%@", Uri.encode(str));
     		modifiedURL = modifiedURL.replace(" ", "%20");
     		 
     		// A repeat of the last search, ignoring case, does nothing, so tapping the button
     		// again does not reload the same results.
     		if(!str.equalsIgnoreCase(mPrevSerchText))
     		{
     			mPrevSerchText = str;
     			GlobalVars gv =(GlobalVars) getApplicationContext();
     			gv.setSearchedText(mPrevSerchText);
     			mEditText.setHint("Last Searched :"+mPrevSerchText);
     			
     			// mUrl must be set before loadNewUrl, which reads it when starting the task; the
     			// refresh listener reuses this last value.
     			mUrl = modifiedURL;
     			loadNewUrl();
     		}
     	}

        }
        
      public class subsectionButtonListner implements View.OnClickListener 
      {

   	@Override
   	public void onClick(View v) 
   	{
   		// Requests managed dialog 0, which the platform creates through this activity's
   		// onCreateDialog.
   		showDialog(0);
   	}

      }
    /**
     * On item click open company details activity
     * @param position index of the clicked row
     */
	
    private void LaunchNewsFeedActivity(int position)
    {    	
    	Company feed = null;
        
    	if(mFeedList != null && mFeedList.size()>0)
        	feed =mFeedList.get(position);
        	
    	// Opens the details screen by action name and hands it the chosen company's market item
    	// under the key "DashBoardCompDetails".
    	Intent intent = new Intent("com.et.reader.market.DashBoardCompDetails");         
    	intent.putExtra("DashBoardCompDetails", feed.mMarketItem);
    
    	startActivity(intent);
    }
    
	/**
	 * Reloads the last search address under a new progress dialog, without the text checks the
	 * search button makes.
	 */
	private View.OnClickListener mRefreshButtonListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			loadNewUrl();
		}
	};


}
