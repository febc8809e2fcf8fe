/*
 * A RecyclerView that drives one shared Slike player for a list of videos and receives its media,
 * ad and error callbacks through IMediaStatus. initialize records the screen size and takes the
 * SlikePlayer2 instance. selectPlayablePosition picks a visible row, and startPlaybackAt records
 * it, tells the listener and posts delayed work. The callbacks switch the progress spinner on
 * playerView and adHolder's binding, keep mute in step and save each media's position in
 * currentPos. tpEnabled, set by status 20 or setTP, controls whether callbacks are passed on to
 * playerView. releasePlayer nulls mediaController, so later callbacks skip every controller call.
 */
package com.et.reader.videoShowRevamp.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.VideoDetailItem;
import com.et.reader.videoShowRevamp.model.PlayerRecyclerListener;

import in.slike.player.ui.views.PlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import in.slike.player.v3core.IMediaStatus;
import unnamed.AdPlayingState;
import unnamed.AdStateManager;
import in.slike.player.v3core.AdsStatus;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker2;
import unnamed.AppUtilities;
import unnamed.ClickActionListener4;
import in.slike.player.v3core.utils.SAException;
import com.et.reader.util.Utils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import unnamed.DispatchRunnable3;
import unnamed.FeedConfigRepository;
import com.et.reader.feed.RootFeedManager;
import in.slike.player.v3.SLControl;
import in.slike.player.v3core.Status;
import in.slike.player.v3.SlikePlayer2;
import in.slike.player.v3core.configs.MediaConfig;

public final class PlayerRecyclerView extends RecyclerView implements IMediaStatus {

    public static final int DEFAULT_POSITION = 0;
    public Context hostContext;
    /**
     * Row holder whose binding progress flag and player frame are changed here; it may be null, so
     * each use checks it first.
     */
    public PlayerViewHolder adHolder;
    public View overlayView;
    /**
     * Screen size taken once in initialize and used by getItemOffset to score rows.
     */
    public int screenHeight;
    public int screenWidth;
    public PlayerView playerView;
    public FrameLayout playerContainer;
    public SlikePlayer2 mediaController;
    public boolean isMuted = true;
    /**
     * Maps a media id to its last saved position; status 5 writes it, status 14 resets it to 0,
     * and setCurrentPos swaps the whole map.
     */
    public HashMap currentPos = new HashMap();
    /**
     * Its size bounds both scroll-to-last and auto-advance to the next row.
     */
    public ArrayList videoItems = new ArrayList();
    public  MediaConfig playerCallback = null;
    public PlayerRecyclerListener listener = null;
    public String videoTitle = "";
    public boolean fullScreen = false;
    /**
     * -1 means no row is chosen yet, so any real index counts as a new selection.
     */
    public int playPosition = -1;
    /**
     * While true, status and ad callbacks are not passed on to playerView.
     */
    public boolean tpEnabled = false;

    public PlayerRecyclerView(Context ctx) {
        super(ctx);
        this.initialize(ctx);
    }

    public PlayerRecyclerView(@NotNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initialize(context);
    }

    /**
     * listener is set only when the context implements PlayerRecyclerListener; otherwise it stays
     * null and every listener call is skipped.
     */
    public final void initialize(Context ctx) {
        this.hostContext = ctx;
        if (ctx instanceof PlayerRecyclerListener) {
            this.listener = (PlayerRecyclerListener) ctx;
        }

        Object sys = this.getContext().getSystemService(Context.WINDOW_SERVICE);
        // Throws NullPointerException if the context gives no window service.
        Objects.requireNonNull(sys);
        Display display = ((WindowManager) sys).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        this.screenWidth = size.x;
        this.screenHeight = size.y;
        this.mediaController = SlikePlayer2.get();
    }

    /**
     * playPosition is updated before the 600 ms delay, so a repeated selection of the same row
     * during the wait is ignored by selectPlayablePosition.
     */
    public final void startPlaybackAt(int position) {
        this.playPosition = position;
        PlayerRecyclerListener playerRecyclerListener;
        if ((playerRecyclerListener = this.listener) != null) {
            playerRecyclerListener.currentPlayingPosition(position);
        }

        (new Handler(Looper.getMainLooper())).postDelayed(new DispatchRunnable3(position, this, 13), 600L);
    }

    /**
     * Casts the layout manager to LinearLayoutManager, so it needs one. With doScrollToLast and an
     * empty list, the target is -1, which matches the initial playPosition and starts nothing.
     */
    public final void selectPlayablePosition(boolean doScrollToLast) {
        if (this.getLayoutManager() != null) {
            int targetIndex;
            if (doScrollToLast) {
                targetIndex = this.videoItems.size() - 1;
            } else {

                RecyclerView.LayoutManager layoutManager = getLayoutManager();
                layoutManager.getClass();
                int firstVisible = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                LinearLayoutManager phase = (LinearLayoutManager) this.getLayoutManager();
                Objects.requireNonNull(phase);
                int lastVisible = (phase).findLastVisibleItemPosition();
                int candidate;
                // Example: first 3 and last 5 give candidate 4; first 3 and last 4 give 4; first 3
                // and last 3 give 3.
                if (lastVisible - firstVisible > 1) {
                    candidate = firstVisible + 1;
                } else {
                    candidate = lastVisible;
                }

                // findFirstVisibleItemPosition returns -1 when no rows are visible, and then
                // nothing is selected.
                if (firstVisible < 0 || candidate < 0) {
                    return;
                }

                int chosen = firstVisible;
                // The candidate wins when its score is at least the first row's, so ties go to the
                // candidate. Example: scores 900 and 1400 pick the candidate.
                if (firstVisible != candidate && this.getItemOffset(firstVisible) <= this.getItemOffset(candidate)) {
                    chosen = candidate;
                }

                targetIndex = chosen;
            }

            // Prevents restarting the row that is already playing.
            if (targetIndex != this.playPosition) {
                this.startPlaybackAt(targetIndex);
            }
        }
    }

    /**
     * While the live_tv_widget_in_viewport user flag is true, playback and controls are left
     * running. Either way, the controller and overlay references are dropped.
     */
    public final void releasePlayer() {
        SharedPreferences preferences = Utils.getmSettings();
        boolean inViewport = AppUtilities.getUserBoolean(getContext(), "live_tv_widget_in_viewport", false);

        if (!inViewport) {
            if (this.mediaController != null) {
                this.mediaController.stop();
            }

            if (this.playerView != null) {
                this.playerView.destroyControl();
            }
        }

        this.mediaController = null;
        this.overlayView=null;
    }

    @NotNull
    public final HashMap<String, Long> getCurrentPos() {
        return this.currentPos;
    }

    public final int getPlayPosition() {
        return this.playPosition;
    }

    @Override
    public final void onAdStatus(AdsStatus adsStatus) {

        // A null status is ignored entirely.
        if (adsStatus != null) {
            // In these ad states the row's progress bar is hidden.
            if (adsStatus.currentState==35 || adsStatus.currentState==39 ||adsStatus.currentState==30) {
                if (adHolder != null && adHolder.getMBinding() != null){
                    adHolder.getMBinding().setShowProgress(false);
                }
                if (playerView != null) {
                    playerView.showProgress(false);
                }
            }
            // The feed-wide ad mute setting. State 35 applies it; states 39, 26 and 29 restore the
            // user's isMuted, but only when it differs from the feed setting.
            boolean mute = RootFeedManager.getInstance().shouldMuteVideoAds();
            if (adsStatus.currentState==35){
               if (mediaController != null) {
                   mediaController.mute(mute);
               }
            }else if (adsStatus.currentState==39 || adsStatus.currentState==26 ||adsStatus.currentState==29){
                if (isMuted!=mute) {
                    if (mediaController != null) {
                        mediaController.mute(isMuted);
                    }
                }
            }
            // Forwarded only while tpEnabled is false, the same rule onStatus uses.
            if (!this.tpEnabled) {
                if (this.playerView != null) {
                    this.playerView.onAdStatus(adsStatus);
                }

            }
        }
    }


    @Override
    public final void onError(SAException ex) {
        // Each part from a null exception becomes the text "null". Example: "Title | null | null |
        // null".
        String msg = this.videoTitle + " | " + (ex != null ? ex.code : null) + " | " + (ex != null ? ex.getMessage() : null) + " | " + (ex != null ? ex.data : null);
        AnalyticsTracker2.getInstance().track("Issue Tracker", "Slike Video Error", msg, null, AnalyticsTarget.SELDELIX);
        FirebaseCrashlytics.getInstance().log(msg);
        // A fresh Throwable is recorded, and the detailed message goes only to the Crashlytics log
        // above.
        FirebaseCrashlytics.getInstance().recordException(new Throwable("Slike Exception"));
        PlayerViewHolder holder = this.adHolder;
        if (holder != null && holder.getMBinding() != null) {
            holder.getMBinding().setShowProgress(false);
        }


        if (this.playerView != null) {
            this.playerView.showProgress(false);
        }
        if (this.playerView != null) {
            playerView.onError(ex);
        }
    }


    @Override
    public final void onMute(boolean mute) {
        // Ignored while an ad is playing, so ad-driven mute changes do not overwrite the user's
        // preference in isMuted.
        if (!(AdStateManager.state instanceof AdPlayingState)) {
            this.isMuted = mute;
            if (this.playerView != null) {
                SLControl control = this.playerView.getControl();
                if (control != null) {
                    control.updateMute(mute);
                }
            }

        }
    }


    @Override
    public final void onPromptScreenShow() {
        if (this.playerView!=null){
            playerView.showProgress(false);
        }
        PlayerViewHolder holder = this.adHolder;
        if (holder != null && holder.getMBinding() != null) {
            holder.getMBinding().setShowProgress(false);
        }
    }

    @Override
    public final void onStatus(int status, Status playerStatus) {

        // Status -10 returns here, so it is the only status not passed on to playerView at the
        // end.
        switch (status) {
            case -10:
                return;
            case 2: {
                // Reapplies the user's stored mute state to the controller.
                boolean muted = isMuted;
                SlikePlayer2 manager = this.mediaController;
                if (manager != null) {
                    manager.mute(muted);
                }
                break;
            }
            case 4: {
                if (this.playerView!=null){
                    playerView.showProgress(false);
                }
                PlayerViewHolder holder = this.adHolder;
                if (holder != null && holder.getMBinding() != null) {
                    holder.getMBinding().setShowProgress(false);
                }
                break;
            }
            case 5: {
                // Saves this media's position under its id before hiding both progress views and
                // refreshing playerView.
                this.currentPos.put(playerStatus.id, playerStatus.position);
                PlayerViewHolder holder = this.adHolder;
                if (holder != null && holder.getMBinding() != null) {
                    holder.getMBinding().setShowProgress(false);
                }

                if (this.playerView!=null){
                    playerView.showProgress(false);
                }
                if (this.playerView!=null){
                    playerView.refresh();
                }
                break;
            }
            case 6: {
                if (this.playerView!=null){
                    playerView.showProgress(false);
                }
                break;
            }
            case 7: {
                if (this.playerView!=null){
                    playerView.showProgress(false);
                }
                break;
            }
            case 8: {
                // Status 8 is the only case that turns progress on.
                if (this.playerView!=null){
                    playerView.showProgress(true);
                }
                break;
            }
            case 14: {
                // Resets the saved position, then moves on only when a next row exists, the
                // manager is linear and the player is not full screen. Example: playPosition 2
                // with 5 items scrolls row 3 to the top and starts it; at 4, next is 5 and nothing
                // happens.
                this.currentPos.put(playerStatus.id, 0L);
                int next;

                if ((next = this.playPosition + 1) < this.videoItems.size() && this.getLayoutManager() instanceof LinearLayoutManager && !this.fullScreen) {

                    RecyclerView.LayoutManager layoutManager = getLayoutManager();
                    layoutManager.getClass();
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(next, 0);
                    this.startPlaybackAt(next);
                }
                break;
            }
            case 18: {
                // Statuses 18 and 19 keep fullScreen current, and auto-advance at status 14
                // depends on it.
                this.fullScreen = true;
                if (this.listener != null) {
                    this.listener.loadFullScreen(this.playerView);
                }
                break;
            }
            case 19: {
                this.fullScreen = false;
                if (this.listener != null) {
                    this.listener.exitFullScreen();
                }
                break;
            }
            case 20: {
                SlikePlayer2 player = SlikePlayer2.get();
                // Any player type other than 6 enables tpEnabled. In that case the built-in
                // control is hidden and destroyed; otherwise it is shown and rebound.
                this.tpEnabled = player.getPlayerType() != 6;
                SLControl control;
                if (this.tpEnabled) {
                    if (this.playerView != null) {
                        control = this.playerView.getControl();
                    } else {
                        control = null;
                    }

                    if (control instanceof View) {
                        ((View) control).setVisibility(View.GONE);
                    }

                    if (this.playerView != null && (control = this.playerView.getControl()) != null) {
                        control.destroyControl();
                    }
                } else {
                    if (this.playerView != null) {
                        this.playerView.showPlayerBackground(false);
                    }
                    control = null;
                    if (this.playerView != null) {
                        control = this.playerView.getControl();
                    }
                    // Throws when playerView or its control is missing, and the cast below
                    // requires the control to be a View.
                    Objects.requireNonNull(control);
                    ((View) control).setVisibility(View.VISIBLE);

                    if (this.playerView != null) {
                        control = this.playerView.getControl();
                        if (control != null) {
                            // Binds the control to playerCallback and the shared player before the
                            // container's click handler is set.
                            control.setControl(this.playerCallback, player);
                        }
                    }
                    if (this.playerView != null) {
                        View layoutContainer = playerView.getLayoutContainer();
                        if (layoutContainer != null) {
                            layoutContainer.setOnClickListener(new ClickActionListener4(this, 6));
                        }
                    }
                }
                break;
            }
            case 66: {
                SLControl control;
                if (this.playerView != null) {
                    control = this.playerView.getControl();
                } else {
                    control = null;
                }

                Object obj = control instanceof View ? (View) control : null;

                // Status 66 shows the control and status 67 hides it; both hide the progress
                // spinner.
                if (obj != null) {
                    ((View) obj).setVisibility(View.VISIBLE);
                }

                if (this.playerView!=null){
                    playerView.showProgress(false);
                }
                break;
            }
            case 67: {

                SLControl control;
                if (this.playerView != null) {
                    control = this.playerView.getControl();
                } else {
                    control = null;
                }


                Object obj = control instanceof View ? (View) control : null;

                if (obj != null) {
                    ((View) obj).setVisibility(View.GONE);
                }

                if (this.playerView!=null){
                    playerView.showProgress(false);
                }
                break;
            }
            default:
                break;
        }

        // Runs after every case except -10, which returned early.
        if (!this.tpEnabled && this.playerView != null) {
            this.playerView.onStatus(playerStatus);
        }
    }

    public final void setCurrentPos(@NotNull HashMap<String, Long> map) {
        // Replaces the map reference, so later writes go into the caller's map.
        this.currentPos = map;
    }


    public final void setTP(boolean enabled) {
        this.tpEnabled = enabled;
    }

    public final void setVideoItems(@NotNull ArrayList<VideoDetailItem> items) {
        this.videoItems = items;
    }

    /**
     * Detaches the player view from its current parent and clears the overlay's click listener. It
     * then empties adHolder's frame and adds the view there, and does nothing to the frame when
     * adHolder is null.
     */
    public final void attachPlayerView(PlayerView v) {
        ViewGroup releaseFromParent;
        ViewParent parent;
        if (v != null) {
            parent=v.getParent();
        } else {
            parent = null;
        }
        if ((parent instanceof ViewGroup)) {


            releaseFromParent = (ViewGroup) parent;
        } else {
            releaseFromParent = null;
        }

        if (releaseFromParent != null) {
            int indexOfPlayer = releaseFromParent.indexOfChild(v);
            if (indexOfPlayer >= 0) {
                releaseFromParent.removeViewAt(indexOfPlayer);
                overlayView.setOnClickListener(null);
            }
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.height = (int) this.getContext().getResources().getDimension(R.dimen.dimen_180dp);
        if (adHolder != null && adHolder.getFlPlayerView() != null) {
            // Emptying the frame first leaves the player as its only child.
            adHolder.getFlPlayerView().removeAllViews();
        }
        if (adHolder != null && adHolder.getFlPlayerView() != null) {
            adHolder.getFlPlayerView().addView(v);
        }
    }

    /**
     * Turns an adapter position into a child index by subtracting the first visible position, and
     * returns 0 when no child is there. For a row whose top is on screen, the score is
     * screenHeight minus that top. Example: height 2000 and top 600 give 1400, so higher rows
     * score more.
     */
    public final int getItemOffset(int position) {
        int leftOffset = 0;
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        Objects.requireNonNull(layoutManager);
        View visibleChild = this.getChildAt(position - ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition());
        if (visibleChild == null) {
            return leftOffset;
        } else {
            int[] location = new int[2];
            visibleChild.getLocationInWindow(location);
            leftOffset = location[1];
            return leftOffset < 0 ? leftOffset + this.screenWidth : this.screenHeight - leftOffset;
        }
    }

}
