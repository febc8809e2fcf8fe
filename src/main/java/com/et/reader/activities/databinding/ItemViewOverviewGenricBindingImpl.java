/*
 * Binds the card layout for a generic overview item to its two id-bearing views, a headline and an
 * items container, and has no data variables to push into them. The views are resolved once
 * through mapBindings in the constructor. The dirty-flag cycle, where invalidateAll marks and
 * executeBindings clears, only serves to make hasPendingBindings answer correctly.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public class ItemViewOverviewGenricBindingImpl extends ItemViewOverviewGenricBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers match the casts in the private constructor: 1 becomes headline and 2 the items
    // container, while slot 0 holds the root card.
    sViewsWithIds.put(R.id.headline, 1);
    sViewsWithIds.put(R.id.items_container, 2);
  }

  // views
  @NonNull
  private final CardView rootCardView;

  private long mDirtyFlags = -1L;

  public ItemViewOverviewGenricBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover indices 0 to 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemViewOverviewGenricBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MontserratBoldTextView) bindings[1]
        , (LinearLayout) bindings[2]
        );
    this.rootCardView = (CardView) bindings[0];
    this.rootCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing later reads which change caused the rebind.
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
    // This layout declares no variables, yet every id is reported as accepted.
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
}
