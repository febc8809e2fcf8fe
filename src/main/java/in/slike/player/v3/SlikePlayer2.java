/*
 * Acts as one shared entry point that picks a concrete player for each media item and forwards
 * every playback command to it. A playMedia call resets the shared tracking fields in
 * ConfigLoader, stores the request for retry and checks the network. For remote media it then asks
 * ConfigLoader for the stream config asynchronously; the callback drops stale or stopped requests
 * and hands the rest to decidePlayer. decidePlayer maps the stream type to a player class, reusing
 * the current player when it already has that class, may start a recommendation fetch, and calls
 * attachMedia, which starts playback and clears the retry state. The remaining methods delegate to
 * currentPlayer and return fixed defaults while no player exists.
 */
package in.slike.player.v3;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dravenix.netkit.listener.OnRequestCompletion;
import com.dravenix.netkit.request.HttpMethod;
import com.dravenix.netkit.service.RequestExecutor;
import com.dravenix.netkit.listener.ResponseElement;

import in.slike.player.v3.analytics.TrackingAttributes;
import in.slike.player.v3.network.ExoPlayerFactory;
import in.slike.player.v3.player.DaiPlayerFragment;
import in.slike.player.v3.player.CorePlayer;
import in.slike.player.v3.player.HLSVideoCaching;
import unnamed.MediaPlaybackController;
import in.slike.player.v3.tp.MemePlayerFragment;
import unnamed.DmVideoPlayer;
import unnamed.FacebookVideoPlayer;
import in.slike.player.v3.tp.YTPlayerView;
import in.slike.player.v3.tracksetting.AudioTrackAdapter;
import in.slike.player.v3.tracksetting.PlaybackQualityAdapter;
import in.slike.player.v3.tracksetting.PlaybackSpeedAdapter;
import in.slike.player.v3.tracksetting.TextTrackAdapter;
import in.slike.player.v3.tracksetting.UpdateSettingsListener;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.DeviceDetails;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.IStreamListener;
import in.slike.player.v3core.KMMCommunication;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.commoncore.ERROR;
import in.slike.player.v3core.configs.ConfigResolver;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.model.RecommendVidData;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.utils.CoreUtilsBase;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.utils.SAException;
import com.dravenix.netkit.request.RequestBuilder;
import com.dravenix.netkit.exception.RequestError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps at most one active SLPlayer in currentPlayer and delegates SLPlayer calls to it. The
 * private constructor means callers reach the object only through get().
 */
public final class SlikePlayer2 implements SLPlayer, SLPlayerBase {

    private final String TAG = "SlikeWrapper";

    /**
     * Video Preview params.
     */
    TrackingAttributes attributes;
    /**
     * Set by playPreview and read by attachMedia to choose between a normal start and a preview
     * start; attachMedia clears it again after each attach.
     */
    private boolean isPreviewVideo;
    /**
     * Preview window bounds passed unchanged to the concrete player's playPreview; they are only
     * read while isPreviewVideo is true.
     */
    private Long startTime, endTime;

    private static SlikePlayer2 inst;
    /**
     * Set by stop() and cleared by playMedia; the stream callback checks it, so a stop that lands
     * between request and response discards the loaded stream.
     */
    private boolean shouldIgnoreLoadingConfig;
    /**
     * Replaced by each successful preload and dropped by stop(); a second preload call discards
     * the cache built by the first.
     */
    private HLSVideoCaching videocaching = null;

    public static class SlikePlayer2Helper {
        /**
         * Built when the holder class is first initialized, which the JVM does once, so every
         * get() call returns this same object.
         */
        private static final SlikePlayer2 INSTANCE = new SlikePlayer2();

        private SlikePlayer2Helper() {
        }

        public static SlikePlayer2 getInstance() {
            return INSTANCE;
        }
    }

    private SlikePlayer2() {
    }

    public static SlikePlayer2 get() {
        return SlikePlayer2Helper.getInstance();
    }


    /**
     * Null until decidePlayer or the array playMedia assigns a player, and null again after
     * stop(); every delegating method checks it before use.
     */
    private SLPlayer currentPlayer = null;

    /**
     * Use this function to preload a stream based on mediaconfig
     *
     * @param mediaConfig media config to preload.
     */
    public void preLoadMedia(IMediaStatus status, MediaConfig mediaConfig) {
        // Loads the stream config asynchronously; nothing is cached and nothing is reported when
        // loading fails or returns no stream.
        ConfigLoader.get().getStream(mediaConfig, status, new IStreamListener() {
            @Override
            public void onStreamLoaded(Stream stream, SAException exception) {
                if(exception == null && null != stream) {
                    // A fresh cache is created for each successful load, replacing any cache from
                    // an earlier preload.
                    videocaching = new HLSVideoCaching();
                    videocaching.addMediaSources(mediaConfig, stream);
                }
            }
        });
    }

    /**
     * Use this function to preload a stream based on mediaconfig
     *
     * @param mediaConfig media configs to preload.
     */
    public void preLoadMedia(IMediaStatus status, final MediaConfig[] mediaConfig) {
        ConfigLoader.get().getStream(mediaConfig, status, new IStreamListener() {
            @Override
            public void onStreamLoaded(ArrayList<Stream> streams, SAException exception) {
                if(exception == null && null != streams) {
                    videocaching = new HLSVideoCaching();
                    // Pairs mediaConfig[i] with streams.get(i), so the listener's list must follow
                    // the input order and hold at least as many entries as the array.
                    for (int i = 0; i < mediaConfig.length; i++) {
                        videocaching.addMediaSources(mediaConfig[i], streams.get(i));
                    }
                }
            }
        });
    }

    @Override
    public void playMedia(final MediaConfig media, RenderingObjects rendering, final Pair<Integer, Long> start,
                          TrackingAttributes attributes,   IMediaStatus status) {
        this.attributes = attributes;

        // Clears the recommendation and startup fields left by the previous item, so its values
        // are not reported again for the new one.
        resetConfigData();
        if (recommendVidList != null) {
            recommendVidList.clear();
        }
        mediaConfig = media;
        // Re-enables stream callbacks after an earlier stop(); without this, every load following
        // a stop would be ignored.
        shouldIgnoreLoadingConfig = false;
        ConfigLoader.get().setUar("");
        // Saves the request so retry() can replay it; attachMedia clears these fields, so a replay
        // happens only while loading has not reached attach.
        this.restConf = media;
        this.restObj = rendering;
        this.restPos = start;
        this.restStatus = status;
        CoreUtilsBase.setUseSecondary(Boolean.FALSE);
        CoreUtilsBase.startNetworkSpeedTimer();
        // The offline check is skipped for the shorts player. On failure, code 409 goes both to
        // the listener and to KMM, and the saved request stays in place for retry().
        if(!CoreUtilsBase.isNetworkAvailable(CoreUtilsBase.getLastContextUsingReflection()) && !ConfigLoader.get().getPlayerConfig().isShortsPlayer()) {
            status.onError(new SAException(CoreUtilsBase.getMsg(status, R.string.slk_network_error), 409));
            onError(new SAException(CoreUtilsBase.getMsg(status, R.string.slk_network_error), 409), ERROR.OTHER);
            return;
        }
        // Tracking keys are seeded with the current epoch milliseconds and the media id before any
        // load begins.
        KMMCommunication.setUpKeys(String.valueOf(System.currentTimeMillis()), media.getId(), ConfigResolver.get().canSendData());
        CoreUtilsBase.getSSID(media.getId(), true);

        // Only remote, non-third-party media fetch a stream config; local or third-party media go
        // straight to decidePlayer with a null stream, so the type comes from
        // media.getStreamType().
        if (!media.isLocalContent() && !media.isThirdPartyID()) {
            ConfigLoader.get().setMediaConfReqTime(System.currentTimeMillis());
            KMMCommunication.sendMediaStatus(500, DeviceDetails.getDeviceDetails());
            // Start mark for the "pfa" value; for example, a request at 1000 ms whose callback
            // runs at 1350 ms reports "350".
            loadStartTime = System.currentTimeMillis();
            ConfigLoader.get().getStream(media, status, new IStreamListener() {
                @Override
                public void onStreamLoaded(Stream stream, SAException exception) {
                    // Holds readWriteLock around the read of restConf, which another playMedia
                    // call may replace while this load is pending.
                    Lock writeLock = readWriteLock.readLock();
                    writeLock.lock();
                    // A newer playMedia has stored a different config, so this result belongs to
                    // an older request and is dropped. The callback proceeds when restConf is null
                    // or hashes the same as this media.
                    if (SlikePlayer2.this.restConf != null && SlikePlayer2.this.restConf.hashCode() != media.hashCode()) { //some other media being loaded
                        writeLock.unlock();
                        return;
                    }
                    writeLock.unlock();
                    if(shouldIgnoreLoadingConfig) return;
                    if (exception == null && stream != null) {
                        long currentTime = System.currentTimeMillis(); //Note while calculating StartUp time, this is already the current time, no need of getting latest time.
                        long timeDiff = currentTime - loadStartTime;
                        HashMap<String, String> data = new HashMap<>();
                        data.put("pfa", String.valueOf(timeDiff));
                        // The load-complete status is sent before the timing map is set.
                        KMMCommunication.sendMediaStatus(600);
                        KMMCommunication.setHashmapData(data);

                        // A non-empty DAI id marks the media with type 17, the value decidePlayer
                        // routes to DaiPlayerFragment; decidePlayer reads the type through
                        // stream.getVideoType(media), which receives this media.
                        if (!TextUtils.isEmpty(stream.getDaiId())) {
                            media.setStreamType(17); //lets decide it to be DAI video
                        }

                        decidePlayer(media, stream, rendering, start, attributes, status);
                    } else {
                        if (status != null) {
                            // Errors are posted to the main looper so the listener and KMM are
                            // called on the UI thread. A null exception with a null stream becomes
                            // a 404 SAException, and no error is reported when status is null.
                            Handler m = new Handler(android.os.Looper.getMainLooper());
                            m.post(() -> {
                                status.onError(exception == null ? new SAException("Error while loading media", 404) : exception);
                                onError(exception == null ? new SAException("Error while loading media", 404) : exception, ERROR.OTHER);
                            });
                        }
                    }
                }
            });

        } else {
            decidePlayer(media, null, rendering, start, attributes, status);
        }
    }

    @Override
    public void playMedia(final MediaConfig[] media, RenderingObjects rendering, Pair<Integer, Long> start, IMediaStatus status) {
        // The array form always creates a new ExoPlayer-based instance, bypassing decidePlayer,
        // the network check and the retry state.
        currentPlayer = ExoPlayerFactory.newExoInstance(CoreUtilsBase.getLastContextUsingReflection(), rendering.parent, rendering.container, status);
        currentPlayer.playMedia(media, rendering, start, status);
    }

    /**
     * Expects currentPlayer to be non-null; decidePlayer calls it only after checking that.
     */
    private void attachMedia(final MediaConfig media, int cStreamType, RenderingObjects rendering, Pair<Integer, Long> start,
                             TrackingAttributes attributes, IMediaStatus status) {
        // Reports state 20 with the id, source type and player type before playback is requested,
        // so the listener sees which player was chosen.
        if (status != null) {
            Status mStatus = new Status();
            mStatus.currentState = 20;
            mStatus.id = media.getId();
            mStatus.sourceType = cStreamType;
            mStatus.playerType = currentPlayer.getPlayerType();
            status.onStatus(20, mStatus);
        }

        if(!isPreviewVideo){
            currentPlayer.playMedia(media, rendering, start, attributes, status);
        }
        else {
            // Preview playback uses the bounds stored by playPreview, while start gives the
            // initial position.
            currentPlayer.playPreview(media,rendering,startTime, endTime,start,status);
        }

        isPreviewVideo = false;  // once video is attached it resets the flag, this requires the client to set the flag on every call of "playPreview" function
        // With the saved request cleared, a later retry() goes to currentPlayer.retry() instead of
        // reloading the stream config.
        restConf = null;
        restObj = null; //destroy previous data
        restPos = null;
        restStatus = null;
    }

    /**
     * Reports only to KMM; callers notify the IMediaStatus listener themselves where needed.
     */
    private void onError(SAException exception, ERROR errorMessage) {
        KMMCommunication.sendMediaError(exception.getCode(), errorMessage);
    }

    /**
     * Zeros the two startup timers; resetConfigData zeros the same timers along with the
     * recommendation and size fields.
     */
    private void resetConfigValues() {
        ConfigLoader.get().setStartupTime(0);
        ConfigLoader.get().setVideostartupTime(0);
    }

    /**
     * Picks the player for the resolved stream type, reusing currentPlayer when it already has the
     * matching class, then attaches the media or reports error 500 when no player is available.
     */
    private void decidePlayer(final MediaConfig media, Stream streams, RenderingObjects rendering,
                              Pair<Integer, Long> start, TrackingAttributes attributes,
                              IMediaStatus status) {
        this.configResolver = ConfigResolver.get();
        int cStreamType = media.getStreamType();
        if(streams != null ) {
            // With a loaded stream, the type reported by the stream takes precedence over the one
            // stored in the media config.
            cStreamType = streams.getVideoType(media);
        }
        if (cStreamType == 17) {
            if (!(currentPlayer instanceof DaiPlayerFragment)) {
                currentPlayer = new DaiPlayerFragment(CoreUtilsBase.getLastContextUsingReflection(), rendering.container, rendering.fragmentManager);
            }
        } else if (cStreamType == 2 || cStreamType == 15 || cStreamType == 16
                || cStreamType == 21 || cStreamType == 1 || cStreamType == 5 || cStreamType == 3) {
            // An ExoPlayer-based instance is created only when a container exists; when the
            // container is null, the existing player, if any, stays current.
            if (!(currentPlayer instanceof CorePlayer) && rendering.container != null) {
                currentPlayer = ExoPlayerFactory.newExoInstance(CoreUtilsBase.getLastContextUsingReflection(), rendering.parent, rendering.container, status);
                // The third-party flag is set only when a new player is created; a reused player
                // leaves the flag as it was.
                media.setisTP(false);
            }
        }
        else if (cStreamType == 18) {
            if (!(currentPlayer instanceof MediaPlaybackController)) {
                currentPlayer = ExoPlayerFactory.newGifyInstance(CoreUtilsBase.getLastContextUsingReflection(), rendering.container);
            }
        } else if (cStreamType == 14) {
            if (!(currentPlayer instanceof MemePlayerFragment)) {
                currentPlayer = ExoPlayerFactory.newMemeInstance(CoreUtilsBase.getLastContextUsingReflection(), rendering.container);
            }
        } else if (cStreamType == 20 && rendering.container != null) {
            if (!(currentPlayer instanceof YTPlayerView)) {
                currentPlayer = ExoPlayerFactory.newYTInstance(CoreUtilsBase.getLastContextUsingReflection(), rendering.container, null);
                media.setisTP(true);
            }
        }
        else if (cStreamType == 11 || cStreamType == 9) {
            // no player is created for these stream types
        } else if (cStreamType == 6) {
            if (!(currentPlayer instanceof DmVideoPlayer) && rendering.container != null) {
                currentPlayer = ExoPlayerFactory.newDMInstance(CoreUtilsBase.getLastContextUsingReflection(), rendering.container);
                media.setisTP(true);
            }
        } else if (cStreamType == 10) {
            if (!(currentPlayer instanceof FacebookVideoPlayer) && rendering.container != null) {
                currentPlayer = ExoPlayerFactory.newFBInstance(CoreUtilsBase.getLastContextUsingReflection(), rendering.container);
                media.setisTP(true);
            }
        }
        // currentPlayer is still null only when no earlier player existed and no branch created
        // one; that case ends in error 500.
        if (currentPlayer != null) {
            if (ConfigLoader.get().getPlayerConfig().isRecommendationOn()) {
                // Formats the recommendation URL with the slike id and the user's msid; the fetch
                // runs asynchronously and fills recommendVidList later.
                connectToNetwork(String.format(recomBaseUrl, media.getSlikeID(), ConfigLoader.get().getUserConfig().getMsid()), status);
            }
            attachMedia(media, cStreamType, rendering, start, attributes, status);
            // Ad eligibility is requested only for non-third-party media, using the isTp flag set
            // above or earlier.
            if (!media.isTp) {
                media.getAdEligible("11111");
            }
        } else {
            if (status != null) {
                status.onError(new SAException(CoreUtilsBase.getMsg(status, R.string.exo_unknown_error), 500));
                onError(new SAException(CoreUtilsBase.getMsg(status, R.string.exo_unknown_error), 500), ERROR.MEDIA);
            }
        }
    }

    @Override
    public boolean addListener(IMediaStatus status) {
        // Returns false while no player exists, so the listener is not kept for a player created
        // later.
        if (currentPlayer != null) {
            return currentPlayer.addListener(status);
        }
        return false;
    }

    /**
     * Use this function to remove the listener which was added before with {@link #addListener}.
     *
     * @param status player status listener.
     */
    @Override
    public void removeListener(IMediaStatus status) {
        if (currentPlayer != null) {
            currentPlayer.removeListener(status);
        }
    }

    /**
     * Plays the current video.
     */
    @Override
    public void play() {
        if (currentPlayer != null) {
            currentPlayer.play();
        }
    }

    @Override
    public void playPreview(MediaConfig media,
                            RenderingObjects rendering, Long start, Long end, Pair<Integer, Long> pos,
                            IMediaStatus status) {
        // Stores the preview flag and bounds, then runs the normal playMedia path with null
        // tracking attributes, so attachMedia later calls the player's playPreview.
        isPreviewVideo = true;
        startTime = start;
        endTime = end;
        playMedia(media,rendering,pos,null,status);
    }

    /**
     * Restart the current video.
     */
    @Override
    public void restart() {
        if (currentPlayer != null) {
            currentPlayer.restart();
        }
    }

    /**
     * Use this function to retry a operation failed last time, ex. re-attempt to fetch stream config.
     */
    @Override
    public void retry() {

        // Replays the whole playMedia call when the last request never reached attach, for example
        // after a network or stream-load error; otherwise the current player retries its own
        // operation.
        if (this.restConf != null) {
            playMedia(restConf, restObj, restPos, attributes, restStatus);
        } else {
            if (currentPlayer != null) {
                currentPlayer.retry();
            }
        }
    }

    /**
     * Pauses the video which is currently playing.
     */
    @Override
    public void pause() {
        if (currentPlayer != null) {
            currentPlayer.pause();
        }
    }

    /**
     * Stop the video that is playing or attached currently.
     */
    @Override
    public void stop() {
        // Sets the ignore flag so a pending stream callback is dropped, and nulls the player so
        // the next decidePlayer creates a new one.
        CoreUtilsBase.cancelTimer();
        shouldIgnoreLoadingConfig = true;
        if (currentPlayer != null) {
            currentPlayer.stop();
        }
        currentPlayer = null;
        videocaching = null;
    }

    /**
     * Use this method for muting and un-muting the playing or current video.
     *
     * @param muted boolean value to decide whether using is muted or not.
     */
    @Override
    public void mute(boolean muted) {
        // The mute state is stored in the player config first, so isMuted() still reports it while
        // no player exists.
        ConfigLoader.get().getPlayerConfig().setMute(muted);
        if (currentPlayer != null) {
            currentPlayer.mute(muted);
        }
    }

    @Override
    public void setVolume(int vol) {
        if (currentPlayer != null) {
            currentPlayer.setVolume(vol);
        }
    }

    @Override
    public int getVolume() {
        // Returns 0 while no player exists.
        return (currentPlayer != null) ? currentPlayer.getVolume() : 0;
    }

    @Override
    public boolean isMuted() {
        // Without a player, the stored config value is returned instead of a default.
        return (currentPlayer != null) ? currentPlayer.isMuted() : ConfigLoader.get().getPlayerConfig().isMute();
    }

    /**
     * Use this method for rewind the current position.
     */
    @Override
    public void rewind() {
        if (currentPlayer != null) {
            currentPlayer.rewind();
        }
    }


    /**
     * Use this method to seek to the live edge of the live stream.
     */
    @Override
    public void seekToEdge() {
        if (currentPlayer != null) {
            currentPlayer.seekToEdge();
        }
    }

    /**
     * Leaves fullscreen in the current player, if any.
     */
    @Override
    public void exitFullscreen() {
        if (currentPlayer != null) {
            currentPlayer.exitFullscreen();
        }
    }

    /**
     * inform the player that the user clicked on any of the recommended videos
     *
     * @param data - item that was clicked on
     */
    @Override
    public void onRecommendClick(RecommendVidData data) {
        // The recommendation fields are copied only while a player exists; otherwise the click is
        // ignored.
        if (currentPlayer != null) {
            currentPlayer.onRecommendClick(data);
            ConfigLoader.get().getPlayerConfig().setRecommendedClicked(true);

            ConfigLoader.get().getPlayerConfig().setRmn(data.getRmn());
            ConfigLoader.get().getPlayerConfig().setRm(data.getRm());
            ConfigLoader.get().getPlayerConfig().setRtype(data.getRtype());
            ConfigLoader.get().getPlayerConfig().setRalgo(data.getRalgo());
            ConfigLoader.get().getPlayerConfig().setRec(data.getRecency());
            // The msid is stored as a string, and connectToNetwork uses it for the next
            // recommendation request.
            ConfigLoader.get().getUserConfig().setMsid("" + data.getMsid());
        }
    }

    @Override
    public void setRecommendData(ArrayList<RecommendVidData> recommendVidList) {
        if (currentPlayer != null) {
            currentPlayer.setRecommendData(recommendVidList);
        }
    }

    public MediaConfig getMediaConfig() {
        return mediaConfig;
    }

    @Override
    public void addToQueue(int index, @NonNull MediaConfig mediaConfig) {
        // Queue changes apply only to a CorePlayer; they are silently ignored for every other
        // player type.
        if(currentPlayer instanceof CorePlayer){
            currentPlayer.addToQueue(index, mediaConfig);
        }
    }

    @Override
    public void removeFromQueueByID(@NonNull String id) {
        if(currentPlayer instanceof CorePlayer){
            currentPlayer.removeFromQueueByID(id);
        }
    }

    @Override
    public void addToQueue(@NonNull MediaConfig mediaConfig) {
        if(currentPlayer instanceof CorePlayer){
            currentPlayer.addToQueue(mediaConfig);
        }
    }

    @Override
    public boolean hasNext() {
        // Both navigation checks return false while no player exists.
        return currentPlayer != null ? currentPlayer.hasNext() : false;
    }

    @Override
    public boolean hasPrevious() {
        return currentPlayer != null ? currentPlayer.hasPrevious() : false;
    }

    @Override
    public void updateChapterPlayback(String id) {
        if (currentPlayer != null) {
            currentPlayer.updateChapterPlayback(id);
        }
    }

    @Override
    public void fastForward() {
        if (currentPlayer != null) {
            currentPlayer.fastForward();
        }
    }

    @Override
    public void next() {
        if (currentPlayer != null) {
            currentPlayer.next();
        }
    }

    @Override
    public void playNext() {
        if (currentPlayer != null) {
            currentPlayer.playNext();
        }
    }

    @Override
    public void previous() {
        if (currentPlayer != null) {
            currentPlayer.previous();
        }
    }

    @Override
    public void playPrevious() {
        if (currentPlayer != null) {
            currentPlayer.playPrevious();
        }
    }

    @Override
    public String getSpeed() {
        // "1.0" is returned as the speed while no player exists.
        return (currentPlayer != null) ? currentPlayer.getSpeed() : "1.0";
    }

    @Override
    public boolean setSpeed(String speed) {
        return (currentPlayer != null) ? currentPlayer.setSpeed(speed) : false;
    }

    /**
     * Use this method to switch back to the live stream.
     *
     * @return true if it successfully switched back.
     */
    @Override
    public boolean switchToLive() {
        return (currentPlayer != null) ? currentPlayer.switchToLive() : false;
    }

    /**
     * Use this method to switch to secondary stream in case if primary has failed due to some reason.
     *
     * @return true if it successfully switched to secondary stream.
     */
    @Override
    public boolean switchToSecondary() {
        return (currentPlayer != null) ? currentPlayer.switchToSecondary() : false;
    }

    /**
     * Use this player type to know whether the player is exoplayer or youtubeplayer or any other player.
     *
     * @return int that represents type of player being used.
     */
    @Override
    public int getPlayerType() {
        // -10 is the value returned for "no player", both here and in getState().
        return (currentPlayer != null) ? currentPlayer.getPlayerType() : -10;
    }

    @Override
    public Object getPlayer() {
        // Returns the wrapped player itself, or null after stop().
        return currentPlayer;
    }

    @Override
    public Status getLastStatus() {
        return (currentPlayer != null) ? currentPlayer.getLastStatus() : null;
    }

    @Override
    public int getState() {
        return (currentPlayer != null) ? currentPlayer.getState() : -10;
    }

    @Override
    public long getPosition() {
        return (currentPlayer != null) ? currentPlayer.getPosition() : 0L;
    }

    @Override
    public long getDuration() {
        return (currentPlayer != null) ? currentPlayer.getDuration() : 0L;
    }

    @Override
    public long getBufferedPosition() {
        return (currentPlayer != null) ? currentPlayer.getBufferedPosition() : 0L;
    }

    /**
     * Use this function to get the current media config used while playing the media.
     *
     * @return the current media config
     */
    @Override
    public MediaConfig getCurrent() {
        return (currentPlayer != null) ? currentPlayer.getCurrent() : null;
    }

    /**
     * Closes the current player.
     */
    @Override
    public void close() {
        if (ConfigLoader.showLogs) {
            Log.d(TAG, "Close clicked ");
        }
        if (currentPlayer != null) {
            currentPlayer.close();
        }
    }

    /**
     * Use it to get a list of available video resolutions or bitrates.
     *
     * @return A list of supported bitrates
     */

    @Override
    public String[] getAvailableBitrates() {
        return (currentPlayer != null) ? currentPlayer.getAvailableBitrates() : new String[0];
    }

    /**
     * Use this to set the output quality
     *
     * @param bitrate An string of the user selected bitrate as returned by the getAvailableBitrates()
     * @return true  if opration is successural
     */
    @Override
    public boolean setBitrate(String bitrate) {
        return (currentPlayer != null) ? currentPlayer.setBitrate(bitrate) : false;
    }

    /**
     * Use this to get the currently chosen bitrate
     *
     * @return current bitrate being used
     */
    @Override
    public String getCurrentBitrate() {
        // The player's bitrate label is upper-cased; "AUTO" is returned while no player exists.
        return (currentPlayer != null) ? currentPlayer.getCurrentBitrate().toUpperCase() : "AUTO";
    }

    /**
     * Use this function to get the Adapter for audio track selection the returned adapter
     * should be added to the recyclerview to show options to the user for selecting the audio track
     *
     * @return Adapter to be used
     */
    @Override
    public AudioTrackAdapter getAudioTrackSelectionAdapter(UpdateSettingsListener listner) {
        // Track and speed adapters exist only for CorePlayer; every other player type, or no
        // player, yields null.
        return (currentPlayer instanceof CorePlayer) ? currentPlayer.getAudioTrackSelectionAdapter(listner) : null;
    }

    /**
     * Use this function to get the Adapter for text track selection the returned adapter
     * should be added to the recyclerview to show options to the user for selecting the text track
     *
     * @return Adapter to be used
     */
    @Override
    public TextTrackAdapter getTextTrackAdapter(UpdateSettingsListener listner) {
        return (currentPlayer instanceof CorePlayer) ? currentPlayer.getTextTrackAdapter(listner) : null;
    }

    /**
     * Use this function to get the Adapter for playbackSpeed selection the returned adapter
     * should be added to the recyclerview to show options to the user for selecting the playback speed
     *
     * @return Adapter to be used
     */
    @Override
    public PlaybackSpeedAdapter getPlaybackSpeedAdapter(UpdateSettingsListener listner) {
        return (currentPlayer instanceof CorePlayer) ? currentPlayer.getPlaybackSpeedAdapter(listner) : null;
    }

    /**
     * Use this function to get the Adapter for playbackquality selection the returned adapter
     * should be added to the recyclerview to show options to the user for selecting the playback quality
     *
     * @return Adapter to be used
     */
    @Override
    public PlaybackQualityAdapter getPlaybackQualityAdapter(UpdateSettingsListener listner) {
        return (currentPlayer instanceof CorePlayer) ? currentPlayer.getPlaybackQualityAdapter(listner) : null;
    }

    @Override
    public void seekTo(long pos) {
        if (currentPlayer != null) {
            currentPlayer.seekTo(pos);
        }
    }

    @Override
    public void showFullscreen() {
        if (ConfigLoader.showLogs) {
            Log.d(TAG, "Fullscreen clicked ");
        }
        if (currentPlayer != null) {
            currentPlayer.showFullscreen();
        }
    }

    @Override
    public void share() {
        if (ConfigLoader.showLogs) {
            Log.d(TAG, "Share clicked ");
        }
        if (currentPlayer != null) {
            currentPlayer.share();
        }
    }

    /**
     * Passes the simulive media to the current player.
     *
     * @param simulive MediaConfig contains media details.
     */

    @Override
    public void playSimulive(MediaConfig simulive) {
        if (currentPlayer != null) {
            currentPlayer.playSimulive(simulive);
        }
    }

    /**
     * Resets the startup timers and player size to 0, the numeric recommendation fields to -1, the
     * string fields to "" and the click flag to false, ready for a new media item.
     */
    private void resetConfigData() {
        ConfigLoader.get().setUar("");
        ConfigLoader.get().setStartupTime(0);
        ConfigLoader.get().setVideostartupTime(0);
        ConfigLoader.get().getPlayerConfig().setPlayer_height(0);
        ConfigLoader.get().getPlayerConfig().setPlayer_width(0);
        ConfigLoader.get().getPlayerConfig().setRsrc(-1);
        ConfigLoader.get().getPlayerConfig().setRe(-1);
        ConfigLoader.get().getPlayerConfig().setRp(-1);
        ConfigLoader.get().getPlayerConfig().setRsp(-1);
        ConfigLoader.get().getPlayerConfig().setR(-1);
        ConfigLoader.get().getPlayerConfig().setRec(-1);
        ConfigLoader.get().getPlayerConfig().setRalgo("");
        ConfigLoader.get().getPlayerConfig().setRtype(-1);
        ConfigLoader.get().getPlayerConfig().setRm("");
        ConfigLoader.get().getPlayerConfig().setRmn("");
        ConfigLoader.get().getPlayerConfig().setRecommendedClicked(false);
    }

    private void connectToNetwork(String url, final IMediaStatus listener) {
        // The request is built as a GET and queued; the completion handlers below parse the
        // response into RecommendVidData items.
        RequestBuilder builder = new RequestBuilder(url, HttpMethod.GET);
        RequestExecutor.get().queue(builder.build(), 1);
        builder.completion(new OnRequestCompletion() {
            @Override
            public void onSuccess(ResponseElement el) {
                try {
                    String data = el.getResult();
                    // The response body must be a JSON array of objects; any parse failure falls
                    // into the catch below.
                    JSONArray rec = new JSONArray(data);
                    ArrayList<RecommendVidData> recommendList = new ArrayList<RecommendVidData>();
                    if (rec.length() > 0) {
                        // Rsp becomes 1 when the array is non-empty and 0 when it is empty or
                        // cannot be parsed.
                        ConfigLoader.get().getPlayerConfig().setRsp(1);
                        for (int i = 0; i < rec.length(); i++) {
                            JSONObject json = rec.getJSONObject(i);
                            RecommendVidData temp = new RecommendVidData();
                            // optString, optInt and optDouble give "", 0 and NaN for missing keys,
                            // so an incomplete item still produces an entry.
                            temp.setK(json.optString("k"));
                            temp.setTitle(json.optString("title"));
                            temp.setUrl(json.optString("url"));
                            String image = json.optString("thumb");
                            // A thumbnail without an http prefix gets "https:" in front, so a
                            // value beginning with two slashes becomes a full https address.
                            if (!image.startsWith("http")) {
                                image = "https:" + image;
                            }
                            temp.setImage(image);
                            temp.setDuration(json.optString("duration"));
                            temp.setRalgo(json.optString("ralgo"));
                            temp.setRm(json.optString("rm"));
                            temp.setRmn(json.optString("rmn"));
                            temp.setRtype(json.optInt("rtype"));
                            temp.setScore(json.optDouble("score"));
                            temp.setRecency(json.optInt("recency"));
                            temp.setMsid(json.optInt("msid"));
                            recommendList.add(temp);
                        }
                        // The list is kept for getRecommendVidList and pushed to the current
                        // player if one exists.
                        recommendVidList = recommendList;
                        if (currentPlayer != null) {
                            currentPlayer.setRecommendData(recommendList);
                        }
                    } else {
                        ConfigLoader.get().getPlayerConfig().setRsp(0);
                        recommendVidList = recommendList;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A malformed response is reported to KMM as a 404 HTTP error through the
                    // shared instance.
                    SlikePlayer2.get().onError(new SAException("No record found" , 404), ERROR.HTTP);
                    ConfigLoader.get().getPlayerConfig().setRsp(0);
                }
            }

            @Override
            public void onError(@NonNull RequestError error) {
                // A request failure is only logged; Rsp keeps the -1 set by resetConfigData.
                Log.d("SlikeWrapper", "onError: " + error.getMessage());
            }
        });
    }

    public ArrayList<RecommendVidData> getRecommendVidList() {
        return recommendVidList;
    }

    /**
     * Null until the first recommendation response; playMedia clears it and connectToNetwork
     * replaces it.
     */
    private ArrayList<RecommendVidData> recommendVidList;
    /**
     * Assigned from ConfigResolver.get() on each decidePlayer call.
     */
    private ConfigResolver configResolver;

    /**
     * Guards the read of restConf inside the stream callback against a concurrent playMedia.
     */
    private ReadWriteLock readWriteLock = new ReentrantReadWriteLock();

    /**
     * Format template whose two %s slots take the slike id and the msid, in that order.
     */
    private String recomBaseUrl = "https://reco-service.example/reco/similar/result.json?sid=%s&msid=%s";

    /**
     * The config most recently passed to playMedia; getCurrent() instead asks the active player.
     */
    private MediaConfig mediaConfig = null;
    /**
     * Saved playMedia arguments used by retry(); attachMedia sets all four back to null.
     */
    private MediaConfig restConf;
    private RenderingObjects restObj = null;
    private Pair<Integer, Long> restPos = null;
    private IMediaStatus restStatus = null;
    /**
     * Epoch milliseconds at which the stream request was sent; the callback subtracts it from the
     * current time to get the "pfa" value.
     */
    private long loadStartTime = 0;

}
