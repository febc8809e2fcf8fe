/*
 * Implements the applied deal-code binding with a small dirty mask. Only the message and the deal
 * object schedule rebinds. setDealCodeAppliedMessage feeds the message text, and
 * setVerifyDealCodeObj feeds a visibility choice for mboundView2 made through
 * MessageUtil.recurringStatusOnly. The listener, dialog and close-callback setters only store
 * their values, because no binding expression here reads them. The constructor's invalidateAll
 * makes the first executeBindings fill both views.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;
import com.dortazo.et.R;

public class ItemPrimeDealCodeAppliedBindingImpl extends ItemPrimeDealCodeAppliedBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3, 4 and 5 are found by view id (close icon, tick icon, applied label); slots 0 to 2
     * come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_tick, 4);
        sViewsWithIds.put(R.id.deal_code_applied, 5);
    }
    // views
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView2;

    /**
     * Maps the tree into a six-slot array, indices 0 to 5.
     */
    public ItemPrimeDealCodeAppliedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPrimeDealCodeAppliedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base views in declared order: the id table supplies slots 3 to 5, and the tagged views
        // supply slots 0 and 1.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratExtraBoldTextView) bindings[5]
            , (com.et.fonts.MontserratRegularTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.dealCodeAppliedMsg.setTag(null);
        this.llParentDealApplied.setTag(null);
        // Slot 2 has no base-class field, so it is kept here for the visibility binding.
        this.mboundView2 = (com.et.fonts.MontserratRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 5 (0x20), which both executeBindings masks, 0x28 and 0x30,
                // contain.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.subscriptionClickListener == variableId) {
            setSubscriptionClickListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        }
        else if (BR.dealDialogClosed == variableId) {
            setDealDialogClosed((com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnDealCodeDialogClosed) variable);
        }
        else if (BR.dealDialogInstance == variableId) {
            setDealDialogInstance((android.app.Dialog) variable);
        }
        else if (BR.verifyDealCodeObj == variableId) {
            setVerifyDealCodeObj((com.dortazo.et.model.pojo.VerifyDealCode) variable);
        }
        else if (BR.dealCodeAppliedMessage == variableId) {
            setDealCodeAppliedMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionClickListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionClickListener SubscriptionClickListener) {
        // Stored without a dirty bit or a rebind, because executeBindings never reads it.
        this.mSubscriptionClickListener = SubscriptionClickListener;
    }
    @Override
    public void setDealDialogInstance(@Nullable android.app.Dialog DealDialogInstance) {
        this.mDealDialogInstance = DealDialogInstance;
    }
    @Override
    public void setDealDialogClosed(@Nullable com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnDealCodeDialogClosed DealDialogClosed) {
        this.mDealDialogClosed = DealDialogClosed;
    }
    @Override
    public void setDealCodeAppliedMessage(@Nullable java.lang.String DealCodeAppliedMessage) {
        this.mDealCodeAppliedMessage = DealCodeAppliedMessage;
        synchronized(this) {
            // Flag 4 is tested by mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dealCodeAppliedMessage);
        super.requestRebind();
    }
    @Override
    public void setVerifyDealCodeObj(@Nullable com.dortazo.et.model.pojo.VerifyDealCode VerifyDealCodeObj) {
        this.mVerifyDealCodeObj = VerifyDealCodeObj;
        synchronized(this) {
            // Flag 3 is tested by mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.verifyDealCodeObj);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable local fields, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits together, so concurrent setters mark the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // verifyDealCodeObj
        com.dortazo.et.model.pojo.VerifyDealCode verifyDealCodeObj = mVerifyDealCodeObj;
        // dealCodeAppliedMessage
        java.lang.String dealCodeAppliedMessage = mDealCodeAppliedMessage;
        // read MessageUtil.recurringStatusOnly(verifyDealCodeObj)
        boolean messageUtilRecurringStatusOnlyVerifyDealCodeObj = false;
        // read MessageUtil.recurringStatusOnly(verifyDealCodeObj) ? View.VISIBLE : View.GONE
        int messageUtilRecurringStatusOnlyVerifyDealCodeObjViewVISIBLEViewGONE = 0;

        // Example: after setVerifyDealCodeObj the bits are 0x08. 0x08 & 0x28 is nonzero, so the
        // visibility is computed, while 0x08 & 0x30 is zero and the message text is left alone.
        if ((dirtyFlags & 0x28L) != 0) {



                // read MessageUtil.recurringStatusOnly(verifyDealCodeObj)
                messageUtilRecurringStatusOnlyVerifyDealCodeObj = com.dortazo.et.common.MessageUtil.recurringStatusOnly(verifyDealCodeObj);
            if((dirtyFlags & 0x28L) != 0) {
                if(messageUtilRecurringStatusOnlyVerifyDealCodeObj) {
                        // Records which branch was taken, as flag 7 for true or flag 6 for false,
                        // in the local copy of the flags.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read MessageUtil.recurringStatusOnly(verifyDealCodeObj) ? View.VISIBLE : View.GONE
                messageUtilRecurringStatusOnlyVerifyDealCodeObjViewVISIBLEViewGONE = ((messageUtilRecurringStatusOnlyVerifyDealCodeObj) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the message was set or on a full invalidation; a null message is passed
        // straight to TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealCodeAppliedMsg, dealCodeAppliedMessage);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // mboundView2 is VISIBLE only when recurringStatusOnly returns true for the current
            // deal object; otherwise it is GONE and takes no layout space.
            this.mboundView2.setVisibility(messageUtilRecurringStatusOnlyVerifyDealCodeObjViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 3 (0x8L): verifyDealCodeObj
        flag 4 (0x10L): dealCodeAppliedMessage
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): !MessageUtil.recurringStatusOnly(verifyDealCodeObj)
        flag 7 (0x80L): MessageUtil.recurringStatusOnly(verifyDealCodeObj)
    flag mapping end*/
}
