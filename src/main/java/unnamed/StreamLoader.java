/*
 * Resolves a media id into a playable MediaConfig. loadStreamOrFetch tries the stream cache first.
 * On a miss, loadStreamData checks the API key, and loadStream builds the feed URL, marks the id
 * in loadingIds and queues StreamRequestTask on SlikeExecutorService. resolveStreamAuth then
 * returns the stream, requests guest auth, sends a keyed request through requestStreamWithAuth or
 * shows a credential prompt. initialize is expected first, to set the key, the consent flag and
 * the player volume; several paths read settings from PlayerRegistry.instance rather than from
 * this loader.
 */
package unnamed;

import in.slike.player.v3core.utils.SAException;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.TimeLogger;
import in.slike.player.v3core.netkit.utils.SlikeExecutorService;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.et.reader.activities.R;
import com.talrivo.service.PodcastService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReadWriteLock;

import org.json.JSONObject;

/**
 * Loads stream data by id. It checks the stream cache first, builds the request URL, then sends
 * the result through the auth steps before reporting to the caller's callback. Errors reach the
 * callback as SAException: 401 for a missing API key, 409 for no network or an invalid id, 410
 * for failed user auth, and 400 or 404 for other failures.
 */
public final class StreamLoader {

    /**
     * Static, so it is shared by every loader. When true, each load step records a TimeLogger
     * split, and initialize overwrites it with its overrideTrackers argument.
     */
    public static boolean debugLogging = false;
    /**
     * Consent flags that loadStream reads from PlayerRegistry.instance: selected adds gdprc,
     * expanded picks its value and visible adds ccpac=2.
     */
    public final ModeState playbackOptions;

    /**
     * Wall-clock millis of the latest stream request or successful initialize.
     */
    public long lastRequestTime;

    public boolean stopped = false;

    public boolean initialized = false;
    public final ArrayList pendingStreams = null;
    public boolean ready = false;
    /** Set once a simulive stream has been loaded (TaskRunnable's stream parsing). */
    public final java.util.concurrent.atomic.AtomicBoolean simuliveState = new java.util.concurrent.atomic.AtomicBoolean();
    public final String apiVersion;
    public AdRequestConfig streamConfig = new AdRequestConfig();
    public in.slike.player.v3core.configs.PlayerConfig playerSettings = null;
    public in.slike.player.v3core.configs.PageConfig eventLogger = null;
    public SsoParams adsConfig = null;
    public FlagSupplier downloadTracker = null;

    /**
     * Cache layout: queueHead is cast to a ReadWriteLock, appContext to a WeakHashMap and state to
     * an LruMap, all keyed by stream id. getCachedStream and cacheStream depend on those casts.
     */
    public MessengerIpcClient streamCache = new MessengerIpcClient(4);
    public MessengerIpcClient mediaCache = new MessengerIpcClient(4);

    public boolean loaded;
    public Integer retryLimit = 1;
    /**
     * Ids with a request in flight, each mapped to 1. loadStream adds an id; clearLoadingId
     * removes it on caching or on an early error. loadWithRetry skips ids still present.
     */
    public final HashMap loadingIds = new HashMap();

    /**
     * Volatile, so a key set on one thread is seen by loads running on executor threads.
     */
    public volatile String apiKey = "";

    /**
     * Returns the held key. If it is empty, reads "apikey" from the default SharedPreferences and
     * keeps that value, which can be null; later isEmpty checks treat null like empty.
     */
    public final String getApiKey() {
        if (TextUtils.isEmpty(apiKey)) {
            Context context = TrackingUtils.getApplicationContext();
            if (context == null) {
                context = TrackingUtils.getApplicationContext();
            }
            SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
            apiKey = (shared != null) ? shared.getString("apikey", null) : null;
        }
        return apiKey;
    }


    /**
     * An empty or null key leaves the current key unchanged. Only a non-empty key is stored and
     * persisted by an ApiKeyTask. If no key is held after that, an ApiKeyTask restoring the stored
     * key is queued instead.
     */
    public final void setApiKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            this.apiKey = key;
            SlikeExecutorService.INSTANCE.execute(new ApiKeyTask(this, key));
        }
        if (TextUtils.isEmpty(this.apiKey)) {
            SlikeExecutorService.INSTANCE.execute(new ApiKeyTask(this, null));
        }
    }

    public long lastCheckTime = 0L;
    public long lastSlikeTime = 0L;
    public long lastLoadTime = 0L;
    public long lastFetchTime = 0L;

    /**
     * Lazily creates the config. loadStream reads its pendingBids map from lowercased ids to
     * preset URLs.
     */
    public final AdRequestConfig getStreamConfig() {
        if (streamConfig == null)
            streamConfig = new AdRequestConfig();
        return streamConfig;
    }

    public final in.slike.player.v3core.configs.PlayerConfig getPlayerSettings() {
        // The defaults are built once and kept. A volume of -1 marks it unset, so initialize can
        // replace it with the device volume.
        if (playerSettings == null) {
            in.slike.player.v3core.configs.PlayerConfig model = new in.slike.player.v3core.configs.PlayerConfig();
            model.autoPlay = true;
            // model.bitrate = 0; (no PlayerConfig counterpart; its defaults apply)
            model.setPlayer_height(0);
            model.setPlayer_width(0);
            model.loop = false;
            model.setMute(false);
            model.pipEnabled = false;
            // model.captions = false; (no PlayerConfig counterpart; its defaults apply)
            // model.background = false; (no PlayerConfig counterpart; its defaults apply)
            model.showControls = true;
            // model.fullscreen = false; (no PlayerConfig counterpart; its defaults apply)
            // model.mode = 1; (no PlayerConfig counterpart; its defaults apply)
            model.showTitle = true;
            model.setSpeedModes("1.0");
            model.setBitrateModes("AUTO");
            // model.position = 0; (no PlayerConfig counterpart; its defaults apply)
            // model.timeout = 0; (no PlayerConfig counterpart; its defaults apply)
            // model.tag = ""; (no PlayerConfig counterpart; its defaults apply)
            model.setPlayerVolume(-1);
            // model.retry = 1; (no PlayerConfig counterpart; its defaults apply)
            playerSettings = model;
        }
        return playerSettings;
    }

    /**
     * A separate PlayerConfig from playerSettings, so changing one leaves the other as it was.
     */
    public in.slike.player.v3core.configs.PlayerConfig settings = null;

    /** The player behaviour settings (autoplay, loop, volume, ...) shared by every player. */
    public final in.slike.player.v3core.configs.PlayerConfig getSettings() {
        if (settings == null)
            settings = new in.slike.player.v3core.configs.PlayerConfig();
        return settings;
    }

    public final in.slike.player.v3core.configs.PageConfig getEventLogger() {
        if (eventLogger == null)
            eventLogger = new in.slike.player.v3core.configs.PageConfig();
        return eventLogger;
    }

    public final SsoParams getAdsConfig() {
        if (adsConfig == null)
            adsConfig = new SsoParams();
        return adsConfig;
    }

    public StreamLoader() {
        // The consent model gets padding left 0 and top, right and bottom 1, title "-1" and every
        // flag false. No consent parameters reach stream URLs until initialize sets selected.
        apiVersion = "1";
        ModeState model = new ModeState();
        AppBarState padSetting = new AppBarState();
        padSetting.left = 0;
        padSetting.top = 1;
        padSetting.right = 1;
        padSetting.bottom = 1;

        model.primaryState = padSetting;
        model.title = "-1";
        model.selected = false;
        model.visible = false;
        model.expanded = false;
        new LinkedHashMap<>();
        playbackOptions = model;
    }

    // initialize (the player SDK's own start), which nothing in the project calls, is kept in
    // StreamLoaderLibraryKinds.

    public final void clearLoadingId(String streamId) {
        // Removing an absent id does nothing, so error paths can call this without checking first.
        this.loadingIds.remove(streamId);
    }

    public final MediaConfig getCachedStream(String streamId) {
        MessengerIpcClient cache = this.streamCache;
        ReadWriteLock lock = (ReadWriteLock) cache.queueHead;
        // The read lock lets lookups run together but not during cacheStream's write. The LruMap
        // lookup result is discarded, and the returned value comes from the WeakHashMap, so an id
        // missing there yields null.
        lock.readLock().lock();

        Object cachedValue;
        try {
            ((LruMap) cache.state).get(streamId);
            cachedValue = ((WeakHashMap) cache.appContext).get(streamId);
        } finally {
            lock.readLock().unlock();
        }

        return (MediaConfig) cachedValue;
    }

    public final void cacheStream(MediaConfig stream) {
        // Streams with no items or no id are not cached. Caching clears the id from loadingIds
        // because its request is finished.
        if (!stream.items.isEmpty()) {
            String streamId = stream.getStreamId();
            if (!TextUtils.isEmpty(streamId)) {
                clearLoadingId(streamId);
                MessengerIpcClient cache = this.streamCache;
                ReadWriteLock lock = (ReadWriteLock) cache.queueHead;
                // Both maps are written under one write lock, so a reader never sees one map
                // updated without the other.
                lock.writeLock().lock();
                try {
                    ((WeakHashMap) cache.appContext).put(streamId, stream);
                    ((LruMap) cache.state).put(streamId, stream);
                } finally {
                    lock.writeLock().unlock();
                }

            }
        }
    }


    public final void loadStreamOrFetch(in.slike.player.v3core.configs.MediaConfig config, IMediaStatus eventListener, MediaErrorCallback onLoaded) {
        if (debugLogging)
            TimeLogger.get().reset("slv3timing", "ConfigLoader");
        PlayerRegistry.instance.getPlayerSettings();

        // Ids starting with "np" are never served from the cache
        MediaConfig stream = null;
        if (!TextUtils.isEmpty(config.getResolvedId()) && (!config.getResolvedId().startsWith("np")))
            stream = this.getCachedStream(config.getResolvedId());

        if (debugLogging)
            TimeLogger.get().addSplit("Checking cache stream done.");

        // A cached stream goes straight to the auth step. Otherwise loadStreamData fetches it, and
        // StreamDataCallback carries config, listener and onLoaded on to the next step.
        if (stream != null) this.resolveStreamAuth(stream, config, eventListener, onLoaded);
        else {
            boolean networkAvailable = TrackingUtils.isNetworkAvailable(null);
            if (networkAvailable) {
                this.loadStreamData(eventListener, config.getResolvedId(), new StreamDataCallback(this, config, eventListener, onLoaded, false));
            } else {
                // Without network the caller gets 409 at once and nothing is queued.
                String noMsg = TrackingUtils.getMessage(eventListener, R.string.slk_network_error);
                onLoaded.onResult(null, new SAException(noMsg, 409));
            }
        }
    }

    public final void resolveStreamAuth(MediaConfig stream, in.slike.player.v3core.configs.MediaConfig config, IMediaStatus eventListener, MediaErrorCallback onLoaded) {
        // Non-local streams always go to the keyed request with the config's token and display
        // name.
        if (!stream.isLocal()) {
            this.requestStreamWithAuth(stream, eventListener, config.getResolvedId(), config.getToken(), config.getDisplayName(), onLoaded);
        } else {
            int state = stream.getState();
            // Passes when the state is not 0, 2 or 3, or when the stream already has a token.
            // Inside, state 1 on a cacheable stream without a token triggers guest auth. Anything
            // else, such as state 4 or any stream with a token, is returned unchanged.
            if ((state != 2) && (state != 3) && (state != 0) || !TextUtils.isEmpty(stream.token)) {
                state = stream.getState();
                if (state == 1 && stream.isCacheable() && TextUtils.isEmpty(stream.token)) {
                    SerializableCallback callback = new CredentialCallbackHolder(this, onLoaded, config, stream, eventListener);
                    String guestId = (String) null;
                    this.requestGuestAuth(stream.getSlikeId(), config.getResolvedId(), guestId, callback);
                } else {
                    onLoaded.onResult(stream, null);
                }
            } else if (!TextUtils.isEmpty(config.getToken()) && !(TextUtils.isEmpty(config.getDisplayName()))) {
                requestStreamWithAuth(stream, eventListener, config.getResolvedId(), config.getToken(), config.getDisplayName(), onLoaded);

            } else if (eventListener != null) {
                // The listener may supply a (token, name) pair. A non-null pair is used as jwt and
                // provid further down.
                Pair authEntry = eventListener.getAuthToken(config);
                if (authEntry == null) {
                    String token = (String) null;
                    if (TextUtils.isEmpty(token)) {
                        Pair container = eventListener.onContainerRequired();
                        // The prompt needs a FragmentManager in container.second. Without one, the
                        // load fails with 410.
                        if (container != null && container.second != null) {
                            androidx.fragment.app.FragmentManager fragmentHost = (androidx.fragment.app.FragmentManager) container.second;
                            eventListener.onPromptScreenShow();
                            in.slike.player.v3core.ui.PromptDialog credentialDialog = new in.slike.player.v3core.ui.PromptDialog();
                            // The dialog gets the id, AuthDialogCallback.accessInfo(stream) and an
                            // AuthDialogCallback of kind 5 that holds this loader, config, stream,
                            // listener and onLoaded.
                            credentialDialog.setData(config.getResolvedId(), (String) null, AuthDialogCallback.accessInfo(stream), new AuthDialogCallback(this, config, stream, eventListener, onLoaded, 5));
                            credentialDialog.show(fragmentHost, in.slike.player.v3core.ui.PromptDialog.class.getName());
                        } else {
                            String msg = TrackingUtils.getMessage(eventListener, R.string.slk_user_auth_failed);
                            onLoaded.onResult(null, new SAException(msg, 410));
                        }
                    } else {
                        SerializableCallback callback = new CredentialCallbackHolder(this, onLoaded, config, stream, eventListener);
                        String guestId = (String) null;
                        this.requestGuestAuth(stream.getSlikeId(), config.getResolvedId(), guestId, callback);
                    }
                } else {
                    this.requestStreamWithAuth(stream, eventListener, config.getResolvedId(), (String) authEntry.first, (String) authEntry.second, onLoaded);
                }
            } else {
                String msg = TrackingUtils.getMessage(eventListener, R.string.slk_user_auth_failed);
                onLoaded.onResult(null, new SAException(msg, 410));
            }
        }
    }

    public final void loadStreamData(IMediaStatus eventListener, String id, MediaErrorCallback callback) {
        if (debugLogging)
            TimeLogger.get().addSplit("loadStreamData start.");
        MediaConfig stream = null;
        // The cache is checked again so that direct callers such as loadWithRetry still hit it. A
        // cached stream with no items is fetched again.
        if (!TextUtils.isEmpty(id) && (!id.startsWith("np")))
            stream = this.getCachedStream(id);

        if (stream != null && !stream.items.isEmpty()) {
            callback.onResult(stream, null);
            return;
        }
        try {
            // A fresh MediaConfig carrying only the id is handed on to the request. Any exception
            // thrown synchronously by loadStream clears the loading id and reports 400. For
            // example, a null id reaching toLowerCase while the network is up ends this way.
            MediaConfig newStream = new MediaConfig();
            newStream.id = id;
            // A missing key stops the load with 401 before any network work starts.
            if (TextUtils.isEmpty(this.getApiKey())) {
                this.clearLoadingId(id);
                String msg = TrackingUtils.getMessage(eventListener, R.string.slk_api_key_missing);
                callback.onResult(null, new SAException(msg, 401));
            } else {
                this.loadStream(newStream, eventListener, id, callback);
            }
        } catch (Exception ex) {
            this.clearLoadingId(id);
            String msg = TrackingUtils.getMessage(eventListener, R.string.slk_something_went_wrong);
            callback.onResult(null, new SAException(msg, 400));
        }
    }

    public final void loadStream(MediaConfig newStream, IMediaStatus eventListener, String id, MediaErrorCallback callback) {
        if (debugLogging)
            TimeLogger.get().addSplit("loadStream start.");

        if (!TrackingUtils.isNetworkAvailable(TrackingUtils.sApplication)) {
            String error = TrackingUtils.getMessage(eventListener, R.string.slk_network_error);
            callback.onResult(null, new SAException(error, 409));
        } else {
            String link = null;
            // Locale.ROOT keeps lowercasing independent of the device language, so an id always
            // maps to the same lookup key and path.
            String lowerId = id.toLowerCase(Locale.ROOT);

            if (getStreamConfig().pendingBids.containsKey(lowerId)) {
                link = (String) getStreamConfig().pendingBids.get(lowerId);
                if (TextUtils.isEmpty(link)) {
                    callback.onResult(null, new SAException(TrackingUtils.getMessage(eventListener, R.string.slk_something_went_wrong), 400));
                    return;
                } else if (!link.startsWith("http"))
                    link = "https:" + link;
            } else {

                // Consent flags and the page title come from the registry's loader, not from this
                // one.
                StreamLoader streamLoader = PlayerRegistry.instance;
                streamLoader.getPlayerSettings();

                // The path segments below take characters 2 to 6, so shorter ids are rejected with
                // 409 before substring could throw.
                if (id.length() < 6) {
                    callback.onResult(null, new SAException(TrackingUtils.getMessage(eventListener, R.string.slk_invalid_media_id), 409));
                    return;
                }

                link = (String) streamConfig.pendingBids.get(lowerId);
                StringBuilder gppBuilder = new StringBuilder();
                // With selected set, gdprc is 3 when expanded is false and 2 when it is true. With
                // selected and visible set and expanded false, this yields "gdprc=3&ccpac=2".
                if (streamLoader.playbackOptions.selected) {
                    String signalValue = !streamLoader.playbackOptions.expanded ? "3" : "2";
                    gppBuilder.append("gdprc=");
                    gppBuilder.append(signalValue);
                }

                if (streamLoader.playbackOptions.visible) {
                    if (gppBuilder.length() > 0)
                        gppBuilder.append("&");
                    gppBuilder.append("ccpac=2");
                }

                // The query value is the session id, device details, the URI-encoded page title,
                // pn=3, and the consent part prefixed by "&" when present.
                String param = new StringBuilder().append(
                                TrackingUtils.generateSessionId(id, false))
                        .append("&").append(in.slike.player.v3core.DeviceDetails.getDeviceDetails())
                        .append("&ptprn=").append(android.net.Uri.encode(streamLoader.getStreamConfig().pageTitle))
                        .append("&pn=3")
                        .append(!TextUtils.isEmpty(gppBuilder) ? ("&" + gppBuilder.toString()) : "")
                        .toString();

                if (TextUtils.isEmpty(link)) {
                    // For id "ab12cd34" the parts are "12" and "cd", giving base +
                    // "api/feed/stream/12/cd/ab12cd34/ab12cd34.json" when
                    // TrackingUtils.sInitialized is true, or the mediainfo path otherwise. "?ss="
                    // and the query value follow through StringConcat.concatWith.
                    String firstPart = lowerId.substring(2, 4);
                    String secondPart = lowerId.substring(4, 6);
                    String urlFormat;
                    if (!TrackingUtils.sInitialized) {
                        urlFormat = "%sapi/mediainfo/%s/%s/%s/%s.json";
                    } else {
                        urlFormat = "%sapi/feed/stream/%s/%s/%s/%s.json";
                    }
                    link = StringConcat.concatWith(String.format(urlFormat, TrackingUtils.sBaseUrl, firstPart, secondPart, lowerId, lowerId), "?ss=", param);
                }
            }

            // The id is marked as in flight before the request is queued, so loadWithRetry does
            // not start a second request for it.
            if (!this.loadingIds.containsKey(id))
                this.loadingIds.put(id, 1);
            this.lastRequestTime = System.currentTimeMillis();
            if (debugLogging)
                TimeLogger.get().addSplit("loadStream towards network.");

            if (link != null && !TextUtils.isEmpty(link)) {
                AdRequestConfig config = PlayerRegistry.instance.streamConfig;
                HashMap params = config.cachedBids;
                if (params != null && (!params.isEmpty())) {
                    StringBuilder urlBuilder = new StringBuilder(link);
                    if (!link.contains("?")) {
                        urlBuilder.append("?");
                    } else if (!link.endsWith("&") && (!link.endsWith("?"))) {
                        urlBuilder.append("&");
                    }

                    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                        try {
                            String encodedKey = URLEncoder.encode("meta." + entry.getKey(), "UTF-8");
                            String encodedValue = URLEncoder.encode((String) entry.getValue(), "UTF-8");
                            urlBuilder.append(encodedKey).append("=").append(encodedValue).append("&");
                        } catch (UnsupportedEncodingException e) {
                            android.util.Log.e("StreamLoader", "UTF-8 encoding not supported", e);
                            return;
                        }
                    }

                    if (urlBuilder.charAt(urlBuilder.length() - 1) == '&') {
                        urlBuilder.setLength(urlBuilder.length() - 1);
                    }

                    link = urlBuilder.toString();
                }

                // The request runs on SlikeExecutorService. StreamRequestTask receives the final
                // link, the blank stream, the listener, the callback and the id.
                SlikeExecutorService.INSTANCE.execute(new StreamRequestTask(this, link, newStream, eventListener, callback, id, link));
            }
        }
    }

    /**
     * An instance field, so counts of skipped attempts carry over between loadWithRetry calls on
     * the same loader.
     */
    public int attemptCount = 0;

    public final void loadWithRetry(PodcastService service, String eventId, int delayMs, int maxAttempts, int streamIndex, PlaybackCallback2 callback) {
        // An empty id, or one already loading, counts as a spent attempt. With maxAttempts 3, the
        // third skipped call raises the count to 3 and the callback gets null. Otherwise
        // loadStreamData runs with a PaletteBuilder carrying the retry parameters and delay.
        if (TextUtils.isEmpty(eventId)) {
            if (++this.attemptCount >= maxAttempts)
                callback.onResult(null);
            return;
        }

        if (this.loadingIds.containsKey(eventId)) {
            if (++this.attemptCount >= maxAttempts)
                callback.onResult(null);
            return;
        }

        this.loadStreamData(service, eventId, new PaletteBuilder(this, maxAttempts, callback, streamIndex, service, eventId, delayMs));
    }


    public final void requestGuestAuth(String userId, String eventId, String passcode, SerializableCallback callback) {
        // The DispatchTask key is userId followed by "auth".
        String key = userId + "auth";
        JSONObject json = new JSONObject();

        PlayerRegistry.instance.getAdsConfig();

        try {
            // The body always names the user "guest". org.json drops a key whose value is put as
            // null, so a null passcode leaves passcode out of the body.
            json.put("userid", "guest");
            json.put("evtid", eventId);
            json.put("name", "guest");
            json.put("passcode", passcode);
            SlikeExecutorService.INSTANCE.execute(new DispatchTask(4, key, this, json, callback));
        } catch (Exception ex) {
            // Any failure while building the body or queueing the task reports 404 through accept2
            // with a null result.
            String error = TrackingUtils.getString2(R.string.slk_something_went_wrong);
            callback.accept2(null, new SAException(error, 404));
        }
    }

    public final void requestStreamWithAuth(final MediaConfig stream, IMediaStatus eventListener, final String id, final String userId, String profileName, MediaErrorCallback callback) {
        // A disabled stream is returned unchanged and no request is made.
        if (!stream.enabled) {
            callback.onResult(stream, null);
            return;
        }

        // StringBuilder would append the text "null" for a null name, so an empty provid is used
        // instead.
        if (profileName == null) {
            profileName = "";
        }

        final StringBuilder urlBuilder = new StringBuilder();
        // The local form is baseUrl + "key?id=" + id + "&jwt=" + userId + "&provid=" +
        // profileName, with the first part joined by StringFormatter.format.
        StringFormatter.format(urlBuilder, stream.baseUrl, "key?id=", id, "&jwt=");
        urlBuilder.append(userId);
        urlBuilder.append("&provid=");
        urlBuilder.append(profileName);

        // Non-local streams are requested by id only
        if (!stream.isLocal()) {
            // Clearing the builder discards the keyed form, leaving baseUrl + "?id=" + id.
            urlBuilder.setLength(0);
            StringConcat.appendTo(urlBuilder, stream.baseUrl, "?id=", id);
        }

        // KeyRequestTask kind 0 runs the request on the executor with the stream, the URL builder,
        // the callback and the listener.
        SlikeExecutorService.INSTANCE.execute(new KeyRequestTask(0, stream, this, urlBuilder, callback, eventListener));
    }

    /**
     * Reads a live event from its JSON and attaches it to the stream.
     */
    public static void parseLiveEvent(StreamLoader loader, JSONObject object, MediaConfig stream) {
        // Only _id, startTime, endTime, slike_id and serverTime reach the LiveEvent; the other opt
        // calls read fields without keeping them. Missing keys give "" for strings and 0 for
        // numbers.
        LiveEvent event = new LiveEvent();
        event.setId(object.optString("_id"));
        object.optString("_kid");
        object.optString("name");
        object.optString("at");
        object.optString("image");
        object.optString("thumb");
        object.optString("poster");
        object.optString("custom_thumb");
        object.optString("custom_player");
        object.optString("custom_poster");
        object.optInt("isPrime");
        event.setStartTime(object.optLong("startTime"));
        object.optString("description");
        event.setEndTime(object.optLong("endTime"));
        object.optLong("duration");
        object.optString("vendor");
        object.optString("vendor_name");
        object.optString("AG");
        object.optInt("isLive");
        object.optInt("audioOnly");
        object.optInt("simulive");
        event.setSlikeId(object.optString("slike_id"));
        event.setServerTime(object.optString("serverTime"));
        object.optString("custom_social_image");
        object.optString("tags");
        stream.setLiveEvent(event);
    }

    public final void initialize(String key, boolean enableCCPA, boolean overrideTrackers, String sdkName, InitCallback cb) {
        // A stopped loader reports its streamConfig with no error and does nothing else.
        if (this.stopped) {
            cb.onComplete(this.streamConfig, null);
            return;
        }
        // Screen size, model and package name are read only when TrackingUtils.isRestricted is
        // false.
        if (!TrackingUtils.isRestricted()) {
            TrackingUtils.getScreenWidth();
            TrackingUtils.getScreenHeight();
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            TrackingUtils.getPackageName();
        }
        TrackingUtils.sSdkName = sdkName;

        // enableCCPA sets playbackOptions.selected, which is what adds gdprc to stream URLs.
        // setApiKey runs before the key check below, so a passed key counts.
        this.playbackOptions.selected = enableCCPA;
        setApiKey(key);
        debugLogging = overrideTrackers;
        // With no key, cb gets 401, but the volume setup below still runs.
        if (TextUtils.isEmpty(this.getApiKey()))
            cb.onComplete(null, new SAException(TrackingUtils.getString2(R.string.slk_api_key_missing), 401));
        else {
            in.slike.player.analytics.lite.SA analyticsManager = in.slike.player.analytics.lite.SA.getInstance();
            if (TrackingUtils.getApplicationContext() != null) {
                analyticsManager.init(TrackingUtils.getApplicationContext(), getAdsConfig().isPrEnabled());
            }
            this.lastRequestTime = System.currentTimeMillis();
            // TaskRunnable6 finishes setup on the executor with the application context and cb.
            SlikeExecutorService.INSTANCE.execute(new TaskRunnable6(this, TrackingUtils.getApplicationContext(), cb));
        }

        try {
            Context context = TrackingUtils.getApplicationContext();
            // While the volume is still the unset marker -1, the current volume of stream type 3
            // divided by its maximum becomes a percentage. For example, 7 of 15 gives (int) 46.67
            // = 46, capped at 100. Any exception, such as a null context, skips this block
            // silently.
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            float maxVolume = audioManager.getStreamMaxVolume(3);
            if (this.getPlayerSettings().getPlayerVolume() == -1) {
                in.slike.player.v3core.configs.PlayerConfig settings = this.getPlayerSettings();
                int volume = (int) (audioManager.getStreamVolume(3) / maxVolume * 100.0);
                settings.setPlayerVolume((volume > 100) ? 100 : volume);
            }
            // Mute always follows the registry's startMuted, even when the volume was already set.
            this.getPlayerSettings().setMute(PlayerRegistry.instance.getStreamConfig().startMuted);
        } catch (Exception ignored) {
        }

        // Two startup tasks were posted here, StartupTask kind 7 at once and LoaderTask kind 0 after
        // two seconds; no file of the tree holds their bodies, so they are not posted:
        // (new Handler(Looper.getMainLooper())).post(new StartupTask(7));
        // (new Handler(Looper.getMainLooper())).postDelayed(new LoaderTask(this, 0), 2000L);
    }
}
