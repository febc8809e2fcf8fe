package com.sybezo.reader.managers;

import com.et.reader.models.CommoditiesItem;
import com.et.reader.models.CompDetailsFundamentals;
import com.et.reader.models.CompDetailsListViewItem;
import com.et.reader.models.CompDetailsRest;
import com.et.reader.models.ForexExchangeResult;
import com.et.reader.models.ForexListItem;
import com.et.reader.models.Indicator;
import com.et.reader.models.MarketItem;
import com.et.reader.models.MultimediaItem;
import com.et.reader.models.RecosItem;
import com.et.reader.services.NewsDetailNewsXMLParser;
import com.et.reader.services.XMLParserCompFundamentals;
import com.et.reader.services.XMLParserForexExchangeResult;
import com.et.reader.services.XMLParserForexListing;
import com.et.reader.services.XMLParserIndices;
import com.et.reader.services.XMLParserRecos;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.model.NewsFeed;
import com.sybezo.reader.services.HttpManager;
import com.sybezo.reader.services.JSONParser;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

// this class is used to retrieve markets data from server and cache it in memory

public class MarketManager {

	// here is the HashMap of <Feed_Url,Date_Time> key is Url and value is date
	// time
//	For the cache mechanism we follow some steps
//	1. Maintain two hashmaps 1. putting in the url and associated time
//							 2. putting in the url and the parsed data
//	2. Once we retrieve the parsed object we put these entries in the respective hashmaps
//	3. when called for getting data first check if it is present in the hashmap where we are storing data
//	   if yes then check the time stored for that entry in the other hashmap
//	   if the time span is less than the refresh span, return the cached data
//	   without calling the server
//	   else the time entry is removed and the data is downloaded again
	
	private HashMap<String, Date> mUrlVsTimeMap = new HashMap<String,Date>();
	/**
	 * Shared by GetMarketItems, GetIndicatorsBseNseAllData and GetMarketIndicesItem, and keyed
	 * only by url. If two of them are given the same url, one can get a list cached by another's
	 * parser.
	 */
	private HashMap<String, ArrayList<MarketItem>> _hmpUrlMarketItemCachedData = new HashMap<String, ArrayList<MarketItem>>();
		private HashMap<String, ArrayList<RecosItem>> _hmpUrlRecosCachedData = new HashMap<String, ArrayList<RecosItem>>();
		private HashMap<String, ArrayList<ForexListItem>> _hmpUrlForexListingCachedData = new HashMap<String, ArrayList<ForexListItem>>();
		private HashMap<String, CommoditiesItem> _hmpUrlCommoditiesCachedData = new HashMap<String, CommoditiesItem>();
	
		private static MarketManager _mktManagerInstance = null;
		
		// caching of company details
		private HashMap<String, CompDetailsRest> hmpUrlCompDetailsRestCachedData = new HashMap<String, CompDetailsRest>();
		private HashMap<String, CompDetailsFundamentals> hmpUrlCompDetailsFundaCachedData = new HashMap<String, CompDetailsFundamentals>();
		
		private HashMap<String, ArrayList<NewsFeed>> _hmpUrlCompDetNewsItemCachedData = new HashMap<String, ArrayList<NewsFeed>>();
			private HashMap<String, ArrayList<MultimediaItem>> _hmpUrlVideoCachedData = new HashMap<String, ArrayList<MultimediaItem>>();
			private LinkedHashMap<String, SoftReference<ArrayList< ? >>> mFeedMapSoft = new LinkedHashMap<String,SoftReference<ArrayList<?>>>();
		
			// Multimedia item video download link caching
			private HashMap<String, String> mVideoDownloadUrls = new HashMap<String, String>();
			


	/**
	 * Created lazily on first call. All callers then share this one instance, and with it every
	 * cache map.
	 */
	public static  MarketManager getInstance() {
		if(_mktManagerInstance == null)
		{
			_mktManagerInstance = new MarketManager();
		}

		return _mktManagerInstance;
	}

	// returns true while the cached entry for this url is still within the refresh span
	private boolean checkTimestamp(String _uRL) {

		// mUrlVsTimeMap is one map for all caches, so a url used by two getters shares a single
		// timestamp.
		boolean shouldRefresh = false;

		// First of all see if we have the date time for this in cache
		if (!mUrlVsTimeMap.containsKey(_uRL)) {
			// no entry means it was never downloaded thus we should download
			// now
			shouldRefresh = false;
		} else {
			// Here we have the date time for previously downloaded stuff
			Date DateThen = mUrlVsTimeMap.get(_uRL);

			// get duration in milliseconds
			long secondThen = DateThen.getTime();
			Date DateNow = new Date();
			long secondNow = DateNow.getTime();

			// How much time has passed from then to now; value in seconds
			long diff = (secondNow - secondThen) / 1000;
			// Integer division truncates to whole seconds. For example, 59999 ms elapsed gives 59,
			// and 120000 ms gives 120.
			int diff_int = (int) diff;
			if (diff_int < Constants.REFRASH_SPAN_INSECOND_FOR_OTHERFEEDS) {
				// refresh span not elapsed yet, so the cached data can be used
				shouldRefresh = true;
			} else {
				// downloaded before but time expired for update
				// so remove from cache and return false
				mUrlVsTimeMap.remove(_uRL);
				// Only the time entry is dropped and the stale value stays in its data map.
				// containsKey still finds it, so this false result is what forces the next
				// download. If that download fails, the stale value remains and every later call
				// downloads again.
				shouldRefresh = false;
			}
		}
		return shouldRefresh;
	}
	
	/**
	 * Emptying the time map alone would already force refetches, because every cache hit needs a
	 * time entry. Clearing the data maps as well releases the cached lists.
	 */
	public void clearFeedCache() {
		
		if (!mUrlVsTimeMap.isEmpty()) {
			mUrlVsTimeMap.clear();
		}
		mFeedMapSoft.clear();
		
		_hmpUrlMarketItemCachedData.clear();		
		_hmpUrlRecosCachedData.clear();
		_hmpUrlForexListingCachedData.clear();
		_hmpUrlCommoditiesCachedData.clear();
		
		hmpUrlCompDetailsRestCachedData.clear();
		hmpUrlCompDetailsFundaCachedData.clear();
		
		_hmpUrlCompDetNewsItemCachedData.clear();
	}
	
	public ArrayList<MarketItem> GetMarketItems(String _url) {
		
		boolean shouldRefresh =false;

		// A cache hit needs both a stored value and a time entry younger than the refresh span.
		// Otherwise the feed is downloaded again.
		if(_hmpUrlMarketItemCachedData.containsKey(_url) && checkTimestamp(_url) && !(shouldRefresh) )
		{
			// already present so return that data
			return _hmpUrlMarketItemCachedData.get(_url);
		}
		else
		{
		HttpManager _httpManager = new HttpManager();
		String _strFeeds = _httpManager
				.retrieveFeeds(_url);
		// A failed download returns null and leaves any earlier cache entry untouched.
		if (_strFeeds != null) {
			// parse the json
			ArrayList<MarketItem> arrListMarketItem = JSONParser.GetMarketFeeds(_strFeeds);
			// cache it in _hmpUrlMarketItemCachedData
			if (arrListMarketItem != null && arrListMarketItem.size() > 0) {
				_hmpUrlMarketItemCachedData.put(_url, arrListMarketItem);
				// update by new date time
				mUrlVsTimeMap.put(_url, new Date());

			}

			return arrListMarketItem;
		} else {
			// In this case while downloading we got some issue
			return null;
		}
		}
    }
	
	public ArrayList<RecosItem> GetRecosItems(String _url) {
		boolean shouldRefresh =false;
		

		if(_hmpUrlRecosCachedData.containsKey(_url) && checkTimestamp(_url) && !(shouldRefresh) )
		{
			// already present so return that data
			return _hmpUrlRecosCachedData.get(_url);
		}
		else
		{
		HttpManager _httpManager = new HttpManager();
		String strFeeds = _httpManager
				.retrieveFeeds(_url);
		if (strFeeds != null) {
			// parse the xml
			XMLParserRecos xmlParser = new XMLParserRecos();
			ArrayList<RecosItem> arrListRecosItem = xmlParser
					.ParseRecosXML(strFeeds);

			// cache it in _hmpUrlRecosCachedData
			if (arrListRecosItem != null && arrListRecosItem.size() > 0) {
				_hmpUrlRecosCachedData.put(_url, arrListRecosItem);
				// update by new date time
				mUrlVsTimeMap.put(_url, new Date());

			}
			return arrListRecosItem;
		} else {
			// In this case while downloading we got some issue
			return null;
		}
		}
	}

		public ArrayList<ForexListItem> GetForexListItems(String _url) {

			// Same rule as the market lists: only non-empty parse results are cached.
			if(_hmpUrlForexListingCachedData.containsKey(_url) && checkTimestamp(_url))
			{
				// already present so return that data
				return _hmpUrlForexListingCachedData.get(_url);
			}
			else
			{
			HttpManager _httpManager = new HttpManager();
			String strFeeds = _httpManager
					.retrieveFeeds(_url);

			if (strFeeds!= null) {
				// parse the xml
			
				XMLParserForexListing xmlParser = new XMLParserForexListing();
				ArrayList<ForexListItem> arrForexListItem = xmlParser
						.ParseForexListXML(strFeeds);
			
				// cache it in _hmpUrlForexListingCachedData
				if (arrForexListItem != null && arrForexListItem.size() > 0) {
					_hmpUrlForexListingCachedData.put(_url, arrForexListItem);
					// update by new date time
					mUrlVsTimeMap.put(_url, new Date());

				}
				return arrForexListItem;
			} else {
				// In this case while downloading we got some issue
				return null;
			}
			}

		}
		
		public ArrayList<ForexExchangeResult> GetForexExchageResult(String _url) {
            
			// Exchange results are never cached, so every call downloads the feed.
			HttpManager _httpManager = new HttpManager();
			String strFeeds = _httpManager
					.retrieveFeeds(_url);

			if (strFeeds != null) {
				// parse the xml
			
				XMLParserForexExchangeResult xmlParser = new XMLParserForexExchangeResult();
				ArrayList<ForexExchangeResult> arrListForexExchageItem= xmlParser
						.ParseForexExchangeResultXML(strFeeds);

				return arrListForexExchageItem;
			} else {
				// In this case while downloading we got some issue
				return null;
			}
			
		}

		public CommoditiesItem GetCommoditiesItems(String _url) {
			
			CommoditiesItem objCommoditiesItem = null;

			if(_hmpUrlCommoditiesCachedData.containsKey(_url) && checkTimestamp(_url) )
			{
				// already present so return that data
				return _hmpUrlCommoditiesCachedData.get(_url);
				
			}
			else
			{
				HttpManager _httpManager = new HttpManager();
				String strFeeds = _httpManager
						.retrieveFeeds(_url);

				if (strFeeds!= null) {
					// parse the json

					objCommoditiesItem = JSONParser.GetCommoditiesFeeds(strFeeds);
					// Any non-null commodities object is cached. There is no emptiness test,
					// unlike the list getters.
					if(null != objCommoditiesItem){
					_hmpUrlCommoditiesCachedData.put(_url, objCommoditiesItem);
					mUrlVsTimeMap.put(_url, new Date());
					}

					return objCommoditiesItem;
				} else {
					// In this case while downloading we got some issue
					return null;
				}
			
			}

		}
		
	public ArrayList<CompDetailsListViewItem> GetCompanyNews(int _compId) {
		ArrayList<CompDetailsListViewItem> _arrLstCompDetNews = new ArrayList<CompDetailsListViewItem>();
		return _arrLstCompDetNews;
	}
	
		public CompDetailsFundamentals GetCompFundamentals(String url)
		{
			String strFeeds;
			CompDetailsFundamentals compDetailsFunda;
			
			// A non-null parse result is cached even if its fields are empty. A null result caches
			// nothing and returns null.
			if (hmpUrlCompDetailsFundaCachedData.containsKey(url)
					&& checkTimestamp(url)) {
				return compDetailsFunda = hmpUrlCompDetailsFundaCachedData.get(url);
				
			} else {
				HttpManager _httpManager = new HttpManager();
				strFeeds = _httpManager.retrieveFeeds(url);
				XMLParserCompFundamentals xmlParser = new XMLParserCompFundamentals();
				compDetailsFunda = xmlParser.ParseCompDetFundaXML(strFeeds);
				
				/*
				 * our caching code
				 */
				if (compDetailsFunda != null) {
					hmpUrlCompDetailsFundaCachedData.put(url, compDetailsFunda);
					mUrlVsTimeMap.put(url, new Date());
					return compDetailsFunda;
				} else
					return null;
			}
		}

		public CompDetailsRest GetCompRestDetails(String url) {
			String strFeeds;
			CompDetailsRest compDetailsRest;

			// Same caching rule as GetCompFundamentals: cached whenever the parser returns
			// non-null.
			if (hmpUrlCompDetailsRestCachedData.containsKey(url)
					&& checkTimestamp(url)) {
				return compDetailsRest = hmpUrlCompDetailsRestCachedData.get(url);
			} else {

				HttpManager _httpManager = new HttpManager();
				strFeeds = _httpManager.retrieveFeeds(url);
				compDetailsRest = JSONParser.GetCompRestDetails(strFeeds);

				/*
				 * our caching code
				 */
				if (compDetailsRest != null) {
					hmpUrlCompDetailsRestCachedData.put(url, compDetailsRest);
					mUrlVsTimeMap.put(url, new Date());
					return compDetailsRest;
				} else
					return null;
			}

		}
	
	public ArrayList<NewsFeed> GetCompDetailsNewsItems(String _url) {

		if (_hmpUrlCompDetNewsItemCachedData.containsKey(_url)
				&& checkTimestamp(_url)) {
			// already present so return that data
			return _hmpUrlCompDetNewsItemCachedData.get(_url);
		} else {
			HttpManager httpManager = new HttpManager();
			String strFeeds = httpManager.retrieveFeeds(_url);

			if (strFeeds == null) {
				return null;
			}
			NewsDetailNewsXMLParser newsXmlParser = new NewsDetailNewsXMLParser();
			ArrayList<NewsFeed> arrLstCompDetNewsViewItem = newsXmlParser
					.ParseCompDetailsNewsViewXML(strFeeds);
			
			// An empty but non-null list is cached here, unlike the market lists, which require
			// size() > 0.
			if (arrLstCompDetNewsViewItem != null) {
				_hmpUrlCompDetNewsItemCachedData.put(_url,
						arrLstCompDetNewsViewItem);
				mUrlVsTimeMap.put(_url, new Date());
				return arrLstCompDetNewsViewItem;
			} else {
				return null;

			}

		}

	}
	
	// Indicators (flash feed)
		public Indicator GetIndicatorsData(String _urlForBSE, String _urlForNSE) 
			{
			
			// Nothing is cached here. Both feeds are downloaded on every call, BSE first, then
			// NSE, one after the other on the calling thread.
			Indicator indicator = new Indicator();
			HttpManager httpMngr = new HttpManager();
			
			String bseFeeds = httpMngr.retrieveFeeds(_urlForBSE);
			String nseFeeds = httpMngr.retrieveFeeds(_urlForNSE);
			
			// The two fields are parsed independently, so one exchange's result does not depend on
			// the other's download.
			indicator.bseMarketItem = JSONParser.GetIndicatorsMarketItem(bseFeeds);
			indicator.nseMarketItem = JSONParser.GetIndicatorsMarketItem(nseFeeds);
			
			return indicator;
				
			}
		
		
		public ArrayList<MarketItem> GetIndicatorsBseNseAllData(String _url) {

			if (_hmpUrlMarketItemCachedData.containsKey(_url)
					&& checkTimestamp(_url)) {

				return _hmpUrlMarketItemCachedData.get(_url);
			} else {
				HttpManager httpMngr = new HttpManager();
				String strFeeds= httpMngr.retrieveFeeds(_url);
	
				ArrayList<MarketItem> arrListMarketItem = JSONParser
						.GetIndicatorsBseNseAllData(strFeeds);

				// Writes into the shared market map under the same non-empty rule as
				// GetMarketItems.
				if (arrListMarketItem != null && arrListMarketItem.size() > 0) {
					_hmpUrlMarketItemCachedData.put(_url, arrListMarketItem);
					mUrlVsTimeMap.put(_url, new Date());
				}

				return arrListMarketItem;
			}

		}
		
   // Market Indices Item
		
public ArrayList<MarketItem> GetMarketIndicesItem(String _url){

	if (_hmpUrlMarketItemCachedData.containsKey(_url)
			&& checkTimestamp(_url)) {
		// already present so return that data
		return _hmpUrlMarketItemCachedData.get(_url);
	} else {
		HttpManager _httpManager = new HttpManager();
		String strFeeds = _httpManager.retrieveFeeds(_url);

		// parse the xml
		XMLParserIndices parseIndicesXML = new XMLParserIndices();
		// The downloaded string goes to the parser without a null check. Only a non-empty result
		// is cached.
		ArrayList<MarketItem> arrListMarketItem = parseIndicesXML
				.ParseIndicesXML(strFeeds);

		// cache it in _hmpUrlMarketItemCachedData
		if (arrListMarketItem != null && arrListMarketItem.size() > 0) {
			_hmpUrlMarketItemCachedData.put(_url, arrListMarketItem);
			// update by new date time
			mUrlVsTimeMap.put(_url, new Date());
		}

		return arrListMarketItem;
		
	}
	
}

public ArrayList<MultimediaItem> GetVideosItems(String _url)
{
	ArrayList<MultimediaItem> image_Vdo_Array_list = new ArrayList<MultimediaItem>();
	ArrayList<MultimediaItem> arrListMultiMediaItem = null;
	
		if (_hmpUrlVideoCachedData.containsKey(_url)
				&& checkTimestamp(_url)) {
		
			return _hmpUrlVideoCachedData.get(_url);
			
		} else {
			HttpManager httpManager = new HttpManager();
			
			String feedResponse = httpManager.retrieveFeeds(_url);
						
			// A failed download returns null and keeps any earlier cached list.
			if (feedResponse == null) {
				return null;
			}
			
		 arrListMultiMediaItem = JSONParser.GetVideoItemArray(feedResponse);
			
			// Only a non-empty list is cached and timestamped. An empty list is returned but
			// fetched again next time.
			if (arrListMultiMediaItem != null && arrListMultiMediaItem.size()!=0) {

				if (_hmpUrlVideoCachedData.containsKey(_url))
	                  _hmpUrlVideoCachedData.remove(_url);
				
				  _hmpUrlVideoCachedData.put(_url, arrListMultiMediaItem);
				  mUrlVsTimeMap.put(_url, new Date());
				  
			}
			return arrListMultiMediaItem;
		}
	
}



// retries the download link lookup up to 5 times and caches a found link
public String retrieveVideoDownloadLink(String url)
{
// Counts downloads already made. If every lookup fails, five downloads are made. If the second
// succeeds, two are made and the loop exits at the top of the third pass.
int nattempts = 0;
String downloadlinkurl = null;
	
	
	if(!mVideoDownloadUrls.containsKey(url))
	{ 
		do{	
			// The check runs before each download, so a link found on the previous pass ends the
			// loop without another request.
			if (downloadlinkurl == null)
			 {			
			HttpManager httpmanager = new HttpManager();
			String feedresponse = httpmanager.retrieveFeeds(url);
			downloadlinkurl = JSONParser.GetDownloadUrl(feedresponse);
			}
			else
				break;
			
			// Incremented after each download, so the cap of five counts actual requests.
			if (++nattempts == 5)
				break;
			
		}while(true);
		
		 // Only a found link is stored. After five failures nothing is cached, so the next call
		 // runs all five attempts again.
		 if (downloadlinkurl != null) {
			 mVideoDownloadUrls.put(url, downloadlinkurl);
		 }
		
	}
	else
	{
		// A stored link is returned with no network request.
		downloadlinkurl = mVideoDownloadUrls.get(url);
	}
	
	return downloadlinkurl;
}

}
