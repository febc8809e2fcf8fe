/*
 * Shows a company's name from a search result as a list row and sends taps to a listener supplied
 * from outside. The bound company is stored as the row's tag, so the click listener can read which
 * company was tapped.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.company.model.SearchResponse;

public final class CompanyRecentItem extends BaseItemView {

    public View.OnClickListener onItemClickListener;

    public CompanyRecentItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_company_stock_recent;
    }

    public final View.OnClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public final void setOnItemClickListener(View.OnClickListener onClickListener) {
        this.onItemClickListener = onClickListener;
    }

    @Override
    public final void bind(Object obj, ItemHolder2 itemHolder2) {
        SearchResponse.Item.Company company = (SearchResponse.Item.Company) obj;
        RowTextBinding binding = (RowTextBinding) itemHolder2.binding;
        View rowLayout = binding.rowLayout;
        // A null company leaves the row's earlier text, listener and tag in place. The listener is
        // read at bind time, so it must be set before binding to take effect.
        if (company != null) {
            binding.setText(company.getNm());
            rowLayout.setOnClickListener(this.onItemClickListener);
            rowLayout.setTag(company);
        }
    }
}
