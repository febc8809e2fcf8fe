package in.til.ui.subscription.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.et.markets.traderecos.views.SubscriptionViewUtils;
import com.et.reader.activities.R;

import in.til.ui.subscription.databinding.ProgressItemBinding;
import in.til.ui.subscription.model.common.SubscriptionUtils2;

import org.jetbrains.annotations.NotNull;

import unnamed.MathUtils;

/**
 * Progress/step indicator view for the plan flow.
 */
public final class PlanProgressView extends FrameLayout {
    public static final int INITIAL_PROGRESS = 0;
    /**
     * A scale of 10000 gives the bar fine steps while inputs stay in any long range.
     */
    public final int progressMax;
    public final int activeColor;
    public final int inactiveColor;
    public ProgressItemBinding binding;

    public PlanProgressView(Context context) {
        super(context, null, 0);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.binding = ProgressItemBinding.inflate(layoutInflater, this);

        // The title colours are resolved once here and reused by setSelectedState.
        this.activeColor = context.getColor(R.color.color_ffffff_0e0e0e);
        this.inactiveColor = context.getColor(R.color.color_666666_99ffffff);
        this.progressMax = 10000;

    }

    /**
     * Sets the progress proportionally between 0 and [progressMax]. [animate] controls whether
     * the change is animated.
     */
    public final void setProgress(long current, long total, boolean animate) {
        // A zero or negative total leaves the bar unchanged, which also avoids dividing by zero.
        if (total <= 0) {
            return;
        }
        // Multiplying in long before dividing keeps precision. For example, current 3 and total 4
        // give 3 * 10000 / 4 = 7500. Values past total are clamped to 10000, and negative values
        // to 0.
        int scaledProgress = MathUtils.coerceIn((int) ((current * this.progressMax) / total), 0, this.progressMax);

        // The max is set before the value so the scaled number is read against 10000.
        this.binding.progressBar.setMax(this.progressMax);
        this.binding.progressBar.c(scaledProgress, animate);
    }

    @NotNull
    public final ProgressItemBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ProgressItemBinding itemBinding) {
        this.binding = itemBinding;
    }

    /**
     * Loads the provided [url] into the binding's GIF image view.
     */
    public final void setGif(String url) {
        SubscriptionViewUtils.loadGif(this.binding.gifImage, url);
    }

    /**
     * Toggles visibility of the embedded progress indicator.
     */
    public final void setProgressIndicatorVisibility(boolean visible) {
        this.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies selected/unselected visual states (color and typeface) and resets and hides the
     * progress indicator.
     */
    public final void setSelectedState(boolean isSelected) {
        ProgressItemBinding progressItemBinding = this.binding;
        // Selected steps use the active colour with bold type. Unselected steps use the inactive
        // colour with regular type.
        if (isSelected) {
            progressItemBinding.titleText.setTextColor(this.activeColor);
            this.binding.titleText.setTypeface(SubscriptionUtils2.getBoldTypeface());
        } else {
            progressItemBinding.titleText.setTextColor(this.inactiveColor);
            this.binding.titleText.setTypeface(SubscriptionUtils2.getRegularTypeface());
        }

        // Reset and hide the progress indicator
        this.binding.progressBar.c(0, false);
        this.binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Sets the display text for this step.
     */
    public final void setTitle(String title) {
        this.binding.titleText.setText(title);
    }
}
