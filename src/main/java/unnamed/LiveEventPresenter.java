/*
 * For each media update, decides whether to show a live-event message overlay or hand the media to
 * the player. Statuses 1 and 3 show a waiting message over the container and schedule a delayed
 * refresh on the main-thread handler. Status 4 shows an ended message. Status 2 hides the overlay
 * and starts or refreshes playback. Everything else goes straight to player setup. The overlay
 * view, the pending refresh task and the retry count are shared state, and cancelRefresh clears
 * the last two together.
 */
package unnamed;

import in.slike.player.v3.analytics.TrackingAttributes;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.utils.Pair;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import android.view.View;

public final class LiveEventPresenter {


    /**
     * The array is empty, so getRetryDelay always falls back to 30 seconds.
     */
    public static final long[] RETRY_DELAYS_MS = {};
    public final CallbackDispatcher6 viewModel;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LiveEventView liveEventView;
    public int displayState = 0;
    public boolean eventEnded = false;
    public int retryCount = 0;
    public CacheEvictionTask refreshRunnable;
    public boolean hasEventInfo = false;
    public int lastEventStatus = -1;
    public AdStatusHandler pendingCallback;

    public LiveEventPresenter(CallbackDispatcher6 viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Creates the view once and reuses it afterwards. Returns null while no view exists and no
     * container is supplied.
     */
    public final LiveEventView ensureLiveView(FrameLayout container, MediaConfig media) {
        if (liveEventView == null && container != null) liveEventView = new LiveEventView(container, media);
        return liveEventView;
    }

    public final long getRetryDelay() {
        // For the first four retries, uses the table entry when one exists; otherwise returns
        // 30,000 ms.
        return retryCount < 4 && retryCount < RETRY_DELAYS_MS.length ? RETRY_DELAYS_MS[retryCount] : 30_000L;
    }

    public final void updateLiveEvent(in.slike.player.v3core.configs.MediaConfig config, MediaConfig media, RenderingObjects container, Pair params, TrackingAttributes data, IMediaStatus callback) {
        // This branch needs a non-null container view. A status between 1 and 3 without one falls
        // through to the final player-setup path.
        if (media != null && media.status >= 1 && media.status <= 3 && container != null && container.container != null) {
            eventEnded = true;
            Objects.toString(container.container);

            hasEventInfo = true;
            final long now = System.currentTimeMillis();
            final long timerValue = media.startTime;
            // Yields 1 when the start time is in the future, 0 at the exact millisecond, and -1
            // when it is past; only a future start selects display state 1.
            final int liveEvent = (timerValue < now ? -1 : (timerValue == now ? 0 : 1));
            final int displayStateNow = liveEvent > 0 ? 1 : 2;

            // The overlay is rebuilt only when the display state or status has changed, so a
            // repeated identical update for status 1 or 3 reaches the check below and returns with
            // no action.
            if (displayState != displayStateNow || lastEventStatus != media.status) {

                if (media.status == 1 || media.status == 3) {
                    liveEventView = ensureLiveView((FrameLayout) container.container, media);
                    lastEventStatus = media.status;

                    if (liveEventView != null) {
                        if (media.status == 1) {
                            if (liveEvent > 0) {
                                // Formats in English whatever the device locale, using a 12-hour
                                // clock with an AM/PM marker.
                                String eventTime = new SimpleDateFormat("dd-MMM-yyyy, hh:mm a", Locale.ENGLISH).format(new Date(timerValue));
                                liveEventView.showMessage("Live event will start at " + eventTime);
                            } else {
                                liveEventView.showMessage("Live event will start soon");
                            }
                        } else if (media.status == 3) {
                            liveEventView.showMessage("Live event paused, resuming soon. Stay tuned");
                        }

                        displayState = displayStateNow;
                        liveEventView.setVisibility(View.VISIBLE);
                    }

                    CallbackDispatcher6.onMediaLoading(config, callback);
                    CallbackDispatcher6.onMediaError(config, callback);
                    // A refresh is scheduled only while retryCount is 0, and cancelRefresh first
                    // removes any earlier task, so at most one is pending.
                    if (retryCount == 0) {
                        cancelRefresh();
                        retryCount = 0;
                        refreshRunnable = new CacheEvictionTask(this, media, config, callback, container, params, data);
                        long delay = getRetryDelay();
                        handler.postDelayed(refreshRunnable, delay);
                    }
                    return;
                }
            }

            int status = media.status;
            // Reached for status 2, or for status 1 or 3 when nothing has changed; only status 2
            // acts here.
            if (status != 1 && status != 3) {
                lastEventStatus = status;
                liveEventView = ensureLiveView((FrameLayout) container.container, media);
                if (liveEventView != null) liveEventView.setVisibility(View.GONE);
                cancelRefresh();
                // The status handler is created once and reused for later attaches.
                if (pendingCallback == null) {
                    pendingCallback = new AdStatusHandler(this, container, media, config, callback);
                }
                VideoPlayerManager controller = (VideoPlayerManager) viewModel.target;
                PlaybackEngine player = controller.player;
                // With no player yet, setup creates one and a follow-up task is posted to the
                // handler; otherwise the existing player is refreshed and the status handler is
                // attached.
                if (player == null) {
                    controller.setupPlayer(config, media, container, params, data, callback);
                    handler.post(new DelayedSwitchRunnable(this, 29));
                    return;
                }
                player.refresh();
                AdStatusHandler statusHandler = pendingCallback;
                ((VideoPlayerManager) viewModel.target).attach(statusHandler);
                return;
            }
            return;
        }

        // Cancels any pending refresh before showing the ended message; this path casts
        // container.container, so a container is required.
        if (media != null && media.status == 4) {
            cancelRefresh();
            eventEnded = true;
            liveEventView = ensureLiveView((FrameLayout) container.container, media);
            if (liveEventView != null) {
                liveEventView.showMessage("Live event has been ended");
                liveEventView.setVisibility(View.VISIBLE);
            }
            CallbackDispatcher6.onMediaError(config, callback);
            CallbackDispatcher6.onMediaLoading(config, callback);
            return;
        }

        // Reached for null media, statuses outside 1–4, or status 1–3 without a container: hides
        // the overlay, drops any refresh and sets up the player directly.
        eventEnded = false;
        if (liveEventView != null) liveEventView.setVisibility(View.GONE);
        cancelRefresh();
        ((VideoPlayerManager) viewModel.target).setupPlayer(config, media, container, params, data, callback);
    }

        /**
         * Does nothing when no refresh is pending; otherwise removes the task from the handler and
         * resets the retry count to 0.
         */
        public final void cancelRefresh () {
            if (refreshRunnable != null) {
                handler.removeCallbacks(refreshRunnable);
                refreshRunnable = null;
                retryCount = 0;
            }
        }
    }
