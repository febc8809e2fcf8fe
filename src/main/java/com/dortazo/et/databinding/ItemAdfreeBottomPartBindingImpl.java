/*
 * Implements the bottom-part binding by recording which inputs changed in a bit mask and applying
 * only the affected view updates when executeBindings runs. Most setters store a value, set its
 * dirty bit and request a rebind. executeBindings snapshots and clears the mask under the lock,
 * computes visibility and formatted strings, then writes them to the views. Click listeners and
 * the terms text are attached only on a full rebind. All three click callbacks route through
 * _internalCallbackOnClick, which reads the current listener and plan at the moment of the click.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.generated.callback.OnClickListener;
import com.dortazo.et.view.widget.ArialBoldCustomTextView;
import com.dortazo.et.view.widget.ArialCustomTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemAdfreeBottomPartBindingImpl extends ItemAdfreeBottomPartBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1L with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x40. The bits are 0x1 isGooglePlayFlow, 0x4 subscribeAmount,
     * 0x8 click listener, 0x10 plan, 0x20 validity and 0x40 full rebind. Each method that touches
     * the mask does so inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    private final ArialBoldCustomTextView mboundView1;
    private final ArialCustomTextView mboundView2;
    private final ArialBoldCustomTextView mboundView3;
    private final ArialCustomTextView mboundView4;
    private final LinearLayout mboundView5;
    private final ArialCustomTextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback18;

    public ItemAdfreeBottomPartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an eight-slot array, indices 0 to 7, with the layout's views. Slot 6
        // becomes restoreSubsPurchase in the superclass, and the other slots become the mboundView
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAdfreeBottomPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once each view is held in a field; the root instead receives the
        // binding tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dortazo.et.view.widget.ArialBoldCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dortazo.et.view.widget.ArialCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dortazo.et.view.widget.ArialBoldCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dortazo.et.view.widget.ArialCustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.dortazo.et.view.widget.ArialCustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.restoreSubsPurchase.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it. 0x40 alone passes every check in
                // executeBindings, so one pass refreshes all views.
                mDirtyFlags = 0x40L;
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

    /**
     * Dispatches by BR id. An unlisted id returns false so the caller can tell the variable is not
     * part of this layout, and a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.isGooglePlayFlow == variableId) {
            setIsGooglePlayFlow((Boolean) variable);
        }
        else if (BR.selectedPlanCode == variableId) {
            setSelectedPlanCode((String) variable);
        }
        else if (BR.subscribeAmount == variableId) {
            setSubscribeAmount((String) variable);
        }
        else if (BR.subscribeClickListener == variableId) {
            setSubscribeClickListener((com.dortazo.et.common.SubscriptionInterfaces.OrderNowClickListener) variable);
        }
        else if (BR.subscriptionPlan == variableId) {
            setSubscriptionPlan((com.dortazo.et.model.pojo.SubscriptionPlan) variable);
        }
        else if (BR.subscribeValidity == variableId) {
            setSubscribeValidity((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsGooglePlayFlow(Boolean IsGooglePlayFlow) {
        this.mIsGooglePlayFlow = IsGooglePlayFlow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isGooglePlayFlow);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads it.
     */
    public void setSelectedPlanCode(String SelectedPlanCode) {
        this.mSelectedPlanCode = SelectedPlanCode;
    }
    public void setSubscribeAmount(String SubscribeAmount) {
        this.mSubscribeAmount = SubscribeAmount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subscribeAmount);
        super.requestRebind();
    }
    /**
     * Dirty bit 0x8 matches no mask in executeBindings. The click callbacks read this field when a
     * click happens, so no view needs updating.
     */
    public void setSubscribeClickListener(com.dortazo.et.common.SubscriptionInterfaces.OrderNowClickListener SubscribeClickListener) {
        this.mSubscribeClickListener = SubscribeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subscribeClickListener);
        super.requestRebind();
    }
    /**
     * As with the listener, bit 0x10 triggers a rebind that changes no view; the plan is read when
     * an order button is clicked.
     */
    public void setSubscriptionPlan(com.dortazo.et.model.pojo.SubscriptionPlan SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subscriptionPlan);
        super.requestRebind();
    }
    public void setSubscribeValidity(String SubscribeValidity) {
        this.mSubscribeValidity = SubscribeValidity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subscribeValidity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isGooglePlayFlow = mIsGooglePlayFlow;
        java.lang.String subscribeAmount = mSubscribeAmount;
        java.lang.String subscribeValidity = mSubscribeValidity;
        int isGooglePlayFlowViewGONEViewVISIBLE = 0;
        java.lang.String boundView4AndroidStringSubscribeForAdfreeSubscribeAmount = null;
        boolean isGooglePlayFlowSafeUnbox = false;
        java.lang.String mboundView2AndroidStringSubscribeAmountDeductSubscribeAmountSubscribeValidity = null;
        int isGooglePlayFlowViewVISIBLEViewGONE = 0;

        // 0x41 means isGooglePlayFlow changed or a full rebind was requested. A null flag unboxes
        // to false. For example, null or FALSE makes mboundView3 and mboundView4 VISIBLE and
        // mboundView5 GONE, while TRUE gives the opposite.
        if ((dirtyFlags & 0x41L) != 0) {



                // isGooglePlayFlow
                isGooglePlayFlowSafeUnbox = ViewDataBinding.safeUnbox(isGooglePlayFlow);
                if((dirtyFlags & 0x41L) != 0) {
                    if(isGooglePlayFlowSafeUnbox) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // isGooglePlayFlow ? View.GONE : View.VISIBLE
                isGooglePlayFlowViewGONEViewVISIBLE = ((isGooglePlayFlowSafeUnbox) ? (View.GONE) : (View.VISIBLE));
                // isGooglePlayFlow ? View.VISIBLE : View.GONE
                isGooglePlayFlowViewVISIBLEViewGONE = ((isGooglePlayFlowSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x64 covers subscribeAmount, subscribeValidity or a full rebind. The nested 0x44 test
        // skips re-reading subscribe_for_adfree when only validity changed. Example:
        // setSubscribeValidity alone sets 0x20, so mboundView2's text is rebuilt with the current
        // amount and mboundView3 keeps its old text.
        if ((dirtyFlags & 0x64L) != 0) {

                if((dirtyFlags & 0x44L) != 0) {

                        // read mboundView3.getResources().getString(R.string.subscribe_for_adfree, subscribeAmount)
                        boundView4AndroidStringSubscribeForAdfreeSubscribeAmount = mboundView3.getResources().getString(R.string.subscribe_for_adfree, subscribeAmount);
                }

                // read mboundView2.getResources().getString(R.string.subscribe_amount_deduct, subscribeAmount, subscribeValidity)
                mboundView2AndroidStringSubscribeAmountDeductSubscribeAmountSubscribeValidity = mboundView2.getResources().getString(R.string.subscribe_amount_deduct, subscribeAmount, subscribeValidity);
        }
        // Runs only on a full rebind. The click listeners and mboundView7's terms text depend on
        // no variable, so they are set once after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback18);
            // The seven string resources are read here and passed in this order to
            // bindTermsAndConditionGPayText along with mboundView7.
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.bindTermsAndConditionGPayText(this.mboundView7, this.mboundView7.getResources().getString(R.string.adfree_agree_text), this.mboundView7.getResources().getString(R.string.adfree_agree_terms_and_condition), this.mboundView7.getResources().getString(R.string.adfree_agree_and), this.mboundView7.getResources().getString(R.string.adfree_agree_privacy_policy), this.mboundView7.getResources().getString(R.string.adfree_see_faq_pre), this.mboundView7.getResources().getString(R.string.adfree_see_faq), this.mboundView7.getResources().getString(R.string.adfree_see_faq_post));
            this.restoreSubsPurchase.setOnClickListener(mCallback19);
        }
        // Uses the same mask as the computation above, so the string written here is always the
        // one just computed and never the null initial value.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringSubscribeAmountDeductSubscribeAmountSubscribeValidity);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, boundView4AndroidStringSubscribeForAdfreeSubscribeAmount);
        }
        // Visibility is written only under 0x41, matching where the two visibility ints were
        // computed; outside that case they stay 0 and are not used.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView3.setVisibility(isGooglePlayFlowViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(isGooglePlayFlowViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(isGooglePlayFlowViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from mboundView1 and calls orderNow with true. Case 2 comes from
        // mboundView3 and calls orderNow with false. Case 3 comes from restoreSubsPurchase and
        // calls onRestorePurchase. A null listener turns any click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // subscriptionPlan
                com.dortazo.et.model.pojo.SubscriptionPlan subscriptionPlan = mSubscriptionPlan;
                // subscribeClickListener != null
                boolean subscribeClickListenerJavaLangObjectNull = false;
                // subscribeClickListener
                com.dortazo.et.common.SubscriptionInterfaces.OrderNowClickListener subscribeClickListener = mSubscribeClickListener;



                // Checking the local copy rather than the field means the call below uses exactly
                // the listener that passed the check.
                subscribeClickListenerJavaLangObjectNull = (subscribeClickListener) != (null);
                if (subscribeClickListenerJavaLangObjectNull) {



                    // The plan passed is whatever mSubscriptionPlan held at click time, and it may
                    // be null if it was never set.
                    subscribeClickListener.orderNow(callbackArg_0, true, subscriptionPlan);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // subscriptionPlan
                com.dortazo.et.model.pojo.SubscriptionPlan subscriptionPlan = mSubscriptionPlan;
                // subscribeClickListener != null
                boolean subscribeClickListenerJavaLangObjectNull = false;
                // subscribeClickListener
                com.dortazo.et.common.SubscriptionInterfaces.OrderNowClickListener subscribeClickListener = mSubscribeClickListener;



                subscribeClickListenerJavaLangObjectNull = (subscribeClickListener) != (null);
                if (subscribeClickListenerJavaLangObjectNull) {



                    // Same path as case 1, except the second argument is false.
                    subscribeClickListener.orderNow(callbackArg_0, false, subscriptionPlan);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // subscribeClickListener != null
                boolean subscribeClickListenerJavaLangObjectNull = false;
                // subscribeClickListener
                com.dortazo.et.common.SubscriptionInterfaces.OrderNowClickListener subscribeClickListener = mSubscribeClickListener;



                subscribeClickListenerJavaLangObjectNull = (subscribeClickListener) != (null);
                if (subscribeClickListenerJavaLangObjectNull) {



                    // Restore takes no plan, so case 3 reads only the listener.
                    subscribeClickListener.onRestorePurchase();
                }
                break;
            }
        }
    }
}
