/*
 * RecyclerView holder for a splits row, built on a corporate-actions view binding. The binding's
 * root becomes the item view, and the binding and the caller's Context are kept in fields.
 */
package unnamed;

import android.content.Context;

public final class BindingViewHolder12 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
  public final com.et.reader.activities.databinding.CorporateActionsSplitsItemViewBinding binding;
  
  public final Context context;
  
  public BindingViewHolder12(Context paramContext, com.et.reader.activities.databinding.CorporateActionsSplitsItemViewBinding paramSplitsItemBinding) {
    super(paramSplitsItemBinding.getRoot());
    this.context = paramContext;
    this.binding = paramSplitsItemBinding;
  }
}
