/*
 * Carousel tab view that inflates a ValuePropsVideoTabBinding into itself. It shows a title, an
 * image loaded from a given source, and a progress bar for the tab's video. updateProgress scales
 * a position into 0 to 10000. setSelectedState restyles the title and always empties and hides the
 * bar. PlayerStatusListener calls updateProgress and setProgressIndicatorVisibility on this view
 * as player statuses arrive.
 */
package in.til.ui.subscription.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.et.markets.traderecos.views.PlanViewBindings;
import com.et.reader.activities.R;

import in.til.ui.subscription.databinding.ValuePropsVideoTabBinding;
import in.til.ui.subscription.model.common.SubscriptionUtils2;

import org.jetbrains.annotations.NotNull;

import unnamed.MathUtils2;
import android.view.View;

public final class PlanVideoProgressView extends FrameLayout {
  public static final int DEFAULT_STATE;

  public final int inactiveColor;

  @NotNull public ValuePropsVideoTabBinding binding;

  /**
   * Bar resolution, fixed at 10000 steps.
   */
  public final int maxProgress;

  public final int activeColor;

  public PlanVideoProgressView(@NotNull Context context) {
    super(context, null, 0);
    this.binding =
        ValuePropsVideoTabBinding.inflate(LayoutInflater.from(context), this);
    this.activeColor =
        context.getColor(R.color.color_ffffff_0e0e0e);
    this.inactiveColor =
        context.getColor(R.color.color_666666_99ffffff);
    this.maxProgress = 10000;
  }

  public final void updateProgress(long currentPosition, long duration, boolean animate) {
    // Guards the division below. A duration of 0 or less leaves the bar unchanged.
    if (duration <= 0L) {
      return;
    }

    // Worked case: 45000 of 60000 gives 45000*10000/60000 = 7500. The long multiply avoids int
    // overflow for long positions, and the clamp keeps out-of-range positions within 0 to 10000.
    int progress =
        MathUtils2.coerceIn((int) (currentPosition * (long) this.maxProgress / duration), 0, this.maxProgress);
    // Max is set before progress so the 10000 scale applies.
    this.binding.progressBar.setMax(this.maxProgress);
    this.binding.progressBar.setProgressCompat(progress, animate);
  }

  @NotNull
  public final ValuePropsVideoTabBinding getBinding() {
    return this.binding;
  }

  public final void setBinding(@NotNull ValuePropsVideoTabBinding binding) {
    this.binding = binding;
  }

  public final void setGif(@NotNull String gif) {
    // Loads the given source into the tab's image view through the shared PlanViewBindings helper.
    PlanViewBindings.loadImageWithFallbackHide(
        this.binding.tabGif, gif);
  }

  public final void setProgressIndicatorVisibility(boolean visible) {
    // VISIBLE or GONE; a hidden bar takes no space.
    this.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Also resets the bar to 0 without animation and hides it, whichever state is chosen.
   */
  public final void setSelectedState(boolean selected) {
    if (selected) {
      this.binding.tabTitle.setTextColor(this.activeColor);
      this.binding.tabTitle.setTypeface(SubscriptionUtils2.getBoldTypeface());
    } else {
      this.binding.tabTitle.setTextColor(this.inactiveColor);
      this.binding.tabTitle.setTypeface(SubscriptionUtils2.getMediumTypeface());
    }

    this.binding.progressBar.setProgressCompat(0, false);
    this.binding.progressBar.setVisibility(View.GONE);
  }

  public final void setTitle(@NotNull String title) {
    this.binding.tabTitle.setText(title);
  }

  static {
    DEFAULT_STATE = 0;
  }
}
