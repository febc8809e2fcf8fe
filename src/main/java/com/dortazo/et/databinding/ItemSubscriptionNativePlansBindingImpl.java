/*
 * Binds one subscription plan card. The price, duration and plan name strings go into three text
 * views, and the selection Boolean sets the checkbox background through
 * SubscriptionPlanBindingAdapter. A click on the card is passed to the SubscriptionClickListener
 * together with position, checkedPosition and adapter. Each setter stores its value, sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags and only
 * updates views whose bit, or the full-rebind bit 0x100, is set; position, listener, adapter and
 * checkedPosition update no view and are read only when a click arrives.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;
import com.dortazo.et.R;

public class ItemSubscriptionNativePlansBindingImpl extends ItemSubscriptionNativePlansBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, and only the plan container is found by id; it is placed in slot 5 of
     * the bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_plans_container, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Price (slot 3) and duration (slot 4) text views have no public field, so they are kept here
     * for executeBindings to write to; slot 0 is the card that receives clicks.
     */
    @NonNull
    private final com.et.fonts.MontserratExtraBoldTextView mboundView3;
    @NonNull
    private final com.et.fonts.MontserratMediumTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public ItemSubscriptionNativePlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, are filled from the view tree before the private constructor
        // casts each one to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionNativePlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 5 and 1 become the base class's planName, sub_plans_container and subsPlanDot
        // fields; the 0 is the number of observable fields this binding tracks.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratExtraBoldTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the tags after mapping stops them from being mistaken for binding tags later.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.et.fonts.MontserratExtraBoldTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.et.fonts.MontserratMediumTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.planName.setTag(null);
        this.subsPlanDot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings writes every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x100 is part of every mask in
                // executeBindings and so already covers all the other bits.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, from a setter or from invalidateAll, is still waiting for
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for ids this layout does not use; position and
        // checkedPosition are unboxed into int setters, so those ids need a non-null Integer.
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.duration == variableId) {
            setDuration((java.lang.String) variable);
        }
        else if (BR.subscriptionPrice == variableId) {
            setSubscriptionPrice((java.lang.String) variable);
        }
        else if (BR.itemSelectionListener == variableId) {
            setItemSelectionListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.dortazo.et.view.listadapters.SubscriptionPrimeGooglePlayNativeAdapter) variable);
        }
        else if (BR.subscriptionPlanName == variableId) {
            setSubscriptionPlanName((java.lang.String) variable);
        }
        else if (BR.checkedPosition == variableId) {
            setCheckedPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // Same pattern in every setter: store the value, set its own bit under the lock shared
        // with executeBindings, notify observers of that BR id, then schedule a rebind.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Bits 0x2, 0x10, 0x20 and 0x80 from this setter and the listener, adapter and
        // checkedPosition setters appear in no mask in executeBindings; their values are read only
        // in the click callback.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionPrice(@Nullable java.lang.String SubscriptionPrice) {
        this.mSubscriptionPrice = SubscriptionPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subscriptionPrice);
        super.requestRebind();
    }
    @Override
    public void setItemSelectionListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionClickListener ItemSelectionListener) {
        this.mItemSelectionListener = ItemSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemSelectionListener);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.dortazo.et.view.listadapters.SubscriptionPrimeGooglePlayNativeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionPlanName(@Nullable java.lang.String SubscriptionPlanName) {
        this.mSubscriptionPlanName = SubscriptionPlanName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subscriptionPlanName);
        super.requestRebind();
    }
    @Override
    public void setCheckedPosition(int CheckedPosition) {
        this.mCheckedPosition = CheckedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.checkedPosition);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every variable is a plain field with no observable fields registered, so there are no
        // field changes to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during this pass sets a
            // fresh bit and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelectedJavaLangBooleanUnboxed = false;
        java.lang.String duration = mDuration;
        java.lang.String subscriptionPrice = mSubscriptionPrice;
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String subscriptionPlanName = mSubscriptionPlanName;

        if ((dirtyFlags & 0x101L) != 0) {

                // read isSelected
                isSelectedJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }

        if ((dirtyFlags & 0x100L) != 0) {

            // mCallback5 never changes, so it is attached only on a full rebind and not on each
            // variable change.
            this.mboundView0.setOnClickListener(mCallback5);
        }
        // Each mask is one variable's bit plus 0x100; for example after only setDuration the flags
        // are 0x4, so only the duration text (0x104) is written and the price, name and checkbox
        // stay as they were.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subscriptionPrice);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, duration);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planName, subscriptionPlanName);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.setCheckBoxBgOnSelection(this.subsPlanDot, isSelectedJavaLangBooleanUnboxed);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Values are read at click time, so the listener gets the latest position and
        // checkedPosition even if no rebind has run since they were set.
        com.dortazo.et.view.fragment.listener.SubscriptionClickListener itemSelectionListener = mItemSelectionListener;
        int position = mPosition;
        com.dortazo.et.view.listadapters.SubscriptionPrimeGooglePlayNativeAdapter adapter = mAdapter;
        int checkedPosition = mCheckedPosition;
        // itemSelectionListener != null
        boolean itemSelectionListenerJavaLangObjectNull = false;

        itemSelectionListenerJavaLangObjectNull = (itemSelectionListener) != (null);
        // With no listener set the click is dropped; sourceId is not checked because this binding
        // registers only one callback.
        if (itemSelectionListenerJavaLangObjectNull) {

            itemSelectionListener.onPlanSelectionClick(callbackArg_0, position, checkedPosition, adapter);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): position
        flag 2 (0x4L): duration
        flag 3 (0x8L): subscriptionPrice
        flag 4 (0x10L): itemSelectionListener
        flag 5 (0x20L): adapter
        flag 6 (0x40L): subscriptionPlanName
        flag 7 (0x80L): checkedPosition
        flag 8 (0x100L): null
    flag mapping end*/
}
