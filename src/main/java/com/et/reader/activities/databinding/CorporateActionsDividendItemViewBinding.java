/*
 * Declares the typed handle for the dividend item layout: nineteen public final view fields and
 * static bind and inflate entry points keyed by R.layout.corporate_actions_dividend_item_view.
 * Callers without a component get DataBindingUtil's default and are forwarded to the deprecated
 * overloads, which call ViewDataBinding.bind or inflateInternal and cast the result. The concrete
 * subclass casts each view from its bindings array and passes them to the constructor, which
 * stores them once.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class CorporateActionsDividendItemViewBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so text or image calls need a cast.
     */
    @NonNull
    public final View addbgView;
    @NonNull
    public final MontserratRegularTextView announcement;
    @NonNull
    public final MontserratMediumTextView announcementDate;
    @NonNull
    public final MontserratSemiBoldTextView companyName;
    @NonNull
    public final MontserratRegularTextView div;
    @NonNull
    public final MontserratRegularTextView divShare;
    @NonNull
    public final MontserratMediumTextView divShareVal;
    @NonNull
    public final MontserratMediumTextView divVal;
    @NonNull
    public final MontserratMediumTextView exDivDate;
    @NonNull
    public final MontserratRegularTextView exDividend;
    /**
     * guideline and guideline2 are ConstraintLayout Guidelines, which position sibling views and
     * draw nothing themselves.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final AppCompatImageView ivAddToMyStuff;
    /**
     * Root of the layout; the subclass fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final ConstraintLayout parentView;
    @NonNull
    public final ProgressBar progressAdd;
    @NonNull
    public final MontserratRegularTextView record;
    @NonNull
    public final MontserratMediumTextView recordDate;
    @NonNull
    public final MontserratRegularTextView type;
    @NonNull
    public final MontserratMediumTextView typeVal;

    /**
     * Uses the default component from DataBindingUtil, so callers need not supply one.
     */
    public static CorporateActionsDividendItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CorporateActionsDividendItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the new tree is added to root; the default component is
        // used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CorporateActionsDividendItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this layout.
        return (CorporateActionsDividendItemViewBinding) ViewDataBinding.bind(component, view,
                R.layout.corporate_actions_dividend_item_view);
    }

    @Deprecated
    @NonNull
    public static CorporateActionsDividendItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which binding class to create for the inflated tree.
        return (CorporateActionsDividendItemViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.corporate_actions_dividend_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static CorporateActionsDividendItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CorporateActionsDividendItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree.
        return (CorporateActionsDividendItemViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.corporate_actions_dividend_item_view, null, false, component);
    }

    public CorporateActionsDividendItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View addbgView, MontserratRegularTextView announcement, MontserratMediumTextView announcementDate,
            MontserratSemiBoldTextView companyName, MontserratRegularTextView div, MontserratRegularTextView divShare,
            MontserratMediumTextView divShareVal, MontserratMediumTextView divVal, MontserratMediumTextView exDivDate,
            MontserratRegularTextView exDividend, Guideline guideline, Guideline guideline2,
            AppCompatImageView ivAddToMyStuff, ConstraintLayout parentView, ProgressBar progressAdd,
            MontserratRegularTextView record, MontserratMediumTextView recordDate, MontserratRegularTextView type,
            MontserratMediumTextView typeVal) {
        // The subclass passes 0 as _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters arrive in alphabetical field order, and the subclass must match it argument
        // for argument. Two same-typed parameters in swapped positions would still compile but
        // bind the wrong view, for example divVal and divShareVal.
        this.addbgView = addbgView;
        this.announcement = announcement;
        this.announcementDate = announcementDate;
        this.companyName = companyName;
        this.div = div;
        this.divShare = divShare;
        this.divShareVal = divShareVal;
        this.divVal = divVal;
        this.exDivDate = exDivDate;
        this.exDividend = exDividend;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.ivAddToMyStuff = ivAddToMyStuff;
        this.parentView = parentView;
        this.progressAdd = progressAdd;
        this.record = record;
        this.recordDate = recordDate;
        this.type = type;
        this.typeVal = typeVal;
    }
}
