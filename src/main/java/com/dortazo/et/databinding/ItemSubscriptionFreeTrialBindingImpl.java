/*
 * Concrete binding for the free-trial subscription row. The constructor collects nine views from
 * the layout, creates a click callback and forces a full first bind. Each setter stores its value,
 * ORs a bit into mDirtyFlags under the object lock, notifies observers and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. A click on the row root reads the current position, adapter and listener only at click
 * time.
 */
package com.dortazo.et.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

import com.dortazo.et.BR;
import com.dortazo.et.SubscriptionResources;
import com.dortazo.et.view.listadapters.SubscriptionPlansAdapter;

public class ItemSubscriptionFreeTrialBindingImpl extends ItemSubscriptionFreeTrialBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only sub_plans_container is found by its id, and it goes into slot 8. The views in slots
        // 0 to 7 are found through their binding tags in the layout.
        sViewsWithIds.put(SubscriptionResources.id.sub_plans_container, 8);
    }
    // views
    private final RelativeLayout mboundView0;
    private final com.dortazo.et.view.widget.ArialBoldCustomTextView mboundView3;
    private final com.dortazo.et.view.widget.ArialCustomTextView mboundView4;
    private final com.dortazo.et.view.widget.ArialCustomTextView mboundView6;
    private final View mboundView7;
    // listeners
    private final View.OnClickListener mCallback20;

    public ItemSubscriptionFreeTrialBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot count 9 covers indices 0 to 8, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionFreeTrialBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (com.dortazo.et.view.widget.ArialBoldCustomTextView) bindings[2]
            , (com.dortazo.et.view.widget.ArialBoldCustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding tags used to find each view are cleared once it is mapped.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dortazo.et.view.widget.ArialBoldCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dortazo.et.view.widget.ArialCustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.dortazo.et.view.widget.ArialCustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.planShortName.setTag(null);
        this.pricePlan.setTag(null);
        this.subsPlanDot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        // Field initializers run before this body, so the all-ones start value of mDirtyFlags is
        // replaced by the 0x40 set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone is enough, since every group test in executeBindings
                // includes it. For example, 0x40 & 0x48 is nonzero, so the plan views update even
                // when no plan has been set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits for position, listener or adapter that
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.itemSelectionListener == variableId) {
            setItemSelectionListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        }
        else if (BR.subscriptionPlan == variableId) {
            setSubscriptionPlan((com.dortazo.et.model.pojo.SubscriptionPlan) variable);
        }
        else if (BR.showSeperator == variableId) {
            setShowSeperator((Boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((SubscriptionPlansAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags. A bit set after that snapshot is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row end in one binding pass.
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setItemSelectionListener(com.dortazo.et.view.fragment.listener.SubscriptionClickListener ItemSelectionListener) {
        this.mItemSelectionListener = ItemSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemSelectionListener);
        super.requestRebind();
    }
    public void setSubscriptionPlan(com.dortazo.et.model.pojo.SubscriptionPlan SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subscriptionPlan);
        super.requestRebind();
    }
    public void setShowSeperator(Boolean ShowSeperator) {
        this.mShowSeperator = ShowSeperator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showSeperator);
        super.requestRebind();
    }
    public void setAdapter(SubscriptionPlansAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only bits 0x1, 0x8, 0x10 and 0x40 select view updates. Position, listener and adapter
        // are read only in the click callback.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing inside one lock means no setter's bit is lost between the read
            // and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        int position = mPosition;
        com.dortazo.et.view.fragment.listener.SubscriptionClickListener itemSelectionListener = mItemSelectionListener;
        com.dortazo.et.model.pojo.SubscriptionPlan subscriptionPlan = mSubscriptionPlan;
        java.lang.Boolean showSeperator = mShowSeperator;
        com.dortazo.et.view.listadapters.SubscriptionPlansAdapter adapter = mAdapter;
        java.lang.String localTextView4TrialPeriod = null;
        java.lang.String localPricePlanPrice = null;
        int bestOfferVisibility = 0;
        java.lang.String localPlanShortNameShortName = null;
        boolean isSelectedJavaLangBoolean = false;
        boolean subscriptionPlanBestOffer = false;
        boolean showSeperatorJavaLangBoolean = false;
        int separatorVisibility = 0;

        // 0x41 means isSelected changed or everything is being rebound. safeUnbox turns null into
        // false.
        if ((dirtyFlags & 0x41L) != 0) {
                // read isSelected
                isSelectedJavaLangBoolean = android.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // With a null plan the strings stay null and bestOffer stays false, so the texts
                // are cleared and the badge is hidden.
                if (subscriptionPlan != null) {
                    // read subscriptionPlan.trialPeriod
                    localTextView4TrialPeriod = subscriptionPlan.getTrialPeriod();
                    // read subscriptionPlan.price
                    localPricePlanPrice = subscriptionPlan.getPrice();
                    // read subscriptionPlan.bestOffer
                    subscriptionPlanBestOffer = subscriptionPlan.isBestOffer();
                    // read subscriptionPlan.shortName
                    localPlanShortNameShortName = subscriptionPlan.getShortName();
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(subscriptionPlanBestOffer) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read subscriptionPlan.bestOffer ? 0 : 4
                bestOfferVisibility = ((subscriptionPlanBestOffer) ? (0) : (4));
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // read showSeperator
                showSeperatorJavaLangBoolean = android.databinding.ViewDataBinding.safeUnbox(showSeperator);
            if((dirtyFlags & 0x50L) != 0) {
                if(showSeperatorJavaLangBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read showSeperator ? 0 : 8
                separatorVisibility = ((showSeperatorJavaLangBoolean) ? (0) : (8));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // The callback object never changes, so the click listener is attached only on a full
            // rebind.
            this.mboundView0.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView3.setVisibility(bestOfferVisibility);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setTextSubscriptionTrialDays(this.mboundView4, localTextView4TrialPeriod);
            // The save-percent text gets the whole plan and the price view, and it is refreshed
            // whenever the plan bit or the full-rebind bit is set.
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setSavePercent(this.mboundView6, subscriptionPlan, pricePlan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.planShortName, localPlanShortNameShortName);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setRoundedPlanPrice(this.pricePlan, localPricePlanPrice);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView7.setVisibility(separatorVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The checkbox's look follows isSelected through a binding adapter and does not come
            // from the user's own tap on the box.
            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.setCheckBoxBgOnSelection(this.subsPlanDot, isSelectedJavaLangBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemSelectionListener != null
        boolean itemSelectionListenerJavaLangObjectNull = false;
        // adapter
        com.dortazo.et.view.listadapters.SubscriptionPlansAdapter adapter = mAdapter;
        // itemSelectionListener
        com.dortazo.et.view.fragment.listener.SubscriptionClickListener itemSelectionListener = mItemSelectionListener;
        // position
        int position = mPosition;


        // When no listener has been set, a click does nothing. Otherwise the listener receives the
        // clicked root view, the position stored at click time, the adapter and the checkbox.
        itemSelectionListenerJavaLangObjectNull = (itemSelectionListener) != (null);
        if (itemSelectionListenerJavaLangObjectNull) {




            itemSelectionListener.onPlanSelectionClick(callbackArg_0, position, adapter, this.subsPlanDot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isSelected
        0x2L: position
        0x4L: itemSelectionListener
        0x8L: subscriptionPlan
        0x10L: showSeperator
        0x20L: adapter
        0x40L: rebind all
        0x80L / 0x100L: showSeperator false / true
        0x200L / 0x400L: subscriptionPlan.bestOffer false / true
    */
}
