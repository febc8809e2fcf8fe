/*
 * Binds three nullable strings (a user email, a support email and a sign-out label) to text views
 * in an inflated layout. Each setter stores its value, sets one dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then runs only the
 * text adapters whose mask overlaps them. The views are found once, in the constructor, through
 * mapBindings, and the constructor ends by marking everything dirty so the first pass fills every
 * bound view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class FragmentTwoFactorAuthBottomSheetBindingImpl extends FragmentTwoFactorAuthBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4–9 of the bindings array. Slots 0–3 are not listed here: they
        // hold the root and the three views the bindings write to, which mapBindings finds by
        // their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_main_text, 4);
        sViewsWithIds.put(R.id.header_sub_text, 5);
        sViewsWithIds.put(R.id.verification_code_header_text, 6);
        sViewsWithIds.put(R.id.verification_code_edit_text, 7);
        sViewsWithIds.put(R.id.resend_button, 8);
        sViewsWithIds.put(R.id.continue_button, 9);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentTwoFactorAuthBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, one for each index 0–9 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTwoFactorAuthBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass constructor's parameter order. A slot paired with
        // the wrong view type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[9]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (com.et.fonts.MontserratMediumTextView) bindings[5]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags that mapBindings used to find these views are cleared once they are held in fields.
        this.emailVerificationMessage.setTag(null);
        this.help.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.signOutButton.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, because the rebind it schedules writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8). Each mask in executeBindings (0xc, 0xa, 0x9) includes
                // that bit, so one full invalidation rebinds all three texts.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the variable id and returns false for any id it does not know. The same
        // ids are passed to notifyPropertyChanged by the setters.
        if (764 == variableId) {
            setSignoutText((String) variable);
        }
        else if (119 == variableId) {
            setCustomerSupportEmailId((String) variable);
        }
        else if (888 == variableId) {
            setUserEmailId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignoutText(@Nullable String SignoutText) {
        this.mSignoutText = SignoutText;
        synchronized(this) {
            // The bit is ORed in under the lock so it merges with bits other setters set before
            // the next executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(764);
        super.requestRebind();
    }
    @Override
    public void setUserEmailId(@Nullable String UserEmailId) {
        this.mUserEmailId = UserEmailId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(888);
        super.requestRebind();
    }
    @Override
    public void setCustomerSupportEmailId(@Nullable String CustomerSupportEmailId) {
        this.mCustomerSupportEmailId = CustomerSupportEmailId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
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
            // Reading and zeroing the flags inside the lock means a setter that runs during the
            // binding pass sets a fresh bit and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signoutText = mSignoutText;
        java.lang.String customerSupportEmailId = mCustomerSupportEmailId;
        java.lang.String userEmailId = mUserEmailId;
        // 0xc is flag 2 plus flag 3. For example, after only setUserEmailId the flags are 0x4: 0x4
        // & 0xc is non-zero, while 0x4 & 0xa and 0x4 & 0x9 are zero, so only this adapter runs.
        if ((dirtyFlags & 0xcL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setVerificationMessageWithEmail(this.emailVerificationMessage, userEmailId);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setCustomerCaseSupportMessage(this.help, customerSupportEmailId);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingHelper.bindUnderlineText(this.signOutButton, signoutText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signoutText
        flag 1 (0x2L): customerSupportEmailId
        flag 2 (0x4L): userEmailId
        flag 3 (0x8L): null
    flag mapping end*/
}
