/*
 * Declares the typed view references for the item_view_company_technical_pl layout. These are a
 * headline and tooltip, a classic label, a pivot label and value, the r1 to r3 and s1 to s3 text
 * and value views, a barrier, a group and a no-data view. Static bind and inflate overloads go to
 * ViewDataBinding.bind or inflateInternal with R.layout.item_view_company_technical_pl and cast
 * the result to this type, using DataBindingUtil.getDefaultComponent() when no component is given.
 * The constructor stores each view it receives, so the caller decides which inflated view fills
 * which field.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewCompanyTechnicalPlBinding extends ViewDataBinding {

    @NonNull
    public final MontserratMediumTextView classicText;
    /**
     * A ConstraintLayout Group; its visibility applies to all views it references.
     */
    @NonNull
    public final Group contentGroup;
    /**
     * Typed as plain View, so it exposes only View methods without a cast.
     */
    @NonNull
    public final View noDataAvailable;
    @NonNull
    public final MontserratSemiBoldTextView pivotText;
    @NonNull
    public final MontserratBoldTextView pivotValue;
    @NonNull
    public final MontserratBoldTextView plHeadline;
    @NonNull
    public final ImageView plTooltip;
    /**
     * Each of r1 to r3 and s1 to s3 has a Text view and a Value view; the two are set through
     * separate fields and nothing here ties them together.
     */
    @NonNull
    public final MontserratRegularTextView r1Text;
    @NonNull
    public final MontserratMediumTextView r1Value;
    @NonNull
    public final MontserratRegularTextView r2Text;
    @NonNull
    public final MontserratMediumTextView r2Value;
    @NonNull
    public final MontserratRegularTextView r3Text;
    @NonNull
    public final MontserratMediumTextView r3Value;
    @NonNull
    public final MontserratRegularTextView s1Text;
    @NonNull
    public final MontserratMediumTextView s1Value;
    @NonNull
    public final MontserratRegularTextView s2Text;
    @NonNull
    public final MontserratMediumTextView s2Value;
    @NonNull
    public final MontserratRegularTextView s3Text;
    @NonNull
    public final MontserratMediumTextView s3Value;
    /**
     * A ConstraintLayout Barrier, which positions itself at the outer edge of the views it
     * references; it holds no data.
     */
    @NonNull
    public final Barrier sValuesBarrier;

    /**
     * Binds an existing view with the default component; the cast to this type requires the view
     * to be the root of item_view_company_technical_pl.
     */
    public static ItemViewCompanyTechnicalPlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root supplies only layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ItemViewCompanyTechnicalPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component, which is passed on to ViewDataBinding.bind
     * unchanged.
     */
    @Deprecated
    public static ItemViewCompanyTechnicalPlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemViewCompanyTechnicalPlBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_view_company_technical_pl);
    }

    @Deprecated
    @NonNull
    public static ItemViewCompanyTechnicalPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemViewCompanyTechnicalPlBinding) inflateInternal(inflater, R.layout.item_view_company_technical_pl, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and no attachment, so no parent layout parameters are applied.
     */
    @NonNull
    public static ItemViewCompanyTechnicalPlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewCompanyTechnicalPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemViewCompanyTechnicalPlBinding) inflateInternal(inflater, R.layout.item_view_company_technical_pl, null, false, bindingComponent);
    }

    /**
     * Parameter order matches the field declarations, and the subclass supplies views in this
     * order, so reordering parameters here means reordering its arguments too.
     */
    public ItemViewCompanyTechnicalPlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MontserratMediumTextView classicText, Group contentGroup, View noDataAvailable,
        MontserratSemiBoldTextView pivotText, MontserratBoldTextView pivotValue,
        MontserratBoldTextView plHeadline, ImageView plTooltip, MontserratRegularTextView r1Text,
        MontserratMediumTextView r1Value, MontserratRegularTextView r2Text,
        MontserratMediumTextView r2Value, MontserratRegularTextView r3Text,
        MontserratMediumTextView r3Value, MontserratRegularTextView s1Text,
        MontserratMediumTextView s1Value, MontserratRegularTextView s2Text,
        MontserratMediumTextView s2Value, MontserratRegularTextView s3Text,
        MontserratMediumTextView s3Value, Barrier sValuesBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classicText = classicText;
        this.contentGroup = contentGroup;
        this.noDataAvailable = noDataAvailable;
        this.pivotText = pivotText;
        this.pivotValue = pivotValue;
        this.plHeadline = plHeadline;
        this.plTooltip = plTooltip;
        this.r1Text = r1Text;
        this.r1Value = r1Value;
        this.r2Text = r2Text;
        this.r2Value = r2Value;
        this.r3Text = r3Text;
        this.r3Value = r3Value;
        this.s1Text = s1Text;
        this.s1Value = s1Value;
        this.s2Text = s2Text;
        this.s2Value = s2Value;
        this.s3Text = s3Text;
        this.s3Value = s3Value;
        this.sValuesBarrier = sValuesBarrier;
    }
}
