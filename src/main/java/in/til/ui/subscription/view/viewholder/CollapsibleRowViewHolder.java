/*
 * Holder for a RecyclerView item built on a BenefitsBinding. It shows or hides the row by resizing
 * its ConstraintLayout root. The fragment, context and expanded flag are kept for the code that
 * binds it; setContentVisible does not consult the flag.
 */
package in.til.ui.subscription.view.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.BenefitsBinding;

import org.jetbrains.annotations.NotNull;

public final class CollapsibleRowViewHolder extends RecyclerView.ViewHolder {
  public final Fragment fragment;

  @NotNull public final Context context;

  @NotNull public final BenefitsBinding binding;

  /**
   * Starts false and is only changed from outside this class.
   */
  public boolean expanded;

  public CollapsibleRowViewHolder(Fragment fragment, FragmentActivity context, @NotNull BenefitsBinding binding) {
    super((ConstraintLayout) binding.root);
    this.fragment = fragment;
    this.context = context;
    this.binding = binding;
  }

  public final void setContentVisible(boolean visible) {
    BenefitsBinding binding = this.binding;
    ViewGroup.LayoutParams layoutParams = ((ConstraintLayout) binding.root).getLayoutParams();
    if (layoutParams != null) {
      // WRAP_CONTENT (-2) lets the row take its content height, and 0 flattens it. Params are
      // written back so the change is laid out; if there are no params, nothing happens.
      layoutParams.height = visible ? -2 : 0;
      ((ConstraintLayout) binding.root).setLayoutParams(layoutParams);
    }
  }
}
