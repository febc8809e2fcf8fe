package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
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
}
