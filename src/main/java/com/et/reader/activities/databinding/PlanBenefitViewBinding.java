/*
 * Declares the plan-benefit binding: public fields for the benefit container, its heading text and
 * a TabLayout, plus one bindable Boolean for tab visibility. The implementing binding supplies the
 * setter and turns the value into the visibility of the tabs and a separator. The static methods
 * inflate or bind R.layout.plan_benefit_view.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

abstract public class PlanBenefitViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout benefitContainer;
    @NonNull
    public final MontserratBoldTextView benefitHead;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * A nullable Boolean; the implementing binding treats null as false, which hides the tabs.
     */
    @Bindable
    protected Boolean mTabVisibility;

    /**
     * The view references arrive already cast from the subclass's binding array. They are final,
     * so they stay fixed for the binding's lifetime.
     */
    public PlanBenefitViewBinding(Object _bindingComponent, View root, int _localFieldCount
            , LinearLayout benefitContainer, MontserratBoldTextView benefitHead
            , TabLayout tabLayout) {
        super(_bindingComponent, root, _localFieldCount);
        this.benefitContainer = benefitContainer;
        this.benefitHead = benefitHead;
        this.tabLayout = tabLayout;
    }

    /**
     * The implementing binding stores the value, marks it dirty and requests a rebind. The views
     * therefore change on the next binding pass, not inside this call.
     */
    public abstract void setTabVisibility(@Nullable Boolean TabVisibility);

    @Nullable
    public Boolean getTabVisibility() {
        return mTabVisibility;
    }

    @NonNull
    public static PlanBenefitViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlanBenefitViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout params.
        return (PlanBenefitViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plan_benefit_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlanBenefitViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlanBenefitViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PlanBenefitViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plan_benefit_view, null, false, bindingComponent);
    }
    public static PlanBenefitViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlanBenefitViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PlanBenefitViewBinding)bind(bindingComponent, view, R.layout.plan_benefit_view);
    }
}
