/*
 * Declares the abstract binding for the template-2 stock-report item. It holds final references to
 * nineteen views, including five CustomLinearScaleView bars and four rating labels, plus the same
 * three bindable variables as template 1. The setters are abstract, so a concrete subclass owns
 * dirty tracking and view updates, while the getters just return the stored fields. The static
 * inflate and bind methods tie this type to R.layout.item_view_sr_template_2. The overloads taking
 * a component are deprecated, and the plain ones delegate to them with the default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.stockreport.customview.CustomLinearScaleView;
import com.et.reader.stockreport.models.response.SrUiData;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are public and final, so adapters read views directly from the binding without a
 * findViewById lookup.
 */
public abstract class ItemViewSrTemplate2Binding extends ViewDataBinding {

    /**
     * A text view here, whereas template 1 has a ConstraintLayout of the same name, so code shared
     * by both templates cannot use this field in the same way.
     */
    @NonNull
    public final MontserratMediumTextView asrViewReport;

    @NonNull
    public final View divider;

    /**
     * A constraint Guideline only positions sibling views and has no content to bind.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final LinearLayout llPreScore;

    @NonNull
    public final MontserratSemiBoldTextView nameLock;

    @NonNull
    public final ConstraintLayout scoreContainer;

    @NonNull
    public final ConstraintLayout scoreLayout;

    @NonNull
    public final MontserratRegularTextView ssrHead;

    @NonNull
    public final MontserratBoldTextView ssrName;

    /**
     * Four rating labels (negative, neutral, no rating, positive) are exposed individually;
     * nothing in this class sets their text or state.
     */
    @NonNull
    public final MontserratMediumTextView ssrNegative;

    @NonNull
    public final MontserratMediumTextView ssrNeutral;

    @NonNull
    public final MontserratMediumTextView ssrNoRating;

    @NonNull
    public final MontserratMediumTextView ssrPositive;

    /**
     * Five separate scale fields rather than an array, so code that updates all of them must name
     * each one.
     */
    @NonNull
    public final CustomLinearScaleView ssrScale1;

    @NonNull
    public final CustomLinearScaleView ssrScale2;

    @NonNull
    public final CustomLinearScaleView ssrScale3;

    @NonNull
    public final CustomLinearScaleView ssrScale4;

    @NonNull
    public final CustomLinearScaleView ssrScale5;

    @NonNull
    public final MaterialTextView ssrScore;

    /**
     * The bindable variables match template 1 in name and type, so callers can hand the same
     * SrUiData, isPrime and name to either template.
     */
    @Bindable
    protected SrUiData mData;

    @Bindable
    protected Boolean mIsPrime;

    @Bindable
    protected String mName;

    /**
     * The views are stored unchanged in parameter order. Many parameters share a type (five scale
     * views, four MediumTextViews), so a subclass passing them in swapped order still compiles but
     * binds the wrong views.
     */
    public ItemViewSrTemplate2Binding(Object _bindingComponent, View _root, int _localFieldCount, MontserratMediumTextView asrViewReport, View divider, Guideline guideline1, LinearLayout llPreScore, MontserratSemiBoldTextView nameLock, ConstraintLayout scoreContainer, ConstraintLayout scoreLayout, MontserratRegularTextView ssrHead, MontserratBoldTextView ssrName, MontserratMediumTextView ssrNegative, MontserratMediumTextView ssrNeutral, MontserratMediumTextView ssrNoRating, MontserratMediumTextView ssrPositive, CustomLinearScaleView ssrScale1, CustomLinearScaleView ssrScale2, CustomLinearScaleView ssrScale3, CustomLinearScaleView ssrScale4, CustomLinearScaleView ssrScale5, MaterialTextView ssrScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asrViewReport = asrViewReport;
        this.divider = divider;
        this.guideline1 = guideline1;
        this.llPreScore = llPreScore;
        this.nameLock = nameLock;
        this.scoreContainer = scoreContainer;
        this.scoreLayout = scoreLayout;
        this.ssrHead = ssrHead;
        this.ssrName = ssrName;
        this.ssrNegative = ssrNegative;
        this.ssrNeutral = ssrNeutral;
        this.ssrNoRating = ssrNoRating;
        this.ssrPositive = ssrPositive;
        this.ssrScale1 = ssrScale1;
        this.ssrScale2 = ssrScale2;
        this.ssrScale3 = ssrScale3;
        this.ssrScale4 = ssrScale4;
        this.ssrScale5 = ssrScale5;
        this.ssrScore = ssrScore;
    }

    /**
     * Abstract: the subclass must store the value in mData and schedule a rebind, because getData
     * only reads that field.
     */
    public abstract void setData(@Nullable SrUiData data);

    @Nullable
    public SrUiData getData() {
        return mData;
    }

    public abstract void setIsPrime(@Nullable Boolean isPrime);

    @Nullable
    public Boolean getIsPrime() {
        return mIsPrime;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ItemViewSrTemplate2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not use the deprecated overload directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewSrTemplate2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if item_view_sr_template_2 is mapped to another
        // binding class.
        return (ItemViewSrTemplate2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_sr_template_2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewSrTemplate2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewSrTemplate2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is returned unattached and
        // without parent layout params.
        return (ItemViewSrTemplate2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_sr_template_2, null, false, component);
    }

    public static ItemViewSrTemplate2Binding bind(@NonNull View view) {
        // Attaches to an already inflated view and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewSrTemplate2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_view_sr_template_2; otherwise the cast fails.
        return (ItemViewSrTemplate2Binding) ViewDataBinding.bind(component, view, R.layout.item_view_sr_template_2);
    }
}
