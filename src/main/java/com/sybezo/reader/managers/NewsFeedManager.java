/*
 * Sits between the app's screens and its data sources as one shared instance: it fetches feeds
 * through HttpRetriever or FeedProvider, parses them with JSONParser or the XML parsers, and reads
 * and writes favorites, read flags and movie ratings through DBServices. The news, photo-gallery
 * and video retrievers share two maps. mFeedMapSoft holds each URL's parsed list. mUrlVsTimeMap
 * holds the time that list was fetched, and checkTimestamp reads it to decide whether the cached
 * copy is still fresh. Each list retriever also sets mRetrieveTimestamp, so getRetrieveTimestamp
 * describes the data from the most recent retrieve call. Bitmaps live in a separate soft-reference
 * cache that clearFeedCache leaves alone.
 */
package com.sybezo.reader.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;

import com.et.reader.activities.CommentList;
import com.et.reader.activities.R;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.model.AdFeed;
import com.sybezo.reader.model.CommentsFeed;
import com.sybezo.reader.model.DBTableModelFeeds;
import com.sybezo.reader.model.Feed;
import com.sybezo.reader.model.NewsFeed;
import com.sybezo.reader.model.PhotoFeed;
import com.sybezo.reader.model.PhotoGalleyFeed;
import com.sybezo.reader.model.RollingTickerFeed;
import com.sybezo.reader.model.SearchFeed;
import com.sybezo.reader.model.VideoFeed;
import com.sybezo.reader.services.DBServices;
import com.sybezo.reader.services.FeedProvider;
import com.sybezo.reader.services.HttpRetriever;
import com.sybezo.reader.services.JSONParser;
import com.sybezo.reader.services.XMLAdParse;
import com.sybezo.reader.services.xmlParserMovieRating;
import com.sybezo.reader.util.ObjectSerializer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class NewsFeedManager {

	/**
	 * Created on the first getInstance call and never replaced afterwards.
	 */
	private static NewsFeedManager mInstance = null;
	private HttpRetriever httpRetriever;
	/**
	 * Maps a URL to the timestamp string, in Constants.DATEFORMAT_DB format, of the list cached
	 * for it; it is written together with each mFeedMapSoft entry.
	 */
	private HashMap<String,String> mUrlVsTimeMap;
	/**
	 * Holds each URL's parsed list behind a SoftReference, so the garbage collector may clear it
	 * under memory pressure; readers must check softref.get() for null even when the key is
	 * present.
	 */
	private LinkedHashMap<String, java.lang.ref.SoftReference<ArrayList<?>>> mFeedMapSoft;
	/**
	 * Remembers slideshow links by URL with no expiry; only clearFeedCache empties it.
	 */
	private HashMap<String,String> mSlideShowLinks;
	/**
	 * Remembers resolved video download links by URL; only non-null links are stored.
	 */
	private HashMap<String,String> mVideoDownloadUrls;
	/**
	 * Soft-referenced bitmaps keyed by URL, always accessed inside a block synchronized on this
	 * map; a cache hit moves the key to the end of the insertion order.
	 */
	private LinkedHashMap<String,java.lang.ref.SoftReference<Bitmap>> bitmapCache;

	/**
	 * In-memory favorites list that the methods ending in 1 mirror into shared preferences.
	 */
	private ArrayList<Feed> mFavoriteFeeds;
	private ArrayList<String> mPhotoCategories;
	private ArrayList<String> mVideoCategories;
	private ArrayList<String> mReviewCategories;
	private FeedProvider mFeedProvider;
	private ArrayList<CommentList> mCommentList;

	@SuppressWarnings("unused")
	Boolean mIsConnected = false;

	/**
	 * Defaults to true, so the ticker counts as visible until setTickerStatus changes it.
	 */
	private Boolean isTickerVisible = true;
	public void setTickerStatus(Boolean isTickerVisible) {
		this.isTickerVisible = isTickerVisible;
	}

	public boolean getTickerStatus() {
		return isTickerVisible;
	}

	/**
	 * Every caller gets the same object, so every cache in this class is shared across the
	 * process.
	 */
	public static NewsFeedManager getInstance() {
		if (mInstance == null) {
			mInstance = new NewsFeedManager();
		}
		
		return mInstance;
	}
	
	/**
	 * Forces the next feed, slideshow or download-link request back to the source; bitmaps and
	 * favorites are kept.
	 */
	public void clearFeedCache(){
		if(!mUrlVsTimeMap.isEmpty()){
			mUrlVsTimeMap.clear();
		}
		mSlideShowLinks.clear();
		mVideoDownloadUrls.clear();
		mFeedMapSoft.clear();
	}
	
	/**
	 * Null bitmaps are not stored, so a failed download stays a miss and a later call retries it.
	 */
	private void addBitmapToCache(String urlStr,Bitmap bitmap)
	{
		if(bitmap!=null){
			synchronized (bitmapCache) {
				bitmapCache.put(urlStr,new java.lang.ref.SoftReference<Bitmap>(bitmap));			}
			}

	}
	
	//Private constructor
	private NewsFeedManager() { 
		this.httpRetriever = new HttpRetriever();
		this.mUrlVsTimeMap = new HashMap<String, String>();
		this.mFeedMapSoft = new LinkedHashMap<String, java.lang.ref.SoftReference<ArrayList<?>>>();
		this.mSlideShowLinks = new HashMap<String,String>();
		this.mVideoDownloadUrls = new HashMap<String,String>();
		this.bitmapCache = new LinkedHashMap<String,java.lang.ref.SoftReference<Bitmap>>();
		this.mFavoriteFeeds = new ArrayList<Feed>();
		this.mPhotoCategories = new ArrayList<String>();
		this.mVideoCategories = new ArrayList<String>();
		this.mReviewCategories = new ArrayList<String>();
		this.mFeedProvider = new FeedProvider();
		this.mCommentList = new ArrayList <CommentList>();
	}
	
	//timestamp of the most recently retrieved feed
	String mRetrieveTimestamp = null;
	public String getRetrieveTimestamp() {
		return mRetrieveTimestamp;
	}

	/**
	 * Returns null when the URL is absent or its bitmap has been reclaimed; a reclaimed reference
	 * stays in the map until the URL is stored again.
	 */
	public Bitmap fetchBitmapFromCache(String urlStr ){
		Bitmap bitMap=null;
		synchronized (bitmapCache) {
			java.lang.ref.SoftReference<Bitmap> softref = bitmapCache.get(urlStr);
			
			if(softref!= null && softref.get() != null)
			{
				bitMap = softref.get();
				// Removing and re-putting the key moves it to the end of the LinkedHashMap, so
				// iteration runs from the least to the most recently read entry.
				bitmapCache.remove(urlStr);
				bitmapCache.put(urlStr,new java.lang.ref.SoftReference<Bitmap>(bitMap));
			}
		}
		return bitMap;
	}
	/**
	 * Tries the cache first, then FeedProvider.getImages. HttpRetriever is used only when
	 * getImages throws; if getImages returns null without throwing, the method returns null. A
	 * bitmap from either source is cached.
	 */
	public Bitmap downloadBitmap(String urlStr) {
		Bitmap bitMap=fetchBitmapFromCache(urlStr); 
		if(bitMap==null){			
			try {
				bitMap = mFeedProvider.getImages(urlStr, false);
       	if(bitMap!=null){
        addBitmapToCache(urlStr, bitMap);}
			}
			catch(Exception ex){
				bitMap=httpRetriever.retrieveBitmap(urlStr);
	        	if(bitMap!=null){
	        		addBitmapToCache(urlStr, bitMap);
	        	}	
				ex.printStackTrace();
				
			}
		}
		return bitMap;
	}
	
	/**
	 * Success means the provider returned at least 10 characters; a 9-character response counts as
	 * failure.
	 */
	public boolean storeOffline(String urlStr) {
		String feedresponse = mFeedProvider.getResponseAndUpdate(urlStr);
		if (feedresponse == null || feedresponse.length() < 10) {
			return false;
		}
		return true;
	}

	public void callLavaDownload(String urlString) {

		// The response body is discarded; only the request itself matters to callers.
		httpRetriever.retrieveFeeds(urlString);
	}
	
	public String[] retrieveBreakingNews(String urlString) {
		String[] breakingNewsStr;
		String feedresponse = httpRetriever.retrieveFeeds(urlString);
		// Responses shorter than 3 characters are treated as no data.
		if (feedresponse == null || feedresponse.length() < 3) {
			return null;
		}
		breakingNewsStr = JSONParser.GetBreakingNews(feedresponse);
		return breakingNewsStr;
	}

	/**
	 * Returns false only for an empty or short response, or for a parsed ad whose id is null. A
	 * parse exception, or a null parse result, leaves mAdFeed null and yields true. For example, a
	 * parsed ad with id "x" gives true, and one with no id gives false.
	 */
	public boolean getAdResponse(String urlString) {
		
		String feedresponse = httpRetriever.retrieveFeeds(urlString);
		boolean State = false;
		
		if (feedresponse == null || feedresponse.length() < 3) {
			State = false;
		}
		else {
		    AdFeed mAdFeed= null;
			try {              
				mAdFeed= new XMLAdParse().parseNewsResponse(
						feedresponse);}
				catch (Exception e) {
				}
			if (mAdFeed != null) {
				if (mAdFeed.getAdid() != null) {
					State = true;
				}
			} else {
				State = true;
			}
		}
		return State;
	}

	/**
	 * Uses the same fetch and parse as getAdResponse but returns the id itself; a short response,
	 * a parse failure or a missing id all give null.
	 */
	public String getAdResponseId(String urlString) {
		
		String feedresponse = httpRetriever.retrieveFeeds(urlString);
		String adId = null;
		
		if (feedresponse == null || feedresponse.length() < 3) {
			adId=null;
		}
		else {
		    AdFeed mAdFeed= null;
			try {              
				mAdFeed= new XMLAdParse().parseNewsResponse(
						feedresponse);}
				catch (Exception e) {
				}
			if (mAdFeed != null) {
				if (mAdFeed.getAdid() != null) {
					adId = mAdFeed.getAdid();
				}
			} 
		}
		return adId;
	}

	public Boolean postReaderRating(String urlString){
		Boolean success = false;
		String feedresponse = httpRetriever.retrieveFeeds(urlString);
		if(feedresponse==null){
			success=false;
			return success;
		}
		else{
			// Lower-casing first makes the match case-insensitive, and either spelling is accepted
			// anywhere in the body; for example, "Status: SUCCESS" gives true.
			if(feedresponse.toLowerCase().contains("success") ||feedresponse.toLowerCase().contains("sucess")){
				success = true;
				return success;
			}
			else{
				success = false;
				return success;
			}
		}
	}
	
	public String retrieveCommentCount(String urlString) {
		String commentcountStr;
		String feedresponse = httpRetriever.retrieveFeeds(urlString);
		if(feedresponse==null){
			return null;
		}
		// A null result means the fetch failed; any other response is left to the parser, whose
		// result may itself be null.
		commentcountStr = JSONParser.GetCommentCount(feedresponse);
	return commentcountStr;
	}
	
	public String retrieveReaderRating(String urlString) {
		String ratingStr = null;
		
		String feedresponse = httpRetriever.retrieveFeeds(urlString);
		
		// Responses shorter than 23 characters are treated as having no rating.
		if(feedresponse==null || feedresponse.length()<23){
			return null;
		}
		
		{
			try {
	
				// A parse exception leaves ratingStr null; a non-null rating is returned with
				// surrounding whitespace trimmed.
				ratingStr = new xmlParserMovieRating()
						.parseNewsResponse(feedresponse);
				
				}
				catch (Exception e) {
				}
			if (ratingStr != null) {
	
				ratingStr = ratingStr.trim();
				return ratingStr;
	
			} 
		}
	return ratingStr;
	}
	
	public ArrayList<SearchFeed> retrieveSearchFeed(String urlString) {
		ArrayList<SearchFeed> searchFeed;
		
		String feedresponse = httpRetriever.retrieveFeeds(urlString);
		// Responses under 10 characters count as empty, and the method returns null rather than an
		// empty list.
		if(feedresponse==null || feedresponse.length()<10){
			return null;
		}
		searchFeed = JSONParser.GetSearchFeedArray(feedresponse);
		
		return searchFeed;
	}
	
	public RollingTickerFeed retrieveRollingTicker(String urlString) {
		RollingTickerFeed rollingticker;
		
		String feedresponse = httpRetriever.retrieveFeeds(urlString);
		if(feedresponse==null){
			return null;
		}
	rollingticker = JSONParser.GetRollingTicker(feedresponse);
	// The raw response is also written to standard output.
	System.out.print(feedresponse);
	return rollingticker;
	}
	
	public ArrayList<CommentsFeed> retrieveCommentList(String urlString,boolean isLoadMore) {
		
		// getRawFeeds returns a pair of the body at index 0 and its timestamp at index 1; comment
		// lists are never put in the memory cache.
		String feedstr_timestamp[] = mFeedProvider.getRawFeeds(urlString, isLoadMore);
		
		String feedresponse=feedstr_timestamp[0];
		// The timestamp is stored before the null check, so getRetrieveTimestamp reflects this
		// call even when the body is null.
		mRetrieveTimestamp = feedstr_timestamp[1];
		
		if (feedresponse == null) {
			return null;
		}
		
		ArrayList<CommentsFeed> CommentsFeed = JSONParser
				.GetCommentsFeed(feedresponse);		
		return CommentsFeed;
	}
	
	public boolean isFavoriteFeeds(String imageUrl){
		
		boolean isFavorite=false;
		// Any non-zero row count for this image URL means the item is a favorite.
		if(DBServices.getEntryCount(imageUrl)!=0)
		{
			isFavorite=true;
		}
		return isFavorite;
	}
	
	public ArrayList<Feed> retrieveFavoriteFeeds(Context context) {
		
		ArrayList<Feed> tempfeedList = new ArrayList<Feed>();
		ArrayList<String> encodedList=new ArrayList<String>();
		// Each stored entry is a serialized Feed string; they are deserialized in the order
		// DBServices returns them.
		encodedList=DBServices.getFavoriteDataListFromDb();
		for(int i=0;i<encodedList.size();i++)
		{
			Feed tempfeed = (Feed) ObjectSerializer.deserialize(encodedList.get(i));
			tempfeedList.add(tempfeed);
		}
		return tempfeedList;
	}
	
	public void addFeedtoFavorites(Context context, Feed item,String showName) {
		// Favorites are keyed by headline, except that photo items use their caption;
		// removeFeedFromFavorites must derive the key the same way for the row to match.
		String recogniser=item.getHeadLine();
		if (item instanceof PhotoFeed) {
		    recogniser = ((PhotoFeed) item).getCaption();
		}
		
		String fav = ObjectSerializer.serialize(item);
		DBServices.updateFav(recogniser,fav,showName);
}
	
	public void addImagetoFavorite(Context context, String fbTitle,Bitmap bitmapFav) {
		
		// Size is the pixel count; for example, a 200x100 bitmap gives 20000.
		int size=bitmapFav.getHeight()*bitmapFav.getWidth();
		boolean isfav=true;
		DBServices.updateImages(fbTitle,bitmapFav,size,isfav);
	}
	
	public void addFeadToRead(String heading,String showName) {
		boolean isread = true;
		DBServices.updateRead(heading, isread,showName);
	}
	
	public boolean isRead(String heading){
		
		boolean isRead=false;
		isRead=DBServices.isRead(heading);
		return isRead;
		
	}

	
	public void addFeedtoFavorites1(Context context, Feed item) {
		// Keeps at most Constants.FAVORITE_MAX_LIMIT items: when the list is full, the item at
		// index 0 is dropped before the new one is appended.
		if (mFavoriteFeeds.size() >= Constants.FAVORITE_MAX_LIMIT) {
			mFavoriteFeeds.remove(0); // Remove the oldest added favorite
		}
		mFavoriteFeeds.add(item);
		
		// Store this in shared preferences
		Resources resources = context.getResources();
		SharedPreferences feeds = context.getSharedPreferences(
				resources.getString(R.string.favorites_file), Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = feeds.edit();
		// The preferences file is cleared and the whole list is re-serialized into a single key,
		// so that key always holds the full current list.
		editor.clear();
		editor.putString(resources.getString(R.string.favorites_data),
				ObjectSerializer.serialize(mFavoriteFeeds));
		editor.commit();
	}
	
	public void removeFeedFromFavorites(Context context, Feed removeFeed) {
		String recogniser=removeFeed.getHeadLine();
		// The image URL goes with the headline or caption key so the delete targets the same row
		// that addFeedtoFavorites wrote.
		String imageUrl=removeFeed.getImageUrl();
		if (removeFeed instanceof PhotoFeed) {
		    recogniser = ((PhotoFeed) removeFeed).getCaption();
		}
			DBServices.deleteRowFav(recogniser,imageUrl);
	}
	
	public void removeFeedFromFavorites1(Context context, Feed removeFeed) {
		int index = -1;
		for (int i=0; i<mFavoriteFeeds.size(); i++) {
			// Matches on headline only and removes just the first match; when nothing matches,
			// neither the list nor the preferences change.
			if (mFavoriteFeeds.get(i).getHeadLine().equals(removeFeed.getHeadLine())) {
				index = i;
				break;
			}
		}
		
		if (index != -1) {
			mFavoriteFeeds.remove(index);
			
			// Store this in shared preferences
			Resources resources = context.getResources();
			SharedPreferences feeds = context.getSharedPreferences(
					resources.getString(R.string.favorites_file), Context.MODE_PRIVATE);

			SharedPreferences.Editor editor = feeds.edit();
			editor.clear();
			editor.putString(resources.getString(R.string.favorites_data),
					ObjectSerializer.serialize(mFavoriteFeeds));
			editor.commit();		
		}
	}

	@SuppressWarnings("unused")
	private boolean isConnected(Context context) {
		boolean connected = false;
		connected = true;
		return connected;
	}

	public boolean isMovieRated(String mMovieName) {
		// Counts rows for this movie name under the "movie" entry type; any row means the movie
		// has a rating.
		int count = DBServices.getEntryCount("movie", mMovieName);
		return (count > 0);
	}
	
	/**
	 * The rating is stored as text; a missing row or unparsable text gives 0, while "3.5" gives
	 * 3.5f.
	 */
	public float getRating(String moviename) {
		DBTableModelFeeds dbmodel = DBServices.getMovieRating(moviename);
		float rating = 0;
		if(dbmodel!=null){
			try {
				rating = Float.parseFloat(dbmodel.getFeedstr());
			} catch (Exception e) {

			}
		}
		return rating;
	}
	
	public void updateRating(String moviename, float rate) {

		// String.valueOf turns 4.0f into "4.0", which getRating parses back.
		DBServices.updateRating(moviename,String.valueOf(rate));
	}

	@SuppressWarnings("unused")
	private void saveFeeds(Context context, String urlStr, String feeddata) {

		Resources resources = context.getResources();
		SharedPreferences feeds = context.getSharedPreferences(
				resources.getString(R.string.feeds_file), Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = feeds.edit();
		// Clearing before the put means the file only ever holds the last URL saved.
		editor.clear();
		editor.putString(urlStr, feeddata);
		editor.commit();
	}

	@SuppressWarnings("unused")
	private ArrayList<NewsFeed> getSavedFeeds(Context context, String urlStr) {
		// Opens the feeds preferences but parses the given string itself

		Resources resources = context.getResources();
		SharedPreferences feeds = context.getSharedPreferences(
				resources.getString(R.string.feeds_file), Context.MODE_PRIVATE);

		String feeddata = urlStr;
		return JSONParser.GetNewsFeedArray(feeddata);
	}

	/**
	 * Returns true only when the URL has a stored timestamp and its age in whole seconds is below
	 * Constants.REFRASH_SPAN_INSECOND_FOR_NEWS. A stale entry is removed, so the following cache
	 * check fails until a new fetch stores a fresh time.
	 */
	private boolean checkTimestamp(String urlStr) {

		if (!mUrlVsTimeMap.containsKey(urlStr)) {
			return false;
		}

		String dateoldStr = mUrlVsTimeMap.get(urlStr); 

		SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.DATEFORMAT_DB);
		Date DateThen = null;
		Date date = new Date();
		try {
			DateThen = dateFormat.parse(dateoldStr);
		} catch (Exception e) {
		}

		long secondThen = DateThen.getTime();
		long secondNow = date.getTime();
		// Integer division turns milliseconds into whole seconds, truncating; for example, 270999
		// ms becomes 270 seconds.
		long diff = (secondNow - secondThen) / (1000);
		int diff_int = (int)diff;
		if (diff_int < Constants.REFRASH_SPAN_INSECOND_FOR_NEWS) {

			return true;
		}
		//Stale entry: drop its timestamp so the feed gets fetched again.
		mUrlVsTimeMap.remove(urlStr);
		return false;	
	}

	public ArrayList<NewsFeed> retrieveNewsFeed(Context context, String urlString, Boolean isLoadMore) {
		ArrayList<NewsFeed> newsFeed;
		Log.v("self", "query******************** :" + urlString);

		// checkTimestamp runs before the cache lookup on every call, so a stale timestamp is
		// dropped even when the list itself is gone.
		boolean isbefore=checkTimestamp(urlString);
		// A cache hit needs all three: a cached entry, a fresh timestamp and no load-more.
		// Load-more always fetches again, and its result replaces the cached list for this URL.
		if(mFeedMapSoft.containsKey(urlString) && isbefore && !isLoadMore)
		{
			//the url is cached and its timestamp is still within the refresh span
			java.lang.ref.SoftReference<ArrayList<?>> softref = mFeedMapSoft.get(urlString);
			if(softref!= null && softref.get() != null)
			{
				// Restores the cached list's own timestamp so getRetrieveTimestamp matches the
				// data returned.
				mRetrieveTimestamp = mUrlVsTimeMap.get(urlString);
				return (ArrayList<NewsFeed>) softref.get();
			}
			
		}
		
		//not available in the memory cache, therefore fetch it
		String feedstr_timestamp[] = mFeedProvider.getRawFeeds(urlString, isLoadMore);
		
		String feedresponse=feedstr_timestamp[0];
		// Set before the null check, as in retrieveCommentList.
		mRetrieveTimestamp = feedstr_timestamp[1];
		
		if (feedresponse == null) {
			return null;
		}
		newsFeed = JSONParser.GetNewsFeed(feedresponse);
		// Null or empty parse results are returned but not cached, so the next call fetches again.
		if(newsFeed == null || newsFeed.size() == 0)
			return newsFeed;
		// Keep the feeds in the memory cache
		if(mFeedMapSoft.containsKey(urlString))
			mFeedMapSoft.remove(urlString);
		mFeedMapSoft.put(urlString, new java.lang.ref.SoftReference<ArrayList<?>>(newsFeed));
		// The timestamp is stored alongside the list so checkTimestamp can age it on the next
		// call.
		mUrlVsTimeMap.put(urlString, mRetrieveTimestamp);
		return newsFeed;
	}

	/**
	 * For "All", keeps only the first item of each run of consecutive items whose categories match
	 * case-insensitively. For example, categories A, a, B, A keep items 0, 2 and 3. The empty
	 * starting value means the first item is kept unless its category is empty. Any other category
	 * returns the list unchanged.
	 */
	private ArrayList<PhotoGalleyFeed> retreivePhotoCategoryFeeds(ArrayList<PhotoGalleyFeed> feeds, String category) {
		if (category.equals("All")) {
			ArrayList<PhotoGalleyFeed> photofeeds = new ArrayList<PhotoGalleyFeed>();
			String previouscategory = "";
			for (int i=0; i< feeds.size(); i++) {
				String currentcategory = feeds.get(i).getCategory();
				if (!currentcategory.equalsIgnoreCase(previouscategory)) {
					photofeeds.add(feeds.get(i));
				}
				previouscategory = currentcategory;
			}
			return photofeeds;
		}
		return feeds;
	}

	public ArrayList<String> retrievePhotoCategories() {
		return mPhotoCategories;
	}

	
	/**
	 * Follows the same cache, freshness and load-more rules as retrieveNewsFeed, with the gallery
	 * parser.
	 */
	public ArrayList<PhotoGalleyFeed> retrievePhotoGalleryFeed(String urlString, String Category, Boolean isLoadMore) {
		ArrayList<PhotoGalleyFeed> photoGalleryFeed;
		

		boolean isbefore=checkTimestamp(urlString);
		if(mFeedMapSoft.containsKey(urlString) && isbefore && !isLoadMore)
		{
			//the url is cached and its timestamp is still within the refresh span
			java.lang.ref.SoftReference<ArrayList<?>> softref = mFeedMapSoft.get(urlString);
			if(softref!= null && softref.get() != null)
			{
				mRetrieveTimestamp = mUrlVsTimeMap.get(urlString);
				return (ArrayList<PhotoGalleyFeed>) softref.get();
			}
			
		}
		
		//not available in the memory cache, therefore fetch it
		String feedstr_timestamp[] = mFeedProvider.getRawFeeds(urlString, isLoadMore);
		
		String feedresponse=feedstr_timestamp[0];
		mRetrieveTimestamp = feedstr_timestamp[1];
		
		if (feedresponse == null) {
			return null;
		}


		photoGalleryFeed = JSONParser.GetPhotoGalleryFeedArray(feedresponse);
		if(photoGalleryFeed == null || photoGalleryFeed.size() == 0)
			return photoGalleryFeed;
		
		if(mFeedMapSoft.containsKey(urlString))
			mFeedMapSoft.remove(urlString);
		mFeedMapSoft.put(urlString, new java.lang.ref.SoftReference<ArrayList<?>>(photoGalleryFeed));
		mUrlVsTimeMap.put(urlString, mRetrieveTimestamp);
		return photoGalleryFeed;
	}

	public ArrayList<String> retrieveReviewCategories() {
		return mReviewCategories;
	}

	/**
	 * Has no freshness check and no load-more: a cached list is returned for as long as its soft
	 * reference survives, and misses go straight to HttpRetriever.
	 */
	public ArrayList<PhotoFeed> retrievePhotoFeed(String urlString) {
		ArrayList<PhotoFeed> photoFeed;
		
	
		if(mFeedMapSoft.containsKey(urlString))
		{
			//the url is cached, no timestamp check here
			java.lang.ref.SoftReference<ArrayList<?>> softref = mFeedMapSoft.get(urlString);
			if(softref!= null && softref.get() != null)
			{
				mRetrieveTimestamp = mUrlVsTimeMap.get(urlString);
				return (ArrayList<PhotoFeed>) softref.get();
			}
			
		}
		
		//not available in the memory cache, therefore make a network request
		

		String feedresponse = httpRetriever.retrieveFeeds(urlString);
		if (feedresponse == null) {
			return null;
		}


		photoFeed = JSONParser.GetPhotoFeedArray(feedresponse);
		if(photoFeed == null || photoFeed.size() == 0)
			return photoFeed;
		
		if(mFeedMapSoft.containsKey(urlString))
			mFeedMapSoft.remove(urlString);
		mFeedMapSoft.put(urlString, new java.lang.ref.SoftReference<ArrayList<?>>(photoFeed));
		// HttpRetriever supplies no timestamp, so the current time in DATEFORMAT_DB format is
		// recorded.
		mRetrieveTimestamp = new SimpleDateFormat(Constants.DATEFORMAT_DB).format(new Date());
		mUrlVsTimeMap.put(urlString, mRetrieveTimestamp);
		return photoFeed;
	}

	public String retrieveSlideShowLink(String urlString) {
		String slideshowlinkurl;
		
		if(mSlideShowLinks.containsKey(urlString))
		{
			slideshowlinkurl = mSlideShowLinks.get(urlString);
			return slideshowlinkurl;
		}
		
		String feedresponse = httpRetriever.retrieveFeeds(urlString);
		if (feedresponse == null) {
			return null;
		}

		slideshowlinkurl = JSONParser.GetSlideShowLinkUrl(feedresponse);
		// The parsed link is stored even when it is null, so later calls return that null from the
		// map without fetching again.
		mSlideShowLinks.put(urlString, slideshowlinkurl);
		return slideshowlinkurl;
	}

	/**
	 * Applies the same run-based "All" filter as retreivePhotoCategoryFeeds to video items.
	 */
	private ArrayList<VideoFeed> retreiveVideoCategoryFeeds(ArrayList<VideoFeed> feeds, String category) {
		if (category.equals("All")) {
			ArrayList<VideoFeed> videofeeds = new ArrayList<VideoFeed>();
			String previouscategory = "";
			for (int i=0; i< feeds.size(); i++) {
				String currentcategory = feeds.get(i).getCategory();
				if (!currentcategory.equalsIgnoreCase(previouscategory)) {
					videofeeds.add(feeds.get(i));
				}
				previouscategory = currentcategory;
			}
			return videofeeds;
		}
		return feeds;
	}

	public ArrayList<String> retrieveVideoCategories() {
		return mVideoCategories;
	}

	/**
	 * Uses the same cache, freshness and load-more rules as retrieveNewsFeed, with the video
	 * parser.
	 */
	public ArrayList<VideoFeed> retrieveVideoFeed(String urlString, String category, Boolean isLoadMore) {
		ArrayList<VideoFeed> videoFeed;

		boolean isbefore=checkTimestamp(urlString);
		if(mFeedMapSoft.containsKey(urlString) && isbefore && !isLoadMore)
		{
			//the url is cached and its timestamp is still within the refresh span
			java.lang.ref.SoftReference<ArrayList<?>> softref = mFeedMapSoft.get(urlString);
			if(softref!= null && softref.get() != null)
			{
				mRetrieveTimestamp = mUrlVsTimeMap.get(urlString);
				return (ArrayList<VideoFeed>) softref.get();
			}
			
		}
		//not available in the memory cache, therefore fetch it
		String feedstr_timestamp[] = mFeedProvider.getRawFeeds(urlString, isLoadMore);
		
		String feedresponse=feedstr_timestamp[0];
		mRetrieveTimestamp = feedstr_timestamp[1];
		
		if (feedresponse == null) {
			return null;
		}

		videoFeed = JSONParser.GetVideoFeedArray(feedresponse);
		
		if(videoFeed == null || videoFeed.size() == 0)
			return videoFeed;
		
		if(mFeedMapSoft.containsKey(urlString))
			mFeedMapSoft.remove(urlString);
		mFeedMapSoft.put(urlString, new java.lang.ref.SoftReference<ArrayList<?>>(videoFeed));
		mUrlVsTimeMap.put(urlString, mRetrieveTimestamp);
		return videoFeed;
	}

	public String retrieveVideoDownloadLink(String urlString) {
		String downloadlinkurl;

		// A cached link is returned at once. Otherwise the fetch and parse repeat until a non-null
		// link appears or five attempts have run.
		if(!mVideoDownloadUrls.containsKey(urlString))
		{
			// retry the request up to five times
			int nattempts = 0;
			downloadlinkurl = null;
			while (downloadlinkurl == null) {
				String feedresponse = httpRetriever.retrieveFeeds(urlString);
				downloadlinkurl = JSONParser.GetDownloadUrl(feedresponse);
				// The pre-increment makes the fifth attempt the last: nattempts reaches 5 after it
				// and the loop breaks even if the link is still null.
				if (++nattempts == 5) {
					break;
				}
			}

			if (downloadlinkurl != null) {
				mVideoDownloadUrls.put(urlString, downloadlinkurl);
			}
		}
		else
		{
			downloadlinkurl = mVideoDownloadUrls.get(urlString);
		}

		return downloadlinkurl;
	}
}
