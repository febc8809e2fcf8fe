/*
 * Shows the items list of NseBse as RecyclerView rows. onCreateViewHolder inflates
 * EquityFilterValueItemViewBinding and wraps it with this adapter in an NseBseViewHolder. Both
 * onBindViewHolder overloads end in that holder's bind(). The row count is always items.size().
 */
package com.et.reader.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.interfaces.FilterItemClickListener;

import java.util.ArrayList;
import java.util.List;

// Adapter for filter value rows.
public final class EquityFilterValueAdapter extends RecyclerView.Adapter {
    public final FilterItemClickListener listener;
    /**
     * Starts empty and is filled by callers.
     */
    public final ArrayList<NseBse> items;
    /**
     * -1 matches no adapter position, so no row starts selected.
     */
    public int selectedPosition;

    public EquityFilterValueAdapter(FilterItemClickListener callbackAdapter) {
        this.listener = callbackAdapter;
        this.items = new ArrayList<>();
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Each getClass() call throws NullPointerException when its argument is null, so null
        // input stops here.
        holder.getClass();
        payloads.getClass();
        // Every path reaches bind(). With payloads, bind() runs directly. With none, super calls
        // the two-argument overload, which calls bind().
        if (!payloads.isEmpty()) {
            ((NseBseViewHolder) holder).bind();
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        parent.getClass();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Object defaultComponent = DataBindingUtil.getDefaultComponent();
        // parent supplies the layout params, and attachToRoot is false because RecyclerView adds
        // the row itself.
        com.et.reader.activities.databinding.EquityFilterValueItemViewBinding itemBinding = com.et.reader.activities.databinding.EquityFilterValueItemViewBinding.inflate(inflater, parent, false, defaultComponent);
        itemBinding.getClass();
        return new NseBseViewHolder(this, itemBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only NseBseViewHolder.
        holder.getClass();
        ((NseBseViewHolder) holder).bind();
    }
}
