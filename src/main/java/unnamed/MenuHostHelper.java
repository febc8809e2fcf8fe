/*
 * Tracks the menu providers of a host and hands each menu item selection to them in list order
 * until one handles it. Removing a provider also clears its lifecycle observers and runs the
 * invalidate callback, even when that provider was never registered.
 */
package unnamed;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    public final Runnable invalidateMenuCallback;
    /**
     * Copy-on-write, so onMenuItemSelected can iterate while a provider is removed.
     */
    public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
    public final HashMap lifecycleObservers = new HashMap();

    public MenuHostHelper(Runnable runnable) {
        this.invalidateMenuCallback = runnable;
    }

    public final void removeMenuProvider(FragmentProvider fragmentProvider) {
        this.menuProviders.remove(fragmentProvider);
        LifecycleContainer container = (LifecycleContainer) this.lifecycleObservers.remove(fragmentProvider);
        if (container != null) {
            container.clearObservers();
        }
        this.invalidateMenuCallback.run();
    }

    public final boolean onMenuItemSelected(MenuItem menuItem) {
        for (FragmentProvider fragmentProvider : (CopyOnWriteArrayList<FragmentProvider>) this.menuProviders) {
            if (((FragmentActivityHolder) fragmentProvider).activity.onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }
}
