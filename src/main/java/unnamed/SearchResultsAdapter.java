/*
 * RecyclerView adapter for search results in which each BasicItem's sectionType and sectionHead
 * choose one of seven view types. getItemViewType maps an item to a code from 117 to 123,
 * onCreateViewHolder inflates the matching layout and wraps its binding in ItemViewHolder2, and
 * onBindViewHolder recomputes the type to choose between binding a heading plus an embedded row or
 * a plain row. Header layouts embed a row layout under R.id.item_view, so the same row binders
 * serve both cases. items is a public list that is not copied; callers that change it must notify
 * the adapter, as RecyclerView requires.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.SearchItemClickListener;
import com.et.search.model.pojo.BasicItem;
import com.et.search.databinding.SearchItemHeaderLayoutBinding;
import com.et.search.databinding.SearchListItemViewBinding;
import com.et.search.databinding.SearchMutualFundHeaderBinding;
import com.et.search.databinding.SearchMutualFundItemBinding;
import com.et.search.databinding.SearchNewsItemHeaderViewBinding;
import com.et.search.databinding.SearchNewsItemViewBinding;
import com.et.search.databinding.SearchPrimeItemHeaderBinding;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

public final class SearchResultsAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final BaseSearchFeedFragment imageLoader;
    public ArrayList items = new ArrayList();
    public final String sectionKey;
    public final SearchItemClickListener headerViewPool = new SearchItemClickListener();
    public final SearchItemClickListener itemViewPool = new SearchItemClickListener();

    public SearchResultsAdapter(BaseSearchFeedFragment baseSearchFeedFragment, String str) {
        this.imageLoader = baseSearchFeedFragment;
        this.sectionKey = str;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // Items with a header text get the header variant of their view type.
    @Override
    public final int getItemViewType(int i) {
        // Example: a mutualfund item with a non-empty sectionHead gets 119 (header layout), and
        // one with an empty or null sectionHead gets 120 (plain row). Every element of items must
        // be a BasicItem, or the cast fails.
        if ("mutualfund".equals(((BasicItem) this.items.get(i)).sectionType)) {
            return TextUtils.isEmpty(((BasicItem) this.items.get(i)).sectionHead) ? 120 : 119;
        } else if ("news".equals(((BasicItem) this.items.get(i)).sectionType)) {
            return TextUtils.isEmpty(((BasicItem) this.items.get(i)).sectionHead) ? 122 : 121;
        } else if ("prime".equals(((BasicItem) this.items.get(i)).sectionType)) {
            // Prime items without a heading share type 122 and render with the news row layout.
            // Only prime headings get their own layout, 123.
            return TextUtils.isEmpty(((BasicItem) this.items.get(i)).sectionHead) ? 122 : 123;
        } else {
            // Any other sectionType, including null, falls through to the generic rows 117 and
            // 118, because equals is called on the literal.
            return TextUtils.isEmpty(((BasicItem) this.items.get(i)).sectionHead) ? 118 : 117;
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding timerCallback;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Header types inflate a wrapper layout and require both the embedded row (R.id.item_view)
        // and the heading text (R.id.tv_head) before they bind it.
        if (117 == i) {
            int i2;
            View inflate = from.inflate(R.layout.search_item_header_layout, viewGroup, false);
            View findChildViewById = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.item_view);
            if (findChildViewById != null) {
                SearchListItemViewBinding itemBinding = SearchListItemViewBinding.bind(findChildViewById);
                MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_head);
                if (montserratBoldTextView != null) {
                    return new ItemViewHolder2(SearchItemHeaderLayoutBinding.bind(inflate));
                }
                // The missing view is checked in the order item_view then tv_head, so the message
                // names the first one absent.
                i2 = R.id.tv_head;
            } else {
                i2 = R.id.item_view;
            }
            // The missing view's full resource name goes into the message passed to
            // ErrorHelper.nullPointer, and no holder is built for this type.
            ErrorHelper.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            return null;
        } else if (122 == i) {
            // Type 122 serves both plain news rows and plain prime rows.
            timerCallback = SearchNewsItemViewBinding.bind(from.inflate(R.layout.search_news_item_view, viewGroup, false));
        } else if (119 == i) {
            int i3;
            View inflate2 = from.inflate(R.layout.search_mutual_fund_header, viewGroup, false);
            View findChildViewById2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.item_view);
            if (findChildViewById2 != null) {
                SearchMutualFundItemBinding fundBinding = SearchMutualFundItemBinding.bind(findChildViewById2);
                MontserratBoldTextView montserratBoldTextView2 = (MontserratBoldTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.tv_head);
                if (montserratBoldTextView2 != null) {
                    return new ItemViewHolder2(SearchMutualFundHeaderBinding.bind(inflate2));
                }
                i3 = R.id.tv_head;
            } else {
                i3 = R.id.item_view;
            }
            ErrorHelper.nullPointer("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            return null;
        } else if (120 == i) {
            timerCallback = SearchMutualFundItemBinding.bind(from.inflate(R.layout.search_mutual_fund_item, viewGroup, false));
        } else if (121 == i) {
            int i4;
            View inflate3 = from.inflate(R.layout.search_news_item_header_view, viewGroup, false);
            View findChildViewById3 = androidx.viewbinding.ViewBindings.findChildViewById(inflate3, R.id.item_view);
            if (findChildViewById3 != null) {
                SearchNewsItemViewBinding newsBinding = SearchNewsItemViewBinding.bind(findChildViewById3);
                MontserratBoldTextView montserratBoldTextView3 = (MontserratBoldTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate3, R.id.tv_head);
                if (montserratBoldTextView3 != null) {
                    return new ItemViewHolder2(SearchNewsItemHeaderViewBinding.bind(inflate3));
                }
                i4 = R.id.tv_head;
            } else {
                i4 = R.id.item_view;
            }
            ErrorHelper.nullPointer("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
            return null;
        } else if (123 == i) {
            int i5;
            View inflate4 = from.inflate(R.layout.search_prime_item_header, viewGroup, false);
            View findChildViewById4 = androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.item_view);
            if (findChildViewById4 != null) {
                SearchNewsItemViewBinding primeBinding = SearchNewsItemViewBinding.bind(findChildViewById4);
                MontserratBoldTextView montserratBoldTextView4 = (MontserratBoldTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.tv_head);
                if (montserratBoldTextView4 != null) {
                    return new ItemViewHolder2(SearchPrimeItemHeaderBinding.bind(inflate4));
                }
                i5 = R.id.tv_head;
            } else {
                i5 = R.id.item_view;
            }
            ErrorHelper.nullPointer("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i5)));
            return null;
        } else {
            // Type 118, and any code not handled above, gets the generic list row.
            timerCallback = SearchListItemViewBinding.bind(from.inflate(R.layout.search_list_item_view, viewGroup, false));
        }
        // Plain rows share this exit; every header type returns from inside its own branch.
        return new ItemViewHolder2(timerCallback);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder jVar, int i) {
        ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) jVar;
        // The type is recomputed from the current item, and the instanceof checks below then
        // choose a binder from the holder's actual binding class.
        int itemViewType = getItemViewType(i);
        // headerViewPool goes to every row binder, whether the row sits in a header or stands
        // alone, while itemViewPool goes only to bindButton for the heading.
        SearchItemClickListener config2 = this.headerViewPool;
        if (117 == itemViewType || 119 == itemViewType || 121 == itemViewType || 123 == itemViewType) {
            BasicItem basicItem = (BasicItem) this.items.get(i);
            ViewDataBinding timerCallback = itemViewHolder2.binding;
            if (timerCallback instanceof SearchItemHeaderLayoutBinding) {
                SearchItemHeaderLayoutBinding searchHeaderBinding = (SearchItemHeaderLayoutBinding) timerCallback;
                // Header rows bind in two steps: first the heading text through bindButton with
                // the fragment and sectionKey, then the embedded row with the binder for its kind.
                itemViewHolder2.bindButton(searchHeaderBinding.tvHead, basicItem.sectionHead, this.itemViewPool, this.imageLoader, this.sectionKey);
                ItemViewHolder2.bindChannelRow(searchHeaderBinding.itemView, basicItem, config2);
                return;
            } else if (timerCallback instanceof SearchMutualFundHeaderBinding) {
                SearchMutualFundHeaderBinding mutualFundHeaderBinding = (SearchMutualFundHeaderBinding) timerCallback;
                itemViewHolder2.bindButton(mutualFundHeaderBinding.tvHead, basicItem.sectionHead, this.itemViewPool, this.imageLoader, this.sectionKey);
                ItemViewHolder2.bindQuoteRow(mutualFundHeaderBinding.itemView, basicItem, config2);
                return;
            } else if (timerCallback instanceof SearchNewsItemHeaderViewBinding) {
                SearchNewsItemHeaderViewBinding newsHeaderBinding = (SearchNewsItemHeaderViewBinding) timerCallback;
                itemViewHolder2.bindButton(newsHeaderBinding.tvHead, basicItem.sectionHead, this.itemViewPool, this.imageLoader, this.sectionKey);
                // News and prime headings both use bindVideoCard, because both embed a news row
                // binding.
                ItemViewHolder2.bindVideoCard(newsHeaderBinding.itemView, basicItem, config2);
                return;
            } else if (timerCallback instanceof SearchPrimeItemHeaderBinding) {
                SearchPrimeItemHeaderBinding primeHeaderBinding = (SearchPrimeItemHeaderBinding) timerCallback;
                itemViewHolder2.bindButton(primeHeaderBinding.tvHead, basicItem.sectionHead, this.itemViewPool, this.imageLoader, this.sectionKey);
                ItemViewHolder2.bindVideoCard(primeHeaderBinding.itemView, basicItem, config2);
                return;
            } else {
                // A header type whose holder carries some other binding class is left unbound.
                return;
            }
        }
        // For plain rows, 118 binds with bindChannelRow, 122 with bindVideoCard and 120 with
        // bindQuoteRow. A binding of any other class is skipped.
        BasicItem basicItem2 = (BasicItem) this.items.get(i);
        ViewDataBinding timerCallback2 = itemViewHolder2.binding;
        if (timerCallback2 instanceof SearchListItemViewBinding) {
            ItemViewHolder2.bindChannelRow((SearchListItemViewBinding) timerCallback2, basicItem2, config2);
        } else if (timerCallback2 instanceof SearchNewsItemViewBinding) {
            ItemViewHolder2.bindVideoCard((SearchNewsItemViewBinding) timerCallback2, basicItem2, config2);
        } else if (timerCallback2 instanceof SearchMutualFundItemBinding) {
            ItemViewHolder2.bindQuoteRow((SearchMutualFundItemBinding) timerCallback2, basicItem2, config2);
        }
    }
}
