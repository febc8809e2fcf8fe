/*
 * AdRequestTaskLibraryKinds: the modes of AdRequestTask that no code of the project creates: the ad
 * SDK's DMP domain preload (mode 2). (The native ad request, mode 3, is back in AdRequestTask:
 * ColombiaAdRequester starts it.)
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
 * The constructor called fixes the mode: the context and tracker one gives 0, the activity and
 * list one gives 1, and the no-argument one gives 2. Only mode 2 does any work in doInBackground;
 * every other mode returns null at once.
 */
public final class AdRequestTaskLibraryKinds extends AsyncTask {

  // 0: load read stories, 1: save read stories, 2: refresh DMP root config, 3: native ad request
  public final int mode;
  public Context context;
  /**
   * Holds a weak reference to the tracker in mode 0 and the list itself in mode 1. In mode 2 it
   * holds the parsed root config URL.
   */
  public Object payload;

  /**
   * Keeps only the application context, so the task holds no activity, and holds the tracker
   * weakly.
   */
  public AdRequestTaskLibraryKinds(Context paramContext, ActivityLifecycleTracker2 tracker) {
    mode = 0;
    context = paramContext.getApplicationContext();
    payload = new WeakReference(tracker);
  }

  @Override
  public final Object doInBackground(Object[] paramArrayOfObject) {
    switch (mode) {
      case 2:

        Object commonPref = context;
        String str = "";

        // The remote root config is fetched only when the stored one has expired. Either way, the
        // domains are then read from the stored preferences below.
        if (Utils.isRootConfigExpired((Context)commonPref)) {
          try {
            str = Utils.getRootConfigUrl((Context)commonPref);
            // A malformed URL leaves payload as it was, null from the no-argument constructor, so
            // the null check below ends the task.
            payload = new URL(str);
          } catch (MalformedURLException e) {
          }

          URL url = (URL)payload;

          if (url == null) {
            return null;
          }

          HttpURLConnection connection = null;

          String log = "";
          try {
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // Connecting and reading each wait at most 10 seconds.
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
            // Each line gets a trailing newline, so a non-empty body always ends with one.
            while ((line = reader.readLine()) != null) {
              stringBuilder.append(line).append("\n");
            }
            inputStream.close();

            // An empty body applies nothing but still stamps configTs with the current time in
            // seconds, just as a successful apply does.
            if (TextUtils.isEmpty(stringBuilder.toString())) {
              Utils.setPreferences((Context) commonPref, "ColombiaDMPPref", "configTs", System.currentTimeMillis() / 1000);
              return null;
            }
            log = stringBuilder.toString();
            Analytics3.applyRootConfig((Context) commonPref, new JSONObject(log));
            Utils.setPreferences((Context) commonPref, "ColombiaDMPPref", "configTs", System.currentTimeMillis() / 1000);

          } catch (Exception e) {
          } finally {
            // The stream is closed and the connection dropped on every path, and any failure while
            // doing so is ignored. An exception above skips both the apply and the configTs stamp.
            try {
              if (connection != null) {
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
        // The comma-separated list replaces Analytics3.dmpDomains with a fresh list, so "x,y"
        // gives two entries. An empty or missing value leaves the current list untouched.
        String str1 = Utils.getPreferences((Context)commonPref, "ColombiaDMPPref", "dmpDomain");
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
        // The pcr and zumigo domains are copied as stored, even when empty.
        Analytics3.pcrDomain = Utils.getPreferences((Context)commonPref, "ColombiaDMPPref", "pcrDomain");
        Analytics3.zumigoDomain = Utils.getPreferences((Context)commonPref, "ColombiaDMPPref", "zumigoDomain");
        return null;
    }
    // The native ad request (mode 3) is in AdRequestTask.
    return null;
  }

  @Override
  public void onPostExecute(Object paramObject) {
    switch (mode) {
      default:
        // No mode has a post-execute step of its own; every result goes to the default AsyncTask
        // handling.
        super.onPostExecute(paramObject);
        return;
    }
  }

  /**
   * Mode 1 keeps the application context and the list itself as payload.
   */
  public AdRequestTaskLibraryKinds(Activity paramActivity, ArrayList paramArrayList) {
    this.mode = 1;
    this.context = paramActivity.getApplicationContext();
    this.payload = paramArrayList;
  }

  /**
   * Mode 2 sets neither context nor payload, so both start null.
   */
  public AdRequestTaskLibraryKinds() {
    mode = 2;
  }
}
