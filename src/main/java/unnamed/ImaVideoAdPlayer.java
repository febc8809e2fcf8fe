/*
 * Implements the IMA VideoAdPlayer contract on top of a VideoPlayerManager2 holder that owns an
 * ExoPlayer. IMA calls loadAd, then playAd, pauseAd or stopAd, and polls getAdProgress; each call
 * is forwarded to the holder's player. Results go back both to the registered
 * VideoAdPlayerCallbacks and to the holder's AdStateListener list. The flags isFirstLoad and
 * hasStarted connect the calls: loadAd resets hasStarted and uses isFirstLoad to decide whether to
 * build a new player, and the first playAd sets hasStarted. Mute, pause and fullscreen state are
 * read from and written to the shared PlayerRegistry.state.
 */
package unnamed;

import in.slike.player.v3core.mdos.AdObject;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.et.reader.activities.R;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import in.slike.player.v3core.ui.VideoTextureView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ImaVideoAdPlayer implements VideoAdPlayer {
    public ImaSdkFactory sdkFactory;
    public AdsLoader adsLoader;
    public AdsManager adsManager;
    public AdDisplayContainer displayContainer;
    public ImaSdkSettings sdkSettings;

    public ViewGroup rootView;
    public Object adUiHelper;

    public AdObject adController;
    public final Object adConfig;

    public final Context context;
    public final Function1 adCallback;

    public boolean isPaused;

    public final AudioManager audioManager;
    /**
     * A copy-on-write list, so callbacks added or removed while loadAd iterates do not break the
     * loop; each iterator sees a snapshot.
     */
    public final CopyOnWriteArrayList<VideoAdPlayerCallback> callbacks;
    public View adView;
    public FrameLayout adContainerLayout;
    public FrameLayout videoContainer;
    public FrameLayout backgroundLayout;
    public ImageView fullscreenButton;


    /**
     * hasStarted is false from loadAd until the first playAd, and getAdProgress reports not-ready
     * until then. isFirstLoad is true until the first loadAd and forces a fresh player.
     * hasBackgroundColor records whether setBackground was given a non-transparent color.
     */
    public boolean isEnded;
    public boolean hasStarted;
    public boolean isFirstLoad;
    public boolean hasBackgroundColor;

    /**
     * Null whenever no progress polling is scheduled; playAd schedules only when this is null, and
     * cancelProgressUpdates sets it back to null.
     */
    public
    ScheduledFuture progressUpdateTask;
    public
    ImageView muteButton;
    public
    AdMediaInfo currentAd;
    public
    VideoPlayerManager2 exoPlayerHolder;

    /**
     * isFirstLoad starts true, so the first loadAd always builds a new player, even if the holder
     * already has one.
     */
    public ImaVideoAdPlayer(final Context context, final Object adConfig, final Function1 callback) {
        this.context = context;
        this.adConfig = adConfig;
        this.adCallback = callback;
        this.isFirstLoad = true;
        callbacks = new CopyOnWriteArrayList<>();

        final Object systemService = context.getSystemService(Context.AUDIO_SERVICE);

        this.audioManager = (AudioManager) systemService;
    }

    /**
     * Swaps the mute icon and forwards the flag to the holder when both exist; an
     * IllegalStateException is printed and swallowed, so the icon may change even if the player
     * call fails.
     */
    public final void setMuted(final boolean mute) {

        ImageView martInt = this.muteButton;
        try {

            if (mute) {
                if (martInt != null) martInt.setImageResource(R.drawable.ic_baseline_volume_off_24);
            } else {

                if (martInt != null) martInt.setImageResource(R.drawable.ic_baseline_volume_up_24);
            }

            VideoPlayerManager2 phlrMgr = this.exoPlayerHolder;
            if (phlrMgr != null) {

                phlrMgr.setMuted(mute);
            }

        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void addCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
        this.callbacks.add(videoAdPlayerCallback);
    }

    /**
     * A non-transparent color shows the background layout and the video container. TRANSPARENT
     * hides only the video container (INVISIBLE) and leaves the background layout's visibility as
     * it was. Example: Color.BLACK makes both visible; a later TRANSPARENT hides the container
     * only.
     */
    public final void setBackground(int black) {
        if (black != Color.TRANSPARENT) {

            View bgLyt = backgroundLayout;
            if (bgLyt != null) bgLyt.setVisibility(View.VISIBLE);
        }
        View bgLyt = backgroundLayout;
        if (bgLyt != null) bgLyt.setBackgroundColor(black);

        hasBackgroundColor = (black != Color.TRANSPARENT);
        FrameLayout frmLyt = videoContainer;
        if (frmLyt != null) frmLyt.setVisibility(black == Color.TRANSPARENT ? View.INVISIBLE :
                View.VISIBLE);
    }

    public final void attachVideoView() {
        FrameLayout lyt = videoContainer;
        if (lyt != null) {

            VideoPlayerManager2 phlrMgr = exoPlayerHolder;
            // The container is hidden while there is no texture view yet, unless a background
            // color should stay visible.
            if (phlrMgr == null || phlrMgr.textureView == null) if (!hasBackgroundColor) lyt.setVisibility(View.INVISIBLE);

            VideoPlayerManager2 phrMsg = this.exoPlayerHolder;
            if (phrMsg != null && phrMsg.player != null) {
                try {

                    if (phrMsg.textureView == null) {
                        // The texture view is created lazily at child index 0, so it sits beneath
                        // any other children of the container.
                        phrMsg.textureView = new VideoTextureView(phrMsg.context); // Initialize Texture View

                        final FrameLayout.LayoutParams ifxParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        lyt.addView(phrMsg.textureView, 0, ifxParam); // Add Texture View to container
                    }
                    // A prepared player that was loaded paused starts here, and its volume is set
                    // from the mute setting, replacing the 0 volume used during loading.
                    if (!phrMsg.playWhenReady && phrMsg.prepared) {
                        phrMsg.player.setPlayWhenReady(true);
                        if (phrMsg.player != null) {

                            final boolean muted =
                                    PlayerRegistry.state.settings().isMute();
                            phrMsg.player.setVolume(muted ? 0.0F : 1.0F);
                        }
                    }
                    phrMsg.textureView.setExoPlayer(phrMsg.player); // Attach player to the view
                    phrMsg.updateVideoSize();

                } catch (Exception ex) {
                    ex.getMessage();

                }
            }

        }

    }

    /**
     * Cancels with interruption only if the task is not already cancelled, then always clears the
     * field so the next playAd can schedule a new task.
     */
    public final void cancelProgressUpdates() {
        ScheduledFuture pdTsk = progressUpdateTask;
        if (pdTsk == null || !pdTsk.isCancelled()) {
            ScheduledFuture work = progressUpdateTask;
            if (work != null) work.cancel(true);
        }
        progressUpdateTask = null;
    }

    public final void setFullscreenMode(int mode) {
        // Mode 1 leaves fullscreen and shows the enter icon, and mode 2 enters fullscreen and
        // shows the exit icon. Mode 2 falls into default, which only returns; any other value
        // changes nothing.
        switch (mode) {
            case 1:
                PlayerRegistry.state.fullscreen = false;
                ImageView flsImg = fullscreenButton;
                if (flsImg != null) flsImg.setImageResource(R.drawable.ic_fullscreen_enter);
                return;
            case 2:
                PlayerRegistry.state.fullscreen = true;
                ImageView flsImgvw = fullscreenButton;
                if (flsImgvw != null) {
                    flsImgvw.setImageResource(R.drawable.ic_fullscreen_exit);
                }
            default:
                return;
        }
    }


    @Override
    public final VideoProgressUpdate getAdProgress() {
        VideoPlayerManager2 phrMsMngr = this.exoPlayerHolder;
        if (phrMsMngr != null) {
            phrMsMngr.getPosition();
        }

        // Real progress is reported only after playAd has started this ad and the duration is
        // positive. Example: while the duration is still 0 during buffering, IMA receives
        // VIDEO_TIME_NOT_READY.
        if (hasStarted) {
            VideoPlayerManager2 phrMsMngr2 = this.exoPlayerHolder;
            if ((phrMsMngr2 != null ? phrMsMngr2.getDuration() : 0) > 0) {
                VideoPlayerManager2 phrMsMgsPos = this.exoPlayerHolder;
                long place = phrMsMgsPos != null ? phrMsMgsPos.getPosition() : 0L;
                VideoPlayerManager2 phrMsMgsDur = this.exoPlayerHolder;
                long dur = phrMsMgsDur != null ? phrMsMgsDur.getDuration() : 0L;
                return new VideoProgressUpdate(place, dur);
            }
        }
        return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
    }

    @Override
    public final int getVolume() {
        // Returns the music stream volume as a whole percentage. Example: 7 of 15 gives 46.67,
        // which truncates to 46. A maximum of 0 or less returns 0, so the division never runs.
        final double current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final double max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (max <= 0.0) return 0;

        return (int) ((current / max) * 100.0);
    }

    @Override
    public final void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        String finalUrl = adMediaInfo.getUrl();
        // A null URL becomes empty, which later takes the blank-URL failure path.
        finalUrl = finalUrl == null ? "" : finalUrl;

        // A URL with none of the known stream or file extensions is logged with the text after its
        // last dot, or "?" when there is no dot.
        if (!StringsKt.contains(finalUrl, ".m3u8", true)
                && !StringsKt.contains(finalUrl, "m3u8", true)
                && !StringsKt.contains(finalUrl, ".mp4", true)
                && !StringsKt.contains(finalUrl, ".webm", true)
                && !StringsKt.contains(finalUrl, ".ts", true))
            DebugLog.log(8, StringsKt.substringAfterLast(finalUrl, '.', "?"));
        
        adPodInfo.getPodIndex();
        adPodInfo.getAdPosition();
        adPodInfo.getTotalAds();


        DebugLog.log(120, finalUrl);
        adMediaInfo.getUrl();

        // Resetting hasStarted makes getAdProgress report not-ready, and makes the next playAd
        // take the first-play path.
        this.currentAd = adMediaInfo;
        this.hasStarted = false;
        Iterator<VideoAdPlayerCallback> Itr = this.callbacks.iterator();
        
        while (Itr.hasNext()) {
            VideoAdPlayerCallback photos = Itr.next();
            photos.onLoaded(adMediaInfo);
        }

        AdMediaInfo adMndloader = this.currentAd;
        if (adMndloader != null) {
            VideoPlayerManager2 phrMgs = this.exoPlayerHolder;
            if (phrMgs != null) {
                String media = adMndloader.getUrl();
                boolean firstLoad = this.isFirstLoad;
                // Playback starts on its own only when the shared state is not paused; otherwise
                // it waits for playAd or attachVideoView.
                boolean isPlay = !PlayerRegistry.state.paused;


                ArrayList<AdStateListener> listeners = phrMgs.listeners;
                phrMgs.playWhenReady = isPlay;
                // A blank URL skips the player entirely and reports onLoadFailed to every holder
                // listener.
                if (media != null && !media.trim().isEmpty()) {
                    androidx.media3.exoplayer.ExoPlayer phlsPlayer; // Get player instance
                    // A new player is built on the first load or when none exists. Otherwise the
                    // existing player is reused: it is marked unprepared and its old state
                    // listener is detached, so stale events cannot reach the new listener.
                    if (firstLoad || (phlsPlayer = phrMgs.player) == null) {
                        androidx.media3.exoplayer.ExoPlayer mInf = phrMgs.player;
                        if (mInf != null) {
                            // The fields are cleared before the old player is released on the main
                            // thread, so nothing in the holder still points to a released player.
                            phrMgs.player = null;
                            phrMgs.playerListener = null;
                            new Handler(Looper.getMainLooper()).post(mInf::release);
                        }
                        // Movie content, media usage, capture allowed by all: (3, 0, 1, 1, 0).
                        androidx.media3.common.AudioAttributes audioSpec = new androidx.media3.common.AudioAttributes.Builder()
                                .setContentType(3).setFlags(0).setUsage(1).setAllowedCapturePolicy(1).setSpatializationBehavior(0).build();
                        Context context = phrMgs.context;
                        androidx.media3.exoplayer.upstream.DefaultBandwidthMeter sharedComponent = androidx.media3.exoplayer.upstream.DefaultBandwidthMeter.getSingletonInstance(context);
                        androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.Factory selectionFactory = new androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.Factory();
                        androidx.media3.exoplayer.trackselection.DefaultTrackSelector trackSelector = new androidx.media3.exoplayer.trackselection.DefaultTrackSelector(context, selectionFactory);
                        androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
                        androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters.Builder parametersBuilder = parameters.buildUpon();
                        // These flags let track selection pick a track even when none fits the
                        // device's video, audio or renderer limits, instead of selecting nothing.
                        parametersBuilder.setExceedVideoConstraintsIfNecessary(true);
                        parametersBuilder.setExceedAudioConstraintsIfNecessary(true);
                        parametersBuilder.setExceedRendererCapabilitiesIfNecessary(true);
                        parametersBuilder.setAllowVideoMixedMimeTypeAdaptiveness(true);
                        trackSelector.setParameters(parametersBuilder.build());
                        System.identityHashCode(sharedComponent);
                        // Default renderers and media source factory; the builder can be built once.
                        androidx.media3.exoplayer.ExoPlayer.Builder playerBuilder = new androidx.media3.exoplayer.ExoPlayer.Builder(context);
                        playerBuilder.setBandwidthMeter(sharedComponent);
                        playerBuilder.setTrackSelector(trackSelector);
                        androidx.media3.exoplayer.ExoPlayer newPlayer = playerBuilder.build();
                        // The false argument means the player does not manage audio focus itself.
                        newPlayer.setAudioAttributes(audioSpec, false);
                        phrMgs.player = newPlayer;
                    } else {
                        phrMgs.prepared = false;
                        PlayerStateListener2 listener = phrMgs.playerListener;
                        if (listener != null)
                            phlsPlayer.removeListener(listener);
                    }
                      
                    phrMgs.released = false; // Update release status
                    // The new listener receives firstLoad, so it can tell the first ad apart from
                    // later ones.
                    PlayerStateListener2 listener = new PlayerStateListener2(phrMgs, firstLoad); // Create new state listener
                    phrMgs.playerListener = listener; // Store reference
                    phrMgs.player.addListener(listener); // Attach listener

                    try {
                        androidx.media3.exoplayer.ExoPlayer pLyPlr = phrMgs.player; // Re-fetch player
                        Uri mruri = Uri.parse(media); // Parse URL
                        androidx.media3.common.MediaItem umrl = androidx.media3.common.MediaItem.fromUri(mruri); // Create media item
                        pLyPlr.getClass(); // Null check
                        java.util.List<androidx.media3.common.MediaItem> imtls = com.google.common.collect.ImmutableList.of(umrl); // Create list
                        pLyPlr.setMediaItems(imtls); // Set item
                        phrMgs.player.setPlayWhenReady(isPlay); // Set playback state
                        // The volume stays 0 until playAd or attachVideoView applies the mute
                        // setting.
                        phrMgs.player.setVolume(0.0F); // Initial volume 0
                        phrMgs.player.prepare(); // Prepare media
                    } catch (Exception ex) {
                        ex.getMessage();
                        Iterator<AdStateListener> failedIterator = listeners.iterator();

                        while (failedIterator.hasNext()) {
                            AdStateListener photos = failedIterator.next();
                            ((AdStateListener) photos).onLoadFailed();
                        }
                    }
                } else {
                    Iterator<AdStateListener> ondFdlr = listeners.iterator();

                    while (ondFdlr.hasNext()) {
                        AdStateListener photos = ondFdlr.next();
                        ((AdStateListener) photos).onLoadFailed();
                    }
                }
            }
            // Cleared after the first ad, so later loads reuse the player through the else branch.
            isFirstLoad = false;
        }
    }

    @Override
    public final void release() {
        return;
    }

    @Override
    public final void removeCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
        CopyOnWriteArrayList<VideoAdPlayerCallback> cllks = this.callbacks;
        cllks.size();
        // Removing a callback that was never added leaves the list unchanged.
        cllks.remove(videoAdPlayerCallback);// Remove callback
    }

    @Override
    public final void stopAd(AdMediaInfo adMediaInfo) {
        cancelProgressUpdates();

        VideoPlayerManager2 phMng = this.exoPlayerHolder;
        if (phMng != null) {
            phMng.pause();
        }
    }

    @Override
    public final void pauseAd(AdMediaInfo adMediaInfo) {
        // Identical to stopAd: polling stops, and the holder pauses if present.
        cancelProgressUpdates();

        VideoPlayerManager2 phMng = this.exoPlayerHolder;
        if (phMng != null) {
            phMng.pause();
        }
    }

    @Override
    public final void playAd(AdMediaInfo adMediaInfo) {
        // Polls progress every 400 ms, starting immediately, through an AdPlayerTask built with
        // code 1; a running task is never scheduled twice.
        if (progressUpdateTask == null) {
            AdPlayerTask fTask = new AdPlayerTask(this, 1);
            progressUpdateTask = TaskExecutor2.scheduler.scheduleAtFixedRate(fTask, 0L, 400L, TimeUnit.MILLISECONDS);
        }

        AdStateManager.state = new AdPlayingState();
        // After a pause, playback resumes only if the player is prepared; an unprepared player is
        // left for its listener to start.
        if (hasStarted) {
            VideoPlayerManager2 phrMsMng = exoPlayerHolder;
            if (phrMsMng != null) {
                androidx.media3.exoplayer.ExoPlayer phrMg = phrMsMng.player;
                if (phrMg != null && phrMsMng.prepared) {
                    phrMg.setPlayWhenReady(true);
                }

                // For each holder listener, an AdPlayerTask with code 7 is posted to the main
                // thread using that listener's adPlayer.
                for (AdStateListener photos : (ArrayList<AdStateListener>) phrMsMng.listeners) {
                    int type = 7;
                    AdStateListener list = (AdStateListener) photos;
                    list.getClass();
                    Handler handler = new Handler(Looper.getMainLooper());

                    handler.post(new AdPlayerTask(list.adPlayer, type));
                }
            }
        } else {
            // On first play, the player starts and gets its real volume from the mute setting,
            // replacing the 0 set in loadAd. Then code 8 is posted for each listener on the main
            // thread.
            hasStarted = true;
            final VideoPlayerManager2 phrMsMng = this.exoPlayerHolder;
            if (phrMsMng != null) {
                androidx.media3.exoplayer.ExoPlayer player = phrMsMng.player;
                if (player != null) {
                    player.setPlayWhenReady(true);
                    androidx.media3.exoplayer.ExoPlayer phrMg = phrMsMng.player;
                    if (phrMg != null) {

                        final boolean muted = PlayerRegistry.state.settings().isMute();
                        phrMsMng.player.setVolume(muted ? 0.0F : 1.0F);
                    }
                }

                Iterator<AdStateListener> lstr = phrMsMng.listeners.iterator();
                while (lstr.hasNext()) {
                    AdStateListener list = (AdStateListener) lstr.next();
                    list.getClass();
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new AdPlayerTask(list.adPlayer, 8));
                }
            }

        }
    }

}
