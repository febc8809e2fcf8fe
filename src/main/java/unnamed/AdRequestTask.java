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
import com.ixvevel.colombia.android.service.ItemResponse;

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
public final class AdRequestTask extends AsyncTask {

  // 0: load read stories, 1: save read stories, 2: refresh DMP root config, 3: native ad request
  public final int mode;
  public Context context;
  public Object payload;

  /**
   * Mode 0. The tracker is held weakly so a pending load does not keep it alive; if it is
   * collected first, onPostExecute does nothing.
   */
  public AdRequestTask(Context paramContext, ActivityLifecycleTracker2 tracker) {
    mode = 0;
    context = paramContext.getApplicationContext();
    payload = new WeakReference(tracker);
  }

  @Override
  public final Object doInBackground(Object[] paramArrayOfObject) {
    switch (mode) {
      case 0:

        // The list is stored as one comma-joined string under "key". The result stays null when
        // the key is absent or empty, or holds only commas, since split drops trailing empty
        // strings.
        SharedPreferences localSharedPreferences = context.getSharedPreferences("read_story_prefs", 0);
        Object readStoriesList = null;

        String str1 = localSharedPreferences.getString("key", null);

        if (!TextUtils.isEmpty(str1)) {
          String[] arrayOfString = str1.split(",");
          if ((arrayOfString != null) && (arrayOfString.length != 0)) {
            // A LinkedList, because onPostExecute reads the result as a Queue.
            readStoriesList = new LinkedList(Arrays.asList(arrayOfString));
            readStoriesList.toString();
          }
        }

        return readStoriesList;
      case 1:

        ArrayList localArrayList = (ArrayList) payload;
        // A null or empty list writes nothing, so the previously stored list is kept.
        if ((localArrayList != null) && (localArrayList.size() != 0)) {
          StringBuilder localStringBuilder = new StringBuilder();
          Iterator localIterator = localArrayList.iterator();
          for (int i = 0; localIterator.hasNext(); i++) {
            String str = (String) localIterator.next();
            localStringBuilder.append(str);
            // A comma goes after every element but the last: ["a", "b"] becomes "a,b".
            if (i < -1 + localArrayList.size()) {
              localStringBuilder.append(",");
            }
          }
          SharedPreferences.Editor localEditor = context.getSharedPreferences("read_story_prefs", 0).edit();
          localEditor.putString("key", localStringBuilder.toString());
          localEditor.apply();
        }
        return null;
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

        Queue paramArrayList = (Queue) paramObject;
        WeakReference paramGpaService = (WeakReference)payload;

        if (paramGpaService.get() != null) {
          ActivityLifecycleTracker2 tmpGpaService2 = (ActivityLifecycleTracker2) paramGpaService.get();
          // Stored items are processed before the pending queue, which is then cleared. ready is
          // set whether or not anything was loaded.
          if (paramArrayList != null && paramArrayList.size() != 0) {
            tmpGpaService2.processQueue(paramArrayList);
            LinkedList linkedList = tmpGpaService2.pendingQueue;
            if ((linkedList != null) && (linkedList.size() != 0)) {
              tmpGpaService2.processQueue(linkedList);
              linkedList.clear();
            }

            tmpGpaService2.ready = true;
          } else {
            tmpGpaService2.ready = true;
          }
        }

        return;

    }
  }

  public AdRequestTask(Activity paramActivity, ArrayList paramArrayList) {
    this.mode = 1;
    this.context = paramActivity.getApplicationContext();
    this.payload = paramArrayList;
  }

  public AdRequestTask() {
    mode = 2;
  }
}
