/*
 * A tab view that pairs a title with a progress bar. Selection restyles the title and resets the
 * bar. setProgress maps elapsed time over duration onto a 0 to 10000 scale for the bar.
 */
package in.til.ui.subscription.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.et.reader.activities.R;

import in.til.ui.subscription.databinding.ProgressItemBinding;
import in.til.ui.subscription.model.common.SubscriptionUtils2;

import org.jetbrains.annotations.NotNull;

import unnamed.MathUtils;

public final class ProgressItemView extends FrameLayout {
    public static final int INITIAL_STATE = 0;
    /**
     * Fixed at 10000 in the constructor, so the bar's scale does not depend on the length of the
     * video.
     */
    public final int maxProgress;
    public final int selectedTextColor;
    public final int unselectedTextColor;
    @NotNull
    public ProgressItemBinding binding;

    @NotNull
    public final ProgressItemBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ProgressItemBinding binding) {
        this.binding = binding;
    }

    public final void setTitle(@NotNull String title) {
        this.binding.title.setText(title);
    }

    public final void setSelectedState(boolean isSelected) {
        if (isSelected) {
            this.binding.title.setTextColor(this.selectedTextColor);
            this.binding.title.setTypeface(SubscriptionUtils2.getBoldTypeface());
        } else {
            this.binding.title.setTextColor(this.unselectedTextColor);
            this.binding.title.setTypeface(SubscriptionUtils2.getMediumTypeface());
        }

        // Selecting or deselecting resets the bar to 0 and hides it. setProgress leaves it hidden,
        // and setProgressIndicatorVisibility(true) shows it again.
        this.binding.progressBar.setProgressCompat(0, false);
        this.binding.progressBar.setVisibility(View.GONE);
    }

    public final void setProgressIndicatorVisibility(boolean isVisible) {
        this.binding.progressBar.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }

    public final void setProgress(long elapsed, long duration, boolean isAnimate) {
        // A zero or negative duration is ignored, which also avoids a division by zero below.
        if (duration <= 0L) {
            return;
        }

        // The product is computed in long before dividing. For example, elapsed 3000 and duration
        // 12000 give 10000 * 3000 / 12000 = 2500, a quarter-filled bar. Elapsed time past the
        // duration goes above 10000 and is clamped.
        int calculatedProgress = (int) ((long) this.maxProgress * elapsed / duration);
        int progress = MathUtils.clamp(calculatedProgress, 0, maxProgress);
        this.binding.progressBar.setMax(maxProgress);
        this.binding.progressBar.setProgressCompat(progress, isAnimate);
    }

    public ProgressItemView(@NotNull Context context) {
        super(context, null, 0);
        this.binding = ProgressItemBinding.inflate(LayoutInflater.from(context), this);
        this.selectedTextColor = context.getColor(R.color.color_ffffff_0e0e0e);
        this.unselectedTextColor = context.getColor(R.color.color_666666_99ffffff);
        this.maxProgress = 10000;
    }
}
