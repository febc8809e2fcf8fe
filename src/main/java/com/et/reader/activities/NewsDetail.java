/*
 * Shows one news story at a time on the two pages of a ViewFlipper, and lets the reader step
 * through a list of stories by swiping or with arrow buttons. onCreate binds the widgets and
 * starts FeedsTask, which loads the story list in the background, or keeps a list passed in the
 * intent when isNews is false; its onPostExecute clamps the starting index, works out the last
 * reachable index and fills page 0. Each move changes mStoryIndex, switches mViewIndex between 0
 * and 1, fills the hidden page through setFirstView or setSecondView, and then flips to that page.
 * Filling a page starts BitmapDownloaderTask for the image and comment count, plus two ad tasks
 * whose results go to whichever page mViewIndex names when they finish.
 */
package com.et.reader.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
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
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.NewsFeedManager;
import com.sybezo.reader.model.Feed;
import com.sybezo.reader.model.NewsFeed;
import com.sybezo.reader.preferences.AppPreferences;

import java.io.Serializable;
import java.util.ArrayList;
import android.content.Context;

public class NewsDetail extends BaseActivity {
	/**
	 * Swipe thresholds used by onFling. The two distances are in density-independent units and are
	 * multiplied by mMetrics.density, so at density 2.0 the minimum horizontal travel is 100 px.
	 * The velocity is compared unscaled, in the pixels per second GestureDetector reports.
	 */
	private static final int SWIPE_MIN_DISTANCE = 50;
	private static final int SWIPE_MAX_OFF_PATH = 100;
	private static final int SWIPE_THRESHOLD_VELOCITY = 100;

	private static int cx = 0;
	/**
	 * The story on screen, taken from mFeedList at mStoryIndex by updateFeedState and
	 * updateNewsFeed. It stays null until FeedsTask finishes, which is why the favorite, share and
	 * comment handlers check it first.
	 */
	private NewsFeed mStoryFeed;
	private NewsFeedManager mNewsManager;
	private Resources mResources;
	/**
	 * Stories that can be browsed. FeedsTask fills it, unless isNews is false, in which case
	 * getExtras takes it from the "newsfeeds" extra.
	 */
	private ArrayList<NewsFeed> mFeedList;
	/**
	 * Raw favorites list; only its NewsFeed entries are copied into mFeedList.
	 */
	private ArrayList<Feed> mFeeds;

	/*
	 * Scroll view of first page
	 */
	private ScrollView mScrollView_first;
	/*
	 * Scroll view of second page
	 */
	private ScrollView mScrollView_second;
	/*
	 * header label of first page
	 */
	private TextView mHeaderView_first;
	/*
	 * header label of second page
	 */
	private TextView mHeaderView_second;
	/*
	 * date label of first page
	 */
	private TextView mDateView_first;
	/*
	 * date label of second page
	 */
	private TextView mDateView_second;
	/*
	 * story label of first page
	 */
	private TextView mStoryView_first;
	/*
	 * story label of second page
	 */
	private TextView mStoryView_second;
	/*
	 * news image of first page
	 */
	private ImageView mImageView_first;
	/*
	 * news image of second page
	 */
	private ImageView mImageView_second;
	/*
	 * News url to download
	 */
	private String mUrl;
	/*
	 * News story index
	 */
	private int mStoryIndex = 0;
	/*
	 * Maximum story index
	 */
	private int mMaxIndex;
	/*
	 * ViewFlipper object
	 */
	private ViewFlipper mViewFlipper;
	private boolean mIsFirstViewBigFont = false;
	private boolean mIsSecondViewBigFont = false;
	private ProgressBar mImageProgress_first;
	private ProgressBar mImageProgress_second;
	private Button mFavBtn = null;
	private Button mSharebtn = null;
	private Button mCommentButton = null;
	private Button mFontButton = null;
	private Button mleftMovementButton = null;
	private Button mrightMovementButton = null;
	private AlertDialog alertView;
	private AlertDialog alertViewForFont;
	private ProgressDialog mProgressDialog;
	final String[] ShareList = { "Facebook", "Twitter", "Mail" };
	/**
	 * Labels for the text-size dialog; their positions 0 to 4 are the indexes setTextSize handles.
	 */
	final String[] FontArrayList = { "Tiny", "Small", "Medium", "Large", "Huge" };
	private Button mCommentButton1 = null;
	private Button mCommentButton2 = null;
	private TextView mTextIndexAtTop = null;
	/**
	 * The "index" extra, forwarded to the comment screen under both "index" and "type".
	 */
	private int mPositionIndex = 0;
	private TextView mHeaderSubText = null;
	private TextView mphotoCaptionText1 = null;
	private TextView mphotoCaptionText2 = null;
	private String headlineForCommentView = null;
	private boolean mIsFavorite = false;
	/**
	 * True while full-screen reading is on; only ViewInflater flips it.
	 */
	private boolean inflateView = false;
	private LinearLayout mBottomBar = null;
	private String mCommentCount = "";
	private TextView mslugline_1 = null;
	private TextView mslugline_2 = null;
	private TextView commentTextView = null;
	/**
	 * Last bitmap BitmapDownloaderTask applied for the current story, null included.
	 */
	private Bitmap bitmapFav = null;
	private int mDisplayHeight = 0;
	private RelativeLayout mImageLayout1 = null;
	private RelativeLayout mImageLayout2 = null;
	private View paddingView2 = null;
	private View paddingView1 = null;
	private int defTimeOut = 0;
	private LinearLayout topBarHeaderdisplay = null;

	private float oldTouchValue = 0;

	/**
	 * Analytics path prefix from the intent. updateAnalytics appends "/" and the headline to build
	 * mAnalyticsFullText, which labels every event; events are skipped while that full text is
	 * still null.
	 */
	private String mAnalyticsSubText = "";
	private String mAnalyticsFullText = null;

	// ad layout
	private RelativeLayout mAdlayout = null;
	private RelativeLayout mAdlayoutParent = null;
	private RelativeLayout mAdlayoutHeader_1 = null;
	private RelativeLayout mAdlayoutHeader_2 = null;

	// add objects for Inpage and Bottom ads
	private ExpandableBannerAds mAdBottom101 = null;
	private ExpandableBannerAds mAdTop102 = null;

	private DisplayMetrics mMetrics = null;
	private SharedPreferences settings1 = null;
	private Boolean mDidGetAdInpage = false;
	private Boolean mDidGetAdBottom = false;

	/**
	 * Ad ids from the ad tasks and the last ids placed. The starting strings are only distinct
	 * placeholders; each ad task overwrites its id before the matching show method reads it. Only
	 * showAddsBottom compares the current id with the previous one.
	 */
	private String mAdIdInpage = "mAdIdInpage";
	private String mPrevAdIdInpage = "mPrevAdIdInpage";
	private String mAdIdBottom = "mAdIdBottom";
	private String mPrevAdIdBottom = "mPrevAdIdBottom";
	/**
	 * Category extra, shown in the header subtext.
	 */
	private String HeaderText = null;

	// animation objects
	private Animation slideRightIn;
	private Animation slideRightOut;
	private Animation slideLeftIn;
	private Animation slideLeftOut;
	private boolean isNews = true;

	// gesture handling
	private GestureDetector gestureDetector;
	/**
	 * Sends touches on both scroll views to the same gestureDetector, so swipes and taps over the
	 * story text reach FlipGestureDetector.
	 */
	View.OnTouchListener gestureListener;

	// Analytics object
	public GoogleAnalyticsTracker tracker1;

	/**
	 * Binds widgets, fonts and click handlers, reads the extras and applies the stored text size.
	 * It then shows a progress dialog while FeedsTask loads the stories; nothing story-specific is
	 * drawn until that task's onPostExecute runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_detail);

		tracker1 = GoogleAnalyticsTracker.getInstance();

		// Load animations
		slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
		slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
		slideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
		slideRightOut = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);

		// maintain object for resource
		mResources = getResources();

		mMetrics = mResources.getDisplayMetrics();
		// Must run before the header text is set below, because it fills HeaderText. It also fills
		// isNews and mFeedList, which FeedsTask reads.
		getExtras();
		Display display = getWindowManager().getDefaultDisplay();
		mDisplayHeight = display.getHeight();

		// get viewFlipper object
		mPositionIndex = getIntent().getExtras().getInt("index", 0);
		mViewFlipper = (ViewFlipper) findViewById(R.id.flipper);


		Typeface arialface = Typeface.createFromAsset(getAssets(), "fonts/arial.ttf");
		Typeface georgiaface = Typeface.createFromAsset(getAssets(), "fonts/georgia.ttf");

		// Create header subsection text
		mHeaderSubText = (TextView) findViewById(R.id.header_subText);
		mHeaderSubText.setTypeface(georgiaface);
		mAnalyticsSubText = getIntent().getExtras().getString(Constants.ANALYTICS_TEXT);
		// HeaderText is the "category" extra read in getExtras; it may be null if the caller did
		// not send it.
		mHeaderSubText.setText(HeaderText);

		// get widgets
		mScrollView_first = (ScrollView) findViewById(R.id.scroll_view_first);
		mHeaderView_first = (TextView) findViewById(R.id.newsfeed_header_label_first);
		mDateView_first = (TextView) findViewById(R.id.newsfeed_date_label_first);
		mImageView_first = (ImageView) findViewById(R.id.newsfeed_image_first);
		mImageProgress_first = (ProgressBar) findViewById(R.id.image0_progress);
		mStoryView_first = (TextView) findViewById(R.id.newsfeed_story_first);
		mImageLayout1 = (RelativeLayout) findViewById(R.id.story_image0);
		

		mScrollView_second = (ScrollView) findViewById(R.id.scroll_view_second);
		mHeaderView_second = (TextView) findViewById(R.id.newsfeed_header_label_second);
		mDateView_second = (TextView) findViewById(R.id.newsfeed_date_label_second);
		mImageView_second = (ImageView) findViewById(R.id.newsfeed_image_second);
		mImageProgress_second = (ProgressBar) findViewById(R.id.image1_progress);
		mStoryView_second = (TextView) findViewById(R.id.newsfeed_story_second);
		mImageLayout2 = (RelativeLayout) findViewById(R.id.story_image1);
	
		// add slug lines
		mslugline_1 = (TextView) findViewById(R.id.slug_line_first);
		mslugline_2 = (TextView) findViewById(R.id.slug_line_second);
		// set the slug lines font
		mslugline_1.setTypeface(arialface, Typeface.BOLD);
		mslugline_2.setTypeface(arialface, Typeface.BOLD);

		mHeaderView_first.setTypeface(georgiaface);
		mDateView_first.setTypeface(arialface);
		mStoryView_first.setTypeface(georgiaface);

		mHeaderView_second.setTypeface(georgiaface);
		mDateView_second.setTypeface(arialface);
		mStoryView_second.setTypeface(georgiaface);

		// add open text for photo caption
		mphotoCaptionText1 = (TextView) findViewById(R.id.news_detail_photocaption1);
		mphotoCaptionText2 = (TextView) findViewById(R.id.news_detail_photocaption2);
		// set the photo caption font
		mphotoCaptionText1.setTypeface(arialface);
		mphotoCaptionText2.setTypeface(arialface);

		// padding view
		paddingView1 = findViewById(R.id.padding_view011);
		paddingView2 = findViewById(R.id.padding_view021);
		

		mBottomBar = (LinearLayout) findViewById(R.id.buttonbar_login);
		// comment textview
		commentTextView = (TextView) findViewById(R.id.comment_text);
		commentTextView.setTypeface(georgiaface);
		
		// ad layout
		mAdlayout = (RelativeLayout) findViewById(R.id.ad_banner);
		mAdlayoutParent = (RelativeLayout) findViewById(R.id.ad_banner1);
		mAdlayoutHeader_1 = (RelativeLayout) findViewById(R.id.ad_banner_header1);
		mAdlayoutHeader_2 = (RelativeLayout) findViewById(R.id.ad_banner_header2);

		// Favorite and share button
		mFavBtn = (Button) findViewById(R.id.fav_button);
		// Toggles the flag and the button image. Only when a story is loaded does it write the
		// flag to the story and add or remove it through splitfavorite; before that, only the
		// button changes.
		mFavBtn.setOnClickListener((new View.OnClickListener() {
			public void onClick(View arg0) {
				// This flips the flag and the button image, and stores the change in the favorites.
				mIsFavorite = !mIsFavorite;

				if (mIsFavorite) {
					mFavBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.slect_favourate));
					
				} else {
					mFavBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.favoritebuttonimage));

				}
				if (mStoryFeed != null) {
					mStoryFeed.isFavorite = mIsFavorite;
					splitfavorite(mIsFavorite);
				}
			}
		}));

		mSharebtn = (Button) findViewById(R.id.share_button);
		mSharebtn.setOnClickListener((new View.OnClickListener() {
			public void onClick(View arg0) {
				if (mStoryFeed == null) {
					return;
				}

				// Plain-text share: the subject is a fixed prefix plus the headline, and the body
				// is the story's web URL. The catch shows a toast when no installed app accepts
				// the chooser intent.
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_SUBJECT, "TOI: " + mStoryFeed.getHeadLine());
				i.putExtra(Intent.EXTRA_TEXT, mStoryFeed.getWebUrl());

				try {
					startActivity(Intent.createChooser(i, "Share..."));
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(NewsDetail.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
				}

				// Recorded whether or not the chooser opened; it is skipped only while
				// mAnalyticsFullText is null.
				updateAnalyticsEvent(mAnalyticsFullText, "Shared", "News");
				

			}
		}));
		mCommentButton = (Button) findViewById(R.id.comments_button);
		mCommentButton.setOnClickListener((new View.OnClickListener() {
			public void onClick(View arg0) {
				showCommentsFeed();
			}
		}));
		topBarHeaderdisplay = (LinearLayout) findViewById(R.id.TopBar_login);
		// Tapping the top bar only leaves full-screen mode. Outside full screen it does nothing.
		topBarHeaderdisplay.setOnClickListener((new View.OnClickListener() {
			public void onClick(View arg0) {
				if (inflateView) {
					ViewInflater();
				}
			}
		}));
		
		mCommentButton1 = (Button) findViewById(R.id.comments_button_1);
		mCommentButton1.setOnClickListener((new View.OnClickListener() {
			public void onClick(View arg0) {
				showCommentsFeed();
			}
		}));

		mCommentButton2 = (Button) findViewById(R.id.comments_button_2);
		mCommentButton2.setOnClickListener((new View.OnClickListener() {
			public void onClick(View arg0) {
				showCommentsFeed();
			}
		}));

		// Both in-page comment buttons start hidden, but updateViewCommentbuttonText still sets
		// their text as counts arrive.
		mCommentButton1.setVisibility(View.GONE);
		mCommentButton2.setVisibility(View.GONE);
		commentTextView.setOnClickListener((new View.OnClickListener() {
			public void onClick(View arg0) {
				showCommentsFeed();
			}
		}));
		
		mFontButton = (Button) findViewById(R.id.fonts_button);
		mFontButton.setOnClickListener((new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The dialog is rebuilt on every click, so its checked item always reflects the
				// current mFontindex.
				createAlertForFonts();
				alertViewForFont.show();
			}
		}));

		mleftMovementButton = (Button) findViewById(R.id.left_mov_button);
		// Left button goes to the previous story and right button to the next; they call the same
		// methods as a fling does.
		mleftMovementButton.setOnClickListener((new View.OnClickListener() {
			public void onClick(View arg0) {
				leftToRightSwipe();

			}
		}));

		mrightMovementButton = (Button) findViewById(R.id.right_mov_button);
		mrightMovementButton.setOnClickListener((new View.OnClickListener() {
			public void onClick(View arg0) {
				rightToLeftSwipe();
			}
		}));

		// make progressbar indefinite
		mImageProgress_first.setIndeterminate(true);
		mImageProgress_second.setIndeterminate(true);

		// get the business object
		mNewsManager = NewsFeedManager.getInstance();

		// load extras from bundle
		mUrl = getIntent().getStringExtra("feedurl");
		// Same values getExtras already read: the feed URL is passed to FeedsTask, and "position"
		// is the starting story index, 0 when absent.
		mStoryIndex = getIntent().getIntExtra("position", 0);
		settings1 = getSharedPreferences(mResources.getString(R.string.home_settings_file), Context.MODE_PRIVATE);
		// Default 2 is the medium size in setTextSize.
		mFontindex = settings1.getInt(Constants.SETTINGS_DEFAULT_TEXTSIZE, 2);
		// create motion gesture listener
		gestureDetector = new GestureDetector(new FlipGestureDetector());

		// lets create gesture object and bind it with onTouchListener
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};

		// The activity's onTouchEvent uses the same detector, so touches outside the scroll views
		// are handled the same way.
		mScrollView_first.setOnTouchListener(gestureListener);
		mScrollView_second.setOnTouchListener(gestureListener);
		mScrollView_first.smoothScrollTo(0, 0);

		// update the TextView with user index
		mTextIndexAtTop = (TextView) findViewById(R.id.index_text);
		mTextIndexAtTop.setTypeface(georgiaface);

		// Alert Box for Font
		createAlertForFonts();

		// updateTheme, called from onResume, applies the stored size again.
		setTextSizeSettings();

		// show() creates the dialog as not cancelable, and the next line relaxes that so the back
		// key can close it. FeedsTask dismisses it in onPostExecute whatever the result.
		mProgressDialog = ProgressDialog.show(NewsDetail.this, "", "Updating...\t\t\t\t\t", true, false);
		mProgressDialog.setCancelable(true);
		new FeedsTask().execute(mUrl);
	}

	/**
	 * Extracts the all the arguments received through the incoming intent
	 */
	private void getExtras() {

		mPositionIndex = getIntent().getExtras().getInt("index", 0);

		// onSingleTapConfirmed reads this same extra again itself and ignores taps when it is 1.
		iSFav = getIntent().getExtras().getInt("isFavorites", 0);
		HeaderText = getIntent().getExtras().getString("category");
		mAnalyticsSubText = getIntent().getExtras().getString(Constants.ANALYTICS_TEXT);
		// load extras from bundle
		mUrl = getIntent().getStringExtra("feedurl");
		mStoryIndex = getIntent().getIntExtra("position", 0);

		// Defaults to true. When false, FeedsTask loads nothing and the list in "newsfeeds" is
		// what gets shown; if that extra is absent, mFeedList is null and FeedsTask's
		// onPostExecute returns without filling a page.
		isNews = getIntent().getBooleanExtra("isNews", true);
		if (!isNews) {
			Serializable newsFeedsPassedFromCaller = getIntent().getSerializableExtra("newsfeeds");
			mFeedList = (ArrayList<NewsFeed>) newsFeedsPassedFromCaller;
		}
	}

	// Whether the screen was opened from the favorites
	private int iSFav;

	/**
	 * Depending upon the Boolean value either adds or removes it from the
	 * favorites
	 * 
	 * @param isFav
	 */
	private void splitfavorite(boolean isFav) {
		// The toggle's new state selects the action: true adds the story, false removes it.
		if (isFav) {
			addToFavorites();
		} else {
			removeFromFavorites();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}

	/**
	 * Selected text-size index, 0 to 4. A choice in the font dialog changes only this field and
	 * the views, not settings1, so the next setTextSizeSettings call (on every onResume) restores
	 * the stored value.
	 */
	private int mFontindex = 0;

	/**
	 * Sets the medium text size in both the screens of News Detail Screen
	 */
	private void setDefaultMedium() {
		// Same sizes as case 2 of setTextSize.
		mStoryView_second.setTextSize(18);
		mStoryView_first.setTextSize(18);
		mHeaderView_first.setTextSize(24);
		mHeaderView_second.setTextSize(24);
		mphotoCaptionText1.setTextSize(12);
		mphotoCaptionText2.setTextSize(12);

	}

	/**
	 * sets the text size according to the text size choice stored in the
	 * settings
	 */
	public void setTextSizeSettings() {

		// Falls back to 2, medium, when no size has been stored.
		int index = settings1.getInt(Constants.SETTINGS_DEFAULT_TEXTSIZE, 2);
		mFontindex = index;

		setTextSize(index);
	}

	/**
	 * Set Text Size according, set this when Text size index is changed
	 * 
	 * @param index
	 */
	public void setTextSize(int index) {
		// Sizes are in scaled pixels. Body text grows by 2 per step from 14 to 22; headlines are
		// 22 at index 0 and 24 otherwise; captions are 12, then 13 and 14 for the two largest
		// steps. An index outside 0 to 4 leaves every size unchanged.
		switch (index) {
		case 0:

			mStoryView_second.setTextSize(14);
			mStoryView_first.setTextSize(14);
			mHeaderView_first.setTextSize(22);
			mHeaderView_second.setTextSize(22);
			mphotoCaptionText1.setTextSize(12);
			mphotoCaptionText2.setTextSize(12);
			break;

		case 1:

			mStoryView_second.setTextSize(16);
			mStoryView_first.setTextSize(16);
			mHeaderView_first.setTextSize(24);
			mHeaderView_second.setTextSize(24);
			mphotoCaptionText1.setTextSize(12);
			mphotoCaptionText2.setTextSize(12);
			break;
		case 2:
			mStoryView_second.setTextSize(18);
			mStoryView_first.setTextSize(18);
			mHeaderView_first.setTextSize(24);
			mHeaderView_second.setTextSize(24);
			mphotoCaptionText1.setTextSize(12);
			mphotoCaptionText2.setTextSize(12);
			break;
		case 3:

			mStoryView_second.setTextSize(20);
			mStoryView_first.setTextSize(20);
			mHeaderView_first.setTextSize(24);
			mHeaderView_second.setTextSize(24);
			mphotoCaptionText1.setTextSize(13);
			mphotoCaptionText2.setTextSize(13);
			break;
		case 4:
			mStoryView_second.setTextSize(22);
			mStoryView_first.setTextSize(22);
			mHeaderView_first.setTextSize(24);
			mHeaderView_second.setTextSize(24);
			mphotoCaptionText1.setTextSize(14);
			mphotoCaptionText2.setTextSize(14);

		}
	}

	/**
	 * Creates Font Size an alert
	 */
	private void createAlertForFonts() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Text size");
		builder.setCancelable(true);
		settings1.getInt(Constants.SETTINGS_DEFAULT_TEXTSIZE, 2);
		// mFontindex marks the checked row. Picking a row applies it at once and closes the
		// dialog.
		builder.setSingleChoiceItems(FontArrayList, mFontindex, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int index) {
				mFontindex = index;
				setTextSize(index);
				alertViewForFont.dismiss();
			}
		});

		alertViewForFont = builder.create();
	}

	/**
	 * adds the current story to the favorites of the news section
	 */
	private void addToFavorites() {
		// The read flag is cleared before the story goes to the manager, so the manager receives
		// it unread; it is then set back to true because the story is on screen.
		String section = "news";
		mStoryFeed.setRead(false);
		mNewsManager.addFeedtoFavorites(NewsDetail.this, mStoryFeed, section);

		mStoryFeed.setRead(true);

		updateAnalyticsEvent(mAnalyticsFullText, "Added to Favorite", "News");
	
	}

	public void markRead() {
		String section = "news";
		// The read key is the headline joined directly to the dateline with no separator, so two
		// stories with the same headline and dateline share a key.
		mNewsManager.addFeadToRead(mStoryFeed.getHeadLine() + mStoryFeed.getDateLine(), section);
	}

	/**
	 * removes the current story from the favorites
	 */
	private void removeFromFavorites() {
		mNewsManager.removeFeedFromFavorites(NewsDetail.this, mStoryFeed);

		updateAnalyticsEvent(mAnalyticsFullText, "Removed from Favorite", "News");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		// Only the story index survives recreation. The list is reloaded by FeedsTask.
		outState.putInt("position", mStoryIndex);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {

		super.onRestoreInstanceState(savedInstanceState);

		// update the index of story
		mStoryIndex = savedInstanceState.getInt("position");
	}

	/**
	 * Sets the theme of the detail view
	 */
	private void updateTheme() {

		TextView mSubsectionTextView;

		mSubsectionTextView = (TextView) findViewById(R.id.header_subText);
		RelativeLayout rel = (RelativeLayout) findViewById(R.id.relativeLayout_subsection);

		// The stored theme index selects a row of AppPreferences.allthemes: column 0 is the
		// background color and column 1 the text color.
		int colorIndex = settings1.getInt(Constants.SETTINGS_THEME, 0);

		int txtC = AppPreferences.allthemes[colorIndex][1];
		int bcC = AppPreferences.allthemes[colorIndex][0];

		mSubsectionTextView.setTextColor(txtC);
		rel.setBackgroundColor(bcC);
		mViewFlipper.setBackgroundColor(bcC);

		mHeaderView_first.setTextColor(txtC);
		mStoryView_first.setTextColor(txtC);
		mslugline_1.setTextColor(txtC);
		mslugline_2.setTextColor(txtC);
		mHeaderView_second.setTextColor(txtC);
		mStoryView_second.setTextColor(txtC);

		boolean isAutoRotationEnabled = settings1.getBoolean(Constants.SETTINGS_AUTO_ROTATION_ENABLED, true);

		// When auto rotation is turned off in settings, the screen is locked to portrait;
		// otherwise the system decides.
		if (!isAutoRotationEnabled) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
		setTextSizeSettings();
	}

	/**
	 * shows ads on the inpage
	 */
	private void showAddsInpage() {
		// Builds a fresh in-page banner and places it in the header slot of the page mViewIndex
		// names. Both slots are cleared first, so at most one page carries it.
		mAdTop102 = new ExpandableBannerAds(NewsDetail.this, "58", "128");
		Log.i("info", "before inpage shown");
		if (mAdTop102 != null) {
			mPrevAdIdInpage = mAdIdInpage;
			Log.i("info", " inpage shown");
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			mAdTop102.setLayoutParams(params);
			
			if (mViewIndex == 0) {
				mAdlayoutHeader_1.removeAllViews();
				mAdlayoutHeader_2.removeAllViews();
				mAdlayoutHeader_1.addView(mAdTop102);
			} else {
				mAdlayoutHeader_2.removeAllViews();
				mAdlayoutHeader_1.removeAllViews();
				mAdlayoutHeader_2.addView(mAdTop102);
			}
		}
	}

	/**
	 * shows ads on the bottom page
	 */
	private void showAddsBottom() {
		mAdBottom101 = new ExpandableBannerAds(NewsDetail.this, "58", "127");
		Log.i("info", "before bottom shown");
		// Leaves the current bottom banner in place when the id is null or equals the previous id,
		// ignoring case. Only a new id replaces the contents of mAdlayout.
		if (mAdBottom101 == null || mAdIdBottom == null || mAdIdBottom.equalsIgnoreCase(mPrevAdIdBottom)) {

		}else {
			Log.i("info", "bottom shown");
			mPrevAdIdBottom = mAdIdBottom;
			RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
			mAdBottom101.setLayoutParams(params1);
			mAdlayout.removeAllViews();
			mAdlayout.addView(mAdBottom101);
		}
	}

	/**
	 * shows the Ads
	 */
	private void showAds() {
		// Each request runs as its own AsyncTask, and each shows its banner from its own
		// onPostExecute, so the two can finish in either order.
		new FeedsTaskAdBottom().execute();
		new FeedsTaskAdInPage().execute();
	}

	@Override
	public void onResume() {
		super.onResume();
		updateTheme();
	}

	@Override
	protected void onPause() {
		super.onPause();
	
	}

	/**
	 * Update the Analytics
	 */
	private void updateAnalytics() {

		// With no stories there is no headline, so nothing is tracked. For example, prefix
		// "news/top" and headline "Rates rise" give the page path "news/top/Rates rise".
		if (mFeedList == null || mFeedList.size() == 0) {
			return;
		}
		String tempss = mAnalyticsSubText;
		try {
			// Any exception here, including an index outside the list, is swallowed so tracking
			// cannot stop a page from being shown.
			NewsFeed temp = mFeedList.get(mStoryIndex);
			tempss = tempss + "/" + temp.getHeadLine();
			mAnalyticsFullText = tempss;
			if (tracker1 != null && tempss != null)
				tracker1.trackPageView(tempss);
			
		} catch (Exception e) {
		}
	}

	/**
	 * update the analytics event
	 * 
	 * @param tempss
	 * @param action
	 * @param categories
	 */
	private void updateAnalyticsEvent(String tempss, String action, String categories) {

		try {
			// Passes the action text first, "News" second, the page path as the label and 0 as the
			// value. Failures are swallowed.
			if (tracker1 != null && tempss != null)
				tracker1.trackEvent(action, "News", tempss, 0);
			
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onSearchRequested() {

		// Opens the search list through its action string, instead of the system search dialog.
		Intent intent = new Intent("com.et.reader.search.VIEW_LIST");
		startActivity(intent);
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that land outside the scroll views reach the same gesture handling.
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Background work for one story: fetches the comment count when the story has none, and
	 * fetches the image from the cache or the network. onPostExecute applies both only if the
	 * reader is still on the same story index.
	 */
	private class BitmapDownloaderTask extends AsyncTask<String, Void, Bitmap> {
		private String url;
		private int currentIndex;
		private NewsFeed storyFeed;
		private String commentCount;

		@Override
		protected void onPreExecute() {
			// The story index is captured when the task is queued. onPostExecute compares it
			// with mStoryIndex, so a result for a story the user has since left is not applied.
			currentIndex = mStoryIndex;
			// The background work reads this captured story, not mStoryFeed, which may change
			// while the task runs.
			storyFeed = mStoryFeed;
		}

		@Override
		protected Bitmap doInBackground(String... args) {
			url = args[0];
			// commentCount belongs to this task. It stays null unless the story has no count yet,
			// and then onPostExecute leaves the comment text alone.
			commentCount = null;

			if (storyFeed.getCommentsCount() == null || storyFeed.getCommentsCount().equals("")) {
				// The count URL is the constant prefix plus the story's news id.
				commentCount = mNewsManager.retrieveCommentCount(Constants.COMMENT_COUNT_URL + storyFeed.getNewsId());
			}

			Bitmap image = null;
			if (url != null) {
				// Tries the cache first and downloads only on a miss. A null URL skips both, so
				// the task returns a null image and is used only for the count.
				image = mNewsManager.fetchBitmapFromCache(url);
				if (image == null) {
					image = mNewsManager.downloadBitmap(url);
				}

			}
			return image;
		}

		@Override
		protected void onPostExecute(Bitmap result) {

			if (isCancelled()) {
				result = null;
			}

			// Compares indexes only, so a task started for story 3 still applies if the reader
			// moves to 4 and back to 3 before it finishes.
			if (currentIndex == mStoryIndex) {
				// check for the comment and if comment fetched successfully
				// than update the count in comment button
				if (commentCount != null) {
					// The count is stored on the story so later page fills show it without another
					// fetch.
					mStoryFeed.setCommentsCount(commentCount);
					updateCommentCountText(commentCount);
					updateViewCommentbuttonText();
				}
			}
			// get the image available then set the image in ImageView
			if (currentIndex == mStoryIndex) {
				// The image goes to the page mViewIndex names at completion, which is the page
				// showing the current story.
				bitmapFav = result;
				if (mViewIndex == 0) {
					mImageView_first.setVisibility(View.VISIBLE);
					mImageProgress_first.setVisibility(View.GONE);
					mImageView_first.setImageBitmap(result);

				} else {
					mImageView_second.setVisibility(View.VISIBLE);
					mImageProgress_second.setVisibility(View.GONE);
					mImageView_second.setImageBitmap(result);
				}

			}
		}
	};

	/**
	 * Loads the story list off the main thread and fills the first page when done.
	 */
	private class FeedsTask extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... args) {

			if (isNews) {
				// The favorites URL string selects the stored favorites instead of a network feed;
				// only entries that are NewsFeed instances are kept.
				if (args[0].equals(mResources.getString(R.string.favorites_url))) {
					mFeeds = mNewsManager.retrieveFavoriteFeeds(NewsDetail.this);
					mFeedList = new ArrayList<NewsFeed>();
					for (Feed feed : mFeeds) {
						if (feed instanceof NewsFeed) {
							mFeedList.add((NewsFeed) feed);
						}
					}

				} else {
					// Any other URL is fetched as a news feed by the manager, with false as its
					// third argument.
					mFeedList = mNewsManager.retrieveNewsFeed(NewsDetail.this,args[0],false);
				}
				
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void v) {
			// Dismissed before the empty check, so an empty or failed load leaves a blank page
			// with no spinner.
			mProgressDialog.dismiss();
			
			if (mFeedList == null || mFeedList.size() == 0) {
				return;
			}
			
			// update News Feed
			updateFeedState();

			// mViewIndex is still 0 at this point, so the first story goes on page 0.
			setFirstView();
		}

	}

	/**
	 * Update the news feed state
	 */

	private void updateFeedState() {
		// feedsize is the last valid index, not the count. An out-of-range starting index falls
		// back to the first story.
		int feedsize = mFeedList.size() - 1;
		// check for feed index
		if (mStoryIndex > feedsize) {
			mStoryIndex = 0;
		}

		// extract the story from the list
		mStoryFeed = mFeedList.get(mStoryIndex);
		
		int count;
		try {
			// A setting of 0 means the whole list is reachable; any other value picks a limit from
			// Constants.article_per_section_int. For example, with 30 stories (feedsize 29) and a
			// table entry of 10, listcount is 9, so mMaxIndex is 9 and the top shows "1/10". Any
			// exception, such as an index outside that table, falls back to the whole list.
			int indexcount = settings1.getInt(Constants.SETTINGS_ARTICLE_PER_SECTION, 0);
			
			if (indexcount == 0) {
				count = feedsize;
			} else {
				int listcount = Constants.article_per_section_int[indexcount] - 1;

				if (listcount < feedsize) {
					count = listcount;
				} else {
					count = feedsize;
				}

			}
		} catch (Exception e) {
			count = feedsize;
		}
		mMaxIndex = count;
		updateIndexTextAtTop(Integer.toString(mStoryIndex + 1), Integer.toString(mMaxIndex + 1));
	}

	/**
	 * Update the News feed
	 */
	private void updateNewsFeed() {
		// The caller must already have moved mStoryIndex within 0 to mMaxIndex.
		mStoryFeed = mFeedList.get(mStoryIndex);
		
	}

	/**
	 * update the index text which is shown at the top right corner
	 * 
	 * @param currentIndex
	 * @param maxIndex
	 */
	private void updateIndexTextAtTop(String currentIndex, String maxIndex) {
		// Both arguments are 1-based, e.g. "3/10".
		String testString = currentIndex + "/" + maxIndex;
		mTextIndexAtTop.setText(testString);
	}

	/**
	 * open the comment screen
	 */
	private void showCommentsFeed() {
		// Does nothing until FeedsTask has produced a story.
		if (mStoryFeed == null) {
			return;
		}
		Intent intent = new Intent(NewsDetail.this, CommentList.class);
		// get the key
		String testString = mStoryFeed.getNewsId();
		intent.putExtra("index", mPositionIndex);
		intent.putExtra("type", mPositionIndex);
		intent.putExtra("newsId", testString);
		headlineForCommentView = mStoryFeed.getHeadLine();
		String commenrHeaderstring = "Comments";
		String commentCount = null;

		// The count is passed only when it is non-empty and not "0"; otherwise the extra is null,
		// and the comment screen also receives the no-comments message.
		if (mStoryFeed.getCommentsCount() != null && !mStoryFeed.getCommentsCount().equals("") && !mStoryFeed.getCommentsCount().equals("0")) {
			commentCount = mStoryFeed.getCommentsCount();

		}
		intent.putExtra("heading", commenrHeaderstring);
		intent.putExtra("commentCount", commentCount);
		intent.putExtra("rotType", "0");
		intent.putExtra("nocommentmsg", Constants.ALERT_MESSAGE_FOR_NO_FEED_FOR_COMMENT);

		startActivity(intent);

		try {
			// Tracking failures are swallowed after the comment screen has already started.
			if (tracker1 != null && mAnalyticsFullText != null)
				tracker1.trackEvent("Comment Seen", "News", mAnalyticsFullText, 0);
			
		} catch (Exception e) {

		}
	}

	/**
	 * Index of the currently shown page of the view flipper
	 */
	private int mViewIndex;

	/**
	 * Moves to the previous story
	 */
	private void leftToRightSwipe() {
		// At the first story the method moves nothing and only disables the left button. Otherwise
		// the right button is re-enabled, because moving back always leaves a next story.
		if (mStoryIndex != 0) {

			mStoryIndex--;
			mrightMovementButton.setEnabled(true);
			mrightMovementButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rightbutton));

			mViewFlipper.setInAnimation(slideRightIn);
			mViewFlipper.setOutAnimation(slideRightOut);
			// Order matters: the story is updated and mViewIndex switched before the hidden page
			// is filled. updateViewCommentbuttonText and the ad and image tasks pick their page by
			// mViewIndex, and showPrevious then animates in the page just filled.
			updateNewsFeed();
			if (mViewIndex == 0) {

				mViewIndex = 1;
				setSecondView();
			} else {

				mViewIndex = 0;
				setFirstView();
			}
			mViewFlipper.showPrevious();
			updateIndexTextAtTop(Integer.toString(mStoryIndex + 1), Integer.toString(mMaxIndex + 1));

		} else {

			mleftMovementButton.setEnabled(false);
			mleftMovementButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.leftdisabledimage));
		}
	}

	/**
	 * Moves to the next story
	 */
	private void rightToLeftSwipe() {
		// Mirror of leftToRightSwipe. The upper bound is mMaxIndex, so a section limit stops the
		// reader before the end of the list.
		if (mStoryIndex < mMaxIndex) {

			mStoryIndex++;
			mleftMovementButton.setEnabled(true);
			mleftMovementButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.leftbuttonimage));
			mViewFlipper.setInAnimation(slideLeftIn);
			mViewFlipper.setOutAnimation(slideLeftOut);

			updateNewsFeed();
			if (mViewIndex == 0) {

				mViewIndex = 1;
				setSecondView();
			} else {

				mViewIndex = 0;
				setFirstView();
			}
			// With two children, showNext and showPrevious both flip to the other page; only the
			// animation direction differs.
			mViewFlipper.showNext();
			updateIndexTextAtTop(Integer.toString(mStoryIndex + 1), Integer.toString(mMaxIndex + 1));

		} else {

			mrightMovementButton.setEnabled(false);
			mrightMovementButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rightdisabledimage));
		}
	}

	/**
	 * reads the favorite flag of the current story and updates the favorite
	 * button
	 */
	private void setFavoriteFlag() {
		mIsFavorite = false;
		// The story's own flag drives the button, so moving between stories shows each one's
		// state.
		mIsFavorite = mStoryFeed.isFavorite;
		if (mIsFavorite) {
			mFavBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.slect_favourate));
		} else {
			mFavBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.favoritebuttonimage));
		}
	}

	/**
	 * disables the left or right movement button at the ends of the list
	 */
	private void setLeftRightMovementViews() {

		// This only ever disables buttons; re-enabling happens in the swipe methods. When
		// mMaxIndex is 0, the first branch wins and only the left button is disabled.
		if (mStoryIndex <= 0) {

			mleftMovementButton.setEnabled(false);
			mleftMovementButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.leftdisabledimage));
		} else if (mStoryIndex >= mMaxIndex) {

			mrightMovementButton.setEnabled(false);
			mrightMovementButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rightdisabledimage));
		}
	}

	private void updateCommentCountText(String commentcount) {
		// A non-numeric count returns silently. A count of 0 leaves the text as it is; 12 becomes
		// "(12)".
		int count = 0;
		try {
			count = Integer.parseInt(commentcount);
		} catch (Exception e) {

			return;
		}

		if (count != 0 && mStoryFeed.getCommentsCount() != null && !mStoryFeed.getCommentsCount().equals("")) {
			commentcount = "(" + commentcount + ")";
			commentTextView.setText(commentcount);
		}
	}

	private void updateViewCommentbuttonText() {
		String viewcomment = "View comments";

		// Precondition: the story's count is non-null. Each caller checks or sets it before
		// calling. A non-numeric count or a count of 0 leaves the buttons unchanged.
		String commentcount = mStoryFeed.getCommentsCount().trim();

		int count = 0;
		try {
			count = Integer.parseInt(commentcount);
		} catch (Exception e) {

			return;
		}
		if (count == 0) {
			return;
		}

		if (mStoryFeed.getCommentsCount() != null && !mStoryFeed.getCommentsCount().equals("")) {
			commentcount = "(" + mStoryFeed.getCommentsCount() + ")";
			viewcomment = viewcomment + " " + commentcount;

			// Only the current page's button gets the count, e.g. "View comments (12)".
			if (mViewIndex == 0) {
				mCommentButton1.setText(viewcomment);
			} else {
				mCommentButton2.setText(viewcomment);
			}
		} else {

			mCommentButton1.setText("View comments");
			mCommentButton2.setText("View comments");
		}
	}

	/**
	 * displays view on the first page
	 */
	private void setFirstView() {
		// make ads request
		showAds();

		// Fills page 0 from mStoryFeed. Image cases: with no URL the image area is hidden, but the
		// task still runs for the comment count; with a cached bitmap and a known count the bitmap
		// is shown and no task starts; otherwise a spinner shows if the bitmap is not cached, and
		// the task fetches the count and image.
		String url = mStoryFeed.getImageUrl();
		mImageView_first.setImageBitmap(null);
		mImageView_second.setImageBitmap(null);

		mScrollView_first.smoothScrollTo(0, 0);

		// update favorite
		setFavoriteFlag();
		String tempString;
		mIsFirstViewBigFont = false;
		// Disables an arrow when the story sits at either end.
		setLeftRightMovementViews();

		commentTextView.setText("");
		mCommentButton1.setText("View comments");

		// set slug text
		if (mStoryFeed.getCategory() != null && !mStoryFeed.getCategory().equals(""))
		{
			mslugline_1.setText(mStoryFeed.getCategory());
			mslugline_1.setVisibility(View.VISIBLE);
		} else
			mslugline_1.setVisibility(View.GONE);

		mHeaderView_first.setText(mStoryFeed.getHeadLine());

		// Joins byline and dateline, e.g. byline "Staff" and dateline "Mumbai" give "Staff |
		// Mumbai". A missing byline leaves just the dateline.
		String datastr = "";
		if (mStoryFeed.getByline() != null) {
			datastr += mStoryFeed.getByline() + " | ";
		}

		if (mStoryFeed.getDateLine() != null) {
			datastr += mStoryFeed.getDateLine();
		}

		mDateView_first.setText(datastr);
		mphotoCaptionText1.setText("");
		mphotoCaptionText1.setText(mStoryFeed.getPhotoCaption());
		if (url == null) {
			mImageView_first.setImageBitmap(null);
			mImageProgress_first.setVisibility(View.GONE);
			mImageLayout1.setVisibility(View.GONE);
			mphotoCaptionText1.setVisibility(View.GONE);
			// still run the task to fetch the comment count
			new BitmapDownloaderTask().execute(url);
		} else {
			mImageLayout1.setVisibility(View.VISIBLE);
			mphotoCaptionText1.setVisibility(View.VISIBLE);
			Bitmap bitmap = mNewsManager.fetchBitmapFromCache(url);
			if (bitmap != null && (mStoryFeed.getCommentsCount() != null && !mStoryFeed.getCommentsCount().equals(""))) {
				mImageView_first.setVisibility(View.VISIBLE);
				mImageProgress_first.setVisibility(View.GONE);
				mphotoCaptionText1.setVisibility(View.VISIBLE);
				mImageView_first.setImageBitmap(bitmap);

			} else {

				if (bitmap == null) {
					mImageView_first.setVisibility(View.GONE);
					mImageProgress_first.setVisibility(View.VISIBLE);
				}
				new BitmapDownloaderTask().execute(url);
			}
		}

		mStoryFeed.setRead(true);
		markRead();

		// A small black square is appended as an end-of-story marker.
		tempString =mStoryFeed.getStory() + " " + "\u25A0";
		
		mStoryView_first.setText(tempString);

		// A count already known is shown at once; a missing one waits for BitmapDownloaderTask.
		if (mStoryFeed.getCommentsCount() != null && !mStoryFeed.getCommentsCount().equals("")) {
			updateCommentCountText(mStoryFeed.getCommentsCount());
			updateViewCommentbuttonText();

		}

		// update the analytics
		updateAnalytics();
	}

	/**
	 * displays view on the second page
	 */
	private void setSecondView() {

		// make ads request
		showAds();

		// Page 1 counterpart of setFirstView, using the second set of widgets and the same image
		// and comment rules.
		String url = mStoryFeed.getImageUrl();

		mImageView_first.setImageBitmap(null);
		mImageView_second.setImageBitmap(null);

		mScrollView_second.smoothScrollTo(0, 0);

		setFavoriteFlag();
		setLeftRightMovementViews();

		commentTextView.setText("");
		mCommentButton2.setText("View comments");
		String tempString;
		mIsSecondViewBigFont = false;

		// set slug text
		if (mStoryFeed.getCategory() != null && !mStoryFeed.getCategory().equals(""))
		{
			mslugline_2.setText(mStoryFeed.getCategory());
			mslugline_2.setVisibility(View.VISIBLE);
		} else
			mslugline_2.setVisibility(View.GONE);
		mHeaderView_second.setText(mStoryFeed.getHeadLine());

		String datastr = "";
		if (mStoryFeed.getByline() != null) {
			datastr += mStoryFeed.getByline() + " | ";
		}

		if (mStoryFeed.getDateLine() != null) {
			datastr += mStoryFeed.getDateLine();
		}

		mDateView_second.setText(datastr);

		String str = url;
		mphotoCaptionText2.setText("");
		mphotoCaptionText2.setText(mStoryFeed.getPhotoCaption());
		// No image URL: hide the image area but still run the task so the comment count is
		// fetched.
		if (str == null) {

			mImageView_second.setImageBitmap(null);
			mImageLayout2.setVisibility(View.GONE);
			mImageProgress_second.setVisibility(View.GONE);
			mphotoCaptionText2.setVisibility(View.GONE);
			// still run the task to fetch the comment count
			new BitmapDownloaderTask().execute(url);
		} else {
			mImageLayout2.setVisibility(View.VISIBLE);
			mphotoCaptionText2.setVisibility(View.VISIBLE);
			Bitmap bitmap = mNewsManager.fetchBitmapFromCache(url);
			// A cached bitmap with a known count needs no background task.
			if (bitmap != null && (mStoryFeed.getCommentsCount() != null && !mStoryFeed.getCommentsCount().equals(""))) {
				mImageView_second.setVisibility(View.VISIBLE);
				mImageProgress_second.setVisibility(View.GONE);
				mImageView_second.setImageBitmap(bitmap);
				mphotoCaptionText2.setVisibility(View.VISIBLE);

			} else {
				if (bitmap == null) {
					mImageView_second.setVisibility(View.GONE);
					mImageProgress_second.setVisibility(View.VISIBLE);
				}
				new BitmapDownloaderTask().execute(url);
			}
		}
		tempString =mStoryFeed.getStory() + " " + "\u25A0";
		
		mStoryView_second.setText(tempString);

		if (mStoryFeed.getCommentsCount() != null && !mStoryFeed.getCommentsCount().equals("")) {
			updateCommentCountText(mStoryFeed.getCommentsCount());
			updateViewCommentbuttonText();
		}

		mStoryFeed.setRead(true);
		markRead();

		// update the analytics
		updateAnalytics();
	}

	/**
	 * Toggles between full screen reading and the normal layout
	 */
	private void ViewInflater() {
		// Entering full screen moves the ad container to the bottom of its parent, sets the
		// window's full-screen flag, hides the bottom bar and both padding views, and marks the
		// story read. Leaving reverses this and puts the ads back above the button bar.
		inflateView = !inflateView;
		if (inflateView) {

			RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

			relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			mAdlayoutParent.setLayoutParams(relativeParams);

			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

			mBottomBar.setVisibility(View.GONE);
			paddingView2.setVisibility(View.GONE);
			paddingView1.setVisibility(View.GONE);
			markRead();
		} else {

			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

			mBottomBar.setVisibility(View.VISIBLE);

			LinearLayout lineLayout = (LinearLayout) findViewById(R.id.black_line);
			lineLayout.setVisibility(View.VISIBLE);
			paddingView2.setVisibility(View.VISIBLE);
			paddingView1.setVisibility(View.VISIBLE);

			RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

			relativeParams.addRule(RelativeLayout.ABOVE, R.id.buttonbar_login);
			relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			mAdlayoutParent.setLayoutParams(relativeParams);

		}
	}

	class FlipGestureDetector extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			// Taps are ignored when the screen was opened with "isFavorites" set to 1.
			int iSFav = getIntent().getExtras().getInt("isFavorites", 0);

			if (iSFav == 1) {

			} else {

				// only taps in the middle three fifths of the flipper toggle
				// the full screen mode
				float displayableheight = (mViewFlipper.getHeight() * 4) / 5;
				// The bounds use integer division before conversion to float, so a 1000 px flipper
				// toggles only for 200 < y < 800. Both ends are exclusive.
				float displayableheightfirst = (mViewFlipper.getHeight() * 1) / 5;

				if ((e.getY() < displayableheight && e.getY() > displayableheightfirst)) {
					ViewInflater();
				}
			}
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

			try {
				float dp1 = 50;
				// 50 dp converted to pixels and rounded, e.g. 75 px at density 1.5.
				int pixels1 = (int) (mMetrics.density * dp1 + 0.5f);
				float dens = mMetrics.density;

				// up and down swipe
				boolean returna = (Math.abs(e1.getY() - e2.getY()) > pixels1 && e1.getX() - e2.getX() < (int) (SWIPE_MIN_DISTANCE * dens));
				// Slope of the fling. Zero horizontal travel gives float Infinity or NaN instead
				// of an exception; Infinity exceeds the limit and is rejected, and NaN fails every
				// comparison below.
				float tan = Math.abs((e1.getY() - e2.getY()) / (e1.getX() - e2.getX()));

				if (returna) {

					if (!inflateView) {
						ViewInflater();
					}

				} else if (Math.abs(e1.getY() - e2.getY()) > (int) (SWIPE_MAX_OFF_PATH * dens) || tan > (Constants.TAN_CONST)) {
					return false;
				}

				else {
					// right to left swipe
					if (e1.getX() - e2.getX() > (int) (SWIPE_MIN_DISTANCE * dens) && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

						rightToLeftSwipe();
					}
					// left to right swipe
					else if (e2.getX() - e1.getX() > (int) (SWIPE_MIN_DISTANCE * dens) && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
						leftToRightSwipe();
					}
				}

			} catch (Exception e) {
			}
			return false;
		}
	}

	private class FeedsTaskAdBottom extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... args) {

			// The ad query URL is AD_URL with its placeholder replaced by the same id the bottom
			// banner is built with.
			String queryurl = Constants.AD_URL.replace(Constants.AD_URL_const, "127");
			mAdIdBottom = mNewsManager.getAdResponseId(queryurl);
			return null;
		}

		@Override
		protected void onPostExecute(Void v) {

			// A null id leaves the current bottom banner in place.
			if (mAdIdBottom != null) {
				Log.i("info","Bottom found: "+mAdIdBottom);
				mDidGetAdBottom = true;
				showAddsBottom();
				
			}

		}

	}

	private class FeedsTaskAdInPage extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... args) {

			String queryurl = Constants.AD_URL.replace(Constants.AD_URL_const, "128");
			// The same query for the in-page slot. The id is written on the background thread and
			// read in onPostExecute.
			mAdIdInpage = mNewsManager.getAdResponseId(queryurl);
			return null;
		}

		@Override
		protected void onPostExecute(Void v) {

			if (mAdIdInpage != null) {
				Log.i("info","inPage found: "+mAdIdInpage);
				mDidGetAdInpage = true;
				showAddsInpage();
			}else{
				// A null id clears the flag and leaves whatever banner is already in the header
				// slots.
				mDidGetAdInpage = false;
			}

		}

	}

}
