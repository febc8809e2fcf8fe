/*
 * Declares the binding for R.layout.view_home_complementary_benefit, with seven of its views as
 * public final fields and two bindable strings, a title and a CTA text. The strings can be read
 * through the getters but are written only through abstract setters, which the Impl implements.
 * The overloads without a component take DataBindingUtil's default and delegate to deprecated
 * versions. Those call ViewDataBinding's bind or inflateInternal with this layout id and cast the
 * result.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

public abstract class ViewHomeComplementaryBenefitBinding extends ViewDataBinding {

    @NonNull
    public final CustomHScrollView cbList;

    @NonNull
    public final MontserratBoldTextView cbTitle;

    @NonNull
    public final ConstraintLayout cbView;

    @NonNull
    public final MontserratBoldTextView cbViewAll;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout homeComplementaryBenefitContainer;

    @NonNull
    public final MontserratSemiBoldTextView viewAllCta;

    @Bindable
    protected String mCtaText;
    @Bindable
    protected String mTitle;

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(); the other
     * non-deprecated overloads do the same.
     */
    public static ViewHomeComplementaryBenefitBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with the default component; attachToRoot decides whether the
     * new view is added to root.
     */
    @NonNull
    public static ViewHomeComplementaryBenefitBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeComplementaryBenefitBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The cast assumes view was inflated from R.layout.view_home_complementary_benefit.
        return (ViewHomeComplementaryBenefitBinding)bind(bindingComponent, view, R.layout.view_home_complementary_benefit);
    }

    @Deprecated
    @NonNull
    public static ViewHomeComplementaryBenefitBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (ViewHomeComplementaryBenefitBinding)inflateInternal(inflater, R.layout.view_home_complementary_benefit, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHomeComplementaryBenefitBinding inflate(@NonNull final LayoutInflater inflater) {
        // The delegate passes a null parent and false, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeComplementaryBenefitBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        return (ViewHomeComplementaryBenefitBinding)inflateInternal(inflater, R.layout.view_home_complementary_benefit, null, false, bindingComponent
        );
    }

    /**
     * Parameter order fixes which mapped slot lands in each field; the Impl passes slots 5, 1, 4,
     * 2, 6, 0 and 3 in this order.
     */
    public ViewHomeComplementaryBenefitBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final CustomHScrollView cbList, final MontserratBoldTextView cbTitle, final ConstraintLayout cbView,
            final MontserratBoldTextView cbViewAll, final View divider, final ConstraintLayout homeComplementaryBenefitContainer,
            final MontserratSemiBoldTextView viewAllCta) {
        super(bindingComponent, root, localFieldCount);
        this.cbList = cbList;
        this.cbTitle = cbTitle;
        this.cbView = cbView;
        this.cbViewAll = cbViewAll;
        this.divider = divider;
        this.homeComplementaryBenefitContainer = homeComplementaryBenefitContainer;
        this.viewAllCta = viewAllCta;
    }

    /**
     * Both getters return the value stored last by the matching setter, or null before any set.
     */
    @Nullable
    public String getCtaText() {
        return this.mCtaText;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind instead of updating
     * views at once.
     */
    public abstract void setCtaText(@Nullable final String p0);

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public abstract void setTitle(@Nullable final String p0);
}
