/*
 * Connects the IMA SDK's dynamic ad insertion stream API to the app's CorePlayer. The constructor
 * stores the player, context and ad container, gets the SDK factory and creates the callback list,
 * then createAdsLoader builds the SDK settings, a VideoStreamPlayer adapter backed by CorePlayer,
 * a StreamDisplayContainer over the ad container, a CorePlayer callback for seeks and user text,
 * and finally the AdsLoader. The adapter and the CorePlayer callback share mPlayerCallbacks: the
 * SDK adds to it through the adapter, and user text from CorePlayer is fanned out through it.
 * Seeks consult mStreamManager so that unplayed ad breaks are not skipped.
 */
package in.slike.player.v3.ads.dai;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

import in.slike.player.v3.player.CorePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DaiAdsWrapper implements AdEvent.AdEventListener, AdErrorEvent.AdErrorListener,
        AdsLoader.AdsLoadedListener {
    private final String TAG = this.getClass().getSimpleName();
    private StreamDisplayContainer mDisplayContainer;
    /**
     * Read only in onSeek; while it is null, seeks go straight to the requested position with no
     * cue-point check.
     */
    private StreamManager mStreamManager;
    private ImaSdkFactory mSdkFactory;
    private AdsLoader mAdsLoader;

    private CorePlayer mVideoPlayer;
    private ViewGroup mAdUiContainer;
    private Context mContext;
    /**
     * Filled and emptied by the SDK through the adapter's addCallback and removeCallback; each
     * user text from CorePlayer is passed to every entry in insertion order.
     */
    private List<VideoStreamPlayer.VideoStreamPlayerCallback> mPlayerCallbacks;

    // Content types
    public enum ContentType {LIVE_HLS, VOD_HLS, VOD_DASH}

    private static final ContentType CONTENT_TYPE = ContentType.VOD_HLS;

    // Player type reported to the IMA SDK.
    private static final String PLAYER_TYPE = "slike/player";

    // Test content: HLS.
    private static final String TEST_HLS_CONTENT_SOURCE_ID = "19463";
    private static final String TEST_HLS_VIDEO_ID = "googleio-highlights";

    // Test content: asset key.
    private static final String TEST_ASSET_KEY = "sN_IYUG8STe1ZzhIIE_ksA";

    // Test content: DASH.
    private static final String TEST_DASH_CONTENT_SOURCE_ID = "2474148";
    private static final String TEST_DASH_VIDEO_ID = "bbb-clear";

    private String mFallbackUrl;

    /**
     * mSdkFactory and mPlayerCallbacks must be set before createAdsLoader runs, because it calls
     * the factory and the adapter it builds writes into the list.
     */
    public DaiAdsWrapper (Context context, CorePlayer corePlayer, ViewGroup adUiContainer) {
        mVideoPlayer = corePlayer;
        mContext = context;
        mAdUiContainer = adUiContainer;

        // Create an AdsLoader.
        mSdkFactory = ImaSdkFactory.getInstance();
        mPlayerCallbacks = new ArrayList<VideoStreamPlayer.VideoStreamPlayerCallback>();
        createAdsLoader();
    }

    /**
     * Needs mContext, mAdUiContainer and mVideoPlayer to be set already; the display container is
     * built before the loader because createAdsLoader takes it as an argument.
     */
    private void createAdsLoader() {
        ImaSdkSettings settings = mSdkFactory.createImaSdkSettings();
        settings.setPlayerType(PLAYER_TYPE);
        enableWebViewDebugging();

        VideoStreamPlayer player = createVideoStreamPlayer();
        mDisplayContainer = ImaSdkFactory.createStreamDisplayContainer(mAdUiContainer, player);

        // Set up CorePlayer callback for seeking and user text.
        mVideoPlayer
                .setDAIVideoPlayerCallback(
                        new CorePlayer.DAIVideoPlayerCallback() {

                            @Override
                            public void onSeek(int mediaItemIndex, long positionMs) {
                                if (mStreamManager != null) {
                                    // The position is converted to seconds and back to
                                    // milliseconds before the lookup, so the SDK receives a stream
                                    // time in ms.
                                    float mediaTime = positionMs / 1000f;
                                    CuePoint previousCuePoint =
                                            mStreamManager.getPreviousCuePointForStreamTimeMs((long) (mediaTime * 1000));

                                    // Skip back to any non-played cue points.
                                    if (previousCuePoint != null && !previousCuePoint.isPlayed()) {
                                        double cuePointTime = previousCuePoint.getStartTimeMs() / 1000.0;
                                        positionMs = (long) (cuePointTime * 1000);
                                    }
                                }
                                // Runs on every seek, with either the requested or the redirected
                                // position.
                                mVideoPlayer.seekTo(mediaItemIndex, positionMs);
                            }

                            @Override
                            public void onUserTextReceived(String ad) {
                                for (VideoStreamPlayer.VideoStreamPlayerCallback callback : mPlayerCallbacks) {
                                    callback.onUserTextReceived(ad);
                                }
                            }
                        });
        // Create the ads loader.
        mAdsLoader = mSdkFactory.createAdsLoader(mContext, settings, mDisplayContainer);
    }

    /**
     * The SDK controls playback through this adapter: seek, pause and resume go to CorePlayer, and
     * progress is read from CorePlayer's position and duration.
     */
    private VideoStreamPlayer createVideoStreamPlayer() {
        return new VideoStreamPlayer() {

            @Override
            public void loadUrl(String url, List<HashMap<String, String>> subtitles) {
            }

            @Override
            public void addCallback(VideoStreamPlayer.VideoStreamPlayerCallback callback) {
                mPlayerCallbacks.add(callback);
            }

            @Override
            public void removeCallback(VideoStreamPlayer.VideoStreamPlayerCallback callback) {
                mPlayerCallbacks.remove(callback);
            }

            @Override
            public void onAdBreakStarted() {
            }

            @Override
            public void onAdBreakEnded() {
            }

            @Override
            public void onAdPeriodStarted() {
            }

            @Override
            public void onAdPeriodEnded() {
            }

            @Override
            public void seek(long time) {
                // Passes the SDK's time unchanged to the single-argument seekTo, with no cue-point
                // check, unlike onSeek.
                mVideoPlayer.seekTo(time);
            }

            @Override
            public VideoProgressUpdate getContentProgress() {
                // With no player the SDK is told that time is not ready yet, not that progress is
                // zero.
                if (mVideoPlayer == null) {
                    return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                }

                // Any exception from position or duration becomes a 0/0 progress update, so it
                // never reaches the SDK.
                try {
                    return new VideoProgressUpdate(mVideoPlayer.getPosition(), mVideoPlayer.getDuration());
                } catch (Exception ex) {
                    return new VideoProgressUpdate(0, 0);
                }
            }

            @Override
            public int getVolume() {
                // Always reports full volume, whatever CorePlayer's actual volume is.
                return 100;
            }

            @Override
            public void resume() {
                mVideoPlayer.play();
            }

            @Override
            public void pause() {
                mVideoPlayer.pause();
            }
        };
    }


    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent event) {

    }

    @Override
    public void onAdEvent(AdEvent event) {

    }

    @Override
    public void onAdError(AdErrorEvent event) {

    }

    /**
     * Checks the debuggable bit in the application flags, so a release build with that bit clear
     * leaves WebView debugging off.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void enableWebViewDebugging() {
        // In debuggable builds this enables remote inspection of every WebView in the process,
        // including the SDK's.
        if ((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }
}
