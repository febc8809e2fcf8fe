/*
 * Abstract binding for the item_subs_free_trial_new layout, describing one subscription plan row.
 * It exposes five views as final fields: the plan name, price, save-percent text, plans container
 * and selection checkbox. It also holds eight bindable values: the plan, its position, the
 * adapter, a selection listener, selection and prime-deal flags, and reward text and type. A
 * subclass implements the setters, and the getters return the stored fields. The static inflate
 * and bind overloads use this layout id and the default component when none is given.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.dortazo.et.R;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.listadapters.SubscriptionPlansAdapter;

@SuppressWarnings("unused")
public abstract class ItemSubsFreeTrialNewBinding extends ViewDataBinding {
    /**
     * Text view to display plan name
     */
    public final MontserratBoldTextView planShortName;
    /**
     * Each of these view references is fixed in the constructor.
     */
    public final TextView pricePlan;
    public final MontserratMediumTextView savePercentTv;
    public final LinearLayout subPlansContainer;
    public final AppCompatCheckBox subsPlanDot;
    /**
     * The reference-typed bindable fields start as null until their setters run.
     */
    public SubscriptionPlansAdapter mAdapter;
    /**
     * As a primitive, this reads false until it is set.
     */
    public boolean mIsPrimeDealApplied;
    /**
     * This is a boxed Boolean, unlike mIsPrimeDealApplied, so it can stay null to mean "not set".
     */
    public Boolean mIsSelected;
    public SubscriptionClickListener mItemSelectionListener;
    /**
     * As a primitive int, the position reads 0 until setPosition runs, which looks the same as the
     * first row.
     */
    public int mPosition;
    public String mRewardText;
    public String mRewardType;
    public SubscriptionPlan mSubscriptionPlan;

    /**
     * The views are assigned in parameter order, so a subclass must pass them in exactly this
     * sequence.
     */
    public ItemSubsFreeTrialNewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MontserratBoldTextView planShortName, TextView pricePlan,
            MontserratMediumTextView savePercentTv, LinearLayout subPlansContainer,
            AppCompatCheckBox subsPlanDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planShortName = planShortName;
        this.pricePlan = pricePlan;
        this.savePercentTv = savePercentTv;
        this.subPlansContainer = subPlansContainer;
        this.subsPlanDot = subsPlanDot;
    }

    public abstract void setAdapter(SubscriptionPlansAdapter Adapter);

    public SubscriptionPlansAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setIsPrimeDealApplied(boolean IsPrimeDealApplied);

    public boolean getIsPrimeDealApplied() {
        return mIsPrimeDealApplied;
    }

    /**
     * The parameter is a Boolean, so callers may pass null.
     */
    public abstract void setIsSelected(Boolean IsSelected);

    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setItemSelectionListener(
            SubscriptionClickListener ItemSelectionListener);

    public SubscriptionClickListener getItemSelectionListener() {
        return mItemSelectionListener;
    }

    /**
     * Implementations are expected to store the index and schedule a rebind.
     */
    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setRewardText(String RewardText);

    public String getRewardText() {
        return mRewardText;
    }

    public abstract void setRewardType(String RewardType);

    public String getRewardType() {
        return mRewardType;
    }

    public abstract void setSubscriptionPlan(SubscriptionPlan SubscriptionPlan);

    public SubscriptionPlan getSubscriptionPlan() {
        return mSubscriptionPlan;
    }

    public static ItemSubsFreeTrialNewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubsFreeTrialNewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Creates the binding for this layout id through ViewDataBinding.
        return ViewDataBinding.<ItemSubsFreeTrialNewBinding>inflateInternal(inflater, R.layout.item_subs_free_trial_new, root, attachToRoot, component);
    }

    public static ItemSubsFreeTrialNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubsFreeTrialNewBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with a null root, so the row is returned detached.
        return ViewDataBinding.<ItemSubsFreeTrialNewBinding>inflateInternal(inflater, R.layout.item_subs_free_trial_new, null, false, component);
    }

    public static ItemSubsFreeTrialNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubsFreeTrialNewBinding bind(View view,
            Object component) {
        // Looks up the binding for the view by this layout id and casts it to this type.
        return (ItemSubsFreeTrialNewBinding)bind(component, view, R.layout.item_subs_free_trial_new);
    }
}
