/*
 * List item view for a company search suggestion row that reports a fixed layout resource to its
 * base class and turns data binding off for it.
 */
package unnamed;

import android.content.Context;

import com.et.reader.activities.R;

public final class CompanySearchSuggestionItem extends BaseItemView {
    public CompanySearchSuggestionItem(Context mContext) {
        super(mContext);
    }

    @Override
    public final boolean isDataBindingEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_company_search_suggestion_result;
    }

    @Override
    public final void bind(Object item, ItemHolder2 holder) {

    }
}
