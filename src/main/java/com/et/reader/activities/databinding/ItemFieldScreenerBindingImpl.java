/*
 * Concrete binding for the screener field item. It maps six views and keeps the two text views in
 * step with the field title and selected-field strings. Each string setter ORs its own bit into
 * mDirtyFlags and requests a rebind; executeBindings snapshots and clears the flags under the
 * lock, then tests separate masks so only the text view whose value changed is rewritten. The
 * selected flag is only stored. The constructor ends with invalidateAll, so both texts are written
 * on the first pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ItemFieldScreenerBindingImpl extends ItemFieldScreenerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Checkbox, edit icon and divider take slots 3 to 5 by id; slots 0 to 2, the root and the two
    // text views, come from binding tags.
    sViewsWithIds.put(R.id.cb_field, 3);
    sViewsWithIds.put(R.id.add_field_edit, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 1: fieldSelected changed, bit 2: fieldTitle changed, bit 3: full rebind
  private long mDirtyFlags = -1L;

  public ItemFieldScreenerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the array size: root, two text views, checkbox, edit icon and divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemFieldScreenerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, which is not slot order: slot 4 comes first,
    // then 3, 5, 1 and 2.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (AppCompatCheckBox) bindings[3]
        , (View) bindings[5]
        , (MontserratRegularTextView) bindings[1]
        , (MontserratRegularTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvField.setTag(null);
    // Clears the tags mapBindings used to locate these views.
    this.tvSelected.setTag(null);
    // Ties the root view to this binding so lookups from the view return it.
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 is bit 3, the full-rebind bit; it satisfies both masks in executeBindings, so both texts
      // are refreshed.
      mDirtyFlags = 8;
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
    // Ids 203 and 205 match the ones the string setters report to notifyPropertyChanged. Unknown
    // ids return false, and a value of the wrong type makes its cast throw ClassCastException.
    if (122 == variableId) {
      setDataSelected((Boolean) variable);
    }
    else if (203 == variableId) {
      setFieldSelected((String) variable);
    }
    else if (205 == variableId) {
      setFieldTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataSelected(@Nullable Boolean DataSelected) {
    // Sets no flag, sends no notification and requests no rebind; executeBindings never reads this
    // value, so no view changes with it.
    this.mDataSelected = DataSelected;
  }

  @Override
  public void setFieldSelected(@Nullable String FieldSelected) {
    this.mFieldSelected = FieldSelected;
    synchronized(this) {
      // Bit 1 marks a new selected-field string; only the 0xa mask tests it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(203);
    super.requestRebind();
  }

  @Override
  public void setFieldTitle(@Nullable String FieldTitle) {
    this.mFieldTitle = FieldTitle;
    synchronized(this) {
      // Bit 2 marks a new title; only the 0xc mask tests it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(205);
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
      // Snapshotting and zeroing under the lock keeps a setter's bit that arrives mid-pass for the
      // next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String fieldSelected = mFieldSelected;
    java.lang.String fieldTitle = mFieldTitle;
    // 0xc is bit 2 (title) or bit 3 (full rebind). Example: after only setFieldTitle the flags are
    // 0x4, so 0x4 & 0xc is nonzero and tvField updates, while 0x4 & 0xa is 0 and tvSelected is
    // skipped.
    if ((dirtyFlags & 0xcL) != 0) {
      TextBindingAdapter.setPreComputedText(this.tvField, fieldTitle, null);
    }
    // 0xa is bit 1 (selected-field string) or bit 3 (full rebind); the flags 0x2 from
    // setFieldSelected update only tvSelected.
    if ((dirtyFlags & 0xaL) != 0) {
      TextBindingAdapter.setPreComputedText(this.tvSelected, fieldSelected, null);
    }
  }
}
