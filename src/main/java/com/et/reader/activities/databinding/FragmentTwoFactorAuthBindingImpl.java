/*
 * Concrete binding for the two-factor layout. It maps the inflated tree into nine slots, hands
 * them to the parent, and turns changes of the two email strings into text updates. Each setter
 * stores its value, sets its own dirty bit, notifies property listeners and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and calls a text adapter only for
 * the views whose inputs changed.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class FragmentTwoFactorAuthBindingImpl extends FragmentTwoFactorAuthBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only views with ids are listed. Slots 0 to 2 (the scroll view, the verification message and
   * the help text) have no entry and are found through their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.header_main_text, 3);
    sViewsWithIds.put(R.id.header_sub_text, 4);
    sViewsWithIds.put(R.id.verification_code_header_text, 5);
    sViewsWithIds.put(R.id.verification_code_edit_text, 6);
    sViewsWithIds.put(R.id.resend_button, 7);
    sViewsWithIds.put(R.id.continue_button, 8);
  }

  // bit 0x1: customerSupportEmailId, bit 0x2: userEmailId, bit 0x4: full rebind
  private long mDirtyFlags = -1L;

  public FragmentTwoFactorAuthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: slot 0 for the root plus one for each tagged or id-bearing view, up to index 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentTwoFactorAuthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.et.fonts.MontserratBoldTextView) bindings[8]
        , (com.et.fonts.MontserratMediumTextView) bindings[1]
        , (com.et.fonts.MontserratBoldTextView) bindings[3]
        , (com.et.fonts.MontserratMediumTextView) bindings[4]
        , (com.et.fonts.MontserratMediumTextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ScrollView) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // These tags were only markers for mapBindings; clearing them leaves each view's tag free.
    this.emailVerificationMessage.setTag(null);
    this.help.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit; executeBindings treats it as a change of both strings.
        mDirtyFlags = 0x4L;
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
    // The ids matched here are the same ones each setter passes to notifyPropertyChanged. Any
    // other id leaves both variables untouched and returns false.
    if (119 == variableId) {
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
  public void setCustomerSupportEmailId(@Nullable String CustomerSupportEmailId) {
    this.mCustomerSupportEmailId = CustomerSupportEmailId;
    synchronized(this) {
      // Set under the lock so that a concurrent executeBindings cannot take the old flags and lose
      // this change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }

  @Override
  public void setUserEmailId(@Nullable String UserEmailId) {
    this.mUserEmailId = UserEmailId;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(888);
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
      // Flags are read and reset in one locked step. A setter that runs after this sets its bit
      // again and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String customerSupportEmailId = mCustomerSupportEmailId;
    java.lang.String userEmailId = mUserEmailId;
    // Mask 0x6 covers userEmailId and the full rebind. Example: after setUserEmailId alone the
    // flags are 0x2, so 0x2 & 0x6 = 0x2 runs this adapter, while 0x2 & 0x5 = 0 skips the help
    // text.
    if ((dirtyFlags & 0x6L) != 0) {
        com.et.reader.dataBindingAdapter.TextBindingAdapter.setVerificationMessageWithEmail(this.emailVerificationMessage, userEmailId);
    }
    // Mask 0x5 covers customerSupportEmailId and the full rebind. Right after construction the
    // flags are 0x4, so both adapters run once with the current values, which may still be null.
    if ((dirtyFlags & 0x5L) != 0) {
        com.et.reader.dataBindingAdapter.TextBindingAdapter.setCustomerCaseSupportMessage(this.help, customerSupportEmailId);
    }
  }
}
