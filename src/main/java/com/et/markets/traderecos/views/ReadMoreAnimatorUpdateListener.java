/*
 * Drives each frame of the read-more animation of the video disclaimer view. From the animated
 * fraction it cross-fades the collapsed and expanded layouts and sets the owner's container height
 * between a start and an end height. The animator must yield Float values, and both modes run the
 * same steps.
 */
package com.et.markets.traderecos.views;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ReadMoreAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ConstraintLayout collapsedView;
    public final ConstraintLayout expandedView;
    /**
     * Heights in pixels fixed when the listener is made; the end listener later replaces the fixed
     * height with wrap-content.
     */
    public final int startHeight;
    public final int endHeight;
    public final TradeRecoVideoDisclaimerView owner;

    public ReadMoreAnimatorUpdateListener(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, int i, int i2, TradeRecoVideoDisclaimerView tradeRecoVideoDisclaimerView, int i3) {
        this.mode = i3;
        this.collapsedView = constraintLayout;
        this.expandedView = constraintLayout2;
        this.startHeight = i;
        this.endHeight = i2;
        this.owner = tradeRecoVideoDisclaimerView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0: {
                Object animatedValue = valueAnimator.getAnimatedValue();
                // The cast fails with ClassCastException if the animator yields anything other
                // than a Float, e.g. an int animator.
                float floatValue = ((Float) animatedValue).floatValue();
                // The two alphas always sum to 1: at value 0.25 collapsed is 0.75 and expanded is
                // 0.25.
                this.collapsedView.setAlpha(1.0f - floatValue);
                this.expandedView.setAlpha(floatValue);
                View container = this.owner.viewBinding.container;
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                // Linear interpolation truncated toward zero, e.g. start 200, end 600 and value
                // 0.25 give 400*0.25+200 = 300 pixels; an end below the start makes the height
                // shrink.
                layoutParams.height = (int) ((this.endHeight - this.startHeight) * floatValue + this.startHeight);
                container.setLayoutParams(layoutParams);
                this.owner.viewBinding.container.requestLayout();
                return;
            }
            default: {
                Object animatedValue = valueAnimator.getAnimatedValue();
                float floatValue = ((Float) animatedValue).floatValue();
                this.collapsedView.setAlpha(1.0f - floatValue);
                this.expandedView.setAlpha(floatValue);
                View container = this.owner.viewBinding.container;
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                layoutParams.height = (int) ((this.endHeight - this.startHeight) * floatValue + this.startHeight);
                container.setLayoutParams(layoutParams);
                this.owner.viewBinding.container.requestLayout();
                return;
            }
        }
    }
}
