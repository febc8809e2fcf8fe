/*
 * Declares the view references and bindable state for a card that shows a count, an image, a
 * title, a text and a call-to-action. Callers create it through inflate, or attach it to an
 * existing view through bind, always against the item_membership_benefit layout. The concrete
 * subclass supplies setBenefit and setCountText, which store into the protected fields that the
 * getters read back.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.Benefit;

/**
 * Binding for a single benefit item of the membership layout.
 */
public abstract class ItemMembershipBenefitBinding extends ViewDataBinding {

    /**
     * View references are final and set once by the constructor; the subclass fills them by
     * casting slots from the array built by mapBindings.
     */
    @NonNull

    

    public final FaustinaBoldTextView count;

    @NonNull

    
    public final MontserratBoldTextView cta;

    @NonNull

    
    public final AppCompatImageView itemImg;

    @NonNull

    
    public final MontserratRegularTextView itemText;

    @NonNull

    
    public final MontserratBoldTextView itemTitle;

    /**
     * Read back by getBenefit and may be null, in which case the subclass pushes null image and
     * text values to the views.
     */
    @Bindable
    protected Benefit mBenefit;

    /**
     * Kept apart from Benefit so the count can change without rebinding the image and the three
     * other texts.
     */
    @Bindable
    protected String mCountText;

    /**
     * The deprecated overloads take an explicit component; the others pass
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ItemMembershipBenefitBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMembershipBenefitBinding>inflateInternal(inflater, R.layout.item_membership_benefit, root, attachToRoot, component);
    }

    /**
     * Inflates detached: no parent, and attachToRoot is false.
     */
    @NonNull
    public static ItemMembershipBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMembershipBenefitBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ItemMembershipBenefitBinding>inflateInternal(inflater, R.layout.item_membership_benefit, null, false, component);
    }

    /**
     * A non-null root supplies the parent, and attachToRoot decides whether the new view is added
     * to it.
     */
    @NonNull
    public static ItemMembershipBenefitBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * Wraps a view already inflated from item_membership_benefit instead of inflating a new one;
     * the cast in the overload below assumes that layout.
     */
    public static ItemMembershipBenefitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMembershipBenefitBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        return (ItemMembershipBenefitBinding)ViewDataBinding.bind(component, view, R.layout.item_membership_benefit);
    }

    /**
     * _localFieldCount is the number of observed fields tracked by the subclass, which passes 0.
     */
    public ItemMembershipBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FaustinaBoldTextView count,
                                           MontserratBoldTextView cta,
                                           AppCompatImageView itemImg, MontserratRegularTextView itemText,
                                           MontserratBoldTextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.cta = cta;
        this.itemImg = itemImg;
        this.itemText = itemText;
        this.itemTitle = itemTitle;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind, so the views change on
     * the next bindings pass and not during the call.
     */
    public abstract void setBenefit(@Nullable Benefit benefit);

    @Nullable
    public Benefit getBenefit() {
        return mBenefit;
    }

    
    public abstract void setCountText(@Nullable String countText);

    @Nullable
    public String getCountText() {
        return mCountText;
    }

}
