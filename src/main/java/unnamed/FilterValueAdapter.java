package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

import java.util.ArrayList;
import java.util.List;

// Adapter for filter value rows.
public final class FilterValueAdapter extends RecyclerView.Adapter {
    public final CallbackAdapter2 listener;
    public final ArrayList items;
    public int selectedPosition;

    public FilterValueAdapter(CallbackAdapter2 callbackAdapter) {
        this.listener = callbackAdapter;
        this.items = new ArrayList();
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        holder.getClass();
        payloads.getClass();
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
        int defaultId = DataBindingBase.initMarker;
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderRegistry.registry;
        com.et.reader.activities.databinding.EquityFilterValueItemViewBinding itemBinding = (com.et.reader.activities.databinding.EquityFilterValueItemViewBinding) DataBindingBase2.inflateInternal(inflater, R.layout.equity_filter_value_item_view, parent, false, null);
        itemBinding.getClass();
        return new NseBseViewHolder(this, itemBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();
        ((NseBseViewHolder) holder).bind();
    }
}
