/*
 * Shows a SkuDetails plan's price and a duration string in two text views on a card, and turns
 * taps on the card into an orderNow call. Each setter stores its value, ORs its own dirty bit
 * (plan 0x1, listener 0x2, duration 0x4), notifies observers and requests a rebind.
 * executeBindings takes a snapshot of the bits, clears them, and updates only the views whose
 * masks match. The card's click listener is installed only on the full-invalidate bit 0x8, and at
 * click time it reads the current listener and plan fields, so changing either needs no rebind for
 * clicks.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.SkuDetails;
import com.google.android.material.card.MaterialCardView;
import com.dortazo.et.BR;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.generated.callback.OnClickListener;
import com.dortazo.et.view.widget.ArialCustomTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The subscription plan item view
 */
@SuppressWarnings("unused")
public class ItemPrimeGooglePlaySubscriptionBindingImpl extends ItemPrimeGooglePlaySubscriptionBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final MaterialCardView mboundView0;
    private final ArialCustomTextView mboundView1;
    private final ArialCustomTextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback28;

    public ItemPrimeGooglePlaySubscriptionBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // mapBindings returns three views: the card at index 0, the price text at 1 and the
        // duration text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPrimeGooglePlaySubscriptionBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ArialCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ArialCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Invalidate all bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 appears in every mask in executeBindings, so a full invalidate rebinds the
            // click listener, the price and the duration.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Check whether any pending bindings are there.
     * @return <code>true</code> if has pending bindings
     */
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
     * Set variable values.
     * @param variableId variable ID which is to be set
     * @param variable variable for which value to be set
     * @return <code>true</code> if the variable value being set or <code>false</code> if the variableId is invalid.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each branch casts the Object to the type its setter expects. An id that matches no
        // branch returns false.
        if (BR.subscriptionPlan == variableId) {
            setSubscriptionPlan((SkuDetails) variable);
        } else if (BR.orderNowClickListener == variableId) {
            setOrderNowClickListener((SubscriptionInterfaces.OrderNowGooglePlayClickListener) variable);
        } else if (BR.duration == variableId) {
            setDuration((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscriptionPlan(SkuDetails SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscriptionPlan);
        super.requestRebind();
    }

    @Override
    public void setOrderNowClickListener(
            SubscriptionInterfaces.OrderNowGooglePlayClickListener OrderNowClickListener) {
        this.mOrderNowClickListener = OrderNowClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderNowClickListener);
        super.requestRebind();
    }

    @Override
    public void setDuration(String Duration) {
        this.mDuration = Duration;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }

    /**
     * Handles the click callback.
     * @param sourceId The callback index
     * @param callbackArg_0 view
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
            // The fields are copied into locals so that the null check and the call see the same
            // listener, even if a setter runs in between.
            SkuDetails subscriptionPlan = mSubscriptionPlan;
            SubscriptionInterfaces.OrderNowGooglePlayClickListener orderNowClickListenerOBJECT_NULL = mOrderNowClickListener;
        // localize variables for thread safety
        boolean orderNowClickListenerOBJECT_NULL1 = orderNowClickListenerOBJECT_NULL != null;

        // With no listener set the click is ignored. A null plan is still passed through to
        // orderNow.
        if(orderNowClickListenerOBJECT_NULL1) {
            // mOrderNowClickListenerOBJECT_NULL != null
            orderNowClickListenerOBJECT_NULL.orderNow(callbackArg_0, subscriptionPlan);
        }
    }

    /**
     * Executes the data binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            SkuDetails subscriptionPlan = mSubscriptionPlan;
            String duration = mDuration;

            java.lang.String subscriptionPlanMPricePlan = null;

            // The mask 0x9 covers the plan bit and the full-invalidate bit. When the plan is null
            // the price stays null, so the text view is cleared.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (subscriptionPlan != null) {
                        subscriptionPlanMPricePlan = subscriptionPlan.getPrice();
                    }
            }
        // Bit 0x2 is in no mask, so setting the listener alone changes no view; the installed
        // callback simply picks up the new listener on the next click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, subscriptionPlanMPricePlan);
        }
        // For example, setDuration alone leaves the flags at 0x4. Then 0x4 & 0xc = 4, so the
        // duration text updates, while 0x4 & 0x9 = 0, so the price is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, duration);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): subscriptionPlan
    flag 1 (0x2L): orderNowClickListener
    flag 2 (0x4L): duration
    flag 3 (0x8L): null
    flag mapping end*/
}
