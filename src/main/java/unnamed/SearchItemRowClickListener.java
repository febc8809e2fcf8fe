package unnamed;

import android.view.View;

import com.et.reader.SearchItemClickListener;
import com.et.search.model.pojo.BasicItem;

/**
 * Click on one search result row: the row's item is opened by the search click handler (its
 * screen picked by the item's section type). kind records the row form that was tapped: 0 list
 * row (company, commodity, forex, crypto), 1 news or prime card, 2 mutual fund row.
 */
public final class SearchItemRowClickListener implements View.OnClickListener {
    public final SearchItemClickListener handler;
    public final BasicItem item;
    public final int kind;

    public SearchItemRowClickListener(SearchItemClickListener handler, BasicItem item, int kind) {
        this.handler = handler;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.handler.handleItemClick(view.getContext(), this.item);
    }
}
