/*
 * Holder for a RecyclerView item over a PlanBenefitBinding whose root is a ConstraintLayout. It
 * keeps the fragment and activity context for the code that binds it.
 */
package in.til.ui.subscription.view.viewholder;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.PlanBenefitBinding;

import org.jetbrains.annotations.NotNull;

public final class TradeRecoViewHolder extends RecyclerView.ViewHolder {
  @NotNull public final Context context;
  @NotNull public final Fragment fragment;

  @NotNull public final PlanBenefitBinding binding;
  /**
   * Starts false; only code outside this class changes it.
   */
  public boolean expanded;
  public TradeRecoViewHolder(@NotNull Fragment fragment,
                   @NotNull FragmentActivity context,
                   @NotNull PlanBenefitBinding binding) {
    super((ConstraintLayout) binding.root);
    this.fragment = fragment;
    this.context = context;
    this.binding = binding;
  }
}
