package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Delayed submenu-hover task of the cascading menu popup (posted by TypedWrapper2's hover
 * handler, kind 0): it closes the menu shown after the hovered one, and then opens the hovered
 * item's submenu when the item is enabled and has one.
 */
public final class HoverTask implements Runnable {
    public final Object owner;
    public final CascadingMenuEntry next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public HoverTask(Object owner, CascadingMenuEntry next, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        CascadingMenuEntry entry = this.next;
        if (entry != null) {
            entry.menu.close(false);
        }
        MenuItem hovered = this.item;
        // 4 = MenuBuilder.FLAG_PERFORM_NO_CLOSE: the parent menu stays open.
        if (hovered.isEnabled() && hovered.hasSubMenu()) {
            this.menu.performItemAction(hovered, 4);
        }
    }
}
