package unnamed;

import android.view.MenuItem;

import com.et.reader.activities.SearchActivity;

public final class SearchCollapseListener implements MenuItem.OnActionExpandListener
{
    public final MultiCallbackAdapter owner;
    
    public SearchCollapseListener(final MultiCallbackAdapter owner) {
        this.owner = owner;
    }
    
    /**
     * Collapsing the search action view acts as a back press on the search activity. Returning
     * true lets the collapse proceed.
     */
    @Override
    public final boolean onMenuItemActionCollapse(final MenuItem menuItem) {
        final MultiCallbackAdapter owner = this.owner;
        ((SearchActivity)owner.target).onBackPressed();
        return true;
    }
    
    @Override
    public final boolean onMenuItemActionExpand(final MenuItem menuItem) {
        return true;
    }
}
