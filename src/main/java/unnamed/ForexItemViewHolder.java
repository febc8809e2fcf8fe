/*
 * Holds one forex row's binding, context and NavigationAdapter; the binding's root view becomes
 * the holder's item view.
 */
package unnamed;

import android.content.Context;

public final class ForexItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ForexItemBinding binding;
    public final Context context;
    public final NavigationAdapter adapter;

    public ForexItemViewHolder(NavigationAdapter navigationAdapter, Context context, ForexItemBinding forexItemBinding) {
        super(forexItemBinding.getRoot());
        this.adapter = navigationAdapter;
        this.context = context;
        this.binding = forexItemBinding;
    }
}
