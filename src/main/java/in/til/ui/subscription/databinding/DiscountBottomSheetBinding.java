/*
 * Holds the sheet's views as handed to the public constructor, which stores each one without
 * checking for null. The class never looks views up by id itself, so the code that builds it must
 * find each view first.
 */
package in.til.ui.subscription.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.til.ui.subscription.view.customTextViews.SdkExtraBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;

import unnamed.RootViewProvider;

/**
 * Views of the deal-code discount bottom sheet (fragment_plan_discount_bottom_sheet): OK button,
 * confetti and icon animations, description and title. getRoot returns rootLayout.
 */
public final class DiscountBottomSheetBinding implements RootViewProvider {
    /**
     * Public, so callers may use it directly as well as through getRoot, which returns the same
     * object.
     */
    public final ConstraintLayout rootLayout;
    public final SdkSemiBoldTextView btnOk;
    public final LottieAnimationView sheetConfetti;
    public final LottieAnimationView sheetIcon;
    public final SdkMediumTextView tvDesc;
    public final SdkExtraBoldTextView tvTitle;

    /**
     * Parameters follow field order. sheetConfetti and sheetIcon share a type, so swapping them
     * still compiles.
     */
    public DiscountBottomSheetBinding(
            ConstraintLayout rootLayout,
            SdkSemiBoldTextView btnOk,
            LottieAnimationView sheetConfetti,
            LottieAnimationView sheetIcon,
            SdkMediumTextView tvDesc,
            SdkExtraBoldTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btnOk = btnOk;
        this.sheetConfetti = sheetConfetti;
        this.sheetIcon = sheetIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
