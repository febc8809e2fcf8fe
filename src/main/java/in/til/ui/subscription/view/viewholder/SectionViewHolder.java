/*
 * Holder for a RecyclerView item that wraps a ScrollableContentBinding's ConstraintLayout root and
 * keeps the activity context and a bound flag for the code that fills it.
 */
package in.til.ui.subscription.view.viewholder;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.ScrollableContentBinding;

import org.jetbrains.annotations.NotNull;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
  @NotNull public final Context context;

  @NotNull public final ScrollableContentBinding binding;
  /**
   * Starts false and is not changed in this class.
   */
  public boolean bound;

  public SectionViewHolder(@NotNull FragmentActivity context, @NotNull ScrollableContentBinding binding) {
    super((ConstraintLayout) binding.root);
    this.context = context;
    this.binding = binding;
  }

}
