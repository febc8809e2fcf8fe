/*
 * Binds a deal-code entry layout to eight variables and two click handlers. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and pushes only the affected values into the views through
 * SubscriptionPlanBindingAdapter. Clicks on ivClose and mboundView4 reach _internalCallbackOnClick
 * with source ids 1 and 2. That method reads the current variables at click time and forwards them
 * to the SubscriptionClickListener. The constructor must end with invalidateAll, because the click
 * listeners are attached only when the invalidateAll bit is set.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;
import com.dortazo.et.R;

public class ItemPrimeDealApplyCodeBindingImpl extends ItemPrimeDealApplyCodeBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the entry label goes to slot 7 and the code
     * container to slot 8, and the remaining slots are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_enter_deal_code, 7);
        sViewsWithIds.put(R.id.deal_code_container, 8);
    }
    // views
    @NonNull
    private final com.et.fonts.MontserratBoldTextView mboundView4;
    /**
     * The slot 5 view; setAvailableDealCodeVisibility drives its visibility from the discounts
     * list.
     */
    @NonNull
    private final com.et.fonts.MontserratMediumTextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Click listeners created in the constructor with source ids 1 and 2. mCallback3 serves
     * ivClose, mCallback4 serves mboundView4, and both route into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Maps the inflated tree into a nine-slot array (indices 0 to 8) and hands it to the private
     * constructor; every slot index used below must fall inside this count.
     */
    public ItemPrimeDealApplyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPrimeDealApplyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the base class in the order its constructor declares them; the 0
        // means no observable local fields are tracked, which fits onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (com.et.fonts.MontserratRegularTextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.et.fonts.MontserratExtraBoldTextView) bindings[7]
            );
        // Clears each bound view's tag once mapping has located it.
        this.dealCodeError.setTag(null);
        this.enterDealCode.setTag(null);
        this.ivClose.setTag(null);
        this.llParentApplyDeal.setTag(null);
        // Slot 4 has no base-class field, so it is kept here; its clicks go through mCallback4 to
        // the apply case.
        this.mboundView4 = (com.et.fonts.MontserratBoldTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.et.fonts.MontserratMediumTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerViewDynamicOffers.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dortazo.et.generated.callback.OnClickListener(this, 2);
        // Marks the binding dirty so the first executeBindings attaches the listeners and sets
        // every adapter value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; every mask tested in
                // executeBindings includes 0x100, so this single bit refreshes all bindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the value was
        // ignored; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.subscriptionClickListener == variableId) {
            setSubscriptionClickListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        }
        else if (BR.dealDialogClosed == variableId) {
            setDealDialogClosed((com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnDealCodeDialogClosed) variable);
        }
        else if (BR.pbPrimeDealCode == variableId) {
            setPbPrimeDealCode((android.widget.ProgressBar) variable);
        }
        else if (BR.dealDialogInstance == variableId) {
            setDealDialogInstance((android.app.Dialog) variable);
        }
        else if (BR.verifyDealCodeObj == variableId) {
            setVerifyDealCodeObj((com.dortazo.et.model.pojo.VerifyDealCode) variable);
        }
        else if (BR.onAPICreation == variableId) {
            setOnAPICreation((com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnAPICreation) variable);
        }
        else if (BR.discounts == variableId) {
            setDiscounts((java.util.ArrayList<com.et.reader.subscription.model.pojo.SubscriptionDiscounts>) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionClickListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionClickListener SubscriptionClickListener) {
        this.mSubscriptionClickListener = SubscriptionClickListener;
        synchronized(this) {
            // Flag 0 feeds only the dynamic-offers binding (mask 0x165); the click handlers read
            // the field directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before scheduling the rebind. requestRebind batches, so
        // several setters called in a row lead to one executeBindings pass.
        notifyPropertyChanged(BR.subscriptionClickListener);
        super.requestRebind();
    }
    @Override
    public void setDealDialogClosed(@Nullable com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnDealCodeDialogClosed DealDialogClosed) {
        this.mDealDialogClosed = DealDialogClosed;
        synchronized(this) {
            // Flag 1 appears in no executeBindings mask, so this bit only causes a rebind pass;
            // the close handler reads the new value when ivClose is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dealDialogClosed);
        super.requestRebind();
    }
    @Override
    public void setPbPrimeDealCode(@Nullable android.widget.ProgressBar PbPrimeDealCode) {
        this.mPbPrimeDealCode = PbPrimeDealCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pbPrimeDealCode);
        super.requestRebind();
    }
    @Override
    public void setDealDialogInstance(@Nullable android.app.Dialog DealDialogInstance) {
        this.mDealDialogInstance = DealDialogInstance;
        synchronized(this) {
            // Flag 3 is also in no mask; the dialog reaches the listener only through the close
            // click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dealDialogInstance);
        super.requestRebind();
    }
    @Override
    public void setVerifyDealCodeObj(@Nullable com.dortazo.et.model.pojo.VerifyDealCode VerifyDealCodeObj) {
        this.mVerifyDealCodeObj = VerifyDealCodeObj;
        synchronized(this) {
            // Flag 4, tested by mask 0x110, re-runs setEditTextChangeListener on the entry field
            // with the new deal object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.verifyDealCodeObj);
        super.requestRebind();
    }
    @Override
    public void setOnAPICreation(@Nullable com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnAPICreation OnAPICreation) {
        this.mOnAPICreation = OnAPICreation;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onAPICreation);
        super.requestRebind();
    }
    @Override
    public void setDiscounts(@Nullable java.util.ArrayList<com.et.reader.subscription.model.pojo.SubscriptionDiscounts> Discounts) {
        this.mDiscounts = Discounts;
        synchronized(this) {
            // Flag 6 is in masks 0x140 and 0x165, so a new list updates both the visibility of
            // mboundView5 and the offers RecyclerView.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.discounts);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable java.lang.String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            // Flag 7 is in mask 0x180 and refreshes the error view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // subscriptionClickListener
                com.dortazo.et.view.fragment.listener.SubscriptionClickListener subscriptionClickListener = mSubscriptionClickListener;
                // dealDialogClosed
                com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnDealCodeDialogClosed dealDialogClosed = mDealDialogClosed;
                // dealDialogInstance
                android.app.Dialog dealDialogInstance = mDealDialogInstance;
                // verifyDealCodeObj
                com.dortazo.et.model.pojo.VerifyDealCode verifyDealCodeObj = mVerifyDealCodeObj;
                // subscriptionClickListener != null
                boolean subscriptionClickListenerJavaLangObjectNull = false;



                // Only the listener is null-checked; the dialog, the close callback and the deal
                // object are passed on even when null.
                subscriptionClickListenerJavaLangObjectNull = (subscriptionClickListener) != (null);
                if (subscriptionClickListenerJavaLangObjectNull) {




                    // The fields are copied to locals above, so one click uses a consistent set of
                    // values even if a setter runs on another thread.
                    subscriptionClickListener.onDialogCancel(callbackArg_0, dealDialogInstance, dealDialogClosed, verifyDealCodeObj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // subscriptionClickListener
                com.dortazo.et.view.fragment.listener.SubscriptionClickListener subscriptionClickListener = mSubscriptionClickListener;
                // pbPrimeDealCode
                android.widget.ProgressBar pbPrimeDealCode = mPbPrimeDealCode;
                // onAPICreation
                com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnAPICreation onAPICreation = mOnAPICreation;
                // subscriptionClickListener != null
                boolean subscriptionClickListenerJavaLangObjectNull = false;



                subscriptionClickListenerJavaLangObjectNull = (subscriptionClickListener) != (null);
                if (subscriptionClickListenerJavaLangObjectNull) {




                    // Passes the entry field, the parent container and the error view from this
                    // binding, together with the current progress bar and API callback variables.
                    subscriptionClickListener.onDealApplyClick(callbackArg_0, enterDealCode, onAPICreation, llParentApplyDeal, pbPrimeDealCode, dealCodeError);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, so a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // subscriptionClickListener
        com.dortazo.et.view.fragment.listener.SubscriptionClickListener subscriptionClickListener = mSubscriptionClickListener;
        // pbPrimeDealCode
        android.widget.ProgressBar pbPrimeDealCode = mPbPrimeDealCode;
        // verifyDealCodeObj
        com.dortazo.et.model.pojo.VerifyDealCode verifyDealCodeObj = mVerifyDealCodeObj;
        // onAPICreation
        com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnAPICreation onAPICreation = mOnAPICreation;
        // discounts
        java.util.ArrayList<com.et.reader.subscription.model.pojo.SubscriptionDiscounts> discounts = mDiscounts;
        // errorText
        java.lang.String errorText = mErrorText;

        // Example: setErrorText alone sets 0x80. Since 0x80 & 0x180 is nonzero and 0x80 ANDed with
        // every other mask is zero, only this block runs.
        if ((dirtyFlags & 0x180L) != 0) {

            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.bindInputEditTextError(this.dealCodeError, errorText);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.setEditTextChangeListener(this.enterDealCode, verifyDealCodeObj, this.dealCodeError);
        }
        // Listeners are attached only on a full invalidation, because no variable changes them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivClose.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.setAvailableDealCodeVisibility(this.mboundView5, discounts);
        }
        // 0x165 combines flags 0, 2, 5, 6 and 8: click listener, progress bar, API callback,
        // discounts and full invalidation.
        if ((dirtyFlags & 0x165L) != 0) {

            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.bindDynamicOffers(this.recyclerViewDynamicOffers, discounts, onAPICreation, pbPrimeDealCode, subscriptionClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionClickListener
        flag 1 (0x2L): dealDialogClosed
        flag 2 (0x4L): pbPrimeDealCode
        flag 3 (0x8L): dealDialogInstance
        flag 4 (0x10L): verifyDealCodeObj
        flag 5 (0x20L): onAPICreation
        flag 6 (0x40L): discounts
        flag 7 (0x80L): errorText
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
