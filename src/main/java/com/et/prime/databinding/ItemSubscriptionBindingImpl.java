/*
 * Binds one subscription plan row. It shows the plan's price and a duration string in two text
 * views, and it routes taps on the card to an order-now listener. Each setter stores its variable,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose bit, or the full-refresh bit 0x8, is set. The click
 * wrapper is installed on a full refresh and reads the current plan and listener when the tap
 * arrives.
 */
package com.et.prime.databinding;

import android.view.View;

import com.et.prime.BR;

public class ItemSubscriptionBindingImpl extends ItemSubscriptionBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final com.et.prime.view.widget.ArialCustomTextView mboundView1;
    private final com.et.prime.view.widget.ArialCustomTextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback28;

    /**
     * mapBindings collects the three bound views, indices 0 to 2, from root into the array that
     * the private constructor unpacks; no view has an id, so sViewsWithIds is null.
     */
    public ItemSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, and onFieldChange below reports no change
        // for any field.
        super(bindingComponent, root, 0
            );
        // Each bound view's tag is cleared once the view is captured; setRootTag then attaches
        // this binding to the root.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.ArialCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.prime.view.widget.ArialCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings writes both texts and installs
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is in every mask tested in executeBindings, so
                // this one bit forces every view update and makes any pending per-variable bits
                // redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches a generic variable id to its typed setter and returns false for ids this
        // layout does not declare. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.subscriptionPlan == variableId) {
            setSubscriptionPlan((com.android.billingclient.api.SkuDetails) variable);
        }
        else if (BR.orderNowClickListener == variableId) {
            setOrderNowClickListener((com.et.prime.payment.OrderNowClickListener) variable);
        }
        else if (BR.duration == variableId) {
            setDuration((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionPlan(com.android.billingclient.api.SkuDetails SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            // The field is written before the bit is raised under the lock, so the rebind that
            // sees bit 0x1 reads the new plan.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscriptionPlan);
        super.requestRebind();
    }
    @Override
    public void setOrderNowClickListener(com.et.prime.payment.OrderNowClickListener OrderNowClickListener) {
        this.mOrderNowClickListener = OrderNowClickListener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2. The listener matters only when a tap calls
            // _internalCallbackOnClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderNowClickListener);
        super.requestRebind();
    }
    @Override
    public void setDuration(java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits in one locked step. A setter that runs while views are being
            // written then raises fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringPlanName = null;
        // Each value is read once into a local, so all views in this pass see the same snapshot.
        com.android.billingclient.api.SkuDetails subscriptionPlan = mSubscriptionPlan;
        com.et.prime.payment.OrderNowClickListener orderNowClickListener = mOrderNowClickListener;
        java.lang.String duration = mDuration;

        // Mask 0x9 is the plan bit 0x1 plus full refresh 0x8. For example, after only setDuration
        // the flags are 0x4. Then 0x4 & 0x9 = 0 leaves the price alone, while 0x4 & 0xc = 0x4
        // updates the duration text.
        if ((dirtyFlags & 0x9L) != 0) {



                // With no plan, the price stays null and the first text view is given null.
                if (subscriptionPlan != null) {
                    javaLangStringPlanName = subscriptionPlan.getPrice();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The wrapper object never changes, so it is set on a full refresh only.
            this.mboundView0.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringPlanName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, duration);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // subscriptionPlan
        com.android.billingclient.api.SkuDetails subscriptionPlan = mSubscriptionPlan;
        // orderNowClickListener != null
        boolean orderNowClickListenerJavaLangObjectNull = false;
        // orderNowClickListener
        com.et.prime.payment.OrderNowClickListener orderNowClickListener = mOrderNowClickListener;



        // With no listener set, the tap is ignored; the plan passed on is null if none was set.
        orderNowClickListenerJavaLangObjectNull = (orderNowClickListener) != (null);
        if (orderNowClickListenerJavaLangObjectNull) {


            // sourceId is not checked because this layout has a single callback.
            orderNowClickListener.orderNow(callbackArg_0, subscriptionPlan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionPlan
        flag 1 (0x2L): orderNowClickListener
        flag 2 (0x4L): duration
        flag 3 (0x8L): null
    flag mapping end*/
}
