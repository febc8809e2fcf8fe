/*
 * Feeds a list of BasicItem rows to a RecyclerView, choosing a layout per row from the item's
 * sectionType and whether its sectionHead is non-empty. getItemViewType turns each item into a
 * view-type number, onCreateViewHolder turns that number into a layout, and onBindViewHolder
 * recomputes it to decide whether the row also gets header bindings. The list starts empty and is
 * replaced whole by addAll. The two click listeners are created once and shared by every row,
 * while the tab listener and tab type come from the constructor.
 */
package com.et.search.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.search.ItemClickListener;
import com.et.search.R;
import com.et.search.model.pojo.BasicItem;
import com.et.search.view.HeaderItemClickListener;
import com.et.search.view.OnTabChangeListener;

import java.util.ArrayList;

public class SearchListAdapter extends RecyclerView.Adapter<SearchItemViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 and nothing is drawn until addAll supplies data.
     */
    private ArrayList<BasicItem> basicItemArrayList = new ArrayList<>();

    /**
     * Public and not final, so it can be swapped from outside; each row binds whatever instance is
     * here at the time it is bound.
     */
    public ItemClickListener itemClickListener = new ItemClickListener();
    private final HeaderItemClickListener headerItemClickListener = new HeaderItemClickListener();
    private final OnTabChangeListener mTabChangeListener;
    private String tabType;

    // View types: 117 header, 118 item, 119 mutual fund header, 120 mutual fund item,
    // 121 news header, 122 news item, 123 prime header
    @NonNull
    @Override
    public SearchItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Default layout, used for type 118 and for any type not matched below; for example, type
        // 118 falls through every test and keeps this layout.
        int layoutId = R.layout.search_list_item_view;
        if (117 == viewType)
            layoutId = R.layout.search_item_header_layout;
        else if (122 == viewType)
            layoutId = R.layout.search_news_item_view;
        else if (119 == viewType)
            layoutId = R.layout.search_mutual_fund_header;
        else if (120 == viewType)
            layoutId = R.layout.search_mutual_fund_item;
        else if (121 == viewType)
            layoutId = R.layout.search_news_item_header_view;
        else if (123 == viewType)
            layoutId = R.layout.search_prime_item_header;

        // attachToRoot is false because the RecyclerView attaches the row view itself.
        ViewDataBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutId, parent, false);

        return new SearchItemViewHolder(itemView);
    }

    public SearchListAdapter(OnTabChangeListener listener, String tabType) {
        this.mTabChangeListener = listener;
        this.tabType = tabType;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchItemViewHolder holder, int position) {
        // Recomputed from the same item, so the choice of header binding matches the layout chosen
        // in onCreateViewHolder for this position.
        int viewType = getItemViewType(position);
        // header view types get the header bindings as well
        if (117 == viewType ||
                119 == viewType ||
                121 == viewType ||
                123 == viewType) {
            // These four types are returned only when sectionHead is non-empty, so header bindings
            // only reach rows that have a heading and a header layout with tv_head.
            holder.bindHeaderSearchItem(basicItemArrayList.get(position), itemClickListener, headerItemClickListener, mTabChangeListener, tabType);
        } else {
            holder.bindSearchItem(basicItemArrayList.get(position), itemClickListener);
        }
    }

    /**
     * A null argument is ignored and the current rows stay; otherwise the caller's list is kept as
     * is, not copied, and every row is rebound.
     */
    public void addAll(ArrayList<BasicItem> data) {
        if (data != null) {
            basicItemArrayList = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return basicItemArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The constant is on the left, so a null sectionType goes to the last branch;
        // TextUtils.isEmpty treats null and "" alike. Example: sectionType "news" with sectionHead
        // "Top" gives 121, and with sectionHead null gives 122.
        if ("mutualfund".equals(basicItemArrayList.get(position).sectionType)) {
            if (!TextUtils.isEmpty(basicItemArrayList.get(position).sectionHead)) {
                return 119;
            } else {
                return 120;
            }
        } else if ("news".equals(basicItemArrayList.get(position).sectionType)) {
            if (!TextUtils.isEmpty(basicItemArrayList.get(position).sectionHead)) {
                return 121;
            } else {
                return 122;
            }
        } else if ("prime".equals(basicItemArrayList.get(position).sectionType)) {
            if (!TextUtils.isEmpty(basicItemArrayList.get(position).sectionHead)) {
                return 123;
            } else {
                // prime items use the news item layout
                return 122;
            }
        } else {
            if (!TextUtils.isEmpty(basicItemArrayList.get(position).sectionHead)) {
                return 117;
            } else {
                return 118;
            }
        }
    }
}
