/*
 * Turns any editor action into a search submission by resending the SearchView's current query
 * with submit set to true.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        this.searchView.setQuery(this.searchView.getQuery(), true);
        // Returning true marks the action as handled.
        return true;
    }

    public SearchSubmitListener(SearchView searchView) {
        this.searchView = searchView;
    }
}
