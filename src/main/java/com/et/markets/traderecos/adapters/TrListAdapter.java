/*
 * RecyclerView adapter for trade recommendation cards plus a loading row, backed by an
 * AsyncListDiffer of TrListData. A row's view type is the ordinal of the ItemViewKind whose name
 * matches the item's segment, ignoring case. LoadMore rows get a progress-bar holder. Every other
 * kind gets a TradeRecoViewHolder built with the shared view model.
 */
package com.et.markets.traderecos.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.adapters.viewholders.LinearViewHolder;
import com.et.markets.traderecos.adapters.viewholders.TradeRecoViewHolder;
import com.et.markets.traderecos.binding.BillingInfoDetailBinding;
import com.et.markets.traderecos.binding.TradeRecoCardBinding;
import com.et.markets.traderecos.models.TrListData;
import com.et.markets.traderecos.repository.ItemViewKind;
import com.et.markets.traderecos.viewmodels.TradeRecoViewModel;
import com.et.reader.activities.R;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.AsyncListDiffer;
import kotlin.enums.EnumEntries;
import kotlin.text.StringsKt;

public final class TrListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TradeRecoViewModel viewModel;
    public boolean loading;
    /**
     * Lists are submitted through this differ; DiffCallback(2) decides item identity, and the
     * count, types and binding all read its current list.
     */
    public final AsyncListDiffer<Object> items = new AsyncListDiffer<Object>(this, new DiffCallback(2));

    public TrListAdapter(TradeRecoViewModel viewModel) {
        super();
        // getClass serves as a null check, so a null view model throws NullPointerException here.
        viewModel.getClass();
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        parent.getClass();
        // viewType is an index into ItemViewKind.entries, so it must be a value getItemViewType
        // returned.
        switch ((ItemViewKind.getEntries().get(viewType))) {
            case LoadMore:
                // The loading row holds a progress bar, which is made indeterminate at bind time.
                return new LinearViewHolder(BillingInfoDetailBinding.inflateLoading(LayoutInflater.from(parent.getContext()), parent));

            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dsij_open_item_view, parent, false);
                TradeRecoCardBinding binding = TradeRecoCardBinding.bind(view);
                // All non-LoadMore kinds share one card layout and holder class; null is passed as
                // the holder's first argument.
                return new TradeRecoViewHolder(null, binding, viewModel);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.getClass();
        // The view type is recomputed from the position, so the holder cast below matches the
        // holder onCreateViewHolder built for that type.
        int viewType = this.getItemViewType(position);
        List list = items.getCurrentList();
        list.getClass();
        TrListData tr = (TrListData) CollectionsKt.getOrNull(list, position);
        // A null item (position past the current list) leaves the holder unbound.
        if (tr != null) {
            switch ((ItemViewKind.getEntries().get(viewType))) {
                default:
                    ((TradeRecoViewHolder)holder).bind(tr);
                    break;
                case LoadMore:
                ((ProgressBar) ((LinearViewHolder)holder).binding.rootView).setIndeterminate(true);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        List list = items.getCurrentList();
        list.getClass();
        // A null item, at a position past the list end, matches no name and also gets Intraday's
        // type.
        TrListData data = (TrListData) CollectionsKt.getOrNull(list, position);
        // index counts entries as they are visited, so it equals the matching entry's ordinal; for
        // example, a segment "loadmore" returns LoadMore's ordinal.
        int index = 0;

        EnumEntries header = ItemViewKind.getEntries();
        Iterator iterator = header.iterator();

        // The view type is the position of the kind whose name matches the item's segment
        while(iterator.hasNext()) {
            Object kind = iterator.next();
            // Type ids follow the declaration order of ItemViewKind, so reordering the enum
            // changes every view type. An item whose segment matches no kind name gets
            // Intraday's index, so it uses the card layout.
            if(StringsKt.equals(((ItemViewKind)kind).name(),data!=null?data.getSegment():null,true))
            {
                return index;
            }
            index++;
        }
        return ItemViewKind.Intraday.ordinal();
    }
}
