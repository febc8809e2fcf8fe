/*
 * Builds the sr-plus video binding by mapping a two-slot array: the root LinearLayout in slot 0
 * and the PlayerView in slot 1. The PlayerView goes to the parent, and the root is kept here. The
 * binding keeps one dirty flag; because there are no variables, executeBindings only resets it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public class BottomSheetSrPlusVideoBindingImpl extends BottomSheetSrPlusVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is left for the root, so the only id takes slot 1, and the array size passed below is
    // 2.
    sViewsWithIds.put(R.id.bottomSheetVideoPlayer, 1);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public BottomSheetSrPlusVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private BottomSheetSrPlusVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The PlayerView is read from slot 1, the index registered for bottomSheetVideoPlayer above.
    super(bindingComponent, root, 0
        , (PlayerView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The inflation tag is cleared from the root before setRootTag records this binding on it, so
    // the view can be mapped back to this object.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending bit; requestRebind then schedules executeBindings to clear it.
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
      // No variables exist, so any id is accepted and the result is always true.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
