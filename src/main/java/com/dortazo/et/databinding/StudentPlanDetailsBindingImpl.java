/*
 * Holds references to the student-plan card's root and seven text views, stores eight input
 * values, and copies seven of those values onto the views. Each setter that raises a flag stores
 * its value, sets one bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and refreshes only the views
 * whose bits are set. invalidateAll sets 0x100, which every mask in executeBindings includes, so
 * the first pass after construction writes every view. All reads and writes of mDirtyFlags sit
 * inside synchronized blocks on this instance.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.dortazo.et.BR;
import com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter;
import com.dortazo.et.view.databindingadapter.TextViewBindingAdapter;


public class StudentPlanDetailsBindingImpl extends StudentPlanDetailsBinding {

    /**
     * No included layouts and no id map: mapBindings locates all eight views through their tags
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final MontserratRegularTextView mboundView7;

    public StudentPlanDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 is the ConstraintLayout root and indices 1 to 7 are the text views,
        // in the order the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StudentPlanDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (MontserratRegularTextView) bindings[2]
                , (MontserratExtraBoldTextView) bindings[5]
                , (MontserratSemiBoldTextView) bindings[3]
                , (MontserratBoldTextView) bindings[6]
                , (MontserratSemiBoldTextView) bindings[1]
                , (MontserratRegularTextView) bindings[4]
        );
        // Tags are cleared once the views are mapped, so they carry no lookup marker afterwards.
        this.clParentPlanDetail.setTag(null);
        // Slot 7 has no field in the base class, so it is kept here privately for the login
        // adapter.
        this.mboundView7 = (MontserratRegularTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.studentPlanBenefits.setTag(null);
        this.studentPlanDealAmount.setTag(null);
        this.studentPlanDealMsg.setTag(null);
        this.studentPlanLogin.setTag(null);
        this.studentPlanName.setTag(null);
        this.studentPlanPrice.setTag(null);
        setRootTag(root);
        // This must run last: it overwrites the all-ones initial flags with 0x100 and schedules
        // the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because 0x100 alone already matches
            // every mask in executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.planPrice == variableId) {
            setPlanPrice((String) variable);
        } else if (BR.formViewOpen == variableId) {
            setFormViewOpen((Boolean) variable);
        } else if (BR.dealApplied == variableId) {
            setDealApplied((Boolean) variable);
        } else if (BR.dealAmount == variableId) {
            setDealAmount((String) variable);
        } else if (BR.offerDiscountMsg == variableId) {
            setOfferDiscountMsg((String) variable);
        } else if (BR.benefitsText == variableId) {
            setBenefitsText((String) variable);
        } else if (BR.isLoggedIn == variableId) {
            setIsLoggedIn((Boolean) variable);
        } else if (BR.planName == variableId) {
            setPlanName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlanPrice(String PlanPrice) {
        // The value is written before the flag, so the rebind that the flag triggers reads the new
        // value.
        this.mPlanPrice = PlanPrice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.planPrice);
        super.requestRebind();
    }

    @Override
    public void setFormViewOpen(Boolean FormViewOpen) {
        this.mFormViewOpen = FormViewOpen;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.formViewOpen);
        super.requestRebind();
    }

    @Override
    public void setDealApplied(Boolean DealApplied) {
        this.mDealApplied = DealApplied;
    }

    @Override
    public void setDealAmount(String DealAmount) {
        this.mDealAmount = DealAmount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dealAmount);
        super.requestRebind();
    }

    @Override
    public void setOfferDiscountMsg(String OfferDiscountMsg) {
        this.mOfferDiscountMsg = OfferDiscountMsg;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.offerDiscountMsg);
        super.requestRebind();
    }

    @Override
    public void setBenefitsText(String BenefitsText) {
        this.mBenefitsText = BenefitsText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.benefitsText);
        super.requestRebind();
    }

    @Override
    public void setIsLoggedIn(Boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isLoggedIn);
        super.requestRebind();
    }

    @Override
    public void setPlanName(String PlanName) {
        this.mPlanName = PlanName;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.planName);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the flags atomically: a setter that runs during this pass sets a
        // fresh bit and requests another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String planPrice = mPlanPrice;
        Boolean formViewOpen = mFormViewOpen;
        String dealAmount = mDealAmount;
        String offerDiscountMsg = mOfferDiscountMsg;
        String benefitsText = mBenefitsText;
        Boolean isLoggedIn = mIsLoggedIn;
        String planName = mPlanName;

        boolean formViewOpenValue = false;
        boolean isLoggedInValue = false;
        // 0x142 combines formViewOpen (0x2), isLoggedIn (0x40) and the full-refresh bit (0x100);
        // safeUnbox maps a null Boolean to false. For example, after setIsLoggedIn(true) the flags
        // are 0x40, so both values are unboxed, both login adapters run, and every text view is
        // skipped.
        if ((dirtyFlags & 0x142L) != 0) {
            formViewOpenValue = ViewDataBinding.safeUnbox(formViewOpen);
            isLoggedInValue = ViewDataBinding.safeUnbox(isLoggedIn);
        }

        if ((dirtyFlags & 0x140L) != 0) {
            // The bound view at slot 7 depends only on isLoggedIn (0x40) or a full refresh.
            SubscriptionPlanBindingAdapter.setStudentPlanLogIn(this.mboundView7, isLoggedInValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentPlanBenefits, benefitsText);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentPlanDealAmount, dealAmount);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentPlanDealMsg, offerDiscountMsg);
        }
        // The login view needs both booleans, so it refreshes when either bit or 0x100 is set.
        if ((dirtyFlags & 0x142L) != 0) {
            SubscriptionPlanBindingAdapter.setStudentPlanLogIn(this.studentPlanLogin, isLoggedInValue,
                    formViewOpenValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentPlanName, planName);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Price goes through the app's strike-through adapter; the other text views use the
            // framework TextViewBindingAdapter.
            TextViewBindingAdapter.setTextWithStrikeThrough(this.studentPlanPrice, planPrice);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever needs a rebind.
        return false;
    }
}
