/*
 * Lazily created singleton that holds the rolling ticker text along with cricket, market and
 * breaking-news values. Constructing it starts a background thread that polls for breaking news
 * every ten minutes. When the trimmed headline differs from the current ticker text (ignoring
 * case), the thread stores it, sets HeaderView.showBNewsFlag and notifies the registered listener.
 * updateTickerState clears disabled sections and raises recreateTicker, which callers read and
 * reset through its getter and setter. The polling thread writes these fields while other threads
 * read them.
 */
package com.sybezo.reader.managers;

import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.views.HeaderView;

public class RollingTickerManager {

	/**
	 * One flag per entry of Constants.tickers; the length is fixed when the class loads.
	 */
	public static boolean[] sCheckList = new boolean[Constants.tickers.length];

	private static RollingTickerManager mInstance;

	public static int cricket_index = 0, market_index = 1, breakingnews_index = 2;

	private boolean isTickerVisible;

	private String tickerStringValue;

	private String[] breakingNews;

	private String cricketStringValue;

	private String sensexValue;

	private String[] sensexValueArr;

	private String niftyValue;

	private String[] niftyValueArr;

	private String goldValue;

	private String usdValue;

	private float sensexChange;

	private float niftyChange;

	private String breakingNewsValue;

	private OnTickerChangeListener listener;

	private boolean recreateTicker;

	private int xx = 0;

	private RollingTickerManager() {
		this.isTickerVisible = false;
		// Starting from an empty string keeps the polling thread's equalsIgnoreCase receiver
		// non-null, since this field is only ever replaced by a non-null headline.
		tickerStringValue = "";
		breakingNews = new String[2];
		cricketStringValue = "";
		sensexValue = "";
		sensexValueArr = new String[3];
		niftyValue = "";
		niftyValueArr = new String[3];
		goldValue = null;
		usdValue = null;
		sensexChange = 0;
		niftyChange = 0;
		breakingNewsValue = null;
		this.recreateTicker = false;
		// The thread loops forever, so the first getInstance call starts network polling.
		new RollingTickerThread().start();
	}

	/**
	 * Each false argument clears its section (cricket text; first Sensex entry and gold; breaking
	 * news), and true arguments leave values alone. The listener receives an empty string in every
	 * case, and recreateTicker is set so a consumer knows to rebuild.
	 */
	public void updateTickerState(boolean crckt, boolean mrkt, boolean bnws) {
		if (!crckt)
			cricketStringValue = null;
		if (!mrkt) {
			sensexValueArr[0] = null;
			goldValue = null;
		}
		if (!bnws)
			breakingNewsValue = null;
		if (listener != null)
			listener.onTickerChanged("");
		this.recreateTicker = true;
	}

	public void setTickerStatus(Boolean tstatus) {
		isTickerVisible = tstatus;
	}

	public boolean getTickerStatus() {
		return isTickerVisible;
	}

	public String getTickerValue() {
		return tickerStringValue;
	}

	public static RollingTickerManager getInstance() {
		if (mInstance == null) {
			mInstance = new RollingTickerManager();
		}
		return mInstance;
	}

	public void setOnTickerChangeListener(OnTickerChangeListener tickerListener) {
		this.listener = tickerListener;
	}

	class RollingTickerThread extends Thread {
		@Override
		public void run() {
			String ticker;
			String tempstring;
			while (true) {
				ticker = tickerStringValue;
				tempstring = getTickerString();
				// A null result (no usable headline) leaves the ticker unchanged; a case-only
				// difference such as "Markets Up" versus "MARKETS UP" also counts as unchanged, so
				// no notification is sent.
				if (tempstring != null && !ticker.equalsIgnoreCase(tempstring)) {
					ticker = tempstring;
					// The flag is set before the listener runs, so the listener already sees it.
					HeaderView.showBNewsFlag = true;
					tickerStringValue = tempstring;
					if (listener != null)
						listener.onTickerChanged(ticker);
				}
				// 1 * 60000 * 10 ms is 600000 ms, or ten minutes; an interrupt is only printed and
				// the loop carries on.
				try {
					// poll every 10 minutes
					Thread.sleep(1 * 60000 * 10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Keeps only the first breaking-news entry, trimmed, and only if it is longer than 3
	 * characters before trimming: "abc" gives null, while "  Hi  " (length 6) gives "Hi". The
	 * result is also stored in breakingNewsValue.
	 */
	private String getTickerString() {
		String response = Constants.ROLLING_TICKER_URL;

		NewsFeedManager feedmanager = NewsFeedManager.getInstance();

		try {
			// If retrieval throws, breakingNews keeps its previous array, so the last headline is
			// evaluated again.
			breakingNews = feedmanager.retrieveBreakingNews(Constants.BREAKING_NEWS_URL);
		} catch (Exception e) {

		}

		if (breakingNews != null && breakingNews[0] != null && breakingNews[0].length() > 3) {
			breakingNewsValue = breakingNews[0].trim();
		} else
			breakingNewsValue = null;
		return breakingNewsValue;

	}

	public void setCricketStringValue(String cricketStringValue) {
		this.cricketStringValue = cricketStringValue;
	}

	public String getCricketStringValue() {
		return cricketStringValue;
	}

	public void setSensexValue(String sensexValue) {
		this.sensexValue = sensexValue;
	}

	public String getSensexValue() {
		return sensexValue;
	}

	public String[] getSensexValueArr() {
		return sensexValueArr;
	}

	public String[] getNiftyValueArr() {
		return niftyValueArr;
	}

	public void setNiftyValue(String niftyValue) {
		this.niftyValue = niftyValue;
	}

	public String getNiftyValue() {
		return niftyValue;
	}

	public void setGoldValue(String goldValue) {
		this.goldValue = goldValue;
	}

	public String getGoldValue() {
		return goldValue;
	}

	public void setUsdValue(String usdValue) {
		this.usdValue = usdValue;
	}

	public String getUsdValue() {
		return usdValue;
	}

	public void setBreakingNewsValue(String breakingNewsValue) {
		this.breakingNewsValue = breakingNewsValue;
	}

	public String getBreakingNewsValue() {
		return breakingNewsValue;
	}

	/**
	 * The int argument is widened into the float field.
	 */
	public void setSensexChange(int sensexChange) {
		this.sensexChange = sensexChange;
	}

	public float getSensexChange() {
		return sensexChange;
	}

	private void setNiftyChange(int niftyChange) {
		this.niftyChange = niftyChange;
	}

	private float getNiftyChange() {
		return niftyChange;
	}

	/**
	 * Called on the polling thread when the headline changes, and on the caller's thread from
	 * updateTickerState.
	 */
	public interface OnTickerChangeListener {
		public void onTickerChanged(String tickerValue);
	}

	/**
	 * updateTickerState sets this to true; consumers reset it after rebuilding.
	 */
	public void setRecreateTicker(boolean isRecreate) {
		this.recreateTicker = isRecreate;
	}

	public boolean getRecreateTicker() {
		return this.recreateTicker;
	}

}
