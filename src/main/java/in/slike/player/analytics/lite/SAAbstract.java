/*
 * Turns player and ad status updates into analytics records, stores each record in a local
 * database and schedules WorkManager jobs that send them. calculateAnalytics is the entry point.
 * It drops events when analytics is off or when buffering follows a pause, adds up played and
 * buffered time, and then hands the event to sendAdData or sendVideoData. Each builder appends
 * "&key=value" pairs after a type prefix, and writeToDB adds "~~~~" and the base URL before
 * sendToScheduler stores the record and queues a sender. Section levels, durations, timestamps and
 * the last known statuses are instance state shared across calls. init creates the database helper
 * and the periodic workers; sendToScheduler and getDB call it lazily when needed.
 */
package in.slike.player.analytics.lite;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;

import in.slike.player.analytics.lite.medialoader.utils.Util;
import in.slike.player.analytics.lite.utils.CoreUtilsBase;
import in.slike.player.analytics.lite.utils.SAException;

import java.net.URLEncoder;
import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

abstract class SAAbstract {
    /**
     * Time sync endpoints passed to SATimeSyncWorker under the key "tuarr". The field is static,
     * so setTimeSyncs on any instance changes the list for every instance.
     */
    private static String[] arrSyncs = {"https://timesync.example/time", "http://timesync.example/time"};
    private final String TAG = "SALog";
    protected String currentMediaID = "";
    /**
     * lastKnownAdStatus and lastKnownStatus hold the previous event. calculateAnalytics compares
     * each new event with them to decide whether the state changed.
     */
    protected SAAdsStatus lastKnownAdStatus;
    protected SAStatus lastKnownStatus;
    /**
     * When set, init holds its read lock while it creates the helper and schedules the workers.
     */
    protected ReadWriteLock readWriteLock;
    /**
     * While true, calculateAnalytics records nothing.
     */
    boolean isGDPREnabled = false;
    private DBHelper dbHelper = null;
    /**
     * Filled by splitPageSection and sent as l1 to l4 in app data. Only resetPageSectionVars
     * clears them, so they carry over between streams.
     */
    private String sectionLevel1 = "";
    private String sectionLevel2 = "";
    private String sectionLevel3 = "";
    private String sectionLevel4 = "";
    /**
     * Filled by splitIuSection and sent as iu1 to iu3 in ad records.
     */
    private String iuLevel1 = "";
    private String iuLevel2 = "";
    private String iuLevel3 = "";
    /**
     * playedDuration and bufferDuration are per-record totals in status timestamp units.
     * sendVideoData sends them as pd and bd and then zeroes them.
     */
    private long playedDuration = 0;
    private long bufferDuration = 0;
    /**
     * Timestamp of the last media record written. Together with intervalTime it forces a record
     * when the state has not changed for a while.
     */
    private long recordedTime = 0;
    /**
     * Reference point for ad timing. The gaps from it give atl on AD_LOADED and atc on AD_START,
     * and it moves forward at each of those events.
     */
    private long adLoadTimeStamp = 0;
    /**
     * Smallest gap between media records while the state stays the same. The value -1 turns
     * analytics off completely.
     */
    private long intervalTime = 30000; //30 seconds
    /**
     * Played time summed over a session. It is logged and reset when a session ends or a new one
     * starts.
     */
    private long totalPD = 0;
    /**
     * Stream id saved at MEDIA_ENDED and sent as rid in error records. A fresh session on
     * MEDIA_LOADED clears it.
     */
    private String strRefID = "";
    /**
     * bufferStartTime and playStartTime mark the start of the current buffer and play interval.
     * Zero means no interval has started yet.
     */
    private long bufferStartTime = 0;
    private long playStartTime = 0;
    private boolean isTesting = false;
    /**
     * adDuration and adPosition keep the last positive ad duration and position, so AD_COMPLETED
     * can report them.
     */
    private int adDuration = 0;
    private boolean isInit = false;
    private int adPosition = 0;


    /**
     * Cancels any earlier periodic sender by its tag before enqueuing, so repeated init calls do
     * not stack duplicate periodic jobs.
     */
    private void createPeriodicSender() {
        WorkManager.getInstance().cancelAllWorkByTag("SASENDERPERIODIC");

        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(NetworkType.CONNECTED);
        builder.setRequiresBatteryNotLow(true);
        Constraints constraints = builder.build();

        // Fifteen minutes is the shortest repeat interval WorkManager allows for periodic work.
        // The job needs a connected network and a battery that is not low.
        PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(SASenderWorker.class, 15 * 60 * 1000, TimeUnit.MILLISECONDS).setConstraints(constraints).addTag("SASENDERPERIODIC").build();
        WorkManager.getInstance().enqueue(periodicWork);

        rescheduleTimeSync();
    }

    /**
     * <p>Creates the app and device data String from the {@link SAConfig} provided</p>
     *
     * @param context           the context
     * @param config            the configuration to generate the string from
     * @param timeSincePageLoad the value sent as "it"
     * @return returns the app data string, or null on failure
     */
    private String getAppDataString(Context context, SAConfig config, long timeSincePageLoad) {

        try {
            // Called first for its side effect: it updates the section levels from config.section
            // before they are appended below. Non-empty parts replace any levels taken earlier
            // from a page section.
            splitPageSection(config.section);
            StringBuilder builder = new StringBuilder();
            // The tg key is sent with no value, and ce is 1 only when the CookieManager accepts
            // cookies. Any exception makes the method return null.
            builder.append("&it=").append(timeSincePageLoad)
                    .append("&st=").append(0)
                    .append("&sr=").append(DeviceDetails.getScreenResolution())
                    .append("&te=").append(1)
                    .append("&ce=").append(CookieManager.getInstance().acceptCookie() == true ? 1 : 0)
                    .append("&tg=")
                    .append("&nt=").append(CoreUtilsBase.getMobileNetworkType(context))
                    .append("&arc=").append(CoreUtilsBase.getStrCPU())
                    .append("&sd=").append(CoreUtilsBase.getDeviceSize())
                    .append("&dm=").append(config.toString())
                    .append("&l1=").append(sectionLevel1)
                    .append("&l2=").append(sectionLevel2)
                    .append("&l3=").append(sectionLevel3)
                    .append("&l4=").append(sectionLevel4)
                    .append("&ap=").append(true);
            return builder.toString();
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * <p>Creates a configuration String from the {@link SAConfig} provided</p>
     *
     * @param config the configuration to generate configuration string from
     * @return returns the configuration string
     */
    private String getConfigString(SAConfig config) {
        // The same flag fills both the skipAds and the as parameters.
        String strSkipAds = "false";

        // Slashes become dots and a leading dot is dropped. For example, "/news/india" gives
        // "news.india". An empty section stays empty.
        String section = config.section.replaceAll("/", ".");
        if (section.length() > 0) {
            if (section.startsWith("."))
                section = section.substring(1);
        }

        if (config.isSkipAds) {
            strSkipAds = "true";
        }

        // section, msid, channel, meta and product are URL-encoded, but apikey and ssoid are
        // inserted as they are. ch carries channel and meta joined with no separator.
        return String.format(Locale.getDefault(), "&apikey=%s&src=3&ssoid=%s&skipAds=%s&as=%s&section=%s&chs=%s&msid=%s&ch=%s%s&tpr=%s",
                config.apikey, config.ssoid, strSkipAds, strSkipAds, CoreUtilsBase.encode(section),
                CoreUtilsBase.encode(section), CoreUtilsBase.encode(config.msid), CoreUtilsBase.encode(config.channel), CoreUtilsBase.encode(config.meta),
                CoreUtilsBase.encode(config.product)
        );
    }

    /**
     * Reschedule time sync.
     */
    private void rescheduleTimeSync() {
        // Replaces any earlier periodic time sync job. It runs every three hours with the current
        // endpoint list as input.
        WorkManager.getInstance().cancelAllWorkByTag("SATIMESYNC");
        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(NetworkType.CONNECTED);
        builder.setRequiresBatteryNotLow(true);

        Constraints constraints = builder.build();

        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.putStringArray("tuarr", arrSyncs);
        Data data = dataBuilder.build();


        PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(SATimeSyncWorker.class, 3 * 60 * 60 * 1000, TimeUnit.MILLISECONDS).setConstraints(constraints).setInputData(data).addTag("SATIMESYNC").build();
        WorkManager.getInstance().enqueue(periodicWork);
    }

    /**
     * Clears the play and buffer interval markers, and the stream's ss and ts, before a new media
     * request.
     */
    private void resetVars(SAStream mediaInfo) {
        bufferStartTime = 0;
        playStartTime = 0;

        if (mediaInfo != null) {
            mediaInfo.ss = mediaInfo.ts = "";
        }
    }

    /**
     * <p>Builds an ad analytics record and stores it for sending</p>
     *
     * @param context     the context
     * @param config      the configuration
     * @param mediaInfo   the stream
     * @param mediaStatus the media status
     * @param adStatus    the ad status
     */
    private void sendAdData(Context context, SAConfig config, SAStream mediaInfo, SAStatus mediaStatus, SAAdsStatus adStatus) {

        // The "adstats~~" prefix marks the record type. Each ad state then adds its own evt code,
        // and states not listed add no evt.
        StringBuilder adRecord = new StringBuilder();
        adRecord.append("adstats~~");

        switch (adStatus.currentState) {

            // Starts the ad timing chain and clears the remembered duration and position, so
            // values from a previous ad do not leak into AD_COMPLETED.
            case AD_REQUESTED:
                adLoadTimeStamp = adStatus.timestamp;
                adDuration = 0;
                adPosition = 0;

                // A new prefetch id is generated only for the first ad of a prefetch.
                if(adStatus.currentAdsIndex == 0 && adStatus.isPrefetch) {
                    CoreUtilsBase.pfID = CoreUtilsBase.getSSID(context, ".pfid");
                }

                adRecord.append("&evt=").append(0).
                        append("&atr=").append(0).
                        append(getConfigString(config)).append("&").append(DeviceDetails.getFixedOSString(context));

                break;

            case AD_Q0:
                adRecord.append("&evt=").append(3);
                break;

            case AD_Q1:
                adRecord.append("&evt=").append(4);
                break;

            case AD_Q2:
                adRecord.append("&evt=").append(5);
                break;

            case AD_Q3:
                adRecord.append("&evt=").append(6);
                break;

            case AD_COMPLETED:
                adRecord.append("&evt=").append(7);
                adLoadTimeStamp = adStatus.timestamp;
                break;

            case AD_CLICKED:
                adRecord.append("&evt=").append(9).append("&ac=").append(1);
                break;

            case AD_SKIPPED:
                adRecord.append("&evt=").append(8).append("&as=").append(1);
                break;

            case AD_ALL_COMPLETED:
                adRecord.append("&evt=").append(14);
                break;

            // Example: requested at 1000, loaded at 1400 (atl=400, marker moves to 1400), started
            // at 1650 gives atc=250. The marker then moves to 1650.
            case AD_START:
                adRecord.append("&evt=").append(1);
                // If encoding throws, the adti value is left out and the record is still built.
                try {
                    adRecord.append("&adti=").append(URLEncoder.encode(adStatus.title, "UTF-8"));
                } catch (Exception e) {
                }
                adStatus.adMediaLoadTime = (int) (adStatus.timestamp - adLoadTimeStamp);
                adRecord.append("&atc=").append(adStatus.adMediaLoadTime);
                adRecord.append(getConfigString(config));
                adRecord.append("&").append(DeviceDetails.getFixedOSString(context));
                adLoadTimeStamp = adStatus.timestamp;
                break;

            case AD_ERROR:
                // A failed prefetch gets a new prefetch id.
                if(adStatus.isPrefetch) {
                    CoreUtilsBase.pfID = CoreUtilsBase.getSSID(context, ".pfid");
                }

                adRecord.append("&evt=").append(2);
                if (mediaStatus != null)
                    adRecord.append("&k=").append(mediaStatus.id);

                if (adStatus.adError != null)
                    adRecord.append("&err=").append(adStatus.adError.getCode());

                break;

            case AD_LOADED:
                adRecord.append("&evt=").append(10);
                // The time from the last marker, usually the request, to the load is sent as atl.
                adStatus.adDataFetchTime = (int) (adStatus.timestamp - adLoadTimeStamp);
                adRecord.append("&atl=").append(adStatus.adDataFetchTime);
                adRecord.append("&").append(DeviceDetails.getFixedOSString(context));
                adLoadTimeStamp = adStatus.timestamp;
                adRecord.append(getConfigString(config));
                break;

            case AD_BUFFERING:
                adRecord.append("&evt=").append(13);
                break;

            case AD_PAUSED:
                adRecord.append("&evt=").append(11);
                break;
            case AD_RESUMED:
                adRecord.append("&evt=").append(12);
                break;
        }

        // mrtad and rt are added only when the ad count is positive.
        if (adStatus.totalAds > 0) {
            adRecord.append("&mrtad=").append(adStatus.totalAds)
                    .append("&rt=").append(adStatus.currentAdsIndex);
        }

        if (!TextUtils.isEmpty(adStatus.adId))
            adRecord.append("&vai=").append(adStatus.adId);

        if (mediaStatus != null)
            adRecord.append("&vp=").append(mediaStatus.position).
                    append("&vd=").append(mediaStatus.duration);

        adRecord.append("&adt=").append(adStatus.adType);

        // Completion reports the remembered duration as both adu and cp, then clears it. Example:
        // earlier events with duration 30 and position 29, then AD_COMPLETED, give adu=30 and
        // cp=30.
        if (adStatus.currentState == SAPlayerState.AD_COMPLETED) {
            adRecord.append("&adu=").append(adDuration).append("&cp=").append(adDuration);
            adDuration = adPosition = 0;
        } else {
            adRecord.append("&adu=").append(adStatus.duration).append("&cp=").append(adStatus.position);
            // Only positive values are remembered, so a zero reported mid-ad keeps the previous
            // duration.
            if (adStatus.duration > 0) adDuration = adStatus.duration;
            if (adStatus.position > 0) adPosition = adStatus.position;
        }

        // mediaInfo is read here without a null check, so callers must pass a stream.
        adRecord.append("&m=").append(mediaStatus != null ? mediaStatus.muted : 0)
                .append("&ci=").append(adStatus.campaignId)
                .append("&rt=").append(adStatus.retryCount)
                .append("&k=").append(mediaStatus != null ? mediaStatus.id : "")
                .append("&ss=").append(mediaInfo.ss)
                .append("&ts=").append(mediaInfo.ts)
                .append("&iu1=").append(iuLevel1)
                .append("&iu2=").append(iuLevel2)
                .append("&iu3=").append(iuLevel3)
                .append("&sg=").append(config.sg == null ? "" : config.sg)
                .append("&pfid=").append(CoreUtilsBase.pfID)
                .append("&av=").append(CoreUtilsBase.getAppVersion(context));

        adRecord.append("&ets=").append(adStatus.timestamp);

        // writeToDB always adds the "~~~~" separator, so the InvalidParameterException ignored
        // here does not arise from it.
        try {
            writeToDB(context, adRecord);
        }catch (InvalidParameterException e){}
    }

    /**
     * Gets the error analytics string.
     *
     * @param context    the context
     * @param config     the config
     * @param sMediaInfo the stream
     * @param status     the status
     * @param exception  the error
     * @return the error analytics string
     */
    private String sendErrorAnalytics(Context context, SAConfig config, SAStream sMediaInfo, SAStatus status, SAException exception) {
        // While testing, no error fields are produced.
        if (isTesting) return "";

        StringBuilder sbError = new StringBuilder();

        // The screen name is URL-encoded as url. If encoding throws, url is left out.
        if (sMediaInfo != null) {
            try {
                sbError.append("&url=").append(URLEncoder.encode(sMediaInfo.screenName, "UTF-8"));
            } catch (Exception e) {
            }
        }

        if (exception != null)
            sbError.append("&errtext=").append(exception.getMessage()).append("&errcode=").append(exception.getCode());

        // The il key is always written, but its value and ia follow only when a stream is known.
        sbError.append("&il=");
        if (sMediaInfo != null)
            sbError.append(sMediaInfo.isLive == 1 ? "1" : "0").append("&ia=").append(sMediaInfo.audioOnly);

        // Appends the ref id from the last ended stream, the host name, the playback position and
        // the replay count, using 0 for position and replay count when there is no status.
        sbError.append("&rid=").append(strRefID).append("&cdn=").append(CoreUtilsBase.getHostName())
                .append("&vp=").append(status != null ? status.position : 0)
                .append("&rtc=").append(status != null ? status.replayCount : 0)
                .append("&").append(DeviceDetails.getFixedOSString(context));

        if (config != null)
            sbError.append(config.toString());

        return sbError.toString();
    }

    /**
     * <p>Builds a media analytics record and stores it for sending</p>
     *
     * @param context    the context
     * @param config     the configuration
     * @param sMediaInfo the stream
     * @param status     the status
     * @param adStatus   the ad status
     */
    private void sendVideoData(Context context, SAConfig config, SAStream sMediaInfo, SAStatus status, SAAdsStatus adStatus) {
        // The "stats~~" prefix marks a media record, and at holds the event code for the current
        // state.
        StringBuilder mediaRecord = new StringBuilder();

        mediaRecord.append("stats~~");

        switch (status.currentState) {
            // A cached-metadata load and a fresh media request share this path. Both start a new
            // session id from status.id; they differ only in at (100 vs 105).
            case METADATA_CACHE:
            case MEDIAREQUEST:
                resetVars(sMediaInfo); //SS and TS is cleared here.

                if (sMediaInfo != null) {
                    sMediaInfo.ss = CoreUtilsBase.getSSID(context, status.id);
                    sMediaInfo.ts = "";
                }

                if(status.currentState == SAPlayerState.METADATA_CACHE)
                    mediaRecord.append("at=100");
                else
                    mediaRecord.append("at=105");

                if (sMediaInfo != null)
                        mediaRecord.append("&ispr=").append(sMediaInfo.isPrime);

                mediaRecord.append("&k=").append(status.id)
                        .append(getConfigString(config)).append("&").append(DeviceDetails.getFixedOSString(context));

                break;

            case MEDIA_LOADED:
                // A previous MEDIA_ENDED sets isDirtySS, so the next load starts a new session id
                // and clears the ref id.
                if (sMediaInfo.isDirtySS) {
                    sMediaInfo.ss = CoreUtilsBase.getSSID(context, status.id);
                    sMediaInfo.ts = "";
                    sMediaInfo.isDirtySS = false;
                    strRefID = "";
                }
                totalPD = 0;
                // The page section is split before getAppDataString splits config.section, so
                // non-empty config levels overwrite the page-section levels.
                if (!TextUtils.isEmpty(sMediaInfo.pageSection))
                    splitPageSection(sMediaInfo.pageSection);
                mediaRecord.append("at=1").append("&tit=0")
                        .append("&tim=").append(sMediaInfo.lStreamDataLoadTime)
                        .append("&ispr=").append(sMediaInfo.isPrime)
                        .append(getAppDataString(context, config, 0)).append(getConfigString(config))
                        .append("&").append(DeviceDetails.getFixedOSString(context));

                break;

            case MEDIA_START:
                // tis is the total start time. Example: mediaLoadTime 300 and lStreamDataLoadTime
                // 200 give tsm=300 and tis=500.
                mediaRecord.append("at=2")
                        .append("&tsm=").append(status.mediaLoadTime)
                        .append("&tis=").append((status.mediaLoadTime + sMediaInfo.lStreamDataLoadTime));

                break;

            case MEDIA_PLAY:
                mediaRecord.append("at=10");
                break;

            case MEDIA_PAUSE:
                mediaRecord.append("at=6");
                break;

            case MEDIA_BUFFERING:
                mediaRecord.append("at=9");
                break;

            case MEDIA_PROGRESS:
                mediaRecord.append("at=3");
                break;

            case MEDIA_COMPLETED:
                mediaRecord.append("at=16");
                break;

            case MEDIA_ERROR:
                mediaRecord.append("at=-10");
                mediaRecord.append("&k=").append(status.id)
                        .append(sendErrorAnalytics(context, config, sMediaInfo, status, status.error));
                break;

            case MEDIA_ENDED:
                // The stream id is kept as the ref id for later error records, and a non-zero csb
                // replaces the default end code 4.
                strRefID = sMediaInfo.id;
                if (status.csb != 0)
                    mediaRecord.append("at=").append(status.csb);
                else
                    mediaRecord.append("at=4");
                // Flags the session as finished, so the next MEDIA_LOADED creates a new session
                // id.
                sMediaInfo.isDirtySS = true;
                break;

            case MEDIA_REPLAY:
                // A replay gets a new session id based on the stream id. The record carries rpc=1
                // and the stream id as rid.
                sMediaInfo.ss = CoreUtilsBase.getSSID(context, sMediaInfo.id);
                sMediaInfo.ts = "";

                mediaRecord.append("at=1")
                        .append("&rpc=1")
                        .append("&rid=").append(sMediaInfo.id).append("&ispr=").append(sMediaInfo.isPrime)
                        .append(getAppDataString(context, config, 0))
                        .append(getConfigString(config)).append("&").append(DeviceDetails.getFixedOSString(context));

                break;

            // Seeking and seeked send the same code, 7.
            case MEDIA_SEEKING:
                mediaRecord.append("at=7");
                break;

            case MEDIA_SEEKED:
                mediaRecord.append("at=7");
                break;
        }

        // Common fields for every media record. pd and bd cover only the time since the previous
        // record.
        if (sMediaInfo != null) {
            mediaRecord.append("&du=").append(status.duration)
                    .append("&bd=").append(bufferDuration)
                    .append("&et=").append(status.position)
                    .append("&cbr=").append(0)
                    .append("&ps=").append(2)
                    .append("&s=1")
                    .append("&k=").append(sMediaInfo.id)
                    .append("&pd=").append(playedDuration);

            if (status.isAudio != -1)
                mediaRecord.append("&aud=").append(status.isAudio);

            // Updated here as well as in calculateAnalytics, which sets the same values after this
            // returns.
            lastKnownAdStatus = adStatus;
            lastKnownStatus = status;
        }
        // sMediaInfo is read here without a null check, so callers must pass a stream.
        mediaRecord.append("&ss=").append(sMediaInfo.ss).append("&ts=").append(sMediaInfo.ts)
                .append("&av=").append(CoreUtilsBase.getAppVersion(context));

        // When a session ends or restarts, the accumulated total is logged and reset. This
        // record's played time is then added, so it starts the new total.
        if((status.currentState == SAPlayerState.MEDIA_ENDED || status.currentState == SAPlayerState.MEDIA_REPLAY
                || status.currentState == SAPlayerState.MEDIAREQUEST) && totalPD > 0) {
            if(SAConfigLoader.showLogs)
                Log.d("SARECORDED", "Total pd for the session is " + totalPD);
            totalPD = 0;
        }

        totalPD += playedDuration;

        // Zeroing the accumulators and moving both markers to this event makes the next record's
        // pd and bd measure only time after it.
        bufferDuration = 0;
        playedDuration = 0;
        playStartTime = bufferStartTime = status.timestamp;

        mediaRecord.append("&ets=").append(status.timestamp);
        try {
            writeToDB(context, mediaRecord);
        }catch (InvalidParameterException e){}

        // Records the time of this write, which starts the next interval for calculateAnalytics.
        recordedTime = status.timestamp;
    }

    /**
     * Splits on dots into at most four parts, so the fourth keeps any remaining dots. Example:
     * "a.b.c.d.e" gives l1=a, l2=b, l3=c, l4="d.e". An empty part leaves the earlier level
     * unchanged.
     */
    private void splitPageSection(String section) {
        if (TextUtils.isEmpty(section))
            return;

        StringBuilder subSection4 = new StringBuilder();

        String[] strArrSection = section.split("\\.", 4);

        for (int index = 0; index < strArrSection.length; index++) {

            if (!TextUtils.isEmpty(strArrSection[index]) && index == 0) {
                sectionLevel1 = strArrSection[index];
            } else if (!TextUtils.isEmpty(strArrSection[index]) && index == 1) {
                sectionLevel2 = strArrSection[index];
            } else if (!TextUtils.isEmpty(strArrSection[index]) && index == 2) {
                sectionLevel3 = strArrSection[index];
            } else if (!TextUtils.isEmpty(strArrSection[index]) && index > 2) {
                subSection4.append(strArrSection[index]);
                sectionLevel4 = subSection4.toString();
            }
        }
    }

    /**
     * Adds the time since the matching marker and moves the marker forward. Example: play marker
     * 10000 and progress at 12500 add 2500 to played time and set the marker to 12500. A zero
     * marker is first set to the event time, so the first event adds nothing.
     */
    private void updatePlayDuration(SAStatus status) {
        if (status != null) {
            if (status.currentState == SAPlayerState.MEDIA_BUFFERING) {
                if (bufferStartTime == 0)
                    bufferStartTime = status.timestamp;

                bufferDuration += status.timestamp - bufferStartTime;
                bufferStartTime = status.timestamp;
            } else if (status.currentState == SAPlayerState.MEDIA_PROGRESS
                    || (status.currentState == SAPlayerState.MEDIA_ENDED && lastKnownStatus != null && lastKnownStatus.currentState == SAPlayerState.MEDIA_PROGRESS)) {
                if (playStartTime == 0)
                    playStartTime = status.timestamp;

                playedDuration += status.timestamp - playStartTime;
                playStartTime = status.timestamp;
            }
        }
    }

    /**
     * Logs the record without its suffix, then appends "~~~~" and the analytics base URL, the
     * format sendToScheduler needs. The caller's builder is changed in place.
     */
    private void writeToDB(Context context, StringBuilder builder) throws InvalidParameterException{
        String strRecord = builder.toString();

        if(SAConfigLoader.showLogs)
            Log.d("SARECORDED", strRecord);

        builder.append("~~~~");
        builder.append(CoreUtilsBase.getAnalyticsBaseURL());

        sendToScheduler(context, builder.toString());
    }

    /**
     * <p>Adds a simple worker to worker scheduler.</p>
     *
     * @param url the url to be scheduled for send.
     * @return false if the url is empty, else true
     */
    public boolean addSimpleWorker(String url) {
        if (TextUtils.isEmpty(url))
            return false;

        // The MD5 of the URL is the work key, so scheduling the same URL again replaces pending
        // work instead of adding a second job. Earlier work is cancelled by name and by tag, and
        // REPLACE is used as well.
        String key = Util.getMD5(url);
        WorkManager.getInstance().cancelUniqueWork(key);
        WorkManager.getInstance().cancelAllWorkByTag(key);

        WorkManager.getInstance().enqueueUniqueWork(key, ExistingWorkPolicy.REPLACE, (new OneTimeWorkRequest.Builder(SAPollWorker.class).setConstraints(new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED).build()))
                .setInputData(new Data.Builder().putString("url", url).build())
                .build());

        return true;
    }

    /**
     * <p>Records an analytics event for the given player and ad status.</p>
     *
     * @param context   the context the general context
     * @param config    all the configuration
     * @param mediaInfo the stream
     * @param status    the status of the player
     * @param adStatus  the status of the ad, if any
     */
    void calculateAnalytics(Context context, SAConfig config, SAStream mediaInfo, SAStatus status, SAAdsStatus adStatus) {
        // Nothing is recorded when the interval is -1, when GDPR mode is on or when there is no
        // config.
        if (intervalTime == -1 || isGDPREnabled || config == null)
            return; //We do not want any analytics

        // Buffering reported right after a pause is dropped. lastKnownStatus also stays at pause,
        // so later buffering events are dropped too until another state arrives.
        if (lastKnownStatus != null && lastKnownStatus.currentState == SAPlayerState.MEDIA_PAUSE
                && status != null && status.currentState == SAPlayerState.MEDIA_BUFFERING)
            return;

        // A status without a duration takes it, and the data load time, from the stream.
        if (status != null && status.duration == 0 && mediaInfo != null) {
            status.duration = (int) mediaInfo.duration;
            status.mediaDataLoadTime = (int) mediaInfo.lStreamDataLoadTime;
        }

        // The first status starts the interval clock. A null status resets it, so the next status
        // starts it again.
        if (recordedTime == 0 && status != null)
            recordedTime = status.timestamp;

        if(status == null)
            recordedTime = 0;

        // Runs before any record is built, so pd and bd include time up to this event.
        updatePlayDuration(status);

        if (status != null) {
            if (status.isAudio == -1 && mediaInfo != null)
                status.isAudio = mediaInfo.audioOnly;

            // Ad events come first: an ad record is written only when the ad state changes.
            // Otherwise a media record is written on a state change, a positive csb, or a long
            // enough gap. Example: intervalTime 30000, recordedTime 100000 and progress at 131000
            // give a gap of 31000, so a record is written.
            if (adStatus != null) {
                if (lastKnownAdStatus == null || adStatus.currentState != lastKnownAdStatus.currentState)
                    sendAdData(context, config, mediaInfo, status, adStatus);
            } else if (lastKnownStatus == null || status.currentState != lastKnownStatus.currentState || status.csb > 0
                    || ((status.timestamp - recordedTime) >= intervalTime)) {
                sendVideoData(context, config, mediaInfo, status, adStatus);
            }
        } else{
            updatePlayDuration(status);
        }

        // Saved after dispatch, so the next call compares against this event.
        lastKnownAdStatus = adStatus;
        lastKnownStatus = status;
    }

    /**
     * Creates the helper lazily. Once init has run, only the helper is created; otherwise init
     * also schedules the workers. It returns null when there is no helper and the context is null.
     */
    public DBHelper getDB(Context context) {
        if (dbHelper == null && context != null) {
            if (isInit)
                dbHelper = new DBHelper(context.getApplicationContext());
            else
                init(context);
        }
        return dbHelper;
    }

    public ListenableFuture<List<WorkInfo>> getWorksByTag(String key) {
        return WorkManager.getInstance().getWorkInfosByTag(key);
    }

    /**
     * Inits the database helper and the periodic workers.
     *
     * @param context the context
     */
    void init(Context context) {
        // With a null context nothing is set up, and isInit stays false.
        if (context == null) return;

        Lock lock = null;

        if (readWriteLock != null) {
            lock = readWriteLock.readLock();
            lock.lock();
        }

        // The application context is passed so the helper does not keep a shorter-lived context
        // alive.
        dbHelper = new DBHelper(context.getApplicationContext());

        createPeriodicSender();
        isInit = true;

        if(lock != null)
            lock.unlock();
    }

    /**
     * Runs a single time sync with the same endpoints and constraints. Its own tag keeps it apart
     * from the periodic job. Earlier one-off requests are not cancelled.
     */
    public void reSyncServer() {
        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(NetworkType.CONNECTED);
        builder.setRequiresBatteryNotLow(true);

        Constraints constraints = builder.build();

        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.putStringArray("tuarr", arrSyncs);

        Data data = dataBuilder.build();


        OneTimeWorkRequest oneTimeWork = new OneTimeWorkRequest.Builder(SATimeSyncWorker.class).setConstraints(constraints).setInputData(data).addTag("SATIMESYNCOT").build();
        WorkManager.getInstance().enqueue(oneTimeWork);
    }

    /**
     * Clears the section and iu levels, which otherwise carry over to later records.
     */
    void resetPageSectionVars() {
        sectionLevel1 = "";
        sectionLevel2 = "";
        sectionLevel3 = "";
        sectionLevel4 = "";

        iuLevel1 = "";
        iuLevel2 = "";
        iuLevel3 = "";
    }

    public void sendToScheduler(Context context, String tag, String url) throws InvalidParameterException {
        // The tag and URL must be non-empty, and the URL must start with "http", which also allows
        // https.
        if(TextUtils.isEmpty(tag) || TextUtils.isEmpty(url) || !url.startsWith("http"))
            throw new InvalidParameterException("Invalid url");

        sendToScheduler(context, tag + "~~~~" + url);
    }

    /**
     * <p>Stores the record in the database and schedules the sender worker</p>
     *
     * @param recordedData the record, followed by "~~~~" and the target url.
     */
    private void sendToScheduler(Context context, String recordedData) throws InvalidParameterException {
        // Rejects a record that lacks the "~~~~" separator between the data and the target URL.
        if(!recordedData.contains("~~~~"))
            throw new InvalidParameterException("Invalid url");

        // Creates the helper on demand. The second check covers init returning early on a null
        // context.
        if (dbHelper == null) {
            init(context);
        }

        if(dbHelper == null) {
            if(SAConfigLoader.showLogs)
                Log.d("SARECORDED", "Error while initializing db helper. Please check the code.");
            return;
        }

        // The record is stored first; then any pending sender is cancelled and a new one is queued
        // two seconds out. A quick burst of records ends with one pending sender, due two seconds
        // after the latest record, unless an earlier one has already run.
        dbHelper.addToDB(recordedData);
        WorkManager.getInstance().cancelAllWorkByTag("SASENDER");

        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(NetworkType.CONNECTED);

        Constraints constraints = builder.build();

        OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(SASenderWorker.class).setConstraints(constraints).addTag("SASENDER");
        workRequestBuilder.setInitialDelay(2, TimeUnit.SECONDS);
        OneTimeWorkRequest work = workRequestBuilder.build();

        WorkManager.getInstance().enqueue(work);
    }

    public void setTimeSyncs(String[] arrTimeSyncs) {
        // A null or empty list keeps the current endpoints.
        if (arrTimeSyncs == null) return;
        if(arrTimeSyncs.length == 0) return;

        // The array is copied, so later changes to the caller's array have no effect. The periodic
        // sync is then rescheduled with the new list.
        arrSyncs = Arrays.copyOf(arrTimeSyncs, arrTimeSyncs.length);
        rescheduleTimeSync();
    }

    /**
     * Splits on slashes and skips the first three parts. Example: "/a/b/c/d/e" gives iu1="d" and
     * iu2="e". Parts past index 5 are joined, each with a leading dot, into iu3. Empty parts keep
     * earlier values, and any exception leaves the levels as they were.
     */
    void splitIuSection(String iuSection) {
        if (iuSection == null) return;

        try {

            String[] strArrSection = iuSection.split("/");
            StringBuilder subSection3 = new StringBuilder();
            for (int index = 3; index < strArrSection.length; index++) {
                if (!TextUtils.isEmpty(strArrSection[index]) && index == 3) {
                    iuLevel1 = strArrSection[index];
                } else if (!TextUtils.isEmpty(strArrSection[index]) && index == 4) {
                    iuLevel2 = strArrSection[index];
                } else if (!TextUtils.isEmpty(strArrSection[index]) && index > 5) {
                    subSection3.append(".");
                    subSection3.append(strArrSection[index]);
                    iuLevel3 = subSection3.toString();
                }
            }
        } catch (Exception e) {
        }
    }
}
