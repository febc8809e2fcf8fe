/*
 * Drives the trial-over subscription screen from eight settable variables, using seven views taken
 * from the inflated layout, a bitmask of pending changes and two click callbacks. Each setter
 * stores its value, sets its bit in mDirtyFlags, notifies property listeners and requests a
 * rebind. executeBindings later copies and clears the mask under the lock and updates only the
 * views whose inputs have a set bit. The two callbacks, with source ids 1 and 2, come back through
 * _internalCallbackOnClick, which reads the plan, the recurring flag and the subscription listener
 * at tap time and forwards them.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the generated Listener so that each generated OnClickListener created in the
 * constructor can call _internalCallbackOnClick on this binding with its own source id.
 */
public class FragmentTrialExhaustBindingImpl extends FragmentTrialExhaustBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null: the layout includes nothing and registers no view by resource
     * id, so every view is located through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Fields mboundView0 to mboundView6 match bindings[0] to bindings[6]; view 1 is the image
     * whose visibility follows adFree, and views 5 and 6 are the two tappable price views.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.et.fonts.FaustinaBoldTextView mboundView2;
    @NonNull
    private final com.dortazo.et.view.widget.ArialCustomTextView mboundView3;
    @NonNull
    private final com.dortazo.et.view.widget.ArialCustomTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback14 (source id 1) is attached to mboundView5 and mCallback15 (source id 2) to
     * mboundView6, only during a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the inflated root and returns a 7-slot array indexed by binding position,
     * which the private constructor unpacks.
     */
    public FragmentTrialExhaustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTrialExhaustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            );
        // All bits are set while the views are assigned; invalidateAll at the end narrows the mask
        // to the single full-bind bit.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each view's tag is reset to null once it has been mapped, so the binding tags do not
        // stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.fonts.FaustinaBoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dortazo.et.view.widget.ArialCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dortazo.et.view.widget.ArialCustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.dortazo.et.generated.callback.OnClickListener(this, 2);
        // The callbacks are created before invalidateAll, so the first executeBindings pass has
        // both listeners ready to attach.
        mCallback14 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x100, the full-bind bit; every mask tested in executeBindings (0x110, 0x102,
     * 0x114, 0x160, 0x100) includes it, so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit, whether a variable bit or the full-bind bit, is still waiting for
     * executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter; an unknown id returns false and changes
     * nothing. A value of the wrong type throws ClassCastException, and a null for isRecurring or
     * adFree throws NullPointerException when unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isRecurring == variableId) {
            setIsRecurring((boolean) variable);
        }
        else if (BR.adFree == variableId) {
            setAdFree((boolean) variable);
        }
        else if (BR.descriptionMsg == variableId) {
            setDescriptionMsg((java.lang.String) variable);
        }
        else if (BR.subscribeClickListener == variableId) {
            setSubscribeClickListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        }
        else if (BR.subscriptionPlan == variableId) {
            setSubscriptionPlan((com.dortazo.et.model.pojo.SubscriptionPlan) variable);
        }
        else if (BR.emailid == variableId) {
            setEmailid((java.lang.String) variable);
        }
        else if (BR.firstName == variableId) {
            setFirstName((java.lang.String) variable);
        }
        else if (BR.messageConfig == variableId) {
            setMessageConfig((java.util.HashMap<java.lang.String,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in no mask checked by executeBindings, so the rebind changes no view; the
     * value only matters when a price view is tapped.
     */
    @Override
    public void setIsRecurring(@Nullable boolean IsRecurring) {
        this.mIsRecurring = IsRecurring;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isRecurring);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects the visibility block, which shows or hides mboundView1, mboundView5 and
     * mboundView6.
     */
    @Override
    public void setAdFree(@Nullable boolean AdFree) {
        this.mAdFree = AdFree;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adFree);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only inside mask 0x114, so just the description view mboundView4 is rebuilt.
     */
    @Override
    public void setDescriptionMsg(@Nullable java.lang.String DescriptionMsg) {
        this.mDescriptionMsg = DescriptionMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.descriptionMsg);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no executeBindings mask; the listener is read from the field when a click
     * arrives, so replacing it needs no view update.
     */
    @Override
    public void setSubscribeClickListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionClickListener SubscribeClickListener) {
        this.mSubscribeClickListener = SubscribeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subscribeClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in masks 0x110 and 0x114, so a new plan refreshes the description and both price
     * views.
     */
    @Override
    public void setSubscriptionPlan(@Nullable com.dortazo.et.model.pojo.SubscriptionPlan SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subscriptionPlan);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of mask 0x160, which re-renders mboundView3 from the email and the first
     * name.
     */
    @Override
    public void setEmailid(@Nullable java.lang.String Emailid) {
        this.mEmailid = Emailid;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.emailid);
        super.requestRebind();
    }
    /**
     * Bit 0x40 shares mask 0x160 with emailid, so a change to either one rebuilds mboundView3 from
     * both current values.
     */
    @Override
    public void setFirstName(@Nullable java.lang.String FirstName) {
        this.mFirstName = FirstName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.firstName);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(@Nullable java.util.HashMap<String, String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
    }

    /**
     * No observable fields were registered (local field count 0), so no field change ever triggers
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the same lock the setters use, so a setter running
        // during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view written in this pass sees the
        // same values.
        boolean adFree = mAdFree;
        java.lang.String descriptionMsg = mDescriptionMsg;
        com.dortazo.et.model.pojo.SubscriptionPlan subscriptionPlan = mSubscriptionPlan;
        java.lang.String substitutionVariable = null;
        java.lang.String emailid = mEmailid;
        int adFreeVisibility = 0;
        int adFreeInverseVisibility = 0;
        java.lang.String substitutionVariable1 = null;
        java.lang.String shortName = null;
        java.lang.String substitutionVariable2 = null;
        java.lang.String firstName = mFirstName;
        java.lang.String dealAmount = null;
        java.lang.String price = null;

        // Mask 0x110 means subscriptionPlan changed or a full bind is pending; the PAY constant is
        // only needed when the price views are written.
        if ((dirtyFlags & 0x110L) != 0) {
                // read com.dortazo.et.common.SubscriptionConstant.PAY
                substitutionVariable = com.dortazo.et.common.SubscriptionConstant.PAY;
        }
        // Mask 0x102 means adFree changed or a full bind is pending. The branch bits 0x200 to
        // 0x1000 go only into the local copy and are not tested again. With adFree true,
        // adFreeVisibility is 0 (View.VISIBLE) and the inverse is 8 (View.GONE), so the image and
        // mboundView5 show and mboundView6 hides; false gives the reverse.
        if ((dirtyFlags & 0x102L) != 0) {
            if (adFree) {
                dirtyFlags |= 0x400L | 0x1000L;
            }
            else {
                dirtyFlags |= 0x200L | 0x800L;
            }
                // read adFree ? 0 : 8
                adFreeVisibility = adFree ? 0 : 8;
                // read adFree ? 8 : 0
                adFreeInverseVisibility = adFree ? 8 : 0;
        }
        // Mask 0x114 means descriptionMsg or subscriptionPlan changed, or a full bind is pending.
        // When the plan is null, price, dealAmount and shortName stay null and are still passed to
        // the adapters.
        if ((dirtyFlags & 0x114L) != 0) {
                // read com.dortazo.et.common.SubscriptionConstant.REPLECABLE_TEXT_AMOUNT
                substitutionVariable1 = com.dortazo.et.common.SubscriptionConstant.REPLECABLE_TEXT_AMOUNT;
                // read com.dortazo.et.common.SubscriptionConstant.REPLECABLE_TEXT_PLAN
                substitutionVariable2 = com.dortazo.et.common.SubscriptionConstant.REPLECABLE_TEXT_PLAN;

                if (subscriptionPlan != null) {
                    // read subscriptionPlan.price
                    price = subscriptionPlan.getPrice();
                    // read subscriptionPlan.dealAmount
                    dealAmount = subscriptionPlan.getDealAmount();
                    // read subscriptionPlan.shortName
                    shortName = subscriptionPlan.getShortName();
                }
        }
        // Applies the visibilities under the same mask that computed them, so the default 0 is
        // never written by mistake.
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView1.setVisibility(adFreeVisibility);
            this.mboundView5.setVisibility(adFreeVisibility);
            this.mboundView6.setVisibility(adFreeInverseVisibility);
        }
        // Only a full bind writes the fixed title and attaches the listeners, since none of them
        // depends on a variable.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, "Free Trial Over");
            this.mboundView5.setOnClickListener(mCallback14);
            this.mboundView6.setOnClickListener(mCallback15);
        }
        // A change to either emailid or firstName re-runs the adapter with both current values and
        // the fixed lead text.
        if ((dirtyFlags & 0x160L) != 0) {
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.bindAppendText(this.mboundView3, "you have already used your free trial using emailid", emailid, firstName);
        }
        // Fills the description template from the plan's amount fields and short name, using the
        // two placeholder constants read above.
        if ((dirtyFlags & 0x114L) != 0) {
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.bindReplaceTextsForAmount(this.mboundView4, descriptionMsg, substitutionVariable1, price, dealAmount, substitutionVariable2, shortName);
        }
        // Both price views get identical price text; they differ only in visibility and in click
        // source id.
        if ((dirtyFlags & 0x110L) != 0) {
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.bindReplacePrice(this.mboundView5, substitutionVariable, price, dealAmount);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.bindReplacePrice(this.mboundView6, substitutionVariable, price, dealAmount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Values are read from the fields at tap time rather than taken from the last bind, so a
        // change not yet bound still counts; with no listener set the tap is ignored.
        boolean isRecurring = false;
        com.dortazo.et.model.pojo.SubscriptionPlan subscriptionPlan = null;
        com.dortazo.et.view.fragment.listener.SubscriptionClickListener subscribeClickListener = null;
        boolean subscribeClickListenerJavaLangObjectNull = false;

        // Both source ids make the same call, so which view was tapped can only be told from the
        // View argument passed through.
        switch(sourceId) {
            case 2: {
                subscriptionPlan = this.mSubscriptionPlan;
                subscribeClickListener = this.mSubscribeClickListener;
                isRecurring = this.mIsRecurring;

                subscribeClickListenerJavaLangObjectNull = (subscribeClickListener) != (null);
                if (subscribeClickListenerJavaLangObjectNull) {
                    subscribeClickListener.paymentNowClickFromTrialExhaust(callbackArg_0, subscriptionPlan, isRecurring);
                }
                break;
            }
            case 1: {
                subscriptionPlan = this.mSubscriptionPlan;
                subscribeClickListener = this.mSubscribeClickListener;
                isRecurring = this.mIsRecurring;

                subscribeClickListenerJavaLangObjectNull = (subscribeClickListener) != (null);
                if (subscribeClickListenerJavaLangObjectNull) {
                    subscribeClickListener.paymentNowClickFromTrialExhaust(callbackArg_0, subscriptionPlan, isRecurring);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isRecurring
        0x2L: adFree
        0x4L: descriptionMsg
        0x8L: subscribeClickListener
        0x10L: subscriptionPlan
        0x20L: emailid
        0x40L: firstName
        0x100L: invalidateAll
        0x200L - 0x1000L: adFree branches
    flag mapping end*/
}
