/*
 * Holds the views of two subscription text layouts in one class. The two constructors fix variant
 * 0 and 1, and getRoot returns root for both. The fields are typed, but one field can hold a
 * different kind of view per variant. For example, dividerView and overlayView are a plain view
 * and a FrameLayout in variant 0 but bold text views in variant 1.
 */
package com.et.markets.traderecos.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;

import unnamed.RootViewProvider;

public final class SubscriptionTextBinding implements RootViewProvider {

    public final int variant;

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    /**
     * A LinearLayout in variant 0 and a LinearLayoutCompat in variant 1.
     */
    public final ViewGroup contentContainer;

    public final View dividerView;

    public final View overlayView;

    public final MontserratMediumTextView priceText;

    public final MontserratSemiBoldTextView subtitleText;

    public final MontserratSemiBoldTextView descriptionText;

    public final MontserratBoldTextView benefitText;

    /**
     * A semibold text view in variant 0 and a bold text view in variant 1. Both are assignable to
     * AppCompatTextView.
     */
    public final AppCompatTextView footnoteText;

    public final MontserratBoldTextView actionText;

    /**
     * Variant 0: the LinearLayout goes into contentContainer, the FrameLayout into overlayView,
     * and the third semibold text view into footnoteText.
     */
    public SubscriptionTextBinding(ConstraintLayout constraintLayout1Arg, AppCompatTextView appCompatTextViewArg, LinearLayout linearLayoutArg, View view, FrameLayout frameLayoutArg, MontserratMediumTextView montserratMediumTextViewArg, MontserratSemiBoldTextView montserratSemiBoldTextViewArg, MontserratSemiBoldTextView montserratSemiBoldTextView2Arg, MontserratBoldTextView montserratBoldTextViewArg, MontserratSemiBoldTextView montserratSemiBoldTextView3Arg, MontserratBoldTextView montserratBoldTextView2Arg) {
        this.variant = 0;
        this.root = constraintLayout1Arg;
        this.titleText = appCompatTextViewArg;
        this.contentContainer = linearLayoutArg;
        this.dividerView = view;
        this.overlayView = frameLayoutArg;
        this.priceText = montserratMediumTextViewArg;
        this.subtitleText = montserratSemiBoldTextViewArg;
        this.descriptionText = montserratSemiBoldTextView2Arg;
        this.benefitText = montserratBoldTextViewArg;
        this.footnoteText = montserratSemiBoldTextView3Arg;
        this.actionText = montserratBoldTextView2Arg;
    }

    /**
     * Returns root whichever variant built the binding.
     */
    @Override
    public final View getRoot() {
        int i = this.variant;
        return root;
    }

    /**
     * Variant 1: titleText holds the second medium text view, and dividerView, overlayView and
     * footnoteText hold bold text views. Cast by variant before treating those as layouts.
     */
    public SubscriptionTextBinding(ConstraintLayout constraintLayoutArg, MontserratSemiBoldTextView montserratSemiBoldTextViewArg, MontserratSemiBoldTextView montserratSemiBoldTextView2Arg, MontserratMediumTextView montserratMediumTextViewArg, MontserratMediumTextView montserratMediumTextView2Arg, LinearLayoutCompat linearLayoutArg, MontserratBoldTextView montserratBoldTextViewArg, MontserratBoldTextView montserratBoldTextView2Arg, MontserratBoldTextView montserratBoldTextView3Arg, MontserratBoldTextView montserratBoldTextView4Arg, MontserratBoldTextView montserratBoldTextView5Arg) {
        this.variant = 1;
        this.root = constraintLayoutArg;
        this.subtitleText = montserratSemiBoldTextViewArg;
        this.descriptionText = montserratSemiBoldTextView2Arg;
        this.priceText = montserratMediumTextViewArg;
        this.titleText = montserratMediumTextView2Arg;
        this.contentContainer = linearLayoutArg;
        this.benefitText = montserratBoldTextViewArg;
        this.actionText = montserratBoldTextView2Arg;
        this.dividerView = montserratBoldTextView3Arg;
        this.overlayView = montserratBoldTextView4Arg;
        this.footnoteText = montserratBoldTextView5Arg;
    }
}
