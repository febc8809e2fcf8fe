/*
 * AdRequestTaskLibraryKinds: the modes of AdRequestTask that no code of the project creates: the ad
 * SDK's native ad request (default and mode 3 of onPostExecute) and its DMP domain preload (mode 2).
 * Moved here unchanged from AdRequestTask; not built (build/library-kinds.txt, README).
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
import com.ixvevel.colombia.android.service.AdRequestResponse;
import com.ixvevel.colombia.android.service.ItemResponse;
import com.ixvevel.colombia.dmp.android.Utils;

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

/**
 * Each instance does one job, chosen by the constructor through mode; doInBackground and
 * onPostExecute both branch on it. Any mode other than 0, 1 or 2 takes the default branch, the
 * native ad request.
 */
public final class AdRequestTaskLibraryKinds extends AsyncTask {

  // 0: load read stories, 1: save read stories, 2: refresh DMP root config, 3: native ad request
  public final int mode;
  public Context context;
  public Object payload;

  /**
   * Mode 0. The tracker is held weakly so a pending load does not keep it alive; if it is
   * collected first, onPostExecute does nothing.
   */
  public AdRequestTaskLibraryKinds(Context paramContext, ActivityLifecycleTracker2 tracker) {
    mode = 0;
    context = paramContext.getApplicationContext();
    payload = new WeakReference(tracker);
  }

  /**
   * Exceptions from building the URL or reading propagate to the caller. The connection is
   * disconnected whether or not the read succeeds.
   */
  public static String readResponse(com.ixvevel.colombia.android.service.d request) throws IOException {
    HttpURLConnection connection = null;
    try {
      connection = ConnectionFactory2.createConnection(1, UrlBuilder.buildUrl(request));
      String str = CommonUtil.a(connection.getInputStream());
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
      default:
        com.ixvevel.colombia.android.service.d[] requests = (com.ixvevel.colombia.android.service.d[]) paramArrayOfObject;
        TabLayoutStyler requester = (TabLayoutStyler) payload;
        Log.internal("Col:aos:7.3.0NativeAdRequest", "Inside doInBackGround");
        boolean networkAvailable = com.ixvevel.colombia.android.commons.CommonUtil.isConnected(context);
        JsonItemResult[] arrayOfJsonItemResult = null;
        // When offline, the requester gets one NETWORK_ERROR and the task returns null rather than
        // an array.
        if (!networkAvailable) {
          Log.internal("Col:aos:7.3.0NativeAdRequest", "No network connectivity");
          if (requester != null) {
            requester.onError(new Exception(ErrorCode.NETWORK_ERROR.toString()));
          }
        } else {
          Log.internal("Col:aos:7.3.0NativeAdRequest", "Network is available and request sent.");
          int i = requests.length;
          // One slot per request, in request order.
          arrayOfJsonItemResult = new JsonItemResult[i];
          int index = 0;
          // Each request's failure, including OutOfMemoryError, is caught and stored as that
          // slot's result, so one bad request does not stop the rest.
          for (com.ixvevel.colombia.android.service.d request : requests) {
            JsonItemResult itemResult;
            try {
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
            // Results are reported only after every request has finished.
            for (int j = 0; j < i; j++) {
              JsonItemResult itemResult = arrayOfJsonItemResult[j];
              // An empty slot is reported as a network error.
              if (itemResult == null) {
                requester.onError(new Exception(ErrorCode.NETWORK_ERROR.toString()));
              } else {
                boolean failed = itemResult.failed;
                Exception exception = itemResult.error;
                // Only a result that did not fail and carries no error is parsed; anything else
                // goes straight to onError.
                if (!failed && exception == null) {
                  Log.debug("Col:aos:7.3.0NativeAdRequest", "Success response :" + itemResult + ", Requester : " + requester);
                  try {
                    com.ixvevel.colombia.android.service.d adRequest = (com.ixvevel.colombia.android.service.d) requester.request;
                    HashMap localHashMap = new HashMap();
                    Collection localCollection = adRequest.getAdRequests();
                    JSONArray localJSONArray = itemResult.items;
                    String str = "";
                    if (localJSONArray != null) {
                      for (int k = 0; k < localJSONArray.length(); k++) {
                        AdRequestParams adRequestParams = new AdRequestParams().setVideoAutoPlay(Boolean.valueOf(CommonUtil.a(adRequest.shouldVideoAutoPlay()))).setAdManager(adRequest.getAdManager());
                        ItemResponse itemResponse = new ItemResponse(adRequestParams);
                        itemResponse.parseJSONResponse((JSONObject) localJSONArray.get(k), false, false);
                        // The first non-empty event post URL is copied into later items that have
                        // none. For items A (none), B (url1) and C (none), A stays empty and B and
                        // C get url1.
                        if (TextUtils.isEmpty(str) && !TextUtils.isEmpty(itemResponse.getEventPostURL())) {
                          str = itemResponse.getEventPostURL();
                        }
                        if (TextUtils.isEmpty(itemResponse.getEventPostURL())) {
                          itemResponse.setEventPostURL(str);
                        }
                        if (failed || !itemResult.parsed || exception != null) {
                          itemResponse.setException(exception);
                        }
                        // Keyed by ad slot, so a later item with the same slot replaces an earlier
                        // one.
                        localHashMap.put(itemResponse.getAdSlot(), itemResponse);
                      }
                    }
                    Iterator localIterator2 = localCollection.iterator();
                    Iterator localIterator1;
                    // Every ad request gets a response. A matched item takes the request's
                    // listener and request code; an unmatched slot gets a fresh ItemResponse built
                    // from the request's own slot parameters.
                    while (localIterator2.hasNext()) {
                      AdRequestResponse adRequestResponse1 = (AdRequestResponse) localIterator2.next();
                      ItemResponse itemResponse1 = (ItemResponse) localHashMap.get(adRequestResponse1.getAdSlot());
                      if (itemResponse1 != null) {
                        itemResponse1.getAdRequestParams().setAdListener(adRequestResponse1.getAdListener()).setRequestCode(adRequestResponse1.getRequestCode());
                      }
                      if (itemResponse1 == null) {
                        AdRequestParams adRequestParams = new AdRequestParams().setVideoAutoPlay(Boolean.valueOf(CommonUtil.a(adRequest.shouldVideoAutoPlay()))).setAdManager(adRequest.getAdManager()).setAdListener(adRequestResponse1.getAdListener()).setRequestCode(adRequestResponse1.getRequestCode()).setAdSlotParam(adRequestResponse1.getAdUnitId(), adRequestResponse1.getPosition(), adRequestResponse1.getSectionId());
                        itemResponse1 = new ItemResponse(adRequestParams);
                        itemResponse1.setException(exception);
                      }
                      adRequestResponse1.setResponse(itemResponse1);
                    }
                    // Dispatch runs as a second pass, so every response is attached before any
                    // listener is called.
                    localIterator1 = localCollection.iterator();
                    while (localIterator1.hasNext()) {
                      AdRequestResponse aresp = (AdRequestResponse) localIterator1.next();
                      boolean hasGamAdSizes;
                      try {
                        // True only with a non-empty placement id and a non-empty size array. Any
                        // exception while checking counts as false.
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
        return arrayOfJsonItemResult;
      case 2:

        Object commonPref = context;
        String str = "";

        // The root config is fetched only when expired. The stored domains below are loaded either
        // way.
        if (Utils.isRootConfigExpired((Context)commonPref)) {
          try {
            str = Utils.getRootConfigUrl((Context)commonPref);
            payload = new URL(str);
          } catch (MalformedURLException e) {
          }

          // A malformed URL leaves payload unset, and the task returns before loading domains.
          URL url = (URL)payload;

          if (url == null) {
            return null;
          }

          HttpURLConnection connection = null;

          String log = "";
          try {
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // Connect and read each time out after 10 seconds.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("User-Agent", System.getProperty("http.agent") + "dmp-aos-dmp:3.2.1");
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
            StringBuilder stringBuilder = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
              stringBuilder.append(line).append("\n");
            }
            inputStream.close();

            // An empty body still stamps configTs, so no new fetch is made until the config
            // expires again.
            if (TextUtils.isEmpty(stringBuilder.toString())) {
              Utils.setPreferences((Context) commonPref, "ColombiaDMPPref", "configTs", System.currentTimeMillis() / 1000);
              return null;
            }
            log = stringBuilder.toString();
            Analytics3.applyRootConfig((Context) commonPref, new JSONObject(log));
            // configTs is stamped only after the config has been applied; any exception skips the
            // stamp.
            Utils.setPreferences((Context) commonPref, "ColombiaDMPPref", "configTs", System.currentTimeMillis() / 1000);

          } catch (Exception e) {
          } finally {
            try {
              if (connection != null) {
                // The stream is closed again and any error ignored, so a failure partway through
                // still releases it before disconnecting.
                InputStream in = connection.getInputStream();
                if (in != null) {
                  in.close();
                }
              }
            } catch (Exception e) {
            }
            if (connection != null) {
              connection.disconnect();
            }
          }
        }
        str1 = Utils.getPreferences((Context)commonPref, "ColombiaDMPPref", "dmpDomain");
        // Each domain list is replaced only when its preference is non-empty; otherwise the
        // previous list stays.
        if (!TextUtils.isEmpty(str1)) {
          Analytics3.dmpDomains = new LinkedList();

          String[] dmpDomainParts = str1.split(",");
          for (String dmpDomain : dmpDomainParts) {
            Analytics3.dmpDomains.add(dmpDomain);
          }
        }
        str1 = Utils.getPreferences((Context)commonPref, "ColombiaDMPPref", "adeDomain");
        if (!TextUtils.isEmpty(str1)) {
          Analytics3.adeDomains = new LinkedList();
          String[] adeDomainParts = str1.split(",");

          for (String adeDomain : adeDomainParts) {
            Analytics3.adeDomains.add(adeDomain);
          }
        }
        Analytics3.pcrDomain = Utils.getPreferences((Context)commonPref, "ColombiaDMPPref", "pcrDomain");
        Analytics3.zumigoDomain = Utils.getPreferences((Context)commonPref, "ColombiaDMPPref", "zumigoDomain");
        return null;
    }
  }

  @Override
  public void onPostExecute(Object paramObject) {
    switch (mode) {
      default:
        super.onPostExecute(paramObject);
        return;
      case 3:

      JsonItemResult[] paramArrayOfJsonItemResult = (JsonItemResult[]) paramObject;

      Log.internal("Col:aos:7.3.0NativeAdRequest", "onPostExecute - thread");
      super.onPostExecute(paramArrayOfJsonItemResult);
    }
  }

  public AdRequestTaskLibraryKinds(TabLayoutStyler paramTabLayoutStyler) {
    mode = 3;
    payload = paramTabLayoutStyler;
    // Uses the shared application context, not one passed in.
    context = AppContextHolder.context;
  }

  public AdRequestTaskLibraryKinds(Activity paramActivity, ArrayList paramArrayList) {
    this.mode = 1;
    this.context = paramActivity.getApplicationContext();
    this.payload = paramArrayList;
  }

  public AdRequestTaskLibraryKinds() {
    mode = 2;
  }
}
