/*
 * Binds one subscription free-trial list item to eleven variables: a prime-deal section and a
 * non-prime-deal section, a deal-code cancel icon, an applied-deal message, a more-offers link and
 * a plans container. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits, then reruns only
 * the view updates whose bit masks match. The constructor creates three click callbacks with ids 1
 * to 3 and attaches them to the views. All three arrive in _internalCallbackOnClick, which
 * forwards them to whatever subscription click listener is current at click time.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;
import com.dortazo.et.R;

/**
 * Also serves as the target of the three OnClickListener callback objects it creates, receiving
 * every click through _internalCallbackOnClick.
 */
public class ItemSubscriptionFreeTrialParentBindingImpl extends ItemSubscriptionFreeTrialParentBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_select_plan is mapped by id, to index 8, which the constructor passes to the
        // superclass as the extra-bold text view; indices 0 to 7 come from the layout's binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_plan, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Visible only when isPrimeDealApplied is false; executeBindings sets it GONE when that flag
     * is true.
     */
    @NonNull
    private final android.widget.LinearLayout primeDealLayout;
    @NonNull
    private final com.et.fonts.MontserratMediumTextView applyDealCodeText;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView moreOffersText;
    /**
     * Visible only when isPrimeDealApplied is true, the opposite of primeDealLayout.
     */
    @NonNull
    private final android.widget.LinearLayout nonPrimeDealLayout;
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView dealCodeCancelIcon;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView dealCodeAppliedText;
    // click callbacks
    private final android.view.View.OnClickListener cancelClickCallback;
    private final android.view.View.OnClickListener dealCodeClickCallback;
    private final android.view.View.OnClickListener moreOffersClickCallback;

    public ItemSubscriptionFreeTrialParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the eight tagged views plus the tv_select_plan view at index 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionFreeTrialParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange never reports a change; bindings[1] becomes plansContainer in the
        // superclass.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.et.fonts.MontserratExtraBoldTextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primeDealLayout = (android.widget.LinearLayout) bindings[2];
        this.primeDealLayout.setTag(null);
        this.applyDealCodeText = (com.et.fonts.MontserratMediumTextView) bindings[3];
        this.applyDealCodeText.setTag(null);
        this.moreOffersText = (com.et.fonts.MontserratRegularTextView) bindings[4];
        this.moreOffersText.setTag(null);
        this.nonPrimeDealLayout = (android.widget.LinearLayout) bindings[5];
        this.nonPrimeDealLayout.setTag(null);
        this.dealCodeCancelIcon = (com.et.fonts.MontserratSemiBoldTextView) bindings[6];
        this.dealCodeCancelIcon.setTag(null);
        this.dealCodeAppliedText = (com.et.fonts.MontserratRegularTextView) bindings[7];
        this.dealCodeAppliedText.setTag(null);
        this.plansContainer.setTag(null);
        // Links this binding to the root view, so a later binding lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        cancelClickCallback = new com.dortazo.et.generated.callback.OnClickListener(this, 3);
        // The integer ids are the sourceId values _internalCallbackOnClick switches on: 1 for the
        // apply-deal-code text, 2 for the more-offers text and 3 for the cancel icon.
        dealCodeClickCallback = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        moreOffersClickCallback = new com.dortazo.et.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; the click listeners are attached only when bit 0x800 is
        // set, which happens only through invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending variable bits, but every mask in
                // executeBindings includes 0x800, so the next pass updates every view anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit 0x800, means executeBindings still has
            // work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter and returns false for an id this layout does not
        // declare. An object of the wrong type fails the cast with ClassCastException, and a null
        // for showDealCodeCancel or isPrimeDealApplied fails unboxing with NullPointerException.
        boolean variableSet = true;
        if (BR.subscriptionClickListener == variableId) {
            setSubscriptionClickListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.subscriptionPlanList == variableId) {
            setSubscriptionPlanList((java.util.ArrayList<com.dortazo.et.model.pojo.SubscriptionPlan>) variable);
        }
        else if (BR.itemSelectionListener == variableId) {
            setItemSelectionListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        }
        else if (BR.showDealCodeCancel == variableId) {
            setShowDealCodeCancel((boolean) variable);
        }
        else if (BR.isPrimeDealApplied == variableId) {
            setIsPrimeDealApplied((boolean) variable);
        }
        else if (BR.verifyDealCodeObj == variableId) {
            setVerifyDealCodeObj((com.dortazo.et.model.pojo.VerifyDealCode) variable);
        }
        else if (BR.onDealDialogClosed == variableId) {
            setOnDealDialogClosed((com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnDealCodeDialogClosed) variable);
        }
        else if (BR.isRefresh == variableId) {
            setIsRefresh((java.lang.Boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.dortazo.et.view.listadapters.SubscriptionPlansAdapter) variable);
        }
        else if (BR.moreOffersAvailable == variableId) {
            setMoreOffersAvailable((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionClickListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionClickListener SubscriptionClickListener) {
        // Bit 0x1 appears in no executeBindings mask, because the listener is read only when a
        // click arrives; changing it updates no view.
        this.mSubscriptionClickListener = SubscriptionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscriptionClickListener);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x2 feeds only the plans-container update, where a null position is read as 0.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionPlanList(@Nullable java.util.ArrayList<com.dortazo.et.model.pojo.SubscriptionPlan> SubscriptionPlanList) {
        this.mSubscriptionPlanList = SubscriptionPlanList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subscriptionPlanList);
        super.requestRebind();
    }
    @Override
    public void setItemSelectionListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionClickListener ItemSelectionListener) {
        this.mItemSelectionListener = ItemSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemSelectionListener);
        super.requestRebind();
    }
    @Override
    public void setShowDealCodeCancel(boolean showDealCodeCancel) {
        // Bit 0x10 matches only mask 0x810, so this changes just the cancel icon.
        this.mShowDealCodeCancel = showDealCodeCancel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showDealCodeCancel);
        super.requestRebind();
    }
    @Override
    public void setIsPrimeDealApplied(boolean isPrimeDealApplied) {
        // Bit 0x20 matches masks 0xb6e, 0xf6e, 0x820 and 0xc20. One change therefore updates both
        // deal layouts, the more-offers visibility and the plans container.
        this.mIsPrimeDealApplied = isPrimeDealApplied;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isPrimeDealApplied);
        super.requestRebind();
    }
    @Override
    public void setVerifyDealCodeObj(@Nullable com.dortazo.et.model.pojo.VerifyDealCode VerifyDealCodeObj) {
        // Bit 0x40 reruns the applied-deal message and the plans container; the object is also
        // passed along on a cancel click.
        this.mVerifyDealCodeObj = VerifyDealCodeObj;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.verifyDealCodeObj);
        super.requestRebind();
    }
    @Override
    public void setOnDealDialogClosed(@Nullable com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnDealCodeDialogClosed OnDealDialogClosed) {
        // Only stores the value, with no dirty bit, notification or rebind; executeBindings never
        // reads it, so setting it changes no view.
        this.mOnDealDialogClosed = OnDealDialogClosed;
    }
    @Override
    public void setIsRefresh(@Nullable java.lang.Boolean isRefresh) {
        // A null isRefresh is read as false by safeUnbox in executeBindings.
        this.mIsRefresh = isRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isRefresh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.dortazo.et.view.listadapters.SubscriptionPlansAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setMoreOffersAvailable(@Nullable java.lang.String moreOffersAvailable) {
        // Bit 0x400 is in masks 0xf6e and 0xc20 only, so a new string reruns just the more-offers
        // visibility adapter.
        this.mMoreOffersAvailable = moreOffersAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.moreOffersAvailable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (the local field count passed to
        // the superclass is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every adapter call in this pass sees the
        // same values.
        java.lang.Integer position = mPosition;
        java.util.ArrayList<com.dortazo.et.model.pojo.SubscriptionPlan> subscriptionPlanList = mSubscriptionPlanList;
        com.dortazo.et.view.fragment.listener.SubscriptionClickListener itemSelectionListener = mItemSelectionListener;
        boolean showDealCodeCancel = mShowDealCodeCancel;
        boolean isPrimeDealApplied = mIsPrimeDealApplied;
        com.dortazo.et.model.pojo.VerifyDealCode verifyDealCodeObj = mVerifyDealCodeObj;
        java.lang.Boolean isRefresh = mIsRefresh;
        com.dortazo.et.view.listadapters.SubscriptionPlansAdapter adapter = mAdapter;
        java.lang.String moreOffersAvailable = mMoreOffersAvailable;

        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRefresh = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsPrimeDealAppliedAndroidViewViewGroupLayoutParamsWidth = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsPrimeDealAppliedAndroidViewViewGroupLayoutParamsWidth1 = 0;

        // Mask 0xb6e covers position, plan list, item selection listener, prime deal, deal-code
        // object, refresh, adapter and the full-rebind bit, exactly the inputs of
        // setCheckBoxBgOnSelection. safeUnbox turns a null Integer into 0 and a null Boolean into
        // false.
        if ((dirtyFlags & 0xb6eL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                    androidxDatabindingViewDataBindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isRefresh)
                    androidxDatabindingViewDataBindingSafeUnboxIsRefresh = ViewDataBinding.safeUnbox(isRefresh);
        }
        // Example: when isPrimeDealApplied is true, the first value is VISIBLE and the second is
        // GONE, so below nonPrimeDealLayout is shown and primeDealLayout hidden; false gives the
        // reverse.
        if ((dirtyFlags & 0xf6eL) != 0) {


            if ((dirtyFlags & 0x820L) != 0) {
                if(isPrimeDealApplied) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (isPrimeDealApplied) ? (View.VISIBLE) : (View.GONE)
                androidxDatabindingViewDataBindingSafeUnboxIsPrimeDealAppliedAndroidViewViewGroupLayoutParamsWidth = (isPrimeDealApplied) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (isPrimeDealApplied) ? (View.GONE) : (View.VISIBLE)
                androidxDatabindingViewDataBindingSafeUnboxIsPrimeDealAppliedAndroidViewViewGroupLayoutParamsWidth1 = (isPrimeDealApplied) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The listeners go on only during a full rebind, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.applyDealCodeText.setOnClickListener(this.dealCodeClickCallback);
            this.moreOffersText.setOnClickListener(this.moreOffersClickCallback);
            this.dealCodeCancelIcon.setOnClickListener(this.cancelClickCallback);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // api target 1

            this.primeDealLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPrimeDealAppliedAndroidViewViewGroupLayoutParamsWidth1);
            this.nonPrimeDealLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPrimeDealAppliedAndroidViewViewGroupLayoutParamsWidth);
        }
        // The more-offers visibility depends on both the prime-deal flag and the offers string,
        // hence bits 0x20 and 0x400 in its mask.
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.setDealCodeMoreOffersVisibility(this.moreOffersText, isPrimeDealApplied, moreOffersAvailable);
        }
        // Each block runs only when its mask matches. After only setShowDealCodeCancel, dirtyFlags
        // is 0x10, which matches 0x810 alone, so only this cancel-icon update runs.
        if ((dirtyFlags & 0x810L) != 0) {
            // api target 1

            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.setDealCodeCancelImage(this.dealCodeCancelIcon, showDealCodeCancel);
        }
        // The applied-deal message is redrawn only when the deal-code object changes or on a full
        // rebind.
        if ((dirtyFlags & 0x840L) != 0) {
            // api target 1

            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.bindDealCodeSuccessAppliedMsg(this.dealCodeAppliedText, verifyDealCodeObj);
        }
        // plansContainer is the superclass view from bindings[1]; position and refresh arrive
        // already unboxed, so this adapter never receives null for them.
        if ((dirtyFlags & 0xb6eL) != 0) {
            // api target 1

            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.setCheckBoxBgOnSelection(this.plansContainer, subscriptionPlanList, itemSelectionListener, adapter, androidxDatabindingViewDataBindingSafeUnboxPosition, androidxDatabindingViewDataBindingSafeUnboxIsRefresh, isPrimeDealApplied, verifyDealCodeObj);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // subscriptionClickListener
        com.dortazo.et.view.fragment.listener.SubscriptionClickListener subscriptionClickListener = mSubscriptionClickListener;
        // adapter
        com.dortazo.et.view.listadapters.SubscriptionPlansAdapter adapter = mAdapter;
        // verifyDealCodeObj
        com.dortazo.et.model.pojo.VerifyDealCode verifyDealCodeObj = mVerifyDealCodeObj;
        // showDealCodeCancel
        boolean showDealCodeCancel = mShowDealCodeCancel;
        // subscriptionClickListener != null
        boolean subscriptionClickListenerJavaLangObjectNull = false;



        // Fields are read at click time, so a click uses the latest listener, adapter and
        // deal-code state even before any rebind runs. With a null listener a click does nothing.
        switch(sourceId) {
            case 1: {
                subscriptionClickListenerJavaLangObjectNull = (subscriptionClickListener) != (null);
                if (subscriptionClickListenerJavaLangObjectNull) {
                    subscriptionClickListener.onDealCodeClick(callbackArg_0, adapter);
                }
                break;
            }
            // Source 2, the more-offers text, calls the same onDealCodeClick as source 1, the
            // apply-deal-code text.
            case 2: {
                subscriptionClickListenerJavaLangObjectNull = (subscriptionClickListener) != (null);
                if (subscriptionClickListenerJavaLangObjectNull) {
                    subscriptionClickListener.onDealCodeClick(callbackArg_0, adapter);
                }
                break;
            }
            case 3: {
                subscriptionClickListenerJavaLangObjectNull = (subscriptionClickListener) != (null);
                if (subscriptionClickListenerJavaLangObjectNull) {
                    // The cancel click also passes the current deal-code object and the current
                    // showDealCodeCancel value.
                    subscriptionClickListener.onDealCodeCancelClick(callbackArg_0, adapter, verifyDealCodeObj, showDealCodeCancel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionClickListener
        flag 1 (0x2L): position
        flag 2 (0x4L): subscriptionPlanList
        flag 3 (0x8L): itemSelectionListener
        flag 4 (0x10L): showDealCodeCancel
        flag 5 (0x20L): isPrimeDealApplied
        flag 6 (0x40L): verifyDealCodeObj
        flag 7 (0x80L): onDealDialogClosed
        flag 8 (0x100L): isRefresh
        flag 9 (0x200L): adapter
        flag 10 (0x400L): moreOffersAvailable
        flag 11 (0x800L): null
        flags 12-15 (0x1000L-0x8000L): set from isPrimeDealApplied
    flag mapping end*/
}
