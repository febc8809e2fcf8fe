/*
 * Turns player event notifications into Google Analytics event hits for media playback and ads.
 * EventManager calls update, which filters by event type and player state and either reports a
 * media event or first saves ad details into instance fields. The getComponentedLabel overloads
 * then build a category, action and label string from the state, the SlikeConfig and the saved ad
 * fields, and pass them to sendEvent. sendEvent sends one hit to each tracker in a static list of
 * at most five, filled through setTraker and addGAAnalytics. Trackers and GoogleAnalytics live in
 * static fields, so initGA or setDefaultTracker must run before any tracker is created.
 */
package in.slike.player.ga;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import in.slike.player.core.enums.SlikeAnalyticsType;
import in.slike.player.core.enums.SlikeEventType;
import in.slike.player.core.enums.SlikePlayerState;
import in.slike.player.core.eventmanager.EventManager;
import in.slike.player.core.interfaces.ISlikeAnalytic;
import in.slike.player.core.playermdo.AdStatusInfo;
import in.slike.player.core.playermdo.EventMDO;
import in.slike.player.core.playermdo.SlikeAdsQueue;
import in.slike.player.core.playermdo.SlikeConfig;
import in.slike.player.core.playermdo.StatusInfo;
import in.slike.player.core.utils.SlikeGlobalDataCache;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

public class SlikeGAManager implements ISlikeAnalytic, Observer {

    /**
     * Log tag taken from the runtime class name, so a subclass logs under its own name.
     */
    public final String TAG = getClass().getName();
    /**
     * Strings from here to the ad block are sent as the event category of media hits, chosen by
     * getGaCategory.
     */
    public static final  String AUDIO = "AUDIO";
    public static final  String VIDEO_REQUEST = "VIDEOREQUEST";
    public static final  String VIDEO_READY = "VIDEOREADY";
    public static final  String VIDEO_START = "VIDEOSTART";
    public static final  String VIDEO_VIEW = "VIDEOVIEW";
    public static final  String VIDEO_PLAY = "VIDEOPLAY";
    public static final  String VIDEO_PAUSE = "VIDEOPAUSE";
    public static final  String VIDEO_COMPLETE = "VIDEOCOMPLETE";
    public static final  String VIDEO_ENDED = "VIDEOENDED";
    public static final  String VIDEO_QUALITYCHNAGED = "QUALITYCHNAGED";
    public static final  String VIDEO_PREVIOUS = "VIDEOPRE";
    public static final  String VIDEO_NEXT = "VIDEONEXT";
    public static final  String VIDEO_REPLAY = "VIDEOREPLAY";
    public static final  String VIDEO_SEEKED = "VIDEOSEEK";
    public static final  String AD_DISABLED = "ad_disabled";

    /**
     * Event categories of ad hits, chosen by getGaADCategory.
     */
    public static final String AD_REQUEST = "ADREQUEST";
    public static final String AD_LOADED = "ADLOADED";
    public static final String AD_VIEW = "ADVIEW";
    public static final String AD_COMPLETE = "ADCOMPLETE";
    public static final String AD_Q1 = "QUARTILE1";
    public static final String AD_Q2 = "QUARTILE2";
    public static final String AD_Q3 = "QUARTILE3";
    public static final String AD_SKIP = "ADSKIP";
    public static final String AD_CLICK = "ADCLICK";
    public static final String AD_ERROR = "ADERROR";

    public static final String VOD = "VOD";
    public static final String LIVE = "LIVE";

    // Marker for an unknown duration
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    /**
     * Static, so every instance made by getInstance shares the analytics object, the current
     * tracker and the tracker list.
     */
    private static GoogleAnalytics sAnalytics;
    private static Tracker sTracker;
    private static Tracker appTracker;
    /**
     * Tracking ID from the last addGAAnalytics call; getDefaultTracker reads it to decide whether
     * the current tracker must be swapped.
     */
    private String gaTrakingID;

    /**
     * Details of the latest ad event, kept across events: an SL_ADREQUEST hit reuses whatever the
     * previous ad event stored.
     */
    private String adTitle = "";
    private String adAdvertizer = "";
    private String adProvider = "";
    private String adSkipble = "";
    private String adPosition = "";
    private Double adDuration = 0.0;
    private String adType = "";
    private int adErrorCode;

    /**
     * Trackers that receive every hit; setTraker stops adding once five are held.
     */
    private static ArrayList<Tracker> gaTrakingIDList;

    /**
     * Joins the saved ad fields into a slash-separated action after turning null text into "" and
     * a null or negative duration into 0.0. Example: title "T", provider "GOOGLE", no advertiser,
     * type "video/mp4", duration 15.0, skippable "true", "pre-roll", error 0 gives
     * "T/GOOGLE//video-mp4/15.0/true/pre-roll/0". Returns "" if a NullPointerException is caught.
     */
    private String getGAADAction() {
        try {
            if (adTitle == null || adTitle.isEmpty()) {
                adTitle = "";
            }

            if (adProvider == null || adProvider.isEmpty()) {
                adProvider = "";
            }

            if (adAdvertizer == null || adAdvertizer.isEmpty()) {
                adAdvertizer = "";
            }


            if (adPosition == null || adPosition.isEmpty()) {
                adPosition = "";
            }


            if (adSkipble == null || adSkipble.isEmpty()) {
                adSkipble = "";
            }

            if (adSkipble == null || adSkipble.isEmpty()) {
                adSkipble = "";
            }

            if (adType == null || adType.isEmpty()) {
                adType = "";
            } else {
                // "/" separates the action fields, so replace it inside the ad type
                if (adType.contains("/")) {
                    adType = adType.replace("/", "-");
                }
            }

            // Zero is used so the duration segment is never "null" or negative.
            if (adDuration == null || (adDuration < 0)) {
                adDuration = 0.0;
            }

            return adTitle + "/" + adProvider + "/" + adAdvertizer + "/" + adType
                    + "/" + adDuration + "/" + adSkipble + "/" + adPosition + "/" + adErrorCode;

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds the media action as title/vendor/Live-or-VOD/duration. Example: title "News", vendor
     * "abc", not live, lDuration 65000 gives "News/abc/VOD/01:05". An empty title leaves the
     * string starting with "/", and a zero or negative duration drops the last segment. With a
     * null config or streamingInfo the result is "". A NullPointerException from a null title or
     * vendor is caught and whatever was built so far is returned.
     */
    private String getGAAction(final Context mContext, final SlikeConfig config, final SlikePlayerState playerState) {

        String action = "";
        try {
            if (config != null && config.streamingInfo != null) {
                if (!config.streamingInfo.strTitle.isEmpty()) {
                    action = action + config.streamingInfo.strTitle;
                }
                if (!config.vendorName.isEmpty()) {
                    action = action + "/" + config.vendorName;
                }else {
                    // Keeps the slash even without a vendor so the Live/VOD segment stays in the
                    // third position.
                    action = action + "/";
                }
                if (config.streamingInfo.isLive) {
                    action = action + "/Live";
                } else {
                    action = action + "/VOD";
                }
                if (config.streamingInfo.lDuration > 0) {
                    action = action + "/"+ stringForTime(config.streamingInfo.lDuration);
                }

            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return action;
    }

    private static SlikeGAManager instance;

    /**
     * Each call builds a fresh instance, resetting the saved ad fields. The previous instance is
     * unregistered from EventManager before the new one is registered, so this method never leaves
     * both registered. Static trackers are kept.
     */
    public static SlikeGAManager getInstance() {
        if (instance != null) {
            EventManager.unregisterEvent(instance);
            instance = null;
        }

        instance = new SlikeGAManager();
        EventManager.registerEvent(instance);
        return instance;
    }

    public SlikeGAManager() {
    }

    @SuppressLint("MissingPermission")
    public void initGA(final Context context) {
        sAnalytics = GoogleAnalytics.getInstance(context);
    }

    @Override
    public void addGAAnalytics(String tID) {
        SlikeGlobalDataCache.getInstance().getContext();
        if (gaTrakingIDList == null) {
            gaTrakingIDList = new ArrayList<Tracker>();
        }
        gaTrakingID = tID;
        Tracker t = getDefaultTracker();
        if (gaTrakingIDList.size() >= 5) {
            if (!gaTrakingIDList.contains(t)) {
                gaTrakingIDList.add(5, t);
            }
        } else {
            setTraker(t);
        }
    }

    /**
     * Keeps the current tracker unless none exists or gaTrakingID names a different ID than its
     * "&tid" field. In that case it reuses a listed tracker with that ID, or asks sAnalytics for a
     * new one. An empty gaTrakingID leaves sTracker unchanged.
     */
    public synchronized Tracker getDefaultTracker() {
        if (sTracker == null || (gaTrakingID != null && !gaTrakingID.isEmpty()
                && !gaTrakingID.equals(sTracker.get("&tid")))) {
            // A tracker is created once per tracking ID and is static. sAnalytics must already be set
            // through initGA or setDefaultTracker, and gaTrakingID must not be null.
            if (!gaTrakingID.isEmpty()) {
                sTracker = findTracker(gaTrakingID);
                if (sTracker == null) {
                    sTracker = sAnalytics.newTracker(gaTrakingID);
                }
            }
        }
        return sTracker;
    }

    /**
     * Linear search of the list by each tracker's "&tid" value; returns null if the list is null
     * or has no match, and skips null entries.
     */
    private Tracker findTracker(final String tID) {
        if (gaTrakingIDList != null) {
            for (Tracker t : gaTrakingIDList) {
                if (t != null && tID.equals(t.get("&tid"))) {
                    return t;
                }
            }
        }
        return null;
    }

    @SuppressLint("MissingPermission")
    public synchronized void setDefaultTracker(final Context mContext, final String tID) {
        if (sAnalytics == null) {
            sAnalytics = GoogleAnalytics.getInstance(mContext);
        }
        if (sTracker == null) {
            if (!tID.isEmpty()) {
                sTracker = sAnalytics.newTracker(tID);
                setTraker(sTracker);
            }
        }
    }

    @Override
    public void sendEvent(final String category, final String action, final String label, final int value) {
        if (gaTrakingIDList == null) {
            return;
        }
        for (int i = 0; i < gaTrakingIDList.size(); i++) {
            sTracker = gaTrakingIDList.get(i);
            sTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
        }
    }

    /**
     * appTracker is set even when the list rejects the tracker. The warning is logged whenever the
     * tracker is not added, which includes a duplicate as well as a full list.
     */
    public void setTraker(final Tracker tracker) {
        if (gaTrakingIDList == null) {
            gaTrakingIDList = new ArrayList<Tracker>();
        }
        appTracker = tracker;
        if (!gaTrakingIDList.contains(tracker) && gaTrakingIDList.size() < 5) {
            gaTrakingIDList.add(tracker);
        } else {
            Log.e(TAG, "Slike Error: #Warning, You can't add trackers more than 5");
        }

    }

    @Override
    public void update(Observable o, Object arg) {
        final EventMDO mdo = (EventMDO) arg;
        HashMap<String, Object> hashMap = mdo.getHashMap();
        SlikePlayerState state = mdo.getState();
        SlikeEventType type = mdo.getType();


        // Events without a state are ignored for both branches.
        if (state == null)
            return;

        if (type == SlikeEventType.MEDIA) {

            if (state == SlikePlayerState.SL_VIDEOREQUEST
                    || state == SlikePlayerState.SL_LOADED
                    || state == SlikePlayerState.SL_READY
                    || state == SlikePlayerState.SL_START
                    || state == SlikePlayerState.SL_COMPLETED
                    || state == SlikePlayerState.SL_ENDED
                    || state == SlikePlayerState.SL_PAUSE
                    || state == SlikePlayerState.SL_PLAY
                    || state == SlikePlayerState.SL_NEXT
                    || state == SlikePlayerState.SL_PREVIOUS
                    || state == SlikePlayerState.SL_SEEKING
                    || state == SlikePlayerState.SL_REPLAY) {

                // With no hash map, the media event is reported with a null config, so the label
                // falls back to "ANDROID". With a map, only S_A_T_MEDIA events are reported.
                boolean performAnalytics = true;
                boolean isForSlikeAnalytics = true;
                SlikeAnalyticsType sat = SlikeAnalyticsType.S_A_T_INTERNAL;
                SlikeConfig config = null;
                if (hashMap != null) {
                    if (hashMap.containsKey("satype"))
                        sat = (SlikeAnalyticsType) hashMap.get("satype");

                    if (hashMap.containsKey("forSlikeAnalytics"))
                        isForSlikeAnalytics = (boolean) hashMap.get("forSlikeAnalytics");

                    // A map without "satype" keeps S_A_T_INTERNAL and lands in the else branch, so
                    // it is dropped.
                    if (sat == SlikeAnalyticsType.S_A_T_MEDIA || sat == SlikeAnalyticsType.S_A_T_AD) {
                        if (state == SlikePlayerState.SL_ADPROGRESS) {
                            return;
                        }
                        // An empty map or forSlikeAnalytics set to false drops the event.
                        if (hashMap.size() == 0 || !isForSlikeAnalytics)
                            return;
                        // S_A_T_AD events pass the filters above but are not sent from this
                        // branch.
                        if (sat != SlikeAnalyticsType.S_A_T_MEDIA) {
                            performAnalytics = false;
                        }
                        if (hashMap.containsKey("config"))
                            config = (SlikeConfig) hashMap.get("config");
                    } else {
                        return;
                    }
                }

                if (performAnalytics) {
                    // SL_COMPLETED passes the state filter above, but getGaCategory has no
                    // category for it, so no hit is sent.
                    getComponentedLabel(SlikeGlobalDataCache.getInstance().getContext(), config, state);
                }

            }
        } else if (type == SlikeEventType.AD) {

            if (state == SlikePlayerState.SL_ERROR) {
                // The error code is kept in a field and appears in every later ad action until
                // another error replaces it.
                adErrorCode = (int) mdo.getHashMap().get("playererrorcode");
            }
            // SL_ADRESPONSE is not reported
            if (state == SlikePlayerState.SL_ADREQUEST
                    || state == SlikePlayerState.SL_ADSTART
                    || state == SlikePlayerState.SL_COMPLETED
                    || state == SlikePlayerState.SL_ERROR
                    || state == SlikePlayerState.SL_SKIPPED
                    || state == SlikePlayerState.SL_CLICKED
                    || state == SlikePlayerState.SL_Q1
                    || state == SlikePlayerState.SL_Q2
                    || state == SlikePlayerState.SL_Q3) {
                // config and queue stay null on this path, so every ad hit carries the plain
                // "ANDROID" label.
                SlikeConfig config = null;
                SlikeAdsQueue queue = null;
                // An ad request has no ad details yet, so the previous ad's fields are reused.
                if (state != SlikePlayerState.SL_ADREQUEST) {
                    adTitle = (String) mdo.getHashMap().get("ad_title");
                    adAdvertizer = (String) mdo.getHashMap().get("ad_advertizer");
                    adDuration = (Double) mdo.getHashMap().get("ad_duration");
                    adType = (String) mdo.getHashMap().get("ad_type");
                    adAdvertizer = (String) mdo.getHashMap().get("ad_advertizer");
                    adSkipble = (String) mdo.getHashMap().get("ad_skipble");
                }

                StatusInfo ps = null;
                // A missing "ps" entry gets a fresh StatusInfo so its adStatusInfo field can still
                // be set.
                if (hashMap.containsKey("ps"))
                    ps = (StatusInfo) hashMap.get("ps");
                if (ps == null)
                    ps = new StatusInfo();

                // The provider and position lookups below both read the "adstatusinfo" entry, so
                // ad events are expected to carry it.
                ps.adStatusInfo = hashMap.containsKey("adstatusinfo") ? (AdStatusInfo) hashMap.get("adstatusinfo") : null;

                AdStatusInfo adStatusInfo = null;
                if (hashMap.containsKey("adstatusinfo")) {
                    adStatusInfo = (AdStatusInfo) hashMap.get("adstatusinfo");
                }

                SlikeAdsQueue slikeAdsQueue = null;
                if (adStatusInfo != null) {
                    slikeAdsQueue = adStatusInfo.currentSlikeAdsQueue;
                }

                int adp = ps.adStatusInfo.adsProvider;
                // Provider code 1 maps to "GOOGLE", 3 to "FAN", and any other value to "3P".
                if (adp == 1) {
                    adProvider = "GOOGLE";
                } else if (adp == 3) {
                    adProvider = "FAN";
                } else {
                    adProvider = "3P";
                }

                int adPosAt = adStatusInfo.adPostionAt;
                // Position code 1 maps to "pre-roll", 3 to "post-roll", and any other value to
                // "mid-roll".
                if (adPosAt == 1) {
                    adPosition = "pre-roll";
                } else if (adPosAt == 3) {
                    adPosition = "post-roll";
                } else {
                    adPosition = "mid-roll";
                }

                getComponentedLabel(SlikeGlobalDataCache.getInstance().getContext(), config, queue, state);
            }

        }
    }

    /**
     * Sends a media hit with the getGaCategory string as category, the getGAAction string as
     * action, and the getGaCategoryLable string as label. States without a category send nothing.
     */
    private void getComponentedLabel(Context mContext, SlikeConfig config, SlikePlayerState playerState) {
        String strAction = getGaCategoryLable(playerState, config);
        String strLabel = getGaCategory(playerState);
        if (strLabel.isEmpty()) {
            return;
        }
        String strCategory = getGAAction(mContext, config, playerState);
        sendEvent(strLabel, strCategory, strAction, 0);
    }

    /**
     * Sends an ad hit from the ad category, the saved ad fields, and the label. It has no
     * empty-category check, but every state update passes here has a mapping.
     */
    private void getComponentedLabel(Context mContext, SlikeConfig config, SlikeAdsQueue queue, SlikePlayerState playerState) {
        String strAction = getGaCategoryLable(playerState, config);
        String strLabel = getGaADCategory(playerState);
        String strCategory = getGAADAction();
        sendEvent(strLabel, strCategory, strAction, 0);
    }

    /**
     * Maps a player state to a media category by comparing ordinals, returning "" for unmapped
     * states. SL_RESUME shares VIDEOREQUEST with SL_VIDEOREQUEST, and SL_LOADED shares VIDEOREADY
     * with SL_READY.
     */
    private String getGaCategory(SlikePlayerState playerState) {
        String strLabel = "";
        if (playerState.ordinal() == SlikePlayerState.SL_VIDEOREQUEST.ordinal()
                || playerState.ordinal() == SlikePlayerState.SL_RESUME.ordinal()) {
            strLabel = VIDEO_REQUEST;
        } else if (playerState.ordinal() == SlikePlayerState.SL_LOADED.ordinal()
                || playerState.ordinal() == SlikePlayerState.SL_READY.ordinal()) {
            strLabel = VIDEO_READY;
        } else if (playerState.ordinal() == SlikePlayerState.SL_START.ordinal()) {
            strLabel = VIDEO_VIEW;
        } else if (playerState.ordinal() == SlikePlayerState.SL_ENDED.ordinal()) {
            strLabel = VIDEO_COMPLETE;
        } else if (playerState.ordinal() == SlikePlayerState.SL_ALLCOMPLETED.ordinal()) {
            strLabel = VIDEO_ENDED;
        } else if (playerState.ordinal() == SlikePlayerState.SL_PAUSE.ordinal()) {
            strLabel = VIDEO_PAUSE;
        } else if (playerState.ordinal() == SlikePlayerState.SL_PLAY.ordinal()) {
            strLabel = VIDEO_PLAY;
        } else if (playerState.ordinal() == SlikePlayerState.SL_NEXT.ordinal()) {
            strLabel = VIDEO_NEXT;
        } else if (playerState.ordinal() == SlikePlayerState.SL_PREVIOUS.ordinal()) {
            strLabel = VIDEO_PREVIOUS;
        } else if (playerState.ordinal() == SlikePlayerState.SL_SEEKING.ordinal()) {
            strLabel = VIDEO_SEEKED;
        } else if (playerState.ordinal() == SlikePlayerState.SL_REPLAY.ordinal()) {
            strLabel = VIDEO_REPLAY;
        } else if (playerState.ordinal() == SlikePlayerState.SL_QUALITYCHANGE.ordinal()) {
            strLabel = VIDEO_QUALITYCHNAGED;
        }
        return strLabel;
    }

    /**
     * Builds the label as
     * ANDROID/business/section-or-screenName/pageTemplate/autoplay-or-user-gen. Example: business
     * "biz", empty section, screenName "home", empty pageTemplate, no autoplay gives
     * "ANDROID/biz/home/user-gen". A null config yields just "ANDROID". The state argument is not
     * read.
     */
    private String getGaCategoryLable(SlikePlayerState playerState, SlikeConfig config) {
        String strLabel = "ANDROID";
        if (config == null) {
            return strLabel;
        }
        if (config.business != null && !config.business.isEmpty()) {
            strLabel = strLabel + "/" + config.business;
        }
        if (config.section != null && !config.section.isEmpty()) {
            strLabel = strLabel + "/" + config.section;
        } else {
            strLabel = strLabel + "/" + config.screenName;
        }

        if (!config.pageTemplate.isEmpty())
            strLabel = strLabel + "/" + config.pageTemplate + "/";
        if (config.isAutoPlay)
            strLabel = strLabel + "/autoplay";
        else
            strLabel = strLabel + "/user-gen";
        return strLabel;
    }

    /**
     * Maps an ad state to its ad category by ordinal, returning "" for any other state.
     */
    private String getGaADCategory(SlikePlayerState playerState) {
        String strLabel = "";
        if (playerState.ordinal() == SlikePlayerState.SL_ADREQUEST.ordinal()) {
            strLabel = AD_REQUEST;
        } else if (playerState.ordinal() == SlikePlayerState.SL_ADRESPONSE.ordinal()) {
            strLabel = AD_LOADED;
        } else if (playerState.ordinal() == SlikePlayerState.SL_ADSTART.ordinal()) {
            strLabel = AD_VIEW;
        } else if (playerState.ordinal() == SlikePlayerState.SL_COMPLETED.ordinal()) {
            strLabel = AD_COMPLETE;
        } else if (playerState.ordinal() == SlikePlayerState.SL_Q1.ordinal()) {
            strLabel = AD_Q1;
        } else if (playerState.ordinal() == SlikePlayerState.SL_Q2.ordinal()) {
            strLabel = AD_Q2;
        } else if (playerState.ordinal() == SlikePlayerState.SL_Q3.ordinal()) {
            strLabel = AD_Q3;
        } else if (playerState.ordinal() == SlikePlayerState.SL_CLICKED.ordinal()) {
            strLabel = AD_CLICK;
        } else if (playerState.ordinal() == SlikePlayerState.SL_SKIPPED.ordinal()) {
            strLabel = AD_SKIP;
        } else if (playerState.ordinal() == SlikePlayerState.SL_ERROR.ordinal()) {
            strLabel = AD_ERROR;
        }
        return strLabel;
    }

    /**
     * Formats milliseconds rounded to the nearest second as h:mm:ss, or mm:ss below one hour.
     * Example: 3725400 ms gives (3725400 + 500) / 1000 = 3725 s, which is 1 h 2 min 5 s, so
     * "1:02:05". 65499 ms gives 65 s, so "01:05". TIME_UNSET gives "00:00".
     */
    private String stringForTime(long timeMs) {
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        if (timeMs == TIME_UNSET) {
            timeMs = 0;
        }
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }
}
