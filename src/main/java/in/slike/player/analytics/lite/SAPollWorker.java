/*
 * Fetches the URL given as work input and returns the response body as WorkManager output.
 * startWork runs doJob on a one-off single-thread executor and completes the returned future with
 * its Result. doJob turns off automatic redirects and follows HTTP 301/302/303 responses and
 * "URL=" refreshes in the body by hand, checking each hop with canFollow. Every outcome, including
 * any thrown Exception, becomes a Result that carries a "code" int.
 */
package in.slike.player.analytics.lite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.work.impl.utils.futures.SettableFuture;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SAPollWorker extends ListenableWorker {

    String TAG = SAPollWorker.class.getSimpleName();
    /**
     * Null when the input has no "url" key; doJob turns a null or empty value into a 400 failure
     * with the error "Bad url".
     */
    private String url = null;

    public SAPollWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        Data data = workerParams.getInputData();
        if (data != null) {
            this.url = data.getString("url");
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        SettableFuture<ListenableWorker.Result> responseFuture = SettableFuture.create();
        // A fresh executor is made for each run; shutdown right after execute still lets the
        // queued task finish, and then the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            ListenableWorker.Result payload = doJob(url);
            // The future is completed once, from the executor thread; doJob catches every
            // Exception, so the lambda itself does not throw one.
            responseFuture.set(payload);
        });
        executor.shutdown();

        return responseFuture;
    }


    private ListenableWorker.Result doJob(String json) {
        ListenableWorker.Result payload;
        // Only the failure paths set and use c; the success path puts a literal 200.
        int c = -100;

        try {
            if (TextUtils.isEmpty(json)) {
                c = 400;
                payload = ListenableWorker.Result.failure(
                        new Data.Builder().putString("error", "Bad url").putInt("code", c).build());
                return payload;
            }

            URL surl = new URL(json);
            StringBuilder sb = new StringBuilder();
            HttpURLConnection con = (HttpURLConnection) surl.openConnection();
            // Redirects are handled in the loop below so that each hop can be checked with
            // canFollow and cookies can be passed on.
            con.setInstanceFollowRedirects(false);

            int nCount = 0;

            // follows up to six redirects, either HTTP ones or "URL=" refreshes in the body
            while (true) {
                nCount++;

                // A network failure such as an unreachable host throws here and ends in the 404
                // failure at the bottom.
                int status = con.getResponseCode();

                if (status == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(
                            new InputStreamReader(con.getInputStream()));
                    String inputline;
                    try {
                        // readLine drops line terminators, so the body is built with its lines
                        // joined and no separator between them.
                        while ((inputline = in.readLine()) != null) {
                            if (inputline != null) {
                                sb.append(inputline);
                            }
                        }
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
                            // A refused hop breaks out while sb still holds the current page, and
                            // that page is then returned as a success.
                            if (!canFollow(con.getURL(), surl2))
                                break;
                            HttpURLConnection con2 = (HttpURLConnection) surl2.openConnection();
                            try {
                                con2.setInstanceFollowRedirects(false);
                                // sb is cleared only once the next hop is accepted, so the result
                                // is the body of the last page that was read.
                                sb = new StringBuilder();
                            } catch (Exception e) {
                            }
                            con = con2;
                        } catch (Exception e) {
                            break;
                        }
                    } else {
                        break;
                    }

                } else if (status == HttpURLConnection.HTTP_MOVED_TEMP
                        || status == HttpURLConnection.HTTP_MOVED_PERM
                        || status == HttpURLConnection.HTTP_SEE_OTHER)
                {
                    // A missing or relative Location makes new URL throw, which leads to the 404
                    // failure.
                    String newUrl = con.getHeaderField("Location");

                    // getHeaderField returns a single value, the last one when the server sends
                    // several Set-Cookie headers.
                    String cookies = con.getHeaderField("Set-Cookie");

                    URL target = new URL(newUrl);
                    if (!canFollow(con.getURL(), target))
                        break;
                    HttpURLConnection con2 = (HttpURLConnection) target
                            .openConnection();

                    con2.setInstanceFollowRedirects(false);
                    // The cookie goes only to a target on the same host, compared without regard
                    // to case.
                    if (cookies != null && target.getHost().equalsIgnoreCase(con.getURL().getHost()))
                        con2.setRequestProperty("Cookie", cookies);

                    con = con2;
                } else {
                    // Any other status, for example 404 or 500, is passed back as the failure
                    // code.
                    c = status;
                    payload = ListenableWorker.Result.failure(
                            new Data.Builder().putString("error", "Error while time syncing").putInt("code", c).build());
                    return payload;
                }

                if (nCount > 5)
                    break;
            }

            // A success is also reported when the loop stopped at the hop limit or at a refused
            // hop; the code here is always 200.
            payload = ListenableWorker.Result.success(
                    new Data.Builder().putString("result", sb.toString()).putInt("code", 200).build());

            return payload;
        } catch (Exception e) {
            c = 404;
            payload = ListenableWorker.Result.failure(
                    new Data.Builder().putString("error", "Error while time syncing").putInt("code", c).build());
            return payload;
        }


    }

    private static boolean canFollow(URL from, URL to) {
        // Only a step from https to another scheme is blocked: http to https or http to http
        // passes, while https to http fails.
        return !"https".equalsIgnoreCase(from.getProtocol())
                || "https".equalsIgnoreCase(to.getProtocol());
    }
}
