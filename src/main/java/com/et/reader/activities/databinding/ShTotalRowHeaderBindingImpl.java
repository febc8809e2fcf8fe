/*
 * Concrete binding for sh_total_row_header. The constructor maps the container and three child
 * views into a four-slot array, passes them to the parent in its own argument order, and queues an
 * initial pass. The layout has no variables, so executeBindings only resets the dirty flag and
 * never touches a view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public class ShTotalRowHeaderBindingImpl extends ShTotalRowHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 are assigned by view id, and slot 0 is kept for the root container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rh_total_title_bullet, 1);
    sViewsWithIds.put(R.id.rh_total_title_tv, 2);
    sViewsWithIds.put(R.id.rh_total_title_seprator, 3);
  }

  private long mDirtyFlags = -1;

  public ShTotalRowHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 matches the root slot plus the three ids in the table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ShTotalRowHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from slot order: the bullet comes from slot 1, the separator from
    // slot 3, the title from slot 2 and the container from slot 0. The id table and these casts
    // must be changed together.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (MontserratMediumTextView) bindings[2]
        , (RelativeLayout) bindings[0]
        );
    // The container is the root, and its tag is cleared before setRootTag stores this binding
    // there.
    this.rowHeaderContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // A single flag bit is enough because there is nothing but the initial pass to track.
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
    // There is nothing to store since no variable is declared, and every id yields true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
