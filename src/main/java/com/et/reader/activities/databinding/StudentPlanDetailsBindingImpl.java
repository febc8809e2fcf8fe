/*
 * Binds eight nullable values onto the views of a student plan details layout: plan name, price,
 * deal amount, discount message and benefits text, plus deal-applied, logged-in and form-open
 * flags. Each setter stores its value, ORs its own bit into mDirtyFlags under the instance lock,
 * notifies property observers and requests a rebind. executeBindings then takes a snapshot of the
 * flags, clears them, and updates only the views whose input bits are set. The constructor maps
 * the views and calls invalidateAll, so the first pass pushes every value. mDirtyFlags is the
 * state that setters and executeBindings share.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StudentPlanDetailsBindingImpl extends StudentPlanDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // one bit per variable (0x1..0x80); 0x100 requests a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Root-level text view held at bindings index 7 and kept only in this class. It receives just
     * the logged-in flag, through setStudentPlanLogIn.
     */
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView1;

    public StudentPlanDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the binding array to hold indices 0 through 7, which the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StudentPlanDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratExtraBoldTextView) bindings[5]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view, so the views carry no stale
        // layout tags after binding.
        this.clParentPlanDetail.setTag(null);
        this.mboundView1 = (com.et.fonts.MontserratRegularTextView) bindings[7];
        this.mboundView1.setTag(null);
        this.studentPlanBenefits.setTag(null);
        this.studentPlanDealAmount.setTag(null);
        this.studentPlanDealMsg.setTag(null);
        this.studentPlanLogin.setTag(null);
        this.studentPlanName.setTag(null);
        this.studentPlanPrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all eight values, including
        // nulls, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 instead of ORing it, replacing any pending bits. Every mask in
                // executeBindings includes 0x100, so all views update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (190 == variableId) {
            setFormViewOpen((Boolean) variable);
        }
        else if (118 == variableId) {
            setDealAmount((String) variable);
        }
        else if (451 == variableId) {
            setOfferDiscountMsg((String) variable);
        }
        else if (36 == variableId) {
            setBenefitsText((String) variable);
        }
        else if (485 == variableId) {
            setPlanPrice((String) variable);
        }
        else if (119 == variableId) {
            setDealApplied((Boolean) variable);
        }
        else if (316 == variableId) {
            setIsLoggedIn((Boolean) variable);
        }
        else if (483 == variableId) {
            setPlanName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes its field outside the lock and its bit inside it. A value set while
     * executeBindings runs is still picked up, because its bit survives for the next pass.
     */
    public void setFormViewOpen(@Nullable Boolean FormViewOpen) {
        this.mFormViewOpen = FormViewOpen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    public void setDealAmount(@Nullable String dealAmount) {
        this.mDealAmount = dealAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setOfferDiscountMsg(@Nullable String offerDiscountMsg) {
        this.mOfferDiscountMsg = offerDiscountMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(451);
        super.requestRebind();
    }
    public void setBenefitsText(@Nullable String benefitsText) {
        this.mBenefitsText = benefitsText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setPlanPrice(@Nullable String planPrice) {
        this.mPlanPrice = planPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(485);
        super.requestRebind();
    }
    public void setDealApplied(@Nullable Boolean dealApplied) {
        this.mDealApplied = dealApplied;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setIsLoggedIn(@Nullable Boolean isLoggedIn) {
        this.mIsLoggedIn = isLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }
    public void setPlanName(@Nullable String planName) {
        this.mPlanName = planName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(483);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically, so setters running during this pass set fresh
        // bits for the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean formViewOpen = mFormViewOpen;
        java.lang.String dealAmount = mDealAmount;
        java.lang.String offerDiscountMsg = mOfferDiscountMsg;
        java.lang.String benefitsText = mBenefitsText;
        java.lang.String planPrice = mPlanPrice;
        java.lang.Boolean dealApplied = mDealApplied;
        java.lang.Boolean isLoggedIn = mIsLoggedIn;
        java.lang.String planName = mPlanName;
        int studentPlanDealMsgAndroidVisibilityInt = 0;
        boolean offerDiscountMsgIsEmptyData = false;
        boolean dealAppliedAndroidVisibilityBoolean = false;
        int dealAppliedAndroidVisibilityInt = 0;
        boolean isLoggedInDataBoolean = false;
        boolean formViewOpenDataBoolean = false;
        // Mask 0x141 combines formViewOpen (0x1), isLoggedIn (0x40) and full rebind (0x100). Both
        // booleans are read when either changes, because studentPlanLogin needs both. safeUnbox
        // turns null into false.
        if ((dirtyFlags & 0x141L) != 0) {


                // read formViewOpen == true
                formViewOpenDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(formViewOpen);
                // read isLoggedIn == true
                isLoggedInDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoggedIn);
        }
        // Mask 0x104 covers the discount message. For example, null or "" gives INVISIBLE, which
        // keeps the message's layout space, while any non-empty text gives VISIBLE.
        if ((dirtyFlags & 0x104L) != 0) {


                // read !TextUtils.isEmpty(offerDiscountMsg)
                offerDiscountMsgIsEmptyData = !android.text.TextUtils.isEmpty(offerDiscountMsg);
            if((dirtyFlags & 0x104L) != 0) {
                if(offerDiscountMsgIsEmptyData) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read !TextUtils.isEmpty(offerDiscountMsg)? View.VISIBLE : View.INVISIBLE
                studentPlanDealMsgAndroidVisibilityInt = offerDiscountMsgIsEmptyData ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Mask 0x120 covers dealApplied. A null or false value yields INVISIBLE for the price
        // view.
        if ((dirtyFlags & 0x120L) != 0) {


                // read dealApplied == true
                dealAppliedAndroidVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dealApplied);
            if((dirtyFlags & 0x120L) != 0) {
                if(dealAppliedAndroidVisibilityBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read dealApplied == true? View.VISIBLE : View.INVISIBLE
                dealAppliedAndroidVisibilityInt = dealAppliedAndroidVisibilityBoolean ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Mask 0x140 means mboundView1 is updated on a login or full change only. Changing
        // formViewOpen alone leaves it untouched.
        if ((dirtyFlags & 0x140L) != 0) {

            com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setStudentPlanLogIn(this.mboundView1, isLoggedInDataBoolean);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Benefits text is bound only when bit 0x8 or a full rebind is set. A null value is
            // passed straight to the adapter.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.studentPlanBenefits, benefitsText, null);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.studentPlanDealAmount, dealAmount, null);
        }
        // Visibility is applied before the text. Both depend only on the discount message bit.
        if ((dirtyFlags & 0x104L) != 0) {

            this.studentPlanDealMsg.setVisibility(studentPlanDealMsgAndroidVisibilityInt);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.studentPlanDealMsg, offerDiscountMsg, null);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setStudentPlanLogIn(this.studentPlanLogin, isLoggedInDataBoolean, formViewOpenDataBoolean);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.studentPlanName, planName, null);
        }
        // Price visibility follows dealApplied (0x20), while its strike-through text follows
        // planPrice (0x10). For example, setting only planPrice gives flags 0x10, so the text is
        // updated but the visibility is left as it was.
        if ((dirtyFlags & 0x120L) != 0) {

            this.studentPlanPrice.setVisibility(dealAppliedAndroidVisibilityInt);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setTextStrikeThrough(this.studentPlanPrice, planPrice);
        }
    }
}
