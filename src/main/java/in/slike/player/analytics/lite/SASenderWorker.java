/*
 * Uploads queued analytics rows in one batch and reports the result to WorkManager. startWork
 * reads the pending rows from DBHelper on a new thread and fails at once if there are none.
 * Otherwise tryToSendData caps the batch, joins the entries into newline-separated text, and posts
 * it URL-encoded through the shared Volley queue to a base URL plus "multistats". It then blocks
 * for the reply and, depending on that reply, marks and clears the sent rows through DBHelper,
 * calls cleanAll, or leaves the rows as they are. Failures carry an "errorCode" int.
 */
package in.slike.player.analytics.lite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.google.common.util.concurrent.ListenableFuture;

import in.slike.player.analytics.lite.utils.CoreUtilsBase;
import in.slike.player.analytics.lite.utils.Pair;
import in.slike.player.analytics.lite.utils.VolleyURLLoader;

import androidx.work.impl.utils.futures.SettableFuture;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SASenderWorker extends ListenableWorker {

    String TAG = SASenderWorker.class.getSimpleName();
    /**
     * The default batch size, used when the configured maxAdRequests cannot be read.
     */
    static int maxRequest = 10;

    public SASenderWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        SettableFuture<ListenableWorker.Result> responseFuture = SettableFuture.create();
        // The database read and the blocking network wait both run on this thread, not on the
        // caller's.
        Thread t = new Thread(() -> {

            DBHelper dbHelper = new DBHelper(getApplicationContext());
            // first holds row ids and second the stored strings, aligned by index; tryToSendData
            // reads one id from first for each string it takes from second.
            Pair<Long[], List<String>> d1 = dbHelper.readArrayDataFromDB();
            List<String> listItems = d1.second;
            // An empty queue is reported as a failure with 400, not as a success.
            if (listItems.isEmpty()) {
                int c = 400;
                ListenableWorker.Result payload = ListenableWorker.Result.failure(
                        new Data.Builder().putString("error", "Invalid input parameters").putInt("errorCode", c).build());
                responseFuture.set(payload);
            } else {

                responseFuture.set(tryToSendData(d1, dbHelper));

            }
        });

        t.start();
        return responseFuture;
    }

    private ListenableWorker.Result tryToSendData(Pair<Long[], List<String>> d1, DBHelper dbHelper) {
        StringBuilder sb = new StringBuilder();
        int cntr = d1.second.size();
        // This local copy shadows the static field, so a configured value never changes the
        // default for later runs.
        int maxRequest = SASenderWorker.maxRequest;
        String vt = "";

        try {
            // Any exception while reading the config keeps the default of 10.
            maxRequest = SAConfigLoader.getInstance().getConfig().maxAdRequests;
        } catch (Exception e) {

        }

        // Example: with 15 queued rows and a limit of 10, only rows 0 to 9 are sent and only their
        // ids go into t1.
        if (cntr > maxRequest) {
            cntr = maxRequest;
        }

        Long[] t1 = new Long[cntr];

        // each entry is "data" or "data~~~~baseUrl"; the first base URL found is used
        for (int i = 0; i < cntr; i++) {
            t1[i] = d1.first[i];
            String t11 = d1.second.get(i);
            String p1 = null;
            if (t11.split("~~~~").length == 1) {
                p1 = t11.split("~~~~")[0];
            } else {
                p1 = t11.split("~~~~")[0];

                if (vt.isEmpty()) {
                    vt = d1.second.get(i).split("~~~~")[1];
                }
            }
            sb.append(p1);
            sb.append("\n");
        }

        // With no base URL in any entry the library default is used, and "multistats" is appended
        // to it directly.
        if (vt.isEmpty()) {
            vt = CoreUtilsBase.getAnalyticsBaseURL();
        }

        try {
            if (SAConfigLoader.showLogs) {
                Log.d("SASENT", sb.toString());
            }

            // The whole newline-joined batch is sent URL-encoded as the single form parameter
            // "url".
            String tk = URLEncoder.encode(sb.toString(), "UTF-8");

            Map<String, String> parms = new HashMap<>();
            parms.put("url", tk);

            // The RequestFuture is both the success listener and the error listener, so a Volley
            // error comes out as an exception from get.
            RequestFuture<String> future = RequestFuture.newFuture();
            StringRequest request = VolleyURLLoader.getInstance(getApplicationContext()).getStringRequest(Request.Method.POST, vt + "multistats", future, future, parms);
            VolleyURLLoader.getInstance(getApplicationContext()).addToRequestQueue(request);

            // This waits at most 10 seconds; a timeout or a request error throws into the outer
            // catch, where cleanAll runs.
            String response = future.get(10, TimeUnit.SECONDS);
            if (TextUtils.isEmpty(response) == false) {
                try {
                    JSONObject json = new JSONObject(response);
                    JSONObject body = null;

                    // A reply with an "error" key fails with 400 and neither marks nor clears the
                    // batch.
                    if (json.has("error") == true) {
                        int c = 400;
                        ListenableWorker.Result payload = ListenableWorker.Result.failure(
                                new Data.Builder().putString("error", "Error while receiving analytics from server.").putInt("errorCode", c).build());
                        return payload;
                    }

                    if (json.has("body") == true)
                        body = json.optJSONObject("body");


                    if (body != null && body.has("ss"))
                        body.optString("ss", "");

                    if (body != null && body.has("ts"))
                        body.optString("ts", "");

                    if (body != null && body.has("interval")) {
                        int currentInterval = body.optInt("interval", (5 * 1000) * 6);

                    }

                    // Only the ids in t1 are marked as sent, and only after that does
                    // cleanAllSents run.
                    dbHelper.updateSentDB(t1);
                    dbHelper.cleanAllSents();
                    return ListenableWorker.Result.success();

                } catch (JSONException e) {
                    // A reply that does not parse as a JSON object fails with 206 and leaves the
                    // rows unmarked.
                    int c = 206;
                    ListenableWorker.Result payload = ListenableWorker.Result.failure(
                            new Data.Builder().putString("error", "Error while parsing json.").putInt("errorCode", c).build());
                    return payload;
                }

            } else {
                // An empty reply still marks and clears the batch, but the run is reported as a
                // failure with 204.
                int c = 204;
                dbHelper.updateSentDB(t1);
                dbHelper.cleanAllSents();

                Data payload = new Data.Builder().putString("error", "Empty response").putInt("errorCode", c).build();
                return ListenableWorker.Result.failure(payload);
            }

        } catch (Exception e) {
            // Any exception from encoding, queueing or waiting calls cleanAll before the failure
            // is returned with the exception's message.
            dbHelper.cleanAll();
            int c = 400;
            Data payload = new Data.Builder().putString("error", e.getMessage()).putInt("errorCode", c).build();
            return ListenableWorker.Result.failure(payload);
        }
    }
}
