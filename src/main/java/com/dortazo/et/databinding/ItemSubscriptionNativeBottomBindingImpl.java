/*
 * Sets the refund text on one view and routes taps on continueWithTv to the order-now listener
 * together with the current plan. Setters store a value, set a dirty bit and request a rebind;
 * executeBindings then applies only the blocks whose bits are set. The click path reads
 * mOrderNowClickListener and mSubscriptionPlan at the moment of the tap, so those two variables
 * need no view update of their own.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;

public class ItemSubscriptionNativeBottomBindingImpl extends ItemSubscriptionNativeBottomBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null map means every view in this layout is found by its tag, filling slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @Nullable
    private final View.OnClickListener mCallback33;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public ItemSubscriptionNativeBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is continueWithTvContainer, 1 is continueWithTv and 2 is the refund text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSubscriptionNativeBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.et.fonts.MontserratBoldTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.continueWithTv.setTag(null);
        this.continueWithTvContainer.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 forces both blocks in executeBindings to run on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a BR id this layout does not use. A value of the wrong type for a known id
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.subscriptionPlan == variableId) {
            setSubscriptionPlan((com.android.billingclient.api.SkuDetails) variable);
        } else if (BR.orderNowClickListener == variableId) {
            setOrderNowClickListener((com.dortazo.et.common.SubscriptionInterfaces.OrderNowGooglePlayClickListener) variable);
        } else if (BR.cancellationRefundText == variableId) {
            setCancellationRefundText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which no view block tests, because the plan is only read when the button is
     * tapped.
     */
    @Override
    public void setSubscriptionPlan(@Nullable com.android.billingclient.api.SkuDetails SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscriptionPlan);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2. Like the plan, the listener is read at tap time rather than bound into a view,
     * so a new listener takes effect on the next tap.
     */
    @Override
    public void setOrderNowClickListener(@Nullable com.dortazo.et.common.SubscriptionInterfaces.OrderNowGooglePlayClickListener OrderNowClickListener) {
        this.mOrderNowClickListener = OrderNowClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderNowClickListener);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, which combines with 0x8 in mask 0xc to update the refund text.
     */
    @Override
    public void setCancellationRefundText(@Nullable java.lang.String CancellationRefundText) {
        this.mCancellationRefundText = CancellationRefundText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cancellationRefundText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setter called during this
        // pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cancellationRefundText = mCancellationRefundText;

        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh, because mCallback33 is final and never changes.
            this.continueWithTv.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cancellationRefundText);
        }
    }

    /**
     * Handles taps from mCallback33 and does not read sourceId. If the listener is null, the tap
     * is ignored; a null plan is passed to orderNow unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // subscriptionPlan
        com.android.billingclient.api.SkuDetails subscriptionPlan = mSubscriptionPlan;
        // orderNowClickListener != null
        boolean orderNowClickListenerJavaLangObjectNull = false;
        // orderNowClickListener
        com.dortazo.et.common.SubscriptionInterfaces.OrderNowGooglePlayClickListener orderNowClickListener = mOrderNowClickListener;

        orderNowClickListenerJavaLangObjectNull = (orderNowClickListener) != (null);
        if (orderNowClickListenerJavaLangObjectNull) {
            orderNowClickListener.orderNow(callbackArg_0, subscriptionPlan);
        }
    }
}
