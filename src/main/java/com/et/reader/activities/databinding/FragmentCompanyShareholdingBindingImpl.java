/*
 * Chooses, from the fetch status, which of the content container, the included no-internet view
 * and the progress bar is visible. It also passes the error type and retry listener down to the
 * included binding. Each setter stores its value, sets a dirty bit, notifies observers and
 * requests a rebind. executeBindings takes and clears those bits under the lock, touches only the
 * views whose inputs changed, and then runs the included binding's own pass. The included binding
 * is tracked as local field 0, and invalidation, pending checks and the lifecycle owner all reach
 * it as well.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;

public class FragmentCompanyShareholdingBindingImpl extends FragmentCompanyShareholdingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots, and at the root (index 0) the no-internet layout is included into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_company_no_internet_connection"},
        new int[] {3},
        new int[] {R.layout.layout_company_no_internet_connection});
    // No slot is filled by view id; the layout's tags locate the rest.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ProgressBar mboundView1;

  public FragmentCompanyShareholdingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots: 0 root ConstraintLayout, 1 ProgressBar, 2 content container, 3 included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentCompanyShareholdingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, number 0, is reserved for the included binding and handled by
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[2]
        , (com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) bindings[3]
        );
    this.llContainer.setTag(null);
    setContainedBinding(this.llNoInternet);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 falls inside all three masks used in executeBindings (0x14, 0x18, 0x12), so the
        // next pass reapplies visibility, error type and listener.
        mDirtyFlags = 0x10L;
    }
    // The included binding is invalidated too, so its views refresh on the next pass.
    llNoInternet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the included binding counts as pending here.
    if (llNoInternet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each id goes to the setter that notifies with that same id; unknown ids return false. The
    // (int) casts unbox, so a null or non-Integer value throws.
    if (603 == variableId) {
      setRetryClickListener((Interfaces.OnRetryClickListener) variable);
    }
    else if (202 == variableId) {
      setFetchStatus((int) variable);
    }
    else if (186 == variableId) {
      setErrorType((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRetryClickListener(
      @Nullable Interfaces.OnRetryClickListener RetryClickListener) {
    this.mRetryClickListener = RetryClickListener;
    synchronized(this) {
      // Bit 0x2 is read through mask 0x12 to resend the listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(603);
    super.requestRebind();
  }

  @Override
  public void setFetchStatus(int fetchStatus) {
    this.mFetchStatus = fetchStatus;
    synchronized(this) {
      // Bit 0x4 is read through mask 0x14 to recompute the three visibilities.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(202);
    super.requestRebind();
  }

  @Override
  public void setErrorType(int errorType) {
    this.mErrorType = errorType;
    synchronized(this) {
      // Bit 0x8 is read through mask 0x18 to resend the error type.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(186);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner so both follow one lifecycle.
    llNoInternet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLlNoInternet((com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlNoInternet(com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding LlNoInternet, int fieldId) {
    // Only a whole-object change sets 0x1. That bit lies outside every mask in executeBindings, so
    // it only keeps hasPendingBindings true until the next pass, which still ends by running the
    // included binding.
    if (fieldId == com.et.reader.activities.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are copied and zeroed in one locked step, so a setter running during the pass sets
      // bits for the following pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read once into locals so the whole pass works from one set of values.
    Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
    int fetchStatus = mFetchStatus;
    int errorType = mErrorType;
    int llContainerVisibility = 0;
    int llNoInternetVisibility = 0;
    int progressVisibility = 0;

    // True when fetch status changed (0x4) or everything was invalidated (0x10).
    if ((dirtyFlags & 0x14L) != 0) {
      boolean fetchStatusInt1 = (fetchStatus) == (1);
      boolean fetchStatusInt2 = (fetchStatus) == (2);
      boolean fetchStatusInt0 = (fetchStatus) == (0);
      if((dirtyFlags & 0x14L) != 0) {
        if(fetchStatusInt1) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }
      if((dirtyFlags & 0x14L) != 0) {
        if(fetchStatusInt2) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x14L) != 0) {
        if(fetchStatusInt0) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }

        // content, no-internet view and progress bar each show for one fetch status
        llContainerVisibility = ((fetchStatusInt1) ? (View.VISIBLE) : (View.GONE));
        // Examples: status 1 shows only the container, 2 only the no-internet view, 0 only the
        // progress bar, and any other value such as 3 hides all three.
        llNoInternetVisibility = ((fetchStatusInt2) ? (View.VISIBLE) : (View.GONE));
        progressVisibility = ((fetchStatusInt0) ? (View.VISIBLE) : (View.GONE));
    }

    if ((dirtyFlags & 0x14L) != 0) {
      this.llContainer.setVisibility(llContainerVisibility);
      // The included layout is shown or hidden through its root view.
      this.llNoInternet.getRoot().setVisibility(llNoInternetVisibility);
      this.mboundView1.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.llNoInternet.setErrorType(errorType);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.llNoInternet.setRetryClickListener(retryClickListener);
    }
    // Runs after the error type and listener are handed over, so the included binding applies them
    // in this same pass.
    executeBindingsOn(llNoInternet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): llNoInternet
      flag 1 (0x2L): retryClickListener
      flag 2 (0x4L): fetchStatus
      flag 3 (0x8L): errorType
      flag 4 (0x10L): null
      flag 5 (0x20L): fetchStatus == 0 is false
      flag 6 (0x40L): fetchStatus == 0 is true
      flag 7 (0x80L): fetchStatus == 2 is false
      flag 8 (0x100L): fetchStatus == 2 is true
      flag 9 (0x200L): fetchStatus == 1 is false
      flag 10 (0x400L): fetchStatus == 1 is true
    flag mapping end*/
}
