/*
 * Keeps one process-wide set of download counters in a JSONObject, saves it as a string in the SDK
 * shared preferences after each counter change, and reloads it when the instance is built.
 * Lifecycle callbacks, as called by DownloadStatusUpdater, raise named counters. When a paused or
 * failed download is later restarted or canceled, the earlier pause or failure count is taken
 * back, using the failure code and paused flag stored for the feed. Counter updates are
 * synchronized on the instance, and getUserDownloadStats hands out a copy.
 */
package com.akamai.android.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import com.akamai.android.sdk.Logger;
import com.akamai.android.sdk.db.AnaProviderContract;
import com.akamai.android.sdk.model.AnaFeedItem;
import com.akamai.android.sdk.util.AnaUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class DownloadStatsUpdater {

	/**
	 * Volatile so that the unlocked first null check in getInstance sees a fully built instance
	 * from another thread.
	 */
	private static volatile DownloadStatsUpdater instance = null;
	private volatile JSONObject stats = null;
	/**
	 * Only the context passed on the first getInstance call is kept; contexts passed on later
	 * calls are ignored.
	 */
	private Context _context;

	public static DownloadStatsUpdater getInstance(Context context){

		if(instance==null){
			synchronized (DownloadStatsUpdater.class) {
				if(instance==null){
					instance = new DownloadStatsUpdater(context);
				}
			}
		}
		return instance;
	}
	private DownloadStatsUpdater(Context context){
		initialize(context);
	}

	/**
	 * Download has been initiated, this is called only the first time
	 * @param contentID
	 */
	public void onDownloadInitiated(String contentID){
		// DownloadStatusUpdater calls this only while the feed's initiate timestamp is 0, before
		// it stores one.
		incrementStat("total");
	}

	/**
	 * Download has been started reported also when resuming after pause
	 * @param feedID
	 */
	public void onDownloadStarted(String feedID){
		// Both values are read from the feeds provider, so they must be read before the caller
		// resets the stored failure code to -1.
		int errorCode = queryFailureErrorCode(feedID);
		boolean isPaused = isPaused(feedID);
		// A stored code of 1 is treated like a pause. Any other code except -1 means a failure was
		// counted, so recordFailureCode takes it back; for example, stored code 5 lowers errOop
		// and fail by one each.
		if(isPaused || errorCode == 1)
			decrementStat("pause");
		else if(errorCode != -1)
			recordFailureCode(errorCode);
	}
	/**
	 * Download has been completed
	 * @param contentID
	 */
	public void onDownloadCompleted(String contentID){
		incrementStat("comp");
	}

	/**
	 * Download has been failed to complete
	 * @param contentID
	 * @param errorCode
	 */

	public void onDownloadFailed(String contentID,int errorCode){
		AnaFeedItem afd = AnaFeedController.getAnaFeedItem(_context,contentID);

		if(afd != null){
			long timeStamp = afd.getDownloadInitiateTimestamp();
			// A zero initiate timestamp means the download never started, so nothing is counted.
			if(timeStamp != 0){
				int errorCurrent = afd.getDownloadFailureErrorCode();
				// Counts only when the stored code is -1 or 1, so a second failure report before a
				// restart is not counted twice. For example, stored -1 with new code 7 raises
				// errHttp and fail by one each; a code with no case, such as 2, raises only fail.
				if(!(errorCurrent != -1 && errorCurrent != 1)){
					switch(errorCode){
					case 7: {
						incrementStat("errHttp");
						break;
					}
					case 5: {
						incrementStat("errOop");
						break;
					}
					case 3: {
						incrementStat("errNetNa");
						break;
					}
					case 6: {
						incrementStat("errCacheFull");
						break;
					}
					case 1: {
						incrementStat("errInt");
						break;
					}
					case 4: {
						incrementStat("errUnk");
						break;
					}
					}
					incrementStat("fail");
				}

			}
		}
	}

	/**
	 * Download is paused
	 */
	public void onDownloadPaused(){
		incrementStat("pause");
	}

	/**
	 * Download is canceled
	 * @param contentID
	 */

	public void onDownloadCanceled(String contentID){
		AnaFeedItem afd = AnaFeedController.getAnaFeedItem(_context,contentID);
		if(afd != null){
			long timeStamp = afd.getDownloadInitiateTimestamp();
			if(timeStamp != 0){
				int errorCurrent = afd.getDownloadFailureErrorCode();
				// Canceling a download whose stored code is -1 or 1 takes back one pause;
				// otherwise the failure counted for the stored code is taken back. In both cases
				// cancel rises by one.
				if(errorCurrent == -1 || errorCurrent == 1){
					decrementStat("pause");
				}else{
					recordFailureCode(errorCurrent);
				}
				incrementStat("cancel");
			}
		}
	}

	/**
	 * @return UserDownloadStatsJSON
	 */

	public JSONObject getUserDownloadStats(){
		// Copies the counters under the instance lock so callers cannot change the live object.
		// Returns null if copying fails. intMem and extMem are empty strings when nothing was
		// stored.
		JSONObject ptr = null;
		try
		{
			ptr = null;
			synchronized(this){
				ptr = new JSONObject(stats.toString());
			}
			// The free-space values are added only to the copy, so they are never saved with the
			// counters.
			SharedPreferences sp_obj = AnaUtils.getSDKSharedPreferences(_context);

			ptr.put("intMem", sp_obj.getString("internalPathFreeSpace", ""));
			ptr.put("extMem", sp_obj.getString("externalPathFreeSpace", ""));

		}
		catch(Exception e)
		{
			Logger.e("error creating the json object");
		}
		return ptr;
	}

	public void resetStats(){
		resetCounters();
		SharedPreferences sp_obj = AnaUtils.getSDKSharedPreferences(_context);
		SharedPreferences.Editor spe_obj = sp_obj.edit();
		// Saves the zeroed counters at once, so a later reload does not bring back the old values.
		spe_obj.putString("settings_downloadstats", stats.toString());
		spe_obj.apply();
	}

	private void initialize(Context context){
		this._context = context;
		if(stats == null){
			// An empty string means no counters have been saved yet.
			String stats_str = AnaUtils.getSDKSharedPreferences(context).getString("settings_downloadstats", "");
			if(stats_str == null || TextUtils.isEmpty(stats_str)){
				try{
					stats = new JSONObject();
					resetCounters();
				}catch(Exception ex){
					Logger.e("error with stats initialization");
				}
			}else{
				try{
					stats = new JSONObject(stats_str);
				}catch(Exception ex){
					Logger.e("error with stats initialization");
				}
			}
		}

	}
	private void resetCounters() {
		try{
			synchronized(this){
				stats.put("total",0);
				stats.put("comp",0);
				stats.put("fail",0);
				stats.put("pause",0);
				stats.put("cancel",0);
				stats.put("errHttp",0);
				stats.put("errCacheFull",0);
				stats.put("errNetNa",0);
				stats.put("errUnk",0);
				stats.put("errInt",0);
				stats.put("errOop",0);
			}
		}catch(Exception ex){
			Logger.e("error initializing the stats values to 0");
		}
	}

	/**
	 * Raises the counter by one and saves the whole object. A key that is not present is only
	 * logged, and nothing is saved. For example, total 4 becomes 5, and the full JSON string is
	 * written under settings_downloadstats.
	 */
	private synchronized void incrementStat(String key){
		if(stats.has(key)){
			try{
				int value = stats.getInt(key);
				stats.put(key,value+1);
			}catch(Exception ex){
				Logger.e("error with updating: "+key);
			}
			SharedPreferences sp_obj = AnaUtils.getSDKSharedPreferences(_context);
			SharedPreferences.Editor spe_obj = sp_obj.edit();
			spe_obj.putString("settings_downloadstats", stats.toString());
			spe_obj.apply();
		}else{
			Logger.e("error with stats update/initialization");
		}
	}

	/**
	 * Works like incrementStat but lowers the counter; there is no lower bound, so 0 becomes -1.
	 */
	private synchronized void decrementStat(String key){
		if(stats.has(key)){
			try{
				int value = stats.getInt(key);
				stats.put(key,value-1);
			}catch(Exception ex){
				Logger.e("error with updating: "+key);
			}
			SharedPreferences sp_obj = AnaUtils.getSDKSharedPreferences(_context);
			SharedPreferences.Editor spe_obj = sp_obj.edit();
			spe_obj.putString("settings_downloadstats", stats.toString());
			spe_obj.apply();
		}else{
			Logger.e("error with stats update/initialization");
		}
	}

	/**
	 * Fetch the failure error code
	 */
	private int queryFailureErrorCode(String feedId){
		// Returns -1 when the id is empty, the query yields no cursor, or no row matches.
		int errorCode = -1;
		if (!TextUtils.isEmpty(feedId)) {
			final String columns[] = new String[] {
					"downloadFailureErrorCode" };
			ArrayList<String> list = new ArrayList<String>();
			list.add(feedId);
			final Cursor c = _context.getContentResolver().query(AnaProviderContract.CONTENT_URI_FEEDS, columns,
					AnaProviderContract.getIdSelectionClause(list), null, null);
			if (c != null) {
				if (c.moveToFirst()) {
					errorCode = c.getInt(0);
				}
				c.close();
			}
		}
		return errorCode;

	}

	/**
	 * Is the download paused
	 */
	private boolean isPaused(String feedId){
		boolean paused = false;
		if (!TextUtils.isEmpty(feedId)) {
			final String columns[] = new String[] {
					"paused" };
			ArrayList<String> list = new ArrayList<String>();
			list.add(feedId);
			final Cursor c = _context.getContentResolver().query(AnaProviderContract.CONTENT_URI_FEEDS, columns,
					AnaProviderContract.getIdSelectionClause(list), null, null);
			if (c != null) {
				if (c.moveToFirst()) {
					// Any positive value in the paused column counts as paused; if no row matches,
					// the result is false.
					paused = c.getInt(0) > 0;
				}
				c.close();
			}
		}
		return paused;
	}

	private void recordFailureCode(int errorCode){
		// Undoes what onDownloadFailed counted, using the same code-to-counter mapping but
		// lowering each counter.
		switch(errorCode){
		case 7: {
			decrementStat("errHttp");
			break;
		}
		case 5: {
			decrementStat("errOop");
			break;
		}
		case 3: {
			decrementStat("errNetNa");
			break;
		}  case 6: {
			decrementStat("errCacheFull");
			break;
		}
		case 1: {
			decrementStat("errInt");
			break;
		}
		case 4: {
			decrementStat("errUnk");
			break;
		}
		}
		// fail drops for every code, including codes with no case, just as onDownloadFailed raises
		// fail for every code.
		decrementStat("fail");
	}
}
