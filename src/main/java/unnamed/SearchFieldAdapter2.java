/*
 * Adapter for a search field that supplies its one filter, built from this adapter and the value
 * 3, to any widget that calls getFilter.
 */
package unnamed;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

public final class SearchFieldAdapter2 extends ScreenerAdapter implements Filterable {
    /**
     * Starts as an empty list, not null, so it has zero entries until something fills it.
     */
    public List items = new ArrayList<>();
    /**
     * Created once in the constructor; getFilter always returns this same instance.
     */
    public final CategoryFilter filter;

    public SearchFieldAdapter2(Context context) {
        super(context, 0);
        filter = new CategoryFilter(this, 3);
    }

    @Override
    public final Filter getFilter() {
        return filter;
    }
}
