/*
 * Wraps a data binding's root view as a RecyclerView row, keeps the binding and an
 * ItemActionListener, and flushes pending bindings at construction.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder3 extends RecyclerView.ViewHolder {
   public final ViewDataBinding binding;
   public final ItemActionListener listener;

   public BindingViewHolder3(ViewDataBinding binding, ItemActionListener listener) {
      super(binding.getRoot());
      this.binding = binding;
      this.listener = listener;
      this.binding.executePendingBindings();
   }
}
