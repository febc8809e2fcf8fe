package unnamed;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A loaded stream of the player SDK, cached by StreamLoader under its id: its sources by stream
 * type, access state and token, ad and cue points, subtitles, regions and encryption data.
 * Requests for it are in.slike.player.v3core.configs.MediaConfig (the "track").
 */
public final class MediaConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Preferred order of source types when the track does not ask for one.
     */
    private static final int[] TYPE_ORDER = {17, 2, 16, 15, 1, 21, 3, 5, 18, 14, 20, 6, 10, 11, 7, 9};

    /** The live-stream addresses of a simulive stream. */
    public static final class LiveStream implements Serializable {
        private static final long serialVersionUID = 1L;
        public String url = "";
        public String sourceUrl = "";
    }

    public String id = "";
    public String title = "";
    public String vendor = "";
    public String imageUrl = "";
    public String url = "";
    public String baseUrl = "";
    public String token = "";
    public String daid = "";
    public String daiAssetKey = "";
    public String lastError = "";
    public String encryptionKeys = "";
    public String sourceConfigJson = "";
    public String allowedRegions = "";
    public String blockedRegions = "";
    public boolean enabled = true;
    public boolean local;
    public boolean cacheable = true;
    public boolean simulive;
    public boolean encrypted;
    public boolean saveProgress;
    public int state;
    public int status;
    public int type = -10;
    public int streamType;
    public int audioMode;
    /** Milliseconds. */
    public long duration;
    public long durationMs;
    public long startTime;
    public long[] adCuePoints;
    public ArrayList items = new ArrayList();
    public ArrayList cues = new ArrayList();
    public ArrayList subtitles = new ArrayList();
    /** Set by the IMA engine's subtitle switch; the media source is then built without subtitles. */
    public boolean subtitlesDisabled;
    public HashMap<Integer, MediaSource> sources = new HashMap<>();
    public LiveStream liveStream = new LiveStream();
    public LiveEvent liveEvent;

    public MediaConfig() {
    }

    public String getStreamId() {
        return id;
    }

    public String getSlikeId() {
        return id;
    }

    public boolean isLocal() {
        return local;
    }

    public int getState() {
        return state;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    /** Attaches the live event; the stream starts when the event does. */
    public void setLiveEvent(LiveEvent event) {
        this.liveEvent = event;
        if (event != null) {
            this.startTime = event.getStartTime();
        }
    }

    /** True when a cue with id cueName is listed. */
    public boolean hasCue(String cueName) {
        if (TextUtils.isEmpty(cueName) || cues == null) {
            return false;
        }
        for (Object cue : cues) {
            if (cue instanceof CuePoint && cueName.equals(((CuePoint) cue).id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The source to play for the track: the track's own stream type when this stream has it,
     * else the first available type in the preferred order; null without sources.
     */
    public MediaSource findStream(in.slike.player.v3core.configs.MediaConfig track) {
        if (sources == null || sources.isEmpty()) {
            return null;
        }
        if (track != null && sources.containsKey(track.getStreamType())) {
            return sources.get(track.getStreamType());
        }
        for (int sourceType : TYPE_ORDER) {
            if (sources.containsKey(sourceType)) {
                return sources.get(sourceType);
            }
        }
        return sources.values().iterator().next();
    }

    /**
     * The stream type of the source findStream picks for the track, or the track's own type when
     * this stream has no sources.
     */
    public int resolveType(in.slike.player.v3core.configs.MediaConfig track) {
        if (sources != null && !sources.isEmpty()) {
            if (track != null && sources.containsKey(track.getStreamType())) {
                return track.getStreamType();
            }
            for (int sourceType : TYPE_ORDER) {
                if (sources.containsKey(sourceType)) {
                    return sourceType;
                }
            }
            return sources.keySet().iterator().next();
        }
        return track != null ? track.type : type;
    }

    public MediaSource findSource(in.slike.player.v3core.configs.MediaConfig track) {
        return findStream(track);
    }

    public MediaSource getSource(in.slike.player.v3core.configs.MediaConfig track) {
        return findStream(track);
    }

    public MediaSource getMediaSource(in.slike.player.v3core.configs.MediaConfig track) {
        return findStream(track);
    }

    public MediaSource toMediaSource(in.slike.player.v3core.configs.MediaConfig track) {
        return findStream(track);
    }

    /**
     * Fills config from a stream-info response (TaskRunnable kind 0, after StreamRequestTask).
     * Keys read: "_id", "name", "vendor", "image" (else "thumb"), "duration" in seconds, "access",
     * "audioOnly", "enc" (1 or true), "simulive" (only ever sets the flag), and the sources:
     * "flavors" entries of type hls (2), shls (16), fhls (15), dash (1), mp3 (5) and mp4 (3, the
     * highest bitrate kept), or, with no flavors, the first url of a plain "hls", "mp4" or "dash"
     * array. A protocol-relative "//" url gets "https:". params and requestTime are not read.
     */
    public static void parse(MediaConfig config, in.slike.player.v3core.IMediaStatus params, JSONObject json, long requestTime) {
        config.id = json.optString("_id", config.id);
        config.title = json.optString("name", config.title);
        config.vendor = json.optString("vendor", config.vendor);
        config.imageUrl = fixUrl(json.optString("image", json.optString("thumb", "")));
        config.durationMs = (long) (json.optDouble("duration", 0) * 1000);
        config.duration = config.durationMs;
        config.state = json.optInt("access", 0);
        config.audioMode = json.optInt("audioOnly", 0);
        config.encrypted = json.optInt("enc", 0) == 1 || json.optBoolean("enc", false);
        if (json.optInt("simulive", 0) == 1) {
            config.simulive = true;
        }
        HashMap<Integer, MediaSource> sources = new HashMap<>();
        JSONArray flavors = json.optJSONArray("flavors");
        if (flavors != null) {
            int mp4Bitrate = -1;
            for (int i = 0; i < flavors.length(); i++) {
                JSONObject flavor = flavors.optJSONObject(i);
                if (flavor == null) {
                    continue;
                }
                String type = flavor.optString("type", "");
                String url = fixUrl(flavor.optString("url", ""));
                if (type.equalsIgnoreCase("hls")) {
                    sources.put(2, MediaSource.create(2, url));
                } else if (type.equalsIgnoreCase("shls")) {
                    sources.put(16, MediaSource.create(16, url));
                } else if (type.equalsIgnoreCase("fhls")) {
                    sources.put(15, MediaSource.create(15, url));
                } else if (type.equalsIgnoreCase("dash")) {
                    sources.put(1, MediaSource.create(1, url));
                } else if (type.equalsIgnoreCase("mp3")) {
                    sources.put(5, MediaSource.create(5, url));
                } else if (type.equalsIgnoreCase("mp4")) {
                    int bitrate = flavor.optInt("bitrate", 0);
                    if (bitrate >= mp4Bitrate) {
                        mp4Bitrate = bitrate;
                        sources.put(3, MediaSource.create(3, url));
                    }
                }
            }
        } else {
            String[] keys = {"hls", "mp4", "dash"};
            int[] types = {2, 3, 1};
            for (int i = 0; i < keys.length; i++) {
                JSONArray urls = json.optJSONArray(keys[i]);
                if (urls != null && urls.length() > 0) {
                    sources.put(types[i], MediaSource.create(types[i], fixUrl(urls.optString(0, ""))));
                    break;
                }
            }
        }
        config.sources = sources;
    }

    private static String fixUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url.startsWith("//") ? "https:" + url : url;
    }
}
