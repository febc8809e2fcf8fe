/*
 * Concrete binding that turns the three variables into view state. Each setter stores its value,
 * sets a bit in mDirtyFlags under the object lock, notifies observers and requests a rebind.
 * executeBindings then snapshots and clears those bits and touches only the views whose inputs
 * changed. The included error layout is a child binding: lifecycle owner, invalidation, pending
 * checks and execution are forwarded to it, and the error type and retry listener are pushed down
 * to it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.subscription.view.itemviews.ETProgressLoader;

public class FragmentHomePrimeTabBindingImpl extends FragmentHomePrimeTabBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots: 0 is the root ConstraintLayout, 1 the list container, 2 the loader and 3
    // the included et_error_layout binding, which setIncludes attaches under the root at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"et_error_layout"},
        new int[] {3},
        new int[] {R.layout.et_error_layout});
    sViewsWithIds = null;
  }

  /**
   * The bits are 0x1 for a child change, 0x2 for the retry listener, 0x4 for the fetch status, 0x8
   * for the error type and 0x10 for a full invalidate. The field starts as all ones until the
   * constructor's invalidateAll replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomePrimeTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentHomePrimeTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (EtErrorLayoutBinding) bindings[3]
        , (LinearLayout) bindings[1]
        , (ETProgressLoader) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    // Registers the child so its changes arrive in onFieldChange as local field 0. Clearing the
    // tags removes the layout markers used during mapping.
    setContainedBinding(this.errorLayout);
    this.listContainer.setTag(null);
    this.loaderView.setTag(null);
    this.primeTabFragment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 falls inside every mask that executeBindings tests, so the
        // next pass updates all views whatever bits were set before.
        mDirtyFlags = 0x10L;
    }
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (errorLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids match those each setter passes to notifyPropertyChanged, and unknown ids return
    // false. The fetch status cast unboxes, so a null value there throws NullPointerException.
    if (603 == variableId) {
      setRetryClickListener((OnRetryPageRefreshListener) variable);
    }
    else if (202 == variableId) {
      setFetchStatus((Integer) variable);
    }
    else if (186 == variableId) {
      setErrorType((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener) {
    this.mRetryClickListener = retryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(603);
    super.requestRebind();
  }

  @Override
  public void setFetchStatus(int fetchStatus) {
    this.mFetchStatus = fetchStatus;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(202);
    super.requestRebind();
  }

  @Override
  public void setErrorType(@Nullable String errorType) {
    this.mErrorType = errorType;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(186);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeErrorLayout((EtErrorLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorLayout(EtErrorLayoutBinding ErrorLayout, int fieldId) {
    // Only field id 0 from the child sets bit 0x1 and reports a change.
    if (fieldId == 0) {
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
    // Snapshotting and clearing under the lock means a setter on another thread sets fresh bits
    // for the next pass instead of having them lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
    int fetchStatus = mFetchStatus;
    String errorType = mErrorType;
    int errorLayoutVisibility = 0;
    int listContainerVisibility = 0;
    int loaderViewVisibility = 0;

    // Mask 0x14 covers a fetch status change or a full invalidate. For example, setFetchStatus(2)
    // leaves 0x4, so showError is true: the error root becomes VISIBLE while the list and loader
    // become GONE. A status of 3 makes all three GONE.
    if ((dirtyFlags & 0x14L) != 0) {
        boolean showList = fetchStatus == 1;
        boolean showError = fetchStatus == 2;
        boolean showLoader = fetchStatus == 0;
        // Bits 0x20 to 0x400 only record which branch each flag took on the local copy, and
        // nothing below reads them.
        if((dirtyFlags & 0x14L) != 0) {
            if(showList) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(showError) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(showLoader) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        listContainerVisibility = showList ? View.VISIBLE : View.GONE;
        errorLayoutVisibility = showError ? View.VISIBLE : View.GONE;
        loaderViewVisibility = showLoader ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
        this.listContainer.setVisibility(listContainerVisibility);
        this.loaderView.setVisibility(loaderViewVisibility);
    }
    // 0x18 covers an error type change or a full invalidate, and 0x12 a retry listener change or a
    // full invalidate. A change to fetch status alone therefore leaves the child's values as they
    // were.
    if ((dirtyFlags & 0x18L) != 0) {
        this.errorLayout.setErrorType(errorType);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.errorLayout.setRetryClickListener(retryClickListener);
    }
    // Runs the child's pending bindings now, so the pushed error type and listener take effect in
    // the same pass.
    executeBindingsOn(errorLayout);
  }
}
