/*
 * Binds the subscription bottom panel from four variables: a click listener, a prime-deal flag, a
 * deal-code result and the selected plan. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock. When a data bit or the initial bit is set, it hands the current plan, flag and deal code
 * to SubscriptionPlanBindingAdapter to fill six views. The two containers get their click
 * callbacks on the initial pass, and each click reads the listener and data as they stand at that
 * moment before calling orderNow.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.dortazo.et.BR;
import com.dortazo.et.generated.callback.OnClickListener;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.VerifyDealCode;
import com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

public class ItemSubscriptionBottomPartBindingImpl extends ItemSubscriptionBottomPartBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor then replaces it with 0x10 through invalidateAll,
     * so a new binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MontserratMediumTextView mboundView3;
    @NonNull
    private final MontserratRegularTextView mboundView4;
    @NonNull
    private final MontserratMediumTextView mboundView7;
    @NonNull
    private final MontserratRegularTextView mboundView8;
    /**
     * Created once in the constructor; the ids 1 and 2 given to them choose the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ItemSubscriptionBottomPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the number of slots mapBindings fills, and the private constructor casts each of
        // indexes 0 to 8, so this count must match the views the layout maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionBottomPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratBoldTextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (MontserratBoldTextView) bindings[6]
            );
        // Indexes 2, 1, 5 and 6 went to the base-class views in the super call; the remaining
        // indexes are kept in the fields here, and each bound view has its tag cleared once taken.
        this.continueWithTv.setTag(null);
        this.continueWithTvContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (MontserratMediumTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MontserratRegularTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (MontserratMediumTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MontserratRegularTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.subscribeAmountContainer.setTag(null);
        this.subscribeAmountTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must come after the callbacks are created, because the pass it schedules sets mCallback1
        // and mCallback2 on the containers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet it lies inside both masks used by executeBindings
                // (0x1e and 0x10), so a full invalidation reruns every adapter call and reattaches
                // both click listeners.
                mDirtyFlags = 0x10L;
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
     * Dispatches by BR id to the matching setter and returns false for ids this layout does not
     * use. The boolean cast unboxes, so isPrimeDealApplied needs a non-null Boolean; a value of
     * the wrong type for any id ends in ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.subscriptionClickListener == variableId) {
            setSubscriptionClickListener((SubscriptionClickListener) variable);
        }
        else if (BR.isPrimeDealApplied == variableId) {
            setIsPrimeDealApplied((boolean) variable);
        }
        else if (BR.verifyDealCodeObj == variableId) {
            setVerifyDealCodeObj((VerifyDealCode) variable);
        }
        else if (BR.selectedPlan == variableId) {
            setSelectedPlan((SubscriptionPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which neither mask in executeBindings includes, so a new listener changes no
     * view; the click handler reads mSubscriptionClickListener when the click happens.
     */
    public void setSubscriptionClickListener(@Nullable SubscriptionClickListener SubscriptionClickListener) {
        this.mSubscriptionClickListener = SubscriptionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscriptionClickListener);
        super.requestRebind();
    }
    /**
     * This and the next two setters set bits 0x2, 0x4 and 0x8, all inside 0x1e, so changing any
     * one of them reruns all six adapter calls with the current values of all three.
     */
    public void setIsPrimeDealApplied(boolean IsPrimeDealApplied) {
        this.mIsPrimeDealApplied = IsPrimeDealApplied;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPrimeDealApplied);
        super.requestRebind();
    }
    public void setVerifyDealCodeObj(@Nullable VerifyDealCode VerifyDealCodeObj) {
        this.mVerifyDealCodeObj = VerifyDealCodeObj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.verifyDealCodeObj);
        super.requestRebind();
    }
    public void setSelectedPlan(@Nullable SubscriptionPlan SelectedPlan) {
        this.mSelectedPlan = SelectedPlan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectedPlan);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during
        // binding marks its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPrimeDealApplied = mIsPrimeDealApplied;
        VerifyDealCode verifyDealCodeObj = mVerifyDealCodeObj;
        SubscriptionPlan selectedPlan = mSelectedPlan;

        // 0x1e covers the three data bits and the initial bit. Example: after setSelectedPlan
        // alone the flags are 0x8, and 0x8 & 0x1e is 0x8, so all six views refresh while the
        // listener block below is skipped. The two sub-heading adapters also receive a container
        // view.
        if ((dirtyFlags & 0x1eL) != 0) {
            SubscriptionPlanBindingAdapter.setContinueWithAmount(this.continueWithTv, selectedPlan, isPrimeDealApplied, verifyDealCodeObj);
            SubscriptionPlanBindingAdapter.setContinueWithAmountSubHeading(this.mboundView3, selectedPlan, isPrimeDealApplied, verifyDealCodeObj, this.continueWithTvContainer);
            SubscriptionPlanBindingAdapter.setCreditCardMandatoryText(this.mboundView4, selectedPlan, isPrimeDealApplied, verifyDealCodeObj);
            SubscriptionPlanBindingAdapter.setSubscribeForAmountSubHeading(this.mboundView7, selectedPlan, isPrimeDealApplied, verifyDealCodeObj, this.subscribeAmountContainer);
            SubscriptionPlanBindingAdapter.setCancelSubsMessage(this.mboundView8, selectedPlan, isPrimeDealApplied, verifyDealCodeObj);
            SubscriptionPlanBindingAdapter.setSubscribeForAmount(this.subscribeAmountTv, selectedPlan, isPrimeDealApplied, verifyDealCodeObj);
        }
        // True only after invalidateAll, since no setter sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.continueWithTvContainer.setOnClickListener(mCallback1);
            this.subscribeAmountContainer.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Case 1 comes from the continue container and passes true with continueWithTv; case 2
        // comes from the subscribe container and passes false with subscribeAmountTv. Both copy
        // the fields into locals first and make no call while the listener is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // SubscriptionClickListener != null
                boolean SubscriptionClickListenerJavaLangObjectNull = false;
                // subscriptionClickListener
                SubscriptionClickListener SubscriptionClickListener = mSubscriptionClickListener;
                // selectedPlan
                SubscriptionPlan selectedPlan = mSelectedPlan;
                // subscriptionClickListener != null
                SubscriptionClickListenerJavaLangObjectNull = (SubscriptionClickListener) != (null);
                // verifyDealCodeObj
                VerifyDealCode verifyDealCodeObj = mVerifyDealCodeObj;



                if (SubscriptionClickListenerJavaLangObjectNull) {



                    SubscriptionClickListener.orderNow(callbackArg_0, true, selectedPlan, verifyDealCodeObj, continueWithTv);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // SubscriptionClickListener != null
                boolean SubscriptionClickListenerJavaLangObjectNull1 = false;
                // SubscriptionClickListener
                SubscriptionClickListener SubscriptionClickListener = mSubscriptionClickListener;
                // selectedPlan
                SubscriptionPlan selectedPlan = mSelectedPlan;
                // verifyDealCodeObj
                VerifyDealCode verifyDealCodeObj = mVerifyDealCodeObj;



                SubscriptionClickListenerJavaLangObjectNull1 = (SubscriptionClickListener) != (null);


                if (SubscriptionClickListenerJavaLangObjectNull1) {



                    SubscriptionClickListener.orderNow(callbackArg_0, false, selectedPlan, verifyDealCodeObj, subscribeAmountTv);
                }
                break;
            }
        }
    }

    // dirty flag
/* flag mapping

        flag 0 (0x1L): subscriptionClickListener
        flag 1 (0x2L): isPrimeDealApplied
        flag 2 (0x4L): verifyDealCodeObj
        flag 3 (0x8L): selectedPlan
        flag 4 (0x10L): null
    flag mapping end*/
}
