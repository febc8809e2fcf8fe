/*
 * Runnable that notifies a ShimmerTarget's listeners through a WeakReference, so it does not keep
 * the target alive. Kind 0 sends an SdkFeatureBridge(15) and any other kind sends a
 * ConstructorCache(16). If the target has been collected by the time run executes, nothing
 * happens.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRunnable implements Runnable {
    public final int kind;
    public final WeakReference target;

    public WeakRunnable(ShimmerTarget shimmerTarget, int i) {
        this.kind = i;
        // Both branches store the same weak reference, so kind only matters in run.
        switch (i) {
            case 1:
                this.target = new WeakReference<>(shimmerTarget);
                return;
            default:
                this.target = new WeakReference<>(shimmerTarget);
                return;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ShimmerValueHolder shimmerValueHolder = (ShimmerTarget) this.target.get();
                if (shimmerValueHolder != null) {
                    shimmerValueHolder.notifyListeners(new SdkFeatureBridge(15));
                    return;
                }
                return;
            default:
                ShimmerValueHolder shimmerValueHolder2 = (ShimmerTarget) this.target.get();
                if (shimmerValueHolder2 != null) {
                    shimmerValueHolder2.notifyListeners(new ConstructorCache(16));
                    return;
                }
                return;
        }
    }
}
