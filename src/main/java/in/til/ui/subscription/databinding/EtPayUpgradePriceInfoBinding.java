/*
 * Keeps typed references to the sheet's views as passed to the public constructor. Nothing here
 * inflates the layout or finds views by id, so the caller must locate all eighteen views first.
 * Each constructor argument is stored unchanged in the field of the same name.
 */
package in.til.ui.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;

import unnamed.RootViewProvider;

/**
 * Views of the ET Pay upgrade price sheet (fragment_et_pay_upgrade_price_info): close button,
 * subscribe block, info row, selected price, the five price rows with their six labels and the
 * title. getRoot returns rootLayout.
 */
public final class EtPayUpgradePriceInfoBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView btnClose;
    /**
     * Typed as ConstraintLayout rather than a button, so the subscribe control is a whole layout.
     */
    public final ConstraintLayout btnSubscribe;
    public final LinearLayout infoContainer;
    public final SdkMediumTextView infoTextView;
    public final SdkBoldTextView selectedPrice;
    public final SdkRegularTextView upPrice1;
    public final SdkRegularTextView upPrice2;
    public final SdkRegularTextView upPrice3;
    public final SdkRegularTextView upPrice4;
    /**
     * Unlike upPrice1 to upPrice4, this one is a bold view, so code that gathers all five prices
     * must treat them through a common supertype.
     */
    public final SdkBoldTextView upPrice5;
    public final SdkRegularTextView upText1;
    public final SdkRegularTextView upText2;
    public final SdkRegularTextView upText3;
    public final SdkRegularTextView upText4;
    public final SdkRegularTextView upText5;
    /**
     * There is one more label than there are prices, so upText6 has no upPrice counterpart among
     * the fields.
     */
    public final SdkRegularTextView upText6;
    public final SdkBoldTextView upTitle;

    /**
     * Eighteen positional parameters, many of the same type. Swapping two same-typed arguments
     * such as upText2 and upText3 compiles and silently binds the wrong label.
     */
    public EtPayUpgradePriceInfoBinding(
            ConstraintLayout rootLayout,
            AppCompatImageView btnClose,
            ConstraintLayout btnSubscribe,
            LinearLayout infoContainer,
            SdkMediumTextView infoTextView,
            SdkBoldTextView selectedPrice,
            SdkRegularTextView upPrice1,
            SdkRegularTextView upPrice2,
            SdkRegularTextView upPrice3,
            SdkRegularTextView upPrice4,
            SdkBoldTextView upPrice5,
            SdkRegularTextView upText1,
            SdkRegularTextView upText2,
            SdkRegularTextView upText3,
            SdkRegularTextView upText4,
            SdkRegularTextView upText5,
            SdkRegularTextView upText6,
            SdkBoldTextView upTitle) {
        // No argument is checked for null, so a null passed in stays in its field until the view
        // is used.
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.btnSubscribe = btnSubscribe;
        this.infoContainer = infoContainer;
        this.infoTextView = infoTextView;
        this.selectedPrice = selectedPrice;
        this.upPrice1 = upPrice1;
        this.upPrice2 = upPrice2;
        this.upPrice3 = upPrice3;
        this.upPrice4 = upPrice4;
        this.upPrice5 = upPrice5;
        this.upText1 = upText1;
        this.upText2 = upText2;
        this.upText3 = upText3;
        this.upText4 = upText4;
        this.upText5 = upText5;
        this.upText6 = upText6;
        this.upTitle = upTitle;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
