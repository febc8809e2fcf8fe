package in.slike.player.analytics.lite;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;

import in.slike.player.analytics.lite.utils.CoreUtilsBase;
import in.slike.player.analytics.lite.utils.Pair;
import in.slike.player.analytics.lite.utils.SAException;
import in.slike.player.analytics.lite.utils.StreamCache;
import in.slike.player.analytics.lite.utils.VolleyURLLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that holds the settings config, a memory cache of parsed streams keyed by
 * media id, and the set of media ids whose metadata request is still open.
 */
public final class SAConfigLoader {
    private final String TAG = SAConfigLoader.class.getName();
    public static boolean showLogs;
    private SAConfig config = null;
    private static volatile SAConfigLoader instance;
    private StreamCache<String, SAStream> cache = null;
    private long lConfLoadTime, lConfLoadStart;
    /**
     * Placeholders are base URL, channel and api key, e.g. base +
     * "feed/playerconfig/beta/r001/KEY.json".
     */
    private final String STREAM_BASE_S = "%sfeed/playerconfig/%s/r001/%s.json";
    /**
     * Placeholders are base URL, characters 2–3 of the lower-cased id, characters 4–5, then the id
     * twice.
     */
    private final String STREAM_BASE_S1 = "%sfeed/stream/%s/%s/%s/%s.json";
    /**
     * Only key presence is read; the value is always 1.
     */
    private HashMap<String, Integer> mapStatus = new HashMap<>();

    private SAConfigLoader() {
        // Makes a second construction, e.g. by reflection, fail once the singleton exists.
        if (SAConfigLoader.instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
        this.cache = new StreamCache(new LinkedHashMap<String, SAStream>(), 30);
    }

    /**
     * Initialises the SAConfigLoader: uses a previously saved config if present
     * and loads the settings config for the given key.
     *
     * @param context    used to initialise the SAConfigLoader class
     * @param key        key to initialise the SAConfigLoader and get configurations
     * @param isPrime    passed on to SA initialisation
     * @param showLogs   used to show log in console
     * @param initlisten callback with the loaded config or an error
     */
    public void init(@NonNull Context context, @NonNull String key, boolean isPrime, boolean showLogs, IConfigListener initlisten) {
        // Set before validation, so even a rejected call changes the logging flag.
        SAConfigLoader.showLogs = showLogs;
        // Both rejections call back on the caller's thread and return before SA is initialised:
        // empty key gives 401, null context gives 406.
        if (TextUtils.isEmpty(key)) {
            if (initlisten != null) {
                SAException ex = new SAException("Api key must not be empty", 401);
                initlisten.onConfigLoaded(null, ex);
            }
            return;
        } else if (context == null) {
            if (initlisten != null) {
                SAException ex = new SAException("Context must not be empty", 406);
                initlisten.onConfigLoaded(null, ex);
            }
            return;
        }

        SA.getInstance().init(context, isPrime);
        lConfLoadStart = System.currentTimeMillis();
        // File read and all later callbacks run off the caller's thread.
        new Thread(() -> {
            Serializable s = readFromFile(context);
            // A saved config is delivered at once, and the listener is then withheld from the
            // network load. The caller therefore gets exactly one callback on either path.
            if (s != null) {
                config = (SAConfig) s;
                if (initlisten != null) {
                    initlisten.onConfigLoaded(config, null);
                }
                lConfLoadTime = System.currentTimeMillis() - lConfLoadStart;
            }
            // A saved config is kept so it stays available when the network load fails. A parsed
            // network response fills a fresh object, not the one already handed to the listener.
            if (s == null) {
                config = new SAConfig();
            }
            config.apikey = key;
            loadSettingConfig(context, s != null ? null : initlisten);
        }).start();
    }

    /**
     * singleton creation of SAConfigLoader class
     *
     * @return provide the instance of the SAConfigLoader object
     */
    public static SAConfigLoader getInstance() {
        if (instance == null) {
            // The lock is SA.class, shared with whatever else synchronises on it.
            synchronized (SA.class) {
                if (instance == null) {
                    instance = new SAConfigLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when the file is absent or when any read or cast fails; errors are swallowed.
     */
    private Serializable readFromFile(@NonNull Context context) {
        Serializable result = null;
        try {
            File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + "config.ser");

            if (file.exists()) {
                try (FileInputStream fileInputStream = new FileInputStream(file.getAbsolutePath());
                     ObjectInputStream oStream = new ObjectInputStream(fileInputStream)) {

                    SAConfig loaded = (SAConfig) oStream.readObject();
                    result = loaded;
                }
            }
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Replaces config.ser whole; any I/O failure is ignored and leaves no file or a partial one.
     */
    private void writeObjectToFile(@NonNull Context context, @NonNull Serializable object) {
        try {
            File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + "config.ser");
            if (file.exists()) {
                file.delete();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            try (FileOutputStream fileOutputStream = new FileOutputStream(file.getAbsolutePath());
                 ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream)) {
                objectOutputStream.writeObject(object);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads a flat array of alternating key and value. ["a","x","b","y"] gives (a,x),(b,y). Pairs
     * with an empty key are skipped, and an odd trailing key gets "" as its value.
     */
    private void jsonArrayToStringArray(@NonNull ArrayList<Pair<String, String>> out, JSONArray jsonArray) {
        if (jsonArray == null)
            return;

        int len = jsonArray.length();
        for (int i = 0; i < len; i += 2) {
            if (!jsonArray.optString(i, "").equals(""))
                out.add(Pair.create(jsonArray.optString(i, ""), jsonArray.optString(i + 1, "")));
        }
    }

    /**
     * loads the settings config for the api key
     * for more information please look at SAConfig class
     *
     * @param context used to load the data
     * @param initlis if not null, notified with the loaded config or an error
     */

    private void loadSettingConfig(@NonNull Context context, IConfigListener initlis) {
        String url = String.format(STREAM_BASE_S, CoreUtilsBase.getAppBaseURL(), "beta", config.apikey);
        Response.Listener<String> listener = response -> processSettingConfig(response, context, initlis);
        // Every network failure, whatever its cause, is reported as 404.
        Response.ErrorListener errlis = error -> {
            if (initlis != null) {
                SAException ex = new SAException("Config not loaded.", 404);
                initlis.onConfigLoaded(null, ex);
            }
        };
        // Listener and error callback are delivered by the Volley queue.
        Request<String> loginReq = VolleyURLLoader.getInstance(context.getApplicationContext())
                .getStringRequest(Request.Method.GET, url, listener, errlis);
        VolleyURLLoader.getInstance(context.getApplicationContext()).addToRequestQueue(loginReq);
        loginReq.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
    }

    /**
     * A null or empty body and malformed JSON both report 206. The load time is recorded only when
     * the body is non-empty.
     */
    private void processSettingConfig(String value, @NonNull Context context, IConfigListener initlis) {
        if (value != null && !value.isEmpty()) {
            try {
                JSONObject cnf = new JSONObject(value);
                String apikey = config.apikey;
                config = new SAConfig();
                config.apikey = apikey;

                JSONObject j = cnf.optJSONObject("settings");
                if (j != null) {
                    // Because config is fresh after each init, this runs on every load. The
                    // resolved URL is also pushed into CoreUtilsBase for later requests.
                    if (TextUtils.isEmpty(config.analyticsUrl)) {
                        config.analyticsUrl = j.optString("analyticsUrl", CoreUtilsBase.getAnalyticsBaseURL());
                        CoreUtilsBase.setAnalyticsBaseURL(config.analyticsUrl);
                    }

                    // Fields guarded by has() keep their previous value when the key is absent.
                    // The optX default only applies when the key exists with the wrong type.
                    if (j.has("channel")) {
                        config.channel = j.optString("channel", "");
                    }
                    if (j.has("product")) {
                        config.product = j.optString("product", "");
                    }
                    if (j.has("platform")) {
                        config.platform = j.optString("platform", "");
                    }
                    if (j.has("business")) {
                        config.business = j.optString("business", "");
                    }
                    if (j.has("domainList")) {
                        config.domainList = j.optString("domainList", "");
                    }
                    if (j.has("retry")) {
                        // 30 * 1000 = 30000, the fallback when "retry" is present but not numeric.
                        config.retry = j.optInt("retry", 30 * 1000);
                    }
                    if (j.has("business")) {
                        config.business = j.optString("business", "");
                    }
                    if (j.has("business")) {
                        config.business = j.optString("business", "");
                    }
                    if (j.has("interval")) {
                        config.interval = j.optInt("interval", 10000);
                    }
                    if (j.has("gifInterval")) {
                        config.gifInterval = j.optInt("gifInterval", CoreUtilsBase.gifInterval);
                    }
                    // Fallback fill when channel is still empty after the guarded read.
                    if (TextUtils.isEmpty(config.channel)) {
                        config.channel = j.optString("channel", "");
                    }
                    if (TextUtils.isEmpty(config.business)) {
                        config.business = j.optString("business", "");
                    }
                    // Keeps the current adPlayed when the key is missing.
                    config.adPlayed = j.optInt("adPlayed", config.adPlayed);
                    if (TextUtils.isEmpty(config.gaId)) {
                        config.gaId = j.optString("gaId", "");
                    }
                    if (TextUtils.isEmpty(config.moatId)) {
                        config.moatId = j.optString("moatId", "");
                    }
                    if (TextUtils.isEmpty(config.comscoreId)) {
                        config.comscoreId = j.optString("comscoreId", "");
                    }

                    if (TextUtils.isEmpty(config.meta)) {
                        config.meta = j.optString("meta", "");
                    }

                    // Unlike the fields above, these lower-case keys are reset to 6000 and 100
                    // whenever they are missing.
                    config.adTimeout = j.optInt("adtimeout", 6000);
                    config.maxAdRequests = j.optInt("maxadreq", 100);
                }

                JSONObject mjObj = cnf.optJSONObject("media");
                if (mjObj != null) {
                    Iterator<String> it = mjObj.keys();
                    while (it.hasNext()) {
                        String k = it.next();
                        // A non-object value here throws a ClassCastException, which the
                        // JSONException handler does not catch.
                        JSONObject cfg = (JSONObject) mjObj.get(k);
                        String tmp = cfg.optString("url", "");
                        if (!tmp.isEmpty() && !tmp.startsWith("http")) {
                            tmp = "https:" + tmp;
                        }
                        if (!tmp.isEmpty()) {
                            config.mediaMap.put(k, tmp);
                        }
                    }
                }

                // One SAAds per key, built from its "pre", "post" and "mid" flat pair arrays. An
                // existing entry with the same key is replaced.
                JSONObject ajObj = cnf.optJSONObject("ads");
                if (ajObj != null) {
                    Iterator<String> it = ajObj.keys();
                    while (it.hasNext()) {
                        String k = it.next();
                        JSONObject cfg = (JSONObject) ajObj.get(k);

                        SAAds ads = new SAAds();
                        ads.name = k;
                        {
                            if (cfg.has("pre")) {
                                jsonArrayToStringArray(ads.arrPrerolls, cfg.getJSONArray("pre"));
                            }
                            if (cfg.has("post")) {
                                jsonArrayToStringArray(ads.arrPostrolls, cfg.getJSONArray("post"));
                            }
                            if (cfg.has("mid")) {
                                jsonArrayToStringArray(ads.arrMidrolls, cfg.getJSONArray("mid"));
                            }
                        }
                        config.adsMap.put(k, ads);
                    }
                }

                // The listener is called before the save. The write runs on its own thread so disk
                // I/O does not delay the callback.
                if (initlis != null) {
                    initlis.onConfigLoaded(config, null);
                }
                new Thread(() -> writeObjectToFile(context, config)).start();
            } catch (JSONException e) {
                if (initlis != null) {
                    SAException ex = new SAException("Config not parsable.", 206);
                    initlis.onConfigLoaded(null, ex);
                }
            }

            // lConfLoadStart is shared with loadStreamData. A stream request started meanwhile
            // moves the reference point.
            lConfLoadTime = System.currentTimeMillis() - lConfLoadStart;
        } else {
            if (initlis != null) {
                SAException ex = new SAException("Config not parsable.", 206);
                initlis.onConfigLoaded(null, ex);
            }
        }
    }

    /**
     * Used to get the loaded config
     *
     * @return config data for the key provided
     */
    public SAConfig getConfig() {
        return config;
    }

    /**
     * Used to get the load time of the config
     *
     * @return config load time with given key
     */
    public long getConfigLoadTime() {
        return lConfLoadTime;
    }

    /**
     * Clears the in-flight mark that isMediaLoading reports.
     */
    private void resetMediaStatus(String id) {
        mapStatus.remove(id);
    }

    /**
     * Null or empty names become "". Every call refreshes lastUpdated, which the 24-hour age check
     * reads.
     */
    private void fillExtraMeta(@NonNull SAStream stream, String screenName, String pageSecion, boolean isPrime) {
        stream.screenName = TextUtils.isEmpty(screenName) ? "" : screenName;
        stream.pageSection = TextUtils.isEmpty(pageSecion) ? "" : pageSecion;
        stream.isPrime = isPrime;
        stream.lastUpdated = System.currentTimeMillis();
    }


    /**
     * parses the stream metadata json into the stream object
     *
     * @param context not used
     * @param stream  object to fill, a new one is created if null
     * @param value   stream metadata json
     * @param loadis  if not null, notified when the stream is parsed
     */
    private void processStreamData(@NonNull Context context, @NonNull SAStream stream, @NonNull final JSONObject value, IStreamListener loadis) {
        // A stream created here reaches the caller only through the listener.
        if (stream == null) {
            stream = new SAStream();
        }
        stream.id = value.optString("_id", "");
        stream.name = value.optString("name", "");
        stream.image = value.optString("image", "");
        stream.thumb = value.optString("thumb", "");
        stream.vendor_name = value.optString("vendor_name", "");
        stream.meta = value.optString("meta", "");
        // Seconds to milliseconds: 12.5 becomes 12500. A missing value becomes 0.
        stream.duration = (long) (value.optDouble("duration", 0) * 1000L);
        stream.vendor = value.optString("vendor", "");
        // Missing flags default to 0.
        stream.isLive = value.optInt("isLive");
        stream.audioOnly = value.optInt("audioOnly");

        JSONArray jsonArray = value.optJSONArray("flavors");
        if (jsonArray != null) {
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                JSONObject o = jsonArray.optJSONObject(i);
                if (o != null) {
                    SAStreamUnit streamUnit = new SAStreamUnit();
                    streamUnit.flavor = o.optString("flavor", "");
                    streamUnit.type = o.optString("type", "");
                    streamUnit.url = o.optString("url", "");
                    if (!streamUnit.url.startsWith("http")) {
                        streamUnit.url = String.format(Locale.getDefault(), "https:%s", streamUnit.url);
                    }
                    streamUnit.bitrate = o.optInt("bitrate", 0);
                    streamUnit.width = o.optInt("width", 0);
                    streamUnit.height = o.optInt("height", 0);

                    // HLS and DASH units are keyed by type, others by flavor. A later unit with
                    // the same key overwrites the earlier one.
                    if (streamUnit.type.contains("hls") || streamUnit.type.contains("dash"))
                        stream.streams.put(streamUnit.type, streamUnit);
                    else
                        stream.streams.put(streamUnit.flavor, streamUnit);
                }
            }
        }

        // Measured from the shared lConfLoadStart, set by the latest loadStreamData call.
        stream.lStreamDataLoadTime = System.currentTimeMillis() - lConfLoadStart;
        if (loadis != null) {
            loadis.onStreamLoaded(stream, null);
        }
    }

    /**
     * prunes the stored media data and clears the memory cache
     *
     * @param context used to access the database
     */

    public void clearCache(Context context) {
        // The database error is ignored so the memory cache is still cleared.
        new Thread(() -> {
            try {
                SA.getInstance().getDB(context).pruneMediaData();
            } catch (Exception ignored) {
            }

            cache.clearAll();
        }).start();
    }


    public void loadStreamData(@NonNull Context context, final String name, final String pageSection, boolean isprimo, @NonNull String id, @NonNull IStreamListener loadis) {
        loadStreamData(context, name, pageSection, isprimo, id, false, loadis);
    }

    /**
     * returns the stream data from cache if already loaded,
     * otherwise requests the stream metadata and parses it
     *
     * @param context     used for cache, database and network access
     * @param name        screen name
     * @param pageSection page section
     * @param isprimo     prime flag stored on the stream
     * @param id          id of the media
     * @param fromCache   reports METADATA_CACHE instead of MEDIAREQUEST
     * @param loadis      which will update the status when the stream is loaded
     */
    public void loadStreamData(@NonNull Context context, final String name, final String pageSection, boolean isprimo, @NonNull String id, boolean fromCache, @NonNull IStreamListener loadis) {
        // Looks in memory, then in the database.
        SAStream currentStream = getCurrentStream(context, id);
        // A hit with a null listener falls through to a network request.
        if (currentStream != null && loadis != null) {
            // 86400000 ms = 24 h. An older entry is dropped from the memory cache and requested
            // again from the network.
            if (currentStream != null && System.currentTimeMillis() - currentStream.lastUpdated > 86400000L) {
                cache.remove(id);
            } else {
                fillExtraMeta(currentStream, name, pageSection, isprimo);
                loadis.onStreamLoaded(currentStream, null);
                return;
            }
        }

        // Marked in flight until an error path or storeStreamFromJson clears it.
        if (!mapStatus.containsKey(id)) {
            mapStatus.put(id, 1);
        }

        // Shared with the config timer; see the config load time.
        lConfLoadStart = System.currentTimeMillis();
        try {
            SAStream stream = new SAStream();
            stream.ss = CoreUtilsBase.getSSID(context, id);
            stream.ts = "";
            stream.id = id;
            stream.isPrime = isprimo;
            stream.pageSection = pageSection;
            stream.screenName = name;

            // If init never ran, config is null. The resulting exception ends in the 500 branch
            // below.
            if (TextUtils.isEmpty(config.apikey)) {
                SA.getInstance().sendData(context, SAPlayerState.MEDIA_ERROR, stream);
                resetMediaStatus(id);
                if (loadis != null) {
                    SAException ex = new SAException("Api key is missing.", 401);
                    loadis.onStreamLoaded(null, ex);
                }
                return;
            }

            // Ids shorter than 6 characters throw here and end in the 500 branch. "AbCdEf12" gives
            // "feed/stream/cd/ef/abcdef12/abcdef12.json".
            String str1 = id.toLowerCase(Locale.getDefault());
            String s1 = str1.substring(2, 4), s2 = str1.substring(4, 6);
            String streamUrl = String.format(STREAM_BASE_S1, CoreUtilsBase.getAppBaseURL(), s1, s2, str1, str1);

            // fromCache only changes which state is reported; the request is made either way.
            SA.getInstance().sendData(context, fromCache ? SAPlayerState.METADATA_CACHE : SAPlayerState.MEDIAREQUEST, stream);
            StreamDataResponseListener listener = new StreamDataResponseListener(this, context, stream, name, pageSection, isprimo, id, loadis);
            Response.ErrorListener errlis = error -> {
                SA.getInstance().sendData(context, SAPlayerState.MEDIA_ERROR, stream);
                resetMediaStatus(id);
                if (loadis != null) {
                    SAException ex = new SAException("Unable to get stream data.", 404);
                    loadis.onStreamLoaded(null, ex);
                }
            };
            Request<String> loginReq = VolleyURLLoader.getInstance(context.getApplicationContext())
                    .getStringRequest(Request.Method.GET, streamUrl, listener, errlis);
            // 20000 ms timeout, one retry, backoff multiplier 1.0, so the retry also waits 20 s.
            loginReq.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));

            VolleyURLLoader.getInstance(context.getApplicationContext()).addToRequestQueue(loginReq);
        } catch (Exception ex) {
            resetMediaStatus(id);
            if (loadis != null) {
                SAException exc = new SAException("Something went wrong.", 500);
                loadis.onStreamLoaded(null, exc);
            }
        }
    }


    /**
     * Parses, adds page meta, stores in the database and memory, clears the in-flight mark, then
     * calls back. Any exception reports MEDIA_ERROR and 206.
     */
    public void storeStreamFromJson(@NonNull Context context, @NonNull SAStream stream, final String name, final String pageSection, boolean isprimo, @NonNull String id, @NonNull IStreamListener loadis, String json) {
        try {
            JSONObject value = new JSONObject(json);
            // A null listener stops processStreamData from calling back before meta is filled and
            // the stream is stored.
            processStreamData(context, stream, value, null);
            fillExtraMeta(stream, name, pageSection, isprimo);
            // Stored under the JSON "_id" plus "_sa", the key getCurrentStream reads. The
            // in-flight mark uses the id argument.
            SA.getInstance().getDB(context).addMediaToDB(stream.id + "_sa", stream);
            cache.put(stream.id, stream);
            resetMediaStatus(id);
            if (loadis != null) {
                loadis.onStreamLoaded(stream, null);
            }
        } catch (Exception e) {
            SA.getInstance().sendData(context, SAPlayerState.MEDIA_ERROR, stream);
            resetMediaStatus(id);
            if (loadis != null) {
                SAException ex = new SAException("Stream not parsable.", 206);
                loadis.onStreamLoaded(null, ex);
            }
        }
    }

    /**
     * gets the corresponding stream data for the id
     *
     * @param c  context used to access the database
     * @param id id of the media
     * @return the stream data from the cache or the database, or null
     */
    public SAStream getCurrentStream(@NonNull Context c, @NonNull String id) {
        SAStream stream = cache.get(id);
        if (stream == null) {
            long start = System.currentTimeMillis();
            // The "_sa" suffix must match the key used in storeStreamFromJson.
            Serializable serial = SA.getInstance().getDB(c).readMedia(id + "_sa");
            if (serial != null && serial instanceof SAStream) {
                stream = (SAStream) serial;
                cache.put(stream.id, stream);
            }
        }
        return stream;
    }

    public boolean isMediaLoading(String id){
        return mapStatus.containsKey(id);
    }

    /**
     * get the adStaus and fill it in the object and return it
     *
     * @param adRef       object of the SAAdsStatus
     * @param adsProvider ads provider
     * @param adId        adId, also used as creative id
     * @param creativeId  used as campaign id, adId if null
     * @param state       state of the ad like if its playing or paused
     * @param pos         position of the curR video
     * @param dur         Duration
     * @param adError     if theres any error in that particular ad
     * @return the filled SAAdsStatus object
     */
    public SAAdsStatus getAdStatus(SAAdsStatus adRef, int adsProvider, String adId, String creativeId, SAPlayerState state, int pos, int dur, SAException adError) {
        // A reused adRef keeps its earlier adError when none is passed.
        if (adRef == null) {
            adRef = new SAAdsStatus();
        }

        adRef.adId = adId;
        // creativeId takes adId. The creativeId argument goes to campaignId, falling back to adId.
        adRef.creativeId = adId;
        adRef.campaignId = creativeId != null ? creativeId : adId;
        adRef.adType = 0;
        adRef.duration = dur;
        adRef.position = pos;
        adRef.currentState = state;
        adRef.adsProvider = adsProvider;
        if (adError != null) {
            adRef.adError = adError;
        }
        return adRef;
    }

    /**
     * fills the status of the media with stream data, player state, network type and volume
     *
     * @param context   used to read the stream, network type and volume
     * @param mid       id of the media
     * @param ref       object of type SAStatus to update, a new one is created if null
     * @param pos       current position of the video
     * @param state     state of the video like play or pause and other status are present in SAPlayerState
     * @param error     error to report
     * @param mediaLoad media load time
     * @param reCount   replay count
     * @return get the SAStatus object with updated values and returns it
     */
    public SAStatus getStatus(@NonNull Context context, @NonNull String mid, SAStatus ref, int pos, SAPlayerState state, SAException error, int mediaLoad, int reCount) {
        if (ref == null) {
            ref = new SAStatus();
        }

        // An empty mid returns ref unchanged, or a blank new one.
        if (TextUtils.isEmpty(mid)) {
            return ref;
        }

        SAStream stream = getCurrentStream(context, mid);
        ref.id = mid;
        // Milliseconds narrowed to int.
        ref.duration = stream != null ? (int) stream.duration : 0;
        ref.currentState = state;
        ref.mediaDataLoadTime = (int) (stream != null ? stream.lStreamDataLoadTime : 0);
        ref.mediaLoadTime = mediaLoad;
        ref.error = error;
        ref.position = pos;
        ref.networkType = CoreUtilsBase.getNetworkType(context);
        ref.replayCount = reCount;

        boolean muted = false;
        float volume = 1.0f;
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                // This is the stream's volume index in device steps, not a 0–1 fraction. 1.0
                // remains only when no AudioManager is available.
                volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // isStreamMute needs API 23. Older devices treat index 0 as muted.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    muted = audioManager.isStreamMute(AudioManager.STREAM_MUSIC);
                } else {
                    muted = volume == (0f);
                }
            }
        } catch (Exception ignored) {
        }

        ref.volume = volume;
        ref.muted = muted ? 1 : 0;
        return ref;
    }
}
