/*
 * Runs one of several background jobs, chosen by the constructor used, which also fixes the mode
 * and what payload holds. Mode 0 reads a comma-joined list of read story ids from private
 * preferences. On the UI thread it passes them, and any ids queued meanwhile, to a weakly held
 * ActivityLifecycleTracker2, then marks that tracker ready. Mode 1 writes a list back in the same
 * comma-joined form. Mode 3 fetches every ColombiaAdRequest passed at execution over HTTP and
 * parses each JSON result into ItemResponse objects keyed by ad slot. It hands one response to
 * each PublisherAdRequest of the requester's request and reports failures through the requester's
 * onError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.ixvevel.colombia.android.commons.CommonUtil;
import com.ixvevel.colombia.android.internal.Log;
import com.ixvevel.colombia.android.network.ErrorCode;
import com.ixvevel.colombia.android.service.AdRequestParams;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.ItemResponse;
import com.ixvevel.colombia.android.service.PublisherAdRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONArray;
import org.json.JSONObject;

public final class AdRequestTask extends AsyncTask {

  // 0: load read stories, 1: save read stories, 2: refresh DMP root config, 3: native ad request
  public final int mode;
  /**
   * Application context in modes 0 and 1, AppContextHolder's context in mode 3 and null in mode 2,
   * so no task holds an Activity directly.
   */
  public Context context;
  /**
   * Its type depends on the mode and is cast back in doInBackground and onPostExecute: a
   * WeakReference to the tracker in mode 0, the ArrayList of ids in mode 1, the
   * ColombiaAdRequester in mode 3, and null in mode 2.
   */
  public Object payload;

  /**
   * Mode 0 task; the tracker is held only weakly, so a tracker collected while the read runs is
   * skipped in onPostExecute rather than kept alive by this task.
   */
  public AdRequestTask(Context paramContext, ActivityLifecycleTracker2 tracker) {
    mode = 0;
    context = paramContext.getApplicationContext();
    payload = new WeakReference(tracker);
  }

  /**
   * Builds the URL from the request, opens a connection through ConnectionFactory2 and returns the
   * body as a string. The connection is disconnected in the finally block whether reading succeeds
   * or throws, and any exception goes to the caller, which wraps it in a JsonItemResult.
   */
  public static String readResponse(ColombiaAdRequest request) throws IOException {
    HttpURLConnection connection = null;
    try {
      connection = ConnectionFactory2.createConnection(1, UrlBuilder.buildUrl(request));
      String str = ConnectionFactory2.readBody(connection.getInputStream());
      return str;
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  @Override
  public final Object doInBackground(Object[] paramArrayOfObject) {
    switch (mode) {
      case 0:

        // Mode 0 returns null when nothing is stored or the stored string is empty, which
        // onPostExecute treats the same as an empty queue.
        SharedPreferences localSharedPreferences = context.getSharedPreferences("read_story_prefs", Context.MODE_PRIVATE);
        Object readStoriesList = null;

        String str1 = localSharedPreferences.getString("key", null);

        if (!TextUtils.isEmpty(str1)) {
          // Splits on the comma written by mode 1, so an id that itself contains a comma comes
          // back as two entries; for example a,b,c gives a LinkedList of a, b and c, which
          // onPostExecute reads as a Queue.
          String[] arrayOfString = str1.split(",");
          if ((arrayOfString != null) && (arrayOfString.length != 0)) {
            readStoriesList = new LinkedList(Arrays.asList(arrayOfString));
            readStoriesList.toString();
          }
        }

        return readStoriesList;
      case 1:

        // Mode 1: a null or empty list writes nothing, so the previously stored value stays.
        ArrayList localArrayList = (ArrayList) payload;
        if ((localArrayList != null) && (localArrayList.size() != 0)) {
          StringBuilder localStringBuilder = new StringBuilder();
          Iterator localIterator = localArrayList.iterator();
          for (int i = 0; localIterator.hasNext(); i++) {
            String str = (String) localIterator.next();
            localStringBuilder.append(str);
            // A comma follows every entry but the last: for a, b and c the indices 0 and 1 get one
            // each and the stored text is a,b,c.
            if (i < -1 + localArrayList.size()) {
              localStringBuilder.append(",");
            }
          }
          SharedPreferences.Editor localEditor = context.getSharedPreferences("read_story_prefs", Context.MODE_PRIVATE).edit();
          localEditor.putString("key", localStringBuilder.toString());
          // apply commits to memory at once and writes to disk asynchronously, so the file may not
          // be written when this task returns.
          localEditor.apply();
        }
        return null;
      case 3:
        // The requests arrive as the varargs Object[] of executeOnExecutor.
        Object[] requests = paramArrayOfObject;
        ColombiaAdRequester requester = (ColombiaAdRequester) payload;
        Log.internal("Col:aos:7.3.0NativeAdRequest", "Inside doInBackGround");
        // When offline, onError is called once for the whole batch, no request is sent and the
        // returned array stays null.
        boolean networkAvailable = com.ixvevel.colombia.android.commons.CommonUtil.isConnected(context);
        JsonItemResult[] arrayOfJsonItemResult = null;
        if (!networkAvailable) {
          Log.internal("Col:aos:7.3.0NativeAdRequest", "No network connectivity");
          if (requester != null) {
            requester.onError(new Exception(ErrorCode.NETWORK_ERROR.toString()));
          }
        } else {
          Log.internal("Col:aos:7.3.0NativeAdRequest", "Network is available and request sent.");
          int i = requests.length;
          // Results are stored in request order, one slot each, so index j of the array belongs to
          // request j.
          arrayOfJsonItemResult = new JsonItemResult[i];
          int index = 0;
          for (Object requestItem : requests) {
            ColombiaAdRequest request = (ColombiaAdRequest) requestItem;
            JsonItemResult itemResult;
            try {
              // Every failure, including OutOfMemoryError, is caught per request and stored as a
              // failed JsonItemResult, so one failing request does not stop the rest of the batch.
              itemResult = new JsonItemResult(readResponse(request));
            } catch (ProtocolException e) {
              Log.internal("Col:aos:7.3.0NativeAdRequest", "ClientProtocolException", e);
              itemResult = new JsonItemResult(e);
            } catch (ConnectTimeoutException e) {
              Log.internal("Col:aos:7.3.0NativeAdRequest", "ConnectTimeoutException", e);
              itemResult = new JsonItemResult(e);
            } catch (IOException e) {
              Log.internal("Col:aos:7.3.0NativeAdRequest", "IOException", e);
              itemResult = new JsonItemResult(e);
            } catch (SecurityException e) {
              Log.internal("Col:aos:7.3.0NativeAdRequest", "permission internet", e);
              itemResult = new JsonItemResult(e);
            } catch (IllegalArgumentException e) {
              Log.internal("Col:aos:7.3.0NativeAdRequest", "IllegalArgumentException", e);
              itemResult = new JsonItemResult(e);
            } catch (Exception e) {
              Log.internal("Col:aos:7.3.0NativeAdRequest", "Exception", e);
              itemResult = new JsonItemResult(e);
            } catch (OutOfMemoryError e) {
              Log.internal("Col:aos:7.3.0NativeAdRequest", "Exception", e);
              itemResult = new JsonItemResult(new Exception(e.getMessage()));
            }
            arrayOfJsonItemResult[index] = itemResult;
            index++;
          }
          if (requester != null) {
            // These callbacks run on the background thread inside doInBackground, not in
            // onPostExecute. Each result is handled on its own: a failed one calls onError with
            // its exception, and a successful one parses its items and dispatches against
            // requester.request.
            for (int j = 0; j < i; j++) {
              JsonItemResult itemResult = arrayOfJsonItemResult[j];
              if (itemResult == null) {
                requester.onError(new Exception(ErrorCode.NETWORK_ERROR.toString()));
              } else {
                boolean failed = itemResult.failed;
                Exception exception = itemResult.error;
                if (!failed && exception == null) {
                  Log.debug("Col:aos:7.3.0NativeAdRequest", "Success response :" + itemResult + ", Requester : " + requester);
                  try {
                    ColombiaAdRequest adRequest = requester.request;
                    HashMap localHashMap = new HashMap();
                    Collection localCollection = adRequest.getAdRequests();
                    JSONArray localJSONArray = itemResult.items;
                    String str = "";
                    if (localJSONArray != null) {
                      for (int k = 0; k < localJSONArray.length(); k++) {
                        AdRequestParams adRequestParams = new AdRequestParams().setVideoAutoPlay(Boolean.valueOf(adRequest.shouldVideoAutoPlay())).setAdManager(adRequest.getAdManager());
                        ItemResponse itemResponse = new ItemResponse(adRequestParams);
                        itemResponse.parseJSONResponse((JSONObject) localJSONArray.get(k), false, false);
                        // The first non-empty event post URL among the items is copied to later
                        // items that lack one; for items A without a URL, B with u and C without,
                        // A gets an empty string, B keeps u and C gets u.
                        if (TextUtils.isEmpty(str) && !TextUtils.isEmpty(itemResponse.getEventPostURL())) {
                          str = itemResponse.getEventPostURL();
                        }
                        if (TextUtils.isEmpty(itemResponse.getEventPostURL())) {
                          itemResponse.setEventPostURL(str);
                        }
                        if (failed || !itemResult.parsed || exception != null) {
                          itemResponse.setException(exception);
                        }
                        // Keyed by ad slot, so when two items share a slot only the later one
                        // stays in the map.
                        localHashMap.put(itemResponse.getAdSlot(), itemResponse);
                      }
                    }
                    Iterator localIterator2 = localCollection.iterator();
                    Iterator localIterator1;
                    while (localIterator2.hasNext()) {
                      PublisherAdRequest adRequestResponse1 = (PublisherAdRequest) localIterator2.next();
                      // Every PublisherAdRequest gets a response. A parsed item with the same slot
                      // gains that request's listener and request code; otherwise a fresh
                      // ItemResponse is built from the request's own slot parameters and carries
                      // the result's exception.
                      ItemResponse itemResponse1 = (ItemResponse) localHashMap.get(adRequestResponse1.getAdSlot());
                      if (itemResponse1 != null) {
                        itemResponse1.getAdRequestParams().setAdListener(adRequestResponse1.getAdListener()).setRequestCode(adRequestResponse1.getRequestCode());
                      }
                      if (itemResponse1 == null) {
                        AdRequestParams adRequestParams = new AdRequestParams().setVideoAutoPlay(Boolean.valueOf(adRequest.shouldVideoAutoPlay())).setAdManager(adRequest.getAdManager()).setAdListener(adRequestResponse1.getAdListener()).setRequestCode(adRequestResponse1.getRequestCode()).setAdSlotParam(adRequestResponse1.getAdUnitId(), adRequestResponse1.getPosition(), adRequestResponse1.getSectionId());
                        itemResponse1 = new ItemResponse(adRequestParams);
                        itemResponse1.setException(exception);
                      }
                      adRequestResponse1.setResponse(itemResponse1);
                    }
                    // Dispatch runs in a second pass, only after every request in the collection
                    // has its response set.
                    localIterator1 = localCollection.iterator();
                    while (localIterator1.hasNext()) {
                      PublisherAdRequest aresp = (PublisherAdRequest) localIterator1.next();
                      boolean hasGamAdSizes;
                      try {
                        // True only when the placement id is non-empty and getGamAdSizes returns a
                        // non-empty array; any exception while checking counts as false.
                        hasGamAdSizes = (TextUtils.isEmpty(aresp.getPlacementId()) ^ true) && aresp.getGamAdSizes() != null && aresp.getGamAdSizes().length != 0;
                      } catch (Exception localException2) {
                        hasGamAdSizes = false;
                      }
                      aresp.dispatchResponse(adRequest, hasGamAdSizes);
                    }
                  } catch (Exception localException1) {
                    requester.onError(localException1);
                  }
                } else {
                  requester.onError(exception);
                }
              }
            }
          } else {
            Log.debug("Col:aos:7.3.0NativeAdRequest", "REQUESTER is Not available.");
          }
        }
        // Null when offline, otherwise one entry per request; onPostExecute only logs it.
        return arrayOfJsonItemResult;
    }
    // Modes without a case here are kept in AdRequestTaskLibraryKinds.
    return null;
  }

  @Override
  public void onPostExecute(Object paramObject) {
    switch (mode) {
      default:
        super.onPostExecute(paramObject);
        return;
      case 0:

        // Runs on the UI thread; nothing happens if the tracker has already been collected.
        Queue paramArrayList = (Queue) paramObject;
        WeakReference paramGpaService = (WeakReference)payload;

        if (paramGpaService.get() != null) {
          ActivityLifecycleTracker2 tmpGpaService2 = (ActivityLifecycleTracker2) paramGpaService.get();
          if (paramArrayList != null && paramArrayList.size() != 0) {
            // Stored ids go to processQueue before the ids in pendingQueue, and pendingQueue is
            // then cleared so those ids are not processed twice. ready is set last, even when both
            // were empty.
            tmpGpaService2.processQueue(paramArrayList);
          }
          LinkedList linkedList = tmpGpaService2.pendingQueue;
          if ((linkedList != null) && (linkedList.size() != 0)) {
            tmpGpaService2.processQueue(linkedList);
            linkedList.clear();
          }

          tmpGpaService2.ready = true;
        }

        return;
      case 3:

      JsonItemResult[] paramArrayOfJsonItemResult = (JsonItemResult[]) paramObject;

      Log.internal("Col:aos:7.3.0NativeAdRequest", "onPostExecute - thread");
      super.onPostExecute(paramArrayOfJsonItemResult);
    }
  }

  /**
   * Mode 3 task; the requests to fetch are passed later as the execution arguments, not here.
   */
  public AdRequestTask(ColombiaAdRequester requester) {
    mode = 3;
    payload = requester;
    context = AppContextHolder.getContext();
  }

  public AdRequestTask(Activity paramActivity, ArrayList paramArrayList) {
    this.mode = 1;
    this.context = paramActivity.getApplicationContext();
    this.payload = paramArrayList;
  }

  /**
   * Mode 2 sets neither context nor payload; doInBackground has no case for it and returns null,
   * and onPostExecute takes its default branch.
   */
  public AdRequestTask() {
    mode = 2;
  }
}
