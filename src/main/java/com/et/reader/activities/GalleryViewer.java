/*
 * Shows a photo gallery one picture at a time in a two-slot ViewFlipper, with captions, a position
 * counter, favourite, share and comment controls, and a bottom ad banner. onCreate wires the views
 * and listeners and reads the intent extras, and onResume starts FeedsTask, which loads the photo
 * list either over the network through NewsFeedManager or from the intent when mIsFav is 1. Arrow
 * buttons and fling gestures move mPhotoIndex, swap the active slot in mViewIndex and call
 * uploadImage, which shows a cached bitmap or starts BitmapDownloaderTask. A tap in the middle
 * band of the screen toggles fullscreen, and the ad request result sets the flipper's bottom
 * margin.
 */
package com.et.reader.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.dalmeLia.ExpandableBannerAds;
import com.dalmeLia.GAdElements;
import com.dalmeLia.GalleryAds;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.NewsFeedManager;
import com.sybezo.reader.model.PhotoFeed;
import com.sybezo.reader.model.PhotoGalleyFeed;
import com.sybezo.reader.preferences.AppPreferences;
import com.sybezo.reader.views.HeaderView;
import com.sybezo.reader.views.HeaderView.OnTabChangeListener;

import java.util.ArrayList;
import android.content.Context;

public class GalleryViewer extends Activity{

	private TextView mCaption_first;
	private TextView mCaption_second;
	/**
	 * Zero-based position of the shown photo in mPhotoFeed, valid from 0 to mMaxIndex once the
	 * list is loaded; it comes from the "position" extra or from saved state.
	 */
	private int mPhotoIndex;
	/**
	 * Which flipper slot holds the current photo, 0 for the first and 1 for the second; it toggles
	 * on every move and is read again when a download finishes.
	 */
	private int  mViewIndex;
	/**
	 * Last valid photo index, size minus one, set when FeedsTask succeeds; it is 0 before that.
	 */
	private int mMaxIndex;
	private ScrollView mScrollView_first;
	private ScrollView mScrollView_second;
	private ViewFlipper mGalleryFlipper;
	private ImageView mImageView_first;
	private ImageView mImageView_second;
	private ProgressBar mImageProgress_first;
	private ProgressBar mImageProgress_second;
	private PhotoGalleyFeed mGalleryFeed;
	private NewsFeedManager mFeedManager;
	/**
	 * SWIPE_MIN_DISTANCE and SWIPE_MAX_OFF_PATH are in dp and are scaled by the screen density in
	 * onFling, while SWIPE_THRESHOLD_VELOCITY is compared unscaled with the fling velocity in
	 * pixels per second.
	 */
	private static final int SWIPE_MIN_DISTANCE = 50;
	private static final int SWIPE_MAX_OFF_PATH = 100;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	private AlertDialog alertView;
	private AlertDialog alertViewForFont;
	/**
	 * Stays null until FeedsTask.doInBackground fills it; every method that indexes it relies on
	 * the load having finished.
	 */
	private ArrayList<PhotoFeed> mPhotoFeed=null;
	private String mCaption ="";
	private GestureDetector gestureDetector;
	private Button mFavBtn=null;
   	private Button mSharebtn=null;
   	private Button mFontButton=null;
   	private Button mleftMovementButton=null;
   	private Button mrightMovementButton=null;
   	private ProgressDialog mProgressDialog;
   	final String[] ShareList = { "Facebook", "Twitter", "Mail" };
   	final String[]FontArrayList = {"Small","Medium","Large","Huge"};
   	private HeaderView mHeaderView=null;
   	private TextView mTextIndexAtTop;
   	private int mPositionIndex = 0;
   	private long lastTouchTime = -1;
   	private Animation slideLeftIn;
   	private Animation slideLeftOut;
   	private Animation slideRightIn;
   	private Animation slideRightOut;
   	private boolean inflateImage = false;
   	private LinearLayout		mBottomBarLayout = null;
   	private RelativeLayout		mUpperLayout = null;
   	/**
   	 * 1 when the gallery is opened from the favourites list; in that mode mGalleryFeed is not read
   	 * from the intent and the photos come from the "photofeed" extra.
   	 */
   	private int	mIsFav = 0;
   	/**
   	 * Whether the current photo is a favourite; the button flips it and setFavoriteFlag resets it
   	 * from the stored favourites on each image shown.
   	 */
   	private boolean mIsFavorite = false;
    private String mSlideShowLinkUrl = "";
    private Button mCommentButton = null;
    /**
     * Display height in pixels at creation, which defines the tap band in onSingleTapConfirmed.
     */
    private int mHeight=0;
    private String mCommentCount ="";
    private TextView  commentTextView  = null;
    private int defTimeOut=0;
    /**
     * Bitmap of the current photo, or null while it is still downloading; addToFavorites saves it
     * with the feed.
     */
    private Bitmap bitmapFav =null;
    public String mAnalyticsSubText = null;
    private String mAnalyticsFullText = null;
    private RelativeLayout mAdlayout = null;
    /**
     * mAdlayout holds the banner view, and mAdlayoutParent is the container that is shown or
     * hidden and repositioned with the ad state.
     */
    private RelativeLayout mAdlayoutParent = null;
    private ExpandableBannerAds mAdBottom101 =null;
    GalleryAds gad=null;
    ArrayList<GAdElements> adElements =null;
    private static final String analyticsText = "analyticsText";
    private static final String zoneIdGallery = "104";
    /**
     * Used to turn dp margins and swipe distances into pixels.
     */
    private DisplayMetrics metrics = null;

  	@Override
    public void onCreate(Bundle savedInstanceState) 
  	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_flipper);
        metrics = getResources().getDisplayMetrics();
        slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
        slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
        slideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
        slideRightOut = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);
        
        mBottomBarLayout = (LinearLayout)findViewById(R.id.buttonbar_login);
        mUpperLayout = (RelativeLayout)findViewById(R.id.relativeLayout_subsection);
        mHeaderView = (HeaderView)findViewById(R.id.header_view);
        Display display = getWindowManager().getDefaultDisplay(); 
        // Read once here and not refreshed on rotation.
        mHeight = display.getHeight();
        mHeaderView.initView(display.getWidth());
        // "index" is the header tab position, not the photo position, and it is passed on to any
        // list or comments screen opened from here.
        mPositionIndex = getIntent().getExtras().getInt("index", 0);
        mHeaderView.setSelectedIndex(mPositionIndex);
        mHeaderView.setScrollPosition(mPositionIndex);
        Typeface.createFromAsset(getAssets(), "fonts/arial.ttf");
        Typeface georgiaface = Typeface.createFromAsset(getAssets(), "fonts/georgia.ttf");
        TextView headertext = (TextView)findViewById(R.id.header_subText);
        headertext.setText(getIntent().getExtras().getString("category"));
        mAnalyticsSubText =getIntent().getExtras().getString(analyticsText);
        headertext.setTextColor(Color.WHITE);
        headertext.setTypeface(georgiaface);
        
        commentTextView = (TextView)findViewById(R.id.comment_text);
		commentTextView.setTypeface(georgiaface);
        commentTextView.setOnClickListener(new OnClickListener() 
        {
			public void onClick(View v) 
			{
				showCommentsFeed();
			}
        });
        
        mCommentButton = (Button)findViewById(R.id.comments_button);
        mCommentButton.setOnClickListener(new OnClickListener() 
        {
			public void onClick(View v) {
				showCommentsFeed();
			}
		});
        
        mAdlayout =(RelativeLayout)findViewById(R.id.ad_banner);
        mAdlayoutParent =(RelativeLayout)findViewById(R.id.ad_banner1);
        // A tab change from outside the gallery leaves for the list of the chosen section; other
        // changes only record the tab.
        mHeaderView.setOnTabChangeListener(new OnTabChangeListener() {
			
			@Override
			public void onTabChanged(View v, int index, boolean isExternal) 
			{
				mPositionIndex = index;
				 if(isExternal){
					 LauchCustomListView();
					 
					 }
			}
		});
        
        mGalleryFlipper = (ViewFlipper)findViewById(R.id.galleryflipper);
        mImageView_first = (ImageView)findViewById(R.id.image_0);
        mImageView_second = (ImageView)findViewById(R.id.image_1);
        mCaption_first = (TextView)findViewById(R.id.image0_caption);
        mCaption_second = (TextView)findViewById(R.id.image1_caption);
        mImageProgress_first = (ProgressBar)findViewById(R.id.image0_progress);
        mImageProgress_second = (ProgressBar)findViewById(R.id.image1_progress);
        mImageProgress_first.setIndeterminate(true);
        mImageProgress_second.setIndeterminate(true);
        mImageProgress_first.setVisibility(View.GONE);
        mImageProgress_second.setVisibility(View.GONE);
        
        
        mFavBtn = (Button)findViewById(R.id.fav_button);
        mFavBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The state flips before the drawable and splitfavorite run, so both act on the
				// new value.
				mIsFavorite=!mIsFavorite;
				if(mIsFavorite){
					mFavBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.slect_favourate));
				}
				else{
					mFavBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.favoritebuttonimage));
				}
				splitfavorite(mIsFavorite);
			}
		});
        
        mSharebtn = (Button)findViewById(R.id.share_button);
        mSharebtn.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) 
			{	
        		Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				// A normal gallery shares its headline and web page URL, while favourites mode has
				// no gallery object and shares the current photo's headline and image URL.
				if (mIsFav == 0)
				{
					i.putExtra(android.content.Intent.EXTRA_SUBJECT,"TOI: "+mGalleryFeed.getHeadLine());
					i.putExtra(android.content.Intent.EXTRA_TEXT, mGalleryFeed.getWebUrl());
				}
				else {
					PhotoFeed favfeed = mPhotoFeed.get(mPhotoIndex);
					i.putExtra(android.content.Intent.EXTRA_SUBJECT,"TOI: "+favfeed.getHeadLine());
					i.putExtra(android.content.Intent.EXTRA_TEXT,favfeed.getImageUrl());
				}

				// ActivityNotFoundException from startActivity is caught and reported with a toast
				// instead of ending the activity.
				try {
					startActivity(Intent.createChooser(i, "Share..."));
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(GalleryViewer.this,
							"There are no email clients installed.",
							Toast.LENGTH_SHORT).show();
				}
				// This event is skipped while mAnalyticsFullText is null, which holds in
				// favourites mode because updateAnalytics runs only when mIsFav is 0.
				updateAnalyticsEvent(mAnalyticsFullText, "Shared","Photos");
        	}
        });
        
        
        mleftMovementButton = (Button)findViewById(R.id.left_mov_button);
        mleftMovementButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				leftToRightSwipe();
			}
		});
        
        mrightMovementButton = (Button)findViewById(R.id.right_mov_button);
        mrightMovementButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				rightToLeftSwipe();

			}
		});
        
        mTextIndexAtTop = (TextView)findViewById(R.id.index_text);
        mTextIndexAtTop.setTypeface(georgiaface);
        
    	// Read before the gallery object so the header is hidden in favourites mode and
    	// mGalleryFeed is left unset there.
    	mIsFav = getIntent().getExtras().getInt("isFavorites",0);
    	if(mIsFav == 1){
    		mHeaderView.setVisibility(View.GONE);
    	}
    	else
    	{
    	 mGalleryFeed = (PhotoGalleyFeed)getIntent().getSerializableExtra("galleryfeed");
    	 
    	}
        mFeedManager = NewsFeedManager.getInstance();
        // Fed by onTouchEvent, and FlipGestureDetector turns its taps and flings into fullscreen
        // toggles and photo moves.
        gestureDetector = new GestureDetector(new FlipGestureDetector());
        gestureListener = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                  return gestureDetector.onTouchEvent(event);
            }
    };
    // Dismissed by FeedsTask.onPostExecute on both its success and failure paths.
    mProgressDialog = ProgressDialog.show(this, "", "Updating...\t\t\t\t\t", true, false);
 	mProgressDialog.setCancelable(true);
    
 	// onRestoreInstanceState runs after onCreate and before onResume, so a saved position replaces
 	// this one before FeedsTask reads it.
 	mPhotoIndex = getIntent().getExtras().getInt("position", 0);
 	 
 	tracker1 = GoogleAnalyticsTracker.getInstance();
}
    
    /**
     * Routes the new favourite state to the add or remove path.
     */
    private void splitfavorite(boolean isfav)
    {
    	if(isfav)
    	{
   		 addToFavorites();
   	 	}
   		else
   		{
   		 removeFromFavorites();
 		}
   }
    /*************
     * Tracking for google analytics 
     */

    public  GoogleAnalyticsTracker tracker1 ; 
    
    /**
     * Builds the page path from the sub-text and the gallery headline, e.g. a null sub-text and
     * headline "Floods" give "/Floods". The path is kept in mAnalyticsFullText for later events
     * and in Constants.eventTag. It reads mGalleryFeed, so callers run it only when mIsFav is 0.
     */
    public  void updateAnalytics() {
    	String analyticsText1 = mAnalyticsSubText;
    	if(analyticsText1 == null)
    		analyticsText1 = "";
    	
    	analyticsText1 = analyticsText1+"/"+mGalleryFeed.getHeadLine();
    	Constants.eventTag = analyticsText1;
    	mAnalyticsFullText = analyticsText1;

		try {
			
			if (tracker1!=null) 
			{	
				// Tracker exceptions are swallowed so analytics cannot stop the screen.
				tracker1.trackPageView(analyticsText1);
			} 
			
		} catch (Exception e) {
		}
    }
   
    /**
     * Sends an event with the given action, the fixed category "News", the page path as label and
     * value 0; nothing is sent without a tracker or path.
     */
    private void updateAnalyticsEvent(String analyiticsText, String action, String categories) {
    	
    	try {
    		if (tracker1!=null && analyiticsText!=null) {
    			tracker1.trackEvent(action, "News", analyiticsText, 0);
    		}
    	} catch (Exception e) {
    	}
    }
    
	
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
	/**
	 * Comments exist only for a normal gallery, so in favourites mode this does nothing.
	 */
	private void showCommentsFeed() 
	{   
		if(mIsFav<=0){
		Intent intent = new Intent(this,CommentList.class);
		String testString = mGalleryFeed.getNewsId();
		intent.putExtra("index", mPositionIndex);
		intent.putExtra("newsId", testString);
		String commenrHeaderstring="Comments";
		String commentCount=null;
		// commentCount stays null when the stored count is missing, empty or "0", which the
		// comments screen receives as is.
		if(mGalleryFeed.getCommentsCount()!=null && !mGalleryFeed.getCommentsCount().equals("") && !mGalleryFeed.getCommentsCount().equals("0")){
			commentCount = mGalleryFeed.getCommentsCount();

		}
		intent.putExtra("heading",commenrHeaderstring);
		intent.putExtra("commentCount",commentCount );
		intent.putExtra("heading",commenrHeaderstring);
		intent.putExtra("rotType", "1");
		intent.putExtra("nocommentmsg", Constants.ALERT_MESSAGE_FOR_NO_FEED_FOR_COMMENT);
		startActivity(intent);
		try {
			if (tracker1!=null) {
				tracker1.trackEvent("Comment Seen", "Photos", "", 0);
			}

		} catch (Exception e) {
		}
		}
	}
	

	/**
	 * The section type is the HeaderView.mFeedPositions entry for the current tab, parsed as an
	 * integer; both targets receive the tab index.
	 */
	private void LauchCustomListView()
	{
		// section type 6 is the cricket feed
		if (Integer.parseInt(HeaderView.mFeedPositions[mPositionIndex])== 6)
		{
			Intent cricketIntent = new Intent("com.et.reader.cricket.VIEW");
			cricketIntent.putExtra("index", mPositionIndex);
			startActivity(cricketIntent);
		}
		else {
			Intent intent = new Intent("com.et.reader.newsfeed.CUSOTMVIEW_LIST_NEW");
			intent.putExtra("index", mPositionIndex);
			startActivity(intent);
		}
	}
	
/**
 * The photo headline is overwritten with its category before saving. The image is stored only once
 * the current photo's bitmap is in bitmapFav.
 */
private void addToFavorites(){
   	// The feed is filed under the "photos" section.
   	String section = "photos";
   	PhotoFeed feed = mPhotoFeed.get(mPhotoIndex);
   	feed.setHeadLine(feed.getCategory());
    // The object passed is the one whose headline was just replaced, so the stored entry carries
    // the category as its headline.
    mFeedManager.addFeedtoFavorites(this,mPhotoFeed.get(mPhotoIndex),section);
    if(bitmapFav != null)
    mFeedManager.addImagetoFavorite(this,mPhotoFeed.get(mPhotoIndex).getImageUrl(),bitmapFav);
   	updateAnalyticsEvent(mAnalyticsFullText,"Added to Favorite","Photos");
  
	}

/**
 * Removes the current photo's feed and records the event.
 */
private void removeFromFavorites(){
   	  mFeedManager.removeFeedFromFavorites(this,mPhotoFeed.get(mPhotoIndex));
    	updateAnalyticsEvent(mAnalyticsFullText,"Removed from Favorite","Photos");
 }

/**
 * Applies the rotation setting and the colour theme; row colorIndex of AppPreferences.allthemes
 * gives the background at [0] and the caption text colour at [1].
 */
private void updateTheme(){
	
	SharedPreferences settings = getSharedPreferences(getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
	boolean autoRotation = settings.getBoolean(getApplicationContext()
			.getResources().getString(R.string.SETTINGS_AUTO_ROTATION_ENABLED), true);
    if (!autoRotation) 
    {
    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } else {
    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
    
	TextView view = (TextView)findViewById(R.id.index_text);
	RelativeLayout layout =(RelativeLayout)findViewById(R.id.relativeLayout_subsection);
    int colorIndex = settings.getInt(Constants.SETTINGS_THEME, 0);
    int txtC = AppPreferences.allthemes[colorIndex][1];
    int bcC = AppPreferences.allthemes[colorIndex][0];
    mGalleryFlipper.setBackgroundColor(bcC);
    mCaption_first.setTextColor(txtC);
    mCaption_second.setTextColor(txtC);
}
@Override
public void onConfigurationChanged(Configuration newConfig) 
{
	// Only the header is rebuilt for the new width; mHeight keeps its original value.
	super.onConfigurationChanged(newConfig);
	Display display = getWindowManager().getDefaultDisplay(); 
    mHeaderView.initView(display.getWidth());
    mHeaderView.setSelectedIndex(mPositionIndex);
    mHeaderView.setScrollPosition(mPositionIndex);
}
	@Override
  protected void onResume() 
	{
     super.onResume();
     // Ads are requested before the feed load, and updateAnalytics runs only in normal mode
     // because it reads mGalleryFeed.
     showAdds();
     if (mIsFav==0){
    	 
    	 updateAnalytics();
     }
     SharedPreferences settings = getSharedPreferences(getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
     boolean autoRotation = settings.getBoolean(Constants.SETTINGS_AUTO_ROTATION_ENABLED, true);
     if (!autoRotation) 
     {
     	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
     } else {
     	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
     }
     // Each resume reloads the photo list and comment count, and FeedsTask puts the display back
     // on slot 0 at the current photo index.
     new FeedsTask().execute();
     new CommentsTask().execute();
	}

	@Override
    protected void onPause()
	{
        super.onPause();
        
    }
		 
	/**
	 * The photo index is saved under "position", the same key as the starting extra.
	 */
	public void onSaveInstanceState(Bundle outState) 
	{
		outState.putInt("position", mPhotoIndex);
		
		super.onSaveInstanceState(outState);
	}
	
	public void onRestoreInstanceState(Bundle savedInstanceState) 
	{
		super.onRestoreInstanceState(savedInstanceState);
		mPhotoIndex = savedInstanceState.getInt("position");
		
	}
	
	/**
	 * Opens the search screen itself and returns false so the system search is not also started.
	 */
	@Override
	public boolean onSearchRequested() 
	{
		Intent intent = new Intent("com.et.reader.search.VIEW_LIST");
		startActivity(intent);
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		Intent intent  = null;
		getResources();
		
		// Every item is consumed and true is returned; ids not listed do nothing.
		switch(item.getItemId()) 
		{
			case R.id.sections_icon:
				showSectionIntem();
				break;
			case R.id.saved_icon:
			
			intent = new Intent("com.et.reader.newsfeed.VIEW_FAVORITE_LIST");
			startActivity(intent);
										
			break;
		
			case R.id.search_icon:
				intent = new Intent("com.et.reader.search.VIEW_LIST");
				startActivity(intent);
				break;
			
			
			case R.id.settings_icon:
			intent = new Intent("com.et.reader.settingmain.VIEW_LIST");
			startActivity(intent);
				break;
			case R.id.about_icon:
			intent = new Intent("com.et.reader.aboutus.VIEW");
			startActivity(intent);
			break;
		}
		return true;
	}
	
	/**
	 * Row i of the dialog maps to the i-th entry of the comma-separated
	 * DEFAULT_CATEGORIS_ON_HOMEPAGE, e.g. if it were "1,4,2" then row 1 would pass 4 to
	 * sectionHandlerfunction.
	 */
	public void showSectionIntem(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Constants.SECTION_SPINNER_HEADER_STR);
		String[] one = getResources().getStringArray(R.array.SectionCategories);
		builder.setItems(one, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int item) {
		    	String mCategoryOrder[] = Constants.DEFAULT_CATEGORIS_ON_HOMEPAGE.split(",");
		    	mHeaderView.sectionHandlerfunction(Integer.parseInt(mCategoryOrder[item]));
		    	dialog.dismiss();
		    }
		});
		AlertDialog alert = builder.create();
		alert.show();	
	}
	
	/**
	 * Shows the one-based position over the total, e.g. "3/10".
	 */
	private void updateIndexTextAtTop(String currentIndex,  String maxIndex){
		String testString = currentIndex + "/" + maxIndex;
		mTextIndexAtTop.setText(testString);
	}
		
	/**
	 * Moves to the previous photo. At index 0 it only disables the left arrow; otherwise it steps
	 * back, re-enables the right arrow, switches slot, clears the incoming slot so the old bitmap
	 * does not flash, updates the counter, flips and loads. With index 3 in slot 0 it ends at
	 * index 2 in slot 1 showing "3/N".
	 */
	private void leftToRightSwipe()
	{
		if (mPhotoIndex == 0 )
		{
			mleftMovementButton.setEnabled(false);
			mleftMovementButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.leftdisabledimage));
			
		} 
		else 
		{
			mPhotoIndex--;
			mrightMovementButton.setEnabled(true);
			mrightMovementButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rightbutton));
			// The right-slide animations have to be set before showPrevious so the flip uses them.
			mGalleryFlipper.setInAnimation(slideRightIn);
        	mGalleryFlipper.setOutAnimation(slideRightOut);
        	if (mViewIndex == 0)
        	{
		    		mViewIndex = 1;	
		    		mImageView_second.setImageBitmap(null);
			} 
			else 
			{
					mViewIndex = 0;
					mImageView_first.setImageBitmap(null);
			} 
			updateIndexTextAtTop(Integer.toString(mPhotoIndex+1),  Integer.toString(mMaxIndex+1));
			// With two children, showPrevious lands on the other slot, matching the mViewIndex
			// toggle above.
			mGalleryFlipper.showPrevious();
			uploadImage();
		} 
	}

	/**
	 * Moves to the next photo the same way as leftToRightSwipe, but stops at mMaxIndex and
	 * disables the right arrow there.
	 */
	private void rightToLeftSwipe()
	{
			if (mPhotoIndex == mMaxIndex) 
			{
				mrightMovementButton.setEnabled(false);
				mrightMovementButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rightdisabledimage));
			} 
			else
			{
				mPhotoIndex++;
				mleftMovementButton.setEnabled(true);
				mleftMovementButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.leftbuttonimage));
				mGalleryFlipper.setInAnimation(slideLeftIn);
	        	mGalleryFlipper.setOutAnimation(slideLeftOut);
	        	if (mViewIndex == 0)
	        	{
			    		mViewIndex = 1;	
			    		mImageView_second.setImageBitmap(null);
				} 
				else 
				{
						mViewIndex = 0;
						mImageView_first.setImageBitmap(null);
				} 
				updateIndexTextAtTop(Integer.toString(mPhotoIndex+1),  Integer.toString(mMaxIndex+1));
				// With two children, showNext also lands on the other slot, so mViewIndex and the
				// displayed child stay in step.
				mGalleryFlipper.showNext();
				uploadImage();
			}
}	
	
	/**
	 * Only disables arrows; the swipe methods re-enable them. Because of the else-if, with a
	 * single photo (index 0 equal to mMaxIndex) only the left arrow is disabled here.
	 */
	private void setLeftRightMovementViews()
	{
		if(mPhotoIndex == 0)
		{
			mleftMovementButton.setEnabled(false);
			mleftMovementButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.leftdisabledimage));
		}
		else if (mPhotoIndex == mMaxIndex) 
		{
			mrightMovementButton.setEnabled(false);
			mrightMovementButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rightdisabledimage));
		} 
	}
	
	/**
	 * Toggles fullscreen: entering sets FLAG_FULLSCREEN and hides the chrome, leaving forces
	 * non-fullscreen and restores it.
	 */
	private void ImageInflater(){
		
		inflateImage = !inflateImage;
		if (inflateImage) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
	        hideViews();
		} else {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
	        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        showViews();
		}
		
	}
	
	/**
	 * In fullscreen the ad, if any, sits at the bottom of the screen and the flipper keeps a 50 dp
	 * bottom margin for it, otherwise none.
	 */
	private void hideViews() {
		 mCaption_first.setVisibility(View.GONE);
		 mCaption_second.setVisibility(View.GONE);
		 mHeaderView.setVisibility(View.GONE);
		 mBottomBarLayout.setVisibility(View.GONE);
		 mUpperLayout.setVisibility(View.GONE);
		  LinearLayout mTopLine = (LinearLayout)findViewById(R.id.black_line);
	       mTopLine.setVisibility(View.GONE);
	       RelativeLayout.LayoutParams layoutParams = null;
	       int margin_int = 0;
	       float margin = 0;
	       if(mDidGetAd)
	       {  
	    	   margin = 50;
	    	   mAdlayoutParent.setVisibility(View.VISIBLE);
	    	   layoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
	    	   layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	    	   mAdlayoutParent.setLayoutParams(layoutParams);
	       }
	       else
	       {
	    	   margin = 0;
	    	   mAdlayoutParent.setVisibility(View.GONE);
	       }
	        layoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        	layoutParams.addRule(RelativeLayout.BELOW, R.id.black_line);
        	// Rounds dp to pixels, e.g. 50 dp at density 1.5 gives 50 * 1.5 + 0.5 = 75.5, cast to
        	// 75 px.
        	margin_int = (int)(margin*metrics.density + 0.5f);
        	layoutParams.bottomMargin = margin_int;
        	mGalleryFlipper.setLayoutParams(layoutParams);
	}
	
	/**
	 * Brings back the chrome, but leaves the header hidden in favourites mode as onCreate set it.
	 */
	private void showViews() {
		 mCaption_first.setVisibility(View.VISIBLE);
		 if(mIsFav == 0)
			 mHeaderView.setVisibility(View.VISIBLE);
		 mCaption_second.setVisibility(View.VISIBLE);
		 mBottomBarLayout.setVisibility(View.VISIBLE);
		 mUpperLayout.setVisibility(View.VISIBLE);
		 LinearLayout mTopLine = (LinearLayout)findViewById(R.id.black_line);
	     mTopLine.setVisibility(View.VISIBLE);
	     RelativeLayout.LayoutParams layoutParams = null;
	     int margin_int = 0;
	     float margin = 0;
	     // With an ad the banner sits above the button bar and the flipper leaves 84 dp at the
	     // bottom; without one it leaves 34 dp for the button bar.
	     if(mDidGetAd)
	     {  
	    	   mAdlayoutParent.setVisibility(View.VISIBLE);
	    	   layoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		       layoutParams.addRule(RelativeLayout.ABOVE, R.id.buttonbar_login);
	    	   mAdlayoutParent.setLayoutParams(layoutParams);
	          margin = 84;
	     }
	     else
	     {
	    	 mAdlayoutParent.setVisibility(View.GONE);
	    	 margin = 34;
	     }
        	layoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT , RelativeLayout.LayoutParams.FILL_PARENT);
        	layoutParams.addRule(RelativeLayout.BELOW, R.id.black_line);
        	margin_int = (int)(margin*metrics.density + 0.5f);
        	layoutParams.bottomMargin = margin_int;
        	mGalleryFlipper.setLayoutParams(layoutParams);
	}
	
	/**
	 * The result goes to whichever slot mViewIndex names when the download finishes, not when it
	 * starts. A result for a photo that is no longer current is dropped. bitmapFav keeps the current
	 * photo's bitmap for addToFavorites.
	 */
	private class BitmapDownloaderTask extends AsyncTask<String, Void, Bitmap> 
	{
		
		private String url;
		
		@Override
		protected Bitmap doInBackground(String... params) 
		{
			// Kept so onPostExecute can tell whether this result still matches the current photo.
			url = params[0];
			return mFeedManager.downloadBitmap(url);
		}
		
		@Override
		protected void onPostExecute(Bitmap bitmap) 
		{	
			if (isCancelled()) {
				bitmap = null;
			}
			// If the user has moved on, the current photo's URL differs and this bitmap is
			// dropped, leaving the spinner for that photo's own download.
			if (url != null && !url.equals(mPhotoFeed.get(mPhotoIndex).getImageUrl()))
				return;
			bitmapFav = bitmap;
			if(mViewIndex==0)
				setFirstView(bitmap);
			else
				setSecondView(bitmap);
		
		}
		
	}
	
	/**
	 * Shows the current photo in the active slot: a cache hit is shown at once, while a miss shows
	 * the spinner and caption in that slot and starts a download.
	 */
	private void uploadImage()
	{
		Bitmap bmp = mFeedManager.fetchBitmapFromCache(mPhotoFeed.get(mPhotoIndex).getImageUrl());
		// Cleared to null on a miss so a favourite added during the download has no image
		// attached.
		bitmapFav = bmp;
		mCaption = mPhotoFeed.get(mPhotoIndex).getCaption();
		if (bmp == null) 
		{
			if(mViewIndex==0)
			{
				mImageView_first.setVisibility(View.GONE);
				mImageProgress_first.setVisibility(View.VISIBLE);
				mCaption_first.setText(mCaption);
			}
			else
			{
				mImageView_second.setVisibility(View.GONE);
				mImageProgress_second.setVisibility(View.VISIBLE);
				mCaption_second.setText(mCaption);
			}
			
			new BitmapDownloaderTask().execute(mPhotoFeed.get(mPhotoIndex).getImageUrl());					
		} 
		else 
		{
				if(mViewIndex==0)
					setFirstView(bmp);
				else
					setSecondView(bmp);
		}
	}
	
	/**
	 * Turns taps into fullscreen toggles and horizontal flings into photo moves.
	 */
	class FlipGestureDetector extends SimpleOnGestureListener 
	{
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) 
		{
			// In fullscreen any tap exits; otherwise only taps in the middle three fifths of the
			// screen enter it, e.g. with mHeight 800 taps with 160 < y < 640 qualify.
			if (inflateImage) {
				ImageInflater();
			} else {
				float displayableheight = (mHeight*4)/5;
				float displayableheightfirst = mHeight/5;
				if (e.getY()<displayableheight && e.getY()>displayableheightfirst) {
					ImageInflater();
				}
			}
			// Returning false leaves the event unconsumed.
			return false;
		}
		
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) 
        {
        	System.currentTimeMillis();
            try {
            	float dens = metrics.density;
                // Rejects flings that drift more than 100 dp vertically, e.g. 200 px at density 2.
                if (Math.abs(e1.getY() - e2.getY()) > (int)(SWIPE_MAX_OFF_PATH * dens))
                    return false;
                
                // Rejects flings steeper than Constants.TAN_CONST; with no horizontal movement the
                // float division gives infinity, which is rejected.
                if( Math.abs(e1.getY() - e2.getY()) / Math.abs(e1.getX() - e2.getX()) > Constants.TAN_CONST)
                	return false;
                
                // A finger moving left by more than 50 dp faster than 200 px/s shows the next
                // photo; moving right by the same amounts shows the previous one.
                if(e1.getX() - e2.getX() > (int)(SWIPE_MIN_DISTANCE * dens) && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
                {
                    rightToLeftSwipe();
                }  
                else if( e2.getX() - e1.getX() > (int)(SWIPE_MIN_DISTANCE * dens) && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
                {
                    leftToRightSwipe();
                }
            } catch (Exception e) 
            {
            	
            }
            // Any exception ends the fling without a move, and the gesture is never marked
            // consumed.
            return false;
        }
    }

	
	/**
	 * Activity-level touches go to the gesture detector, so swipes and taps work wherever no child
	 * view consumes them.
	 */
	public  boolean onTouchEvent(MotionEvent event) 
    {
          return gestureDetector.onTouchEvent(event);
    }
	
	OnTouchListener gestureListener;

		
	/**
	 * Looks up favourite status by the current photo's caption and sets the button drawable to
	 * match.
	 */
	private void setFavoriteFlag()
	{
		mIsFavorite=false;
		PhotoFeed currentfeed = mPhotoFeed.get(mPhotoIndex);
		mIsFavorite = mFeedManager.isFavoriteFeeds(currentfeed.getCaption());
		if(mIsFavorite){
			mFavBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.slect_favourate));
		}
		else{
			mFavBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.favoritebuttonimage));	
		}
	}
	
	/**
	 * Parses the gallery's stored count, not the argument, and returns without changes when it is
	 * 0 or not a number. Otherwise it shows the argument in brackets, e.g. "12" becomes "(12)";
	 * CommentsTask stores the fetched count before calling, so the two agree there.
	 */
	private void updateCommentCountText(String commentcount){
	
		String commentcounttemp=mGalleryFeed.getCommentsCount().trim();
		
		try{
			int temp= Integer.parseInt(commentcounttemp);
			if(temp==0){
				return;
			}
		}
		catch(Exception e){
			return;
		}
	   
		if(mGalleryFeed.getCommentsCount()!=null && 
				!mGalleryFeed.getCommentsCount().equals("") && !mGalleryFeed.getCommentsCount().equals("0")){
			
			commentcount="("+commentcount+")";
			commentTextView.setText(commentcount);
		
	}
	}
	/**
	 * Fills slot 0: clears the comment label, refreshes favourite and arrow state, swaps the
	 * spinner for the image and sets the caption. In normal mode it restores the comment count and
	 * marks the gallery read.
	 */
	private void setFirstView(Bitmap bmp)
	{
		setFavoriteFlag();
		commentTextView.setText("");
		setLeftRightMovementViews();
		mImageProgress_first.setVisibility(View.GONE);
		mImageView_first.setVisibility(View.VISIBLE);
		mImageView_first.setImageBitmap(bmp);
		mCaption_first.setText(mCaption);
		if(mIsFav == 0)
		{
			if(mGalleryFeed.getCommentsCount()!=null && !mGalleryFeed.getCommentsCount().equals("")){
			updateCommentCountText(mGalleryFeed.getCommentsCount());
			}
			mGalleryFeed.setRead(true);
		}
	}
	
	/**
	 * Same steps as setFirstView for slot 1.
	 */
	private void setSecondView(Bitmap bmp)
	{	
		setFavoriteFlag();
		setLeftRightMovementViews();
		commentTextView.setText("");
		mImageProgress_second.setVisibility(View.GONE);
		mImageView_second.setVisibility(View.VISIBLE);
		mImageView_second.setImageBitmap(bmp);
		mCaption_second.setText(mCaption);
		if(mIsFav==0)
		{
			if(mGalleryFeed.getCommentsCount()!=null &&  !mGalleryFeed.getCommentsCount().equals("")){
				updateCommentCountText(mGalleryFeed.getCommentsCount());
				}
			mGalleryFeed.setRead(true);
		}
		
	}
	
	/**
	 * Loads the photo list off the UI thread and then shows the starting photo, or leaves with an
	 * error when nothing was loaded.
	 */
	private class FeedsTask extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected Void doInBackground(Void... args) 
		{

			if(mIsFav==0){
			// A stored slideshow link is used first; otherwise it is fetched from the slideshow
			// URL, and without a link mPhotoFeed stays as it was.
			mSlideShowLinkUrl = mGalleryFeed.getSlideShowLinkUrl();
				if(mSlideShowLinkUrl == null)
				mSlideShowLinkUrl = mFeedManager.retrieveSlideShowLink(mGalleryFeed.getSlideShowUrl());
				if(mSlideShowLinkUrl != null)
					mPhotoFeed = mFeedManager.retrievePhotoFeed(mSlideShowLinkUrl);
		}
			else{
				 // Favourites mode takes the list passed by the caller under "photofeed".
				 mPhotoFeed = (ArrayList<PhotoFeed>)getIntent().getSerializableExtra("photofeed");
			}
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void unused) 
		{	
			// A null or empty list takes the failure path, which shows a toast and opens the
			// section list.
			if (mPhotoFeed != null && mPhotoFeed.size() != 0) 
			{
				// The display resets to slot 0 while the photo index is kept, e.g. 10 photos
				// starting at index 2 show "3/10".
				mViewIndex = 0;
				mGalleryFlipper.setDisplayedChild(0);
				mMaxIndex = mPhotoFeed.size() -1;
				updateIndexTextAtTop(Integer.toString(mPhotoIndex+1),  Integer.toString(mMaxIndex+1));
				Bitmap bmp = mFeedManager.fetchBitmapFromCache(mPhotoFeed.get(mPhotoIndex).getImageUrl());
				bitmapFav = bmp;
				mCaption = mPhotoFeed.get(mPhotoIndex).getCaption();
				if (bmp == null) 
				{
					mImageView_first.setVisibility(View.GONE);
					mImageProgress_first.setVisibility(View.VISIBLE);
					mCaption_first.setText(mCaption);	
					new BitmapDownloaderTask().execute(mPhotoFeed.get(mPhotoIndex).getImageUrl());
				} 
				else 
				{
				
					// mViewIndex was just set to 0, so this always takes the first branch.
					if (mViewIndex == 0) 
						setFirstView(bmp);
					else
						setSecondView(bmp);
				}
				mProgressDialog.dismiss();
			} 
			else 
			{   
				mProgressDialog.dismiss();
				LaunchPhotoGallery();
			}
		}

	}

	/**
	 * Fetches the comment count only for a normal gallery that has none yet, from
	 * COMMENT_COUNT_URL followed by the news id.
	 */
	private class CommentsTask extends AsyncTask<Void, Void, Void>
	{
	
		@Override
		protected Void doInBackground(Void... args) 
		{
			
			if(mIsFav==0){

			if(mGalleryFeed.getCommentsCount()==null || mGalleryFeed.getCommentsCount().equals("")){
			mCommentCount = mFeedManager.retrieveCommentCount(Constants.COMMENT_COUNT_URL+mGalleryFeed.getNewsId());
			}
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Void unused) 
		{	
			if (mIsFav == 0)
			{
				// A non-empty result is stored on the gallery before updateCommentCountText, which
				// parses the stored value.
				if (mCommentCount != null && !mCommentCount.equals(""))
				{
				   mGalleryFeed.setCommentsCount(mCommentCount);
				   updateCommentCountText(mCommentCount);
				}
			}	
		}
	}
	
	/**
	 * Shows the connection failure toast centred vertically, then opens the list for the current
	 * tab.
	 */
	private void LaunchPhotoGallery() 
	{
		Toast toast = Toast.makeText(this,
				"Couldn't connect.Please try later",
				200);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.show();
		LauchCustomListView();
	}
/**
 * Set by FeedsTaskAd in the background; it decides banner placement and flipper margins.
 */
private boolean mDidGetAd = false;
/**
 * mDidGetAdPrev starting true and countL starting 0 make the first updateLayout call apply a
 * layout whatever the ad result.
 */
private boolean mDidGetAdPrev = true;
private int countL = 0;

private class FeedsTaskAd extends AsyncTask<String, Void, Void>
{
	@Override
	protected Void doInBackground(String... args) {
		// Puts the gallery zone "104" into the ad URL template before asking whether an ad is
		// available.
		String queryurl = Constants.AD_URL.replace(Constants.AD_URL_const, "104");
		mDidGetAd = mFeedManager.getAdResponse(queryurl);
			return null;
		}

	@Override
	protected void onPostExecute(Void unused) {	
		// The banner is built only when an ad is available, but the layout is updated either way.
		if (mDidGetAd)
		{			
			getAds();
		}
		updateLayout();
	}
	}




/**
 * Requests an ad only while none has been obtained, so later resumes keep the existing banner.
 */
private void showAdds(){
	if (!mDidGetAd)
	{
	   new FeedsTaskAd().execute();
	}
}
/**
 * Replaces any earlier banner with a new one, centred horizontally in mAdlayout.
 */
private void getAds(){
	mAdBottom101  = new ExpandableBannerAds(this,  "51", zoneIdGallery);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
    mAdBottom101.setLayoutParams(layoutParams);
    mAdlayout.removeAllViews();
    mAdlayout.addView(mAdBottom101);
}

// Re-lays out the flipper only on the first call or when the ad state changed
private void updateLayout()
{
		// countL == 0 forces the first pass; after that only a change in the ad result re-lays out
		// the flipper. For example, a first result of no ad outside fullscreen sets a 34 dp
		// margin, and later calls with no ad change nothing. The 50/0 dp and 84/34 dp margins
		// match hideViews and showViews.
		if((mDidGetAdPrev != mDidGetAd) || (countL == 0)){
			countL++;
			mDidGetAdPrev = mDidGetAd;
			float margin;
			 if(mDidGetAd) 
			 {
				 mAdlayoutParent.setVisibility(View.VISIBLE);
				 if(inflateImage)
					 margin = 50;
				 else
					 margin = 84;

			 }
			 else
			 {
				 mAdlayoutParent.setVisibility(View.GONE);
				 if(inflateImage)
					 margin = 0;
				 else
					 margin = 34;

			 }
			 int margin_int = (int)(margin*metrics.density + 0.5f);
		        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			        layoutParams.bottomMargin = margin_int;
			        layoutParams.addRule(RelativeLayout.BELOW, R.id.black_line);
		        mGalleryFlipper.setLayoutParams(layoutParams);
		}
}
	
	}
