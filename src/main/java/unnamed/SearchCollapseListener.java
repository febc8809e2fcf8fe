/*
 * Ties a search action view's collapse to the owning SearchActivity's back handling: collapsing
 * calls onBackPressed, and both handlers return true so the menu item is allowed to expand and
 * collapse.
 */
package unnamed;

import android.view.MenuItem;

import com.et.reader.activities.SearchActivity;

public final class SearchCollapseListener implements MenuItem.OnActionExpandListener
{
    public final SearchActivity owner;
    
    public SearchCollapseListener(final SearchActivity owner) {
        this.owner = owner;
    }
    
    @Override
    public final boolean onMenuItemActionCollapse(final MenuItem menuItem) {
        final SearchActivity owner = this.owner;
        owner.onBackPressed();
        return true;
    }
    
    @Override
    public final boolean onMenuItemActionExpand(final MenuItem menuItem) {
        return true;
    }
}
