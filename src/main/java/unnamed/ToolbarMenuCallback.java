package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar menu-item click listener of a ToolbarActionBar: forwards the selection to the bar's
 * window callback as a panel-0 menu item.
 */
public final class ToolbarMenuCallback implements Toolbar.OnMenuItemClickListener {
    public final ToolbarActionBar actionBar;

    public ToolbarMenuCallback(ToolbarActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return this.actionBar.windowCallback.onMenuItemSelected(0, item);
    }
}
