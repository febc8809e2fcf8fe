/*
 * Holder for a RecyclerView item built on a ScrollableContentBinding. It collapses or expands the
 * whole item by rewriting the root's layout height. It keeps the host fragment and activity
 * context for callers, plus an expanded flag that setContentVisible neither reads nor sets.
 */
package in.til.ui.subscription.view.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.ScrollableContentBinding;

import org.jetbrains.annotations.NotNull;

public final class CollapsibleCardViewHolder extends RecyclerView.ViewHolder {
  public final Fragment fragment;

  @NotNull public final Context context;

  @NotNull public final ScrollableContentBinding binding;

  /**
   * Open or closed state kept for callers. Nothing in this class changes it, so it starts false.
   */
  public boolean expanded;

  public CollapsibleCardViewHolder(
      Fragment fragment, FragmentActivity context, @NotNull ScrollableContentBinding binding) {
    super((ConstraintLayout) binding.root);
    this.fragment = fragment;
    this.context = context;
    this.binding = binding;
  }

  public final void setContentVisible(boolean visible) {
    ScrollableContentBinding binding = this.binding;
    ViewGroup.LayoutParams layoutParams = ((ConstraintLayout) binding.root).getLayoutParams();
    if (layoutParams != null) {
      // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so true restores natural height and false gives
      // zero height while the view stays in layout. If the root has no layout params yet, the call
      // does nothing.
      layoutParams.height = visible ? -2 : 0;
      ((ConstraintLayout) binding.root).setLayoutParams(layoutParams);
    }
  }
}
