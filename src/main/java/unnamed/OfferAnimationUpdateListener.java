package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.databinding.LayoutSrPlusVideoDisclaimerExpandedBinding;

/**
 * Cross-fade step of VideoDisclaimerView's expand/collapse: the animated fraction (0..1) fades the
 * outgoing layout out and the incoming one in, while the disclaimer container's height moves from
 * startHeight to endHeight. Kind 1 runs for expand, kind 0 for collapse; both step the same way.
 */
public final class OfferAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View fromLayout;
    public final View toLayout;
    public final int startHeight;
    public final int endHeight;
    public final LayoutSrPlusVideoDisclaimerExpandedBinding binding;
    public final int kind;

    public OfferAnimationUpdateListener(View fromLayout, View toLayout, int startHeight, int endHeight,
                                        LayoutSrPlusVideoDisclaimerExpandedBinding binding, int kind) {
        this.fromLayout = fromLayout;
        this.toLayout = toLayout;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = ((Float) animation.getAnimatedValue()).floatValue();
        this.fromLayout.setAlpha(1.0F - fraction);
        this.toLayout.setAlpha(fraction);
        View container = this.binding.videoDisclaimerContainer;
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.height = (int) (this.startHeight + (this.endHeight - this.startHeight) * fraction);
        container.setLayoutParams(layoutParams);
    }
}
