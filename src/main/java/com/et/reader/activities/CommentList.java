/*
 * Shows the comments (or reviews) for one news item named by the launching intent's extras. On
 * every resume, it applies the saved colour and rotation settings, starts a background ad check
 * and starts a background comment download through the shared NewsFeedManager. When the download
 * finishes, the list is rebuilt as a sectioned CustomAdapter, and the post-comment form can be
 * toggled in above it. Three fields are written on worker threads and read later on the UI thread
 * in onPostExecute: mFeedList, mDidGetAd and mShouldRefresh. updateLayout and ViewInflater size
 * the list's bottom margin from the ad state and the fullscreen state.
 */
package com.et.reader.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmeLia.ExpandableBannerAds;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.NewsFeedManager;
import com.sybezo.reader.model.CommentsFeed;
import com.sybezo.reader.model.Feed;
import com.sybezo.reader.preferences.AppPreferences;
import com.sybezo.reader.ui.CommentPostAdapter;
import com.sybezo.reader.ui.CommentsFeedAdapter;
import com.sybezo.reader.ui.CustomAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CommentList extends BaseActivity
{
	
	private ListView testlistView;
	private CommentsFeed mCommentFeed;
	private ArrayList<CommentsFeed> mFeedList;
	private ArrayList<Feed> 		mFeeds;
	/**
	 * Falls back to "0000000" when the intent has no "newsId" extra, so the comment URL built in
	 * loadNewUrl always has an id segment.
	 */
	private String newsId = null;
	private String mUrl;
	private NewsFeedManager mNewsManager;
	private CommentsFeedAdapter mFeedAdapter = null;
	private CommentPostAdapter mPostFeedAdapter = null;
	private ProgressDialog mProgressDialog;
	/**
	 * Read from the "index" extra (default 0) and passed on unchanged to the custom list activity.
	 */
	private int mPositionIndex = 0;
	private static final String ZoneIdListing_comment = "101";
	private TextView mTextHeader = null;
	private View     mLineStrip  = null;
	private TextView mbackButton = null;
	private String noCommentsMsgString = null;
	private TextView commentCountText = null;

	private CustomAdapter mCustomAdapter = null;

	/**
	 * "0" shows the Add comment button and titles the list "Comments", as "1" does. Any other
	 * value titles it "Reader's reviews", and "3" turns showHidePostComment into a no-op. It is
	 * dereferenced with equalsIgnoreCase in several places, so the "rotType" extra must be
	 * present.
	 */
	private String rotType;

	int mColorIndex;
	int defTimeOut = 0;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_list_view);	
		
		testlistView = (ListView) findViewById(R.id.comment_feed_layout);
		testlistView.setItemsCanFocus(true);
		
		// MyGestureDetector returns false for single taps, so the listener returns false and the
		// list handles touches as usual.
		gestureDetector = new GestureDetector(new MyGestureDetector());
        gestureListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
            	
                if (gestureDetector.onTouchEvent(event)) {
                    return true;
                }
                return false;
            }
        };
        testlistView.setOnTouchListener(gestureListener);
        
        mRefreshDatelineTextView = (TextView)findViewById(R.id.refresh_detail_text);
    	mRefreshBtn = (Button) findViewById(R.id.refresh_button_full);
    	mRefreshBtn.setOnClickListener(mRefreshButtonListener);
    	mAdlayout =(RelativeLayout) findViewById(R.id.ad_banner);
		mAdlayoutparent =(RelativeLayout) findViewById(R.id.ad_banner1);
    	mMetrics = getResources().getDisplayMetrics();
    	mBottomBar = (LinearLayout)findViewById(R.id.botton_nav_bar);
    	mPostcommentButton = (TextView) findViewById(R.id.add_comment_button);
    	mPostcommentButton.setOnClickListener(mAddCommentListner);
    	
    	 mNewsManager = NewsFeedManager.getInstance();

    	mTextHeader = (TextView)findViewById(R.id.comment_text_header);	
    	mLineStrip  =  findViewById(R.id.line_View01);
    	
		mCustomAdapter = new CustomAdapter(this);
    	commentCountText = (TextView)findViewById(R.id.comment_count_text);
		// getExtras() is dereferenced with no null check, so this activity must be started with an
		// extras bundle.
		noCommentsMsgString = this.getIntent().getExtras ().getString("nocommentmsg");
		
		 getWindowManager().getDefaultDisplay(); 
		 
		mPositionIndex = this.getIntent().getExtras().getInt("index", 0);
		newsId = this.getIntent().getExtras().getString("newsId");
		
		if(newsId ==null)
			newsId =  "0000000";
		
		mbackButton = (TextView) findViewById(R.id.comments_back_button);
		
		
		mbackButton.setOnClickListener( new View.OnClickListener(){
			@Override
			public void onClick( View v)
			{
				finish();
			}
		});
		
		
		Typeface.createFromAsset(getAssets(),"fonts/arial.ttf");

		Typeface georgiaface = Typeface.createFromAsset(getAssets(),"fonts/georgia.ttf");
		
		
		TextView commentHeaderText = (TextView)findViewById(R.id.comment_text_header);
		this.getIntent().getExtras ().getString("heading");

		commentHeaderText.setText(this.getIntent().getExtras ().getString("heading"));
		
		String rottype = this.getIntent().getExtras().getString("rotType");
		rotType = rottype;
		
		String CommentCountStr = this.getIntent().getExtras().getString("commentCount");

		// The count is shown in parentheses, e.g. "12" becomes " (12)"; when the extra is absent
		// the view keeps its layout text.
		if(CommentCountStr!=null)
		{
				CommentCountStr = " ("+CommentCountStr+")";

				commentCountText.setText(CommentCountStr);
		}
		

		commentHeaderText.setTypeface(georgiaface);
		
commentCountText.setTypeface(georgiaface);
	
// Only rotType "0" offers posting here; FeedTask.onPostExecute re-shows the button under the same
// condition after each load.
if (rottype.equalsIgnoreCase("0")) { 
	mPostcommentButton.setText("Add comment");
}
else{
	mPostcommentButton.setVisibility(View.GONE);
	}
}


private void LaunchNewsFeedActivity(int position)
{
}

@Override
public void onDestroy()
{

	super.onDestroy();
}

/**
 * Starts the custom list screen by intent action, carrying the position index from the "index"
 * extra.
 */
private void LauchCustomListView()
{
Intent intent = new Intent("com.et.reader.newsfeed.CUSOTMVIEW_LIST_NEW");
intent.putExtra("index", mPositionIndex);

startActivity(intent);



}


	//do theme
	
private void updateTheme()
{
	//theme related
	RelativeLayout linearHeader = (RelativeLayout)findViewById(R.id.whitestripView);
	SharedPreferences settings1 = getSharedPreferences(getResources().getString(R.string.home_settings_file),MODE_PRIVATE);

	// The stored index (default 0) selects a row of AppPreferences.allthemes; column 0 colours the
	// backgrounds, and column 1 colours the header text, the count text and the line strip.
	mColorIndex = settings1.getInt(Constants.SETTINGS_THEME, 0);
//theme ends
	
	mTextHeader.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
	commentCountText.setTextColor(AppPreferences.allthemes[mColorIndex][1]);

	mTextHeader.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
	mLineStrip.setBackgroundColor(AppPreferences.allthemes[mColorIndex][1]);


	
	RelativeLayout backgroundLayout = (RelativeLayout)findViewById(R.id.comment_background_view);

	
backgroundLayout.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);

linearHeader.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);

// Re-read on every resume: with auto-rotation off, the screen is locked to portrait; with it on
// (the default), the orientation is left to the system.
if(!settings1.getBoolean(Constants.SETTINGS_AUTO_ROTATION_ENABLED,true))
{
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
}
else
{
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
}
//autorotation

testlistView.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);

	
	
	
	
	
	
	
	
}



@Override
public void onConfigurationChanged(Configuration newConfig) 
{
	
	super.onConfigurationChanged(newConfig);
	
	 getWindowManager().getDefaultDisplay(); 
	
}

/**
 * Labels the list with the manager's last retrieval time; a null or unparseable timestamp falls
 * back to the current time.
 */
private void onDataRefresh()
{
	SimpleDateFormat sdb = new SimpleDateFormat(Constants.DATEFORMAT_DB);	
	Date date1;
	String datestr = mNewsManager.getRetrieveTimestamp();
	try
	{
		if(datestr!=null)
			date1 = sdb.parse(datestr);
		else
			date1 = new Date();
	} catch (ParseException e) 
	{
		date1 = new Date();
	} 

	// The warning appears only after a user-requested refresh whose timestamp is more than 8000 ms
	// old, meaning the manager returned stored data; e.g. a timestamp 30 s old gives 30000 > 8000,
	// so the toast shows.
	if (mShouldRefresh && datestr!=null)
	{
		Date temp = new Date();
		if((temp.getTime()-date1.getTime()) > 8000L)
		{
			Toast.makeText(getApplicationContext(), "No network connection.Showing cached data.", Toast.LENGTH_LONG).show();
		}
	}
	
	SimpleDateFormat sdf = new SimpleDateFormat(Constants.DATEFORMAT_REFRESH);	
	String dateString = sdf.format(date1);
	// If the refresh format produces AM/PM markers, they are lowercased, e.g. "5:30 PM" becomes
	// "5:30 pm".
	dateString = dateString.replace("PM", "pm");
	dateString = dateString.replace("AM", "am");
	
	mRefreshDatelineTextView.setText("Updated " + dateString);
	
}
	private void showAdds()
	{
		// A new task is made on each call because an AsyncTask instance can be executed only once.
		FeedsTaskAd mAddTask = new FeedsTaskAd();
		mAddTask.execute();

	}
	private ExpandableBannerAds ad = null;
	/**
	 * Builds an ExpandableBannerAds view with the fixed arguments "58" and "126" and centres it
	 * horizontally.
	 */
	private void getAds()
	{
		ad = new ExpandableBannerAds(CommentList.this, "58", "126");

		if (ad != null) 
		{
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			ad.setLayoutParams(params);
			// Show the floating ad at the bottom of the screen
			mAdlayout.removeAllViews();
			mAdlayout.addView(ad);
			
		}
	}
	@Override
	public void onResume() 
	{
		super.onResume();
		
		// The ad check, the colour and rotation settings and the comment load all run again on
		// each resume. The two tasks are independent, so their onPostExecute calls may finish in
		// either order.
		showAdds();
			updateTheme();
			loadNewUrl();
	}

	private void loadNewUrl()
	{
		// The dialog is indeterminate and made cancelable after it is shown;
		// FeedTask.onPostExecute dismisses it.
		mProgressDialog = ProgressDialog.show(this, "", "Updating...\t\t\t\t\t", true, false);
		mProgressDialog.setCancelable(true);
		
		// The URL is COMMENT_URL + newsId + "&type=usr". mUrl must be set before execute because
		// FeedTask reads the field, not its params.
		String testString = Constants.COMMENT_URL+newsId+"&type=usr";
		mUrl = testString;
		FeedTask mListTask = new FeedTask();

		mListTask.execute(mUrl);
		
	}


@Override
public boolean onSearchRequested() {
	
	// The search key starts the search list activity by intent action.
	Intent intent = new Intent("com.et.reader.search.VIEW_LIST");
	startActivity(intent);
	return false;
	}

public void showSectionIntem( ) 
{
	// Lists the SectionCategories string array; choosing an entry splits
	// DEFAULT_CATEGORIS_ON_HOMEPAGE and then just closes the dialog.
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setTitle(Constants.SECTION_SPINNER_HEADER_STR);
	

	String[] sectionCategories = getResources().getStringArray(R.array.SectionCategories);
	
	builder.setItems(sectionCategories, new DialogInterface.OnClickListener() 
	{
	    @Override
	    public void onClick(DialogInterface dialog, int item) 
	    {
	        
	        
	        String sectionMap = Constants.DEFAULT_CATEGORIS_ON_HOMEPAGE;
	        
	        String map[] = sectionMap.split(",");
	        
	        dialog.dismiss();
	        
	    }
	});
	AlertDialog alert = builder.create();
	alert.show();
}



private int mPostcommentCount = 0;
private TextView mPostcommentButton = null;
/**
 * Set by the refresh button, passed to retrieveCommentList, read by onDataRefresh for the
 * cached-data toast, and reset in FeedTask.onPostExecute.
 */
private Boolean mShouldRefresh = false;
private TextView mRefreshDatelineTextView = null;
private Button mRefreshBtn = null;

private View.OnClickListener mRefreshButtonListener = new View.OnClickListener() {

	@Override
	public void onClick(View v) {
		mShouldRefresh = true;
		loadNewUrl();
	}
};
private RelativeLayout mAdlayout = null;


private RelativeLayout mAdlayoutparent = null;

private AlertDialog alert = null;

private DisplayMetrics mMetrics = null;



/**
 * True while ViewInflater has the window in fullscreen; updateLayout uses it to choose the bottom
 * margin.
 */
private boolean inflateView = false;
private LinearLayout mBottomBar = null;

private boolean mDidGetAd = false;
/**
 * mDidGetAdPrev starts as the opposite of mDidGetAd and countL starts at 0, so the first
 * updateLayout always applies a layout.
 */
private boolean mDidGetAdPrev = true;
private int countL =0;

/**
 * Toggles mPostcommentCount between 0 and 1. Opening places the post form section ahead of any
 * loaded comments; closing rebuilds the list with comments only. Each branch makes a fresh
 * CustomAdapter because sections are only ever added.
 */
public void showHidePostComment()
{
	if(rotType.equalsIgnoreCase("3"))
		return ;
	
	if(mPostcommentCount == 0)
	{
		String postcomment = null;
		
		if(rotType.equalsIgnoreCase("0"))
			postcomment = "Post your comment";
		else
			postcomment = "Write your review";
		
		mPostcommentCount = 1;
	
		mPostFeedAdapter = null;
		
		// The post adapter receives the loaded list, the news id, rotType and the open state (1).
		mPostFeedAdapter = new CommentPostAdapter(this,this,mFeedList,newsId,rotType,mPostcommentCount);

		mCustomAdapter = null;
		
		mCustomAdapter = new CustomAdapter(this);
		
		mCustomAdapter.addSection(postcomment, mPostFeedAdapter);

		if(mFeedList != null && mFeedList.size() != 0)
		{
			// Reuses the adapter from the last load when there is one, so the same comment data
			// backs both sections.
			if(mFeedAdapter == null)
				mFeedAdapter = new CommentsFeedAdapter(this,mFeedList);

			mCustomAdapter.addSection("Comments", mFeedAdapter);

		}
		testlistView.setAdapter(mCustomAdapter);
	
	}
	else
	{
		mPostcommentCount = 0;
		
		
		mCustomAdapter = null;
		
		mCustomAdapter = new CustomAdapter(this);
		
		
		// Re-shows the add button that mAddCommentListner hid when the form opened.
		mPostcommentButton.setVisibility(View.VISIBLE);
		if(mFeedList != null && mFeedList.size() != 0)
		{
			mFeedAdapter = new CommentsFeedAdapter(this,mFeedList);
			mCustomAdapter.addSection("Comments", mFeedAdapter);
		}
		testlistView.setAdapter(mCustomAdapter);
	}
}




private View.OnClickListener mAddCommentListner = new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		showHidePostComment();
		// The button is hidden after the toggle, so it stays hidden while the form is showing.
		mPostcommentButton.setVisibility(View.GONE);
	}
};

/**
 * Builds the thank-you dialog into the alert field without showing it; OK cancels it.
 */
private void createAlert()
{
AlertDialog.Builder builder = new AlertDialog.Builder(this);
builder.setTitle("Thank you");
builder.setMessage("We appreciate you taking time to post your opinion on this article. Your comment will shortly appear and we will also send you an email confirmation for the same")
       .setCancelable(false)
       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
           @Override
           public void onClick(DialogInterface dialog, int id) {
               dialog.cancel();
           }
       });

alert = builder.create();
}
private void updateLayout()
{
	// Re-applies the layout only on the first call or when the ad result changed since the last
	// applied state.
	if( mDidGetAdPrev != mDidGetAd || countL == 0)
	{
		countL++;
		mDidGetAdPrev = mDidGetAd;
		float dp1 = 0;
	
	// Bottom margins in dp: ad shown is 50 in fullscreen and 82 otherwise; no ad is 0 in
	// fullscreen and 32 otherwise.
	if(mDidGetAd)
	{
		mAdlayoutparent.setVisibility(View.VISIBLE);
		if(inflateView)
		{
			dp1 = 50;
		}
		else
		{
			dp1 = 82;
		}
	}
	else
	{
		mAdlayoutparent.setVisibility(View.GONE);
		if(inflateView)
		{
			dp1 = 0;
		}
		else
		{
			dp1 = 32;
		}
	}
	
	// Converts dp to px with rounding, e.g. density 1.5 and 82 dp gives 123.0 + 0.5, truncated to
	// 123.
	int pixels1 = (int) (mMetrics .density * dp1 + 0.5f);
	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	params.bottomMargin = pixels1;
	// Keeps the list anchored below the add comment button while only the margin changes.
	params.addRule(RelativeLayout.BELOW,R.id.add_comment_button);
	testlistView.setLayoutParams(params); // causes layout update
	}
}
/**
 * Flips fullscreen on or off. Fullscreen hides the bottom bar and pins the ad to the bottom;
 * leaving it shows the bar and puts the ad above it. Margins follow the same dp table as
 * updateLayout, but mDidGetAdPrev is not updated here.
 */
private void ViewInflater()
{
	inflateView = !inflateView;
	if(inflateView)
	{
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

	mBottomBar.setVisibility(View.GONE);
	float dp1 = 0;
	if(mDidGetAd)
	{
		dp1 = 50;
		mAdlayoutparent.setVisibility(View.VISIBLE);
		RelativeLayout.LayoutParams relativeParamsAd = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		relativeParamsAd.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		mAdlayoutparent.setLayoutParams(relativeParamsAd);
	}
	else
	{
		dp1 = 0;
		mAdlayoutparent.setVisibility(View.GONE);
	}
	
	
	int pixels1 = (int) (mMetrics .density * dp1 + 0.5f);
	RelativeLayout.LayoutParams relativeParams =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	relativeParams.bottomMargin = pixels1;
	relativeParams.addRule(RelativeLayout.BELOW,R.id.add_comment_button);
	testlistView.setLayoutParams(relativeParams);
	}
	else
	{
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mBottomBar.setVisibility(View.VISIBLE);
		
		float dp1 = 0;
		if(mDidGetAd)
		{
			mAdlayoutparent.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams relativeParamsAd = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			relativeParamsAd.addRule(RelativeLayout.ABOVE,R.id.botton_nav_bar);
			mAdlayoutparent.setLayoutParams(relativeParamsAd);
			dp1 = 82;
		}
		else
		{
			mAdlayoutparent.setVisibility(View.GONE);
			dp1 = 32;
		}
		
		int pixels1 = (int) (mMetrics .density * dp1 + 0.5f);
		RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		relativeParams.bottomMargin = pixels1;
		relativeParams.addRule(RelativeLayout.BELOW,R.id.add_comment_button);
		testlistView.setLayoutParams(relativeParams);
	}
}

private GestureDetector gestureDetector;
View.OnTouchListener gestureListener;

/**
 * Returning false from onSingleTapUp lets taps reach the list's own item handling.
 */
class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onSingleTapUp(MotionEvent e) 
    {  
        return false;
    }




}


	
/**
 * Downloads the comment list off the UI thread, then rebuilds the list adapter on the UI thread.
 */
private class FeedTask extends AsyncTask<String, Void,Void> 
{
	@Override
	protected Void doInBackground(String... params)
	{
		// Runs on a worker thread and reads the mUrl field rather than the passed parameter;
		// loadNewUrl sets both to the same value.
		mFeedList = mNewsManager.retrieveCommentList(mUrl,mShouldRefresh);
		return null;
	}

	@Override
	protected void onPostExecute(Void featureList) 
	{

		// Runs on the UI thread after doInBackground, so it can safely touch views and dismiss the
		// dialog.
		mProgressDialog.dismiss();
		onDataRefresh();
		
		// Reset only after onDataRefresh has read the flag for its toast decision.
		mShouldRefresh = false;
		// The rebuilt adapter has no post form section, so the count returns to 0 and the next tap
		// on the add button opens the form.
		mPostcommentCount=0;
		mCustomAdapter = new CustomAdapter(CommentList.this);
		if(rotType.equalsIgnoreCase("0"))
			mPostcommentButton.setVisibility(View.VISIBLE);
		
	
		if(mFeedList != null && mFeedList.size() != 0)
		{
		
			mFeedAdapter = new CommentsFeedAdapter(CommentList.this,mFeedList);
			String commentStr=null;
			
			if(rotType.equalsIgnoreCase("0"))//article
					commentStr = "Comments";
			else if(rotType.equalsIgnoreCase("1"))
			commentStr = "Comments";
			else 
				commentStr = "Reader's reviews";
			

			mCustomAdapter.addSection(commentStr, mFeedAdapter);
		}

	else
		Toast.makeText(CommentList.this, noCommentsMsgString, Toast.LENGTH_LONG).show();
		
		testlistView.setAdapter(mCustomAdapter);
	}
}


private class FeedsTaskAd extends AsyncTask<String, Void, Void> 
{

	@Override
	protected Void doInBackground(String... params) {
		// Substitutes "126" for the AD_URL_const placeholder before asking the manager whether an
		// ad is available.
		String queryurl = Constants.AD_URL.replace(Constants.AD_URL_const,"126");
		mDidGetAd = mNewsManager.getAdResponse(queryurl);
		return null;
	}

	
	@Override
	protected void onPostExecute(Void featureList) 
	{

		// Margins and ad container visibility are set before the banner view is inserted.
		updateLayout();
		if(mDidGetAd)
		{
			getAds();
		}
	}

}

}
