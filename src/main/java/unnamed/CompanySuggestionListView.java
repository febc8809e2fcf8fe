package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.company.model.SearchResponse;

/**
 * One company row of the company search dialog. The row's tag carries its company, so one shared
 * click listener can tell which row was tapped.
 */
public final class CompanySuggestionListView extends BaseItemView {
    private View.OnClickListener onItemClickListener;

    public CompanySuggestionListView(Context context) {
        super(context);
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public final boolean isDataBindingEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_company_search_result;
    }

    @Override
    public final void bind(Object item, ItemHolder2 holder) {
        // A null item leaves the row untouched; an item that is not a Company throws here.
        SearchResponse.Item.Company company = (SearchResponse.Item.Company) item;
        if (company == null || holder == null) {
            return;
        }
        TextView name = holder.itemView.findViewById(R.id.tv_name);
        if (name != null) {
            name.setText(company.getNm());
        }
        holder.itemView.setOnClickListener(onItemClickListener);
        holder.itemView.setTag(company);
    }
}
