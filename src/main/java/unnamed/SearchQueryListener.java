package unnamed;

import android.text.TextUtils;

import androidx.appcompat.widget.SearchView;

import com.et.reader.activities.SearchActivity;

/**
 * Query listener of the search action view: every submitted or typed non-empty query is searched
 * by the activity's SearchListFragment (performSearch cancels the previous request, so only the
 * latest query renders).
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener
{
    public final SearchActivity owner;

    public SearchQueryListener(final SearchActivity owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onQueryTextSubmit(final String query) {
        search(query);
        return true;
    }

    @Override
    public final boolean onQueryTextChange(final String newText) {
        search(newText);
        return true;
    }

    private void search(final String text) {
        final SearchActivity owner = this.owner;
        if (TextUtils.isEmpty(text) || owner.searchListFragment == null) {
            return;
        }
        owner.searchListFragment.performSearch(text);
    }
}
