/*
 * Removes cached feed content at several scopes: the whole cache, feeds matched by provider or
 * identifier, or single URLs, plus time-based invalidation that sets maxage to 0. Each path
 * deletes files under the SDK storage folders and removes or updates rows in the feeds content
 * provider. Where feeds were deleted, their ids are reported to VocAccelerator.onDelete in one
 * batch. Purge timestamps are compared in seconds while feed refresh timestamps are held in
 * milliseconds, so comparisons scale by 1000. The last accepted purge time is kept in SDK shared
 * preferences under lastPurgeTime.
 */
package com.akamai.android.sdk.internal;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.akamai.android.AkaLogger;
import com.akamai.android.sdk.Logger;
import com.akamai.android.sdk.db.AnaProviderContract;
import com.akamai.android.sdk.model.AnaFeedItem;
import com.akamai.android.sdk.net.VocAccelerator;
import com.akamai.android.sdk.util.AnaDiskUtils;
import com.akamai.android.sdk.util.AnaUtils;
import com.akamai.android.sdk.util.VocUtils;

import java.io.File;
import java.net.CookieManager;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class AkaCacheHandler {
	private static final String LOG_TAG = "AkaCacheHandler";

	private static final String LAST_PURGE_TIME = "lastPurgeTime";
	private static final String PURGEBYURL_TYPE_DELETE = "DELETE";
	private static final String PURGEBYURL_URL = "url";
	private static final String PURGEBYURL_TYPE = "type";
	private static final String PURGEBYURL_TIMESTAMP = "timestamp";
	public static final Object REGISTER_UPDATE_LOCK = new Object();

	/**
	 * Clears the cached data by deleting the files in the cache folders and resetting the feed records.
	 *
	 * @param ctx The app context to retrieve the cache folder location and perform
	 * 						whatever actions are needed for this function.
	 * @param removableIntStorage - flag indicating if removableStorage should be used for storing cache
	 */
	public static void clearCache(Context ctx, Boolean removableIntStorage) {
			// Clear out all cookies
			try {
				// Any failure here, such as no default handler or one that is not a CookieManager,
				// is swallowed so the file and database cleanup below still runs.
				CookieManager cookieManager = (CookieManager) CookieManager.getDefault();
				cookieManager.getCookieStore().removeAll();
			}
			catch (Exception e) {}

		ctx = ctx.getApplicationContext();
		String mediaPath = VocUtils.getMediaPath(ctx);
		String dataPath = VocUtils.getDataPath(ctx);

		File mediaFolder = new File(mediaPath);
		if (mediaFolder.exists()) {
			// Only direct entries of each folder are deleted; File.delete returns false without
			// throwing for a directory that still has contents, so nested folders survive.
			File[] mediaFiles = mediaFolder.listFiles();
			if (mediaFiles != null) {
				for (File file : mediaFiles) {
					file.delete();
				}
			}
		}

		//delete media content
		String internalStoragePath = AnaDiskUtils.getInternalStoragePath(ctx, removableIntStorage);
		File internalCacheFolder = new File(internalStoragePath);
		if (internalCacheFolder.exists()) {
			File[] internalCacheFiles = internalCacheFolder.listFiles();
			if (internalCacheFiles != null) {
				for (File file : internalCacheFiles) {
					file.delete();
				}
			}
		}
		// The removable path is checked for emptiness before use, unlike the internal path above.
		String removableStoragePath = AnaDiskUtils.getRemovableStoragePath(ctx, true);
		//delete media content
		if(!TextUtils.isEmpty(removableStoragePath)) {

			File removableCacheFolder = new File(removableStoragePath);
			if (removableCacheFolder.exists()) {
				File[] cacheFiles = removableCacheFolder.listFiles();
				if (cacheFiles != null) {
					for (File file : cacheFiles) {
						file.delete();
					}
				}
			}
		}

		File dataFolder = new File(dataPath);
		if (dataFolder.exists()) {
			File[] dataFiles = dataFolder.listFiles();
			if (dataFiles != null) {
				for (File file : dataFiles) {
					// Only files ending in .json or .json.old are removed; other files in the data
					// folder are kept.
					if (file.getName().endsWith(".json")) {
						file.delete();
					}

					if (file.getName().endsWith(".json.old")) {
						file.delete();
					}
				}
			}
		}

		ContentResolver contentResolver = ctx.getContentResolver();
		// A null selection deletes every feed row.
		contentResolver.delete(Uri.parse(AnaProviderContract.CONTENT_URI_FEEDS.toString()), null, null);

		ContentValues values = new ContentValues();
		// With a null selection, httpts and downloadManifestTS are reset on every segment
		// subscription row, not just one segment.
		values.put("httpts", "");
		values.put("downloadManifestTS", 0L);
		ctx.getContentResolver().update(AnaProviderContract.CONTENT_URI_SEGMENT_SUBSCRIPTION, values, null,null);

		//delete segment timestamps from persistent map stored in SharedPreferences
		SharedPreferences.Editor sharedPreferencesEditor = AnaUtils.getSDKSharedPreferences(ctx).edit();
		// Segment timestamp preferences are removed through AkaConfigHandler, and apply writes
		// them asynchronously.
		AkaConfigHandler.delPrefForclearCache(sharedPreferencesEditor);
		sharedPreferencesEditor.apply();

		AnaDiskUtils.forceRecalculateMemorySize(ctx);
	}

	/**
	 * Deletes cached content for each URL that has a feed row; URLs with no feed are skipped. An
	 * exception stops the loop, but feeds already deleted are still reported to VocAccelerator in
	 * one call.
	 */
	public static void deleteSegmentContentByUrl(Context context, List<String> deleteUrlList) {
		Set<String> deletedFeeds = new HashSet<>();

		if (context == null || deleteUrlList == null) {
			Logger.e("AkaSdkLogger-map","deleteSegmentContentByUrl: invalid parameters");
			return;
		}

		/* delete urls from the segment deletion JSON file */
		try {
			for (String url : deleteUrlList) {
				AnaFeedItem feedItem = AnaFeedController.getAnaFeedItemByUrl(context, url);

				if (feedItem == null)
					continue;

				deleteCachedContentByUrl(context, feedItem, deletedFeeds);
			} //end for
		}
		catch (Exception e) {
			Logger.e("AkaSdkLogger-map", "purgeCachedContentByUrl exception parsing the item");
			e.printStackTrace();
		}

		if (!deletedFeeds.isEmpty()) {
			VocAccelerator.getInstance().onDelete(deletedFeeds);
		}
	}
	//Universal purge implementation
	public static void purgeUniversalCache(String Type, ArrayList<String> value, Context ctx){

			// Type must be non-null. globalPurge ignores value and wipes everything through
			// clearCache; any other type needs a non-empty value list.
			if(Type.equals("globalPurge")){
				clearCache(ctx, false);
				AnaDiskUtils.forceRecalculateMemorySize(ctx);
				SharedPreferences.Editor sharedPreferencesEditor = AnaUtils.getSDKSharedPreferences(ctx).edit();
				sharedPreferencesEditor.apply();
			}
			else if(value != null && value.size()>0) {
				// Types other than providerPurge and identifierPurge leave the clause empty, so
				// nothing is queried or deleted.
				String selectionClause = "";
				if (Type.equals("providerPurge")) {
					 selectionClause = AnaProviderContract.getProviderSelectionClause(value);
				} else if (Type.equals("identifierPurge")) {
					 selectionClause = AnaProviderContract.getIdSelectionClause(value);
				}

				if (!selectionClause.isEmpty()) {
					Set<String> feedIdSet = new HashSet<>();
					Cursor cursor = ctx.getContentResolver().query(Uri.parse(AnaProviderContract.CONTENT_URI_FEEDS.toString()), null, selectionClause, null, null);
					if (cursor != null) {
						if (cursor.moveToFirst()) {
							while (!cursor.isAfterLast()) {
								// Each matching row is rebuilt as a feed item and its files
								// deleted; the collected ids then drive a single batched row
								// delete below.
								AnaFeedItem feedItem = new AnaFeedItem(cursor);
								Set<String> feedIds = removeCacheEntry(feedItem, 3, ctx);
								for (String feedId : feedIds) {
									feedIdSet.add(feedId);
								}
								cursor.moveToNext();
							}
						}
						cursor.close();
					}

					if (feedIdSet.size() > 0) {
						Logger.dd("AkaSdkLogger-map", "AkaCacheHandler", feedIdSet.size() + " UC items deleted");
						selectionClause = AnaProviderContract.getIdSelectionClause(feedIdSet);
						if (!selectionClause.isEmpty()) {
							// Listeners are told about the ids before the rows are removed from
							// the feeds table.
							VocAccelerator.getInstance().onDelete(feedIdSet);
							ctx.getContentResolver().delete(AnaProviderContract.CONTENT_URI_FEEDS, selectionClause, null);
						}

						AnaDiskUtils.forceRecalculateMemorySize(ctx);
					}
				}
			}

	}

	/**
	 * Expires pending-sync feeds refreshed at or before purgeTS, which is in seconds. Events not
	 * newer than the stored lastPurgeTime are ignored, so replays and duplicates do nothing. The
	 * update runs on a new thread and the caller does not wait for it.
	 */
	public static void invalidateUCContent(final Context context, final long purgeTS) {
		final SharedPreferences sharedPreferences = AnaUtils.getSDKSharedPreferences(context);
		long lastPurgeTS = sharedPreferences.getLong(LAST_PURGE_TIME, 0);
		//check if this event is valid
		if (purgeTS > lastPurgeTS) {

			final Thread invalidateThread = new Thread(new Runnable() {
				@Override
				public void run() {
					// expire the feeds refreshed before the purge time that are pending sync
					ContentValues purgeValues = new ContentValues();
					purgeValues.put("maxage", 0);
					// purgeTS is in seconds and refreshtimestamp in milliseconds, so purgeTS 1700
					// matches rows with refreshtimestamp up to 1700000.
					context.getContentResolver().update(AnaProviderContract.CONTENT_URI_FEEDS
							, purgeValues, "refreshtimestamp<=? and syncPending=?"
							, new String[]{String.valueOf(purgeTS*1000), String.valueOf(1)});
					// The purge time is stored only after the update, so if the update throws, the
					// event is not recorded and a later call with the same time is accepted again.
					sharedPreferences.edit().putLong(LAST_PURGE_TIME, purgeTS).apply();
				}
			});
			invalidateThread.start();
		}
	}

	/**
	 * Deletes one feed's files and returns a set holding its id, or an empty set if the deletion
	 * threw.
	 */
	public static Set<String> removeCacheEntry(AnaFeedItem feedItem, Context context) {
		return removeCacheEntry(feedItem, 1, context);
	}

	/**
	 * Deletes the passed feed and its cached content
	 * @param feedItem - feed object to be deleted
	 * @param depth - unused
	 * @param context
	 * @return - a set of feeds ids that have been deleted
	 */
	private static Set<String> removeCacheEntry (AnaFeedItem feedItem, int depth, Context context) {

		Set<String> feedIdSet = new HashSet<>();

		Queue<AnaFeedItem> queue = new LinkedList<>();
		queue.add(feedItem);

		while (!queue.isEmpty()) {
			AnaFeedItem currentFeed = queue.remove();
			try {
				//delete actual feed and its database entry
				AnaFeedController.deleteFeedInFileSystem(context, currentFeed);
				// The id is added only after deleteFeedInFileSystem returns, so a feed whose
				// deletion throws is logged and left out of the result.
				if (!feedIdSet.contains(currentFeed.getId())) {
					feedIdSet.add(currentFeed.getId());
				}
			}
			catch (Exception e){
				Logger.e("AkaSdkLogger-map", "AkaCacheHandler: Cannot delete feed id: " + currentFeed.getId() + ", reason: " + e);
			}
		}// while end

		return feedIdSet;
	}

	private static void deleteCachedContentByUrl(Context context, AnaFeedItem feedItem, Set<String> deletedFeeds) {
		// The cached file is removed only when the feed marks its resource as ready; the database
		// row below is deleted either way.
		if (feedItem.isResourceReady()) {
			String internalStoragePath = AnaDiskUtils.getInternalStoragePath(context);

			try {
				// The path is the internal storage path concatenated directly with the feed's file
				// name.
				File deleteFile = new File(internalStoragePath + feedItem.getFileName());

				if (deleteFile.exists()) {
					boolean deleted = deleteFile.delete();
					AkaLogger.in("AkaSdkLogger-map", "deleteCachedContentByUrl: file "
							+ deleteFile.getName() + " deleted " + (deleted ? "successfully." : "failed."));
				} else {
					Logger.e("AkaSdkLogger-map", "deleteCachedContentByUrl: no such file " + deleteFile.getName());
				}
			}
			catch (Exception e) {
				Logger.e("AkaSdkLogger-map", "deleteCachedContentByUrl exception deleting cached file");
			}
		}

		//delete feed object from database
		context.getContentResolver().delete(AnaProviderContract.CONTENT_URI_FEEDS, "url=?", new String[] {feedItem.getUrl()});

		// The id is recorded for the caller's batched onDelete even when the file was missing or
		// could not be deleted.
		deletedFeeds.add(feedItem.getId());
		AnaDiskUtils.forceRecalculateMemorySize(context);
	}

	/**
	 * Sets maxage to 0 only on rows with this URL whose syncPending is 1; other rows are left
	 * unchanged.
	 */
	private static void invalidateCachedContentByUrl(Context context, String urlToInvalidate) {
		ContentValues purgeValues = new ContentValues();
		purgeValues.put("maxage", 0);
		context.getContentResolver().update(AnaProviderContract.CONTENT_URI_FEEDS
					, purgeValues, "url=? and syncPending=?",
				new String[]{urlToInvalidate, "1"});
	}

	/**
	 * Each array entry must carry url, timestamp and type keys. Incomplete entries, URLs with no
	 * feed, and purges not newer than the feed's refresh time are skipped.
	 */
	public static void purgeCachedContentByUrl(Context context, JSONArray urlArray) {
		Set<String> deletedFeeds = new HashSet<>();

		if (context == null || urlArray == null) {
			Logger.e("AkaSdkLogger-map","purgeCachedContentByUrl: invalid parameters");
			return;
		}
            /* parse the json and get the urls */
		try {
			// getJSONObject throws on a non-object element, which ends the loop; entries handled
			// before it keep their effect and their deleted ids are still reported.
			for (int idx = 0; idx < urlArray.length(); ++idx) {

				// read all url elements and purge them
				JSONObject urlObject = urlArray.getJSONObject(idx);

				if (!(urlObject != null && urlObject.has(PURGEBYURL_URL) && urlObject.has(PURGEBYURL_TIMESTAMP) && urlObject.has(PURGEBYURL_TYPE))) {
					Logger.e("AkaSdkLogger-map","purgeCachedContentByUrl json content missing items");
					continue;
				}

				String purgedUrl = urlObject.getString(PURGEBYURL_URL);
				AnaFeedItem purgedFeed = AnaFeedController.getAnaFeedItemByUrl(context, purgedUrl);

				if (purgedFeed == null)
					continue;

				// The purge timestamp is in seconds and the refresh time in milliseconds:
				// timestamp 1700 against refresh 1699500 compares 1700 with 1699, so the purge
				// applies; against 1700200 it compares 1700 with 1700 and is skipped.
				if (urlObject.getLong(PURGEBYURL_TIMESTAMP)
						<= (purgedFeed.getRefreshTimeStamp() / 1000))
					continue;

				// DELETE in any letter case removes the file and row; every other type value only
				// invalidates the entry.
				if (urlObject.getString(PURGEBYURL_TYPE).equalsIgnoreCase(PURGEBYURL_TYPE_DELETE)) {
					AkaLogger.in("AkaSdkLogger-map","AkaCacheHandler UC deleting url -" + purgedUrl);
					deleteCachedContentByUrl(context, purgedFeed, deletedFeeds);
				} else {
					AkaLogger.in("AkaSdkLogger-map","AkaCacheHandler UC invalidating url -" + purgedUrl);
					invalidateCachedContentByUrl(context, purgedUrl);
				}
			}
		}
		catch (Exception e) {
			Logger.e("AkaSdkLogger-map", "purgeCachedContentByUrl exception parsing the item");
			e.printStackTrace();
		}

		if (!deletedFeeds.isEmpty()) {
			VocAccelerator.getInstance().onDelete(deletedFeeds);
		}
	}

	//In case of data unregister removing cache and shared preferences
	public static void removeData(Context context) {
		// Unregistering uses the same full wipe, with removable internal storage turned off.
		clearCache(context, false);
	}
}
