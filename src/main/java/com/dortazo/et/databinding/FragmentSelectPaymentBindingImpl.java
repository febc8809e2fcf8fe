/*
 * Binds the payment-selection layout: a credit-card card and an "others" card, both included
 * bindings, plus four description text views and a clickable text view. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the instance lock and requests a rebind. executeBindings
 * then copies and clears that mask and recomputes only the value groups whose bits are set. It
 * pushes the results into the views and included cards, then runs the cards' own bindings. A click
 * on mboundView6 goes through mCallback to _internalCallbackOnClick, which forwards the current
 * plan and recurring flag to the subscribe listener.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.databindingadapter.TextViewBindingAdapter;

public class FragmentSelectPaymentBindingImpl extends FragmentSelectPaymentBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total; the two cards are included inside the LinearLayout at slot
        // 1 and are stored in slots 7 and 8, both using the same card layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            1, new String[] {"item_select_payment_cardview", "item_select_payment_cardview"},
            new int[] {7, 8},
            new int[] {R.layout.item_select_payment_cardview, R.layout.item_select_payment_cardview});
        // With no id-only views, every view this class touches is reached through its binding
        // slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dortazo.et.view.widget.ArialCustomTextView mboundView2;
    @NonNull
    private final com.dortazo.et.view.widget.ArialCustomTextView mboundView3;
    @NonNull
    private final com.dortazo.et.view.widget.ArialCustomTextView mboundView4;
    @NonNull
    private final com.dortazo.et.view.widget.ArialCustomTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public FragmentSelectPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-element array indexed by the slot
        // numbers declared in sIncludes and the layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included cards; onFieldChange
        // reports their changes as local field ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.dortazo.et.databinding.ItemSelectPaymentCardviewBinding) bindings[7]
            , (com.dortazo.et.databinding.ItemSelectPaymentCardviewBinding) bindings[8]
            );
        // Registers each card as a child of this binding so it is tied to this parent.
        setContainedBinding(this.includeCcPaymentMode);
        setContainedBinding(this.includeOthersPaymentMode);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tag data binding puts on the view; each tagged view gets the same
        // treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dortazo.et.view.widget.ArialCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dortazo.et.view.widget.ArialCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dortazo.et.view.widget.ArialCustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dortazo.et.view.widget.ArialCustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the full-rebind bit 0x100; every group mask tested
                // in executeBindings contains 0x100, so all groups are recomputed once.
                mDirtyFlags = 0x100L;
        }
        includeCcPaymentMode.invalidateAll();
        includeOthersPaymentMode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the card-changed bits 0x1 and 0x2, counts as pending even
            // before the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCcPaymentMode.hasPendingBindings()) {
            return true;
        }
        if (includeOthersPaymentMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied; the boolean casts unbox, so passing null for a boolean id
        // throws NullPointerException.
        if (BR.isSelected == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (BR.isRecurring == variableId) {
            setIsRecurring((boolean) variable);
        }
        else if (BR.isTrial == variableId) {
            setIsTrial((boolean) variable);
        }
        else if (BR.subscribeClickListener == variableId) {
            setSubscribeClickListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        }
        else if (BR.subscriptionPlan == variableId) {
            setSubscriptionPlan((com.dortazo.et.model.pojo.SubscriptionPlan) variable);
        }
        else if (BR.messageConfig == variableId) {
            setMessageConfig((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        // Setter pattern shared by the next setters: store the value, set its own bit (0x4 here,
        // then 0x8, 0x10, 0x20, 0x40), notify observers, then schedule executeBindings.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setIsRecurring(boolean IsRecurring) {
        this.mIsRecurring = IsRecurring;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isRecurring);
        super.requestRebind();
    }
    @Override
    public void setIsTrial(boolean IsTrial) {
        this.mIsTrial = IsTrial;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isTrial);
        super.requestRebind();
    }
    @Override
    public void setSubscribeClickListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionClickListener SubscribeClickListener) {
        this.mSubscribeClickListener = SubscribeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subscribeClickListener);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionPlan(@Nullable com.dortazo.et.model.pojo.SubscriptionPlan SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subscriptionPlan);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(@Nullable java.util.HashMap<java.lang.String, java.lang.String> MessageConfig) {
        // Only stores the map: no dirty bit is set and no rebind is requested, and executeBindings
        // does not read this field.
        this.mMessageConfig = MessageConfig;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Pushes the owner down to both cards so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeCcPaymentMode.setLifecycleOwner(lifecycleOwner);
        includeOthersPaymentMode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the others card and case 1 is the credit-card card; any other id is reported
        // as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOthersPaymentMode((com.dortazo.et.databinding.ItemSelectPaymentCardviewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCcPaymentMode((com.dortazo.et.databinding.ItemSelectPaymentCardviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOthersPaymentMode(com.dortazo.et.databinding.ItemSelectPaymentCardviewBinding IncludeOthersPaymentMode, int fieldId) {
        // Only a whole-object change (BR._all) of the card marks it dirty; a change to one of its
        // properties is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCcPaymentMode(com.dortazo.et.databinding.ItemSelectPaymentCardviewBinding IncludeCcPaymentMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field instance var access
        final boolean mIsSelected = this.mIsSelected;
        final boolean mIsTrial = this.mIsTrial;
        final SubscriptionPlan mSubscriptionPlan = this.mSubscriptionPlan;
        boolean isOthersPaymentModeNotIsSelected = false;
        java.lang.String paymentAmount = null;
        int BooleanIsTrialViewVISIBLEViewGONE100 = 0;
        java.lang.String SubscriptionPlanPrice = null;
        java.lang.String SubscriptionPlanPrice1 = null;
        java.lang.String SubscriptionPlanTrialEndDate = null;
        java.lang.String REPLECABLE_TEXT_DATE = null;
        java.lang.String REPLECABLE_TEXT_AMOUNT = null;
        java.lang.String plan_page_creditcard_paymentmode_desc1 = null;
        java.lang.String plan_page_creditcard_paymentmode_desc2 = null;
        java.lang.String plan_page_creditcard_paymentmode_desc3 = null;
        java.lang.String plan_page_other_paymentmode_desc = null;

        // 0x104 is isSelected or full rebind.
        if ((dirtyFlags & 0x104L) != 0) {
            // read !IsSelected
            isOthersPaymentModeNotIsSelected = !mIsSelected;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Constants are only read on a full rebind, since nothing else can change them.
            plan_page_creditcard_paymentmode_desc3 = SubscriptionConstant.plan_page_creditcard_paymentmode_desc_3;
            plan_page_creditcard_paymentmode_desc1 = SubscriptionConstant.plan_page_creditcard_paymentmode_desc_1;
        }
        // 0x140 is a new plan or full rebind; a null plan leaves the price and trial end date
        // null.
        if ((dirtyFlags & 0x140L) != 0) {
            plan_page_creditcard_paymentmode_desc2 = SubscriptionConstant.plan_page_creditcard_paymentmode_desc_2;
            plan_page_other_paymentmode_desc = SubscriptionConstant.plan_page_other_paymentmode_desc_1;
            REPLECABLE_TEXT_DATE = SubscriptionConstant.REPLECABLE_TEXT_DATE;
            REPLECABLE_TEXT_AMOUNT = SubscriptionConstant.REPLECABLE_TEXT_AMOUNT;

                if (mSubscriptionPlan != null) {
                    // read SubscriptionPlan.getPrice()
                    SubscriptionPlanPrice = mSubscriptionPlan.getPrice();
                    // read SubscriptionPlan.getTrialEndDate()
                    SubscriptionPlanTrialEndDate = mSubscriptionPlan.getTrialEndDate();
                }
        }
        // 0x150 covers isTrial, plan or full rebind. The 0x400/0x200 bit in the local copy records
        // whether isTrial is true or false, and the 0x200 bit is what the price re-read below
        // depends on.
        if ((dirtyFlags & 0x150L) != 0) {
                if(mIsTrial) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if((dirtyFlags & 0x110L) != 0) {
                    if(mIsTrial) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Only an isTrial change or a full rebind (0x110) recomputes visibility; a plan
                // change alone keeps the previous visibility.
                if((dirtyFlags & 0x110L) != 0) {
                    // read IsTrial ? View.VISIBLE : View.GONE
                    BooleanIsTrialViewVISIBLEViewGONE100 = ((mIsTrial) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // the price is read again from the plan when not on trial
        if ((dirtyFlags & 0x200L) != 0 && mSubscriptionPlan != null) {
            // Example: setIsTrial(false) alone sets 0x10, so SubscriptionPlanPrice stays null this
            // pass, but 0x200 is set and the price is fetched here from the current plan.
            SubscriptionPlanPrice1 = mSubscriptionPlan.getPrice();
        }
        else {
            SubscriptionPlanPrice1 = SubscriptionPlanPrice;
        }
        // Example: trial on, so the card shows the payment_mode_creditcard_amount string resource;
        // trial off with price "9.99" shows "9.99".
        if ((dirtyFlags & 0x150L) != 0) {
            // read IsTrial ? @string/payment_mode_creditcard_amount : SubscriptionPlan.getPrice()
            paymentAmount = ((mIsTrial) ? (getRoot().getResources().getString(R.string.payment_mode_creditcard_amount)) : (SubscriptionPlanPrice1));
        }
        // batch finished
        if ((dirtyFlags & 0x104L) != 0) {
            // The others card always gets the opposite flag, so exactly one of the two cards is
            // marked selected.
            includeCcPaymentMode.setIsSelected(mIsSelected);
            includeOthersPaymentMode.setIsSelected(isOthersPaymentModeNotIsSelected);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            includeCcPaymentMode.setPaymentAmount(paymentAmount);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Card titles and the click listener are set only on a full rebind; mCallback never
            // changes after construction.
            includeCcPaymentMode.setPaymentType(getRoot().getResources().getString(R.string.payment_mode_creditcard));
            includeOthersPaymentMode.setPaymentType(getRoot().getResources().getString(R.string.payment_mode_others));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, plan_page_creditcard_paymentmode_desc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, plan_page_creditcard_paymentmode_desc3);
            // On a full rebind this plain text is immediately replaced by the bindReplaceText call
            // below, because 0x140 also contains 0x100 and runs later.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, plan_page_other_paymentmode_desc);
            this.mboundView6.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The others card always receives the plain plan price, never the trial amount string.
            includeOthersPaymentMode.setPaymentAmount(SubscriptionPlanPrice1);
            // Passes the desc2 template with the amount token and price, and the date token and
            // trial end date, to the app's own adapter.
            TextViewBindingAdapter.bindReplaceTexts(this.mboundView3, plan_page_creditcard_paymentmode_desc2, REPLECABLE_TEXT_AMOUNT, SubscriptionPlanPrice1, REPLECABLE_TEXT_DATE, SubscriptionPlanTrialEndDate);
            TextViewBindingAdapter.bindReplaceText(this.mboundView5, plan_page_other_paymentmode_desc, REPLECABLE_TEXT_AMOUNT, SubscriptionPlanPrice1);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Both trial descriptions are shown only on trial, otherwise removed from layout with
            // GONE.
            this.mboundView2.setVisibility(BooleanIsTrialViewVISIBLEViewGONE100);
            this.mboundView3.setVisibility(BooleanIsTrialViewVISIBLEViewGONE100);
        }
        // Children run after their variables were set above, so they render this pass's values in
        // the same frame.
        executeBindingsOn(includeCcPaymentMode);
        executeBindingsOn(includeOthersPaymentMode);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // SubscriptionPlan
        com.dortazo.et.model.pojo.SubscriptionPlan mSubscriptionPlan = this.mSubscriptionPlan;
        // SubscribeClickListener
        com.dortazo.et.view.fragment.listener.SubscriptionClickListener mSubscribeClickListener = this.mSubscribeClickListener;
        // IsRecurring
        boolean mIsRecurring = this.mIsRecurring;
        // SubscribeClickListener != null
        boolean BooleanSubscribeClickListenerNull = false;

        // With no listener set, the click is ignored; the plan passed on may be null.
        BooleanSubscribeClickListenerNull = (mSubscribeClickListener) != (null);
        if (BooleanSubscribeClickListenerNull) {
            mSubscribeClickListener.paymentNowClick(callbackArg_0, mSubscriptionPlan, mIsRecurring);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
