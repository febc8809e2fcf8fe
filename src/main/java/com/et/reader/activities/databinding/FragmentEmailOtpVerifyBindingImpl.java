/*
 * Concrete binding for the OTP verification layout: its constructor runs mapBindings over sixteen
 * slots, passes slots 1 to 15 to the parent constructor and keeps slot 0 as the root
 * NestedScrollView. With no variables or expressions, its only state is mDirtyFlags. invalidateAll
 * sets it to 0x1 and requests a rebind, hasPendingBindings reports true while it is non-zero, and
 * executeBindings only clears it.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class FragmentEmailOtpVerifyBindingImpl extends FragmentEmailOtpVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id gets a fixed slot from 1 to 15, and the constructor's casts read the same
        // indices; for example, otp_block_one lands in slot 6 and is passed as otpBlockOne.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPaymentSuccess, 1);
        sViewsWithIds.put(R.id.ivPaymentSuccess, 2);
        sViewsWithIds.put(R.id.tvInstruction, 3);
        sViewsWithIds.put(R.id.tvUserEmail, 4);
        sViewsWithIds.put(R.id.otp_inputCode, 5);
        sViewsWithIds.put(R.id.otp_block_one, 6);
        sViewsWithIds.put(R.id.otp_block_two, 7);
        sViewsWithIds.put(R.id.otp_block_three, 8);
        sViewsWithIds.put(R.id.otp_block_four, 9);
        sViewsWithIds.put(R.id.otp_block_five, 10);
        sViewsWithIds.put(R.id.otp_block_six, 11);
        sViewsWithIds.put(R.id.otp_timer, 12);
        sViewsWithIds.put(R.id.tvResendOtp, 13);
        sViewsWithIds.put(R.id.viewDivider, 14);
        sViewsWithIds.put(R.id.tvContinueToVerify, 15);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentEmailOtpVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 0 for the root plus slots 1 to 15 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEmailOtpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.et.fonts.MontserratMediumTextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.et.fonts.MontserratRegularTextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (com.et.fonts.FaustinaBoldTextView) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[13]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value the field initializer set after super() returned.
                // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the same monitor as invalidateAll and hasPendingBindings, so the flag is read and
        // written under one lock from any thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
