/*
 * Adapts a platform OnActionExpandListener. Each expand or collapse event reaches the delegate
 * with the MenuItem first passed through MenuItemWrapperCache.wrap. The delegate's boolean comes
 * back unchanged and decides whether the action proceeds.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItem.OnActionExpandListener delegate;
    public final MenuItemWrapperCache menuItemMapper;

    public MenuExpandListenerWrapper(final MenuItemWrapperCache menuItemMapper, final MenuItem.OnActionExpandListener delegate) {
        this.menuItemMapper = menuItemMapper;
        this.delegate = delegate;
    }

    @Override
    public final boolean onMenuItemActionCollapse(final MenuItem menuItem) {
        return this.delegate.onMenuItemActionCollapse(this.menuItemMapper.wrap(menuItem));
    }

    @Override
    public final boolean onMenuItemActionExpand(final MenuItem menuItem) {
        return this.delegate.onMenuItemActionExpand(this.menuItemMapper.wrap(menuItem));
    }
}
