/*
 * Abstract binding for the item_select_payment_cardview layout, exposing its card, checkbox and
 * plans container as final public view fields. It also holds three bindable values: a selection
 * flag and payment amount and type strings. The setters are abstract for a subclass to implement,
 * and the getters return the stored fields. The static inflate and bind overloads route to
 * ViewDataBinding with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dortazo.et.R;

@SuppressWarnings("unused")
public abstract class ItemSelectPaymentCardviewBinding extends ViewDataBinding {
    /**
     * The view references are set once in the constructor and never change.
     */
    public final MaterialCardView cardviewSubscriptionItem;
    public final AppCompatCheckBox checkboxSubsPaymentmode;
    public final LinearLayout subPlansContainer;
    /**
     * Because this is a primitive, it reads false until setIsSelected runs; the two strings start
     * as null.
     */
    public boolean mIsSelected;
    public String mPaymentAmount;
    public String mPaymentType;

    /**
     * The subclass passes in these views from the array it collects when the layout is mapped.
     */
    public ItemSelectPaymentCardviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView cardviewSubscriptionItem,
            AppCompatCheckBox checkboxSubsPaymentmode, LinearLayout subPlansContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardviewSubscriptionItem = cardviewSubscriptionItem;
        this.checkboxSubsPaymentmode = checkboxSubsPaymentmode;
        this.subPlansContainer = subPlansContainer;
    }

    /**
     * Implementations are expected to store the flag and schedule a rebind so the checkbox
     * reflects it.
     */
    public abstract void setIsSelected(boolean IsSelected);

    public boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setPaymentAmount(String PaymentAmount);

    public String getPaymentAmount() {
        return mPaymentAmount;
    }

    public abstract void setPaymentType(String PaymentType);

    public String getPaymentType() {
        return mPaymentType;
    }

    public static ItemSelectPaymentCardviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectPaymentCardviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, the view is not added to root.
        return ViewDataBinding.<ItemSelectPaymentCardviewBinding>inflateInternal(inflater, R.layout.item_select_payment_cardview, root, attachToRoot, component);
    }

    public static ItemSelectPaymentCardviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectPaymentCardviewBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates without a parent, so the returned root view is detached.
        return ViewDataBinding.<ItemSelectPaymentCardviewBinding>inflateInternal(inflater, R.layout.item_select_payment_cardview, null, false, component);
    }

    public static ItemSelectPaymentCardviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectPaymentCardviewBinding bind(View view,
            Object component) {
        // Looks up the binding for the view by this layout id and casts it to this type.
        return (ItemSelectPaymentCardviewBinding)bind(component, view, R.layout.item_select_payment_cardview);
    }
}
