/*
 * A horizontally scrolling bar of category tabs, with arrow buttons and a collapsible
 * breaking-news strip. Tab order comes from SharedPreferences: numeric keys "0", "1", … hold
 * category names, and a boolean stored under each name marks whether it is shown. populateFeedUrls
 * turns those entries into the static mFeedPositions list of category indices, and
 * initViewForUpdateSetting builds one TextView per entry. Arrow clicks, scrolls and flings move
 * the bar and dim an arrow when its end is reached. Tab taps and section requests restyle the tabs
 * and report to OnTabChangeListener. initView must run before any arrow, tab or section call,
 * because those methods read mFeedPositions and the tab children it builds.
 */
package com.sybezo.reader.views;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.et.reader.activities.R;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.RollingTickerManager;

import java.util.ArrayList;

/**
 * Built from XML through the two-argument constructor; the view inflates its own layout into
 * itself.
 */
public class HeaderView extends LinearLayout {

	/**
	 * Entries are category indices kept as strings, in tab order, such as ["1","0"]. Being static,
	 * the list is shared by every instance and stays null until populateFeedUrls runs.
	 */
	public static String[] mFeedPositions = null;
	public static int countfirst = 0;
	private TextView mTickerTextView = null;

	private RelativeLayout mLinearLayout_feedlistitem1_header1 = null;
	private LinearLayout mLinearLayout_bnews = null;
	private Resources mResources = null;
	private ArrayList<String> mUrls = new ArrayList<String>();
	private String[] mCategoryUrls = null;
	private String[] mCategories = null;
	private String[] mSubCategories = null;
	private LinearLayout mLayout = null;
	private Context mContext = null;
	private int mWidth = 0;
	public int selectedIndex = 0;
	private int mScrollX = 0;
	private int mScrollY = 0;
	private View mCurrentView = null;
	private RollingTickerManager mTickerManager = null;
	private String mTickerValue = "";
	private SharedPreferences settings = null;
	private Typeface arialface = null;
	/**
	 * checkTickerStatus shows the strip only when this flag and the manager's ticker status are
	 * both true; the cross button clears it.
	 */
	public static boolean showBNewsFlag = false;

	private Button backbutton = null;
	private Button fwdbutton = null;
	private boolean isBackVisible = true;
	private boolean isFwdVisible = true;

	HorizontalScrollView mScrollView = null;

	private String mBreakingNewsValue = null;

	private Handler mHandler = new Handler();
	private long milli = 0L;

	private LinearLayout mAdlayoutHeader = null;

	private Button crossbutton = null;

	private Drawable rightBtnImge = null;
	private Drawable leftBtnImge = null;
	private Drawable rightLeftBtnImgeFaint = null;
	private Drawable leftBtnImgeFaint = null;

	/**
	 * Collapses the strip with 0x0 layout params and turns the ticker status off, so it stays
	 * hidden until checkTickerStatus sees both conditions true again.
	 */
	private View.OnClickListener mCrossButtonListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			mTickerManager.setTickerStatus(false);
			showBNewsFlag = false;
			mLinearLayout_feedlistitem1_header1
					.setLayoutParams(new LinearLayout.LayoutParams(0, 0));

		}
	};

	/**
	 * Shared by both arrows; the constructor gives the back button id 0 and the forward button id
	 * 1.
	 */
	private View.OnClickListener mArrawButtonListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			int id = v.getId();

			// Back arrow: the loop breaks at the first tab, from the left, whose global rect
			// starts at or right of 0. With a tab width of 100 and 30 px showing, 30 < 50 gives a
			// scroll of 70 to the left. With 80 px showing, it scrolls 20 plus the previous tab's
			// width, and a fully shown tab scrolls by just the previous tab's width.
			if (id == 0) {
				int swape = 0;
				double p = 0.5;
				for (int i = 0; i < mFeedPositions.length; i++) {
					View vtemp = mLayout.getChildAt(i);
					int viewWidth = vtemp.getWidth();
					Rect globalRect = new Rect();
					vtemp.getGlobalVisibleRect(globalRect);
					int diff = globalRect.right - globalRect.left;
					if (globalRect.left >= 0) {
						if (diff < viewWidth * p) {

							swape = viewWidth - diff;
							break;
						} 
						else if (diff >= viewWidth * p && diff <= viewWidth) {

							swape = viewWidth - diff;

							if (i > 0) {
								swape = swape+ mLayout.getChildAt(i - 1).getWidth();

							}
							break;
						}
					}
				}
				mScrollView.smoothScrollBy(-swape, 0);

			} else {
				int swape = 0;
				double p = 0.5;
				// Forward arrow: mirrors the back case from the last tab down to index 1. It tests
				// the local left edge and adds the next tab's width when at least half of the tab
				// is shown.
				for (int i = mFeedPositions.length - 1; i > 0; i--) {
					View vtemp = mLayout.getChildAt(i);
					int viewWidth = vtemp.getWidth();
					Rect globalRect = new Rect();
					Rect localRect = new Rect();
					vtemp.getGlobalVisibleRect(globalRect);
					vtemp.getLocalVisibleRect(localRect);
					int diff = globalRect.right - globalRect.left;
					if (localRect.left <= 0) {
						if (diff < viewWidth * p) {

							swape = viewWidth - diff;
							break;
						} else if (diff >= viewWidth * p && diff <= viewWidth) {
							swape = viewWidth - diff;
							
							if (i < mFeedPositions.length - 1) {
								swape = swape+ mLayout.getChildAt(i + 1).getWidth();

							}
							break;
						}
					}
				}
				mScrollView.smoothScrollBy(swape, 0);

			}

			// Resets both arrows and then dims the back arrow when the first tab's left edge is in
			// view, and the forward arrow when the last tab is fully in view.
			TextView vbegin = (TextView) mLayout.getChildAt(0);
			TextView vend = (TextView) mLayout.getChildAt(mFeedPositions.length - 1);
			Rect beginrect = new Rect();
			Rect endrect = new Rect();
			Rect begin1 = new Rect();
			Rect end1 = new Rect();
			vbegin.getHitRect(begin1);
			vend.getHitRect(end1);
			vbegin.getLocalVisibleRect(beginrect);
			vend.getLocalVisibleRect(endrect);
			backbutton.setBackgroundDrawable(leftBtnImge);
			fwdbutton.setBackgroundDrawable(rightBtnImge);
			if (beginrect.left == 0) {
				backbutton.setBackgroundDrawable(rightLeftBtnImgeFaint);
			}
			if (endrect.left == 0 && endrect.right == vend.getWidth()) {
				fwdbutton.setBackgroundDrawable(rightLeftBtnImgeFaint);
			}

		}
	};

	/**
	 * Fed every touch from onInterceptTouchEvent.
	 */
	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;

	/**
	 * Runs an exact arrow check 50 ms after each scroll or fling. It also reschedules the tolerant
	 * check in mUpdateTimeTask, removing any pending copy first so only one stays queued and it
	 * runs after the gesture quiets. Returning false leaves the event unconsumed.
	 */
	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {

			// View.postDelayed runs the Runnable on the UI thread, where the tab views may be
			// read.
			postDelayed(new Runnable() {

				@Override
				public void run() {
					TextView vbegin = (TextView) mLayout.getChildAt(0);
					TextView vend = (TextView) mLayout.getChildAt(mFeedPositions.length - 1);
					Rect beginrect = new Rect();
					Rect endrect = new Rect();
					Rect begin1 = new Rect();
					Rect end1 = new Rect();
					vbegin.getHitRect(begin1);
					vend.getHitRect(end1);
					vbegin.getLocalVisibleRect(beginrect);
					vend.getLocalVisibleRect(endrect);

					backbutton.setBackgroundDrawable(leftBtnImge);
					fwdbutton.setBackgroundDrawable(rightBtnImge);
					if (beginrect.left == 0) {
						backbutton.setBackgroundDrawable(rightLeftBtnImgeFaint);
					}
					if (endrect.left == 0 && endrect.right == vend.getWidth()) {
						fwdbutton.setBackgroundDrawable(rightLeftBtnImgeFaint);
					}
				}
			}, 50);

			// re-check the arrow state once scrolling has settled
			mHandler.removeCallbacks(mUpdateTimeTask);
			mHandler.postDelayed(mUpdateTimeTask, 200);
			return false;

		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {

			postDelayed(new Runnable() {

				@Override
				public void run() {
					TextView vbegin = (TextView) mLayout.getChildAt(0);
					TextView vend = (TextView) mLayout.getChildAt(mFeedPositions.length - 1);
					Rect beginrect = new Rect();
					Rect endrect = new Rect();
					Rect begin1 = new Rect();
					Rect end1 = new Rect();
					vbegin.getHitRect(begin1);
					vend.getHitRect(end1);
					vbegin.getLocalVisibleRect(beginrect);
					vend.getLocalVisibleRect(endrect);

					backbutton.setBackgroundDrawable(leftBtnImge);
					fwdbutton.setBackgroundDrawable(rightBtnImge);
					if (beginrect.left == 0) {
						backbutton.setBackgroundDrawable(rightLeftBtnImgeFaint);
					}
					if (endrect.left == 0 && endrect.right == vend.getWidth()) {
						fwdbutton.setBackgroundDrawable(rightLeftBtnImgeFaint);
					}
				}
			}, 50);
			// re-check the arrow state once the fling has settled
			mHandler.removeCallbacks(mUpdateTimeTask);
			// Flings get a longer delay than scrolls (300 ms against 200 ms) before the final
			// arrow check.
			mHandler.postDelayed(mUpdateTimeTask, 300);

			return false;

		}
	}

	/**
	 * Uses a 10 px tolerance where the 50 ms checks need exact edges. With a last-tab width of
	 * 120, a visible right edge of 115 counts as the end, so the forward arrow dims.
	 */
	private Runnable mUpdateTimeTask = new Runnable() {

		public void run() {

			TextView vbegin = (TextView) mLayout.getChildAt(0);
			TextView vend = (TextView) mLayout.getChildAt(mFeedPositions.length - 1);
			Rect beginrect = new Rect();
			Rect endrect = new Rect();
			vbegin.getLocalVisibleRect(beginrect);
			vend.getLocalVisibleRect(endrect);
			int endWidth = vend.getWidth();
			long now = System.currentTimeMillis();
			long remaining = milli - now;
			backbutton.setBackgroundDrawable(leftBtnImge);
			fwdbutton.setBackgroundDrawable(rightBtnImge);
			if ((beginrect.left < 10 && beginrect.left >= 0)) {
				backbutton.setBackgroundDrawable(rightLeftBtnImgeFaint);
			}
			if ((endrect.right > endWidth - 10 && endrect.right <= endWidth)) {
				fwdbutton.setBackgroundDrawable(rightLeftBtnImgeFaint);
			}

		}
	};

	/**
	 * Order matters: views and drawables are looked up before setPreferences and before the
	 * listeners that use them are attached.
	 */
	public HeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);

		mContext = context;
		settings = context.getSharedPreferences(getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
		mCurrentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.header_view, this);
		mResources = context.getResources();
		mCategoryUrls = mResources.getStringArray(R.array.CategoryUrls);
		mCategories = mResources.getStringArray(R.array.Categories);
		mSubsectionCategories = mResources	.getStringArray(R.array.SubsectionCategories);
		mLinearLayout_feedlistitem1_header1 = (RelativeLayout) findViewById(R.id.linearLayout_feedlistitem1_header1);
		mLinearLayout_bnews = (LinearLayout) findViewById(R.id.linearLayout_header1);
		mLayout = (LinearLayout) findViewById(R.id.layout_linear);
		backbutton = (Button) findViewById(R.id.button_feedlistitem1_backword);
		fwdbutton = (Button) findViewById(R.id.button_feedlistitem1_forword);
		buttonImage = mResources.getDrawable(R.drawable.navbarbutton);
		rightBtnImge = mResources.getDrawable(R.drawable.et_rightt_scrol_arrow);
		leftBtnImge = mResources.getDrawable(R.drawable.et_left_scrol_arrow);
		rightLeftBtnImgeFaint = mResources.getDrawable(R.drawable.et_trans_img);

		// Ensures the home_categories key holds the default list before any tab list is read.
		setPreferences();

		arialface = Typeface.createFromAsset(mContext.getAssets(),"fonts/arial.ttf");
		mGeorgia = Typeface.createFromAsset(context.getAssets(), "fonts/georgia.ttf");
		mScrollView = (HorizontalScrollView) findViewById(R.id.scroll_view);

		gestureDetector = new GestureDetector(new MyGestureDetector());

		mTickerManager = RollingTickerManager.getInstance();

		// These ids let mArrawButtonListener tell the arrows apart. Tab TextViews reuse ids from 0
		// upward, but they live in mLayout.
		backbutton.setId(0);
		fwdbutton.setId(1);

		
		backbutton.setOnClickListener(mArrawButtonListener);
		fwdbutton.setOnClickListener(mArrawButtonListener);

		mTickerBreakingNewsText = (TextView) findViewById(R.id.text_feedlistitem1_header_breakingnews_text);
		
		mTickerBreakingNewsText.setTypeface(mGeorgia, Typeface.NORMAL);
		mBnewsText = (TextView) findViewById(R.id.text_breakingnews);
		mBnewsText.setTypeface(mGeorgia, Typeface.NORMAL);
		crossbutton = (Button) findViewById(R.id.button_feedlistitem1_cross);
		crossbutton.setOnClickListener(mCrossButtonListener);

		// Starts the manager with the ticker off. The strip's size changes only when
		// checkTickerStatus runs.
		mTickerManager.setTickerStatus(false);
		mTickerManager
				.setOnTickerChangeListener(new RollingTickerManager.OnTickerChangeListener() {

					@Override
					public void onTickerChanged(String tickerName) {

					}
				});

	}

	/**
	 * Reads the breaking-news value on the calling thread, then applies it on the UI thread
	 * through FeedDisplayer. mContext must be an Activity, or the cast throws ClassCastException.
	 */
	private void getTickerValues() {

		mBreakingNewsValue = mTickerManager.getBreakingNewsValue();
		
		Activity currentactivity = (Activity) mContext;

		FeedDisplayer fd = new FeedDisplayer();

		currentactivity.runOnUiThread(fd);

	}

	class FeedDisplayer implements Runnable {


		public void run() {

			updateBreakingNewsTicker();

		}

	}

	/**
	 * A null value, or one shorter than 3 characters, counts as no news: the ticker turns off and
	 * the strip collapses. Otherwise the ticker turns on, but the strip still shows only if
	 * showBNewsFlag is set. Exceptions from setting the text are swallowed.
	 */
	private void updateBreakingNewsTicker() {

		if (mBreakingNewsValue == null || mBreakingNewsValue.length() < 3) {

			mTickerManager.setTickerStatus(false);
			checkTickerStatus();
			return;
		}

		try {

			mTickerManager.setTickerStatus(true);
			checkTickerStatus();
			mTickerBreakingNewsText.setText(mBreakingNewsValue);
		} catch (Exception e) {

		}

	}

	/**
	 * The strip is 25 dp tall. At density 2.0 that is (int)(2.0*25+0.5) = 50 px.
	 */
	public void checkTickerStatus() {

		if (mTickerManager.getTickerStatus() && showBNewsFlag) {
			
			DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
			float dp10 = 25;
			int pixels10 = (int) (metrics.density * dp10 + 0.5f);
			mLinearLayout_feedlistitem1_header1
					.setLayoutParams(new LinearLayout.LayoutParams(
							LayoutParams.FILL_PARENT, pixels10));

		} else {

			mLinearLayout_feedlistitem1_header1
					.setLayoutParams(new LinearLayout.LayoutParams(0, 0));

		}

	}

	/**
	 * An empty score detaches the cricket view from the flipper and returns. If the view was
	 * already detached, control falls through to setText. A non-empty score attaches the view once
	 * and then updates its text.
	 */
	private void updateCricketTicker() {


		if (mCricketScoreCardValue == null
				|| mCricketScoreCardValue.length() < 3) {

			if (mCricketTicker.getParent() != null) {
				mTickerFlipper.removeView(mCricketTicker);
				return;
			}

		} else if (mCricketTicker.getParent() == null) {

			mTickerFlipper.addView(mCricketTicker);

		}

		mCricketTicker.setText(mCricketScoreCardValue);

	}

	/**
	 * A negative global left scrolls by that negative amount, toward the start. Otherwise it
	 * scrolls right by the hidden width: with a width of 100 and 60 px visible, it scrolls 40.
	 */
	public void swapeSectionScroll(int position) {

		View vtemp = mLayout.getChildAt(position);
		int viewWidth = vtemp.getWidth();
		Rect globalRect = new Rect();
		vtemp.getGlobalVisibleRect(globalRect);

		if (globalRect.left < 0) {
			int diff = globalRect.right - globalRect.left;

			int swape = viewWidth - diff;
			mScrollView.smoothScrollBy(globalRect.left, 0);

		} else {

			Rect localRect = new Rect();
			vtemp.getGlobalVisibleRect(globalRect);
			vtemp.getLocalVisibleRect(localRect);

			int diff = globalRect.right - globalRect.left;
			int swape = viewWidth - diff;
			mScrollView.smoothScrollBy(swape, 0);

		}

	}


	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(ev);
	}

	/**
	 * Every event passes through gestureDetector so the scroll and fling callbacks fire. The
	 * parent's intercept result is returned only when the detector reports the event handled;
	 * otherwise false lets the tabs keep receiving touches.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		boolean result = super.onInterceptTouchEvent(ev);
		return gestureDetector.onTouchEvent(ev) ? result : false;

	}

	public int getScrollPosition() {

		return mScrollX;
	}

	public void setWidth(int width) {
		mWidth = width;
	}

	/**
	 * Writes the default category list only when the stored home_categories value is missing or
	 * empty. commit() writes synchronously.
	 */
	private void setPreferences() {
		SharedPreferences settings = mContext
				.getSharedPreferences(mResources
						.getString(R.string.home_settings_file), 0);
		if (settings.getString(mResources
				.getString(R.string.home_categories), "").equals("")) {
			String settingvalue = Constants.DEFAULT_CATEGORIS_ON_HOMEPAGE;
			SharedPreferences.Editor editor = settings.edit();
			editor.putString(
					mResources.getString(R.string.home_categories),
					settingvalue);
			editor.commit();
		}

	}

	/**
	 * For each slot i from 0 up to the number of categories, reads the name under key "i". If that
	 * name's boolean is true, it appends the name's index in mCategories, matched
	 * case-insensitively. Example: categories [News, Markets, Tech], with slot 0 = Markets (true),
	 * slot 1 = Tech (false) and slot 2 = News (true), gives "1,0,".
	 */
	private void populateFeedUrls() {

		SharedPreferences settings = mContext
				.getSharedPreferences(mResources
						.getString(R.string.home_settings_file), 0);
		String tempStr = "";
		String settingvalue = Constants.DEFAULT_CATEGORIS_ON_HOMEPAGE;
		int indexKey = 0;

		try {

			for (int i = 0; i < mCategories.length; i++) {

				String key = String.valueOf(i);
				String temp = settings.getString(key, "");

				if (settings.getBoolean(temp, false)) {

					for (int j = 0; j < mCategories.length; j++) {

						if (temp.equalsIgnoreCase(mCategories[j])) {
							indexKey = j;
							tempStr += indexKey + ",";
							break;
						}

					}
				}
			}

		} catch (Exception e) {

		}

		// split drops the trailing empty field, so "1,0," becomes ["1","0"]. An empty string
		// yields [""], length 1, which triggers the fallback below.
		mFeedPositions = tempStr.split(",");
		SharedPreferences.Editor editor = settings.edit();

		// Fallback: the default constant supplies the tabs, written to slots 0..n-1 and marked
		// true. Every other category then fills the following slots in ascending index order,
		// marked false. With 5 categories and default "0,2": slot 0 = cat0 and slot 1 = cat2, then
		// cat1, cat3 and cat4 take slots 2 to 4.
		if (mFeedPositions == null || mFeedPositions.length < 2 || mFeedPositions.length > mCategories.length) {// default
																						// tab
			mFeedPositions = settingvalue.split(",");

			String[] testingArrForDefaultCat = mFeedPositions;
			for (int i = 0; i < mFeedPositions.length; i++) {

				int index = Integer.parseInt(mFeedPositions[i]);
				editor.putString(String.valueOf(i), mCategories[index]);
				editor.putBoolean(mCategories[index], true);
				editor.commit();

			}

			int count = mFeedPositions.length;
			for (int i = 0; i < mCategories.length; i++) {

				// Stays true only when category i is absent from the default list; those
				// categories are the ones written as hidden.
				Boolean foundInHeader = true;

				for (int j = 0; j < mFeedPositions.length; j++) {

					int index = Integer.parseInt(mFeedPositions[j]);

					if (index == i) {
						foundInHeader = false;
						break;
					}
				}

				if (foundInHeader) {

					editor.putBoolean(mCategories[i], false);
					editor.putString(String.valueOf(count), mCategories[i]);
					editor.commit();
					count++;

				}

			}

		}

	}

	/**
	 * The stored width is used by tabButtonListener; the tabs are then rebuilt from preferences.
	 */
	public void initView(int width) {
		this.mWidth = width;
		HorizontalScrollView hScrollView = (HorizontalScrollView) findViewById(R.id.scroll_view);
		hScrollView.setFadingEdgeLength(3);
		hScrollView.setBackgroundColor(Color.TRANSPARENT);
		hScrollView.setHorizontalScrollBarEnabled(false);

		initViewForUpdateSetting();

	}

	private OnTabChangeListener listener;
	private TextView mSubsectionTextView = null;
	private String[] mSubsectionCategories = null;
	private ViewFlipper mTickerFlipper = null;
	private TextView mCricketTicker = null;
	private String mCricketScoreCardValue = null;
	private String mSensexValue = null;
	private String mNiftyValue = null;
	private String[] mSensexValueArr = new String[3];
	private String[] mNiftyValueArr = new String[3];
	private String mGoldValue = null;
	private String mUsdValue = null;
	private Button mSubsectionBtn = null;
	private Drawable buttonImage = null;
	private TextView mTickerMarketText = null;

	private LinearLayout mTickerChildViewBreakingNews = null;
	private TextView mTickerBreakingNewsText = null;
	private LinearLayout mTickerChildViewCommodity = null;
	private TextView mUSDollarValueName = null;
	private TextView mGoldValue1Name = null;
	private TextView mUSDollarValue = null;
	private TextView mGoldValue1 = null;

	private LinearLayout mTickerChildViewMarket = null;
	private TextView mSensexValue1Name = null;
	private TextView mNiftyValue1Name = null;
	private TextView mSensexValue1 = null;
	private TextView mSensexchange = null;
	private TextView mNiftyValue1 = null;
	private TextView mNiftyChange = null;

	private TextView mSensexImage = null;
	private TextView mNiftyImage = null;

	private TextView mBnewsText = null;
	private int testcount = 0;
	private Typeface mGeorgia;

	/**
	 * Rebuilds all tabs from current preferences, so any earlier highlight is lost and the first
	 * tab is highlighted again. Each tab's id is its position, not its category index.
	 */
	public void initViewForUpdateSetting() {

		populateFeedUrls();

		mLayout.removeAllViews();
		DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
		float dp9 = 28;
		// Tab height is 28 dp: at density 1.5, (int)(42 + 0.5) = 42 px.
		int pixels9 = (int) (metrics.density * dp9 + 0.5f);

		mLayout.setBackgroundColor(Color.alpha(0));
		Integer.parseInt(mFeedPositions[0]);
		for (int i = 0; i < mFeedPositions.length; i++) {

			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, pixels9);
			float dp8 = 6;
			// The 6 dp top margin: at density 1.5, (int)(9 + 0.5) = 9 px.
			int pixels8 = (int) (metrics.density * dp8 + 0.5f);
			p.topMargin = pixels8;
			TextView buttonView = new TextView(mContext);

			buttonView.setClickable(true);
			int btnindex = Integer.parseInt(mFeedPositions[i]);
			buttonView.setText(mCategories[btnindex]);
			buttonView.setGravity(Gravity.CENTER);
			buttonView.setPadding(10, 0, 10, 0);

			// If the tapped tab is clipped, the bar first scrolls to show it with a 5 px margin:
			// smoothly when clipped on the left, immediately when clipped on the right. The tab is
			// then selected by its position id.
			buttonView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					int id = v.getId();
					
					int viewWidth = v.getWidth();
					Rect localRect = new Rect();
					v.getLocalVisibleRect(localRect);

					if (localRect.left > 0) {
						mScrollView.smoothScrollBy(-localRect.left - 05, 0);
					}

					if (localRect.right < viewWidth) {
						mScrollView.scrollBy(viewWidth - localRect.right + 05,
								0);
					}

					tabButtonListener(id, false);
				}

			});
			buttonView.setTextSize(14);

			buttonView.setTypeface(arialface, Typeface.BOLD);

			buttonView.setTextColor(Color.WHITE);
			if (i == 0) {
				buttonView.setBackgroundResource(R.drawable.shape_bg_navbar);
				buttonView.setTextColor(Color.BLACK);
				buttonView.setTypeface(arialface, Typeface.BOLD);
			}

			buttonView.setId(i);
			mLayout.addView(buttonView, i, p);
		}

	}

	/**
	 * Restyles every tab so only the one at index is highlighted. An index outside the tab range
	 * leaves none highlighted.
	 */
	public void setSelectedIndex(int index) {

		for (int i = 0; i < mFeedPositions.length; i++) {

			TextView vtemp = (TextView) mLayout.getChildAt(i);

			if (i != index) {
				vtemp.setBackgroundColor(Color.TRANSPARENT);
				vtemp.setTypeface(arialface, Typeface.BOLD);
				vtemp.setTextColor(Color.WHITE);
			} else {
				vtemp.setTextColor(Color.BLACK);
				vtemp.setBackgroundResource(R.drawable.shape_bg_navbar);
				vtemp.setTypeface(arialface, Typeface.BOLD);
			}

		}

		int scrollposition = 0;
		for (int i = 0; i < index - 1; i++) {
			View vtemp = mLayout.getChildAt(i);

			scrollposition += vtemp.getWidth();

		}

	}

	public void changeImage(int index) {


	}

	/**
	 * Waits 100 ms so the tab widths are laid out, then scrolls to the total width of tabs
	 * 0..index-2, leaving the tab before the selected one at the left edge. Example: index 3 with
	 * widths 80 and 90 scrolls to 170. Indices 0 and 1 scroll to 0.
	 */
	public void setScrollPosition(int indexpos) {

		final int index = indexpos;
		final HorizontalScrollView hScrollView = (HorizontalScrollView) findViewById(R.id.scroll_view);

		postDelayed(new Runnable() {

			@Override
			public void run() {
				int scrollpos = 0;
				for (int i = 0; i < index - 1; i++) {
					TextView vtemp = (TextView) mLayout.getChildAt(i);
					scrollpos += vtemp.getWidth();

				}
				hScrollView.scrollTo(scrollpos, 0);

			}
		}, 100);

	}

	/**
	 * Selects a tab by view id without any of the scrolling that the tab click handler does.
	 */
	private OnClickListener mTabButtonListener = new OnClickListener() {

		public void onClick(View v) {
			int id = v.getId();
			tabButtonListener(id, false);
		};
	};


	public void setOnTabChangeListener(OnTabChangeListener l) {
		listener = l;
	}

	/**
	 * index is the tab position, not the category index. tabButtonListener always passes true for
	 * indexchanged.
	 */
	public interface OnTabChangeListener {

		public void onTabChanged(View view, int index, boolean indexchanged);
	}

	// for sections scrolling

	public void tabButtonListener(int id, boolean isSection) {

		// Highlights tab id and clears the others. It sets selectedIndex to id, and the listener
		// receives the tab view together with id.
		boolean indexchanged = true;
		TextView v = null;

		for (int i = 0; i < mFeedPositions.length; i++) {
			View vtemp = mLayout.getChildAt(i);
			v = (TextView) vtemp;

			if (i != id) {
				vtemp.setBackgroundColor(Color.TRANSPARENT);
				v.setTextColor(Color.WHITE);

			} else {
				vtemp.setBackgroundResource(R.drawable.shape_bg_navbar);
				v.setTextColor(Color.BLACK);

			}

		}

		// After the loop, v holds the last tab. It is replaced only when id is in range, so an
		// out-of-range id reports the last tab's view.
		if (id >= 0 && id < mFeedPositions.length) {
			v = (TextView) mLayout.getChildAt(id);
		}

		// Section requests also scroll the bar through setScrollPosition; tab taps have already
		// been scrolled by their click handler.
		if (isSection == true) {

			setScrollPosition(id);

		}
		HorizontalScrollView hScrollView = (HorizontalScrollView) findViewById(R.id.scroll_view);
		Rect outr = new Rect();
		Rect local = new Rect();
		Rect global = new Rect();
		v.getDrawingRect(outr);
		v.getLocalVisibleRect(local);

		int w = mWidth / 2;
		if (local.left < 0) {
			w = w - 220;
		}
		Rect r1 = new Rect(w, local.top, outr.right + w, local.top + outr.bottom);
		hScrollView.getGlobalVisibleRect(global);
		selectedIndex = id;

		if (listener != null) {
			listener.onTabChanged(v, selectedIndex, indexchanged);
		}
	}

	// moves a category into the header if it is not there yet, then selects it
	public void sectionHandlerfunction(int item) {

		// item is a category index. If it is already a tab, its position is selected. Otherwise it
		// takes the first hidden slot, whose number equals the tab count. Example: with 2 tabs and
		// item 3 stored in slot 4, slot 2's name moves to slot 4 and item 3's name moves to slot
		// 2. The item is marked shown, the rebuild makes it tab 2, and it is selected with section
		// scrolling.
		Boolean found = false;
		int index = 0;

		for (int i = 0; i < mFeedPositions.length; i++) {

			if (item == Integer.parseInt(mFeedPositions[i])) {
				found = true;
				index = i;
				break;

			}

		}
		if (found == false) {

			index = mFeedPositions.length;

			settings = mContext
					.getSharedPreferences(getResources().getString(
							R.string.home_settings_file), 0);

			// Read before the loop overwrites anything, so the slot's previous occupant can be
			// moved into the vacated slot.
			String cat1 = settings.getString(String.valueOf(index), "");

			for (int i = 0; i < mCategories.length; i++) {
				String key = String.valueOf(i);
				String temp = settings.getString(key, "");

				if (temp.equalsIgnoreCase(mCategories[item])) {

					writeToPrefrences(key, cat1);
					writeToPrefrences(String.valueOf(index), mCategories[item]);

				}

			}

			writeToPrefrences(mCategories[item], true);

			initViewForUpdateSetting();

		}

		tabButtonListener(index, true);

	}

	/**
	 * Performs the same preference swap as sectionHandlerfunction but neither rebuilds nor
	 * selects. It returns the tab position the item has, or will have after the next rebuild.
	 */
	public int sectionHandlerfunction2(int item) {

		Boolean found = false;
		int index = 0;

		for (int i = 0; i < mFeedPositions.length; i++) {

			if (item == Integer.parseInt(mFeedPositions[i])) {
				found = true;
				index = i;
				break;

			}

		}
		if (found == false) {

			index = mFeedPositions.length;

			SharedPreferences settings1 = mContext.getSharedPreferences(
					getResources()
							.getString(R.string.home_settings_file), 0);
			String cat1 = settings1.getString(String.valueOf(index), "");

			for (int i = 0; i < mCategories.length; i++) {
				String key = String.valueOf(i);
				// Reads the slots through the settings field, which the constructor assigns.
				String temp = settings.getString(key, "");

				if (temp.equalsIgnoreCase(mCategories[item])) {

					writeToPrefrences(key, cat1);
					writeToPrefrences(String.valueOf(index), mCategories[item]);

				}

			}

			writeToPrefrences(mCategories[item], true);

			return index;

		}

		return index;

	}

	/**
	 * Every writeToPrefrences overload goes through the settings field and commits synchronously.
	 */
	public void writeToPrefrences(String key, int value) {

		SharedPreferences.Editor editor = settings.edit();

		editor.putInt(key, value);

		editor.commit();
	}

	/**
	 * key must be numeric, because it is parsed as an integer after the write; callers pass slot
	 * numbers. A non-numeric key throws NumberFormatException after the value has already been
	 * committed.
	 */
	public void writeToPrefrences(String key, String value) {

		SharedPreferences.Editor editor = settings.edit();

		editor.putString(key, value);

		editor.commit();

		String prefrencesValue = settings.getString(key, "");

		String keyplus = String.valueOf(Integer.parseInt(key) + 1);

		String prefrencesValue1 = settings.getString(keyplus, "");

		return;

	}

	public void writeToPrefrences(String key, Boolean value) {

		SharedPreferences.Editor editor = settings.edit();

		editor.putBoolean(key, value);

		editor.commit();
	}
}
