/*
 * Implements the edition cities binding by resolving five views with mapBindings. Four go to the
 * parent's fields, and the root LinearLayout is held privately. One dirty-flag word tracks pending
 * work: the constructor's invalidateAll sets it and requests a rebind, and executeBindings clears
 * it. Nothing is bound to variables or observables, so rebinding leaves the views unchanged.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public class EditionCitiesBottomSheetBindingImpl extends EditionCitiesBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_top, 1);
    sViewsWithIds.put(R.id.headline, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
    // Slots follow the root in slot 0, so rv_cities in slot 4 becomes rvCities via bindings[4].
    sViewsWithIds.put(R.id.rv_cities, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public EditionCitiesBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 5 is the root plus the four listed ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EditionCitiesBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (MontserratSemiBoldTextView) bindings[2]
        , (RecyclerView) bindings[4]
        );
    // The root LinearLayout is not a parent field, so it is kept here as mboundView0.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use, so it sees
    // their latest write.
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
