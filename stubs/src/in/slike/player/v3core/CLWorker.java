// Stand-in for the Slike SDK's config worker (the vendor's config service; no registry serves the
// SDK): startWork fetches the player config of the API key (feed/playerconfig/beta/r001/<key>.json
// on the config host), reads its settings and media map into the player's Config, sets it with
// ConfigLoader.setConfig and saves it as <key>.ser, the file ConfigLoader.loadConfFile reads back.
// The config's ad sections are not read (the player then has no ads from the config).
package in.slike.player.v3core;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import in.slike.player.v3core.utils.CoreUtilsBase;

public class CLWorker {

    private static final String CONFIG_URL = "%sfeed/playerconfig/%s/r001/%s.json";

    public CLWorker() {
    }

    /** Fetches and applies the key's player config on the calling thread; a failure keeps the current config. */
    public void startWork(String apiKey) {
        if (TextUtils.isEmpty(apiKey)) return;
        String url = String.format(CONFIG_URL, CoreUtilsBase.getConfigBaseURL(), "beta", apiKey);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() != 200) return;
                Config config = ConfigLoader.get().getConfig();
                parse(config, new JSONObject(read(connection.getInputStream())));
                config.apikey = apiKey;
                config.lastUpdated = System.currentTimeMillis();
                ConfigLoader.get().setConfig(config);
                CoreUtilsBase.writeObjectToFile(CoreUtilsBase.getLastContextUsingReflection(), apiKey + ".ser", config);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            Log.w("CLWorker", "player config not loaded: " + url, e);
        }
    }

    /** The "settings" values that Config holds (an absent one keeps its value), and "media" (id to URL) into its media map. */
    private static void parse(Config config, JSONObject root) throws JSONException {
        JSONObject settings = root.optJSONObject("settings");
        if (settings != null) {
            String analyticsUrl = settings.optString("analyticsUrl", "");
            if (!analyticsUrl.isEmpty())
                config.analyticsUrl = analyticsUrl.startsWith("http") ? analyticsUrl : "https:" + analyticsUrl;
            config.channel = settings.optString("channel", config.channel);
            config.product = settings.optString("product", config.product);
            config.fallbackplaylist = settings.optString("fallbackplaylist", config.fallbackplaylist);
            config.platform = settings.optString("platform", config.platform);
            config.business = settings.optString("business", config.business);
            config.retry = settings.optInt("retry", config.retry);
            config.multiStat = settings.optBoolean("multistat", config.multiStat);
            config.adInterval = settings.optInt("adInterval", config.adInterval);
            config.interval = settings.optInt("interval", config.interval);
            config.gifInterval = settings.optInt("gifInterval", config.gifInterval);
            JSONArray tsu = settings.optJSONArray("tsu");
            if (tsu != null && tsu.length() > 0) {
                String[] values = new String[tsu.length()];
                for (int i = 0; i < values.length; i++) values[i] = tsu.optString(i, "");
                config.tsu = values;
            }
            if (settings.has("gaId")) config.setGaID(settings.optString("gaId", ""));
            if (TextUtils.isEmpty(config.meta)) config.meta = settings.optString("meta", "");
            config.adPlayed = settings.optInt("adPlayed", config.adPlayed);
            config.videoPlayed = settings.optInt("videoPlayed", config.videoPlayed);
            config.adTimeout = settings.optInt("adtimeout", config.adTimeout);
            config.maxAdRequests = settings.optInt("maxadreq", config.maxAdRequests);
            config.deferredPreroll = settings.optLong("deferredPreroll", config.deferredPreroll);
            config.deferredMidroll = settings.optLong("deferredMidroll", config.deferredMidroll);
            config.simuLiveSyncTimeDiff = settings.optLong("simuLiveSyncTimeDiff", config.simuLiveSyncTimeDiff);
            config.midOverlayDisplayTime = settings.optLong("midOverlayDisplayTime", config.midOverlayDisplayTime);
            config.midOverlayInterval = settings.optLong("midOverlayInterval", config.midOverlayInterval);
            config.isMute = settings.optBoolean("isMute", config.isMute);
            config.lbandRefreshTime = settings.optLong("lband", config.lbandRefreshTime);
            JSONArray intervals = settings.optJSONArray("hintervals");
            if (intervals != null && intervals.length() >= 4) {
                config.hIntervArray = new int[]{intervals.optInt(0), intervals.optInt(1), intervals.optInt(2), intervals.optInt(3)};
            }
        }
        JSONObject media = root.optJSONObject("media");
        if (media != null) {
            Iterator<String> keys = media.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String url = media.getJSONObject(key).optString("url", "");
                if (!url.isEmpty()) config.mediaMap.put(key, url);
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
