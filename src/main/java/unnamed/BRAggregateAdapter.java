/*
 * RecyclerView adapter that shows the items list in three layouts, chosen by each item's view type
 * string: ordinary rows, a disclaimer row and a load-more spinner row. getItemViewType maps the
 * string to a type code, onCreateViewHolder inflates the layout for that code, and
 * onBindViewHolder fills the holder from the same items list. selectedPosition marks at most one
 * row, whose save icon is swapped for a progress view, and the icon's image and tag depend on
 * whether EquityRegistry knows the row's company id.
 */
package unnamed;

import com.et.reader.activities.databinding.BrOverviewDisclaimerViewBinding;
import com.et.reader.activities.databinding.RecosLoadingBinding;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.recos.model.BRAggModel;
import com.et.reader.recos.views.BRAggregateTabFragment;

import java.util.ArrayList;

import kotlin.Pair;

public final class BRAggregateAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<BRAggModel> items;
    public final BRAggregateTabFragment fragment;
    public int selectedPosition;
    public boolean isDisclaimerShown;
    /** Set by the screen while a next page is being fetched behind the load-more row. */
    public boolean loadingMore;

    public final int VIEW_TYPE_ITEM = 1;
    public final int VIEW_TYPE_DISCLAIMER = 2;
    public final int VIEW_TYPE_LOAD_MORE = 3;

    public BRAggregateAdapter(Context context, BRAggregateTabFragment fragment) {
        super();
        this.context = context;
        this.fragment = fragment;
        this.items = new ArrayList<BRAggModel>();
        // Positions start at 0, so -1 means no row shows the progress view.
        this.selectedPosition = -1;
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public final int getItemCount() {
        // Disclaimer and load-more rows are entries in items, so they are counted here like any
        // other row.
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        BRAggModel item = items.get(position);
        // Matching ignores case, so "Disclaimer" or "LOADMORE" also match. Any other value falls
        // back to the ordinary item layout.
        return kotlin.text.StringsKt.equals(item.getViewType(), "disclaimer", true) ? VIEW_TYPE_DISCLAIMER : (kotlin.text.StringsKt.equals(item.getViewType(), "loadMore", true) ? VIEW_TYPE_LOAD_MORE : VIEW_TYPE_ITEM);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holder classes follow onCreateViewHolder: ArticleViewHolder1 for items,
        // WidgetViewHolder1 for load-more and CategoryViewHolder for everything else.
        if (holder instanceof ArticleViewHolder1) {
            ArticleViewHolder1 articleViewHolder = (ArticleViewHolder1) holder;
            BRAggregateAdapter adapter = articleViewHolder.adapter;
            BRAggModel model = adapter.items.get(position);
            BaseAggBinding binding = articleViewHolder.binding;
            AppCompatImageView icon = binding.icon;
            binding.setAggModel(model);
            // Runs the pending binding now, so the row shows the new model before its visibility
            // and icon are changed below.
            binding.executePendingBindings();
            View progressView = binding.progress;
            // Exactly one of progress and icon is visible in each row. For example, with
            // selectedPosition 3, row 3 shows the progress view and every other row shows the
            // icon.
            progressView.setVisibility(adapter.selectedPosition == position ? View.VISIBLE : View.GONE);
            icon.setVisibility(adapter.selectedPosition != position ? View.VISIBLE : View.GONE);

            // A known company gets the checked image and a tag of (position, 0). Any other company
            // gets the add image and (position, 1), so code reading tag_save can tell both the row
            // and the state.
            if (EquityRegistry.INSTANCE.isEquityKnown(String.valueOf(model.getCompanyId()))) {
                icon.setImageResource(R.drawable.button_checked_on);
                icon.setTag(R.string.tag_save, new Pair(position, 0));
            } else {
                icon.setImageResource(R.drawable.add_to_my_stuff);
                icon.setTag(R.string.tag_save, new Pair(position, 1));
            }
        } else if (!(holder instanceof WidgetViewHolder1)) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            BRAggModel disclaimerItem = categoryViewHolder.adapter.items.get(position);
            categoryViewHolder.binding.setText(disclaimerItem.getDisclaimer());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            // The item layout inflates from the parent's context, while the other two layouts use
            // the adapter's context.
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            DataBinderMapperImpl registry = DataBinderRegistry.registry;
            BaseAggBinding binding = (BaseAggBinding) DataBindingBase2.inflateInternal(inflater, R.layout.br_recos_aggregate_item_view, parent, false, null);
            return new ArticleViewHolder1(this, binding);
        } else if (viewType == this.VIEW_TYPE_LOAD_MORE) {
            LayoutInflater inflater = LayoutInflater.from(context);
            DataBinderMapperImpl registry = DataBinderRegistry.registry;
            RecosLoadingBinding loadingBinding = (RecosLoadingBinding) DataBindingBase2.inflateInternal(inflater, R.layout.recos_loading, parent, false, null);
            // The loading row's holder keeps only the root view, because onBindViewHolder never
            // binds data into it.
            return new WidgetViewHolder1(loadingBinding.getRoot());

        } else {
            // Every code other than item and load-more, VIEW_TYPE_DISCLAIMER included, gets the
            // disclaimer layout.
            LayoutInflater inflater = LayoutInflater.from(context);
            DataBinderMapperImpl registry = DataBinderRegistry.registry;
            BrOverviewDisclaimerViewBinding binding = (BrOverviewDisclaimerViewBinding) DataBindingBase2.inflateInternal(inflater, R.layout.br_overview_disclaimer_view, parent, false, null);
            return new CategoryViewHolder(this, binding);
        }
    }

}
