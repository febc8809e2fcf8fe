/*
 * Keeps a portfolio user's login state and caches their watch-list and portfolio data.
 * AuthenticateUser first clears all cached data, credentials and saved preferences, then fetches a
 * URL and counts any response containing "true" as success. The list getters substitute the user
 * name into a URL template. They return a cached parsed list when it was fetched within
 * Constants.REFRASH_SPAN_INSECOND_FOR_PORTFOLIOS seconds; otherwise they download through
 * HttpManager, parse with the matching XML parser, and timestamp only non-empty results. The
 * static Context set by getInstance(Context) is used for preferences and toasts, so that overload
 * must run before removePreferences, clearFeedCache or clearFeedCacheLogout.
 */
package com.sybezo.reader.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.et.reader.activities.R;
import com.et.reader.models.Company;
import com.et.reader.models.User;
import com.et.reader.models.UserPortfolioItem;
import com.et.reader.models.UserWatchList;
import com.et.reader.models.UserWatchListItem;
import com.et.reader.services.GetQuoteXMLParser;
import com.et.reader.services.PortfolioXMLParser;
import com.et.reader.services.WatchListItemXMLParser;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.services.HttpManager;
import com.sybezo.reader.services.HttpRetriever;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class UserManager {

	private HttpRetriever httpRetriever;
	private User mUser;
	private ArrayList<UserWatchListItem> mUserWatchListItems = null;
	private ArrayList<UserPortfolioItem> mPortfolioItems = null;
	private UserWatchList mUserWatchList;
	private boolean isAuthenticated = false;
	public String emailId = null;
	private static UserManager _mUserManagerInstance = null;
	/**
	 * Static and replaced by every getInstance(Context) call, so the most recent context wins.
	 */
	private static Context mContext = null;
	/**
	 * One fetch time per URL, shared by the watch-list and portfolio caches and checked by
	 * checkTimestamp.
	 */
	private HashMap<String, Date> mUrlVsTimeMap;
	private HashMap<String, ArrayList<UserWatchListItem>> _mWatchListCachedData;
	private HashMap<String, ArrayList<UserPortfolioItem>> _mPortfolioCachedData;
	private java.util.LinkedHashMap<String, SoftReference<ArrayList<?>>> mFeedMapSoft;
	private HashMap<String, String> mVideoDownloadUrls;
	/**
	 * Set true when authentication got no response at all, which tells a network failure apart
	 * from rejected credentials.
	 */
	public boolean nofeed;

	/**
	 * Public, so instances built here do not share state with the getInstance one.
	 */
	public UserManager() {
		httpRetriever = new HttpRetriever();
		mUser = new User();
		mUserWatchListItems = null;
		mPortfolioItems = null;
		isAuthenticated = false;
		mUrlVsTimeMap = new HashMap<String, Date>();
		_mWatchListCachedData = new HashMap<String, ArrayList<UserWatchListItem>>();
		_mPortfolioCachedData = new HashMap<String, ArrayList<UserPortfolioItem>>();
		mFeedMapSoft = new java.util.LinkedHashMap<String, SoftReference<ArrayList<?>>>();
		mVideoDownloadUrls = new HashMap<String, String>();
		nofeed = false;
	}

	public static UserManager getInstance() {
		if (_mUserManagerInstance == null) {
			_mUserManagerInstance = new UserManager();
		}
		return _mUserManagerInstance;
	}

	public static UserManager getInstance(Context context) {
		if (_mUserManagerInstance == null) {
			_mUserManagerInstance = new UserManager();
		}

		// Assigned even when the instance already exists.
		mContext = context;
		return _mUserManagerInstance;
	}

	public boolean isAuthenticated() {
		return isAuthenticated;
	}

	public void setAuthenticated(boolean isAuthenticated) {
		this.isAuthenticated = isAuthenticated;
	}

	/**
	 * Authenticates the user by fetching the given url; the user counts as
	 * authenticated when the response contains "true".
	 * 
	 * @return true, if authentication is successful, else false
	 */
	public boolean AuthenticateUser(String _userUrl) {
		
		// Resetting before the request means a failed attempt also ends any earlier session and
		// blanks the saved credentials.
		nofeed = false;
		clearFeedCache();
		String strFeeds;
		HttpManager _httpManager = new HttpManager();
		strFeeds = _httpManager.retrieveFeeds(_userUrl);
		if (strFeeds == null) {
			nofeed = true;
			isAuthenticated = false;
		}
		else if (strFeeds.contains("true")) {
			isAuthenticated = true;
		}

		else {
			// A rejected response also clears the stored user name and password.
			isAuthenticated = false;
			this.mUser.setUserName(null);
			this.mUser.setPassword(null);
		}
		return isAuthenticated;
	}

	public void removePreferences() {
		SharedPreferences settings = mContext.getSharedPreferences(mContext.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Empty strings are written rather than removing the keys; commit writes synchronously.
		editor.putString("et_setting_preference_portfolio_username", "");
		editor.putString("et_setting_preference_portfolio_password", "");
		editor.commit();
	}

	public void setUserData(CharSequence username, CharSequence password) {
		this.mUser.setUserName(username);
		this.mUser.setPassword(password);
	}

	/**
	 * Returns true only for a URL fetched less than the span ago. For example, with a 300-second
	 * span, an entry 120 seconds old is fresh, while one 400 seconds old returns false and loses
	 * its timestamp, so the next call downloads again. The data cache entry itself stays in place.
	 */
	private boolean checkTimestamp(String _url) {

		if (!mUrlVsTimeMap.containsKey(_url)) {
			return false;
		} else {
			Date DateThen = mUrlVsTimeMap.get(_url);
			long secondThen = DateThen.getTime();
			Date nowdate = new Date();
			long secondNow = nowdate.getTime();
			// Milliseconds become whole seconds, rounding down.
			long diff = (secondNow - secondThen) / (1000);
			int diff_int = (int) (diff);

			if (diff_int < Constants.REFRASH_SPAN_INSECOND_FOR_PORTFOLIOS) {
				return true;
			} else {
				mUrlVsTimeMap.remove(_url);
			}
			return false;
		}

	}

	public void clearFeedCache() {
		{
			if (!mUrlVsTimeMap.isEmpty())
				this.mUser.setUserName(null);
			this.mUser.setPassword(null);
			// Clears every cache together with the authenticated flag.
			mUrlVsTimeMap.clear();
			mFeedMapSoft.clear();
			_mWatchListCachedData.clear();
			_mPortfolioCachedData.clear();
			mUserWatchList = null;
			isAuthenticated = false;
			this.removePreferences();
		}
	}

	public void clearFeedCacheLogout() {
		// The toast is chosen before clearFeedCache, which resets isAuthenticated to false.
		if (isAuthenticated) {
			Toast.makeText(mContext, "Logout successfully", Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(mContext, "Not logged in", Toast.LENGTH_SHORT).show();
		}
		clearFeedCache();

	}

	public ArrayList<UserWatchListItem> GetUserWatchList(String _url) {
		String strUrl = "http://portfolio.example/watchXml.do?event=fetchWLWS&login=%username@&instrumentId=1";
		String strFeeds;
		ArrayList<UserWatchListItem> feedList;
		// Without a user name, the placeholder stays in the lookup URL.
		if (this.mUser.getUserName() != null)
			strUrl = strUrl.replace("%username@", this.mUser.getUserName());

		// check for timestamp
		if (_mWatchListCachedData.containsKey(strUrl) && checkTimestamp(strUrl)) {
			feedList = this._mWatchListCachedData.get(strUrl);
		} else {
			String url = "http://portfolio.example/watchXml.do?event=getWatchlistXml&user=%username@";
			url = url.replace("%username@", mUser.getUserName());
			HttpManager _httpManager = new HttpManager();

			strFeeds = _httpManager.retrieveFeeds(url);
			// A failed download returns null rather than an empty list, so callers must check for
			// null.
			if (strFeeds == null)
				return null;
			WatchListItemXMLParser parser = new WatchListItemXMLParser();
			feedList = parser.parseNewsResponse(strFeeds);
			// Empty or null parse results are not cached, so they are fetched again on every call.
			if (feedList != null && feedList.size() > 0) {
				_mWatchListCachedData.put(url, feedList);
				mUrlVsTimeMap.put(url, new Date());
			}
		}
		return feedList;
	}

	public ArrayList<UserPortfolioItem> GetUserPortfolioList(String _url) {
		String strUrl = "http://portfolio.example/eqXml.do?event=getEquityXml&idx=1&user=%username@";
		String strFeeds;
		ArrayList<UserPortfolioItem> feedList;

		if (this.mUser.getUserName() != null)
			strUrl = strUrl.replace("%username@", this.mUser.getUserName());

		// A hit needs both a cached list and a timestamp within the refresh span.
		if (this._mPortfolioCachedData.containsKey(strUrl) && checkTimestamp(strUrl)) {
			feedList = this._mPortfolioCachedData.get(strUrl);
		} else {
			HttpManager _httpManager = new HttpManager();

			String _strFeeds = _httpManager.retrieveFeeds(strUrl); 
			if (_strFeeds == null)
				return null;
			
			PortfolioXMLParser parser = new PortfolioXMLParser();
			feedList = parser.parseNewsResponse(_strFeeds);
			if (feedList != null && feedList.size() > 0) {
				_mPortfolioCachedData.put(strUrl, feedList);
				mUrlVsTimeMap.put(strUrl, new Date());
			}
		}
		return feedList;
	}

	/**
	 * No caching: every call downloads and parses the quote feed again, and returns null if the
	 * download fails.
	 */
	public ArrayList<Company> getQuoteList(String aUrl) {
		HttpManager _httpManager = new HttpManager();
		String _strFeeds = _httpManager.retrieveFeeds(aUrl);
		if (_strFeeds == null)
			return null;
		GetQuoteXMLParser parser = new GetQuoteXMLParser();
		ArrayList<Company> feedList = parser.parseNewsResponse(_strFeeds);
		return feedList;
	}

}
