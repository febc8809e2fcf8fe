/*
 * Queues event message bodies per URL and posts each URL's set as one JSON request body.
 * recordEvent hands each event to a worker thread. flushEvents moves pending events into a sent
 * batch, adds matching retry events, posts them and asks for another send after a delay while
 * events remain. Successful posts remove events from the persisted offline list and the retry map,
 * and other responses move them to the retry map. pendingEvents is the lock shared by flushing and
 * offline sending, so recordEvent must run before either.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.ixvevel.colombia.android.internal.Log;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class OfflineEventSender {

    /**
     * Maps each URL to its set of message bodies not yet sent; recordEvent creates it lazily.
     */
    public LinkedHashMap<String, Set<String>> pendingEvents;
    public ScheduledExecutorService scheduler;

    /**
     * Batch taken by the current flush; it is emptied when the flush ends.
     */
    public LinkedHashMap<String, Set<String>> sentEvents;

    /**
     * Events whose post got a non-success response, keyed by URL and merged into later batches.
     */
    public LinkedHashMap<String, Set<String>> retryEvents = new LinkedHashMap<>();

    public final void addRetryEvents(String url, Set<String> events) {
        Set<String> eventsSet;
        LinkedHashMap<String, Set<String>> linkedHashMap = this.retryEvents;
        if (linkedHashMap.containsKey(url)) {
            eventsSet = linkedHashMap.get(url);
        } else {
            eventsSet = new LinkedHashSet<>();
        }
        Set<String> retryEvents = eventsSet;
        // A key mapped to null makes the merge a no-op.
        if (retryEvents != null) {
            retryEvents.addAll(events);
            linkedHashMap.put(url, retryEvents);
        }
    }

    public final void flushEvents() {
        LinkedHashMap<String, Set<String>> copyPendingEvents;
        synchronized (this.pendingEvents) {
            // Move the pending events into the batch being sent and attach the events waiting for a retry.
            this.sentEvents.putAll(this.pendingEvents);
            // The map copy shares its sets with sentEvents, so the retry merge below also grows
            // those sets.
            copyPendingEvents = new LinkedHashMap<>(this.sentEvents);
            // Flushed URLs leave pendingEvents so a later flush does not send them again.
            for (String url : this.sentEvents.keySet()) {
                this.pendingEvents.remove(url);
            }
            // Retry events are merged only for URLs already in this batch; the others wait for a
            // batch that contains their URL.
            for (String url : this.retryEvents.keySet()) {
                if (copyPendingEvents.get(url) != null) {
                    Set<String> poppedEvent = this.retryEvents.get(url);
                    Set<String> data = copyPendingEvents.get(url);
                    if (poppedEvent != null && data != null) {
                        data.addAll(poppedEvent);
                        copyPendingEvents.put(url, data);
                    }
                }
            }
        }
        // Posting happens outside the lock, so the network calls do not hold pendingEvents.
        if (!copyPendingEvents.isEmpty()){
            for (String str : copyPendingEvents.keySet()) {
                if (copyPendingEvents.get(str) == null) {
                    continue;
                }
                Log.debug("Col:aos:7.3.0", "Sending meta data to server URL: ".concat(str) + "\n  Data = " + ((Set) copyPendingEvents.get(str)).toString());
                // Each set's toString is the body, so a set of "a" and "b" posts as [a, b].
                postEventsToServer(((Set) copyPendingEvents.get(str)).toString(), str, (Set) copyPendingEvents.get(str));
            }
        }
        synchronized (this.pendingEvents) {
            LinkedHashMap<String, Set<String>> hash = this.sentEvents;
            synchronized (this) {
                if (hash != null) {
                    hash.clear();
                }
            }
            // The delay is the stored "est" value in seconds, default 3, which gives 3000 ms.
            if (this.pendingEvents.size() > 0 && NetworkUtils.isConnected(AppContextHolder.context)) {
                Log.internal("Col:aos:7.3.0", "recordEvents startExecutor called for pending events. Queue size = " + this.pendingEvents.size());
                scheduleSend(OfflineStorage.preferences.getInt("est", 3) * 1000);
            }
        }
    }

    public final void recordEvent(String urlStr, String messageBody) {
        // An empty URL or body is dropped before anything is allocated.
        if (StringUtils4.isEmpty(messageBody) || StringUtils4.isEmpty(urlStr)) {
            return;
        }
        if (this.pendingEvents == null) {
            this.pendingEvents = new LinkedHashMap<>();
        }
        if (this.sentEvents == null) {
            this.sentEvents = new LinkedHashMap<>();
        }
        // Each event gets its own new thread.
        new Thread(new MessageTask(this, urlStr, messageBody)).start();
    }

    /**
     * Drops delivered events from the persisted offline list, rewriting it, and from the retry
     * map; a set left empty removes its URL. A persisted key mapped to null returns before the
     * retry map is touched.
     */
    public final void removeSentEvents(String url, Set<String> events) {
        Set data;
        Set retryData;
        LinkedHashMap offlineEvents = this.retryEvents;
        LinkedHashMap<String, Set<String>> offlineEarsList = OfflineStorage.getOfflineEvents();
        if (offlineEarsList.containsKey(url)) {
            data = (Set)offlineEarsList.get(url);
            if (data == null) {
                return;
            }
            data.removeAll(events);
            if (data.isEmpty()) {
                offlineEarsList.remove(url);
            } else {
                offlineEarsList.put(url, data);
            }
            SharedPreferences sharedPreferences = OfflineStorage.preferences;
            if (sharedPreferences != null) {
                String eventList = new JSONObject(offlineEarsList).toString();
                SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
                // The whole map is stored as one JSON string and committed synchronously.
                sharedPreferencesEditor.putString("offline_events_list", eventList);
                sharedPreferencesEditor.commit();
            }
        }
        if (offlineEvents.containsKey(url) && (retryData = (Set)offlineEvents.get(url)) != null) {
            retryData.removeAll(events);
            if (retryData.isEmpty()) {
                offlineEvents.remove(url);
            } else {
                offlineEvents.put(url, retryData);
            }
        }
    }

    public final void scheduleSend(int delay) {
        ScheduledExecutorService scheduledExecutorService;
        // A scheduler that is missing, shut down or terminated is replaced by a new one-thread
        // pool.
        if (this.scheduler == null || (scheduledExecutorService = this.scheduler) == null || scheduledExecutorService.isShutdown() || this.scheduler.isTerminated()) {
            this.scheduler = Executors.newScheduledThreadPool(1);
        }
        this.scheduler.schedule(new LiveStreamTicker(this, 25), delay, TimeUnit.MILLISECONDS);
    }

    public final void sendOfflineEvents() {
        Log.debug("Col:aos:7.3.0", "Sending offline meta data to server");
        // The persisted list is resent as it stands, URL by URL, skipping null sets; success or
        // failure then updates it through postEventsToServer.
        synchronized (this.pendingEvents) {
            LinkedHashMap<String, Set<String>> offlineEarsList = OfflineStorage.getOfflineEvents();
            for (String next : offlineEarsList.keySet()) {
                if (offlineEarsList.get(next) == null) {
                }
                else {
                    postEventsToServer(offlineEarsList.get(next).toString(), next, offlineEarsList.get(next));
                }
            }
        }
    }

    public final void postEventsToServer(String message, String urlStr, Set<String> events) {
        HttpURLConnection con = null;
        try {
                URLConnection openConnection = new URL(urlStr).openConnection();
                openConnection = (URLConnection) FirebasePerfUrlConnection.instrument(openConnection);
                con = (HttpURLConnection) openConnection;
                // Both the connect and the read time out after 15 seconds.
                con.setConnectTimeout(15000);
                con.setReadTimeout(15000);
                con.setDoOutput(true);
                String httpAgent = System.getProperty("http.agent");
                // The agent is the platform http.agent value with the library tag appended
                // directly.
                con.setRequestProperty("User-Agent", httpAgent + "Col:aos:7.3.0");
                con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                con.setRequestMethod("POST");
                con.setUseCaches(false);
                OutputStreamWriter wr = new OutputStreamWriter(con.getOutputStream());
                wr.write(message);
                wr.flush();
                con.connect();
                // Integer division makes 200 to 209 count as success: 204/10 is 20, while 210/10
                // is 21 and goes to retry.
                if (con.getResponseCode() / 10 == 20) {
                   removeSentEvents(urlStr, events);
                }
                else {
                    addRetryEvents(urlStr, events);
                }
            }
        catch (Exception e) {
            // On an exception the events stay where they are, neither removed nor queued for
            // retry.
            e.printStackTrace();
        }
        finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }

    /**
     * Renders the given strings, one per line, in a centered HTML block inside a tracking web
     * view. An empty list builds an empty string and returns early.
     */
    public static final void loadTrackingWebView(List<String> urls) {
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = urls.iterator();
        while (it.hasNext()) {
            sb.append(it.next()).append(System.getProperty("line.separator"));
        }
        String string = sb.toString();
        if (StringUtils4.isEmpty(string)) {
            return;
        }
        String finalUrl = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\"/><div style=\"text-align:center;\" >" + sb.toString() + "</div>";
        Log.debug("Col:aos:7.3.0", "**** Loading tracking WebView HTML =  ".concat(finalUrl));
        TrackerWebView webView = new TrackerWebView(AppContextHolder.context, 2);
        try {
        webView.loadDataWithBaseURL(null, finalUrl, "text/html; charset=utf-8", "utf-8", null);
        }
        catch (OutOfMemoryError exception) {
            Log.internal("Col:aos:7.3.0", "Exception", exception);
        }
        catch (Exception e) {
            Log.internal("Col:aos:7.3.0", "Exception", e);
        }
    }

    /**
     * Adds one message to the persisted set for its URL, where duplicates collapse, and rewrites
     * the stored JSON when preferences exist.
     */
    public static final void saveOfflineEvent(String url, String message) {
        Set hashSet;
        String str;
        LinkedHashMap hashMap = OfflineStorage.getOfflineEvents();
        if (hashMap.containsKey(url)) {
            hashSet = (Set)hashMap.get(url);
        } else {
            hashSet = new LinkedHashSet();
        }
        if (hashSet != null) {
            hashSet.add(message);
            hashMap.put(url, hashSet);
            SharedPreferences sharedPreferences = OfflineStorage.preferences;
            if (sharedPreferences != null) {
                str = new JSONObject(hashMap).toString();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("offline_events_list", str);
                editor.commit();
            }
        }
    }

}
