/*
 * Measures the server's clock against the device clock and saves the result in shared preferences.
 * The constructor takes candidate URLs from the "tuarr" input or falls back to one built-in URL.
 * startWork picks one of them at random and runs syncTime on a one-off single-thread executor.
 * syncTime follows redirects by hand and closes each connection it replaces, times the read of the
 * final body, and parses that body as a long. That value is stored with a derived latency. Results
 * use the "errorCode" key, and every failure reports 404.
 */
package in.slike.player.analytics.lite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import in.slike.player.analytics.lite.utils.CoreUtilsBase;
import in.slike.player.analytics.lite.utils.SharedPrefsUtils;

import androidx.work.impl.utils.futures.SettableFuture;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SATimeSyncWorker extends ListenableWorker {

    String TAG = SATimeSyncWorker.class.getSimpleName();
    /**
     * Not null after the constructor, because a missing "tuarr" array is replaced by the default
     * list.
     */
    private String[] arrUrls = null;

    public SATimeSyncWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        Data data = workerParams.getInputData();
        boolean userCustomData = false;

        if (data != null) {
            // A non-null but empty array counts as custom data and is kept as it is.
            this.arrUrls = data.getStringArray("tuarr");
            if (this.arrUrls != null)
                userCustomData = true;
        }

        if (userCustomData == false) {
            this.arrUrls = new String[]{"https://timesync.example/time"};
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        SettableFuture<ListenableWorker.Result> responseFuture = SettableFuture.create();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            String tTimeSyncUrl = "";

            if (this.arrUrls.length == 0)
                tTimeSyncUrl = this.arrUrls[0];
            else
                tTimeSyncUrl = this.arrUrls[CoreUtilsBase.randInt(0, this.arrUrls.length - 1)];

            ListenableWorker.Result payload = syncTime(tTimeSyncUrl);
            responseFuture.set(payload);
        });
        // Shutting down right after execute still lets the queued sync finish before the thread
        // ends.
        executor.shutdown();

        return responseFuture;
    }

    private ListenableWorker.Result syncTime(String turl) {
        ListenableWorker.Result payload = null;
        int c = -100;
        // All four start at zero; requestTime and responseTime are overwritten on each 200
        // response, so they belong to the last page read.
        long requestTime = 0, responseTime = 0, serverTime = 0, latency = 0;
        HttpURLConnection con = null;
        try {
            URL surl = new URL(turl);
            StringBuilder sb = new StringBuilder();
            con = (HttpURLConnection) surl.openConnection();
            con.setInstanceFollowRedirects(false);

            int nCount = 0;

            // follows up to six redirects, either HTTP ones or "URL=" refreshes in the body
            while (true) {
                nCount++;

                int status = con.getResponseCode();

                if (status == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(
                            new InputStreamReader(con.getInputStream()));
                    String inputline;
                    // This is taken after the status is known and before the body is read, so the
                    // gap to responseTime covers only the body read.
                    requestTime = System.currentTimeMillis();
                    try {
                        while ((inputline = in.readLine()) != null) {
                            if (inputline != null) {
                                sb.append(inputline);
                            }
                        }
                        responseTime = System.currentTimeMillis();
                    } finally {
                        in.close();
                    }


                    if (sb.toString().contains("URL=") == true) {
                        try {
                            int nIndex = sb.toString().indexOf("URL=");
                            nIndex += 3;
                            String newURL = sb.toString().substring(nIndex, sb.toString().indexOf("\"", nIndex));
                            newURL = newURL.replaceAll("\"", "").replaceAll("'", "").replaceFirst("^=", "");
                            URL surl2 = new URL(newURL);
                            if (!canFollow(con.getURL(), surl2))
                                break;
                            HttpURLConnection con2 = (HttpURLConnection) surl2.openConnection();
                            try {
                                con2.setInstanceFollowRedirects(false);
                                sb = new StringBuilder();
                            } catch (Exception e) {
                            }
                            // The connection being replaced is closed before switching, so each
                            // hop lets go of its connection.
                            con.disconnect();
                            con = con2;
                        } catch (Exception e) {
                            break;
                        }
                    } else {
                        break;
                    }

                } else if (status == HttpURLConnection.HTTP_MOVED_TEMP
                        || status == HttpURLConnection.HTTP_MOVED_PERM
                        || status == HttpURLConnection.HTTP_SEE_OTHER) {
                    // A missing or relative Location makes new URL throw, which ends in the 404
                    // failure.
                    String newUrl = con.getHeaderField("Location");

                    // carry the cookie over to the redirected request
                    String cookies = con.getHeaderField("Set-Cookie");

                    // open the new connection again
                    URL target = new URL(newUrl);
                    if (!canFollow(con.getURL(), target))
                        break;
                    HttpURLConnection con2 = (HttpURLConnection) target
                            .openConnection();

                    con2.setInstanceFollowRedirects(false);
                    // The cookie goes only to a target on the same host; getHeaderField gives one
                    // value, the last when several are sent.
                    if (cookies != null && target.getHost().equalsIgnoreCase(con.getURL().getHost()))
                        con2.setRequestProperty("Cookie", cookies);

                    con.disconnect();
                    con = con2;
                } else {
                    // Any other status stops the loop while sb is still empty, so parsing below
                    // fails and the run ends as a 404 failure.
                    break;
                }


                if (nCount > 5)
                    break;
            }
            // The final connection is closed whether its body was read or not.
            con.disconnect();

            try {
                // The whole body, lines joined with no separator, must parse as a long. Otherwise
                // nothing is stored and a failure is returned.
                serverTime = Long.parseLong(sb.toString());
                // Example: requestTime 1000, responseTime 1040, serverTime 1500 and a current time
                // of 1050 give 1500 - 1000 - 10 = 490.
                latency = serverTime - requestTime - (System.currentTimeMillis() - responseTime);
                // Both values are stored only after a successful parse, so a failed run leaves the
                // earlier stored pair in place.
                SharedPrefsUtils.setLongPreference(getApplicationContext(), "satimesyncservertime", serverTime);
                SharedPrefsUtils.setLongPreference(getApplicationContext(), "satimesynclatency", latency);
                if (SAConfigLoader.showLogs)
                    Log.d("SASENT", "s: " + serverTime + "l:" + System.currentTimeMillis() + " server: " + latency + " : latency: " + serverTime);
            } catch (Exception e) {
                // Rethrown so that the outer catch turns a parse or storage error into the 404
                // failure.
                throw e;
            }

            payload = ListenableWorker.Result.success(
                    new Data.Builder().putLong("latency", latency).putLong("servertime", serverTime).build());

            return payload;
        } catch (Exception e) {
            // con is null here only if building or opening the first URL failed; otherwise it may
            // still be open.
            if (con != null)
                con.disconnect();
            c = 404;
            payload = ListenableWorker.Result.failure(
                    new Data.Builder().putString("error", "Error while time syncing").putInt("errorCode", c).build());
            return payload;
        }
    }

    private static boolean canFollow(URL from, URL to) {
        // Only a step from https to another scheme is blocked; a start from http may go to any
        // scheme.
        return !"https".equalsIgnoreCase(from.getProtocol())
                || "https".equalsIgnoreCase(to.getProtocol());
    }
}
