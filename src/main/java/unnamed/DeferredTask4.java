/*
 * A deferred Runnable that carries seven captured values. When run, it hands them to a live-event
 * presenter reached through the dispatcher's target, then may schedule the presenter's next
 * refresh. The constructor fixes kind at 1, so run always takes its single switch branch. The
 * Object and Serializable fields are cast back to their concrete types there. A refresh is posted
 * on the presenter's own handler with the presenter's own retry delay, and only while a refresh
 * runnable is set and the live status allows it.
 */
package unnamed;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3.analytics.TrackingAttributes;

import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.utils.Pair;

import org.apache.http.HttpRequest;
import com.bumptech.glide.integration.compose.RequestState;


import java.io.Serializable;
import java.util.Objects;

public final class DeferredTask4 implements Runnable {
    /**
     * Selects the branch in run(). Only 1 is handled, and the constructor always sets 1.
     */
    public final int kind;
    public final Object first;
    public final Serializable second;
    public final Serializable third;
    public final Object fourth;
    public final Serializable fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * The slots cross over: the player config goes into third and the live MediaConfig into
     * second. run() reads them back from the same slots, so any change must move both sides
     * together.
     */
    public DeferredTask4(CallbackDispatcher6 callbackDispatcher, in.slike.player.v3core.configs.MediaConfig slikeConfig, MediaConfig mediaConfig, RenderingObjects playerController, Pair adsListener, TrackingAttributes requestActor, IMediaStatus animationManager) {
        this.kind = 1;
        this.first = callbackDispatcher;
        this.third = slikeConfig;
        this.second = mediaConfig;
        this.fourth = playerController;
        this.fifth = adsListener;
        this.sixth = requestActor;
        this.seventh = animationManager;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Serializable fifth = this.fifth;
        Object fourth = this.fourth;
        Serializable third = this.third;
        Serializable second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                CallbackDispatcher6 callbackDispatcher = (CallbackDispatcher6) first;
                in.slike.player.v3core.configs.MediaConfig slikeConfig = (in.slike.player.v3core.configs.MediaConfig) third;
                MediaConfig liveConfig = (MediaConfig) second;
                RenderingObjects playerContainer = (RenderingObjects) fourth;
                Pair requestParams = (Pair) fifth;
                TrackingAttributes trackingAttributes = (TrackingAttributes) sixth;
                IMediaStatus liveListener = (IMediaStatus) seventh;
                // The dispatcher's target must be a CacheEvictionTask, or this cast throws
                // ClassCastException.
                CacheEvictionTask cacheEvictionTask = (CacheEvictionTask) callbackDispatcher.target;
                cacheEvictionTask.callback.updateLiveEvent(slikeConfig, liveConfig, playerContainer, requestParams, trackingAttributes, liveListener);
                LiveEventPresenter liveEventPresenter = cacheEvictionTask.callback;
                // A null refreshRunnable means no refresh loop is active, so nothing is scheduled
                // after the update.
                if (liveEventPresenter.refreshRunnable != null) {
                    int status = liveConfig.status;
                    // Statuses 1 and 3 schedule another refresh.
                    if (status >= 1 && status <= 3 && status != 2) {
                        long retryDelay = liveEventPresenter.getRetryDelay();
                        // Re-arms the same runnable. For example, status 3 with a retry delay of
                        // 5000 posts it to run 5000 ms later, while status 2 or any value outside
                        // 1..3 lets the loop end.
                        liveEventPresenter.handler.postDelayed(liveEventPresenter.refreshRunnable, retryDelay);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
