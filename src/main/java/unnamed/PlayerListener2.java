/*
 * Receives media3 analytics callbacks and turns them into state changes, timing reports and error
 * reports on one shared VideoPlayerController. Load callbacks time segment downloads:
 * onLoadStarted stamps a start time and schedules a periodic task, onRenderedFirstFrame stops that
 * task and reports time to first frame, onLoadCompleted posts a per-segment task, and onLoadError
 * keeps the failed URI for later error messages. onPlaybackStateChanged stores the last playback
 * state and onPositionDiscontinuity the last window index on the controller, and these stored
 * values steer later discontinuities and media-item transitions. onPlayerError retries some source
 * errors with backoff, tries code-specific recovery, and otherwise posts an error to each
 * registered status listener.
 */
package unnamed;

import kotlin.collections.EmptyList;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3core.Status;

import in.slike.player.v3core.utils.Pair;

import in.slike.player.v3core.utils.SAException;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.text.Cue;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.common.MediaItem;
import androidx.media3.common.VideoSize;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import com.et.reader.activities.R;

import in.slike.player.v3core.ui.VideoAdSurfaceView;
import in.slike.player.v3core.ui.VideoTextureView;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Holds no state of its own; every value that must survive between callbacks, such as
 * pendingState, pendingStatus, lastState, sessionStartTime and wasPaused, lives on tracker, so the
 * callbacks coordinate only through those shared fields.
 */
public final class PlayerListener2 implements AnalyticsListener {

    /**
     * Read and written by every callback; its player field is cast to ImaSamplePlayer in some
     * callbacks and to PlayerController in others, so the object it holds must fit each cast that
     * is reached.
     */
    public final VideoPlayerController tracker;

    public PlayerListener2(VideoPlayerController tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(EventTime eventTime, int reason) {
        ImaSamplePlayer player = (ImaSamplePlayer) tracker.player;
        if (player != null) {
            StreamLoader loader = PlayerRegistry.instance;
            loader.getPlayerSettings();
            loader.getPlayerSettings();
        }
    }

    @Override
    public void onAudioEnabled(EventTime eventTime, DecoderCounters loadEventInfo) {
    }

    @Override
    public void onAudioDisabled(EventTime eventTime, DecoderCounters loadEventInfo) {
    }

    @Override
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo dataSpec, MediaLoadData mediaLoadData) {
        // The URI of the finished load decides whether a measurement task is posted at all.
        Uri uri = dataSpec.uri;
        Objects.toString(uri);
        // A null URI ends the callback; a URI with no last path segment skips the dash test below
        // and is measured.
        if (uri != null) {
            // only segment names containing a dash are measured
            if (uri.getLastPathSegment() != null) {
                String lastPathSegment = uri.getLastPathSegment();
                if (!StringsKt.contains(lastPathSegment, "-", false)) {
                    return;
                }
            }
            // Dropping every pending message on the work handler means that when loads complete
            // faster than the handler drains them, only the newest segment's task is left to run.
            tracker.workHandler.removeCallbacksAndMessages(null);
            Object playerObject = null;
            PlayerController controller = (PlayerController) tracker.player;
            if (controller != null) {
                playerObject = controller.getPlayer();
            }
            // If no controller or no underlying player is attached, the method returns after the
            // handler was already cleared, so no task is pending afterwards.
            PlaybackController2 player = (PlaybackController2) playerObject;
            if (player == null) {
                return;
            }
            // Duration and total buffered duration are sampled at load completion and handed to
            // the task by value, so the task works with the numbers from this moment rather than
            // from when it runs.
            final long duration = player.getDuration();
            final long bufferDuration = player.getTotalBufferedDuration();
            tracker.workHandler.post(new SegmentLoadTask(bufferDuration, duration, dataSpec, tracker));
        }
    }

    @Override
    public void onVolumeChanged(EventTime eventTime, float volume) {
        // Posted to the main looper so the volume update runs on the UI thread whichever thread
        // delivered the callback.
        new Handler(Looper.getMainLooper()).post(new VolumeUpdateRunnable(tracker, volume, 0));
    }

    @Override
    public void onBandwidthEstimate(EventTime eventTime, int totalLoadAttempts, long elapsedRealtimeMs, long loadDurationMs) {
    }

    @Override
    public void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onAudioDecoderReleased(EventTime eventTime, String decoderName) {
    }

    @Override
    public void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {
        // Only a change to true acts, and only while currentState is not 5, 7 or 15; a change to
        // false leaves the tracker untouched.
        if (playWhenReady) {
            int kind = tracker.state.currentState;
            if (kind != 5 && kind != 7 && kind != 15) {
                tracker.handleState(4);
            }
        }

    }

    @Override
    public void onVideoEnabled(EventTime eventTime, DecoderCounters loadEventInfo) {
    }

    @Override
    public void onRepeatModeChanged(EventTime eventTime, int repeatMode) {
    }

    @Override
    public void onPlayerError(EventTime eventTime, PlaybackException error) {
        // The media3 error code drives every branch below: the retry test, the recovery switch and
        // the name placed in the reported message.
        int errorCode = error.errorCode;
        error.getMessage();
        ImaSamplePlayer content = (ImaSamplePlayer) tracker.player;
        if (content != null) {
            ImaSamplePlayer player = content;
            Handler mainHandler = player.mainHandler;

            // The ad holder is released first, before any retry, recovery or report, whenever a
            // player is attached.
            if (player.adsHolder != null)
                player.adsHolder.release();

            // source errors of this media type are retried with increasing delays
            if (player.currentTrack != null && player.currentTrack.type == 1 &&
                    (errorCode == 2000 ||
                            error.getCause() instanceof androidx.media3.datasource.HttpDataSource.HttpDataSourceException)) {

                // Example: with three backoff delays and errorCount 0, the first delay is used and
                // errorCount becomes 1; with errorCount 5 (if maxRetries allows) the index is
                // capped at 2, so the last delay repeats for every later retry.
                if (player.errorCount < player.maxRetries) {
                    int backoffIndex = Math.min(player.errorCount, player.backoffDelays.length - 1);
                    long fixedDelay = player.backoffDelays[backoffIndex];
                    mainHandler.postDelayed(new PlaybackCommandRunnable(player, 8), fixedDelay);
                    player.errorCount = player.errorCount + 1;
                    return;
                }
                // Once errorCount reaches maxRetries the limit callback fires and this error is
                // not posted to status listeners; errorCount is not reset here.
                SimilarRecoConfig.config.onRetryLimitReached();
                return;
            }

            // Nothing after this point runs when the ImaSamplePlayer has no ExoPlayer instance.
            if (player.player != null) {
                if (player.multipleTracks && error.getMessage() != null) {
                    String message = error.getMessage();
                    // A message carrying this marker string reports an ad error with code 404 for
                    // the current track and then moves on instead of recovering the item.
                    if (message != null && message.contains("abcxyzlmn001")) {
                        VideoPlayerController stateCtx = player.sessionManager;
                        if (stateCtx != null) {
                            stateCtx.onAdError(player.getCurrentTrack(),
                                    new SAException("Unable to play", 404));
                        }

                        androidx.media3.exoplayer.ExoPlayer adapter = player.player;
                        // With another media item queued, command 9 is posted after 100 ms;
                        // otherwise onPrepared2 runs at once. In both cases the error is not
                        // reported further.
                        boolean hasNext = adapter != null ? adapter.hasNextMediaItem() : false;
                        if (hasNext) {
                            mainHandler.postDelayed(new PlaybackCommandRunnable(player, 9), 100L);
                            return;
                        }
                        player.onPrepared2();
                        return;
                    }
                }

                // Index and content position are saved as pendingSeek before any recovery so a
                // reload can resume where playback failed; the position is clamped at zero, so -30
                // is stored as 0.
                Integer resumeIndex = player.player.getCurrentMediaItemIndex();
                Long resumePosition = Math.max(0L, player.player.getContentPosition());

                player.pendingSeek = new Pair(resumeIndex, resumePosition);

                in.slike.player.v3core.configs.MediaConfig cItem = player.getCurrentTrack();
                if (cItem != null) {
                    boolean isNetworkConnected = TrackingUtils.isNetworkAvailable(TrackingUtils.sApplication);
                    boolean postError;

                    // Recovery is tried only when adBreakSeen is set and the network is up;
                    // otherwise the error goes straight to posting. Every recovering branch clears
                    // adBreakSeen, so a second error before it is set again is posted instead of
                    // recovered.
                    if (player.adBreakSeen && isNetworkConnected) {
                        StreamLoader loader = PlayerRegistry.instance;
                        loader.getPlayerSettings();
                        boolean tryCachedStream;
                        switch (errorCode) {
                            // Behind the live window: jump to the default position and reload with
                            // the second flag true.
                            case 1002:
                                player.adBreakSeen = false;
                                player.player.seekToDefaultPosition();
                                player.updatePlayback(true, true, null);
                                postError = false;
                                tryCachedStream = true;
                                break;
                            // Timeout, cleartext, read-position, IO and decoding failures reload
                            // with the second flag false.
                            case 1003:
                            case 2007:
                            case 2008:
                            case 4003:
                            case 2000:
                            case 2001:
                            case 2002:
                            case 2003:
                            case 2004:
                            case 2005:
                                player.adBreakSeen = false;
                                player.updatePlayback(true, false, null);
                                postError = false;
                                tryCachedStream = true;
                                break;
                            // Parsing errors get a reload only while autoMode is on, and it is
                            // switched off here; a second parsing error therefore sets both flags
                            // false and is posted without trying a cached stream.
                            case 3001:
                            case 3002:
                            case 3003:
                            case 3004:
                                if (player.autoMode) {
                                    player.autoMode = false;
                                    player.adBreakSeen = false;
                                    player.updatePlayback(true, true, null);
                                    postError = false;
                                    tryCachedStream = true;
                                    break;
                                }
                                postError = true;
                                tryCachedStream = false;
                                break;
                            // Any other code falls through to the cached-stream check below.
                            default:
                                postError = true;
                                tryCachedStream = true;
                                break;
                        }

                        // Only the default branch reaches this point with both flags true. With a
                        // cached stream for the track, its lastError is cleared, playback is
                        // reloaded and the error is not posted. Without a cached stream, the
                        // error is posted.
                        if (postError && tryCachedStream) {
                            in.slike.player.v3core.configs.MediaConfig track = player.getCurrentTrack();
                            MediaConfig cStream;
                            // The cached stream is looked up by the current track's resolved id; a
                            // missing track or missing cache entry both lead to posting.
                            if (track != null && (cStream = loader.getCachedStream(track.getResolvedId())) != null) {
                                if (!TextUtils.isEmpty(cStream.lastError)) {
                                    cStream.lastError = "";
                                }

                                player.adBreakSeen = false;
                                player.updatePlayback(true, false, null);
                                postError = false;
                            } else {
                                postError = true;
                            }
                        }
                    } else {
                        postError = true;
                    }

                    // Errors are reported through the session manager, once per registered
                    // listener, or once on its own when no listener is registered.
                    if (postError) {
                        VideoPlayerController sessionManager = player.sessionManager;
                        if (sessionManager != null) {
                            String statusText = player.statusText;
                            CopyOnWriteArrayList listeners = sessionManager.listeners;
                            // listenerCount and listenerIndex are fields of the session manager,
                            // not locals, so the loop's progress is kept on that shared object
                            // while it runs.
                            if ((sessionManager.listenerCount = listeners.size()) > 0) {
                                sessionManager.listenerIndex = 0;
                                while (true) {
                                    int index = sessionManager.listenerIndex;
                                    // The loop leaves the whole method through this return, so the
                                    // lines after the loop run only when the listener list is
                                    // empty.
                                    if (index >= sessionManager.listenerCount) {
                                        return;
                                    }
                                    in.slike.player.v3core.IMediaStatus listener = (in.slike.player.v3core.IMediaStatus) listeners.get(index);
                                    // Network state is checked again for each listener: offline
                                    // posts code 409 with that listener's no-internet text and the
                                    // stream URL, online posts the detailed error built below.
                                    if (!TrackingUtils.isNetworkAvailable(TrackingUtils.getApplicationContext())) {
                                        sessionManager.postOnMain(cItem, new SAException(TrackingUtils.getMessage(listener, R.string.slk_no_internet), 409, cItem.streamUrl));
                                    } else {
                                        // The state id is set to the failing track before the
                                        // error is posted.
                                        sessionManager.state.id = cItem.getResolvedId();
                                        String codeName;
                                        // Turns the media3 error code into its constant name for
                                        // the report, e.g. 2004 gives
                                        // ERROR_CODE_IO_BAD_HTTP_STATUS and 6004 gives
                                        // ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED.
                                        switch (errorCode) {
                                            case -100:
                                                codeName = "ERROR_CODE_DISCONNECTED";
                                                break;
                                            case -6:
                                                codeName = "ERROR_CODE_NOT_SUPPORTED";
                                                break;
                                            case -4:
                                                codeName = "ERROR_CODE_PERMISSION_DENIED";
                                                break;
                                            case -3:
                                                codeName = "ERROR_CODE_BAD_VALUE";
                                                break;
                                            case -2:
                                                codeName = "ERROR_CODE_INVALID_STATE";
                                                break;
                                            case 7000:
                                                codeName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                                                break;
                                            case 7001:
                                                codeName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                                                break;
                                            case -110:
                                                codeName = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                                                break;
                                            case -109:
                                                codeName = "ERROR_CODE_END_OF_PLAYLIST";
                                                break;
                                            case -108:
                                                codeName = "ERROR_CODE_SETUP_REQUIRED";
                                                break;
                                            case -107:
                                                codeName = "ERROR_CODE_SKIP_LIMIT_REACHED";
                                                break;
                                            case -106:
                                                codeName = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                                                break;
                                            case -105:
                                                codeName = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                                                break;
                                            case -104:
                                                codeName = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                                                break;
                                            case -103:
                                                codeName = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                                                break;
                                            case -102:
                                                codeName = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                                                break;
                                            case 1000:
                                                codeName = "ERROR_CODE_UNSPECIFIED";
                                                break;
                                            case 1001:
                                                codeName = "ERROR_CODE_REMOTE_ERROR";
                                                break;
                                            case 1002:
                                                codeName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                                                break;
                                            case 1003:
                                                codeName = "ERROR_CODE_TIMEOUT";
                                                break;
                                            case 1004:
                                                codeName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                                                break;
                                            case 2000:
                                                codeName = "ERROR_CODE_IO_UNSPECIFIED";
                                                break;
                                            case 2001:
                                                codeName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                                                break;
                                            case 2002:
                                                codeName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                                                break;
                                            case 2003:
                                                codeName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                                                break;
                                            case 2004:
                                                codeName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                                                break;
                                            case 2005:
                                                codeName = "ERROR_CODE_IO_FILE_NOT_FOUND";
                                                break;
                                            case 2006:
                                                codeName = "ERROR_CODE_IO_NO_PERMISSION";
                                                break;
                                            case 2007:
                                                codeName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                                                break;
                                            case 2008:
                                                codeName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                                                break;
                                            case 3001:
                                                codeName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                                                break;
                                            case 3002:
                                                codeName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                                                break;
                                            case 3003:
                                                codeName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                                                break;
                                            case 3004:
                                                codeName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                                                break;
                                            case 4001:
                                                codeName = "ERROR_CODE_DECODER_INIT_FAILED";
                                                break;
                                            case 4002:
                                                codeName = "ERROR_CODE_DECODER_QUERY_FAILED";
                                                break;
                                            case 4003:
                                                codeName = "ERROR_CODE_DECODING_FAILED";
                                                break;
                                            case 4004:
                                                codeName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                                                break;
                                            case 4005:
                                                codeName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                                                break;
                                            case 4006:
                                                codeName = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                                                break;
                                            case 5001:
                                                codeName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                                                break;
                                            case 5002:
                                                codeName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                                                break;
                                            case 5003:
                                                codeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                                                break;
                                            case 5004:
                                                codeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                                                break;
                                            case 6000:
                                                codeName = "ERROR_CODE_DRM_UNSPECIFIED";
                                                break;
                                            case 6001:
                                                codeName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                                                break;
                                            case 6002:
                                                codeName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                                                break;
                                            case 6003:
                                                codeName = "ERROR_CODE_DRM_CONTENT_ERROR";
                                                break;
                                            case 6004:
                                                codeName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                                                break;
                                            case 6005:
                                                codeName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                                                break;
                                            case 6006:
                                                codeName = "ERROR_CODE_DRM_SYSTEM_ERROR";
                                                break;
                                            case 6007:
                                                codeName = "ERROR_CODE_DRM_DEVICE_REVOKED";
                                                break;
                                            case 6008:
                                                codeName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                                                break;
                                            default:
                                                // Unlisted codes are split by size: 1000005 is named
                                                // a custom error code, 9999 an invalid one.
                                                if (errorCode >= 1000000) {
                                                    codeName = "custom error code";
                                                } else {
                                                    codeName = "invalid error code";
                                                }
                                                break;
                                        }

                                        String sessionId = TrackingUtils.generateSessionId(cItem.getResolvedId(), false);
                                        // Produces text such as
                                        // "codename=ERROR_CODE_IO_BAD_HTTP_STATUS, tsURL=<uri>,
                                        // ss=<session id>", where the tsURL part is the URI that
                                        // onLoadError last stored on the player.
                                        String eStr = StringConcat.builder("codename=", codeName, ", tsURL=", statusText, ", ss=").append(sessionId).toString();
                                        sessionManager.postOnMain(cItem, new SAException(TrackingUtils.getMessage(listener, R.string.exo_remote_error), errorCode, eStr));
                                    }
                                    sessionManager.listenerIndex++;
                                }
                            }

                            // Path for an empty listener list: code 409 when offline, otherwise
                            // the source-error message with the raw error code.
                            if (!TrackingUtils.isNetworkAvailable(TrackingUtils.getApplicationContext())) {
                                sessionManager.postOnMain(cItem, new SAException(TrackingUtils.getString2(R.string.slk_no_internet), 409));
                                return;
                            }
                            sessionManager.state.id = cItem.getResolvedId();
                            sessionManager.postOnMain(cItem, new SAException(TrackingUtils.getApplicationContext().getString(R.string.exo_src_error), errorCode));
                            error.getMessage();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSeekStarted(EventTime eventTime) {
        // Intentionally left blank
    }

    @Override
    public void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {
        // While lastState is 17, 15 or 14, loading changes are ignored entirely.
        int state = tracker.lastState;
        if (state != 17 && state != 15 && state != 14) {
            // Loading start always maps to state 6; loading stop maps to state 7 unless lastState
            // is 8, 4 or 11.
            if (isLoading) {
                tracker.handleState(6);
            } else if (state != 8 && state != 4 && state != 11) {
                tracker.handleState(7);
            }
        }

    }

    @Override
    public void onCues(EventTime eventTime, List cues) {
        if (cues.size() > 0) {
            AdLoader3 playerState = tracker.adLoader;
            if (playerState != null && cues.size() != 0) {
                StringBuilder sb = new StringBuilder();
                // Cue texts are joined with no separator, so cues "Hello" and "world" give
                // "Helloworld".
                for (Cue cue : (List<Cue>) cues) {
                    sb.append(cue.text);
                }

                // The raw cue list is forwarded to the cue handler only when checkCaption returns
                // 2 for the joined text.
                if (playerState.checkCaption(0, true, sb.toString()) == 2) {
                    CuePointHandler cueHandler = playerState.cuePointHandler;
                    if (cueHandler != null) {
                        cueHandler.onCues(cues);
                    }
                }

            }
        }
    }

    @Override
    public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    @Override
    public void onMetadata(EventTime eventTime, Metadata metadata) {
        metadata.toString();
    }

    @Override
    public void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
        VideoPlayerController tracker = this.tracker;
        // adShown makes this block run once until it is cleared elsewhere; sessionStartTime is
        // zeroed after being used.
        if (!tracker.adShown) {
            // Stops the periodic task that onLoadStarted scheduled.
            tracker.stopTimeoutTask();
            tracker.adShown = true;
            // Elapsed milliseconds since onLoadStarted stamped sessionStartTime; a stamp of 10,000
            // and a first frame at 10,850 give "850".
            String pTime = String.valueOf(System.currentTimeMillis() - tracker.sessionStartTime);
            tracker.sessionStartTime = 0L;
            HashMap map = new HashMap();
            map.put("pfM", pTime);
            map.put("LTMD", pTime);
            VideoPlayerController.reportStatus(1200);
            in.slike.player.v3core.KMMCommunication.setHashmapData(map);
            tracker.dispatchStatus(42);
        }

    }

    @Override
    public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // wasPaused is set on the first matching load, so this block runs once per reset of that
        // flag.
        if (!tracker.wasPaused) {
            Uri uri = loadEventInfo.uri;
            // Only URLs whose text ends in "ts" or "mp4" start the timing, compared
            // case-sensitively.
            if (kotlin.text.StringsKt.endsWith(uri.toString(), "ts", false) || kotlin.text.StringsKt.endsWith(uri.toString(), "mp4", false)) {
                tracker.wasPaused = true;
                String segmentName;
                Collection segments;
                label38:
                {
                    // split the URL and drop trailing empty parts
                    List parts = new Regex("/").split(uri.toString(), 0);
                    if (!parts.isEmpty()) {
                        ListIterator previousIndex = parts.listIterator(parts.size());

                        while (previousIndex.hasPrevious()) {
                            if (((String) previousIndex.previous()).length() != 0) {
                                // Keeps every element up to and including the last non-empty one.
                                segments = CollectionsKt.take(parts, previousIndex.nextIndex() + 1);
                                break label38;
                            }
                        }
                    }

                    segments = EmptyList.INSTANCE;
                }

                // Example: "a/b/seg.ts" splits into [a, b, seg.ts], so segmentName is "b", the
                // part just before the file name.
                String[] pathParts = (String[]) segments.toArray(new String[0]);
                segmentName = pathParts[pathParts.length - 2];
                // The time since the previous stamp is reported, then sessionStartTime is reset to
                // now so onRenderedFirstFrame measures from this load.
                String pTime = String.valueOf(System.currentTimeMillis() - tracker.sessionStartTime);
                HashMap map = new HashMap();
                map.put("pfm", pTime);
                map.put("LTMF", pTime);
                VideoPlayerController.reportStatus(1000);
                in.slike.player.v3core.KMMCommunication.setHashmapData(map);
                tracker.sessionStartTime = System.currentTimeMillis();
                // Single-element arrays act as mutable counters shared with the periodic runnable
                // across its runs.
                long[] downloadTimer = new long[]{0L};
                int[] segmentPosition = new int[]{0};
                HashMap previousTime = new HashMap();
                // Scheduled only if none exists, with no initial delay and a 1000 ms period, until
                // stopTimeoutTask cancels it.
                if (tracker.timeoutTask == null) {
                    tracker.timeoutTask = TaskExecutor2.scheduler.scheduleAtFixedRate(new MultiTaskRunnable4(segmentPosition, tracker, downloadTimer, previousTime, 4), 0L, 1000L, java.util.concurrent.TimeUnit.MILLISECONDS);
                }

                HashMap map2 = new HashMap();
                androidx.media3.common.Format format = mediaLoadData.trackFormat;
                if (format != null) {
                    // Bitrate is sent only when the load carries a track format.
                    map2.put("sbr", String.valueOf(format.bitrate));
                }

                map2.put("tsf", segmentName);
                VideoPlayerController.addPrivacyParams(map2);
                in.slike.player.v3core.KMMCommunication.sendMediaStatus(1100, map2);
                // For sourceType 1 the 1200 status is reported right away as well.
                if (tracker.state.sourceType == 1) {
                    VideoPlayerController.reportStatus(1200);
                }
            }
        }
    }

    @Override
    public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {
        // A size of -1 means the size is unknown and is skipped; 1280 by 720 stores an area of
        // 921600.
        if (width != -1 && height != -1) {
            StreamLoader loader = PlayerRegistry.instance;
            loader.getPlayerSettings().setPlayer_width(width);
            loader.getPlayerSettings().setPlayer_height(height);
            loader.getPlayerSettings().area = width * height;
        }

    }

    @Override
    public void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {
    }

    @Override
    public void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
        // Any change in video size makes the player recompute its aspect ratio.
        ImaSamplePlayer player = (ImaSamplePlayer) tracker.player;
        if (player != null) {
            player.updateAspectRatio();
        }

    }

    @Override
    public void onDrmKeysLoaded(EventTime eventTime) {
    }

    @Override
    public void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason) {
        // Media3 transition reasons: 1 is automatic advance, 0 is repeat, 2 is seek, 3 is playlist
        // change.
        if (reason == 1) {
            tracker.handleState(14);
            PlayerController controller = (PlayerController) tracker.player;
            if (controller != null) {
                // The controller gets a dispatcher bound to tracker after state 14 is set.
                controller.onEvent(new CallbackDispatcher5(tracker, 0));
            }

            StreamLoader loader = PlayerRegistry.instance;
            loader.getPlayerSettings();
            loader.getPlayerSettings();
        } else if (reason == 0) {
            tracker.startSession();
        } else if (mediaItem != null && (reason == 2 || reason == 3)) {
            Status playerState1 = tracker.previousState;
            // Fires only when a previous state with an id exists, the last playback state was not
            // ENDED, and the new item's mediaId differs from that id ignoring case.
            if (playerState1 != null && !TextUtils.isEmpty(playerState1.id) && tracker.pendingState != 4 && !kotlin.text.StringsKt.equals(mediaItem.mediaId, tracker.previousState.id, true)) {
                tracker.logEvent();
                CopyOnWriteArrayList listeners = tracker.listeners;
                if (!listeners.isEmpty()) {
                    tracker.listenerCount = listeners.size();
                    tracker.listenerIndex = 0;

                    // Loop progress is kept on tracker fields; null entries are skipped and each
                    // other listener receives status 16 with the previous state.
                    while (tracker.listenerIndex < tracker.listenerCount) {
                        in.slike.player.v3core.IMediaStatus listener = (in.slike.player.v3core.IMediaStatus) listeners.get(tracker.listenerIndex);
                        if (listener == null) {
                            tracker.listenerIndex++;
                        } else {
                            listener.onStatus(16, tracker.previousState);
                            tracker.listenerIndex++;
                        }
                    }
                }
            }
        }

        // Runs for every transition, whatever the reason: unless lastState is 7 or 5, states 1 and
        // 2 are applied in that order.
        int lastState = tracker.lastState;
        if (lastState != 7 && lastState != 5) {
            tracker.handleState(1);
            tracker.handleState(2);
        }

    }

    @Override
    public void onDrmKeysRestored(EventTime eventTime) {
    }

    @Override
    public void onVideoInputFormatChanged(EventTime eventTime, androidx.media3.common.Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        ImaSamplePlayer player = (ImaSamplePlayer) tracker.player;
        if (player != null) {
            player.updateAspectRatio();
        }

    }

    @Override
    public void onDrmKeysRemoved(EventTime eventTime) {
    }

    @Override
    public void onVideoDisabled(EventTime eventTime, DecoderCounters loadEventInfo) {
    }

    @Override
    public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        Uri uri = loadEventInfo.uri;
        Objects.toString(uri);
        ImaSamplePlayer player = (ImaSamplePlayer) tracker.player;
        if (player != null) {
            // The failed URI is kept as statusText and later appears as the tsURL part of error
            // reports from onPlayerError.
            player.statusText = uri.toString();
        }

    }

    @Override
    public void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        int windowIndex = eventTime.windowIndex;
        ImaSamplePlayer player = (ImaSamplePlayer) tracker.player;
        if (player != null) {
            RenderingObjects viewHolder = player.container;
            if (viewHolder != null) {
                Object view = viewHolder.surfaceObject;
                // A VideoTextureView is left alone; other surface types are cleared, and any
                // exception while clearing a TextureView's surface is swallowed.
                if (view != null && !(view instanceof VideoTextureView)) {
                    if (view instanceof VideoAdSurfaceView) {
                        ((VideoAdSurfaceView) view).releasePlayers();
                    } else if (view instanceof Surface) {
                        in.slike.player.v3.renderers.EGLUtils.clearSurface((Surface) view);
                    } else if (view instanceof SurfaceView) {
                        in.slike.player.v3.renderers.EGLUtils.clearSurface(((SurfaceView) view).getHolder().getSurface());
                    } else if (view instanceof TextureView) {
                        try {
                            SurfaceTexture surfaceTexture = ((TextureView) view).getSurfaceTexture();
                            if (surfaceTexture != null) {
                                in.slike.player.v3.renderers.EGLUtils.clearSurface(new Surface(surfaceTexture));
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }

        // pendingState holds the playback state last stored by onPlaybackStateChanged, where 3 is
        // READY and 4 is ENDED.
        int pendingState = tracker.pendingState;
        label:
        {
            if (pendingState == 4 || pendingState == 3) {
                ImaSamplePlayer current = (ImaSamplePlayer) tracker.player;
                // A new session starts when the position is under 200 ms, the reason is not
                // automatic transition (0), and the last window index is -1 or equals this one;
                // e.g. after ending in window 2, a seek to 0 ms in window 2 restarts the session.
                if ((current != null ? current.getPosition() : 0L) < 200L && reason != 0) {
                    int lastWindowIndex = tracker.pendingStatus;
                    if (lastWindowIndex == -1 || lastWindowIndex == windowIndex) {
                        tracker.startSession();
                        // The two flags make states 1 and 2 fire once each: the first time both
                        // fire in order, and later calls skip them while visible stays true.
                        if (!tracker.sessionStarted) {
                            tracker.handleState(1);
                            tracker.visible = false;
                            tracker.sessionStarted = true;
                        }

                        if (!tracker.visible) {
                            tracker.handleState(2);
                            tracker.visible = true;
                        }
                        break label;
                    }
                }
            }

            // Reason 1 is a seek and 0 an automatic transition.
            if (reason == 1 || reason == 0) {
                // The first discontinuity in window 0 with no prior window snapshots state into
                // previousState, which onMediaItemTransition later compares with the new item's
                // id.
                if (tracker.pendingStatus == -1 && windowIndex == 0) {
                    tracker.previousState = tracker.state;
                } else if (reason == 1) {
                    tracker.handleState(11);
                }
            }
        }

        ImaSamplePlayer current = (ImaSamplePlayer) tracker.player;
        if (current != null) {
            current.getPosition();
        }

        // Stored last so the next call compares against this window; -1 is treated as no previous
        // window.
        tracker.pendingStatus = windowIndex;
    }

    @Override
    public void onVideoSizeChanged(EventTime eventTime, int viewportWidth, int viewportHeight, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Stores the viewport size and its area in the player settings, then passes the size and
        // pixel ratio to the tracker.
        StreamLoader loader = PlayerRegistry.instance;
        loader.getPlayerSettings().setPlayer_width(viewportWidth);
        loader.getPlayerSettings().setPlayer_height(viewportHeight);
        loader.getPlayerSettings().area = viewportWidth * viewportHeight;
        tracker.setVideoSize(pixelWidthHeightRatio, viewportWidth, viewportHeight);
    }

    @Override
    public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onDrmSessionReleased(EventTime eventTime) {
    }

    @Override
    public void onVideoDecoderReleased(EventTime eventTime, String decoderName) {
    }

    @Override
    public void onPlaybackStateChanged(EventTime eventTime, int playbackState) {
        ImaSamplePlayer player = (ImaSamplePlayer) tracker.player;
        if (player != null) {
            ImaSamplePlayer content = player;
            // State 3 is READY: ads are enabled and audio is turned on unless the settings say
            // muted.
            if (playbackState == 3) {
                content.adsEnabled = true;
                if (!PlayerRegistry.instance.getPlayerSettings().isMute()) {
                    content.applyAudioState(Boolean.TRUE);
                } else {
                    content.applyAudioState(Boolean.FALSE);
                }
            }
        }

        // State 4 is ENDED; because pendingState still holds 4 after the first ENDED, a repeated
        // ENDED does nothing here.
        if (playbackState == 4 && tracker.pendingState != 4) {
            PlayerController controller = (PlayerController) tracker.player;
            PlaybackController2 playback = null;
            Object playerObject;
            if (controller != null) {
                playerObject = controller.getPlayer();
            } else {
                playerObject = null;
            }

            if (playerObject instanceof PlaybackController2) {
                playback = (PlaybackController2) playerObject;
            }

            // Acts only when the underlying player is a PlaybackController2 whose scaling mode is
            // -1; the instanceof test also excludes null.
            if (playback != null && playback.getVideoScalingMode() == -1) {
                int kind = tracker.state.currentState;
                if (kind != 12 && kind != 15) {
                    tracker.handleState(14);
                    PlayerController current = (PlayerController) tracker.player;
                    if (current != null) {
                        current.onEvent(new TaskCompletionListener(17, tracker, playback));
                    }
                }
            }
        } else if (playbackState == 2) {
            // State 2 is BUFFERING and maps to tracker state 8.
            tracker.handleState(8);
        }

        // Written last so the checks above see the previous playback state;
        // onPositionDiscontinuity and onMediaItemTransition read it too.
        tracker.pendingState = playbackState;
    }

    @Override
    public void onPlayerReleased(EventTime eventTime) {
        // Release of the player always maps to tracker state 10.
        tracker.handleState(10);
    }

    @Override
    public void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {
    }
}
