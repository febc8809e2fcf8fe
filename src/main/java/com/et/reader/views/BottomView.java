/*
 * A bottom tab bar with four image buttons and a banner ad area. The constructor inflates the
 * layout, gives the buttons ids 0 to 3 that also index btns and both icon arrays, highlights the
 * tab index held in the application object and starts the ad. A tap stores the new index in the
 * application object, re-highlights the buttons and starts the activity for that tab's intent
 * action. Ads work in two steps: the banner view is added to the ad layout at once, while a
 * background task fetches an ad id and then decides whether the layout is shown.
 */
package com.et.reader.views;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalmeLia.ExpandableBannerAds;
import com.et.reader.activities.GlobalVars;
import com.et.reader.activities.R;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.NewsFeedManager;

public class BottomView extends LinearLayout {
	private NewsFeedManager mFeedManager = null;
	private Context mContext = null;
	private View mCurrentView = null;
	private Resources mResources = null;
	private DisplayMetrics mMetrics = null;
	private ImageButton mNewsBtn = null;
	private ImageButton mMarketBtn = null;
	private ImageButton mPortfolioBtn = null;
	private ImageButton mVideoBtn = null;
	private SharedPreferences settings = null;
	/**
	 * btns, btnSrcBlue and btnSrcNormal share one index: entry i belongs to the button whose id is
	 * i.
	 */
	private ImageButton btns[] = new ImageButton[4];
	private int[] btnSrcBlue = new int[4];
	private int[] btnSrcNormal = new int[4];
	private int mBtnClickedId = 0;
	public GoogleAnalyticsTracker tracker1;
	private ExpandableBannerAds ad = null;
	private RelativeLayout mAdlayout = null;
	private RelativeLayout mAdlayoutparent=null;
	private boolean mDidGetAdPrev = true;
	private boolean mDidGetAd = false;
	/**
	 * Starts non-null and is overwritten by the background lookup; null after the lookup means no
	 * ad was found.
	 */
	private String mAdId = "mAdId";
	private String mPrevAdId = "";
	/**
	 * Counts how many times updateLayout applied a visibility change; while it is zero the first
	 * result is always applied.
	 */
	private int countL = 0;

	public interface GetQuoteListener {
		void onGetQuoteClicked();
	}

	private GetQuoteListener listener;

	public BottomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mCurrentView = ((LayoutInflater)
				context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.et_tabbar_bottom, this);

		mAdlayout = (RelativeLayout) findViewById(R.id.ad_linear_layout);

		mResources = context.getResources();
		mMetrics = mResources.getDisplayMetrics();
		mFeedManager = NewsFeedManager.getInstance();

		mNewsBtn = (ImageButton) findViewById(R.id.tab_et_news);
		mNewsBtn.setOnClickListener(mGetQuoteClickListener);
		// The resource id is replaced with the tab index, so both the click switch and
		// resetColorOfBtns can use the view id directly as an array index.
		mNewsBtn.setId(0);
		btns[0] = mNewsBtn;

		mMarketBtn = (ImageButton) findViewById(R.id.tab_et_market);
		mMarketBtn.setOnClickListener(mGetQuoteClickListener);
		mMarketBtn.setId(1);
		btns[1] = mMarketBtn;

		mPortfolioBtn = (ImageButton) findViewById(R.id.tab_et_portfolio);
		mPortfolioBtn.setOnClickListener(mGetQuoteClickListener);
		mPortfolioBtn.setId(2);
		btns[2] = mPortfolioBtn;

		mVideoBtn = (ImageButton) findViewById(R.id.tab_et_videos);
		mVideoBtn.setOnClickListener(mGetQuoteClickListener);
		mVideoBtn.setId(3);
		btns[3] = mVideoBtn;

		btnSrcBlue[0] = R.drawable.et_news_38_blue;
		btnSrcBlue[1] = R.drawable.et_market_38_blue;
		btnSrcBlue[2] = R.drawable.et_portfolio_38_blue;
		btnSrcBlue[3] = R.drawable.et_videos_38_blue;

		btnSrcNormal[0] = R.drawable.et_news_38;
		btnSrcNormal[1] = R.drawable.et_market_38;
		btnSrcNormal[2] = R.drawable.et_portfolio_38;
		btnSrcNormal[3] = R.drawable.et_videos_38;

		// The application context must be a GlobalVars, otherwise this cast throws
		// ClassCastException.
		GlobalVars gv = ((GlobalVars) mContext.getApplicationContext());
		// Reading the index from the application object lets a BottomView created in another
		// activity highlight the same tab.
		mBtnClickedId = gv.getmTabBarIndex();
		resetColorOfBtns(mBtnClickedId);
		showAdds();

	}

	public void CallAdBottom() {
		showAdds();
	}

	private OnClickListener mGetQuoteClickListener = new OnClickListener() {
		public void onClick(View v) {
			mBtnClickedId = v.getId();
			GlobalVars gv = ((GlobalVars) mContext.getApplicationContext());
			gv.setmTabBarIndex(mBtnClickedId);
			resetColorOfBtns(v.getId());

			// Cases 0 to 3 match the ids set in the constructor and open the activity for each tab
			// by its intent action string.
			switch (v.getId()) {
			case 0: {
				mBtnClickedId = 0;
				Intent i = new Intent("com.et.reader.newsfeed.CUSOTMVIEW_LIST_NEW");
				// Only the first tab's intent carries an index extra, always 0.
				i.putExtra("index", 0);
				mContext.startActivity(i);
				break;
			}
			case 1:
				mBtnClickedId = 1;
				Intent intent = new Intent("com.et.reader.market.MARKET_HOME");
				mContext.startActivity(intent);
				break;
			case 2:
				mBtnClickedId = 2;
				intent = new Intent("com.et.reader.portfolio.PORTFOLIO_HOME");
				mContext.startActivity(intent);
				break;
			case 3:
				mBtnClickedId = 3;
				intent = new Intent("com.et.reader.market.Videos");
				mContext.startActivity(intent);
				break;
			case R.id.btn_et_market_db:
				intent = new Intent("com.et.reader.market.MARKET_HOME");
				mContext.startActivity(intent);
				break;
			case R.id.btn_et_market_recos:
				intent = new Intent("com.et.reader.market.Recos");
				mContext.startActivity(intent);
				break;
			case R.id.btn_et_market_forex:
				intent = new Intent("com.et.reader.market.ForexListing");
				mContext.startActivity(intent);
				break;
			case R.id.btn_et_market_commodities:
				intent = new Intent("com.et.reader.market.Commodities");
				mContext.startActivity(intent);
				break;

			default:

				break;
			}

		}
	};
 	
	/**
	 * Highlights the button whose index equals id and gives the other three their normal icon and
	 * a transparent background; an id outside 0 to 3 leaves all four normal.
	 */
	public void resetColorOfBtns(int id) {
		for (int i = 0; i < 4; i++) {
			if (i == id) {
				btns[i].setBackgroundColor(0xAAFFFFFF);
				btns[i].setBackgroundDrawable(mResources.getDrawable(R.drawable.et_tab_button_tab_bg));
				btns[i].setImageResource(btnSrcBlue[i]);
			} else {
				ImageButton button = btns[i];
				btns[i].setBackgroundDrawable(mResources
						.getDrawable(R.drawable.et_trans_img));
				btns[i].setImageResource(btnSrcNormal[i]);
			}
		}
	}

	public void resizeView(View view) {
	}

	/**
	 * Looks up the ad id off the main thread; onPostExecute runs back on the main thread, where
	 * the ad layout may be changed.
	 */
	private class FeedsTaskAd extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... params) {
			// The placeholder in AD_URL is replaced with "126", the same value passed as the last
			// argument of the banner constructor.
			String queryurl = Constants.AD_URL.replace(
					Constants.AD_URL_const, "126");
			mAdId = mFeedManager.getAdResponseId(queryurl);

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (mAdId != null) {
				mDidGetAd = true;
			} else {
				mDidGetAd = false;
			}
			updateLayout();
		}
	}

	/**
	 * The banner is created without waiting for the task, so the task's result only controls
	 * whether the layout is visible.
	 */
	private void showAdds() {
		new FeedsTaskAd().execute();
		getAd();
	}

	private void getAd() {

		ad = new ExpandableBannerAds(mContext, "58", "126");
		mPrevAdId = mAdId;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		ad.setLayoutParams(params);
		// Removing old views first means repeated CallAdBottom calls leave a single banner in the
		// layout.
		mAdlayout.removeAllViews();
		mAdlayout.addView(ad);

	}

	private void updateLayout() {
		// Visibility changes only when the result differs from the last one, or on the first
		// result. Example: the first lookup finds an id, so the layout becomes VISIBLE and countL
		// becomes 1; a later null hides it; a second null changes nothing.
		if (mDidGetAdPrev != mDidGetAd || countL == 0) {
			countL++;
			mDidGetAdPrev = mDidGetAd;
			if (mDidGetAd) {
				mAdlayout.setVisibility(View.VISIBLE);
			} else {
				mAdlayout.setVisibility(View.GONE);
			}
		}
	}

}
