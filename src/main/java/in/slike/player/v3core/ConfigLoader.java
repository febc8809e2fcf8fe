/*
 * Keeps the player core's SDK configuration and turns media IDs into `Stream` objects, either from
 * a small in-memory cache or from HTTP media-info requests. `init` stores the API key and GDPR
 * flag, then runs `loadconfig` on `SlikeExecutorService`. That task reads a saved `Config` from
 * disk or starts a `CLWorker`, and reports the config to the listener. The `getStream` overloads
 * check the cache first, then call `loadStreamData` and `loadStream`, which parses the JSON on the
 * main thread, follows simulive redirects, adds an ad-insertion unit and caches the result.
 * `getEncMediaData` decides how an encrypted or restricted stream gets its key and IV: directly,
 * through a host token, through a passcode prompt, or through an auth POST. The batch loaders
 * count asynchronous completions in shared fields (`loadedCount`, `ncx`), and each batch call
 * resets its counter to zero.
 */
package in.slike.player.v3core;


import android.content.Context;

import com.et.reader.activities.R;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravenix.netkit.listener.OnRequestCompletion;
import com.dravenix.netkit.listener.ResponseElement;

import in.slike.player.analytics.lite.SA;
import in.slike.player.v3core.configs.ConfigResolver;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.configs.PageConfig;
import in.slike.player.v3core.configs.PlayerConfig;
import in.slike.player.v3core.configs.ShortsConfig;
import in.slike.player.v3core.configs.UserConfig;
import in.slike.player.v3core.netkit.utils.SlikeExecutorService;
import in.slike.player.v3core.ui.PromptDialog;
import in.slike.player.v3core.utils.CoreUtilsBase;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.utils.SAException;
import in.slike.player.v3core.utils.SharedPrefsUtils;
import in.slike.player.v3core.utils.StreamCache;
import com.dravenix.netkit.exception.RequestError;
import com.dravenix.netkit.request.HttpMethod;
import com.dravenix.netkit.service.RequestExecutor;
import com.dravenix.netkit.request.RequestBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Final with a private constructor, so the only instance is the one built by `ConfigLoaderHelper`
 * and returned by `get()`.
 */
public final class ConfigLoader {
    /**
     * Set from `enableLogs` in the private `init`; while true, the `getStream` and `loadStream`
     * paths record `TimeLogger` splits.
     */
    public static boolean showLogs = false;
    /**
     * Set to true only in `loadConfFile`, after a saved `Config` is read from disk; once true, the
     * public `init` skips all setup and reports the current config.
     */
    public boolean isSDKInitialised = false;
    public boolean isFullscreen;
    /** Set by the player while it is rebuffering. */
    public boolean isBuffering = false;
    public long mediaConfReqTime;
    public long startupTime;
    public long msHandlerTime;
    public long videostartupTime;
    public String adPLCMT = "1";
    /** Debug logging switch of the player core; off in release builds. */
    public static final boolean DEBUG = false;
    String uar;
    /**
     * Completion counter for `checkMediaLoaded`. Each call resets it to 0. It goes up once for
     * each local entry, each empty id, each id already loading, each successful load and each id
     * that has used up its retries. The listener fires when the counter reaches the array length.
     */
    int ncx;
    /**
     * Created in the constructor and never replaced in this class; simulive responses call
     * `skipAds(true)` on it.
     */
    PolicyEnforceConfig policyEnforceConfig;
    private final String TAG = ConfigLoader.class.getName();
    /**
     * `SharedPreferences` key under which `setApiKey` saves the API key and from which `getAPIkey`
     * restores it.
     */
    private final String APIKEYNAME = "apikey";
    /**
     * Starts as an empty `Config`. `loadConfFile` may replace it with the copy read from disk, and
     * `getConfig` recreates it if it is ever null.
     */
    private Config config = new Config();
    private PlayerConfig playerConfig = null;
    private PageConfig pageConfig = null;
    private UserConfig userConfig = null;
    private ShortsConfig shortsConfig = null;
    private static ConfigLoader __instance;
    /**
     * Stream cache keyed by media id, with room for 20 entries over a `LinkedHashMap`.
     * `cacheStream` fills it and `getStream(String)` reads it.
     */
    private StreamCache tempcache = null;
    private final boolean disableCache = false;
    /**
     * Ids whose media-info request is in flight. `loadStream` adds an id; `resetMediaStatus`
     * removes it, on failure and from `cacheStream`; `isMediaLoading` checks it.
     */
    private HashMap<String, Integer> mapStatus = new HashMap<>();
    /**
     * `volatile` because tasks queued by `setApiKey` on the executor can write the key while other
     * threads read it through `getAPIkey`.
     */
    private volatile String apikey = "";
    /**
     * Start timestamp in milliseconds. It is set by `loadconfig`, by `loadConfFile` when given a
     * time other than -1, and again by each `loadStream`. It is used to compute `lConfLoadTime`
     * and is passed to `Stream.parseStream`.
     */
    private long lConfLoadStart;
    private boolean isCastConnected;

    /**
     * Completion counter for `getStream(MediaConfig[])`; reset to 0 by each batch call and
     * compared with the batch length in `loadData`.
     */
    private int loadedCount;
    /**
     * One-entry shortcut in front of `tempcache`, holding the stream most recently returned by
     * `getStream(String)`.
     */
    private Stream lastStream = null;
    private final String STREAM_BASE_S1 = "%sapi/mediainfo/%s/%s/%s/%s.json";

    /**
     * Adapts the generic auth callback to stream loading. A token is stored on the `MediaConfig`
     * with its existing provider id and then used to fetch the key and IV; an error is passed on
     * as a null stream.
     */
    private void authUser(Stream stream, MediaConfig mediaConfig, IMediaStatus iMediaStatus, IStreamListener listener) {
        authUser(stream, mediaConfig, (token, ex) -> {
            if(ex != null) {
                if(listener != null) listener.onStreamLoaded((Stream) null, ex);
            } else {
                mediaConfig.setToken((String) token, mediaConfig.getProviderid());
                fetchKeyIV(stream, iMediaStatus, mediaConfig.getId(), mediaConfig.getToken(), mediaConfig.getProviderid(), listener);
            }
        });
    }

    /**
     * Holder-class singleton: the JVM builds `INSTANCE` when this nested class is first used,
     * which happens on the first `ConfigLoader.get()`, and class initialisation makes that
     * creation thread-safe.
     */
    public static class ConfigLoaderHelper {
        private static final ConfigLoader INSTANCE = new ConfigLoader();

        private ConfigLoaderHelper() {
        }

        public static ConfigLoader getInstance() {
            return INSTANCE;
        }
    }

    private ConfigLoader() {
        // Caps the stream cache at 20 entries.
        tempcache = new StreamCache(new LinkedHashMap<String, Object>(), 20);
        policyEnforceConfig = new PolicyEnforceConfig();
    }

    /**
     * Synchronized lookup that returns null on a miss. `lastStream` is matched case-insensitively,
     * but `tempcache` is searched with the exact string. With `lastStream` id "AbC", the input
     * "abc" returns `lastStream`. Otherwise `tempcache.get("abc")` finds only an entry stored
     * under "abc". A cache hit becomes the new `lastStream`.
     */
    public synchronized Stream getStream(@NonNull String str) {
        if (lastStream != null && lastStream.id.equalsIgnoreCase(str)) return lastStream;
        else {
            Object object = tempcache.get(str);
            Stream stream = null;
            if (object != null) {
                lastStream = (stream = (Stream) object);
            }
            return stream;
        }
    }

    /**
     * Fills in the player volume only when it still holds the -1 default, scaling the system music
     * volume to a percentage: a current volume of 6 with a maximum of 15 gives 6/15*100 = 40. It
     * then copies `Config.isMute` into `PlayerConfig`. Any exception, such as a missing context,
     * is swallowed and leaves the defaults in place.
     */
    private void initValues() {
        try {
            AudioManager audioManager = (AudioManager) CoreUtilsBase.getLastContextUsingReflection().getSystemService(Context.AUDIO_SERVICE);
            float maxSystemVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            if (get().getPlayerConfig().getPlayerVolume() == -1) {
                float curVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                get().getPlayerConfig().setPlayerVolume((int) ((curVolume / maxSystemVolume) * 100));
            }
            get().getPlayerConfig().setMute(ConfigLoader.get().getConfig().isMute);
        } catch (Exception ignored) {
        }
    }

    /**
     * Tries sources for the key request in a fixed order. A token and provider id already on the
     * `MediaConfig` are used first. Next comes the host's `getAuthToken` pair, read as token then
     * provider id. With no pair and no passcode, a passcode prompt is shown in the host's
     * container. With a passcode, `authUser` posts it. Each dead end reports code 410.
     */
    private void getKeyIV(Stream stream, MediaConfig mediaConfig, IMediaStatus iMediaStatus, IStreamListener listener) {
        if (!TextUtils.isEmpty(mediaConfig.getToken()) && !TextUtils.isEmpty(mediaConfig.getProviderid()))
            fetchKeyIV(stream, iMediaStatus, mediaConfig.getId(), mediaConfig.getToken(), mediaConfig.getProviderid(), listener);
        else {
            if (iMediaStatus != null) {
                Pair<String, String> pair = iMediaStatus.getAuthToken(mediaConfig);
                if (pair == null) {
                    if (TextUtils.isEmpty(mediaConfig.getPassCode())) {
                        // The second element of this pair must be a `FragmentManager`; it is cast
                        // and used to show the prompt dialog.
                        Pair pair2 = iMediaStatus.onContainerRequired();
                        if (pair2 != null && pair2.second != null)
                            //Pop up to accept Passcode
                            showPromptScreen((FragmentManager) pair2.second, iMediaStatus, stream, mediaConfig, listener);
                        else {
                            if (listener != null)
                                listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(iMediaStatus, R.string.slk_user_auth_failed), 410));
                        }
                    } else {
                        authUser(stream, mediaConfig, iMediaStatus, listener);
                    }
                } else {
                    fetchKeyIV(stream, iMediaStatus, mediaConfig.getId(), pair.first, pair.second, listener);
                }
            } else {
                // Without an `IMediaStatus` there is no way to ask the host for a token, so the
                // load fails with 410.
                if (listener != null)
                    listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(iMediaStatus, R.string.slk_user_auth_failed), 410));
            }
        }
    }

    /**
     * Tells the host the prompt is about to show, then opens a `PromptDialog` for the media id and
     * passcode. Confirming stores the returned token and fetches the key and IV; cancelling
     * reports a 410 auth failure.
     */
    private void showPromptScreen(FragmentManager manager, IMediaStatus mediaStatus, Stream stream, MediaConfig mediaConfig, IStreamListener listener) {
        if (mediaStatus != null) {
            mediaStatus.onPromptScreenShow();
        }
        PromptDialog promptDialog = new PromptDialog();
        promptDialog.setData(
                mediaConfig.getId(),
                mediaConfig.getPassCode(),
                stream,
                new PromptDialog.PromptDialogListener() {
                    @Override
                    public void onDialogPositiveClick(DialogFragment dialog, Object token) {
                        mediaConfig.setToken((String) token, mediaConfig.getProviderid());
                        fetchKeyIV(stream, mediaStatus, mediaConfig.getId(), mediaConfig.getToken(), mediaConfig.getProviderid(), listener);
                    }

                    @Override
                    public void onDialogNegativeClick(DialogFragment dialog) {
                        if (listener != null)
                            listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_user_auth_failed), 410));
                    }
                });
        promptDialog.show(manager, PromptDialog.class.getName());
    }

    /**
     * Posts to the auth endpoint under the stream's `aurl`, using the media id and the passcode
     * from the `MediaConfig`.
     */
    public void authUser(Stream stream, MediaConfig mediaConfig, IGenericListener iStreamListener) {
        authUser(stream.getAurl(), mediaConfig.getId(), mediaConfig.getPassCode(), iStreamListener);
    }

    public void authUser(String aurl, String id, String passCode, IGenericListener iStreamListener) {
        String url = aurl + "auth";
        JSONObject params = new JSONObject();
        ConfigLoader.get().getUserConfig();
        try {
            params.put("userid", "guest");
            params.put("evtid", id);
            params.put("name", "guest");
            params.put("passcode", passCode);

            RequestBuilder request = new RequestBuilder(url, HttpMethod.POST);
            request.jsonBody(params.toString());
            RequestExecutor.get().queue(request.build(), 2);

            request.completion(new OnRequestCompletion() {
                @Override
                public void onSuccess(ResponseElement response) {
                    if (response != null && !TextUtils.isEmpty(response.getResult())) {
                        try {
                            JSONObject json = new JSONObject(response.getResult());
                            // A response without "code" counts as 404 and so takes the error
                            // branch.
                            int code = json.optInt("code", 404);
                            // Success needs both code 200 and a "token" key. A 200 response
                            // without a token is still reported as an error, carrying the server's
                            // "msg" and code 200.
                            if (code == 200) {
                                if (json.has("token")) {
                                    if (iStreamListener != null)
                                        iStreamListener.onLoaded(json.optString("token", ""), null
                                        );
                                } else {
                                    if (iStreamListener != null)
                                        iStreamListener.onLoaded(
                                                null,
                                                new SAException(json.optString("msg", CoreUtilsBase.getStrResByID(R.string.slk_something_went_wrong)), code));
                                }
                            } else {
                                // The error keeps the server's own code. The message is the
                                // server's "msg", or the generic string when "msg" is absent.
                                if (iStreamListener != null)
                                    iStreamListener.onLoaded(
                                            null,
                                            new SAException(json.optString("msg", CoreUtilsBase.getStrResByID(R.string.slk_something_went_wrong)), code));
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON is reported with code 404.
                            if (iStreamListener != null)
                                iStreamListener.onLoaded(null, new SAException(CoreUtilsBase.getStrResByID(R.string.slk_something_went_wrong), 404));
                        }
                    } else if (iStreamListener != null) {
                        iStreamListener.onLoaded(null, new SAException(CoreUtilsBase.getStrResByID(R.string.slk_something_went_wrong), 404));
                    }
                }

                @Override
                public void onError(@NonNull RequestError error) {
                    // Transport failures map to the network-error string with code 404.
                    if (iStreamListener != null) {
                        iStreamListener.onLoaded(
                                null,
                                new SAException(CoreUtilsBase.getStrResByID(R.string.slk_network_error1), 404));
                    }
                }
            });
        } catch (Exception e) {
            // Covers failures while building the request body or queueing the request, reported as
            // 404.
            if (iStreamListener != null) {
                iStreamListener.onLoaded(
                        null,
                        new SAException(CoreUtilsBase.getStrResByID(R.string.slk_something_went_wrong), 404));
            }
        }
    }

    private void fetchKeyIV(Stream stream, IMediaStatus mediaStatus, String mediaID, String token, String provID, IStreamListener listener) {
        if (stream == null || stream.enc) {
            // `StringBuilder.append` would write "null" for a null `String`, so the query carries
            // an empty "provid=" instead.
            if (provID == null) provID = "";
            StringBuilder url = new StringBuilder(stream.aurl)
                    .append("key?id=")
                    .append(mediaID)
                    .append("&jwt=")
                    .append(token)
                    .append("&provid=")
                    .append(provID);
            // When the key does not come from the auth API, the URL is rebuilt as `aurl` plus
            // "?id=" and the media id, with no token or provider id.
            if (!stream.isAuthfromApi()) {
                url = new StringBuilder(stream.aurl)
                        .append("?id=")
                        .append(mediaID);
            }
            RequestBuilder request = new RequestBuilder(url.toString(), HttpMethod.GET);
            RequestExecutor.get().queue(request.build(), 1);

            request.completion(new OnRequestCompletion() {
                @Override
                public void onSuccess(ResponseElement response) {
                    Log.d(TAG, "List is loaded...");
                    if (response != null && !TextUtils.isEmpty(response.getResult())) {
                        try {
                            JSONObject json = new JSONObject(response.getResult());
                            JSONObject data = json.optJSONObject("body");
                            if (data != null && data.has("encBase")) {
                                // Stored as encBase##iv##streamid; the key and IV are read from
                                // this one string.
                                stream.keyiv = data.optString("encBase") + "##" + data.optString("iv") + "##" + data.optString("streamid");
                                // Caching the stream with `keyiv` set lets `getEncMediaData` skip
                                // the key request when the same id is requested later.
                                cacheStream(stream);
                                if (listener != null)
                                    listener.onStreamLoaded(stream, null);
                            } else {
                                if (listener != null)
                                    listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_drm_key_missing), 209));
                            }
                        } catch (Exception e) {
                            if (listener != null)
                                listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_stream_not_parsable), 209));
                        }
                    }
                }

                @Override
                public void onError(@NonNull RequestError error) {
                    if (listener != null)
                        listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_drm_key_missing), 405));
                }
            });
        } else {
            if (listener != null) listener.onStreamLoaded(stream, null);
        }
    }

    /**
     * Decision table for encrypted media. A stream whose key does not come from the auth API goes
     * straight to `fetchKeyIV`, which returns it unchanged if it is not encrypted. Access types 0,
     * 2 and 3 without `keyiv` go through `getKeyIV`. Access type 1 that is encrypted and has no
     * `keyiv` posts the passcode through `authUser`. Anything else is ready as is. Example: access
     * type 2 with an empty `keyiv` goes to `getKeyIV`.
     */
    private void getEncMediaData(Stream stream, @NonNull MediaConfig mediaConfig, @Nullable IMediaStatus mediaStatus, @Nullable IStreamListener listener) {
        if (stream != null && !stream.isAuthfromApi()) {
            fetchKeyIV(stream, mediaStatus, mediaConfig.getId(), mediaConfig.getToken(), mediaConfig.getProviderid(), listener);
        } else if ((stream.getAccessType() == 2 || stream.getAccessType() == 3 || stream.getAccessType() == 0) && TextUtils.isEmpty(stream.keyiv)) {
            getKeyIV(stream, mediaConfig, mediaStatus, listener);
        } else {
            if (stream.getAccessType() == 1 && stream.isEnc() && TextUtils.isEmpty(stream.keyiv))
                authUser(stream, mediaConfig, mediaStatus, listener);
            else {
                if (listener != null) listener.onStreamLoaded(stream, null);
            }
        }
    }

    /**
     * Does the setup only on the first successful start. After `isSDKInitialised` is set, each
     * call just reports the current config. The listener may be called on the executor thread,
     * from `loadconfig`.
     */
    public void init(@NonNull String apiKey, boolean gdprEnabled, boolean enableLogs, @NonNull String playerVersion, @Nullable IConfigListener listener) {
        if (isSDKInitialised) {
            if (listener != null) {
                listener.onConfigLoaded(config, null);
            }
        } else {
            CoreUtilsBase.setPlayerVersion(playerVersion);
            getPolicyEnforceConfig().setGDPREnabled(gdprEnabled);
            setApiKey(apiKey);
            init(enableLogs, listener);
            // Runs as soon as the background config load is queued, without waiting for it, so it
            // reads `isMute` from whatever `Config` is in memory at that moment.
            initValues();

        }
    }

    /**
     * True between the point where `loadStream` marks the id and the point where
     * `resetMediaStatus` clears it.
     */
    public boolean isMediaLoading(@NonNull String key) {
        return mapStatus.containsKey(key);
    }

    /**
     * Full load for one item. A cached stream goes straight to key handling. On a cache miss, the
     * device must be online (otherwise 409). The stream is then fetched, and the loaded stream
     * still passes through `getEncMediaData` before the caller sees it.
     */
    public void getStream(@NonNull MediaConfig mediaConfig, @Nullable IMediaStatus mediaStatus, @Nullable IStreamListener listener) {
        if (showLogs) {
            TimeLogger.get().reset("slv3timing", "ConfigLoader");
        }
        Stream stream = getStream(mediaConfig.getId());
        if (showLogs) {
            TimeLogger.get().addSplit("Checking cache stream done.");
        }
        if (stream != null) {
            getEncMediaData(stream, mediaConfig, mediaStatus, listener);
        } else {
            if (CoreUtilsBase.isNetworkAvailable(null)) {
                loadStreamData(mediaStatus, mediaConfig.getId(), new IStreamListener() {
                    @Override
                    public void onStreamLoaded(Stream stream1, SAException nuplayerException) {
                        if (stream1 != null) {
                            getEncMediaData(stream1, mediaConfig, mediaStatus, listener);
                        } else {
                            if (listener != null)
                                listener.onStreamLoaded((Stream) null, nuplayerException);
                        }
                    }
                });
            } else {
                if (listener != null)
                    listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_network_error), 409));
            }
        }
    }

    /**
     * Id-only variant with no encryption handling: a cached stream is returned as is, and a miss
     * triggers a network load.
     */
    public void getStream(@NonNull String id, @Nullable IMediaStatus mediaStatus, @Nullable IStreamListener listener) {
        if (showLogs) {
            TimeLogger.get().reset("slv3timing", "ConfigLoader");
        }
        Stream stream = getStream(id);
        if (showLogs) {
            TimeLogger.get().addSplit("Checking cache stream done.");
        }
        if (stream != null) {
            if (listener != null) listener.onStreamLoaded(stream, null);
        } else {
            if (CoreUtilsBase.isNetworkAvailable(null)) {
                loadStreamData(mediaStatus, id, listener);
            } else {
                if (listener != null)
                    listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_network_error), 409));
            }
        }
    }

    /**
     * Null configs fail with 405, and local or third-party content with 304. When offline, 409 is
     * sent through the list overload of `onStreamLoaded`, because the `ArrayList` cast selects
     * that overload. Otherwise the config's slike id is loaded with no `IMediaStatus`.
     */
    public void getStream(@NonNull MediaConfig mediaConfig, @Nullable IStreamListener listener) {
        if (mediaConfig == null) {
            if (listener != null)
                listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getStrResByID(R.string.slk_listener_not_error), 405));
            return;
        }
        MediaConfig config = mediaConfig;
        if (config.isLocalContent() || config.isThirdPartyID()) {
            if (listener != null) {
                listener.onStreamLoaded((Stream) null, new SAException("Local content", 304));
            }
            return;
        }
        if (!CoreUtilsBase.isNetworkAvailable(null)) {
            if (listener != null)
                listener.onStreamLoaded((ArrayList<Stream>) null, new SAException(CoreUtilsBase.getStrResByID(R.string.slk_network_error), 409));
            return;
        }
        getStream(config.getSlikeID(), null, listener);
    }

    /**
     * Loads several ids in parallel and reports one list in input order. A null array returns
     * silently, an empty array gives 405 and offline gives 409.
     */
    public void getStream(@NonNull MediaConfig[] arrMediaConfig, @Nullable IMediaStatus mediaStatus, @Nullable IStreamListener listener) {
        final int len;
        if (arrMediaConfig == null) return;
        if ((len = arrMediaConfig.length) <= 0) {
            if (listener != null)
                listener.onStreamLoaded((ArrayList<Stream>) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_listener_not_error), 405));
            return;
        }
        if (!CoreUtilsBase.isNetworkAvailable(null)) {
            if (listener != null)
                listener.onStreamLoaded((ArrayList<Stream>) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_network_error), 409));
            return;
        }
        final int maxTryCount = 0;
        loadedCount = 0;
        // Pre-sized with nulls so each callback can `set` its own index whatever order the
        // responses arrive in. An entry with an empty id leaves null at its index: with three
        // configs and an empty id at index 1, the list is [s0, null, s2].
        final ArrayList<Stream> arrStreams = new ArrayList<>(Collections.nCopies(len, null));
        for (int i = 0; i < len; i++) {
            loadData(mediaStatus, arrMediaConfig[i].getSlikeID(), arrStreams, i, len, maxTryCount, listener);
        }
    }

    /**
     * Loads one batch entry, calling itself to retry. Attempts run with `maxTryCount` 0, 1 and 2,
     * so an id is tried three times before a 405 list failure. A failure does not advance
     * `loadedCount`, so the completed list is then never reported.
     */
    private void loadData(@Nullable IMediaStatus mediaStatus, String id, ArrayList<Stream> arrStreams, int i, int len, int maxTryCount, IStreamListener listener) {
        if (TextUtils.isEmpty(id)) {
            if (++loadedCount == len && listener != null) {
                listener.onStreamLoaded(arrStreams, null);
            }
        } else
            getStream(id, mediaStatus, new IStreamListener() {
                @Override
                public void onStreamLoaded(Stream stream, SAException nuplayerException) {
                    if (nuplayerException == null && stream != null) {
                        arrStreams.set(i, stream);
                        loadedCount++;
                        if (loadedCount == len) {
                            if (listener != null)
                                listener.onStreamLoaded(arrStreams, null);
                        }
                    } else {
                        // retry up to two more times before reporting the failure
                        if (maxTryCount < 2)
                            loadData(mediaStatus, id, arrStreams, i, len, maxTryCount + 1, listener);
                        else if (listener != null)
                            listener.onStreamLoaded((ArrayList<Stream>) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_media_meta_error), 405));
                    }
                }
            });
    }

    /**
     * Preloads the streams for several configs into the cache and reports only completion, as a
     * null list with a null exception, even if some loads failed. An empty array gives 405, an
     * all-local array completes at once and offline gives 409.
     */
    public void checkMediaLoaded(@NonNull MediaConfig[] arrMediaConfig, @Nullable IMediaStatus mediaStatus, @Nullable IStreamListener listener) {

        final int len;
        if ((len = arrMediaConfig.length) <= 0) {
            if (listener != null)
                listener.onStreamLoaded((ArrayList<Stream>) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_media_meta_error), 405));
            return;
        }
        // When every entry is local, nothing is loaded at all.
        boolean allLocal = true;
        // `&=` stays true only if every config is local; one remote entry clears it.
        for (MediaConfig config : arrMediaConfig) allLocal &= config.isLocalContent();
        if (allLocal) {
            if (listener != null)
                listener.onStreamLoaded((ArrayList<Stream>) null, (SAException) null);
            return;
        }
        if (!CoreUtilsBase.isNetworkAvailable(null)) {
            if (listener != null)
                listener.onStreamLoaded((ArrayList<Stream>) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_network_error), 409));
            return;
        }

        final int maxTryCount = 0;
        // Local entries are counted here in the loop, while remote entries are counted in
        // `checkOrLoad` callbacks that may run earlier or later. The `>=` checks there still fire
        // once the total reaches the length.
        ncx = 0;
        for (int i = 0; i < len; i++) {
            if (arrMediaConfig[i].isLocalContent()) {
                ncx++;
            } else
                checkOrLoad(mediaStatus, arrMediaConfig[i].getSlikeID(), i, len, maxTryCount, listener);
        }
    }


    /**
     * Needs a listener; without one it returns before loading anything. Each outcome adds exactly
     * one to `ncx`: an empty id, an id already loading, a successful load, or a third failed
     * attempt. With length 3 and one local entry, completion fires when both remote ids have been
     * counted.
     */
    private void checkOrLoad(IMediaStatus mediaStatus, String id, int i, int len, int maxTryCount, IStreamListener listener) {
        if (listener == null)
            return;
        if (TextUtils.isEmpty(id)) {
            if (++ncx >= len) {
                listener.onStreamLoaded((ArrayList<Stream>) null, (SAException) null);
            }
        } else {
            // An id already loading is not requested again and counts as done without waiting for
            // its result.
            if (isMediaLoading(id)) {
                if (++ncx >= len) {
                    listener.onStreamLoaded((ArrayList<Stream>) null, (SAException) null);
                }
            } else {

                loadStreamData(mediaStatus, id, new IStreamListener() {
                    @Override
                    public void onStreamLoaded(Stream stream, SAException nuplayerException) {
                        if (nuplayerException == null && stream != null) {
                            if (++ncx >= len) {
                                listener.onStreamLoaded((ArrayList<Stream>) null, (SAException) null);
                            }

                        } else {
                            if (maxTryCount < 2)
                                checkOrLoad(mediaStatus, id, i, len, maxTryCount + 1, listener);
                            else {
                                if (++ncx >= len) {
                                    listener.onStreamLoaded((ArrayList<Stream>) null, (SAException) null);
                                }

                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * The returned stream is cached only when `cacheStream` accepts it, which needs at least one
     * stream unit and a non-empty id.
     */
    public Stream createStream(@NonNull MediaConfig mediaConfig) {
        Stream stream = Stream.createStream(mediaConfig);
        cacheStream(stream);
        return stream;
    }

    /**
     * Needs a non-empty `streams` map and a non-empty id. Clearing the in-flight mark before
     * storing means `isMediaLoading` turns false once the stream is in the cache.
     */
    public void cacheStream(Stream stream) {
        if (stream == null) return;

        if (stream.streams.isEmpty()) {
            return;
        }

        final String mediaId = stream.getId();
        if (TextUtils.isEmpty(mediaId)) return;
        resetMediaStatus(mediaId);

        tempcache.put(mediaId, stream);
    }

    /**
     * With no API key, from the argument or from preferences, it reports 401 and starts nothing.
     * Otherwise it starts analytics with the user's prime flag and then the config load.
     */
    private void init(boolean enableLogs, @Nullable IConfigListener listener) {
        showLogs = enableLogs;

        if (TextUtils.isEmpty(getAPIkey())) {
            if (listener != null)
                listener.onConfigLoaded(null, new SAException(CoreUtilsBase.getStrResByID(R.string.slk_api_key_missing), 401));
            return;
        }
        SA.getInstance().init(CoreUtilsBase.getLastContextUsingReflection(), getUserConfig().isPrime());
        loadconfig(CoreUtilsBase.getLastContextUsingReflection(), listener);
    }

    /**
     * The load runs on `SlikeExecutorService`. It passes the start time as a string to
     * `KMMCommunication.setUpKeys`, sends status 300 with device details, then calls
     * `loadConfFile` with -1 so the start time is kept. The listener receives `config` right after
     * `loadConfFile` returns, whether or not it read a saved config.
     */
    private void loadconfig(Context context, IConfigListener configListener) {
        lConfLoadStart = System.currentTimeMillis();

        SlikeExecutorService.INSTANCE.execute(() -> {
            String baseUrl = CoreUtilsBase.getJourneyBaseURL();
            KMMCommunication.setUpKeys(baseUrl, String.valueOf(lConfLoadStart), getAPIkey(), ConfigResolver.get().canSendData());
            KMMCommunication.sendMediaStatus(300, DeviceDetails.getDeviceDetails());

            loadConfFile(context, -1);

            // Guards against `config` being null before the key is set on it and it is handed to
            // the listener.
            if (config == null)
                config = new Config();
            config.apikey = getAPIkey();
            if (configListener != null)
                configListener.onConfigLoaded(config, null);
        });
    }

    public ShortsConfig getShortsConfig() {
        if (shortsConfig == null) shortsConfig = new ShortsConfig();
        return shortsConfig;
    }

    public static ConfigLoader get() {
        return ConfigLoaderHelper.getInstance();
    }

    public String getUar() {
        return uar;
    }

    /**
     * Returns null when the lowercase media id has no entry in `mediaMap`.
     */
    public String getMappedConfigMedia(String key) {
        String mediaid = config.mediaMap.get(key);
        return mediaid;
    }

    /**
     * Passes 1000*60*60*48 = 172,800,000 ms (48 hours) to `readFromFile` for the "<apikey>.ser"
     * file. If a `Config` comes back, it replaces `config`, merges in the previous in-memory
     * config and records the load time. For example, a start of 1000 and a finish of 1350 give
     * 350, sent as "pfc". Otherwise a `CLWorker` is started with the API key.
     */
    public void loadConfFile(Context context, long time) {
        if (time != -1)
            lConfLoadStart = time;
        Config c = config;
        Serializable obj = CoreUtilsBase.readFromFile(context, getAPIkey() + ".ser", 1000 * 60 * 60 * 48);
        if (c != null && obj != null && obj instanceof Config) {
            config = (Config) obj;
            if (TextUtils.isEmpty(config.apikey))
                config.apikey = getAPIkey();
            // `c` is the config held before this call; it is merged into the copy just read from
            // disk.
            config.mergeConfig(c);
            config.lConfLoadTime = System.currentTimeMillis() - lConfLoadStart;
            HashMap<String, String> loadTimeData = new HashMap<>();
            loadTimeData.put("pfc", String.valueOf(config.lConfLoadTime));
            KMMCommunication.sendMediaStatus(400);
            KMMCommunication.setHashmapData(loadTimeData);
            isSDKInitialised = true;
        } else
            new CLWorker().startWork(getAPIkey());
    }

    /**
     * Null is ignored, so `config` keeps its current value.
     */
    public void setConfig(Config c) {
        if (c != null) config = c;
    }

    /**
     * Works out the media-info URL, marks the id as in flight and requests it. Offline calls with
     * a listener fail with 409. An id found in `mediaMap` uses the mapped URL, with "https:" added
     * to a protocol-relative value. A shorts player gets an empty URL, so no request is made.
     * Other ids are formatted into the base URL together with an ss query.
     */
    public void loadStream(@Nullable Stream stream, IMediaStatus mediaStatus, @NonNull String str, @Nullable IStreamListener listener) {
        if (showLogs) {
            TimeLogger.get().addSplit("loadStream start.");
        }
        String streamUrl = "";
        if (!CoreUtilsBase.isNetworkAvailable() && listener != null) {
            listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_network_error), 409));
            return;
        }
        final String finalStrURL;
        String strID = str.toLowerCase(Locale.ROOT);
        if (ConfigLoader.get().getConfig().mediaMap.containsKey(strID)) {
            String mappedMediaId = ConfigLoader.get().getConfig().mediaMap.get(strID);
            if (TextUtils.isEmpty(mappedMediaId)) {
                if (listener != null)
                    listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_something_went_wrong), 400));
                return;
            } else {
                if (!mappedMediaId.startsWith("http"))
                    mappedMediaId = "https:".concat(mappedMediaId);
                streamUrl = mappedMediaId;
            }
        } else {
            if (get().getPlayerConfig().isShortsPlayer) {
                streamUrl = "";
            } else {
                // The default URL uses characters 2 to 6 of the id, so ids shorter than 6
                // characters are rejected with 409.
                if (str.length() < 6) {
                    if (listener != null)
                        listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_invalid_media_id), 409));
                    return;
                }

                streamUrl = getMappedConfigMedia(strID);

                String params = CoreUtilsBase.getSSID(str, false) + "&" + DeviceDetails.getDeviceDetails() + "&ptprn=" + get().getConfig().product + "&pn=3";
                if (TextUtils.isEmpty(streamUrl)) {
                    // For the id "ab12cd34", the path segments are "12" and "cd", followed by the
                    // id twice.
                    streamUrl = String.format(CoreUtilsBase.getMediaStreamBaseUrl(), CoreUtilsBase.getAppBaseURL(), strID.substring(2, 4), strID.substring(4, 6), strID, strID) + "?ss=" + params;
                }
            }
        }
        finalStrURL = streamUrl;
        Log.d(TAG, "The stream URL will be " + streamUrl);
        // Marks the request as in flight before it is queued, so `checkOrLoad` sees it as already
        // loading.
        if (!mapStatus.containsKey(str)) {
            mapStatus.put(str, 1);
        }

        // Reused as the start time of this stream request and passed to `parseStream`.
        lConfLoadStart = System.currentTimeMillis();
        if (showLogs) {
            TimeLogger.get().addSplit("loadStream towards network.");
        }

        if (finalStrURL != null && !TextUtils.isEmpty(finalStrURL)) {
            RequestBuilder request = new RequestBuilder(finalStrURL, HttpMethod.GET);
            RequestExecutor.get().queue(request.build(), 1);

            request.completion(new OnRequestCompletion() {
                @Override
                public void onSuccess(ResponseElement response) {

                    if (response != null && response.getResult() != null) {
                        // Parsing, caching and listener callbacks run on the main looper, not on
                        // the network callback thread.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (showLogs) {
                                TimeLogger.get().addSplitAndDump("loadStream from network.");
                            }
                            try {
                                String r = response.getResult();
                                JSONObject data = new JSONObject(r);
                                Log.d(TAG, "onResponse: " + r);
                                // An "error" of "404" switches `CoreUtilsBase` to the secondary
                                // source and retries once with the same listener. If the secondary
                                // source is already in use, the load fails with 209. Nothing here
                                // sets the flag back to false.
                                if (data.optString("error").equals("404")) {
                                    // switch to the secondary source once before giving up
                                    if (!CoreUtilsBase.isUseSecondary()) {
                                        CoreUtilsBase.setUseSecondary(true);
                                        if (stream != null)
                                            loadStream(stream, mediaStatus, stream.id, listener);
                                        return;
                                    }
                                    resetMediaStatus(str);
                                    if (listener != null)
                                        listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_stream_not_parsable) + CoreUtilsBase.getErrorMsg("404", ""), 209));
                                    return;
                                }
                                // A simulive item whose `slike_id` is longer than 6 characters and
                                // which is not a playlist is resolved again. Its outer metadata is
                                // kept in a `SlikeSimuliveConfig`, the inner `slike_id` is loaded
                                // with the same stream and listener, and ads are skipped. This
                                // response is not parsed further.
                                if (data.optInt("simulive", 0) == 1 && data.has("slike_id") && data.optString("slike_id").length() > 6 && !data.optBoolean("simulivePlaylist", false)) {
                                    parseSimuliveConfig(data, stream);
                                    stream.setSimulive(true);
                                    stream.setPlayingSlikeId(stream.getSimuliveConfig().getSlikeId());
                                    stream.setSimuliveId(stream.getSimuliveConfig().getId());
                                    loadStream(stream, mediaStatus, stream.getSimuliveConfig().getSlikeId(), listener);
                                    ConfigLoader.get().getPolicyEnforceConfig().skipAds(true);
                                    return;
                                } else if (data.optInt("simulive", 0) == 1 && data.has("slike_id") && data.optString("slike_id").length() > 6 && data.optBoolean("simulivePlaylist", false)) {
                                    parseSimuliveConfig(data, stream);
                                    stream.setSimulivePlaylist(true);
                                    stream.setPlayingSlikeId(stream.getSimuliveConfig().getSlikeId());
                                    stream.setSimuliveId(stream.getSimuliveConfig().getId());
                                    ConfigLoader.get().getPolicyEnforceConfig().skipAds(true);
                                }
                                // The null listener discards `parseStream`'s callback; the stream
                                // object is filled in place.
                                processStreamData(stream, mediaStatus, data, null);
                                // Puts back the simulive entry's `_id` after the inner item is
                                // parsed, so the stream is cached and reported under the outer id.
                                if (stream.isSimulive()) {
                                    stream.id = stream.getSimuliveConfig().getId();
                                }

                                try {
                                    // When "daid" is set, a stream unit is added under key 17 from
                                    // the URL of the first key in the map's iteration order. If
                                    // there are no units, it is built from an empty URL and the
                                    // key -10.
                                    String did = data.optString("daid", "");
                                    if (!TextUtils.isEmpty(did)) {
                                        stream.setDaiId(data.optString("daid", ""));
                                        HashMap<Integer, StreamUnit> streams = stream.getStreams();
                                        String hlsURL = "";
                                        int ep = -10;
                                        if (streams != null && streams.size() > 0) {
                                            ep = streams.keySet().iterator().next();
                                            hlsURL = streams.get(ep).getURL();
                                        }
                                        stream.getStreams().put(17, StreamUnit.getStreamObjectDai(hlsURL, ep));
                                    }
                                } catch (Exception e) {
                                    String msg = e.getMessage();
                                    resetMediaStatus(str);
                                    if (listener != null)
                                        listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_stream_not_parsable) + CoreUtilsBase.getErrorMsg("", msg), 209));
                                    return;
                                }

                                cacheStream(stream);
                                if (listener != null) listener.onStreamLoaded(stream, null);
                            } catch (Exception e) {
                                String msg = e.getMessage();
                                resetMediaStatus(str);
                                if (listener != null)
                                    listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_stream_not_parsable) + CoreUtilsBase.getErrorMsg("", msg), 209));
                            }
                        });
                    }
                }

                @Override
                public void onError(@NonNull RequestError error) {
                    Log.d("sendDirResGet=", "error");
                    if (showLogs) {
                        TimeLogger.get().addSplitAndDump("loadStream error network.");
                    }

                    resetMediaStatus(str);
                    if (!CoreUtilsBase.isUseSecondary()) {
                        CoreUtilsBase.setUseSecondary(true);
                        if (stream != null) loadStream(stream, mediaStatus, stream.id, listener);
                    } else {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (listener != null) {
                                listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_media_meta_error) + CoreUtilsBase.getErrorMsg(error.getMessage(), ""), 405, String.format(Locale.getDefault(), "Url, [%s]", finalStrURL)));
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Forwards `parseStream`'s result to `listener` only when one is given; `loadStream` passes
     * null.
     */
    private void processStreamData(Stream stream, IMediaStatus mediaStatus, JSONObject data, IStreamListener listener) {
        Stream.parseStream(stream, mediaStatus, data, lConfLoadStart, new IStreamListener() {
            @Override
            public void onStreamLoaded(Stream streams, SAException nuplayerException) {
                if (listener != null) listener.onStreamLoaded(streams, nuplayerException);
            }
        });
    }

    /**
     * Copies the response's top-level fields into a new `SlikeSimuliveConfig` attached to the
     * stream. With `org.json`, missing keys become "" from `optString` and 0 from `optInt` and
     * `optLong`.
     */
    private void parseSimuliveConfig(JSONObject config, Stream stream) {
        if (config != null) {
            SlikeSimuliveConfig simuliveConfig = new SlikeSimuliveConfig();
            simuliveConfig.setId(config.optString("_id"));
            simuliveConfig.setKid(config.optString("_kid"));
            simuliveConfig.setName(config.optString("name"));
            simuliveConfig.setAt(config.optString("at"));
            simuliveConfig.setImage(config.optString("image"));
            simuliveConfig.setThumb(config.optString("thumb"));
            simuliveConfig.setPoster(config.optString("poster"));
            simuliveConfig.setCustomThumb(config.optString("custom_thumb"));
            simuliveConfig.setCustomPlayer(config.optString("custom_player"));
            simuliveConfig.setCustomPoster(config.optString("custom_poster"));
            simuliveConfig.setIsPrime(config.optInt("isPrime"));
            simuliveConfig.setStartTime(config.optLong("startTime"));
            simuliveConfig.setDescription(config.optString("description"));
            simuliveConfig.setEndTime(config.optLong("endTime"));
            simuliveConfig.setDuration(config.optLong("duration"));
            simuliveConfig.setVendor(config.optString("vendor"));
            simuliveConfig.setVendorName(config.optString("vendor_name"));
            simuliveConfig.setAg(config.optString("AG"));
            simuliveConfig.setIsLive(config.optInt("isLive"));
            simuliveConfig.setAudioOnly(config.optInt("audioOnly"));
            simuliveConfig.setSimulive(config.optInt("simulive"));
            simuliveConfig.setSlikeId(config.optString("slike_id"));
            simuliveConfig.setServerTime(config.optString("serverTime"));
            simuliveConfig.setCustomSocialImage(config.optString("custom_social_image"));
            simuliveConfig.setTags(config.optString("tags"));
            stream.setSimuliveConfig(simuliveConfig);
            stream.setSimuliveDataParsed(true);
        }
    }


    /**
     * Returns a cached stream only if it has at least one stream unit. Otherwise it creates an
     * empty `Stream` carrying the id and loads it. A missing API key gives 401 and an unexpected
     * exception gives 400, and both clear the in-flight mark.
     */
    public void loadStreamData(IMediaStatus mediaStatus, @NonNull String id, @Nullable IStreamListener listener) {
        if (showLogs) {
            TimeLogger.get().addSplit("loadStreamData start.");
        }
        Stream cachedStream = getStream(id);
        if (cachedStream != null && !cachedStream.streams.isEmpty()) {
            if (listener != null) listener.onStreamLoaded(cachedStream, null);
            return;
        }

        try {
            final Stream tempObject = new Stream();
            tempObject.ts = "";
            tempObject.id = id;
            if (TextUtils.isEmpty(getAPIkey())) {
                resetMediaStatus(id);
                if (listener != null)
                    listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_api_key_missing), 401));
                return;
            }
            loadStream(tempObject, mediaStatus, id, listener);
        } catch (Exception e) {
            resetMediaStatus(id);
            if (listener != null)
                listener.onStreamLoaded((Stream) null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_something_went_wrong), 400));
        }
    }

    private void resetMediaStatus(String id) {
        mapStatus.remove(id);
    }

    /**
     * A non-empty key takes effect in memory at once and is saved to preferences in the
     * background. If the key is still empty after that, preferences are read in the background, so
     * a `getAPIkey` call made right away may load it itself.
     */
    public void setApiKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            apikey = key;

            SlikeExecutorService.INSTANCE.execute(() -> {
                Context c = CoreUtilsBase.getLastContextUsingReflection();
                SharedPrefsUtils.setStringPreference(c, APIKEYNAME, key);
            });
        }
        if (TextUtils.isEmpty(apikey)) {
            SlikeExecutorService.INSTANCE.execute(() -> {
                final Context c = CoreUtilsBase.getLastContextUsingReflection();
                String apikey1 = SharedPrefsUtils.getStringPreference(c, APIKEYNAME);
                if (!TextUtils.isEmpty(apikey1)) apikey = apikey1;
            });
        }
    }

    /**
     * Reads preferences synchronously on the calling thread whenever the in-memory key is empty,
     * and caches what it finds.
     */
    public String getAPIkey() {
        if (TextUtils.isEmpty(apikey)) {
            apikey = SharedPrefsUtils.getStringPreference(CoreUtilsBase.getLastContextUsingReflection(), APIKEYNAME);
        }
        return apikey;
    }

    /**
     * The value is set by `loadConfFile` when a saved config is read; `getConfig` makes sure the
     * object exists.
     */
    public long getConfigLoadTime() {
        return getConfig().lConfLoadTime;
    }

    public boolean isCastConnected() {
        return isCastConnected;
    }

    public void setIsCastConnected(boolean castConnected) {
        isCastConnected = castConnected;
    }

    public PolicyEnforceConfig getPolicyEnforceConfig() {
        return policyEnforceConfig;
    }

    public UserConfig getUserConfig() {
        if (userConfig == null) userConfig = new UserConfig();
        return userConfig;
    }

    public PageConfig getPageConfig() {
        if (pageConfig == null) pageConfig = new PageConfig();
        return pageConfig;
    }

    public PlayerConfig getPlayerConfig() {
        if (playerConfig == null) playerConfig = new PlayerConfig();
        return playerConfig;
    }

    /**
     * Recreates an empty `Config` if the field is null, so callers always get an object.
     */
    public Config getConfig() {
        if (config == null)
            config = new Config();
        return config;
    }

    public void setMediaConfReqTime(long mediaConfReqTime) {
        this.mediaConfReqTime = mediaConfReqTime;
    }

    public long getMediaConfReqTime() {
        return mediaConfReqTime;
    }

    public void setVideostartupTime(long videostartupTime) {
        this.videostartupTime = videostartupTime;
    }

    public long getVideostartupTime() {
        return videostartupTime;
    }

    public void setShortsConfig(ShortsConfig shortsConfig) {
        this.shortsConfig = shortsConfig;
    }

    public void setStartupTime(long startupTime) {
        this.startupTime = startupTime;
    }

    public long getStartupTime() {
        return startupTime;
    }

    public void setUar(String uar) {
        this.uar = uar;
    }
}
