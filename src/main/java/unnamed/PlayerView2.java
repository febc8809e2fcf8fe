/*
 * Implements PlaybackEngine by inflating a video layout into a caller-supplied FrameLayout and
 * forwarding playback calls to an ImaSamplePlayer held in player. The constructor builds the views
 * and creates and attaches the player; load and prepare either hand the source to that player or,
 * when it is null, keep their arguments in the pending fields. Query methods fall back to fixed
 * defaults such as 0, null, false or -10 when player is null. play2, pause2 and close share the
 * initialized flag on PlayerRegistry.streamLoader so that each status transition is dispatched
 * once. stop2 and release drop the player and every view reference.
 */
package unnamed;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3core.utils.Pair;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.et.reader.activities.R;

import androidx.media3.ui.SubtitleView;
import in.slike.player.v3core.ui.AspectRatioFrameLayout;

import java.util.ArrayList;

public final class PlayerView2 implements PlaybackEngine {
    /**
     * Null before the constructor creates it and again after stop2 or release; each forwarding
     * method checks it before calling through.
     */
    public ImaSamplePlayer player = null;
    /**
     * pendingSource, pendingConfig, pendingCallback and mediaListener take the arguments of load
     * or prepare while player is null; stop2 and release clear all of them except mediaListener,
     * which prepare also passes to the player.
     */
    public in.slike.player.v3core.IMediaStatus pendingCallback;
    public SubtitleView subtitleView;
    public final SubtitleCuesListener eventForwarder;
    public in.slike.player.v3core.configs.MediaConfig pendingSource;
    public in.slike.player.v3.analytics.TrackingAttributes mediaListener;


    public SurfaceView surfaceView = null;
    public TextureView textureView = null;
    public FrameLayout containerFrame;
    public ViewGroup parentView;
    public View rootView;

    public ImageView playButtonImage;
    public AspectRatioFrameLayout videoContainer = null;
    public FrameLayout playButtonContainer = null;


    public RenderingObjects viewHolder = null;
    public Pair pendingConfig;
    public final Context context;
    /**
     * Set by release; the constructor tests it together with player to choose between posting a
     * task on the main looper and attaching a new player.
     */
    public volatile boolean released = false;


    /**
     * Looked up by load from the resolved id of the first source it accepts; later loads keep this
     * value without another lookup.
     */
    public MediaConfig sourceTracker;

    public PlayerView2(Context context, ViewGroup containerLayout, FrameLayout container) {
        eventForwarder = new SubtitleCuesListener(this);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent so the root can be added to the supplied container a few lines
        // below.
        rootView = inflater.inflate(R.layout.slk_exo_fragment, null);

        surfaceView = rootView.findViewById(R.id.surfaceView);
        textureView = rootView.findViewById(R.id.textureView);
        videoContainer = rootView.findViewById(R.id.vid_container);
        subtitleView = rootView.findViewById(R.id.sv_subtitle);
        PlayerRegistry.streamLoader.getPlayerSettings();
        videoContainer.setResizeMode(0);
        playButtonContainer = rootView.findViewById(R.id.containerPlayBtnInitial);
        playButtonImage = rootView.findViewById(R.id.imgPlayBtnInitial);


        // createViewHolder copies parentView and containerFrame, which are still null at this
        // point, so the following lines fill in the holder's parent and container by hand.
        viewHolder = createViewHolder();
        viewHolder.containerID = R.id.container;

        parentView = containerLayout;
        viewHolder.parent = containerLayout;
        viewHolder.container = container;
        containerFrame = container;
        // Clearing the container first leaves the inflated layout as its only child.
        container.removeAllViews();
        container.addView(rootView);

        if (subtitleView != null) {
            subtitleView.setUserDefaultStyle();
            subtitleView.setUserDefaultTextSize();
            // Subtitles start empty, using the user's default style and text size.
            subtitleView.setCues(null);
        }
        String language = TrackingUtils.sLanguage;
        long startMills = System.currentTimeMillis();
        // In a new instance player is null and released is false, so the else branch runs: it
        // creates the player from the application context, links it back to this engine and
        // attaches a callback dispatcher.
        if (player != null && released) {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable7(this, 10));
        } else {
            if (this.player == null)
                this.player = new ImaSamplePlayer(TrackingUtils.getApplicationContext());
            player.overlay = this;
            this.player.attach(TrackingUtils.getApplicationContext(), new CallbackDispatcher5(this, 7));
        }

        long elapsed = System.currentTimeMillis() - startMills;

        playButtonImage.setOnClickListener(new ClickDispatcher5(this, 8));
    }

    @Override
    public void suspend() {
        if (player != null) player.suspend();
    }

    @Override
    public void load(in.slike.player.v3core.configs.MediaConfig source, RenderingObjects playerContainer, Pair adConfig, in.slike.player.v3.analytics.TrackingAttributes mediaLi, in.slike.player.v3core.IMediaStatus listener) {
        // Returns without loading or storing anything when the source is null or when no cached
        // stream exists for it.
        if (source == null) {
            return;
        }
        if (sourceTracker == null) {
            sourceTracker=PlayerRegistry.streamLoader.getCachedStream(source.getResolvedId());
        }
        if (sourceTracker == null) {
            return;
        }

        // With a player, the view tree is inflated again and placed into the caller's container,
        // replacing the constructor's views before the player receives the new holder.
        if (player != null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rootView = inflater.inflate(R.layout.slk_exo_fragment, null);
            surfaceView = rootView.findViewById(R.id.surfaceView);
            textureView = rootView.findViewById(R.id.textureView);
            videoContainer = rootView.findViewById(R.id.vid_container);


            // createViewHolder still sees the previous parentView and containerFrame here, so the
            // holder's id, parent and container are overwritten from playerContainer right after.
            viewHolder = createViewHolder();
            viewHolder.containerID = playerContainer.containerID;

            parentView = playerContainer.parent;
            viewHolder.parent = parentView;
            // playerContainer.container must be a FrameLayout, or this cast and the next throw
            // ClassCastException.
            viewHolder.container = (FrameLayout) playerContainer.container;
            containerFrame = (FrameLayout) playerContainer.container;
            containerFrame.removeAllViews();
            containerFrame.addView(rootView);

            subtitleView = rootView.findViewById(R.id.sv_subtitle);
            if (subtitleView != null) {
                subtitleView.setUserDefaultStyle();
                subtitleView.setUserDefaultTextSize();
                subtitleView.setCues(null);
            }

            player.load(source, viewHolder, adConfig, mediaLi, listener);
            return;
        } else {
            // Without a player the arguments are only stored in the pending fields; nothing is
            // loaded.
            this.pendingSource = source;
            this.pendingConfig = adConfig;
            this.pendingCallback = listener;
            this.mediaListener = mediaLi;

        }


    }


    @Override
    public void prepare(in.slike.player.v3core.configs.MediaConfig source, RenderingObjects playerContainer, Pair adConfig, in.slike.player.v3core.IMediaStatus listener) {
        // Unlike load, this path keeps the existing views, uses the mediaListener stored by an
        // earlier load and sets sequenceMode on the player before loading.
        if (player != null) {

            // A holder is built only when missing, and createViewHolder itself yields null once
            // stop2 or release has cleared the views.
            if (viewHolder == null) {
                viewHolder = createViewHolder();
            }
            player.sequenceMode = true;
            player.load(source, viewHolder, adConfig, mediaListener, listener);
        } else {
            this.pendingSource = source;
            this.pendingConfig = adConfig;
            this.pendingCallback = listener;

        }
    }


    @Override
    public void stop2() {
        // containerFrame is dereferenced before being cleared below, so stop2 and release together
        // may run at most once per instance.
        if (player != null) {
            player.stop2();
            player = null;
        }
        rootView = null;
        pendingConfig = null;
        textureView = null;
        surfaceView = null;
        pendingSource = null;
        playButtonImage = null;
        playButtonContainer = null;
        viewHolder = null;
        pendingCallback = null;
        containerFrame.removeAllViews();
        containerFrame = null;
        videoContainer = null;
    }

    @Override
    public SubSettingAdapter createTrackSelection(in.slike.player.v3.tracksetting.UpdateSettingsListener listener) {
        // Like the other forwarding methods, this returns a neutral value (here null) instead of
        // throwing when no player exists.
        if (player != null)
            return player.createTrackSelection(listener);
        return null;
    }

    @Override
    public void setQueue(ArrayList assetList) {
        if (player != null) {
            player.setQueue(assetList);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (player != null) {
            player.setPlayWhenReady(playWhenReady);
        }
    }

    @Override
    public in.slike.player.v3core.configs.MediaConfig getTimeline() {
        if (player != null) return player.getTimeline();
        return null;
    }

    @Override
    public void play2() {
        if (player != null) {
            // initialized on the shared stream loader acts as a playing flag: status 18 is
            // dispatched only when it was false, then it is set, so repeated play2 calls report
            // once.
            StreamLoader streamLoader = PlayerRegistry.streamLoader;
            if (!streamLoader.initialized) {
                player.sessionManager.dispatchStatus(18);
            }
            player.play();
            streamLoader.initialized = true;
        }
    }

    @Override
    public void pause2() {
        if (player != null) {
            // Mirror of play2: status 19 goes out only when the flag was set, and the flag is then
            // cleared.
            StreamLoader streamLoader = PlayerRegistry.streamLoader;
            if (streamLoader.initialized) {
                player.sessionManager.dispatchStatus(19);
            }
            player.pause();
            streamLoader.initialized = false;
        }
    }

    @Override
    public void close() {
        // Status 56 is sent whenever a player exists; if the shared flag is still set, status 19
        // follows as in pause2, and the flag is cleared even when there is no player.
        if (player != null) {
            player.sessionManager.dispatchStatus(56);
        }
        StreamLoader streamLoader = PlayerRegistry.streamLoader;
        if (streamLoader.initialized) {
            if (player != null) {
                player.sessionManager.dispatchStatus(19);
            }
            streamLoader.initialized = false;
        }
    }

    @Override
    public void seekTo(long position) {
        if (player != null) player.seekTo(position);
    }

    @Override
    public void release() {
        // released is set before the player is released, and the references are then cleared in
        // the same order as stop2, with the same containerFrame precondition.
        released = true;
        if (player != null) {
            player.release();
            player = null;
        }

        rootView = null;
        pendingConfig = null;
        textureView = null;
        surfaceView = null;
        pendingSource = null;
        playButtonImage = null;
        playButtonContainer = null;
        viewHolder = null;
        pendingCallback = null;
        containerFrame.removeAllViews();
        containerFrame = null;
        videoContainer = null;
    }

    @Override
    public long getBufferedPosition() {
        if (player != null) return player.getBufferedPosition();
        return 0L;
    }

    @Override
    public long getDuration() {
        if (player != null) return player.getDuration();
        return 0L;
    }

    @Override
    public Object getPlayer() {
        return player;
    }

    @Override
    public int getPlayerType() {
        // Constant type code, returned whether or not a player exists.
        return 6;
    }


    @Override
    public long getPosition() {
        if (player != null) return player.getPosition();
        return 0L;
    }

    @Override
    public int getState() {
        if (player != null) return player.getState();
        // -10 is the state reported when there is no player.
        return -10;
    }


    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void play() {
        if (player != null) player.play();
    }


    @Override
    public void setListener(AnalyticsListener2 listener) {
        if (player != null) player.setListener(listener);
    }


    @Override
    public SubSettingAdapter getTrackFormat(in.slike.player.v3.tracksetting.UpdateSettingsListener dispatcher) {
        if (player != null) return player.getTrackFormat(dispatcher);

        return null;
    }

    public RenderingObjects createViewHolder() {
        // Returns null when any of the three inflated views is gone, for example after stop2 or
        // release.
        if (rootView == null || surfaceView == null || textureView == null) {
            return null;
        }
        RenderingObjects viewHolder2;
        // The player settings choose between TextureView and SurfaceView; the unused one is hidden
        // so only one surface shows, and the holder takes the current parentView and
        // containerFrame, which may still be null.
        if (PlayerRegistry.streamLoader.getPlayerSettings().useTextureView) {
            surfaceView.setVisibility(View.GONE);
            textureView.setVisibility(View.VISIBLE);
            viewHolder2 = new RenderingObjects(textureView, rootView.findViewById(R.id.container), videoContainer);
        } else {
            textureView.setVisibility(View.GONE);
            surfaceView.setVisibility(View.VISIBLE);
            viewHolder2 = new RenderingObjects(surfaceView, rootView.findViewById(R.id.container), videoContainer);
        }
        viewHolder2.containerID = R.id.container;
        viewHolder2.parent = parentView;
        viewHolder2.container = containerFrame;
        return viewHolder2;
    }


    @Override
    public ContentListAdapter getSampleStream(in.slike.player.v3.tracksetting.UpdateSettingsListener trackSelection) {
        if (player != null) return player.getSampleStream(trackSelection);
        return null;
    }

    @Override
    public boolean attach(in.slike.player.v3core.IMediaStatus listener) {
        // The listener is forwarded when a player exists, but false is returned in every case.
        if (player != null) player.attach(listener);
        return false;
    }

    @Override
    public void detachSurface() {
        // Passing null as the video output detaches the rendering surface from the player.
        if (player != null) player.setVideoOutput(null);
    }


    @Override
    public ContentListAdapter getTrackGroup(in.slike.player.v3.tracksetting.UpdateSettingsListener trackSelection) {
        if (player != null) return player.getTrackGroup(trackSelection);
        return null;
    }

    @Override
    public boolean isEnded() {
        if (player != null) return player.setTrackEnabled(true);
        return false;
    }

    @Override
    public void onPrepared2() {
        if (player != null) {
            player.onPrepared2();
        }
    }

    @Override
    public void onError4() {
        if (player != null) player.onError4();
    }

    @Override
    public boolean isPaused() {
        if (player != null) return player.setTrackEnabled(false);
        return false;
    }

    @Override
    public boolean isSeeking() {
        if (player != null) {
            return player.isSeeking();
        } else {
            // With no player, the answer falls back to defaultSeeking from the player settings.
            return PlayerRegistry.streamLoader.getPlayerSettings().defaultSeeking;
        }
    }

    @Override
    public void showEnded() {
        // Status 21 is dispatched only when a player exists; otherwise the call does nothing.
        if (player != null) player.sessionManager.dispatchStatus(21);
    }
}
