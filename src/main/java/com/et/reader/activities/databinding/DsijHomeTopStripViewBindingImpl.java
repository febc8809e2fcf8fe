/*
 * Implements the top strip binding by mapping the layout's views into the parent's fields and
 * keeping one dirty-flag word that records whether a rebind is pending. The public constructor
 * collects the views with mapBindings. The private constructor casts them into place and calls
 * invalidateAll, which sets the flag and requests a rebind; executeBindings later clears it. No
 * variable or observable field is bound, so a rebind updates no view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public class DsijHomeTopStripViewBindingImpl extends DsijHomeTopStripViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers index the array that mapBindings returns, and slot 0 is the root, so
    // chipNewCall lands in bindings[1] and tvDateClose in bindings[3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chipNewCall, 1);
    sViewsWithIds.put(R.id.tvEquity, 2);
    sViewsWithIds.put(R.id.tvDateClose, 3);
  }

  public DsijHomeTopStripViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 4 covers the root plus the three ids listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DsijHomeTopStripViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MontserratMediumTextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (MontserratMediumTextView) bindings[3]
        , (MontserratMediumTextView) bindings[2]
        );
    this.trTopStripRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
