/*
 * Drives the header row of a stock movers list, whose four column labels (company, price, change,
 * percent change) show sort arrows and change the sort when tapped. createViewHolder stores a
 * StockQuoteViewHolder on the row view, and bindItemView loads it into the shared holder field and
 * redraws the arrows from sortState. onClick toggles the tapped column and passes its sort key and
 * order to sortListener. bindItemView must set the holder field before applySortIndicators,
 * resetSortIcons or onClick run.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;

public final class MoversSectionHeaderAdapter extends BaseFeedItemView {
    public final int layoutId;
    public SortChangeListener sortListener;
    public SortState sortState;
    public StockQuoteViewHolder holder;

    public MoversSectionHeaderAdapter(Context context) {
        super(context, 0);
        layoutId = R.layout.view_movers_section_header;
        holder = null;
    }

    @Override
    public final void bindItemView(MultiTypeAdapter boundView, View child, ViewGroup parent, Object businessObject, Boolean inflate) {
        // A null child means there is no recycled view, so one is inflated from the header layout.
        if (null == child) {
            child = inflateAndTrackView(layoutId, parent);
        }
        holder = (StockQuoteViewHolder) child.getTag(R.id.movers_section_header_item);
        BusinessObject model = (BusinessObject) businessObject;
        child.setOnClickListener(this);
        // The untagged slot holds the model, while the holder stays under its own tag key, so the
        // two coexist.
        child.setTag(model);
        applySortIndicators();
    }

    public final void resetSortIcons() {
        holder.companyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unsort, 0);
        holder.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unsort, 0);
        holder.changeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unsort, 0);
        holder.changePercentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unsort, 0);
    }

    public final void applySortIndicators() {
        // With no sort state the arrows are left as they are. Otherwise all four are cleared
        // first, so only the matching column ends up marked.
        if (sortState == null) {
            return;
        }
        resetSortIcons();
        String sortBy = sortState.getSortBy();
        String sortOrder = sortState.getSortOrder();
        if (TextUtils.isEmpty(sortBy) || TextUtils.isEmpty(sortOrder)) {
            return;
        }
        int icon = "".equalsIgnoreCase(sortOrder) ? R.drawable.sort_asc : R.drawable.sort_desc;
        // sortBy is matched against four field names, ignoring case, and an unknown name leaves
        // every column unsorted. The order is also stored on the matching label so that the next
        // tap toggles from it.
        if ("companyShortName".equalsIgnoreCase(sortBy)) {
            holder.companyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
            holder.companyText.setTag(R.id.sort_order, sortOrder);
        } else if ("lastTradedPrice".equalsIgnoreCase(sortBy)) {
            holder.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
            holder.priceText.setTag(R.id.sort_order, sortOrder);
        } else if ("netChange".equalsIgnoreCase(sortBy)) {
            holder.changeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
            holder.changeText.setTag(R.id.sort_order, sortOrder);
        } else if ("percentChange".equalsIgnoreCase(sortBy)) {
            holder.changePercentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
            holder.changePercentText.setTag(R.id.sort_order, sortOrder);
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutId, parent);
        View view = viewHolder.itemView;
        StockQuoteViewHolder SectionHeaderViewHolder = new StockQuoteViewHolder(this, view);
        viewHolder.itemView.setTag(R.id.movers_section_header_item, SectionHeaderViewHolder);
        return viewHolder;
    }

    @Override
    public final void onClick(View source) {
        // Only taps on the four column labels act; taps on any other view, such as the row itself,
        // do nothing.
        if (source.getId() == R.id.tvCompany || source.getId() == R.id.tvPrice
                || source.getId() == R.id.tvChange || source.getId() == R.id.tvChangePer) {
            TextView tv = (TextView) source;
            if (sortListener != null) {
                // The tapped label's order is read before all four tags are reset, so its previous
                // value decides the new direction: unset or descending becomes ascending, and
                // ascending becomes descending. A null tag matches neither branch and leaves the
                // column without an arrow.
                String sortOrder = (String) tv.getTag(R.id.sort_order);
                holder.companyText.setTag(R.id.sort_order, "NONE");
                holder.priceText.setTag(R.id.sort_order, "NONE");
                holder.changeText.setTag(R.id.sort_order, "NONE");
                holder.changePercentText.setTag(R.id.sort_order, "NONE");
                resetSortIcons();
                if ("NONE".equalsIgnoreCase(sortOrder) || "desc".equalsIgnoreCase(sortOrder)) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_asc, 0);
                    tv.setTag(R.id.sort_order, "");
                } else if ("".equalsIgnoreCase(sortOrder)) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_desc, 0);
                    tv.setTag(R.id.sort_order, "desc");
                }
                sortListener.onSortChanged((String) tv.getTag(R.id.sort_by), (String) tv.getTag(R.id.sort_order));
            }
        }
    }
}
