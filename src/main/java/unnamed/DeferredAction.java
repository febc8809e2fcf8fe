package unnamed;

import kotlin.jvm.internal.Lambda;

import android.database.sqlite.SQLiteDatabase;


import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Runnable whose behaviour is picked by kind. The payload must be of the type that kind's branch
 * casts to, or run throws ClassCastException.
 * Built from an EffectNode, it is used through invoke instead, and run is not meant for it.
 */
public final class DeferredAction extends Lambda implements Function0, Runnable {
    public final int kind;
    public final EffectNode target;
    public Object payload;

    public DeferredAction(EffectNode node, int kind) {
        super(0);
        this.kind = kind;
        this.target = node;
    }

    @Override
    public final Object invoke() {
        // Kind 0 refreshes the node. Any other kind releases the node from its context element.
        switch (kind) {
            default: {
                ContextElement element = target.element;
                ((ContextElementImpl) element).release(target);
                return Unit.INSTANCE;
            }
        }
    }


    /**
     * The caller picks the kind. Any kind outside 0 to 22 falls to the default branch, which needs
     * a VideoPlaybackController payload.
     */
    public DeferredAction(Object obj, int i) {
        super(0);
        this.target = null;
        this.kind = i;
        payload = obj;
    }

    /**
     * Kind 8 starts with no payload. A TimeoutFuture must be put in payload before run, or the
     * branch does nothing.
     */
    public DeferredAction() {
        super(0);
        this.target = null;
        this.kind = 8;
    }


    // Drops one pending reference; completes the resource once none remain.

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = payload;
        switch (kind) {
            // Kinds 0 and 1 both send a node of kind 6 to their own sink.
            default:
                // Decrements the suspend count and releases the sink manager exactly at zero. For
                // example, 1 becomes 0 and releases; 0 becomes -1 and goes to the throw helper
                // with "-1".
                VideoPlaybackController videoPlaybackController = (VideoPlaybackController) obj;
                int remaining = videoPlaybackController.suspendCount - 1;
                videoPlaybackController.suspendCount = remaining;
                if (remaining <= 0) {
                    if (remaining >= 0) {
                        videoPlaybackController.videoSinkManager.release();
                        return;
                    } else {
                        ThrowHelper.throwIllegalStateMessage(String.valueOf(remaining));
                        return;
                    }
                }
                return;
        }
    }
}
