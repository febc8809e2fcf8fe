/*
 * Connects Google's IMA SDK stream-based ad insertion to a CorePlayer. The constructor builds a
 * stream display container around an adapter that forwards IMA's URL loading, play, pause and seek
 * calls to the CorePlayer, then creates the AdsLoader. requestAndPlayAds registers this object and
 * requests a live stream for liveAssetKey; once the stream manager loads, its ad events and errors
 * return here. Each event rewrites one shared eventData object and hands it to the single
 * IAdStatus listener, if one is set, and clearResources drops the listener and releases the IMA
 * objects.
 */
package in.slike.player.v3.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;

import in.slike.player.v3core.utils.SAException;
import in.slike.player.v3core.AdsStatus;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

import in.slike.player.v3.player.CorePlayer;
import in.slike.player.v3core.IAdStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Wraps an IMA dynamic ad insertion stream. Builds the loader in the constructor, requests the
 * stream, and passes ad events to one IAdStatus listener as AdsStatus with a numeric actionType.
 */
public class DaiWrapper implements AdEvent.AdEventListener, AdErrorEvent.AdErrorListener, AdsLoader.AdsLoadedListener {

    // Receives log messages
    public interface Logger {
        void log(String message);
    }

    /**
     * Constant read by buildStreamRequest to pick the request kind; as LIVE_HLS, the request is
     * built from liveAssetKey.
     */
    public static final StreamType streamType = StreamType.LIVE_HLS;
    public enum StreamType {
        LIVE_HLS,
        VOD_HLS,
        VOD_DASH
    }
    public String liveAssetKey = "";

    public final ImaSdkFactory sdkFactory;
    public AdsLoader adsLoader;
    public StreamManager streamManager;
    public StreamDisplayContainer displayContainer;
    /**
     * Single listener slot: addListener replaces any earlier listener, and every sendEvent
     * overload skips delivery while it is null.
     */
    public IAdStatus adStatusListener = null;
    /**
     * One instance is reused for every event; sendEvent(int) and the error overload change only
     * currentState and adError, so ad fields from the last ad-bearing event stay in place.
     */
    public AdsStatus eventData = new AdsStatus();
    public Logger logger;
    /**
     * Pod position stored on LOADED and copied into eventData.position by later ad-bearing events.
     */
    public int currentAdPosition = 0;
    /**
     * Stays empty until setFallbackUrl accepts a valid URL; onAdError chooses between the
     * invalidID and fallback reports based on it.
     */
    public String fallbackUrl = "";

    public final CorePlayer corePlayer;
    public final ViewGroup container;
    public final Context context;
    /**
     * Raw list of the VideoStreamPlayerCallback objects IMA registers through the adapter;
     * onUserTextReceived casts it back to forward text to each.
     */
    public final List callbacks;

    public DaiWrapper(Context context, CorePlayer corePlayer, ViewGroup container, String id) {
        this.corePlayer = corePlayer;
        this.context = context;
        this.container = container;
        this.liveAssetKey = id;
        sdkFactory = ImaSdkFactory.getInstance();
        // Created before createAdsLoader so the adapter and seek callback built there have a list
        // to use.
        callbacks = new ArrayList<VideoStreamPlayer.VideoStreamPlayerCallback>();
        createAdsLoader();
    }

    private void createAdsLoader() {
        ImaSdkSettings settings = sdkFactory.createImaSdkSettings();
        settings.setPlayerType("DAISamplePlayer");
        enableWebViewDebugging();
        VideoStreamPlayer videoStreamPlayer = createVideoStreamPlayer();
        // The display container has to exist first, because the loader is created from it at the
        // end of this method.
        displayContainer = ImaSdkFactory.createStreamDisplayContainer(container, videoStreamPlayer);

        // Seeks and user text from CorePlayer pass through here so IMA cue points and registered
        // callbacks see them.
        corePlayer.setSampleVideoPlayerCallback(new CorePlayer.SampleVideoPlayerCallback() {
            @Override public void onSeek(int windowIndex, long positionMs) {
                // Snap to the previous cue point if its ad break has not been played yet.
                if (streamManager != null) {
                    CuePoint cuePoint = streamManager.getPreviousCuePointForStreamTimeMs(positionMs);
                    // For example, with an unplayed break starting at 60000 ms, a seek to 90000 ms
                    // plays from 60000 ms; once that break is played, the seek stays at 90000 ms.
                    if (cuePoint != null && !cuePoint.isPlayed()) positionMs = cuePoint.getStartTimeMs();
                }
                corePlayer.seekTo(windowIndex, positionMs);
            }
            @Override public void onUserTextReceived(String userText) {
                for (VideoStreamPlayer.VideoStreamPlayerCallback callback : (List<VideoStreamPlayer.VideoStreamPlayerCallback>)callbacks) {
                    callback.onUserTextReceived(userText);
                }
            }
        });
        adsLoader = sdkFactory.createAdsLoader(context, settings, displayContainer);
    }

    private VideoStreamPlayer createVideoStreamPlayer() {
        return new VideoStreamPlayer() {
            // IMA supplies the stream URL here; it becomes CorePlayer's source and playback starts
            // at once.
            @Override public void loadUrl(String url, List<HashMap<String, String>> subtitles) {
                corePlayer.setStreamUrl(url);
                corePlayer.play();
            }

            @Override public void pause() { corePlayer.pause(); }

            @Override public void resume() { corePlayer.play(); }

            @Override public void seek(long timeMs) {
                corePlayer.seekTo(timeMs);
                log("seek");
            }

            @Override public VideoProgressUpdate getContentProgress() {
                return new VideoProgressUpdate(corePlayer.getDuration(), corePlayer.getDuration()); }

            @Override public void addCallback(VideoStreamPlayerCallback videoStreamPlayerCallback) {
                callbacks.add(videoStreamPlayerCallback);
            }

            @Override public void removeCallback(VideoStreamPlayerCallback videoStreamPlayerCallback) {
                callbacks.remove(videoStreamPlayerCallback);
            }

            @Override public void onAdBreakStarted() {log("Ad Break Started\n");}

            @Override public void onAdBreakEnded() {
                log("Ad Break Ended\n");}

            @Override public void onAdPeriodEnded() {log("Ad Period Ended\n");}

            @Override public void onAdPeriodStarted() {log("Ad Period Started\n");}

            // Reports a fixed volume of 100 whatever CorePlayer's state is.
            @Override public int getVolume() {return 100;}
        };
    }

    /**
     * Turns on WebView debugging for the whole process each time this wrapper is built, in debuggable builds only.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void enableWebViewDebugging() {
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            WebView.setWebContentsDebuggingEnabled(true);
    }

    private void log(String message) { if (logger != null) logger.log(message); }

    public void addListener(IAdStatus listener){
        adStatusListener = listener;
    }

    /**
     * The listener is cleared first so no later event reaches it; the stream manager and loader
     * are destroyed, but their fields keep the references.
     */
    public void clearResources(){
        adStatusListener = null;
        if(streamManager != null){
            streamManager.destroy();
        }
        if(adsLoader != null){
            adsLoader.release();
        }
    }

    private StreamRequest buildStreamRequest() {
        StreamRequest request;
        switch (streamType) {
            case LIVE_HLS:
                // Live request keyed by liveAssetKey, with no API key passed.
                request = sdkFactory.createLiveStreamRequest(liveAssetKey, null);
                break;
            case VOD_HLS:
                request = sdkFactory.createVodStreamRequest("2528370", "tears-of-steel", null);
                request.setFormat(StreamRequest.StreamFormat.HLS);
                break;
            case VOD_DASH:
                request = sdkFactory.createVodStreamRequest("2474148", "bbb-clear", null);
                request.setFormat(StreamRequest.StreamFormat.DASH);
                break;
            default:
                request = null;
                break;
        }
        return request;
    }

    /**
     * Maps IMA event types to numeric actionType codes: CLICKED and TAPPED share one code,
     * COMPLETED sends two codes in order, and LOADED stores the pod position first so its own
     * event carries it. Break and content pause or resume events go through sendEvent(int), so
     * they carry the ad fields of the last ad-bearing event. All other types are ignored.
     */
    @Override public void onAdEvent(AdEvent adEvent) {
        switch (adEvent.getType()){
            case CLICKED:
                sendEvent(28, adEvent);
                break;
            case TAPPED:
                sendEvent(28, adEvent);
                break;
            case SKIPPED:
                sendEvent(29, adEvent);
                break;
            case STARTED:
                sendEvent(35, adEvent);
                break;
            case LOADED:
                currentAdPosition = adEvent.getAd().getAdPodInfo().getAdPosition();
                sendEvent(23, adEvent);
                break;
            case FIRST_QUARTILE:
                sendEvent(32, adEvent);
                break;
            case MIDPOINT:
                sendEvent(33, adEvent);
                break;
            case THIRD_QUARTILE:
                sendEvent(34, adEvent);
                break;
            case COMPLETED:
                sendEvent(26, adEvent);
                sendEvent(27, adEvent);
                break;
            case CONTENT_RESUME_REQUESTED:
                sendEvent(37);
                break;
            case CONTENT_PAUSE_REQUESTED:
                sendEvent(36);
                break;
            case AD_BREAK_STARTED:
                sendEvent(53);
                break;
            case AD_BREAK_ENDED:
                sendEvent(54);
                break;
            case ALL_ADS_COMPLETED:
                break;
            default:
                break;
        }
    }


    /**
     * Sends the error state twice, first with adError filled, then through the plain overload, and
     * then reports one result. With fallbackUrl empty and error code 900 it reports "invalidID".
     * In every other case it hands fallbackUrl to CorePlayer and reports "fallback", so a set
     * fallbackUrl with code 900 still takes the fallback path. It ends by sending 54, the same
     * code AD_BREAK_ENDED sends.
     */
    @Override public void onAdError(AdErrorEvent adErrorEvent) {
        log(String.format("Error: %s\n", adErrorEvent.getError().getMessage()));
        sendEvent(adErrorEvent);
        sendEvent(39);
        log("Playing fallback Url\n");
        if(TextUtils.isEmpty(fallbackUrl) && adErrorEvent.getError().getErrorCodeNumber() == 900){
            if(adStatusListener != null)
                adStatusListener.onResult(false, 39, "invalidID", new SAException(adErrorEvent.getError().getMessage(), adErrorEvent.getError().getErrorCodeNumber()));
        }else{
            corePlayer.setStreamUrl(fallbackUrl);
            if(adStatusListener != null)
                adStatusListener.onResult(false, 39, "fallback", new SAException(adErrorEvent.getError().getMessage(), adErrorEvent.getError().getErrorCodeNumber()));
        }
        sendEvent(54);
    }

    @Override public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        streamManager = adsManagerLoadedEvent.getStreamManager();
        // Listeners are attached before init so events raised during initialisation reach this
        // object.
        streamManager.addAdErrorListener(this);
        streamManager.addAdEventListener(this);
        streamManager.init();
    }

    public void requestAndPlayAds() {
        // This object is registered before requestStream so that both the loaded stream manager
        // and request errors arrive here.
        adsLoader.addAdErrorListener(this);
        adsLoader.addAdsLoadedListener(this);
        adsLoader.requestStream(buildStreamRequest());
    }

    private void sendEvent(int event, AdEvent adEvent){
        // Ad fields are copied only when the event carries an ad; otherwise the earlier values
        // remain and only currentState changes.
        if(adEvent != null && adEvent.getAd() != null){
            eventData.adId = adEvent.getAd().getAdId();
            eventData.creativeId = adEvent.getAd().getCreativeId();
            eventData.advertiser = adEvent.getAd().getAdvertiserName();
            eventData.contentType = adEvent.getAd().getContentType();
            eventData.title = adEvent.getAd().getTitle();
            eventData.skippable = adEvent.getAd().isSkippable();
            eventData.id = liveAssetKey;
            eventData.currentAdsIndex = adEvent.getAd().getAdPodInfo().getAdPosition();
            eventData.totalAds = adEvent.getAd().getAdPodInfo().getTotalAds();
            // IMA gives ad duration in seconds, so multiplying by 1000 and truncating yields
            // milliseconds: 15.5 s becomes 15500.
            eventData.duration = (int)(adEvent.getAd().getDuration() * 1000);
            eventData.adsProvider = 2;
            eventData.adType = 4;
            eventData.position = currentAdPosition;
        }
        eventData.currentState = event;
        if(adStatusListener != null)
            adStatusListener.onEvent(eventData);
    }

    private void sendEvent(AdErrorEvent adErrorEvent){
        eventData.currentState = 39;
        // adError stays on eventData for every later event until another error replaces it.
        eventData.adError = new SAException(adErrorEvent.getError().getMessage(), adErrorEvent.getError().getErrorCodeNumber());
        if(adStatusListener != null)
            adStatusListener.onEvent(eventData);
    }

    private void sendEvent(int event){
        eventData.currentState = event;
        if(adStatusListener != null)
            adStatusListener.onEvent(eventData);
    }

    public void setFallbackUrl(String url) {
        // Invalid URLs are ignored, which leaves the earlier value in place, empty at first.
        if(URLUtil.isValidUrl(url))
            this.fallbackUrl = url;
    }

    public void setLogger(Logger logger) {this.logger = logger;}

}
