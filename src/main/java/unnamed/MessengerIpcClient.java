/*
 * Holds four untyped fields that each constructor fills differently, and reads them back with
 * casts for each role. As an okhttp Callback it treats maxAgeSeconds as a retry count, queueHead
 * as the Request, appContext as a DependencyHolder and state as a CampaignHolder; it schedules
 * retries, reports failures or posts the body to the main thread. enqueue instead uses queueHead
 * and state as the head and tail of a doubly linked ChainNode list.
 */
package unnamed;

import okhttp3.Request;
import org.apache.http.HttpRequest;
import androidx.media3.extractor.mp4.Track;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class MessengerIpcClient implements okhttp3.Callback
{

    public static MessengerIpcClient instance;
    public static HandlerThread handlerThread;
    public static Handler handler;
    public Object appContext;
    public Object queueHead;
    public Object state;
    public int maxAgeSeconds;

    /**
     * Mode 4 sets up a read-write lock, a weak map and an LruMap with 20 in maxAgeSeconds. Any
     * other value creates nine null SparseIntArray slots, a list and a FrameDurationRecorder.
     */
    public MessengerIpcClient(int i) {
        switch (i) {
            default:
                this.appContext = new SparseIntArray[9];
                this.state = new ArrayList();
                this.queueHead = new FrameDurationRecorder(this);
                this.maxAgeSeconds = 1;
                break;
            case 4:
                this.queueHead = new ReentrantReadWriteLock();
                this.maxAgeSeconds = 20;
                this.appContext = new WeakHashMap();
                this.state = new LruMap(this);
                break;
        }
    }

    @Override
    public void onFailure(okhttp3.Call httpCall, IOException iOException) {
        // Needs appContext to hold a DependencyHolder and state a CampaignHolder, or the casts
        // throw ClassCastException.
        Context context = (Context) ((DependencyHolder) this.appContext).context;
        CampaignHolder adLoader = (CampaignHolder) this.state;
        new Handler(context.getMainLooper()).post(new MultiTaskRunnable(13, adLoader, iOException));
    }

    /**
     * Appends at the tail, kept in state; queueHead is set only when the list was empty.
     */
    public void enqueue(ChainNode chainNode) {
        ChainNode chainNode2 = (ChainNode) this.state;
        chainNode.previous = chainNode2;
        chainNode.next = null;
        if (chainNode2 != null) {
            chainNode2.next = chainNode;
        }
        this.state = chainNode;
        if (((ChainNode) this.queueHead) == null) {
            this.queueHead = chainNode;
        }
    }

    @Override
    public void onResponse(okhttp3.Call httpCall, okhttp3.Response response) {
        if (httpCall.isCanceled()) {
            return;
        }
        // Remaining retry count; whether NetworkRetryTask lowers it is decided there.
        int i = this.maxAgeSeconds;
        DependencyHolder adHelper = (DependencyHolder) this.appContext;
        CampaignHolder adLoader = (CampaignHolder) this.state;
        Request apiRequest = (Request) this.queueHead;
        try {
            // The delay is 2^|i − 2| seconds: i = 3 gives 2000 ms, i = 2 gives 1000 ms and i = 1
            // gives 2000 ms.
            if (response.code() >= 400 && i > 0) {
                // Retry with exponential backoff.
                new Handler(((Context) adHelper.context).getMainLooper()).postDelayed(new NetworkRetryTask(adHelper, apiRequest, adLoader, i), (long) Math.pow(2.0d, Math.abs(i - 2)) * 1000);
            } else if (!response.isSuccessful()) {
                // Reached for any unsuccessful code below 400, or any code of 400 and up once i is
                // 0 or less; the error carries the URL and "code message".
                adLoader.onFailure(new RequestError(response.request().url().toString(), response.code() + " " + response.message()));
            } else {
                if (!TextUtils.isEmpty(response.header("geo"))) {
                    TrackingUtils.sLanguage = response.header("geo");
                }
                try {
                    String.valueOf(Object.class.cast(response.request().tag(Object.class)));
                } catch (NullPointerException ignored) {
                }
                String str = "";
                try {
                    okhttp3.ResponseBody baseResource = response.body();
                    if (baseResource != null) {
                        // Reads the whole body; an IOException leaves str null, and null is passed
                        // on as the body.
                        str = baseResource.string();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    str = null;
                }
                SlikeResponse track = new SlikeResponse();
                track.body = str;
                // Delivers the result on the main looper with adLoader.value cast to SlikeRequest.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable6(22, (SlikeRequest) adLoader.value, track));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                // Closes the response before rethrowing, so no path leaves it open.
                kotlin.io.CloseableKt.closeFinally(response, th);
                throw th2;
            }
        }
        // Also reached after a retry is scheduled, so the response is closed in every branch.
        response.close();
    }

    /**
     * Stores the arguments as given, with no validation.
     */
    public MessengerIpcClient(int i, String str, ArrayList list, ArrayList otherList) {
        this.maxAgeSeconds = i;
        this.queueHead = str;
        this.appContext = list;
        this.state = otherList;
    }

    public MessengerIpcClient() {}
}
