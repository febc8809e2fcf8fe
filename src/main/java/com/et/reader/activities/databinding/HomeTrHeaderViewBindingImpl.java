/*
 * Builds the concrete binding for home_tr_header_view. At construction it collects the layout's
 * views into an array by index, passes them to the superclass and marks everything dirty. The
 * mDirtyFlags bit mask records pending work under the object's lock. invalidateAll sets it,
 * onChangeErrorView adds to it and executeBindings clears it, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also pass the same work on to the
 * nested errorView binding.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public class HomeTrHeaderViewBindingImpl extends HomeTrHeaderViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The five slots hold the root at 0 and four children; the include entry puts the
    // home_items_error_view_2 binding at index 1, under the root at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"home_items_error_view_2"}, new int[]{1}, new int[]{R.layout.home_items_error_view_2});
    // Maps view ids to their slots in the bindings array; these indices must match the casts in
    // the private constructor, or the wrong view is cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tr_home_listview, 2);
    sViewsWithIds.put(R.id.view_all, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public HomeTrHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills the five-slot array that the private constructor
    // unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HomeTrHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for watching errorView, the slot that onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (HomeItemsErrorView2Binding) bindings[1]
        , (ProgressBar) bindings[4]
        , (RecyclerView) bindings[2]
        , (MontserratSemiBoldTextView) bindings[3]
        );
    // Registers errorView as a contained binding so that it is tied to this binding.
    setContainedBinding(this.errorView);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation; bit 0x1 is left for changes reported by errorView.
        mDirtyFlags = 0x2L;
    }
    errorView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own mask under the lock first, then asks the nested binding outside the lock;
        // pending work in either gives true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (errorView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on so that the included error layout observes with it too.
    errorView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeErrorView((HomeItemsErrorView2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorView(HomeItemsErrorView2Binding ErrorView, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      synchronized(this) {
          // ORs bit 0x1 into any bits already set; returning true tells the caller that a rebind
          // is needed.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the mask before running the nested binding, so a change that arrives meanwhile
        // sets fresh bits and is not lost.
        mDirtyFlags = 0;
    }
    // Runs the included layout's pending bindings now, as part of this pass.
    ViewDataBinding.executeBindingsOn(errorView);
  }
}
