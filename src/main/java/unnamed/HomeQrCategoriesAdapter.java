/*
 * Shows a horizontal list of quick-read categories inside a home feed row. createViewHolder
 * inflates the row and stores a RecyclerHostHolder for its inner RecyclerView under the
 * R.id.view_qr_entry tag. bindItemView reads that holder back and gives the inner list a
 * QrCategoriesListAdapter built from the news item's QR items, with this object as its listener.
 * Clicks on inner items return through onSectionItemClicked, which passes them to the hosting
 * activity's view model. createViewHolder must run on a view before it is bound, or the holder
 * lookup finds nothing.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.quickReads.modals.SectionItem;
import com.et.reader.viewmodel.ETActivityViewModel;

import java.util.Objects;

import kotlin.Pair;

public final class HomeQrCategoriesAdapter extends BaseFeedItemView implements SectionItemListener {
    public final int layoutId;
    public RecyclerHostHolder holder;

    public HomeQrCategoriesAdapter(Context context) {
        super(context, 0);
        layoutId = R.layout.item_home_qr_categories;
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup parent, Object data, Boolean payload) {
        View targetView = view == null ? inflateAndTrackView(layoutId, parent) : view;
        // The holder comes from the tag set in createViewHolder, so the view must be one that
        // method produced.
        this.holder = (RecyclerHostHolder) view.getTag(R.id.view_qr_entry);
        // data must be a NewsItem; the BusinessObject and NewsItem casts throw ClassCastException
        // for any other type.
        BusinessObject businessObject = (BusinessObject) data;
        view.setOnClickListener(this);
        view.setTag(businessObject);
        view.setOnClickListener(this);
        NewsItem newsItem = (NewsItem) businessObject;
        // Records the last navigation click using the page_template entry of cdpProperties; a
        // missing entry is recorded as the text "null".
        ClickStreamCustomDimension.setLastClickInNavigationControl(this.navigationControl, String.valueOf(this.cdpProperties.get("page_template")), "BigImage_Synopsis");
        // requireNonNull throws NullPointerException if the context or the item's QR list is null,
        // so binding fails instead of showing an empty list.
        this.holder.recyclerView.setAdapter(new QrCategoriesListAdapter(Objects.requireNonNull(getContext()), Objects.requireNonNull(newsItem.getQrItemsArrayList()), this));
        // Each bind replaces both the adapter and the layout manager, so a recycled row shows only
        // the current item's categories.
        this.holder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    @Override
    public final void onSectionItemClicked(SectionItem sectionItem, int position) {
        // The context must be a BaseActivity2, or this cast throws ClassCastException.
        BaseActivity2 baseActivity = (BaseActivity2) getContext();
        ETActivityViewModel itemClickRelay = baseActivity.getViewModel();
        // When the activity has no view model yet, the click is dropped.
        if (itemClickRelay != null) {
            itemClickRelay.onQuickReadItemClicked(sectionItem, position);
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutId, parent);
        View itemView = viewHolder.itemView;
        // the inner list is kept in the item view's tag so binding can reach it
        RecyclerHostHolder hostHolder = new RecyclerHostHolder();
        hostHolder.recyclerView = (RecyclerView) itemView.findViewById(R.id.categoriesList);
        viewHolder.itemView.setTag(R.id.view_qr_entry, hostHolder);
        return viewHolder;
    }
}
