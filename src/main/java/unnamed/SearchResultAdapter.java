/*
 * RecyclerView adapter that lists SearchResult rows in one of two market layouts, fixed at
 * construction by layoutMode. getItemViewType turns each item's templateId into an int, giving -1
 * for positions outside the list and 0 for a missing or non-numeric id. Types -1 and -2 get a
 * loading or disclaimer row, and every other type gets the layout chosen by layoutMode.
 * addLoadMoreItem appends a placeholder and sets loadingMore, and the next addItems call removes
 * that last item before appending the new page.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.DisclaimerItemViewBinding;
import com.et.reader.activities.databinding.MbAdvanceDeclineItemViewBinding;
import com.et.reader.activities.databinding.MbPeriodicItemViewBinding;
import com.et.reader.marketMood.adapters.viewholders.MBAdvanceDeclineHolder;
import com.et.reader.marketMood.adapters.viewholders.MBPeriodicHolder;
import com.et.reader.marketMood.data.MBTabType;
import com.et.reader.marketMood.data.models.SearchResult;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.text.StringsKt;

public final class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final MBTabType layoutMode;
    /**
     * True while the last item is the placeholder appended by addLoadMoreItem. addItems relies on
     * it to know the tail must be dropped.
     */
    public boolean loadingMore;
    /**
     * Chooses between the day-level "MMM d" date and the month-level "MMM, yy" date on
     * advance/decline rows. Periodic rows always use "MMM d".
     */
    public boolean useDayFormat;
    public final ArrayList<SearchResult> items;

    public SearchResultAdapter(final Context context, final MBTabType layoutMode) {
        this.context = context;
        this.layoutMode = layoutMode;
        this.useDayFormat = true;
        this.items = new ArrayList<SearchResult>();
    }

    public final synchronized void addItems(final ArrayList<SearchResult> list, final boolean clearFirst) {
        if (this.loadingMore) {
            this.loadingMore = false;
            if (this.items.size() > 0) {
                // Example: ten rows with the placeholder last become nine, and
                // notifyItemRemoved(9) reports the old last position. Appending five results then
                // notifies an insert of five at 9, covering positions 9 to 13.
                this.items.remove(this.items.size() - 1);
                this.notifyItemRemoved(this.items.size());
            }
        }
        if (clearFirst) {
            this.items.clear();
        }
        // Read after any clear, so with clearFirst the new list is inserted from position 0.
        final int size = this.items.size();
        this.items.addAll(size, list);
        this.notifyItemRangeInserted(size, list.size());
    }

    public final void addLoadMoreItem() {
        this.loadingMore = true;
        this.items.add(new SearchResult("-1", "loadMore", null, null, null, null, 0.0, 0.0, 0.0, null, null, null, 0.0, null, null, 0.0, 0.0, null, null));
        // Notifies the index of the item just added, which is now the last position.
        this.notifyItemInserted(this.items.size() - 1);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(final int position) {
        SearchResult searchResult;
        // Out-of-range positions yield -1, the same type as the loading row, instead of throwing.
        if (position >= 0 && position < this.items.size()) {
            searchResult = this.items.get(position);
        } else {
            searchResult = null;
        }
        if (searchResult == null) {
            return -1;
        }
        final String templateId = searchResult.getTemplateId();
        if (templateId != null) {
            // A numeric templateId such as "7" becomes view type 7. onCreateViewHolder treats any
            // type other than -1 and -2 alike.
            final Integer intOrNull = StringsKt.toIntOrNull(templateId);
            if (intOrNull != null) {
                return intOrNull;
            }
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final int itemViewType = this.getItemViewType(position);
        // Loading and disclaimer rows carry no item data, so they are left as created.
        if (itemViewType == -1 || itemViewType == -2) {
            return;
        }
        final SearchResult searchResult;
        if (position >= 0 && position < this.items.size()) {
            searchResult = this.items.get(position);
        } else {
            searchResult = null;
        }
        if (searchResult == null) {
            return;
        }
        // Kotlin when-mapping index of MBTabType: Periodic -> 1, AdvanceDecline -> 2.
        final int ordinal = this.layoutMode.ordinal() + 1;
        if (ordinal != 1) {
            if (ordinal != 2) {
                return;
            }
            final MBAdvanceDeclineHolder advanceDeclineHolder = (MBAdvanceDeclineHolder) holder;
            if (this.useDayFormat) {
                final TextView dateView = advanceDeclineHolder.getBinding().date;
                final String formatTimestamp = TextFormatUtils.formatTimestamp(String.valueOf(searchResult.getDateTime()), "MMM d");
                String format;
                if (formatTimestamp != null) {
                    // The formatted date is then used as a format pattern with no arguments, so
                    // text without % sequences comes out unchanged. A null date result sets null
                    // text.
                    format = String.format(formatTimestamp, Arrays.copyOf(new Object[0], 0));
                } else {
                    format = null;
                }
                dateView.setText((CharSequence) format);
            } else {
                final TextView dateView2 = advanceDeclineHolder.getBinding().date;
                final String formatTimestamp2 = TextFormatUtils.formatTimestamp(String.valueOf(searchResult.getDateTime()), "MMM, yy");
                String format2;
                if (formatTimestamp2 != null) {
                    format2 = String.format(formatTimestamp2, Arrays.copyOf(new Object[0], 0));
                } else {
                    format2 = null;
                }
                dateView2.setText((CharSequence) format2);
            }
            advanceDeclineHolder.getBinding().setItem(searchResult);
            // Applies the new item at once rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            advanceDeclineHolder.getBinding().executePendingBindings();
        } else {
            final MBPeriodicHolder periodicHolder = (MBPeriodicHolder) holder;
            final TextView dateView3 = periodicHolder.getBinding().date;
            final String formatTimestamp3 = TextFormatUtils.formatTimestamp(String.valueOf(searchResult.getDateTime()), "MMM d");
            String format3;
            if (formatTimestamp3 != null) {
                format3 = String.format(formatTimestamp3, Arrays.copyOf(new Object[0], 0));
            } else {
                format3 = null;
            }
            dateView3.setText((CharSequence) format3);
            periodicHolder.getBinding().setPeriodicData(searchResult);
            periodicHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        if (viewType == -2) {
            // The disclaimer row gets its text from the shared feed configuration when it is
            // created, and onBindViewHolder never touches it.
            final DisclaimerItemViewBinding disclaimerBinding = DisclaimerItemViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            final SimpleViewHolder simpleViewHolder = new SimpleViewHolder(disclaimerBinding.getRoot());
            disclaimerBinding.disclaimerText.setText(FeedConfigRepository.shared.getDataDisclaimerText());
            return simpleViewHolder;
        }
        if (viewType == -1) {
            return new SimpleViewHolder(SmartLoadingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup).getRoot());
        }
        // Kotlin when-mapping index of MBTabType: Periodic -> 1, AdvanceDecline -> 2.
        final int ordinal = this.layoutMode.ordinal() + 1;
        if (ordinal != 1) {
            if (ordinal == 2) {
                return new MBAdvanceDeclineHolder(this.context, (MbAdvanceDeclineItemViewBinding) DataBindingBase2.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.mb_advance_decline_item_view, viewGroup, false, null));
            }
            return new MBAdvanceDeclineHolder(this.context, (MbAdvanceDeclineItemViewBinding) DataBindingBase2.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.mb_advance_decline_item_view, viewGroup, false, null));
        } else {
            return new MBPeriodicHolder(this.context, (MbPeriodicItemViewBinding) DataBindingBase2.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.mb_periodic_item_view, viewGroup, false, null));
        }
    }
}
