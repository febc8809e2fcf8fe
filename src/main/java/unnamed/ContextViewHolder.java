/*
 * A RecyclerView holder whose item view is the binding's root. It keeps the Context and the
 * binding so that binding code can set the item's views without lookups.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.databinding.ItemViewSrTemplate1Binding;

public final class ContextViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final ItemViewSrTemplate1Binding binding;

    public ContextViewHolder(Context context, ItemViewSrTemplate1Binding itemSrTemplate1Binding) {
        super(itemSrTemplate1Binding.getRoot());
        this.context = context;
        this.binding = itemSrTemplate1Binding;
    }
}
