/*
 * Holds references to a card layout's seven views, the ConstraintLayout root among them, with that
 * root returned by getRoot. It does no inflating or lookup of its own, so any view reaches its
 * field exactly as passed, null included.
 */
package in.til.ui.subscription.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkExtraBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;

import unnamed.RootViewProvider;

public final class SubscriptionCardBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;

    public final SdkRegularTextView titleText;

    public final AppCompatImageView iconImage;

    public final SdkBoldTextView boldText;

    public final SdkExtraBoldTextView extraBoldText;

    public final SdkExtraBoldTextView extraBoldSubtext;

    public final AppCompatImageView arrowImage;

    /**
     * Arguments are positional: iconImage and arrowImage are both AppCompatImageView, and
     * extraBoldText and extraBoldSubtext are both SdkExtraBoldTextView, so swapping either pair
     * compiles but binds the wrong view.
     */
    public SubscriptionCardBinding(ConstraintLayout rootLayout,
            SdkRegularTextView titleText, AppCompatImageView iconImage,
            SdkBoldTextView boldText, SdkExtraBoldTextView extraBoldText,
            SdkExtraBoldTextView extraBoldSubtext,
            AppCompatImageView arrowImage) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.boldText = boldText;
        this.extraBoldText = extraBoldText;
        this.extraBoldSubtext = extraBoldSubtext;
        this.arrowImage = arrowImage;
    }

    @Override
    public final View getRoot() { return rootLayout; }
}
