package unnamed;
import com.google.common.util.concurrent.SettableFuture;

import com.et.reader.models.CacheResult;
import android.os.AsyncResult;
import com.google.crypto.tink.PrimitiveSet;

import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.search.model.pojo.BasicItem;

import in.slike.player.v3.tp.SlikeDMWebView;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;


/**
 * Runs one of many unrelated jobs chosen by kind. first and second hold that job's two operands,
 * and their types depend on kind. A kind paired with the wrong operands fails with
 * ClassCastException when run.
 */
public final class AdapterInitTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 22. It groups every adapter spec's data by adapter name, then initializes each adapter
     * that supports initialization. A failure in one adapter is logged and the loop moves on to
     * the next.
     */

    /**
     * Kind 26. Each key under initializer_settings.config names an adapter. Each adapter gets a
     * timeout-bounded future, its format/data list and a background start. A combined future
     * reports once all of them finish.
     */

    @Override
    public String toString() {
        // Kind 0 appends its callback to a chain for printing; every other kind uses
        // Object.toString.
        switch (this.kind) {
            case 0:
                com.google.common.base.MoreObjects.ToStringHelper primitiveSet = com.google.common.base.MoreObjects.toStringHelper(AdapterInitTask.class.getSimpleName());
                ResultCallback2 resultCallback2 = (ResultCallback2) this.second;
                primitiveSet.addValue(resultCallback2);
                return primitiveSet.toString();
            default:
                return super.toString();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        // Shared counter starting at 0: case 6 scans animations with it, and case 9 counts the
        // last section with it.
        int i = 0;
        switch (this.kind) {
            // Kind 0. A FutureNode with a recorded failure is reported without unwrapping.
            // Otherwise an ExecutionException is unwrapped to its cause, and any other throwable
            // is passed as is.
            case 0:
                Future future = (Future) this.first;
                ResultCallback2 resultCallback2 = (ResultCallback2) this.second;
                if (future instanceof com.google.common.util.concurrent.internal.InternalFutureFailureAccess) {
                    Throwable failure = com.google.common.util.concurrent.internal.InternalFutures.tryInternalFastPathGetFailure((com.google.common.util.concurrent.internal.InternalFutureFailureAccess) future);
                    if (failure != null) {
                        resultCallback2.onFailure2(failure);
                        return;
                    }
                }
                Object result;
                try {
                    result = com.google.common.util.concurrent.Futures.getDone(future);
                } catch (ExecutionException e) {
                    resultCallback2.onFailure2(e.getCause());
                    return;
                } catch (Throwable th) {
                    resultCallback2.onFailure2(th);
                    return;
                }
                resultCallback2.onSuccess3(result);
                return;
            case 3:
                NotificationItem notificationItem = (NotificationItem) this.first;
                ContentValues contentValues = new ContentValues();
                // Kind 3 inserts one row holding only the notification message.
                contentValues.put("notification_message", notificationItem.message);
                ((Context) this.second).getContentResolver().insert(NotificationUris.CONTENT_URI, contentValues);
                return;
            case 9:
                ResultCallback18 resultCallback18 = (ResultCallback18) this.first;
                String category = (String) this.second;
                ArrayList<BasicItem> results = new ArrayList<>();
                // With no database, or no matches below, the callback receives null rather than an
                // empty list.
                if (TypedHolder2.getInstance().getSearchDatabase() == null) {
                    resultCallback18.onSuccess(null);
                    return;
                }
                if ("all".equals(category) || "company".equals(category)) {
                    List<BasicItem> companyItems = TypedHolder2.getInstance().getSearchDatabase().searchItemDao().getAll("company");
                    if (companyItems != null && companyItems.size() > 0) {
                        int position = 0;
                        for (BasicItem basicItem : companyItems) {
                            basicItem.sectionHead = position == 0 ? "Company" : "";
                            results.add(basicItem);
                            position++;
                        }
                    }
                }
                if ("all".equals(category) || "mutualfund".equals(category)) {
                    List<BasicItem> fundItems = TypedHolder2.getInstance().getSearchDatabase().searchItemDao().getAll("mutualfund");
                    if (fundItems != null && fundItems.size() > 0) {
                        int position = 0;
                        for (BasicItem basicItem : fundItems) {
                            basicItem.sectionHead = position == 0 ? "Mutual Fund" : "";
                            results.add(basicItem);
                            position++;
                        }
                    }
                }
                if ("all".equals(category) || "commodity".equals(category)) {
                    List<BasicItem> commodityItems = TypedHolder2.getInstance().getSearchDatabase().searchItemDao().getAll("commodity");
                    if (commodityItems != null && commodityItems.size() > 0) {
                        int position = 0;
                        for (BasicItem basicItem : commodityItems) {
                            basicItem.sectionHead = position == 0 ? "Commodity" : "";
                            results.add(basicItem);
                            position++;
                        }
                    }
                }
                if ("all".equals(category) || "forex".equals(category)) {
                    List<BasicItem> forexItems = TypedHolder2.getInstance().getSearchDatabase().searchItemDao().getAll("forex");
                    if (forexItems != null && forexItems.size() > 0) {
                        int position = 0;
                        for (BasicItem basicItem : forexItems) {
                            basicItem.sectionHead = position == 0 ? "Forex" : "";
                            results.add(basicItem);
                            position++;
                        }
                    }
                }
                if ("all".equals(category) || "news".equals(category)) {
                    List<BasicItem> newsItems = TypedHolder2.getInstance().getSearchDatabase().searchItemDao().getAll("news");
                    if (newsItems != null && newsItems.size() > 0) {
                        int position = 0;
                        for (BasicItem basicItem : newsItems) {
                            basicItem.sectionHead = position == 0 ? "News" : "";
                            results.add(basicItem);
                            position++;
                        }
                    }
                }
                if ("all".equals(category) || "prime".equals(category)) {
                    List<BasicItem> primeItems = TypedHolder2.getInstance().getSearchDatabase().searchItemDao().getAll("prime");
                    if (primeItems != null && primeItems.size() > 0) {
                        for (BasicItem basicItem : primeItems) {
                            // i is still 0 here because case 9 touches it nowhere else.
                            basicItem.sectionHead = i == 0 ? "ET Prime" : "";
                            results.add(basicItem);
                            i++;
                        }
                    }
                }
                if (results.size() > 0) {
                    resultCallback18.onSuccess(results);
                    return;
                } else {
                    resultCallback18.onSuccess(null);
                    return;
                }
            case 10:
                SlikeDMWebView slikeDMWebView = (SlikeDMWebView) this.second;
                String query = (String) this.first;
                // The query is URL-decoded as a whole before splitting, so an encoded "&" or "="
                // inside a value acts as a separator. A piece with no "=" maps its key to null.
                // Since split drops trailing empty strings, "a=" also maps to null. Pieces that
                // split into three or more parts, such as "a==b", are skipped. Example:
                // "event=timeupdate&time=12.5" gives {event: "timeupdate", time: "12.5"}.
                String[] split = URLDecoder.decode(query).split("&");
                HashMap hashMap = new HashMap();
                for (String pair : split) {
                    String[] parts = pair.split("=");
                    if (parts.length == 1) {
                        hashMap.put(parts[0], null);
                    } else if (parts.length == 2) {
                        hashMap.put(parts[0], parts[1]);
                    }
                }
                String event = (String) hashMap.get("event");
                if (event != null) {
                    event.equals("timeupdate");
                    char eventIndex = 65535;
                    // The event name is mapped to an index through its hash and then confirmed
                    // with equals. Unknown names keep 65535, which matches no case.
                    switch (event.hashCode()) {
                        case -1243955382:
                            if (event.equals("volumechange")) {
                                eventIndex = 0;
                                break;
                            }
                            break;
                        case -1001078227:
                            if (event.equals("progress")) {
                                eventIndex = 1;
                                break;
                            }
                            break;
                        case -906224361:
                            if (event.equals("seeked")) {
                                eventIndex = 2;
                                break;
                            }
                            break;
                        case -680732305:
                            if (event.equals("qualitychange")) {
                                eventIndex = 3;
                                break;
                            }
                            break;
                        case -517080602:
                            if (event.equals("controlschange")) {
                                eventIndex = 4;
                                break;
                            }
                            break;
                        case -348043035:
                            if (event.equals("gesture_end")) {
                                eventIndex = 5;
                                break;
                            }
                            break;
                        case -118958540:
                            if (event.equals("loadedmetadata")) {
                                eventIndex = 6;
                                break;
                            }
                            break;
                        case 100571:
                            if (event.equals("end")) {
                                eventIndex = 7;
                                break;
                            }
                            break;
                        case 3443508:
                            if (event.equals("play")) {
                                eventIndex = '\b';
                                break;
                            }
                            break;
                        case 106440182:
                            if (event.equals("pause")) {
                                eventIndex = '\t';
                                break;
                            }
                            break;
                        case 109757538:
                            if (event.equals("start")) {
                                eventIndex = '\n';
                                break;
                            }
                            break;
                        case 168288836:
                            if (event.equals("durationchange")) {
                                eventIndex = 11;
                                break;
                            }
                            break;
                        case 551201260:
                            if (event.equals("gesture_start")) {
                                eventIndex = '\f';
                                break;
                            }
                            break;
                        case 848216034:
                            if (event.equals("menu_did_hide")) {
                                eventIndex = '\r';
                                break;
                            }
                            break;
                        case 848543133:
                            if (event.equals("menu_did_show")) {
                                eventIndex = 14;
                                break;
                            }
                            break;
                        case 984522697:
                            if (event.equals("apiready")) {
                                eventIndex = 15;
                                break;
                            }
                            break;
                        case 1333270295:
                            if (event.equals("video_end")) {
                                eventIndex = 16;
                                break;
                            }
                            break;
                        case 1762557398:
                            if (event.equals("timeupdate")) {
                                eventIndex = 17;
                                break;
                            }
                            break;
                        case 1971820138:
                            if (event.equals("seeking")) {
                                eventIndex = 18;
                                break;
                            }
                            break;
                        case 2005444679:
                            if (event.equals("fullscreen_toggle_requested")) {
                                eventIndex = 19;
                                break;
                            }
                            break;
                    }
                    // A missing or malformed numeric parameter makes Float.parseFloat throw.
                    // Nothing here catches it, so the session dispatch and e() below are skipped
                    // for that event.
                    switch (eventIndex) {
                        case 0:
                            slikeDMWebView.volume = Float.parseFloat((String) hashMap.get("volume"));
                            slikeDMWebView.handler.removeCallbacks(null);
                            break;
                        case 1:
                            slikeDMWebView.bufferedTime = Float.parseFloat((String) hashMap.get("time"));
                            break;
                        case 2:
                        case 18:
                        case 17:
                            slikeDMWebView.currentTime = Float.parseFloat((String) hashMap.get("time"));
                            break;
                        case 3:
                            slikeDMWebView.quality = (String) hashMap.get("quality");
                            break;
                        case 4:
                            slikeDMWebView.handler.removeCallbacks(null);
                            break;
                        case 5:
                        case '\r':
                            slikeDMWebView.userInteracting = false;
                            break;
                        case 6:
                            slikeDMWebView.metadataLoaded = true;
                            break;
                        case '\b':
                            slikeDMWebView.paused = false;
                            slikeDMWebView.playing = true;
                            break;
                        case '\t':
                            slikeDMWebView.paused = true;
                            slikeDMWebView.playing = false;
                            break;
                        case '\n':
                            slikeDMWebView.handler.removeCallbacks(null);
                            break;
                        case 11:
                            slikeDMWebView.duration = Float.parseFloat((String) hashMap.get("duration"));
                            break;
                        case '\f':
                        case 14:
                            slikeDMWebView.userInteracting = true;
                            break;
                        case 15:
                            slikeDMWebView.apiReady = true;
                            break;
                    }
                    // This second dispatch uses the raw event string and also handles events
                    // absent from the table above, such as "ad_start", "error" and "video_start".
                    // It runs only when a listener and its web view exist.
                    ConnectionListener listenerRef = slikeDMWebView.eventListener;
                    if (listenerRef != null) {
                        DmVideoPlayer session = ((ConnectionListener) listenerRef).session;
                        SlikeDMWebView sessionWebView = session.webView;
                        if (sessionWebView != null) {
                            switch (event) {
                                case "ad_start":
                                    if (session.playRequested) {
                                        session.showAd();
                                        break;
                                    }
                                    sessionWebView.setPlayWhenReady(false);
                                    // The Handler is created lazily and bound to the current
                                    // thread's looper; the reset runs 500 ms later.
                                    if (session.handler == null) {
                                        session.handler = new Handler();
                                    }
                                    session.handler.postDelayed(new ResetRunnable(session, 1), 500L);
                                    break;
                                case "ad_play":
                                    session.notifyPlayerEvent(30);
                                    session.state = 30;
                                    break;
                                case "progress":
                                    session.notifyPlayerEvent(5);
                                    session.state = 5;
                                    break;
                                case "seeked":
                                    session.notifyPlayerEvent(11);
                                    session.state = 11;
                                    break;
                                case "play": {
                                    if (session.adOnPlay) {
                                        session.showAd();
                                        break;
                                    }
                                    PlaybackMode mode = PlaybackModes.current;
                                    // The play state is reported only when the playback mode is
                                    // neither remote nor external.
                                    if (!(mode instanceof RemotePlaybackMode) && !(mode instanceof ExternalPlaybackMode)) {
                                        session.notifyPlayerEvent(6);
                                        session.state = 6;
                                        ConfigEntry configEntry = ConfigEntries.defaultEntry;
                                        Analytics3.track("1");
                                        session.mediaItem.updateStatus("");
                                    }
                                    break;
                                }
                                case "error": {
                                    in.slike.player.v3core.utils.SAException playerError = new in.slike.player.v3core.utils.SAException(ResourceHelper.getString(R.string.slk_something_went_wrong), 400);
                                    VideoPlayerController playerController = session.listener;
                                    if (playerController != null) {
                                        playerController.onAdError(session.mediaItem, playerError);
                                    }
                                    break;
                                }
                                case "pause":
                                    session.notifyPlayerEvent(7);
                                    session.state = 7;
                                    break;
                                case "durationchange":
                                    // The duration is converted from seconds to milliseconds; for
                                    // example, 12.5 gives 12500.
                                    session.durationMs = (long) (sessionWebView.getDuration() * 1000.0d);
                                    break;
                                case "apiready":
                                    session.notifyPlayerEvent(2);
                                    session.state = 2;
                                    // The load time is measured only while stallStartTime is still
                                    // 0. It is now minus lastUpdateTime, truncated to int; for
                                    // example, 1750 - 1000 gives 750. It is stored in
                                    // stallStartTime, so later "apiready" events skip it, and
                                    // lastUpdateTime is then cleared.
                                    if (session.stallStartTime == 0L) {
                                        long loadTime = session.stallStartTime = (int) (System.currentTimeMillis() - session.lastUpdateTime);
                                        session.lastUpdateTime = 0L;
                                        VideoPlayerController playerController = session.listener;
                                        if (playerController != null) {
                                            playerController.stats.loadTimeMs = (int) loadTime;
                                        }
                                    }
                                    break;
                                case "video_end":
                                    if (session.playRequested) {
                                        session.showAd();
                                        break;
                                    }
                                    sessionWebView.setPlayWhenReady(false);
                                    if (session.handler == null) {
                                        session.handler = new Handler();
                                    }
                                    session.handler.postDelayed(new ResetRunnable(session, 2), 500L);
                                    break;
                                case "video_start":
                                    // The first start only increments the count; every later start
                                    // also begins a new session.
                                    if (session.reloadCount > 0) {
                                        VideoPlayerController playerController = session.listener;
                                        if (playerController != null) {
                                            playerController.startSession();
                                        }
                                    }
                                    session.reloadCount++;
                                    break;
                                case "timeupdate":
                                    session.positionMs = sessionWebView.getPosition();
                                    break;
                                case "seeking":
                                    session.state = 10;
                                    break;
                                case "fullscreen_toggle_requested":
                                    // The fullscreen flag is toggled; in both branches the button
                                    // is set to the new state.
                                    if (session.fullscreen) {
                                        session.fullscreen = false;
                                        session.notifyPlayerEvent(19);
                                    } else {
                                        session.fullscreen = true;
                                        sessionWebView.setFullscreenButton(true);
                                        session.notifyPlayerEvent(18);
                                    }
                                    session.webView.setFullscreenButton(session.fullscreen);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // e() runs for every event with a name, after both dispatches.
                    slikeDMWebView.onEventHandled();
                }
                return;
        }
    }

    /**
     * The operands are stored in reverse order from the other general constructor: obj becomes
     * second and obj2 becomes first. Callers of this form pass the second operand first.
     */
    public AdapterInitTask(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    public AdapterInitTask(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Always builds kind 3, with the notification first and the context second, as case 3 reads
     * them.
     */
    public AdapterInitTask(WrapperHolder2 wrapperHolder2, NotificationItem notificationItem, Context context) {
        this.kind = 3;
        this.first = notificationItem;
        this.second = context;
    }
}
