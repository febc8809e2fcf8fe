/*
 * Declares the view references and bound variables for the monthly-weekly subscription plan item
 * layout, along with factories that inflate or bind that layout. The setters are abstract, so a
 * concrete subclass decides how a change reaches the views, while each getter simply returns the
 * stored field. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads hand this layout's resource id to
 * ViewDataBinding.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.R;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.listadapters.SubscriptionPlansAdapter;

/**
 * This class holds all the bindings for its layout and the {@link ViewDataBinding} base class and
 * is used to instantiate the layout view.
 */
public abstract class ItemSubsMonthlyWeeklyViewBinding extends ViewDataBinding {
    /**
     * The view fields are final and are set once by the constructor from the arguments passed by a
     * subclass constructor.
     */
    @NonNull
    public final com.et.fonts.MontserratRegularTextView discountedMonthlyPrice;
    @NonNull
    public final TextView planMonthlyPrice;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView planShortName;
    @NonNull
    public final com.et.fonts.MontserratRegularTextView planTotalBill;
    @NonNull
    public final LinearLayout subPlansContainer;
    @NonNull
    public final AppCompatCheckBox subsPlanDot;
    /**
     * These fields are public and non-final, so a subclass setter can store new values here. Each
     * getter returns the value last stored: null for object types never set, and 0 or false for
     * the primitives.
     */
    public Boolean mIsSelected;
    public int mPosition;
    public SubscriptionClickListener mItemSelectionListener;
    public String mRewardType;
    public boolean mIsPrimeDealApplied;
    public String mRewardText;
    public SubscriptionPlan mSubscriptionPlan;
    public SubscriptionPlansAdapter mAdapter;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    public ItemSubsMonthlyWeeklyViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.et.fonts.MontserratRegularTextView discountedMonthlyPrice,
            TextView planMonthlyPrice, com.et.fonts.MontserratSemiBoldTextView planShortName,
            com.et.fonts.MontserratRegularTextView planTotalBill,
            LinearLayout subPlansContainer, AppCompatCheckBox subsPlanDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountedMonthlyPrice = discountedMonthlyPrice;
        this.planMonthlyPrice = planMonthlyPrice;
        this.planShortName = planShortName;
        this.planTotalBill = planTotalBill;
        this.subPlansContainer = subPlansContainer;
        this.subsPlanDot = subsPlanDot;
    }

    public abstract void setIsSelected(@Nullable Boolean IsSelected);

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setItemSelectionListener(
            @Nullable SubscriptionClickListener ItemSelectionListener);

    @Nullable
    public SubscriptionClickListener getItemSelectionListener() {
        return mItemSelectionListener;
    }

    public abstract void setRewardType(@Nullable String RewardType);

    @Nullable
    public String getRewardType() {
        return mRewardType;
    }

    public abstract void setIsPrimeDealApplied(boolean IsPrimeDealApplied);

    public boolean getIsPrimeDealApplied() {
        return mIsPrimeDealApplied;
    }

    public abstract void setRewardText(@Nullable String RewardText);

    @Nullable
    public String getRewardText() {
        return mRewardText;
    }

    public abstract void setSubscriptionPlan(@Nullable SubscriptionPlan SubscriptionPlan);

    @Nullable
    public SubscriptionPlan getSubscriptionPlan() {
        return mSubscriptionPlan;
    }

    public abstract void setAdapter(@Nullable SubscriptionPlansAdapter Adapter);

    @Nullable
    public SubscriptionPlansAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemSubsMonthlyWeeklyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component. With a non-null root and attachToRoot
        // true, the inflated view is added to that parent, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubsMonthlyWeeklyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as passing a null root and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubsMonthlyWeeklyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the inflater, this layout resource and the parent settings to ViewDataBinding,
        // which creates the binding for the inflated view.
        return ViewDataBinding.<ItemSubsMonthlyWeeklyViewBinding>inflateInternal(inflater, R.layout.item_subs_monthly_weekly_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSubsMonthlyWeeklyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSubsMonthlyWeeklyViewBinding>inflateInternal(inflater, R.layout.item_subs_monthly_weekly_view, null, false, component);
    }

    public static ItemSubsMonthlyWeeklyViewBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubsMonthlyWeeklyViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Gets the binding for the view under this layout id from ViewDataBinding and casts it to
        // this type.
        return (ItemSubsMonthlyWeeklyViewBinding)bind(component, view, R.layout.item_subs_monthly_weekly_view);
    }
}
