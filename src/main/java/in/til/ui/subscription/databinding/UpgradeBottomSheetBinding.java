/*
 * Keeps the inflated views of the upgrade price sheet as final references, so callers reach the
 * close button, subscribe block, price rows container and text views without looking them up
 * again. The constructor only stores the six views it is given, and getRoot hands back the root so
 * the sheet can be attached through RootViewProvider.
 */
package in.til.ui.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;

import unnamed.RootViewProvider;

/**
 * Views of the store upgrade price sheet (fragment_google_pay_upgrade_price_info): close button,
 * subscribe block, the price rows container, the selected price and the title. getRoot returns
 * rootLayout.
 */
public final class UpgradeBottomSheetBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView btnClose;
    public final ConstraintLayout btnSubscribe;
    public final LinearLayout dataContainer;
    public final SdkBoldTextView selectedPrice;
    public final SdkBoldTextView upTitle;

    /**
     * Each argument is stored as passed, with no null check, so every field is exactly the view
     * the caller supplied.
     */
    public UpgradeBottomSheetBinding(
            ConstraintLayout rootLayout,
            AppCompatImageView btnClose,
            ConstraintLayout btnSubscribe,
            LinearLayout dataContainer,
            SdkBoldTextView selectedPrice,
            SdkBoldTextView upTitle) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.btnSubscribe = btnSubscribe;
        this.dataContainer = dataContainer;
        this.selectedPrice = selectedPrice;
        this.upTitle = upTitle;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
