/*
 * Implements the single-story binding by recording changed inputs as bits in a dirty mask and
 * applying only the affected view updates in executeBindings. The status value makes at most one
 * of the progress bar, list and no-internet view visible. The retry listener is forwarded into the
 * included no-internet binding. Invalidation, the pending-binding check, the lifecycle owner and
 * execution are all chained into that included binding. Setters and field callbacks set bits under
 * the object's lock, and executeBindings swaps the mask to zero under the same lock before it
 * reads it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class LayoutSingleStoryFragmentBindingImpl extends LayoutSingleStoryFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots: the root frame at 0, the list container at 1, the progress bar at 2, and
    // the included no-internet layout at 3, which hangs under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"no_internet_layout_new"},
        new int[] {3},
        new int[] {com.et.reader.activities.R.layout.no_internet_layout_new});
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so nothing counts as clean before the first invalidateAll. The bits
   * are 0x1 for an included-layout change, 0x2 for status, 0x4 for the retry listener and 0x8 for
   * everything.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout mboundView0;

  public LayoutSingleStoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutSingleStoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the included binding, which onFieldChange receives as id 0.
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[1]
      , (com.et.reader.activities.databinding.NoInternetLayoutNewBinding) bindings[3]
      , (android.widget.ProgressBar) bindings[2]
      );
    this.listContainer.setTag(null);
    // Registers the included layout as a child binding so that its changes come back through
    // onFieldChange.
    setContainedBinding(this.llNoInternet);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // Forces a first full pass, so the three views get a visibility even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of both masks tested in executeBindings (0xa and 0xc), so a full
        // invalidation refreshes both visibility and the listener.
        mDirtyFlags = 0x8L;
    }
    // The included layout keeps its own mask, so it has to be invalidated separately.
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
    // Pending work inside the included layout also counts as pending here.
    if (llNoInternet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 779 is the status id and 603 the retryClickListener id, the same ids the setters notify. Any
    // other id returns false, so callers can tell the value was not taken.
    if (779 == variableId) {
      setStatus((Integer) variable);
    }
    else if (603 == variableId) {
      setRetryClickListener((OnRetryPageRefreshListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
    this.mRetryClickListener = RetryClickListener;
    synchronized(this) {
        // Sets only the listener bit, so the next pass re-sends the listener and leaves visibility
        // alone.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(603);
    super.requestRebind();
  }
  @Override
  public void setStatus(@Nullable Integer Status) {
    this.mStatus = Status;
    synchronized(this) {
        // Sets only the status bit, so the next pass recomputes all three visibilities from it.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(779);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes the same lifecycle owner.
    llNoInternet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLlNoInternet((com.et.reader.activities.databinding.NoInternetLayoutNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlNoInternet(NoInternetLayoutNewBinding LlNoInternet, int fieldId) {
    // Field id 0 marks the whole included binding as changed. Bit 0x1 is not part of any mask
    // tested in executeBindings, so it only counts as pending work.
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
    synchronized(this) {
      // Copying and clearing under the lock means a setter running meanwhile sets bits for the
      // next pass instead of having them wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer status = mStatus;
    com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;

    int listContainerVisibility = 0;
    int noInternetVisibility = 0;
    int progressBarVisibility = 0;

    // 0xa is the status bit 0x2 plus the full-invalidate bit 0x8. For example, a null status
    // unboxes to 0, which shows the progress bar and hides the other two; a status of 3 hides all
    // three.
    if ((dirtyFlags & 0xaL) != 0) {
        // status 0 shows the progress bar, 1 the list, 2 the no-internet view
        int safeUnboxStatus = androidx.databinding.ViewDataBinding.safeUnbox(status);
        boolean showProgressBar = safeUnboxStatus == 0;
        boolean showList = safeUnboxStatus == 1;
        boolean showNoInternet = safeUnboxStatus == 2;
        if((dirtyFlags & 0xaL) != 0) {
            if(showProgressBar) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(showList) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(showNoInternet) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // 0 is View.VISIBLE and 8 is View.GONE.
        progressBarVisibility = showProgressBar ? 0 : 8;
        listContainerVisibility = showList ? 0 : 8;
        noInternetVisibility = showNoInternet ? 0 : 8;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.listContainer.setVisibility(listContainerVisibility);
        this.llNoInternet.getRoot().setVisibility(noInternetVisibility);
        this.progressBar.setVisibility(progressBarVisibility);
    }
    // 0xc is the listener bit 0x4 plus 0x8, so a status change alone does not re-send the
    // listener.
    if ((dirtyFlags & 0xcL) != 0) {
        this.llNoInternet.setRetryClickListener(retryClickListener);
    }
    // Runs after the listener is handed over, so the included layout applies it in this same pass.
    executeBindingsOn(this.llNoInternet);
  }
}
