/*
 * Declares the view holder for a trial subscriber nudge layout. It keeps final references to a
 * renew button, a later button, the parent container, an image and two headline texts, and four
 * bindable values (data, heading, image URL, sub-heading) whose setters are abstract. The static
 * inflate and bind methods create an instance for R.layout.item_trial_subscriber_nudge_view or
 * attach one to an existing view. The concrete subclass implements the setters and pushes the
 * values into the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;

/**
 * The class is abstract, so instances come from the inflate and bind factories below. These go
 * through ViewDataBinding and return the layout's concrete binding cast to this type.
 */
public abstract class ItemTrialSubscriberNudgeViewBinding extends ViewDataBinding {

    @NonNull
    public final MontserratSemiBoldTextView btnRenewNow;

    @NonNull
    public final MontserratRegularTextView btnShowLater;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final AppCompatImageView imRenew;

    @NonNull
    public final MontserratBoldTextView tvRenewHeadline;

    @NonNull
    public final MontserratRegularTextView tvRenewSubHeadline;

    /**
     * Holds the last value passed to setData and stays null until one is set. The subclass reads
     * it when it rebinds the two button texts.
     */
    @Bindable
    protected DynamicBlockerData mData;

    @Bindable
    protected String mHeading;

    @Bindable
    protected String mImageUrl;

    @Bindable
    protected String mSubHeading;

    /**
     * Takes the views already found in the inflated hierarchy in a fixed order and stores them in
     * the final fields. The int is passed unchanged to ViewDataBinding, and the subclass passes 0.
     */
    public ItemTrialSubscriberNudgeViewBinding(Object obj, View view, int i, MontserratSemiBoldTextView montserratSemiBoldTextView, MontserratRegularTextView montserratTextView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, MontserratBoldTextView montserratBoldTextView, MontserratRegularTextView montserratRegularTextView) {
        super(obj, view, i);
        this.btnRenewNow = montserratSemiBoldTextView;
        this.btnShowLater = montserratTextView;
        this.clParent = constraintLayout;
        this.imRenew = appCompatImageView;
        this.tvRenewHeadline = montserratBoldTextView;
        this.tvRenewSubHeadline = montserratRegularTextView;
    }

    /**
     * Each setter is implemented by the subclass, which stores the value, marks it dirty and
     * requests a rebind. The view therefore changes later in executeBindings, not inside the
     * setter call.
     */
    public abstract void setData(@Nullable DynamicBlockerData dynamicBlockerData);

    public abstract void setHeading(@Nullable String str);

    public abstract void setImageUrl(@Nullable String str);

    public abstract void setSubHeading(@Nullable String str);

    /**
     * Returns the stored value only; null means nothing has been set yet or null itself was set.
     */
    @Nullable
    public DynamicBlockerData getData() {
        return this.mData;
    }

    @Nullable
    public String getHeading() {
        return this.mHeading;
    }

    @Nullable
    public String getImageUrl() {
        return this.mImageUrl;
    }

    @Nullable
    public String getSubHeading() {
        return this.mSubHeading;
    }

    @NonNull
    public static ItemTrialSubscriberNudgeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(), so
        // binding adapters resolve through that component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the inflated root is attached to viewGroup. The Object is passed through as
     * the binding component.
     */
    @Deprecated
    @NonNull
    public static ItemTrialSubscriberNudgeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemTrialSubscriberNudgeViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trial_subscriber_nudge_view, viewGroup, z, obj);
    }

    @NonNull
    public static ItemTrialSubscriberNudgeViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static ItemTrialSubscriberNudgeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemTrialSubscriberNudgeViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trial_subscriber_nudge_view, (ViewGroup) null, false, obj);
    }

    /**
     * Wraps an existing view that was inflated from this layout, instead of inflating a new one.
     */
    public static ItemTrialSubscriberNudgeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrialSubscriberNudgeViewBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemTrialSubscriberNudgeViewBinding) ViewDataBinding.bind(obj, view, R.layout.item_trial_subscriber_nudge_view);
    }
}
