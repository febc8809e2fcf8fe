/*
 * Data-binding class for one market search result row. It holds a custom line view, a divider, a
 * container and a title view, and the bound SearchResult is set through the abstract bind method.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.marketMood.data.models.SearchResult;
import com.et.reader.marketMood.views.GenericCustomLine;

public abstract class MarketSearchResultBinding extends DataBindingBase2
{

    public final GenericCustomLine customLine;
    public final View dividerView;
    public final ConstraintLayout container;
    public final MontserratRegularTextView titleView;
    public SearchResult searchResult;
    public static final int VIEW_TYPE = 0;

    /**
     * The base class receives the root view, 0 and the component. The arguments arrive in a
     * different order from the fields: titleView comes before container.
     */
    public MarketSearchResultBinding(DataBindingComponent component, View view, GenericCustomLine customLine, View dividerView, MontserratRegularTextView titleView, ConstraintLayout container) {
        super(view, 0, component);
        this.customLine = customLine;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.container = container;
    }

    public abstract void bind(SearchResult searchResult);
}
