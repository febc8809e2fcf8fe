/*
 * ConfigLoadRunnableLibraryKinds: the kinds 0, 2 of ConfigLoadRunnable, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ConfigLoadRunnable; not built (build/library-kinds.txt, README).
 */
package unnamed;

import in.slike.player.v3core.configs.PlayerConfig;
import android.net.wifi.hotspot2.ConfigParser;
import com.google.android.datatransport.EventContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.impl.WorkDatabase;

import in.til.core.TilSDK;
import in.til.core.integrations.TILInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several tasks on four untyped arguments, chosen by taskType. run casts each argument
 * to the type its task needs, so a caller must pass them in that task's order and types, or run
 * throws ClassCastException.
 */
public final class ConfigLoadRunnableLibraryKinds implements Runnable
{
    /**
     * Selects the branch of run: 0 and 2 have their own cases, and every other value falls to the
     * default DMP event post.
     */
    public final int taskType;
    /**
     * The four positional arguments have no fixed meaning; it comes from taskType. For 0 they are
     * the config task, the response, the context and the callback, in that order.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    // Runs one of several unrelated tasks, chosen by taskType.
    @Override
    public final void run() {
        switch (taskType) {
            case 0:
            applyConfig((ConfigTask)firstArg, (ConfigResponse)secondArg, (Context)thirdArg, (ConfigCallback)fourthArg);
            return;
            case 2:
            rescheduleWork((List)firstArg, (androidx.work.impl.model.WorkGenerationalId)secondArg, (androidx.work.Configuration)thirdArg, (WorkDatabase)fourthArg);
            return;
            default:
            // Any taskType other than 0 or 2 lands here, so the four arguments must then be a
            // TilSDK, a TILInterface and two Strings.
            TilSDK.postDmpEvent((TilSDK)firstArg, (TILInterface)secondArg, (String)thirdArg, (String)fourthArg);
            return;
        } 
    }

    /**
     * Parses the response body into a PlayerConfig, updates the shared Endpoints, writes the
     * config in the background and passes it to the callback. A null body returns at once. An
     * empty body only creates a PlayerError with code 208 and the callback is not called. A parse
     * failure passes a PlayerError with code 208 to the callback.
     */
    private void applyConfig(ConfigTask configTask, ConfigResponse response, Context context, ConfigCallback callback) {
        String body = response.body;
        if (body == null) {
            return;
        }
        // The parser's configId is used twice: it fills an id the config lacks, and it names the
        // serialized file.
        ConfigParser parser = (ConfigParser) configTask.parser;
        // Loading starts from the cached config when there is one, so fields that the settings
        // block only sets under has() keep their cached values. Without a cache a fresh
        // PlayerConfig is filled.
        PlayerConfig cached = PlayerSdk.instance.getCachedConfig();
        PlayerConfig config = cached == null ? new PlayerConfig() : cached;
        // The id is filled only when the config has none, so a cached id takes priority over the
        // parser's.
        if (TextUtils.isEmpty(config.configId) && !TextUtils.isEmpty(parser.configId)) {
            config.configId = parser.configId;
        }
        if (body.isEmpty()) {
            new in.slike.player.v3core.utils.SAException("Config not parsable.", 208);
            return;
        }
        try {
            // A malformed body makes this constructor throw JSONException, which the first catch
            // turns into a callback error.
            JSONObject root = new JSONObject(body);
            JSONObject settings = root.optJSONObject("settings");
            int deferredMode;
            long deferredTimeMs;
            // With no settings block, parseAds receives deferredMode -1 and time 0. When settings
            // exist but lack the key, the mode is 0, so the two cases stay distinct.
            if (settings == null) {
                deferredTimeMs = 0L;
                deferredMode = -1;
            } else {
                if (!(config.analyticsUrl = settings.optString("analyticsUrl", Endpoints.analyticsUrl)).isEmpty()) {
                    if (config.analyticsUrl.startsWith("http")) {
                        String analyticsUrl = config.analyticsUrl;
                        if (analyticsUrl != null && !analyticsUrl.isEmpty()) {
                            Endpoints.analyticsUrl = analyticsUrl;
                        }
                    } else {
                        String analyticsUrl = "https:" + config.analyticsUrl;
                        if (!analyticsUrl.isEmpty()) {
                            Endpoints.analyticsUrl = analyticsUrl;
                        }
                    }
                }
                // channel, product and business change only when their keys are present; otherwise
                // the cached values remain.
                if (settings.has("channel")) {
                    config.channel = settings.optString("channel", "");
                }
                if (settings.has("product")) {
                    config.product = settings.optString("product", "");
                }
                if (settings.has("fallbackplaylist")) {
                    settings.optString("fallbackplaylist", "");
                }
                if (settings.has("platform")) {
                    settings.optString("platform", "");
                }
                if (settings.has("business")) {
                    config.business = settings.optString("business", "");
                }
                if (settings.has("retry")) {
                    settings.optInt("retry", 30000);
                }
                if (settings.has("multistat")) {
                    settings.optBoolean("multistat", false);
                }
                // adInterval is overwritten on every load and falls back to 5000 when the key is
                // absent, unlike the has()-guarded fields.
                config.adInterval = settings.optInt("adInterval", 5000);
                // apibase follows the same scheme rule as analyticsUrl. An empty or absent value
                // leaves Endpoints.apiBase as it was.
                if (settings.has("apibase")) {
                    String apiBase = settings.optString("apibase", "");
                    if (!TextUtils.isEmpty(apiBase)) {
                        if (apiBase.startsWith("http")) {
                            if (!TextUtils.isEmpty(apiBase)) {
                                Endpoints.apiBase = apiBase;
                            }
                        } else {
                            String securedApiBase = "https:".concat(apiBase);
                            if (!TextUtils.isEmpty(securedApiBase)) {
                                Endpoints.apiBase = securedApiBase;
                            }
                        }
                    }
                }
                // Set on every load. An absent packageName is tested as "", so the flag is true
                // whenever ConfigParser.matchesPackage rejects that value.
                config.packageMismatch = !ConfigParser.matchesPackage(settings.optString("packageName", ""));
                if (settings.has("interval")) {
                    config.interval = settings.optInt("interval", 10000);
                }
                if (settings.has("gifInterval")) {
                    settings.optInt("gifInterval", 5000);
                }
                // Only non-empty entries are collected; nulls and empty strings read as "" through
                // optString and are skipped.
                if (settings.has("tsu")) {
                    JSONArray tsu = settings.optJSONArray("tsu");
                    if (tsu != null && tsu.length() > 0) {
                        int length = tsu.length();
                        ArrayList<String> tsuValues = new ArrayList<>();
                        for (int i = 0; i < length; i++) {
                            String value = tsu.optString(i, "");
                            if (value.length() != 0) {
                                tsuValues.add(value);
                            }
                        }
                        if (!tsuValues.isEmpty()) {
                            String[] tsuArray = tsuValues.toArray(new String[0]);
                        }
                    }
                }
                // A gaId from settings applies only when the config has none yet, and the current
                // value serves as optString's fallback.
                if (settings.has("gaId") && TextUtils.isEmpty((String) config.gaIdHolder.value)) {
                    config.setGaId(settings.optString("gaId", (String) config.gaIdHolder.value));
                }
                // If channel or business is still empty at this point, they are re-read with a ""
                // default. They stay empty when the key is absent.
                if (TextUtils.isEmpty(config.channel)) {
                    config.channel = settings.optString("channel", "");
                }
                if (TextUtils.isEmpty(config.business)) {
                    config.business = settings.optString("business", "");
                }
                if (settings.has("feedbackBaseUrl")) {
                    settings.optString("feedbackBaseUrl", "");
                    String baseUrl = Endpoints.baseUrl;
                }
                SdkManager sdk = PlayerSdk.instance;
                // Shared playback settings are written on each load, so a config without "reco"
                // turns recommendations off.
                sdk.getPlaybackSettings().recommendationsEnabled = settings.optBoolean("reco", false);
                // adPlayed and videoPlayed keep their current values when the keys are missing,
                // because the current value is the default.
                config.adPlayed = settings.optInt("adPlayed", config.adPlayed);
                config.videoPlayed = settings.optInt("videoPlayed", config.videoPlayed);
                if (TextUtils.isEmpty(config.meta)) {
                    config.meta = settings.optString("meta", "");
                }
                // These four values are always overwritten. Missing keys reset them to 3000, 4000,
                // 300 and 3000, discarding any cached values.
                config.adTimeout = settings.optInt("adtimeout", 3000);
                config.adsRenderingTimeout = settings.optInt("ads_rendering_timeout", 4000);
                config.adsBitrate = settings.optInt("ads_bitrate", 300);
                config.analyticsTimeout = settings.optInt("analytics_timeout", 3000);
                settings.optInt("maxadreq", 100);
                settings.optString("imgBaseUrl", "https://images.cdn.example/");
                config.deferredPreroll = settings.optInt("deferredPreroll", 0);
                config.deferredMidroll = settings.optInt("deferredMidroll", 0);
                config.simuLiveSyncTimeDiff = settings.optInt("simuLiveSyncTimeDiff", 8000);
                // The deferred mode and time stay local to this method and only reach the two
                // parseAds calls below.
                deferredMode = settings.optInt("deferredMode", 0);
                deferredTimeMs = settings.optLong("deferredTimeMS", 0L);
                settings.optInt("midOverlayDisplayTime", 10000);
                settings.optInt("midOverlayInterval", 20000);
                config.isMute = settings.optBoolean("isMute", false);
                settings.optInt("lband", 20000);
                // Both settings change only when playbackMode is present. altPlaybackMode is true
                // just for mode 2: mode 2 gives true, and mode 1 gives false.
                if (settings.has("playbackMode")) {
                    sdk.getPlaybackSettings().playbackMode = settings.optInt("playbackMode");
                    if (settings.optInt("playbackMode") == 2) {
                        sdk.getPlaybackSettings().altPlaybackMode = true;
                    } else {
                        sdk.getPlaybackSettings().altPlaybackMode = false;
                    }
                }
                // hintervals has its own try, so a failure there is only printed and loading
                // continues with media and ads.
                try {
                    if (settings.has("hintervals")) {
                        JSONArray intervals = settings.optJSONArray("hintervals");
                        if (intervals != null && intervals.length() > 0) {
                            int length = intervals.length();
                            for (int i = 0; i < length; i++) {
                                intervals.optInt(0);
                                intervals.optInt(1);
                                intervals.optInt(2);
                                intervals.optInt(3);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each media value must be a JSON object. Otherwise the cast fails, the generic catch
            // handles it, and the callback gets an error.
            JSONObject media = root.optJSONObject("media");
            if (media != null) {
                Iterator<String> keys = media.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String url = ((JSONObject) media.get(key)).optString("url", "");
                    if (!url.isEmpty() && !url.startsWith("http")) {
                        url = "https:" + url;
                    }
                    if (!url.isEmpty()) {
                        config.mediaUrls.put(key, url);
                    }
                }
            }
            // parseAds runs twice on the same ads object, once with 1 and once with 5. The adData
            // the parser has accumulated is then copied onto the config.
            ConfigParser.parseAps(config, root.optJSONObject("aps"));
            parser.parseAds(config, root.optJSONObject("ads"), 1, deferredMode, deferredTimeMs);
            parser.parseAds(config, root.optJSONObject("ads"), 5, deferredMode, deferredTimeMs);
            config.adData = parser.adData;
            System.currentTimeMillis();
            System.currentTimeMillis();
            // The id fill is repeated after parsing, so the config takes the parser's id if it
            // still has none.
            if (TextUtils.isEmpty(config.configId) && !TextUtils.isEmpty(parser.configId)) {
                config.configId = parser.configId;
            }
            // The file is named from the parser's id, not the config's: id "abc" gives "abc.ser",
            // and a null id gives "null.ser" through string concatenation.
            String fileName = parser.configId + ".ser";
            String baseUrl = Endpoints.baseUrl;
            // Serialization runs on the background executor, so the callback below can receive the
            // config before the file is written.
            BackgroundExecutor.execute(new SerializeTask(context, fileName, config, 1));
            // On success the error argument is null. An exception thrown by onResult itself is
            // caught below, and the callback is then called a second time with an error.
            callback.onResult(config, null);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(null, new in.slike.player.v3core.utils.SAException("Config not parsable.", 208));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(null, new in.slike.player.v3core.utils.SAException("Config not parsable.", 208));
        }
    }

    /**
     * Reports exactly one outcome through exceptionCallback on each path: an
     * IllegalArgumentException for an unregistered backend, null after the critical section is
     * queued, or the caught exception.
     */
    private void scheduleEvent(EventWriter eventWriter, EventPackage eventPackage, ExceptionCallback exceptionCallback, EventContext eventContext) {
        String backendName = eventPackage.backendName;
        Logger logger = EventWriter.LOGGER;
        try {
            TransportBackend backend = eventWriter.backendRegistry.get(backendName);
            if (backend == null) {
                String str = "Transport backend '" + backendName + "' is not registered";
                logger.warning(str);
                exceptionCallback.onError(new IllegalArgumentException(str));
            } else {
                // A registered backend that is not a DecoratingBackend fails this cast, and the
                // catch below logs and reports the failure.
                EventContext decorated = ((DecoratingBackend) backend).decorate(eventContext);
                // The decorated context, not the caller's, is what ContextualCallback (kind 3)
                // receives inside the guard's critical section.
                eventWriter.guard.runCriticalSection(new ContextualCallback(eventWriter, eventPackage, decorated, 3));
                exceptionCallback.onError(null);
            }
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            exceptionCallback.onError(e);
        } 
        return;
    }

    /**
     * The id's work spec is first cancelled on each scheduler in the list. Schedulers.schedule
     * then hands eligible work from the database back to those same schedulers, so every list
     * element must be a Scheduler.
     */
    private void rescheduleWork(List list, androidx.work.impl.model.WorkGenerationalId workGenerationalId, androidx.work.Configuration workConfiguration, WorkDatabase workDatabase) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((androidx.work.impl.Scheduler)it.next()).cancel(workGenerationalId.getWorkSpecId());
        }
        androidx.work.impl.Schedulers.schedule(workConfiguration, workDatabase, list);
    }

    /**
     * The constructor takes taskType last, after the four arguments, while the fields declare it
     * first.
     */
    public ConfigLoadRunnableLibraryKinds(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int taskType) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    // Moved later from ConfigLoadRunnable.java (library logic that no code of the project calls), unchanged:
            case 1:
            scheduleEvent((EventWriter)firstArg, (EventPackage)secondArg, (ExceptionCallback)thirdArg, (EventContext)fourthArg);
            return;
}
