package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

// View holder built on the binding's root view; keeps the context and the binding.
public final class BindingViewHolder17 extends RecyclerView.ViewHolder {
    public final Context context;
    public final ItemViewBinding binding;

    public BindingViewHolder17(Context context, ItemViewBinding binding) {
        super(binding.getRoot());
        context.getClass();
        binding.getClass();
        this.context = context;
        this.binding = binding;
    }
}
