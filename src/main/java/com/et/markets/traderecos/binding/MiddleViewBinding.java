/*
 * Holds fixed references to one ConstraintLayout root and ten child views of a timeline block, so
 * callers can reach each view without looking it up again. The constructor only stores what it is
 * given, and getRoot hands back the root.
 */
package com.et.markets.traderecos.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import unnamed.RootViewProvider;

/**
 * Timeline block (middle_view) of a closed trade reco card: entry and exit actions, their dates
 * and prices, and the net result box (amount, label and type). Built by
 * PlanLayoutBinding.bindPlanSummary, which looks the views up.
 */
public final class MiddleViewBinding implements RootViewProvider {
    public final ConstraintLayout rootView;
    public final MontserratSemiBoldTextView action1;
    public final MontserratSemiBoldTextView action2;
    public final MontserratMediumTextView dateExit;
    public final MontserratMediumTextView dateTxt;
    public final LinearLayoutCompat netLossContainer;
    public final MontserratBoldTextView price1;
    public final MontserratBoldTextView price2;
    public final MontserratBoldTextView tvNetLossAmount;
    public final MontserratBoldTextView tvNetLossLabel;
    public final MontserratBoldTextView tvNetLossType;

    /**
     * Each argument is stored as given, with no lookup or null check, so the caller must find
     * every view first; an argument left null stays null in its final field.
     */
    public MiddleViewBinding(ConstraintLayout rootView, MontserratSemiBoldTextView action1, MontserratSemiBoldTextView action2,
                             MontserratMediumTextView dateExit, MontserratMediumTextView dateTxt, LinearLayoutCompat netLossContainer,
                             MontserratBoldTextView price1, MontserratBoldTextView price2, MontserratBoldTextView tvNetLossAmount,
                             MontserratBoldTextView tvNetLossLabel, MontserratBoldTextView tvNetLossType) {
        this.rootView = rootView;
        this.action1 = action1;
        this.action2 = action2;
        this.dateExit = dateExit;
        this.dateTxt = dateTxt;
        this.netLossContainer = netLossContainer;
        this.price1 = price1;
        this.price2 = price2;
        this.tvNetLossAmount = tvNetLossAmount;
        this.tvNetLossLabel = tvNetLossLabel;
        this.tvNetLossType = tvNetLossType;
    }

    /**
     * The return type is narrowed to ConstraintLayout, so callers holding a MiddleViewBinding get
     * the typed root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
