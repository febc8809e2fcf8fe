/*
 * Turns price values into horizontal offsets on a bar whose views have already been laid out. A
 * value becomes a 0..1 fraction of the span between the two DoubleRef ends, whichever end is
 * smaller. When reversed, the fraction is mirrored, and it is then scaled to the overlay's width.
 * The handle is centred on markerValue, while the title and info box are both centred on
 * targetValue. When the bar is too narrow to leave the edge gap on both sides of a view, that view
 * is centred instead. The run does nothing while the overlay width is zero or the range is empty.
 */
package com.et.markets.traderecos.adapters.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.SubscriptionTextBinding;
import com.et.markets.traderecos.binding.TradeRecoCardBinding;
import com.et.markets.traderecos.utils.Utility;
import com.et.markets.traderecos.views.TradeRecoDetailFragment;

import kotlin.jvm.internal.Ref.DoubleRef;
import unnamed.MathUtils2;
import unnamed.RootViewProvider;

/**
 * Positions a bar's marker, label and info box. Mode 0 uses a list card and its holder; any other
 * mode uses the open card of the detail fragment.
 */
public final class TradeRecoAnimationRunnable implements Runnable {

    public final int mode;

    /**
     * In mode 0, the list card binding. In other modes, a binding whose recoPriceLabel holds the
     * card with the bar.
     */
    public final RootViewProvider binding;

    /**
     * One end of the bar. It is read only when run executes, so a value set after construction is
     * still used.
     */
    public final DoubleRef startRef;

    /**
     * The other end of the bar; it may be smaller or larger than startRef.
     */
    public final DoubleRef endRef;

    /**
     * A TradeRecoViewHolder in mode 0, otherwise a TradeRecoDetailFragment; run casts it to match
     * the mode.
     */
    public final Object owner;

    /**
     * Value under the handle; run clamps it into the bar's range first.
     */
    public final double markerValue;

    /**
     * Value under the title and the info box; run also clamps it into the range.
     */
    public final double targetValue;

    /**
     * When true, fractions are mirrored, so the low end of the range sits at the right edge.
     */
    public final boolean reversed;

    public TradeRecoAnimationRunnable(RootViewProvider root, DoubleRef doubleRef, DoubleRef doubleRef2, Object owner, double d, double cappedTarget, boolean z, int i) {
        this.mode = i;
        this.binding = root;
        this.startRef = doubleRef;
        this.endRef = doubleRef2;
        this.owner = owner;
        this.markerValue = d;
        this.targetValue = cappedTarget;
        this.reversed = z;
    }

    // Places the marker, the label and the info box along the bar, kept inside an 8dp edge margin.
    @Override
    public final void run() {
        float f;
        float f2;
        float f3;
        float f4;
        float f5;
        switch (this.mode) {
            case 0: {
                TradeRecoCardBinding cardBinding = (TradeRecoCardBinding) this.binding;
                RecyclerView.ViewHolder viewHolder = (TradeRecoViewHolder) this.owner;
                SubscriptionTextBinding subscriptionText = (SubscriptionTextBinding) cardBinding.barBinding;
                FrameLayout overlayView = (FrameLayout) subscriptionText.overlayView;
                int cardWidth = overlayView.getWidth();
                View handleView = subscriptionText.dividerView;
                View contentContainer = (LinearLayout) subscriptionText.contentContainer;
                int handleWidth = handleView.getWidth();
                AppCompatTextView title = subscriptionText.titleText;
                // Only the title's start compound drawable is measured, or 0 when there is none.
                // The title is offset by half of that width, not half of its text.
                Drawable drawable = title.getCompoundDrawablesRelative()[0];
                if (drawable != null) {
                    f5 = (float) drawable.getIntrinsicWidth();
                } else {
                    f5 = 0.0f;
                }
                int infoWidth = contentContainer.getWidth();
                // Either ref may hold the larger value. For example, start 120 and end 100 give
                // low 100, high 120 and range 20.
                double domainLow = Math.min(this.startRef.element, this.endRef.element);
                double domainHigh = Math.max(this.startRef.element, this.endRef.element);
                double range = domainHigh - domainLow;
                // Returning here leaves all translations unchanged and keeps the range from being
                // used as a zero divisor.
                if (((float) cardWidth <= 0.0f) || range <= 0.0d) {
                    return;
                }
                float density = viewHolder.itemView.getContext().getResources().getDisplayMetrics().density;
                // With range 100..120, marker 105 gives fraction 0.25. A value outside the range
                // is pinned to fraction 0 or 1.
                float rawPosStart = (float) ((MathUtils2.clamp(this.markerValue, domainLow, domainHigh) - domainLow) / range);
                // When reversed, 0.25 becomes 0.75.
                float f6 = 1.0f - rawPosStart;
                if (!this.reversed) {
                    f6 = rawPosStart;
                }
                // Centres the handle on the point. For width 400, fraction 0.25 and handle 20, x
                // is 400*0.25 - 10 = 90.
                float rawX = (((float) cardWidth) * f6) - (((float) handleWidth) / 2.0f);
                float EDGE_MARGIN = Utility.convertDpToPixel(8.0f);
                // Continuing the example with 8dp at 16px: width minus handle is 380, so 90 is
                // clamped into 16..364 and stays 90. If that difference were 32px or less, the
                // handle would be centred instead.
                float handleMinX = (float) (cardWidth - handleWidth);
                if (handleMinX - EDGE_MARGIN <= EDGE_MARGIN) {
                    rawX = handleMinX / 2.0f;
                } else {
                    rawX = MathUtils2.clamp(rawX, EDGE_MARGIN, handleMinX - EDGE_MARGIN);
                }
                handleView.setTranslationX(rawX);
                float rawPosEnd = (float) ((MathUtils2.clamp(this.targetValue, domainLow, domainHigh) - domainLow) / range);
                float f7 = 1.0f - rawPosEnd;
                if (!this.reversed) {
                    f7 = rawPosEnd;
                }
                // The title and the info box share this x. Each one subtracts half its own width
                // and is then clamped the same way as the handle.
                float rawX2 = f7 * ((float) cardWidth);
                float EDGE_MARGIN2 = Utility.convertDpToPixel(8.0f);
                float titleMinX = ((float) cardWidth) - f5;
                if (titleMinX - EDGE_MARGIN2 <= EDGE_MARGIN2) {
                    f2 = titleMinX / 2.0f;
                } else {
                    f2 = MathUtils2.clamp(rawX2 - (f5 / 2.0f), EDGE_MARGIN2, titleMinX - EDGE_MARGIN2);
                }
                title.setTranslationX(f2);
                float EDGE_MARGIN3 = Utility.convertDpToPixel(8.0f);
                // Uses the container's laid-out width, so the whole info box stays inside the edge
                // gap.
                float bodyMinX = ((float) cardWidth) - ((float) infoWidth);
                if (bodyMinX - EDGE_MARGIN3 <= EDGE_MARGIN3) {
                    f3 = bodyMinX / 2.0f;
                } else {
                    f3 = MathUtils2.clamp(rawX2 - (((float) infoWidth) / 2.0f), EDGE_MARGIN3, bodyMinX - EDGE_MARGIN3);
                }
                contentContainer.setTranslationX(f3);
                return;
            }
            default: {
                // Same placement as mode 0, applied to the open card nested in the detail
                // binding.
                TradeRecoCardBinding latestUpdate = (TradeRecoCardBinding) ((TradeRecoCardBinding) this.binding).recoPriceLabel;
                Fragment fragment = (TradeRecoDetailFragment) this.owner;
                SubscriptionTextBinding subscriptionText = (SubscriptionTextBinding) latestUpdate.barBinding;
                FrameLayout overlayView2 = (FrameLayout) subscriptionText.overlayView;
                int width = overlayView2.getWidth();
                View handle = subscriptionText.dividerView;
                int handleWidth2 = handle.getWidth();
                View container = (LinearLayout) subscriptionText.contentContainer;
                AppCompatTextView title2 = subscriptionText.titleText;
                // Here too the title is placed using its start drawable's width rather than its
                // text width.
                Drawable drawable2 = title2.getCompoundDrawablesRelative()[0];
                if (drawable2 != null) {
                    f4 = (float) drawable2.getIntrinsicWidth();
                } else {
                    f4 = 0.0f;
                }
                int infoWidth2 = container.getWidth();
                double domainLow2 = Math.min(this.startRef.element, this.endRef.element);
                double domainHigh2 = Math.max(this.startRef.element, this.endRef.element);
                double range2 = domainHigh2 - domainLow2;
                if (((float) width <= 0.0f) || range2 <= 0.0d) {
                    return;
                }
                float density2 = fragment.requireContext().getResources().getDisplayMetrics().density;
                float rawPosStart2 = (float) ((MathUtils2.clamp(this.markerValue, domainLow2, domainHigh2) - domainLow2) / range2);
                float f8 = 1.0f - rawPosStart2;
                if (!this.reversed) {
                    f8 = rawPosStart2;
                }
                float rawX3 = (((float) width) * f8) - (((float) handleWidth2) / 2.0f);
                float MIN_MARGIN_DP = Utility.convertDpToPixel(8.0f);
                float handleMinX2 = (float) (width - handleWidth2);
                if (handleMinX2 - MIN_MARGIN_DP <= MIN_MARGIN_DP) {
                    rawX3 = handleMinX2 / 2.0f;
                } else {
                    rawX3 = MathUtils2.clamp(rawX3, MIN_MARGIN_DP, handleMinX2 - MIN_MARGIN_DP);
                }
                handle.setTranslationX(rawX3);
                float rawPosEnd2 = (float) ((MathUtils2.clamp(this.targetValue, domainLow2, domainHigh2) - domainLow2) / range2);
                float f9 = 1.0f - rawPosEnd2;
                if (!this.reversed) {
                    f9 = rawPosEnd2;
                }
                // For example, target 115 in range 100..120, not reversed, with width 400, gives x
                // 300. A 60px info box then starts at 270, which fits within 16..324.
                float rawX4 = f9 * ((float) width);
                float MIN_MARGIN_DP2 = Utility.convertDpToPixel(8.0f);
                float titleMinX2 = ((float) width) - f4;
                if (titleMinX2 - MIN_MARGIN_DP2 <= MIN_MARGIN_DP2) {
                    f = titleMinX2 / 2.0f;
                } else {
                    f = MathUtils2.clamp(rawX4 - (f4 / 2.0f), MIN_MARGIN_DP2, titleMinX2 - MIN_MARGIN_DP2);
                }
                title2.setTranslationX(f);
                float MIN_MARGIN_DP3 = Utility.convertDpToPixel(8.0f);
                float bodyMinX2 = ((float) width) - ((float) infoWidth2);
                float containerX;
                if (bodyMinX2 - MIN_MARGIN_DP3 <= MIN_MARGIN_DP3) {
                    containerX = bodyMinX2 / 2.0f;
                } else {
                    containerX = MathUtils2.clamp(rawX4 - (infoWidth2 / 2.0f), MIN_MARGIN_DP3, bodyMinX2 - MIN_MARGIN_DP3);
                }
                container.setTranslationX(containerX);
                return;
            }
        }
    }
}
