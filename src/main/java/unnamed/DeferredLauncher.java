/*
 * Launcher that forwards each call to a launcher held in a shared atomic reference. Launching
 * fails until that reference is filled, and nothing is forwarded once unregister clears it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredLauncher extends ResultLauncher {
    public final Fragment fragment;
    public final AtomicReference launcherRef;

    public DeferredLauncher(Fragment fragment, AtomicReference atomicReference) {
        this.fragment = fragment;
        this.launcherRef = atomicReference;
    }

    @Override
    public final void launch(Object input) {
        // When nothing is stored yet, the input is not queued; the helper throws instead.
        ResultLauncher launcher = (ResultLauncher) this.launcherRef.get();
        if (launcher != null) {
            launcher.launch(input);
            return;
        }
        ThrowHelper.throwIllegalStateMessage("Operation cannot be started before fragment is in created state");
    }

    @Override
    public final void unregister() {
        // getAndSet clears the reference atomically, so only one caller gets the inner launcher to
        // unregister.
        ResultLauncher launcher = (ResultLauncher) this.launcherRef.getAndSet(null);
        if (launcher != null) {
            launcher.unregister();
        }
    }
}
