/*
 * Runnable that, when run, logs an event with code 1018 to the analytics collector reached through
 * the owner's secondary SurfaceCallbacks, carrying the stored what value and delay in a
 * DispatchAction.
 */
package unnamed;

public final class DelayedPost implements Runnable {
    public final long delayMillis;
    public final MultiRoleWrapper owner;
    public final int what;

    public DelayedPost(int what, long delayMillis, MultiRoleWrapper multiRoleWrapper) {
        this.owner = multiRoleWrapper;
        this.what = what;
        this.delayMillis = delayMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SurfaceCallbacks surfaceCallbacks = (SurfaceCallbacks) this.owner.secondary;
        int sdkLevel = androidx.media3.common.util.Util.SDK_INT;
        nu2 collector = surfaceCallbacks.owner.analyticsCollector;
        // The same event time object goes into both the event and its DispatchAction.
        ActionPayload eventTime = collector.m((ItemKey) collector.d.e);
        collector.q(eventTime, 1018, new DispatchAction(eventTime, this.what, this.delayMillis));
    }
}
