/*
 * RecyclerView adapter for quick-read sections that shows each section's unread count, the image
 * and headline of its current story, and a highlighted selected row. The constructor works out
 * each unread count from read counts kept in the imageLoader cache, keyed by category id, and
 * marks sections with none unread in hiddenItems. Binding then reads those counts and marks to
 * decide what is visible.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.et.reader.activities.R;
import com.et.reader.quickReads.modals.SectionItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QuickReadsAdapter2 extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final Context context;
    /**
     * A copy of sections made at construction; getItemViewType still indexes sections, so both
     * lists must keep the same order.
     */
    public final ArrayList items;
    /**
     * Positions whose count badge is hidden; a position is set here for zero unread and when bound
     * as the selected row, and nothing in this class clears it.
     */
    public final SparseBooleanArray hiddenItems;
    public final List sections;
    public final QuickReadViewModel imageLoader;
    public final SectionItemListener listener;
    /**
     * Defaults to 0, so the first row is drawn as selected until the value changes.
     */
    public int selectedPosition;
    public int headerStyle;

    public QuickReadsAdapter2(List sections, Context context, SectionItemListener listener, QuickReadViewModel imageLoader) {
        sections.getClass();
        context.getClass();
        listener.getClass();
        imageLoader.getClass();
        this.sections = sections;
        this.context = context;
        this.listener = listener;
        this.imageLoader = imageLoader;
        this.items = new ArrayList(sections);
        this.hiddenItems = new SparseBooleanArray();
        this.headerStyle = 4;
        int index = 0;
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            int idx = index++;
            SectionItem item = (SectionItem) iterator.next();
            Integer readCount = (Integer) this.imageLoader.getCache().get(item.getCatid());
            if (readCount != null) {
                // Five stories with two read gives 3; only a count of exactly 0 hides the badge.
                item.newsItemCount = item.getItems().size() - readCount.intValue();
            } else {
                item.newsItemCount = item.getItems().size();
            }

            if (item.newsItemCount == 0) {
                this.hiddenItems.put(idx, true);
            }
        }

    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A case-insensitive name match picks view type 1, yet onCreateViewHolder inflates the
        // same layout for both types.
        return kotlin.text.StringsKt.equals(((SectionItem)this.sections.get(position)).getCatname(), "ET Explains", true) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        SectionItemViewHolder2 itemholder = (SectionItemViewHolder2) holder;
        itemholder.getClass();
        SectionItem item = (SectionItem) this.items.get(position);
        TextView titleView = itemholder.titleView;
        View dividerView = itemholder.dividerView;
        TextView summaryView = itemholder.summaryView;
        TextView dateView = itemholder.dateView;
        titleView.setText(String.valueOf(item.newsItemCount));
        Integer readCount = (Integer) this.imageLoader.getCache().get(item.getCatid());
        if (!item.getItems().isEmpty()) {
            // The read count is reused as an index into the stories: with none read the first
            // story is shown, and with all read it is clamped to the last, so 4 of 4 read shows
            // index 3.
            if (readCount == null) {
                readCount = 0;
            } else {
                int size = item.getItems().size();
                if (readCount.intValue() == size) {
                    readCount = readCount.intValue() - 1;
                }
            }

            item.setCatim((item.getItems().get(readCount)).getIm());
            summaryView.setText((item.getItems().get(readCount.intValue())).getHl());
        }

        // Sections with no stories and no image get an empty image string rather than null before
        // the image loads.
        if (item.getCatim() == null) {
            item.setCatim("");
        }
        String catim = item.getCatim();
        ImageView iconView = itemholder.iconView;
        Context context = this.context;
        QuickReadViewModel.Companion.loadImage(context, iconView, catim);
        dateView.setText(item.getCatname());
        // Style 4, the constructor's default, uses the regular typeface; any other value uses
        // bold.
        if (this.headerStyle == 4) {
            dateView.setTypeface(Typeface.DEFAULT);
        } else {
            dateView.setTypeface(Typeface.DEFAULT_BOLD);
        }

        SparseBooleanArray hiddenItems = this.hiddenItems;
        if (this.selectedPosition == position) {
            // The selected row also marks its badge hidden, so the badge stays hidden after the
            // selection moves elsewhere.
            hiddenItems.put(position, true);
            dateView.setTextColor(context.getColor(R.color.color_red));
            summaryView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            summaryView.setVisibility(View.VISIBLE);
            dateView.setTextColor(context.getColor(R.color.black));
            dividerView.setVisibility(View.VISIBLE);
        }

        if (!hiddenItems.get(position, false)) {
            titleView.setVisibility(View.VISIBLE);
            return;
        }

        titleView.setVisibility(View.GONE);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // touches the binding classes before inflating
        int flags = CardItemBinding4.FLAG_NONE;
        DataBinderMapperImpl mapper = DataBinderRegistry.registry;
        // Inflated without a parent and not attached; RecyclerView attaches the row itself.
        CardItemBinding4 binding = (CardItemBinding4) DataBindingBase2.inflateInternal(inflater, R.layout.item_qr_category_list, null, false, null);
        binding.getClass();
        return new SectionItemViewHolder2(this, binding);
    }
}
