/*
 * Turns player, ad, cue and embedded-player events into query-string analytics records and hands
 * each one to the SA scheduler together with the analytics base URL. update receives EventMDO
 * objects from EventManager and routes them by their "satype" entry: embedded and GIF events go
 * straight to sendEmbededAnalytics, cue data goes to sendCueAnalytics, and media and ad events go
 * through calculateAnalytics. calculateAnalytics starts a thread that runs the synchronized
 * calculateAnalyticsInternal, which then calls sendAnalytics, sendErrorAnalytics or
 * sendAdAnalytics. Per-playback counters (ps, npst, nbst, their start stamps, se, the accumulated
 * durations) live on the instance. Session strings are shared through CoreUtils.ss and
 * CoreUtils.ts. A load, replay or completed event resets the counters, so every later measurement
 * counts from that reset.
 */
package in.slike.player.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.android.volley.toolbox.StringRequest;

import in.slike.player.analytics.lite.SA;
import in.slike.player.analytics.lite.medialoader.utils.Util;
import in.slike.player.analytics.lite.utils.CoreUtilsBase;
import in.slike.player.analytics.lite.utils.VolleyURLLoader;
import in.slike.player.core.enums.EmbededPlayerType;
import in.slike.player.core.enums.SlikeAdPriority;
import in.slike.player.core.enums.SlikeAnalyticsType;
import in.slike.player.core.enums.SlikeEventType;
import in.slike.player.core.enums.SlikePlayerState;
import in.slike.player.core.enums.VideoSourceType;
import in.slike.player.core.eventmanager.EventManager;
import in.slike.player.core.interfaces.ISlikePlayerBase;
import in.slike.player.core.playermdo.AdStatusInfo;
import in.slike.player.core.playermdo.AdUnit;
import in.slike.player.core.playermdo.CueMDO;
import in.slike.player.core.playermdo.EventMDO;
import in.slike.player.core.playermdo.SlikeAdsQueue;
import in.slike.player.core.playermdo.SlikeConfig;
import in.slike.player.core.playermdo.StatusInfo;
import in.slike.player.core.playermdo.StreamingInfo;
import in.slike.player.core.playermdo.Streams;
import in.slike.player.core.utils.CoreUtils;
import in.slike.player.core.utils.SlikeGlobalDataCache;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * This class is used for calculation of analytics base on player events.
 * All output is dispatched through the SA scheduler.
 */
public class SlikeAnalytics implements Observer {

    /**
     * Tag whose queued Volley requests are cancelled in handleOnDestroy.
     */
    protected final String TAG = SlikeAnalytics.class.getName();

    /* ANALYTICS BASES */
    private final String EMBEDED_ANALYTICS_BASE="savelogs~~%s";
    /**
     * In each record prefix, the text before "~~" names the record kind and %s takes the query
     * string built by the caller. ANALYTICS_BASE wraps both the video-request init record and the
     * playback stats records.
     */
    private final String ANALYTICS_BASE="stats~~%s";
    private final String ANALYTICS_BASE_CUE="cue~~%s";
    /**
     * Positional format for ad records. The argument order in both String.format calls of
     * sendAdAnalytics must match these placeholders, and each %d slot must receive an integer
     * type. In both calls du and adu receive the same ad duration.
     */
    private static final String AD_ANALYTICS_BASE = "adstats~~vai=%s&vp=%d&du=%d&adu=%d&adt=%d&cp=%d&m=%d&evt=%d&ci=%s&rt=%d&k=%s&ss=%s&ts=%s&iu1=%s&iu2=%s&iu3=%s&sg=%s";

    /**
     * Load times reported as tit, tis, tim and tsm by getUpdatedString. nConfLoadTime is
     * overwritten with the nTime argument on each send, and calculateAnalyticsInternal passes 0
     * there. nVideoLoadTime comes from StatusInfo.timeToLoad on the start event.
     */
    private long nManifestLoadTime=0, nConfLoadTime, nPlayerLoadTime, nVideoLoadTime=0;
    /**
     * Current registered listener. getInstance replaces it on every call and handleOnDestroy sets
     * it back to null.
     */
    private static SlikeAnalytics instance;

    /**
     * strRefID is set to the media id, or to the embedded id for "tpu" items, on replay and
     * completion, and is sent as rid. l1 to l4 are filled by splitPageSection and css by the
     * video-request step. sg holds the first segment of config.sg, and iu1 to iu3 come from an
     * ad's VAST iu path. The split methods only overwrite these fields with non-empty parts, so
     * older values can carry over.
     */
    private String strRefID="", l1="", l2="", l3 = "", l4 = "", css,sg,iu1="",iu2="",iu3="";
    /**
     * Sent as errcode in error records and cleared to "" after each error record is scheduled.
     */
    private String videoErrorCode  ="";
    /**
     * Only cancelled and released in handleOnDestroy.
     */
    private static StringRequest stringRequest;
    /**
     * Armed by RESET_VARS and disarmed after one near-finish (NFP) report, so at most one such
     * report goes out per reset.
     */
    private boolean sendNFP = false;

    // Private constructor enforces it to be a singleton class
    private SlikeAnalytics() {
    }

    /**
     * Method for getting singleton instance of this class
     * @return instance of SlikeAnalytics
     */
    public static SlikeAnalytics getInstance() {

        // The earlier instance is unregistered first, so only the newest object receives events.
        // Each call returns a fresh object with all counters at their initial values, and an old
        // reference stops getting updates.
        if (instance != null) {
            EventManager.unregisterEvent(instance);
            instance = null;
        }

        instance = new SlikeAnalytics();

        // register for event callbacks
        EventManager.registerEvent(instance);

        return instance;
    }

    /**
     * This method is called on every event, to calculate analytics and send to analytics dispatcher
     */
    public void calculateAnalytics(final SlikeConfig config, final SlikePlayerState currentState, ISlikePlayerBase myPlayer,
                                   String strErrorMsg, int currentTrackID, long bitrate, StatusInfo obj, boolean bypassInterval, String sessionID, String strPA) {

        // Each event is handled on a newly started thread so the dispatcher is not blocked; the
        // handling itself runs one event at a time under this object's lock.
        final Thread t1 = new Thread(() -> calculateAnalyticsInternal(config,currentState,myPlayer,strErrorMsg,currentTrackID,bitrate,obj,bypassInterval, sessionID, strPA));
        // Each event runs on its own thread, so the order in which threads win the lock depends on
        // scheduling, not on the order the events were raised.
        t1.start();
    }

    @Override
    public void update(Observable observable, Object data) {
        // The observed data must be an EventMDO, since any other object makes this cast throw.
        // Events without a map are ignored.
        EventMDO eventMDO = (EventMDO) data;
        HashMap map = eventMDO.getHashMap();
        if (map == null) {
            return;
        }

        SlikeAnalyticsType analyticsType;
        // An event without "satype" counts as internal. Internal events are dropped by the type
        // filter below, after the destroy check has run.
        if (map.containsKey("satype")) {
            analyticsType = (SlikeAnalyticsType) map.get("satype");
        } else {
            analyticsType = SlikeAnalyticsType.S_A_T_INTERNAL;
        }

        //embeded analytics
        if (analyticsType == SlikeAnalyticsType.S_A_T_MEDIA_GIF || analyticsType == SlikeAnalyticsType.S_A_T_MEDIA_EMBEDED) {
            // When any of current_pos, total_duration, buffered_pos or msg is present, the map
            // must also carry a StatusInfo under "ps", because those values are written into it.
            StatusInfo statusInfo = null;
            if (map.containsKey("ps")) {
                statusInfo = (StatusInfo) map.get("ps");
            }
            SlikePlayerState currentState = null;
            if (map.containsKey("evt")) {
                currentState = (SlikePlayerState) map.get("evt");
            }

            // Only S_A_T_MEDIA_GIF selects GIF. S_A_T_MEDIA_EMBEDED stays EMBEDED, so this route
            // never passes MEME.
            EmbededPlayerType embededPlayerType = EmbededPlayerType.EMBEDED;
            if (analyticsType == SlikeAnalyticsType.S_A_T_MEDIA_GIF) {
                embededPlayerType = EmbededPlayerType.GIF;
            }

            SlikeConfig config = null;
            if (map.containsKey("config")) {
                config = (SlikeConfig) map.get("config");
            }

            if (eventMDO.getHashMap().containsKey("current_pos")) {
                statusInfo.position = (Long) eventMDO.getHashMap().get("current_pos");
            }
            if (eventMDO.getHashMap().containsKey("total_duration")) {
                statusInfo.duration = (Long) eventMDO.getHashMap().get("total_duration");
            }
            if (eventMDO.getHashMap().containsKey("buffered_pos")) {
                statusInfo.buffer = (Long) eventMDO.getHashMap().get("buffered_pos");
            }
            if (eventMDO.getHashMap().containsKey("msg")) {
                statusInfo.msg = (String) eventMDO.getHashMap().get("msg");
            }
            sendEmbededAnalytics(config, currentState, embededPlayerType, statusInfo);
            // Embedded and GIF events stop here and never reach the media or ad pipeline.
            return;
        }

        SlikePlayerState currentState = eventMDO.getState();
        // Runs before the type filter, so an activity destroy event tears down requests and the
        // registration whatever its satype.
        if (eventMDO.getType() == SlikeEventType.ACTIVITY && currentState == SlikePlayerState.SL_ONDESTROY) {
            handleOnDestroy();
        }

        // Only media, ad and cue events continue. Ad progress ticks are dropped for any type, so
        // per-tick ad updates never reach the calculation.
        if ((analyticsType != SlikeAnalyticsType.S_A_T_MEDIA && analyticsType != SlikeAnalyticsType.S_A_T_AD
                && analyticsType != SlikeAnalyticsType.S_A_T_CUE) || eventMDO.getState() == SlikePlayerState.SL_ADPROGRESS) {
            return;
        }

        if (currentState == null) {
            return;
        }

        // Defaults to true when absent. A false value suppresses everything below, including cue
        // records.
        boolean forSlikeAnalytics =
                map.containsKey("forSlikeAnalytics") ? ((Boolean) map.get("forSlikeAnalytics")).booleanValue() : true;
        SlikeConfig config = null;
        if (map.containsKey("config")) {
            config = (SlikeConfig) map.get("config");
        }
        ISlikePlayerBase myPlayer = null;
        if (map.containsKey("player")) {
            myPlayer = (ISlikePlayerBase) map.get("player");
        }

        // An empty map skips all processing, even though the event carries a state.
        if (map.size() != 0 && forSlikeAnalytics) {

            String str;
            if (map.containsKey("playererrorcode")) {
                // The player error code is turned into a string and URL-encoded, then passed on as
                // the error message argument.
                str = "" + map.get("playererrorcode");
            } else {
                str = null;
            }
            if (str != null) {
                try {
                    str = URLEncoder.encode(str, "UTF-8");
                } catch (UnsupportedEncodingException e1) {
                }
            }

            // The Integer casts require these entries to be boxed ints. A missing track id becomes
            // -1 and a missing bandwidth becomes 0.
            int nTrackID =
                    map.containsKey("trackid") ? ((Integer) map.get("trackid")).intValue() : -1;
            int nCurrentBitrate =
                    map.containsKey("bandwidth") ? ((Integer) map.get("bandwidth")).intValue() : 0;
            StatusInfo statusInfo = null;

            if (map.containsKey("ps")) {
                statusInfo = (StatusInfo) map.get("ps");
            }
            boolean forceSlikeAnalytics;
            // True only for media events. The value is passed as bypassInterval, which lets the
            // load, replay and start branches of calculateAnalyticsInternal fire.
            if (analyticsType == SlikeAnalyticsType.S_A_T_MEDIA) {
                forceSlikeAnalytics = true;
            } else {
                forceSlikeAnalytics = false;
            }
            // Both default to "". The session id is later appended as ha, and the page value is
            // appended as va only when non-empty.
            String sessionID = map.containsKey("ha") ? (String) map.get("ha") : "";
            String strPA = map.containsKey("pa") ? (String) map.get("pa") : "";

            // For AD-type events of the ad analytics type, the AdStatusInfo is attached to the
            // StatusInfo, creating one if none came with the event. A non-null adStatusInfo is
            // what later sends the event to sendAdAnalytics. Without an "adstatusinfo" entry the
            // field becomes null and the event is handled like a media event.
            if (!forceSlikeAnalytics && analyticsType == SlikeAnalyticsType.S_A_T_AD
                    && eventMDO.getType() == SlikeEventType.AD && currentState != SlikePlayerState.SL_ADPROGRESS) {
                if (statusInfo == null) {
                    statusInfo = new StatusInfo();
                }
                statusInfo.adStatusInfo = map.containsKey("adstatusinfo") ? (AdStatusInfo) map.get("adstatusinfo") : null;
            }

            // Media events copy the position fields into the StatusInfo, so they must carry one
            // under "ps".
            if (forceSlikeAnalytics) {
                if (eventMDO.getHashMap().containsKey("current_pos")) {
                    statusInfo.position = (Long) eventMDO.getHashMap().get("current_pos");
                }
                if (eventMDO.getHashMap().containsKey("total_duration")) {
                    statusInfo.duration = (Long) eventMDO.getHashMap().get("total_duration");
                }
                if (eventMDO.getHashMap().containsKey("buffered_pos")) {
                    statusInfo.buffer = (Long) eventMDO.getHashMap().get("buffered_pos");
                }
            }

            // Fullscreen enter or exit is reported only when the user triggered it. Programmatic
            // changes stop here.
            if (analyticsType == SlikeAnalyticsType.S_A_T_MEDIA &&
                    (currentState == SlikePlayerState.SL_FSENTER || currentState == SlikePlayerState.SL_FSEXIT)) {
                if (!statusInfo.isUserInitiatedEvent) {
                    return;
                }
            }

            // Cue records need both "cue_data" and a Long "latency" in the cue map. They are sent
            // before, and separately from, the main calculation.
            StatusInfo cueStatusInfo = map.containsKey("status_info") ? (StatusInfo) map.get("status_info") : null;
            if (cueStatusInfo != null) {
                HashMap<String, Object> cueMap = cueStatusInfo.cueMap;
                if (cueMap != null && cueMap.containsKey("cue_data") && cueMap.containsKey("latency")) {
                    CueMDO cueMDO = (CueMDO) cueMap.get("cue_data");
                    long latency = (Long) cueMap.get("latency");

                    if (cueMDO != null) {
                        sendCueAnalytics(cueMDO, latency);
                    }
                }
            }

            calculateAnalytics(config, currentState, myPlayer, str, nTrackID, nCurrentBitrate,
                    statusInfo, forceSlikeAnalytics, sessionID, strPA);
        }
    }

    /**
     * Synchronized, so the shared counters are changed by one event at a time. It returns without
     * sending when there is no context or when intervalTime is -1.
     */
    @SuppressLint({"DefaultLocale", "RestrictedApi"})
    private synchronized void calculateAnalyticsInternal(final SlikeConfig config,final SlikePlayerState currentState, ISlikePlayerBase myPlayer,
                                            String strErrorMsg, int currentTrackID, long bitrate, StatusInfo obj, boolean bypassInterval, String sessionID, String strPA) {

        Context mContext = SlikeGlobalDataCache.getInstance().getContext();

        if (mContext == null)
            return;

        // With GDPA enabled, every event clears the shared preferences and sends nothing.
        if (SlikeGlobalDataCache.getInstance().getGDPAEnabled()) {
            CoreUtils.clearSharedPref(mContext);
            return;
        }

        if (this.intervalTime==-1)
            return;

        AdStatusInfo adStatusInfo = null;
        // A video request sends the init record at once and returns. Zeroing rpc makes the
        // following records report no replay.
        if (currentState == SlikePlayerState.SL_VIDEOREQUEST) {
            rpc = 0;

            // Stored on the instance and appended as css only to the later loaded record, together
            // with ha.
            css = CoreUtilsBase.getSSID(mContext, config.mediaId);

            String key = config.mediaId;
            String strContent;

            if (TextUtils.isEmpty(config.mediaId) && config.streamingInfo.isExternalPlayer) {
                String type ="un";
                if (config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_HLS)) {
                    type = "hl";
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_DRM)) {
                    type = "dr";
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_MP4)) {
                    type = "m4";
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_YT)) {
                    srcValue=1;
                    type = "yt";
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_FB)) {
                    type = "fb";
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_FHLS)) {
                    type = "fh";
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_SHLS)) {
                    type = "sh";
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_DM)) {
                    srcValue=6;
                    type = "dm";
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_DASH)) {
                    type = "ds";
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_MP3)) {
                    type = "m3";
                } else if (config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_GIF)) {
                    type = "gf";
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_VEBLER)) {
                    srcValue=4;
                    type = "vb";
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_MEME)) {
                    type = "me";
                }
                // streamsHashMap must hold an entry for the preferred type, because its URL is
                // read without a check.
                Streams objStream = config.streamingInfo.streamsHashMap.get(config.preferredVideoType);
                String strURL = objStream.strURL;
                key = strURL;
                if(strURL.startsWith("http")){
                    key=Util.getMD5(strURL);
                }
                key=type + "." + key;

                // external streams also carry the title
                strContent = "k=" + key + "&css=" + css + "&apikey=" + CoreUtils.getAPIkey() + "&type=init&at=105&ti=" + config.title;
            } else {
                strContent = "k=" + key + "&css=" + css + "&apikey=" + CoreUtils.getAPIkey() + "&type=init&at=105";
            }

            // For example, key "abc" yields
            // "stats~~k=abc&css=<css>&apikey=<key>&type=init&at=105".
            String strURLLoad = String.format(ANALYTICS_BASE, strContent);

            SA.getInstance().sendToScheduler(mContext, strURLLoad, CoreUtilsBase.getAnalyticsBaseURL());

            return;
        } else if (currentState == SlikePlayerState.SL_LOADED) {
            // The loaded event also zeroes rpc, but unlike the video request it goes on to the
            // normal reporting below.
            rpc = 0;
        }

        if (obj != null) {
            adStatusInfo = obj.adStatusInfo;
        }

        // Working copy of the state. Later branches may rewrite it without changing the caller's
        // value.
        SlikePlayerState tempCS = currentState;

       // While ad info is present, a pause the user did not trigger is treated as playing.
       if(adStatusInfo!=null){
            if(currentState==SlikePlayerState.SL_PAUSE && !obj.isUserInitiatedEvent){
                tempCS = SlikePlayerState.SL_PLAYING;
            }
        }

        // The media path runs only for events without ad info and with a config. se is rebuilt for
        // every event: "&ps=1" when fullscreen control is on and the player is not fullscreen,
        // "&ps=5" otherwise. This ps is separate from the ps field.
        if (adStatusInfo == null && config != null) {
            se = "&ps=";
            if (config != null) {
                if (config.isFullscreenControl
                        && (myPlayer == null || !myPlayer.isFullScreen()))
                    se += 1;
                else
                    se += 5;
            } else
                se += 1;

            // The encoded message travels inside se as err. The variable is then set to "", so
            // sendErrorAnalytics receives an empty errtext.
            if (strErrorMsg != null) {
                try {
                    strErrorMsg = URLEncoder.encode(strErrorMsg, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                }

                se += "&err=" + strErrorMsg;
                strErrorMsg = "";
            }

            boolean forceSendThisTime = false;

            // A forced load resets every counter, marks ps as ready and starts the video-load
            // clock nvltx. RESET_VARS has just emptied CoreUtils.ss, so a fresh session id is
            // fetched here, and isFTP ends up false.
            if (bypassInterval && tempCS == SlikePlayerState.SL_LOADED
                    && config != null) {
                forceSendThisTime = true;
                RESET_VARS();
                ps = 1;
                nPlayerLoadTime=0;
                nvltx = System.currentTimeMillis();
                config.streamingInfo.isFTP = true;
                if (CoreUtils.ss.isEmpty())
                    CoreUtils.ss = CoreUtilsBase.getSSID(mContext, config.mediaId);
                config.streamingInfo.isFTP = false;

            } else if (bypassInterval && tempCS == SlikePlayerState.SL_REPLAY) {
                // A forced replay resets the counters, sets rid, marks rpc as 1 for the records
                // that follow and fetches a new session id on both isFTP paths. The state is
                // rewritten to LOADED, so sendAnalytics builds a load-style record.
                RESET_VARS();
                strRefID = config.mediaId;
                if (obj.type.equalsIgnoreCase("tpu"))
                    strRefID = config.embededID;
                rpc = 1;
                CoreUtils.ss = "";
                CoreUtils.ts = "";
                forceSendThisTime = true;
                tempCS = SlikePlayerState.SL_LOADED;

                if (config.streamingInfo.isFTP) {
                    CoreUtils.ss = CoreUtilsBase.getSSID(mContext, config.mediaId);
                    config.streamingInfo.isFTP = false;
                } else {
                    CoreUtils.ss = CoreUtilsBase.getSSID(mContext, config.mediaId);
                }
                ps = 2;
            } else if (bypassInterval && tempCS == SlikePlayerState.SL_START) {
                // First play: ps becomes 3, the load time is taken from the StatusInfo and the
                // audio-only flag is appended to se.
                forceSendThisTime = true;
                ps = 3;
                nVideoLoadTime=0;
                nVideoLoadTime = obj.timeToLoad;
                this.se += "&ia=" + config.streamingInfo.isAudioOnly;

            } else if (tempCS == SlikePlayerState.SL_TP_AD) {
                // A third-party ad only accumulates buffering time since nbstx, stops the play
                // clock and returns without sending.
                if (nbstx == 0) {
                    nbstx = System.currentTimeMillis();
                }
                nbst = (int) (System.currentTimeMillis() - nbstx);

                npstx = 0;
                return;
            } else if (tempCS == SlikePlayerState.SL_BUFFERING) {
                // Buffering counts only after first play (ps above 3). For example, with nbstx set
                // 2000 ms earlier, nbst becomes 2000 and the play clock is stopped.
                if (ps > 3) {
                    forceSendThisTime = true;
                    ps = 6;
                    if (nbstx == 0) {
                        nbstx = System.currentTimeMillis();
                    }
                    nbst = (int) (System.currentTimeMillis() - nbstx);
                    npstx = 0;
                }
            } else if (tempCS == SlikePlayerState.SL_SEEKING
                    || tempCS == SlikePlayerState.SL_SEEKED) {
                forceSendThisTime = true;
                ps = 6;
                // Sets the seeking bit. The next playing event clears it.
                if (ns == 0) {
                    ns = 1;
                }
            } else if (tempCS == SlikePlayerState.SL_PLAY) {
                // Play zeroes both elapsed counters and restarts the buffering clock from now.
                forceSendThisTime = true;
                ps = 6;
                npst = 0;
                nbst = 0;
                nbstx = System.currentTimeMillis();
            } else if (tempCS == SlikePlayerState.SL_PAUSE) {
                forceSendThisTime = true;
                ps = 6;
            } else if (tempCS == SlikePlayerState.SL_PLAYING
                    || tempCS == SlikePlayerState.SK_VIDEOPLAYED) {
                // Played time is measured from npstx. For example, npstx set 30000 ms earlier
                // gives npst = 30000, which sendAnalytics adds to playedDuration.
                forceSendThisTime = true;
                ps = 6;
                if (ns == 1) {
                    ns = 0;
                }
                if (npstx == 0) {
                    npstx = System.currentTimeMillis();
                }
                npst = (int) (System.currentTimeMillis() - npstx);
            } else if (tempCS == SlikePlayerState.SL_ENDED
                    || tempCS == SlikePlayerState.SL_ALLCOMPLETED) {
                // End of item: ps 5 and no played time carried, so the closing record adds nothing
                // to pd.
                forceSendThisTime = true;
                ps = 5;
                npst = 0;
            } else if (tempCS == SlikePlayerState.SL_ERROR) {
                forceSendThisTime = true;
                ps = 4;
            } else if (tempCS == SlikePlayerState.SL_FSENTER
                    || tempCS == SlikePlayerState.SL_FSEXIT
                    || tempCS == SlikePlayerState.SL_EXIT
                    || tempCS == SlikePlayerState.SL_QUALITYCHANGE
                    || tempCS == SlikePlayerState.SL_SKIPPED
                    || tempCS == SlikePlayerState.SL_LOADED) {
                // These states force a record but leave ps unchanged.
                forceSendThisTime = true;
            }

            // sg is updated only when config.sg is non-empty. Otherwise the previous value stays.
            splitCustomAnalytics(config.sg);
            // The StatusInfo must be non-null here, since its position, duration and volume are
            // read directly.
            long nCurrentPosition = obj.position;
            long nVideoDuration = obj.duration;

            se += "&usid=" + SlikeDeviceDetails.getSessionID(mContext);

            // Errors are reported by sendErrorAnalytics and return before the clocks below are
            // restarted.
            if (tempCS == SlikePlayerState.SL_ERROR && adStatusInfo == null) {
                sendErrorAnalytics(config,tempCS, npst, nbst, currentTrackID, bitrate, 0 ,nCurrentPosition,
                        nVideoDuration, se, rpc,obj.volume,tempCS != SlikePlayerState.SL_PLAYING,sessionID, strErrorMsg);
                return;
            }

            // External streams without a media id report srcValue, which keeps -1 until a YT, DM
            // or VEBLER stream sets it. All other content reports 3. For example, an external DM
            // stream gives "&src=6".
            if(TextUtils.isEmpty(config.mediaId) && config.streamingInfo.isExternalPlayer) {
                int st = srcValue;
                if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_HLS)) {
                    st=srcValue;
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_DRM)) {
                    st=srcValue;
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_MP4)) {
                    st=srcValue;
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_YT)) {
                    srcValue=1;
                    st=srcValue;
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_FB)) {
                    st=srcValue;
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_DM)) {
                    srcValue=6;
                    st=srcValue;
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_DASH)) {
                    st=srcValue;
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_MP3)) {
                    st=srcValue;
                } else if (config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_GIF)) {
                    st=srcValue;
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_VEBLER)) {
                    srcValue=4;
                    st=srcValue;
                } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_MEME)) {
                    st=srcValue;
                }

                se += "&src=" + st;
            } else {
                se += "&src=" + 3;
            }

            // A replay is sent only after the bypass branch has rewritten it to LOADED. Exceptions
            // while sending are swallowed so the bookkeeping below still runs.
            if (forceSendThisTime && tempCS!= SlikePlayerState.SL_REPLAY) {
                try {
                    sendAnalytics(mContext, config, tempCS, npst, nbst, currentTrackID, bitrate, 0 ,nCurrentPosition,
                            nVideoDuration, se, rpc, obj.volume,tempCS != SlikePlayerState.SL_PLAYING,sessionID, strPA, obj);
                }catch (Exception e){}
            }

            // After every media event the state is remembered and both clocks restart, except that
            // npstx is not restarted during buffering, so buffering time is not counted as played
            // time.
            cs = tempCS;
            nbstx = System.currentTimeMillis();
            if (tempCS != SlikePlayerState.SL_BUFFERING) {
                npstx = System.currentTimeMillis();
            }
            npst = 0;
            nbst = 0;
        }

        // Ad events are reported by sendAdAnalytics and skip the completion handling below.
        if (adStatusInfo != null) {
            sendAdAnalytics(config, adStatusInfo, tempCS,sessionID, obj);
            return;
        }
        // A forced completion resets the counters and clears the session id, so the next load
        // starts a new session. strRefID points at the item just finished.
        if (bypassInterval && tempCS== SlikePlayerState.SL_COMPLETED) {
            RESET_VARS();
            CoreUtils.ss = "";
            strRefID = config.mediaId;
            if (obj.type.equalsIgnoreCase("tpu"))
                strRefID = config.embededID;
        }
    }

    /**
     * Classifies an ad by queue position: null gives 2, position 0 gives 1 and -1 gives 3. Any
     * other position, for example 15000, gives 2.
     */
    private int getAdType(SlikeAdsQueue currentAd) {
        if (currentAd == null)
            return 2;
        long position = currentAd.position;
        if (position == 0)
            return 1;
        if (position == -1)
            return 3;
        return 2;
    }

    /**sendAdAnalytics method to send ad analytics**/
    @SuppressLint({"DefaultLocale", "RestrictedApi"})
    public void sendAdAnalytics(final SlikeConfig config, AdStatusInfo adStatusInfo, SlikePlayerState eState, String sessionID, StatusInfo obj) {
        // Nothing is sent while isTesting is set or when no analytics base URL is configured.
        if (isTesting) {
            return;
        }

        if (CoreUtilsBase.getAnalyticsBaseURL().isEmpty())
            return;

        Context context = SlikeGlobalDataCache.getInstance().getContext();
        String strCMs = adStatusInfo.adId;
        long nVideoPosition = adStatusInfo.mediaPosition;
        long nAdDuration = adStatusInfo.duration;
        long nTotalPlayedDuration = adStatusInfo.position;
        int nMuted = adStatusInfo.muted;
        int nRetryCount = adStatusInfo.retryCount;
        SlikeAdsQueue currentAd = adStatusInfo.currentSlikeAdsQueue;
        long nStartupTime = adStatusInfo.lStartupTime;
        long nLoadTime = adStatusInfo.lLoadTime;
        // The cast drops the fraction before widening back to float. For example, a volume of 0.7
        // is reported as vl=0.
        float volume = (int) adStatusInfo.volume;
        String adErrCode = adStatusInfo.adErrCode;
        boolean gdpaEnabled = SlikeGlobalDataCache.getInstance().getGDPAEnabled();

        String key;
        StreamingInfo streamingInfo;
        if (config != null) {
            streamingInfo = config.streamingInfo;
            // A config without a media id, or one preferring YouTube, produces no ad record.
            if (config.mediaId == null) {
                return;
            }
            // The first ad event after a forced load only clears isFTP. Otherwise a non-prefetch
            // ad request creates a session id when none exists.
            if (streamingInfo.isFTP) {
                streamingInfo.isFTP = false;
            } else if (CoreUtils.ss.isEmpty() && eState == SlikePlayerState.SL_ADREQUEST && !adStatusInfo.isPrefetch) {
                CoreUtils.ss = CoreUtilsBase.getSSID(context, config.mediaId);
            }
            if (config.preferredVideoType == VideoSourceType.VIDEO_SOURCE_YT) {
                return;
            }
            key = config.mediaId;
            // With a config present, the StatusInfo must be non-null, because its type picks the
            // embedded id for "tpu" items.
            if (obj.type.equalsIgnoreCase("tpu"))
                key = config.embededID;
        } else {
            streamingInfo = null;
            key = "";
        }

        // An ad whose unit list is empty is not reported. A null list passes this check.
        if (currentAd != null) {
            ArrayList<AdUnit> adUnits = currentAd.arrAdsUnit;
            if (adUnits != null && adUnits.size() == 0) {
                return;
            }
        }

        int type = adStatusInfo.adPostionAt;

        int ne;

        // Maps the state to the evt code 0 to 9 and stops on any other state. Completion and skip
        // restart the content play clock, so content play time is measured from the end of the ad.
        if (eState == SlikePlayerState.SL_ADREQUEST)
            ne = 0;
        else if (eState == SlikePlayerState.SL_ADSTART)
            ne = 1;
        else if (eState == SlikePlayerState.SL_ERROR)
            ne = 2;
        else if (eState == SlikePlayerState.SL_Q0)
            ne = 3;
        else if (eState == SlikePlayerState.SL_Q1)
            ne = 4;
        else if (eState == SlikePlayerState.SL_Q2)
            ne = 5;
        else if (eState == SlikePlayerState.SL_Q3)
            ne = 6;
        else if (eState == SlikePlayerState.SL_COMPLETED || eState== SlikePlayerState.SL_ENDED) {
            npstx = System.currentTimeMillis();
            ne = 7;
        } else if (eState == SlikePlayerState.SL_SKIPPED) {
            npstx = System.currentTimeMillis();
            ne = 8;
        } else if (eState == SlikePlayerState.SL_CLICKED)
            ne = 9;
        else ne = -1;
        if (ne == -1) return;
        String strSections, strContent;
        strSections = AD_ANALYTICS_BASE;

        String cpCounter="&noss=true";

        // With a null session id, the second format is used. It sends the media id as the key and
        // 0 as ci, and skips the prefetch and iu handling.
        if (sessionID != null) {

            if (type == 1) {
                // Type 1 ads report video position 0.
                nVideoPosition = 0;
            }

            // A prefetch request or error creates a new prefetch id at ad index 0. It appends noss
            // with the total ad count and current index, and reports type -1.
            if((eState == SlikePlayerState.SL_ADREQUEST || eState == SlikePlayerState.SL_ERROR) && adStatusInfo.isPrefetch){
                if(adStatusInfo.currentAdsIndex==0){
                    CoreUtils.pfID = CoreUtilsBase.getSSID(context, ".pfid");
                }

                strSections+=cpCounter;
                if(adStatusInfo!=null) {
                    strSections += "&mrtad=" + adStatusInfo.nTotalAds + "&rt=" + adStatusInfo.currentAdsIndex;
                }

                type=-1;
            }else if (eState == SlikePlayerState.SL_ERROR) {
                // Non-prefetch errors also carry noss and the ad counts.
                strSections+=cpCounter;
                if(adStatusInfo!=null) {
                    strSections += "&mrtad=" + adStatusInfo.nTotalAds + "&rt=" + adStatusInfo.currentAdsIndex;
                }
            }else if(eState != SlikePlayerState.SL_ADSTART){
                // Other non-start events clear the prefetch id, so pfid follows only the prefetch
                // sequence that created it.
                CoreUtils.pfID = "";
            }

            if(eState == SlikePlayerState.SL_ERROR && CoreUtils.pfID.isEmpty()){
                // An error with no prefetch id gets a fresh one.
                CoreUtils.pfID = CoreUtilsBase.getSSID(context, ".pfid");
            }

            // For provider 1, iu1 to iu3 come from the iu parameter of the first unit's VAST URL.
            // Parse failures are ignored, and the previous iu values are kept.
            if(adStatusInfo.adsProvider==1 && currentAd!=null && currentAd.arrAdsUnit!=null && currentAd.arrAdsUnit.size()>0) {
                String strVASTurl=currentAd.arrAdsUnit.get(0).strVastURL;
                try {
                    Uri uri = Uri.parse(strVASTurl);
                    String iuStr=uri.getQueryParameter("iu");
                    if (!TextUtils.isEmpty(iuStr)) {
                        splitIuSection(iuStr);
                    }
                }catch(Exception e){

                }
            }
            // The arguments follow AD_ANALYTICS_BASE in order. ci takes the first ad unit's id, so
            // a non-null currentAd is read through arrAdsUnit here.
            strContent = String.format(strSections, strCMs, nVideoPosition, nAdDuration,
                    nAdDuration, type, nTotalPlayedDuration, nMuted, ne,
                    currentAd != null ? currentAd.arrAdsUnit.get(0).strID : "",
                    nRetryCount, key, CoreUtils.ss, CoreUtils.ts, iu1, iu2, iu3,sg);
        } else {
            strContent = String.format(AD_ANALYTICS_BASE, strCMs, nVideoPosition, nAdDuration,
                    nAdDuration, type, nTotalPlayedDuration, nMuted, ne, 0, nRetryCount, config.mediaId, CoreUtils.ss, CoreUtils.ts, iu1, iu2, iu3,sg);
        }

        // creativeId and adTy must be non-null, since isEmpty is called on them directly.
        if(!adStatusInfo.creativeId.isEmpty()){
            strContent=strContent+"&adci="+adStatusInfo.creativeId;
        }

        if(!adStatusInfo.adTy.isEmpty()){
            strContent=strContent+"&adty="+adStatusInfo.adTy;
        }

        strContent=strContent+"&pf="+adStatusInfo.isPrefetch;

        if(!CoreUtils.pfID.isEmpty() && adStatusInfo.isPrefetch){
            strContent=strContent+"&pfid="+CoreUtils.pfID;
        }
        if (config != null) {
            // Common device and app fields, also used by the video load record.
            strContent += getAppDataString(context, config, nVideoPosition);
        }
        strContent += "&" + SlikeDeviceDetails.getFixedOSString();
        if (config != null) {
            strContent += "&url=" + config.screenName;
        }

        // A null error code becomes "" and is then URI-encoded before sending.
        if (adErrCode == null)
            adErrCode = "";

        try {
            adErrCode = Uri.encode(adErrCode);
        }catch (Exception ex){
        }
        // Startup and load times, provider, integer volume, error code and device session id are
        // appended after the app data.
        strContent +="&atr=0&atc=" + nStartupTime+"&atl="+nLoadTime+"&s="+adStatusInfo.adsProvider+"&vl="+(int)volume+
                "&err=" + adErrCode+ "&usid=" + SlikeDeviceDetails.getSessionID(context);

        if(streamingInfo!=null){
            strContent += streamingInfo.strMeta;
            strContent +="&pt="+streamingInfo.playerType.getIndex()+"&stt="+streamingInfo.getStreamType();
        }

        if (config != null)
            strContent += "&av=" + config.appVersion;

        if(config!=null)
            strContent=strContent+config.toString();

        // Appended even when sessionID is null, in which case string concatenation writes "null".
        strContent=strContent+"&ha="+sessionID;

        // Ad records are scheduled even when GDPA is enabled, unlike the video and error paths,
        // which return early.
        if ((eState == SlikePlayerState.SL_ADREQUEST && adStatusInfo.isPrefetch) || gdpaEnabled) {
            SA.getInstance().sendToScheduler(context, strContent, CoreUtilsBase.getAnalyticsBaseURL());
        } else {
            SA.getInstance().sendToScheduler(context, strContent, CoreUtilsBase.getAnalyticsBaseURL());
        }
    }

    /**sendAnalytics method to send analytics**/
    @SuppressLint("RestrictedApi")
    public void sendAnalytics(final Context context, final SlikeConfig config, SlikePlayerState eState, long nPlayerStartTicks, long nBufferingStartTicks, int currentTrackID, long bitrate,int nTime,
                              long nCurrentPosition, long nVideoDuration, String s, int rpc,float volume, boolean bypassInterval,String sessionID, String strPA, StatusInfo obj) {
        // Besides the testing flag, GDPA blocks all stats records here.
        if (isTesting) {
            return;
        }
        if (SlikeGlobalDataCache.getInstance().getGDPAEnabled())
            return;

        if (config == null) {
            // Without a config, only the supplied suffix is sent, prefixed with the OS string, and
            // only when non-empty.
            if (!s.isEmpty()) {
                String strContent = SlikeDeviceDetails.getFixedOSString() + s;
                SA.getInstance().sendToScheduler(context, strContent, CoreUtilsBase.getAnalyticsBaseURL());
            }
            return;
        }

        if (CoreUtilsBase.getAnalyticsBaseURL().isEmpty())
            return;

        StreamingInfo streamingInfo = config.streamingInfo;

        if (streamingInfo == null)
            return;

        if (config.mediaId == null)
            return;

        // startupTime and nConfLoadTime both take nTime, which reaches the it and tit fields.
        long startupTime = nConfLoadTime = nTime;

        // A load or replay restarts the accumulated played, buffered and near-finish totals.
        if (eState == SlikePlayerState.SL_LOADED || eState == SlikePlayerState.SL_REPLAY) {
            myPD = 0;
            playedDuration = 0;
            bufferDuration = 0;
            recordedTime = 0;
        }

        // Buffered ticks are added as given. Negative play ticks are clamped to 0 before being
        // added to both played totals.
        bufferDuration += nBufferingStartTicks;
        if (nPlayerStartTicks < 0)
            nPlayerStartTicks = 0;
        playedDuration += nPlayerStartTicks;

        myPD += nPlayerStartTicks;

        if (recordedTime == 0)
            recordedTime = System.currentTimeMillis();

        // report "nearly finished" once more than 95% of the video has been played
        if (config!=null && !config.streamingInfo.isLive && sendNFP && nVideoDuration>0
                && myPD > 95L * nVideoDuration / 100L
                && eState != SlikePlayerState.SL_ENDED && eState != SlikePlayerState.SL_EXIT) {
            // For example, with a 600000 ms video the threshold is 95 * 600000 / 100 = 570000, so
            // myPD = 571000 turns the event into a forced NFP record once.
            sendNFP = false;
            eState = SlikePlayerState.SL_NFP;
            bypassInterval = true;
        }

        // Forced records, end and load states always pass. Others wait until intervalTime (30000
        // ms) has elapsed since recordedTime. calculateAnalyticsInternal forces every state except
        // playing, so only playing updates are throttled, and their ticks stay accumulated for the
        // next record.
        if (!(bypassInterval
                || (System.currentTimeMillis() - recordedTime) >= intervalTime
                || eState == SlikePlayerState.SL_ENDED
                || eState == SlikePlayerState.SL_ALLCOMPLETED
                || eState == SlikePlayerState.SL_LOADED))
            return;

        String strSections = "";
        String strContent = "";

        // Load and end records also carry the device string, screen name, audio flag and app data.
        if (eState == SlikePlayerState.SL_LOADED || eState == SlikePlayerState.SL_ENDED || eState == SlikePlayerState.SL_ALLCOMPLETED) {
            strSections += SlikeDeviceDetails.getFixedOSString();
            if(config!=null) {
                strSections = strSections + "&url=" + config.screenName;
                if (config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_MP3))
                    strSections = strSections + "&aud=true";
                else
                    strSections = strSections + "&aud=false";
            }
            strSections += getAppDataString(context, config, startupTime);
        }

        // Maps the track id to the stream's bitrate flavor id. It stays "" when there is no
        // current stream.
        Streams stream = streamingInfo.getCurrentStream();
        String strBitrateKey = "";
        if (stream != null) {
            strBitrateKey = stream.getBitrateFlavorID(currentTrackID);
        }

        // Live streams report duration -1.
        if (config.streamingInfo.isLive) nVideoDuration = -1l;

        String key = config.mediaId;

        // Same key scheme as the video request: a type code plus the URL or its MD5. The branches
        // also update srcValue.
        if(TextUtils.isEmpty(config.mediaId) && config.streamingInfo.isExternalPlayer){
            String tmp="un";
            if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_HLS)) {
                tmp = "hl";
            } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_DRM)) {
                tmp = "dr";
            } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_MP4)) {
                tmp = "m4";
            } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_YT)) {
                srcValue=1;
                tmp = "yt";
            } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_FB)) {
                tmp = "fb";
            } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_FHLS)) {
                tmp = "fh";
            } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_SHLS)) {
                tmp = "sh";
            } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_DM)) {
                srcValue=6;
                tmp = "dm";
            } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_DASH)) {
                tmp = "ds";
            } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_MP3)) {
                tmp = "m3";
            } else if (config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_GIF)) {
                tmp = "gf";
            } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_VEBLER)) {
                srcValue=4;
                tmp = "vb";
            } else if(config.preferredVideoType.equals(VideoSourceType.VIDEO_SOURCE_MEME)) {
                tmp = "me";
            }
            Streams objStream = config.streamingInfo.streamsHashMap.get(config.preferredVideoType);
            String strURL = objStream.strURL;
            key = strURL;
            if(strURL.startsWith("http")){
                key=Util.getMD5(strURL);
            }
            key=tmp + "." + key;
        }

        // "tpu" items are keyed by their embedded id, overriding any key chosen above.
        if (obj.type.equalsIgnoreCase("tpu"))
            key = config.embededID;

        // stt falls back to the preferred type's ordinal when the stream type is 0.
        strSections += "&pt="+streamingInfo.playerType.getIndex()+"&stt="+ ((streamingInfo.getStreamType()!=0) ? streamingInfo.getStreamType() : config.preferredVideoType.ordinal());

        if (streamingInfo.isLive && eState == SlikePlayerState.SL_NFP)
            return;

        // The arguments fill getUpdatedString's slots as follows: du takes nVideoDuration through
        // the currnetpos parameter, and et takes nCurrentPosition through timestamp. pd and bd
        // carry the accumulated played and buffered totals.
        strContent = strSections + getUpdatedString(CoreUtils.ss, CoreUtils.ts, bitrate, CoreUtilsBase.getcurrentBitrateEnum(bitrate), key, playedDuration, eState, bufferDuration, nCurrentPosition, strBitrateKey, nVideoDuration,sg);

        strContent+="&cbrbt="+obj.currentBitrateIndex;

        strContent += config.toString();

        // Everything built so far goes inside the "stats~~" prefix. The stream meta and the
        // per-event suffix from calculateAnalyticsInternal follow after it.
        strContent = String.format(ANALYTICS_BASE, strContent) + config.streamingInfo.strMeta;

        strContent = strContent + s;

        strContent = strContent + "&il=" + (streamingInfo.isLive ? "1" : "0");

        strContent = strContent + "&rpc=" + rpc;
        strContent = strContent + "&rid=" + strRefID;
        strContent = strContent + "&vl=" + (int)volume;

        strContent=strContent+ "&m=" + CoreUtilsBase.isDeviceMutable(context);

        strContent = strContent + "&tpl=" + config.pageTemplate;

        if (config != null)
            strContent += "&av=" + config.appVersion;

        strContent=strContent+"&ispr="+config.ispr;

        if(config!=null){
            if(config.isPrerollEnabled== SlikeAdPriority.OFF){
                strContent=strContent+"&skpr=1";
            }
            if(config.isPostrollEnabled==SlikeAdPriority.OFF){
                strContent=strContent+"&skps=1";
            }
        }

        if(!CoreUtils.pfID.isEmpty()) {
            strContent = strContent + "&pfid=" + CoreUtils.pfID;
        }

        if(!strPA.isEmpty()){
            strContent = strContent + "&va=" + strPA;
        }

        // A record is scheduled only while a session id exists. ha and css are added only to the
        // load record.
        if (CoreUtils.ss != null && !CoreUtils.ss.isEmpty()) {
            if (eState == SlikePlayerState.SL_LOADED) {
                strContent = strContent + "&ha=" + sessionID + "&css=" + css;
            }

            SA.getInstance().sendToScheduler(context, strContent, CoreUtilsBase.getAnalyticsBaseURL());
        }

        // The interval clock and the accumulators restart here even when no record was scheduled
        // because the session id was empty.
        recordedTime = System.currentTimeMillis();
        bufferDuration = 0;
        playedDuration = 0;
    }

    /***
     * Sends error analytics for the current video.
     */
    @SuppressLint("RestrictedApi")
    private void sendErrorAnalytics(final SlikeConfig config, SlikePlayerState eState,long nPlayerStartTicks, long nBufferingStartTicks, int currentTrackID,
                                    long bitrate, int nTime, long nCurrentPosition, long nVideoDuration,
                                    String s, int rpc, float volume,boolean deviceFocus,String sessionID, String strErrorMessage) {
        // Besides the testing flag, errors are dropped under GDPA, without a config, base URL or
        // streaming info, or with a null media id.
        if (isTesting) {
            return;
        }

        if (SlikeGlobalDataCache.getInstance().getGDPAEnabled())
            return;

        Context context = SlikeGlobalDataCache.getInstance().getContext();

        if (config == null) {
            return;
        }

        if(CoreUtilsBase.getAnalyticsBaseURL().isEmpty())
            return;

        StreamingInfo info = config.streamingInfo;

        if (info == null)
            return;

        if (config.mediaId == null) {
            return;
        }

        long startupTime = nConfLoadTime = nTime;

        if (recordedTime == 0)
            recordedTime = System.currentTimeMillis();

        String strSections = "";
        String strContent = "";

        // Only SL_ERROR produces a record, and calculateAnalyticsInternal calls this method only
        // in that state.
        if (eState == SlikePlayerState.SL_ERROR) {

            strSections += SlikeDeviceDetails.getFixedOSString() + config.toString();

            if (config != null)
                strSections += "&url=" + config.screenName;

            strSections = strSections + getAppDataString(context, config, startupTime);

            // errtext is empty when called from calculateAnalyticsInternal, because the encoded
            // text already sits in s as err. The replay counter is sent here as rtc.
            strContent = strSections + "&errtext=" + strErrorMessage + "&errcode=" + videoErrorCode
                    + "&oss=2&il=" + (info.isLive ? "1" : "0")
                    + "&ia="+config.streamingInfo.isAudioOnly+"&rid=" + strRefID+"&cdn="+ CoreUtilsBase.getHostName()
                    +"&vp="+nCurrentPosition+"&rtc="+rpc+"&cbr="+ bitrate + s;

            SA.getInstance().sendToScheduler(context, strContent, CoreUtilsBase.getAnalyticsBaseURL());

            videoErrorCode = "";
        }

    }


    /**
     * Method for sending analytics for embeded player
     */
    @SuppressLint("RestrictedApi")
    public void sendEmbededAnalytics(final SlikeConfig config,
                                     SlikePlayerState state,
                                     EmbededPlayerType embededPlayerType,
                                     StatusInfo info) {

        // Embedded records are skipped under GDPA or without a config.
        if (SlikeGlobalDataCache.getInstance().getGDPAEnabled())
            return;

        if(config==null)
            return;

        Context mContext = SlikeGlobalDataCache.getInstance().getContext();

        // Load and replay start a new session. The empty id is refilled just below.
        if (state == SlikePlayerState.SL_LOADED || state == SlikePlayerState.SL_REPLAY) {
            CoreUtils.ss = "";
        }

        String   strSections = "";
        String strContent = "";
        strSections += SlikeDeviceDetails.getFixedOSString();
        strSections += "&url=" + config.screenName;

        if (CoreUtils.ss.isEmpty())
            CoreUtils.ss = CoreUtilsBase.getSSID(mContext, config.mediaId);

        // The key is the embedded id, or the video id when that is empty. GIF and MEME always use
        // the media id. embededID must be non-null.
        String embededKey= config.embededID;
        if(embededKey.isEmpty()){
            embededKey= config.videoID;
        }

        if(EmbededPlayerType.GIF == embededPlayerType || EmbededPlayerType.MEME == embededPlayerType){
            embededKey=config.mediaId;
        }

        // For example, the prefix becomes "savelogs~~" followed by the OS string and "&url=" with
        // the screen name, and the type, vendor and key follow.
        strContent = String.format(EMBEDED_ANALYTICS_BASE,strSections);
        strContent+="&type="+getPlayerType(config.streamingInfo.playerType.getIndex())+"&vid="+config.vendorID+"&k="+embededKey;

        strContent=strContent+"&pt="+config.streamingInfo.playerType.getIndex()+"&stt="+config.streamingInfo.getStreamType();

        // Only the embedded type reports the source value, which is -1 until an external YT, DM or
        // VEBLER stream sets it.
        if(EmbededPlayerType.EMBEDED==embededPlayerType) {
            strContent = strContent + "&src=" + srcValue;
        }

        // Picks the at code by state. For embedded loaded and start events, a non-empty info.msg
        // is appended as-is. For example, a start event with msg "&x=1" gives "&at=2&x=1". Every
        // branch that reads msg, position or duration requires a non-null info.
        if(state == SlikePlayerState.SL_VIDEOREQUEST){
            strContent+="&at=105";
        } else if(state == SlikePlayerState.SL_LOADED){
            if(EmbededPlayerType.EMBEDED!=embededPlayerType) {
                strContent += "&at=1";
            }else{
                strContent+="&at=1";
                if(info!=null && !info.msg.isEmpty()){
                    strContent+=info.msg;
                }
            }
        } else if(state == SlikePlayerState.SL_START){
            if(EmbededPlayerType.EMBEDED!=embededPlayerType) {
                strContent += "&at=2";
            }else{
                strContent+="&at=2";
                if(info!=null && !info.msg.isEmpty()){
                    strContent+=info.msg;
                }
            }
        } else if(state == SlikePlayerState.SL_PLAYING){
            if(EmbededPlayerType.EMBEDED!=embededPlayerType) {
                strContent += "&at=3";
            }else{
                strContent+="&at=3";
            }
            if(EmbededPlayerType.GIF==embededPlayerType){
                // GIF playing records also report position and duration.
                strContent = strContent + "&pd=" + info.position + "&du=" + info.duration;
            }
        } else if(state == SlikePlayerState.SL_ENDED){
            strContent+="&at=16";
        } else if(state == SlikePlayerState.SL_ALLCOMPLETED){
            strContent+="&at=4";
        } else if(EmbededPlayerType.EMBEDED==embededPlayerType && state == SlikePlayerState.SL_REPLAY){
            // Replay is coded only for the embedded type. A GIF replay falls through to the
            // default branch, at=2.
            strContent+="&at=6";
            strContent = strContent + "&rpc="+1;
        } else if(state == SlikePlayerState.SL_ERROR){
            strContent+="&at=-10";
        } else if(state == SlikePlayerState.SL_EXIT){
            strContent = strContent + "&pd=" + info.position + "&du=" + info.duration;
            strContent+="&at=12";
        } else{
            strContent+="&at=2";
        }

        // The shared session strings close every embedded record.
        strContent = strContent + "&ss=" + CoreUtils.ss + "&ts=" + CoreUtils.ts;
        strContent = strContent + "&av=" + config.appVersion;

        SA.getInstance().sendToScheduler(mContext, strContent, CoreUtilsBase.getAnalyticsBaseURL());
    }

    /**
     * Keeps the first "&"-separated part of the custom analytics string
     */
    private void splitCustomAnalytics(String value) {
        // An empty or null value keeps the previous sg. For example, "abc&def" stores "abc".
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            sg=value.split("&")[0];
        }catch (Exception e){
        }
    }

    /**
     * This method is used for parsing page section object into l1 to l4
     */
    private void splitPageSection(String value) {

        // Splits on dots into at most four parts, so the fourth keeps any remaining dots. For
        // example, "news.india.delhi.local.x" gives l1 news, l2 india, l3 delhi and l4 "local.x".
        // Empty parts leave the old value in place.
        if(TextUtils.isEmpty(value)){
            return;
        }

        StringBuilder sbL4 = new StringBuilder();
        String[] splitArr = value.split("\\.", 4);
        for (int i = 0; i < splitArr.length; i++){
            if(!TextUtils.isEmpty(splitArr[i]) && i==0){
                l1 = splitArr[i];
            }else if(!TextUtils.isEmpty(splitArr[i]) && i==1){
                l2 = splitArr[i];
            }else if(!TextUtils.isEmpty(splitArr[i]) && i==2){
                l3 = splitArr[i];
            }else if(!TextUtils.isEmpty(splitArr[i]) && i>2){
                sbL4.append(splitArr[i]);
                l4 = sbL4.toString();
            }
        }
    }

    /**
     * This method takes ad url parameter in string to extract iu1 , iu2 and iu3
     */
    private void splitIuSection(String value) {
        // Parts from index 3 on are used. For example, "/9/a/b/c/d/e" gives iu1 "b", iu2 "c" and
        // iu3 "d.e". iu3 is written only when a seventh part exists, so with fewer parts it keeps
        // its earlier value.
        if (value == null) {
            return;
        }
        try {
            String[] slashes = value.split("/");
            StringBuilder sb=new StringBuilder();

            for (int i=3;i<slashes.length;i++){
                if(!TextUtils.isEmpty(slashes[i]) && i==3){
                    iu1 = slashes[i];
                }else if(!TextUtils.isEmpty(slashes[i]) && i==4){
                    iu2 = slashes[i];
                }else if(!TextUtils.isEmpty(slashes[i]) && i==5){
                    sb.append(slashes[i]);
                }else if(!TextUtils.isEmpty(slashes[i]) && i>5){
                    sb.append(".");
                    sb.append(slashes[i]);
                    iu3 = sb.toString();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * This method is used for clearing analytics values on player destroy.
     */
    private void handleOnDestroy() {
        // Cancels requests tagged with TAG and every queued request, shuts the loader down,
        // unregisters this listener and clears the singleton. Any exception is ignored, so destroy
        // handling never throws.
        try {

            Context context = SlikeGlobalDataCache.getInstance().getContext();
            VolleyURLLoader.getInstance(context).getRequestQueue().cancelAll(TAG);
            VolleyURLLoader.getInstance(context).cancelAllRequests();
            VolleyURLLoader.getInstance(context.getApplicationContext()).handleOnDestroy();

            if (stringRequest !=null && !stringRequest.isCanceled()) {
                stringRequest.cancel();
            }
            if(stringRequest!=null)
                stringRequest =null;

            EventManager.unregisterEvent(this);
            instance = null;
        } catch (Exception e) {

        }
    }

    /***
     * This method is used for resetting all values used for sending analytics.
     */
    private void RESET_VARS() {
        // Also clears the shared CoreUtils session strings and arms the near-finish report. Every
        // record built after this call uses the new session.
        cs = null;
        ps = 0;
        nVideoLoadTime = 0;
        nPlayerLoadTime = 0;
        nbst = 0;
        npst = 0;
        nvltx = 0;
        nbstx = 0;
        npstx = 0;
        ns = 0; // seeking bit
        se = "";
        CoreUtils.ss = "";
        CoreUtils.ts = "";
        sendNFP = true;
    }

    /**
     * Source code reported as &src. RESET_VARS does not touch it, so a value set for one video
     * carries over to later ones.
     */
    int srcValue=-1;
    /**
     * intervalTime is the throttle in milliseconds for playing updates. recordedTime 0 means no
     * interval has started yet.
     */
    private long playedDuration=0,bufferDuration=0,recordedTime=0,intervalTime= 30000,myPD=0;
    private SlikePlayerState cs=null;
    private int ps = 0; // 0 - Novideo, 1-Ready, 2-Replay, 3-First Play, 4-Error, 5-Ended, //6-Normal.
    /**
     * 1 after a replay, back to 0 on the next video request or load.
     */
    private int rpc=0;
    /**
     * nbst and npst hold elapsed buffering and playing milliseconds. nbstx and npstx are their
     * start stamps, where 0 means not started.
     */
    private int nbst = 0;
    private int npst = 0;
    private long nvltx = 0;
    private long nbstx = 0;
    private long npstx = 0;
    private int ns = 0; // seeking bit
    /**
     * Per-event suffix rebuilt in calculateAnalyticsInternal and appended to the stats record.
     */
    private String se = "";

    private boolean isTesting=false;

    /***
     * This method return updated String that needs to be send in body of GET parameter
     */
    private String getUpdatedString(String ss, String ts, long bitrate, int currentBitrateEnum, String mediaID, long RLTMPlayer, SlikePlayerState RLTMPstate, long bt, long timestamp, String k1, long currnetpos,String sgValue) {

        // Placeholders in order: duration, session strings, bitrate, key, played, event code,
        // buffered, elapsed position and custom segment.
        String s = "&du=%d&ss=%s&ts=%s&cbr=%d&k=%s&pd=%d&at=%d&bd=%d&et=%d&sg=%s";

        // Unmapped states report at=3. For example, SL_PAUSE gives 6 and SL_QUALITYCHANGE gives 8.
        int i = 3;
        if (RLTMPstate == SlikePlayerState.SL_LOADED) {
            i = 1; //On initilization.

        } else if (RLTMPstate == SlikePlayerState.SL_START) {
            i = 2;
        } else if (RLTMPstate == SlikePlayerState.SL_PLAYING) {
            i = 3;
        } else if (RLTMPstate == SlikePlayerState.SL_ALLCOMPLETED) {
            i = 4;
        } else if (RLTMPstate == SlikePlayerState.SL_ENDED) {
            i = 16;
        } else if (RLTMPstate == SlikePlayerState.SL_REPLAY) {
            i = 5;
        } else if (RLTMPstate == SlikePlayerState.SL_PAUSE) {
            i = 6;
        } else if (RLTMPstate == SlikePlayerState.SL_SEEKED || RLTMPstate == SlikePlayerState.SL_SEEKING) {
            i = 7;
        } else if (RLTMPstate == SlikePlayerState.SL_QUALITYCHANGE) {
            i = 8;
        } else if (RLTMPstate == SlikePlayerState.SL_PLAY) {
            i = 10;
        } else if (RLTMPstate == SlikePlayerState.SL_FSENTER || RLTMPstate == SlikePlayerState.SL_FSEXIT) {
            i = 11;
        } else if (RLTMPstate == SlikePlayerState.SK_VIDEOPLAYED) {
            i = 14;
        }

        // Checked after the main chain, so error, near-finish and exit always win with -10, 15 and
        // 12.
        if (RLTMPstate == SlikePlayerState.SL_ERROR) {
            i = -10;
        } else if (RLTMPstate == SlikePlayerState.SL_NFP) {
            i = 15;
        } else if (RLTMPstate == SlikePlayerState.SL_EXIT) {
            i = 12;
        }

        // For end and completion, et reports the duration value passed in the du slot instead of
        // the position.
        if (RLTMPstate == SlikePlayerState.SL_ENDED || RLTMPstate == SlikePlayerState.SL_COMPLETED) {
            timestamp = currnetpos;
        }

        s = String.format(Locale.getDefault(), s, currnetpos, ss, ts, bitrate, mediaID, RLTMPlayer, i, bt, timestamp, sgValue);

        // Load times and the CDN host follow the formatted part.
        s += "&tit=" + nConfLoadTime + "&tis=" + nPlayerLoadTime + "&tim=" + nManifestLoadTime
                + "&tsm=" + nVideoLoadTime + "&cdn="+ CoreUtilsBase.getHostName();

        return s;
    }

    /**
     * This method returns common params for ads and video analytics
     */
    private String getAppDataString(Context context,final SlikeConfig config, long startupTime){

        // Splits the page section first so l1 to l4 are current. On any exception it returns null,
        // which the callers' string concatenation turns into "null".
        try {
            StreamingInfo streamingInfo = config.streamingInfo;
            splitPageSection(config.pageSection);
            // te is fixed at 1, tg and dm are empty, and ce reflects cookie acceptance. The
            // config's string form is inserted right after dm.
            String appData = String.format(Locale.getDefault(),"&it=%d&st=%d&sr=%d&te=%d&ce=%d&tg=%s&nt=%d&arc=%s&sd=%s&dm=%s%s&as=%s&l1=%s&l2=%s&l3=%s&l4=%s&ap=%s",
                    startupTime,streamingInfo.lStartTime,SlikeDeviceDetails.getScreenResolution(),1,
                    CookieManager.getInstance().acceptCookie() ? 1 : 0,"",CoreUtilsBase.getMobileNetworkType(context),
                    CoreUtilsBase.getStrCPU(),CoreUtilsBase.getDeviceSize(),"",config.toString(),config.isAutoPlay,l1,l2,l3,l4,config.isAutoPlayNext);
            return appData;
        }catch (Exception e){
            return null;
        }
    }

    /***
     * Create request body for Cue start event start
     */
    private void sendCueAnalytics(CueMDO cueMDO, long latency) {

            // For example, cue id 7 with latency 120 gives
            // "cue~~msgid=7&ss=<ss>&ets=<now>&cm=<source>&lt=120".
            String strCueStart = "msgid=" + cueMDO.getId()
                    + "&ss=" + CoreUtils.ss
                    + "&ets=" + System.currentTimeMillis()
                    + "&cm=" + cueMDO.getSourceType()
                    + "&lt=" + latency;

            String strURLLoad = String.format(ANALYTICS_BASE_CUE, strCueStart);

            SA.getInstance().sendToScheduler(SlikeGlobalDataCache.getInstance().getContext(), strURLLoad, CoreUtilsBase.getAnalyticsBaseURL());

    }

    private String getPlayerType(int str){

        // Maps the player-type index to the type name: 18 gives "gif", 15 "tpu" and 19 "meme". Any
        // other index gives "".
        switch (str){
            case 18:
                return "gif";
            case 15:
                return "tpu";
            case 19:
                return "meme";
            default:
                return "";
        }

    }
}
