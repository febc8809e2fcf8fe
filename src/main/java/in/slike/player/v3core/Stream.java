package in.slike.player.v3core;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.livehandling.LiveStatusMDO;

/**
 * The media info of one Slike id, parsed from the media info JSON: titles and artwork, live and
 * audio flags, the playable units by source type (2 HLS, 1 DASH, 3 MP4, 5 MP3, 17 DAI, 20 YouTube
 * and so on), encryption/auth values, chapters, seek previews and simulive settings.
 */
public class Stream implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Preferred order of source types when the media config does not ask for one.
     */
    private static final int[] TYPE_ORDER = {17, 2, 16, 15, 1, 21, 3, 5, 18, 14, 20, 6, 10, 11, 7, 9};

    public String id = "";
    public String ts = "";
    public String aurl = "";
    public String keyiv = "";
    public boolean enc = false;
    public HashMap<Integer, StreamUnit> streams = new HashMap<>();
    public HashMap<String, StreamUnit> streamList = new HashMap<>();

    private String name = "";
    private String desc = "";
    private String image = "";
    private String thumb = "";
    private String poster = "";
    private String wave = "";
    private String vendor = "";
    private String vendor_name = "";
    private String hurl = "";
    private String daiId = "";
    private long[] arrMidRoll;
    private boolean daiFallback;
    private String playingSlikeId = "";
    private String simuliveId = "";
    /**
     * Seconds.
     */
    private long duration;
    private int isLive;
    private int audioOnly;
    private int accessType;
    private boolean authfromApi = true;
    private boolean simulive;
    private boolean simulivePlaylist;
    private boolean simuliveDataParsed;
    private SlikeSimuliveConfig simuliveConfig;
    private SlikeMediaPreview slikeMediaPreview;
    private final ArrayList<Chapter> chapters = new ArrayList<>();
    /**
     * Milliseconds from the request start to the end of parsing.
     */
    public long loadTime;
    private long parsedAt;

    public Stream() {
    }

    /**
     * A stream for content the app supplies itself (local file, direct URL or third-party id):
     * one unit of the config's stream type, titled and illustrated from the config.
     */
    public static Stream createStream(MediaConfig config) {
        Stream stream = new Stream();
        stream.id = config.getId();
        stream.name = config.getTitle() == null ? "" : config.getTitle();
        stream.poster = config.getPoster() == null ? "" : config.getPoster();
        stream.thumb = config.getThumb() == null ? "" : config.getThumb();
        stream.isLive = config.isLive() ? 1 : 0;
        String source = !TextUtils.isEmpty(config.getURL()) ? config.getURL() : config.getTPID();
        if (!TextUtils.isEmpty(source)) {
            int type = config.getStreamType();
            if (type < 0) type = source.contains(".m3u8") ? 2 : source.contains(".mpd") ? 1 : 3;
            StreamUnit unit = StreamUnit.getStreamObject(source, type);
            if (unit != null) stream.streams.put(type, unit);
        }
        stream.parsedAt = System.currentTimeMillis();
        return stream;
    }

    /**
     * Fills stream (a new one when null) from the media info JSON and reports it to the
     * listener. With no JSON, the media info of stream's id is loaded from the network and
     * reported when ready.
     *
     * @param startTime when the request started, for the load time
     */
    public static Stream parseStream(Stream stream, IMediaStatus mediaStatus, JSONObject data, long startTime, IStreamListener listener) {
        if (data == null) {
            if (stream != null && !TextUtils.isEmpty(stream.id)) {
                ConfigLoader.get().loadStreamData(mediaStatus, stream.id, listener);
            }
            return stream;
        }
        Stream s = stream != null ? stream : new Stream();
        s.id = data.optString("_id", s.id);
        s.ts = data.optString("ts", s.ts);
        s.name = data.optString("name", "");
        s.desc = data.optString("description", data.optString("desc", ""));
        s.image = fixUrl(data.optString("image", ""));
        s.thumb = fixUrl(data.optString("thumb", ""));
        s.poster = fixUrl(data.optString("poster", s.image));
        s.wave = fixUrl(data.optString("wave", ""));
        s.vendor = data.optString("vendor", "");
        s.vendor_name = data.optString("vendor_name", "");
        s.duration = (long) data.optDouble("duration", 0);
        s.isLive = data.optInt("isLive");
        s.audioOnly = data.optInt("audioOnly");
        s.accessType = data.optInt("access", 0);
        s.enc = data.optInt("enc", 0) == 1 || data.optBoolean("enc", false);
        s.aurl = data.optString("aurl", "");
        s.authfromApi = data.optInt("authfromapi", 1) == 1;
        s.hurl = data.optString("hurl", "");
        if (data.has("simulive")) s.simulive = s.simulive || data.optInt("simulive") == 1;

        HashMap<Integer, StreamUnit> units = StreamUnit.parseFlavours(s, data);
        if (units != null) s.streams = units;

        s.chapters.clear();
        JSONArray jChapters = data.optJSONArray("chapters");
        if (jChapters != null) {
            for (int i = 0; i < jChapters.length(); i++) {
                JSONObject jc = jChapters.optJSONObject(i);
                if (jc == null) continue;
                Chapter chapter = new Chapter();
                chapter.id = jc.optString("id", String.valueOf(i));
                chapter.title = jc.optString("title", "");
                chapter.stInMIllis = (long) (jc.optDouble("st", 0) * 1000);
                s.chapters.add(chapter);
            }
        }

        JSONObject jPreview = data.optJSONObject("preview");
        if (jPreview != null) {
            List<Integer> times = new ArrayList<>();
            JSONArray jTimes = jPreview.optJSONArray("timecounts");
            if (jTimes != null) {
                for (int i = 0; i < jTimes.length(); i++) times.add(jTimes.optInt(i));
            }
            s.slikeMediaPreview = new SlikeMediaPreview(jPreview.optInt("rows", 1), jPreview.optInt("columns", 1),
                    jPreview.optInt("width", 0), jPreview.optInt("height", 0), fixUrl(jPreview.optString("url", "")), times);
        }

        s.parsedAt = System.currentTimeMillis();
        s.loadTime = startTime > 0 ? s.parsedAt - startTime : 0;
        if (listener != null) listener.onStreamLoaded(s, null);
        return s;
    }

    private static String fixUrl(String url) {
        if (TextUtils.isEmpty(url)) return "";
        return url.startsWith("//") ? "https:" + url : url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPoster() {
        return poster;
    }

    public String getWave() {
        return wave;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public long getDuration() {
        return duration;
    }

    public int getIsLive() {
        return isLive;
    }

    public int getAudioOnly() {
        return audioOnly;
    }

    /**
     * 0 free, 1 key only, 2 and 3 key after user auth.
     */
    public int getAccessType() {
        return accessType;
    }

    public boolean isEnc() {
        return enc;
    }

    public String getAurl() {
        return aurl;
    }

    public boolean isAuthfromApi() {
        return authfromApi;
    }

    public String getHurl() {
        return hurl;
    }

    public String getDaiId() {
        return daiId;
    }

    public void setDaiId(String daiId) {
        this.daiId = daiId == null ? "" : daiId;
    }

    /** Mid-roll cue positions of this stream in ms, or null when it has none. */
    public long[] getArrMidRoll() {
        return arrMidRoll;
    }

    public void setArrMidRoll(long[] arrMidRoll) {
        this.arrMidRoll = arrMidRoll;
    }

    /** Set when the DAI stream failed and playback fell back to the plain stream url. */
    public boolean isDaiFallback() {
        return daiFallback;
    }

    public void setDaiFallback(boolean daiFallback) {
        this.daiFallback = daiFallback;
    }

    public HashMap<Integer, StreamUnit> getStreams() {
        return streams;
    }

    public boolean isMediaExists() {
        return streams != null && !streams.isEmpty();
    }

    public SlikeMediaPreview getSlikeMediaPreview() {
        return slikeMediaPreview;
    }

    /**
     * The unit to play for the config: the config's own stream type when this stream has it,
     * else the first available type in the preferred order.
     */
    public StreamUnit getVideo(MediaConfig config) {
        int type = getVideoType(config);
        return type < 0 ? null : streams.get(type);
    }

    public int getVideoType(MediaConfig config) {
        if (streams == null || streams.isEmpty()) return -10;
        if (config != null && streams.containsKey(config.getStreamType())) return config.getStreamType();
        for (int type : TYPE_ORDER) {
            if (streams.containsKey(type)) return type;
        }
        return streams.keySet().iterator().next();
    }

    public boolean hasChapters(String chapterId) {
        return !TextUtils.isEmpty(chapterId) && getChapterById(chapterId) != null;
    }

    public Chapter getChapterById(String chapterId) {
        for (Chapter chapter : chapters) {
            if (chapter.id.equals(chapterId)) return chapter;
        }
        return null;
    }

    /**
     * True while a high-speed ("hs") flavor is listed; it is dropped when playback falls back.
     */
    public boolean hasHS() {
        return streamList != null && streamList.containsKey("hs");
    }

    public void removeHs() {
        if (streamList == null) return;
        StreamUnit hs = streamList.remove("hs");
        if (hs != null && streams != null) streams.values().remove(hs);
    }

    public boolean isSimulive() {
        return simulive;
    }

    public void setSimulive(boolean simulive) {
        this.simulive = simulive;
    }

    public boolean isSimulivePlaylist() {
        return simulivePlaylist;
    }

    public void setSimulivePlaylist(boolean simulivePlaylist) {
        this.simulivePlaylist = simulivePlaylist;
    }

    public boolean isSimuliveDataParsed() {
        return simuliveDataParsed;
    }

    public void setSimuliveDataParsed(boolean simuliveDataParsed) {
        this.simuliveDataParsed = simuliveDataParsed;
    }

    public SlikeSimuliveConfig getSimuliveConfig() {
        return simuliveConfig;
    }

    public void setSimuliveConfig(SlikeSimuliveConfig simuliveConfig) {
        this.simuliveConfig = simuliveConfig;
    }

    public String getPlayingSlikeId() {
        return playingSlikeId;
    }

    public void setPlayingSlikeId(String playingSlikeId) {
        this.playingSlikeId = playingSlikeId;
    }

    public String getSimuliveId() {
        return simuliveId;
    }

    public void setSimuliveId(String simuliveId) {
        this.simuliveId = simuliveId;
    }

    /**
     * The server clock in seconds: the server time sent with the simulive config, moved on by the
     * time since parsing; the device clock when the server sent none.
     */
    public void getCurrentServerTime(IGenericListener listener) {
        long now = System.currentTimeMillis();
        long serverTime = now / 1000;
        if (simuliveConfig != null && !TextUtils.isEmpty(simuliveConfig.getServerTime())) {
            try {
                serverTime = Long.parseLong(simuliveConfig.getServerTime()) + (now - parsedAt) / 1000;
            } catch (NumberFormatException ignored) {
            }
        }
        if (listener != null) listener.onLoaded(serverTime, null);
    }

    /**
     * Reports a LiveStatusMDO for the simulive event: -1 before its start, 1 while it runs and 0
     * after its end.
     */
    public void updateLiveStatusForSimulive(IGenericListener listener) {
        getCurrentServerTime((time, error) -> {
            long now = (Long) time;
            int status = 1;
            if (simuliveConfig != null) {
                if (simuliveConfig.getStartTime() > 0 && now < simuliveConfig.getStartTime()) status = -1;
                else if (simuliveConfig.getEndTime() > 0 && now >= simuliveConfig.getEndTime()) status = 0;
            }
            if (listener != null) listener.onLoaded(new LiveStatusMDO(status, now), null);
        });
    }
}
