package unnamed;

import android.widget.TextView;

/**
 * Row holder of view_item_search_header (MarketItemAdapter type 9): the header text.
 */
public class SearchHeaderHolder extends ViewHolderBase {
    public TextView textView;
}
