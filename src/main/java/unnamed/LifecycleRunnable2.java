/*
 * Runs one listener callback picked by kind: 0 only null-checks the listener, 1 calls onEnd, and
 * every other kind calls onBegin.
 */
package unnamed;

public final class LifecycleRunnable2 implements Runnable {
    public final int kind;
    public final LifecycleListener listener;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // getClass is called only for its NullPointerException on a null listener; no
                // callback runs.
                this.listener.getClass();
                return;
            case 1:
                this.listener.onEnd();
                return;
            // Any kind other than 0 or 1, such as 2 or -1, reaches onBegin.
            default:
                this.listener.onBegin();
                return;
        }
    }

    public LifecycleRunnable2(EventDispatcher2 eventDispatcher2, LifecycleListener lifecycleListener, int i) {
        this.kind = i;
        this.listener = lifecycleListener;
    }

    /**
     * This constructor always sets kind 0, so run only null-checks the listener.
     */
    public LifecycleRunnable2(EventDispatcher2 eventDispatcher2, LifecycleListener lifecycleListener, FrameSize frameSize) {
        this.kind = 0;
        this.listener = lifecycleListener;
    }
}
