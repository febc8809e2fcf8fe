/*
 * Pushes two strings into the text views of this layout: mDesc goes to deleteDesc and mTitle to
 * deleteTitle, each through TextBindingAdapter.setPreComputedText. Setters record a bit in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, then updates
 * only the text whose own bit or the full-invalidation bit is set. The constructor ends with
 * invalidateAll, so both texts are applied on the first pass even while they are still null.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class DeleteScreenerSettingViewBindingImpl extends DeleteScreenerSettingViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The three controls have ids but no bound values, so they are mapped by id into slots 3 to 5;
    // the root and the two text views take slots 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_btn, 3);
    sViewsWithIds.put(R.id.delete_btn, 4);
    sViewsWithIds.put(R.id.cancel_btn, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DeleteScreenerSettingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 root, 1 deleteTitle, 2 deleteDesc, 3 closeBtn, 4 deleteBtn and 5 cancelBtn, as
    // cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DeleteScreenerSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // Only the views mapped by binding tag have their tags cleared; the id-mapped controls are
    // left as they are.
    this.deleteDesc.setTag(null);
    this.deleteTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than adds bits, since 0x4 by itself selects both text updates.
        mDirtyFlags = 0x4L;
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
    // An unknown id returns false without changing anything, and a non-String value throws
    // ClassCastException.
    if (134 == variableId) {
      setDesc((String) variable);
    }
    else if (852 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setDesc(@Nullable String Desc) {
      this.mDesc = Desc;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(134);
      super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
      this.mTitle = Title;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(852);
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
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock keeps any setter called during this pass for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String desc = mDesc;
    java.lang.String title = mTitle;

    // 0x5 is desc or invalidateAll. After only setTitle, the flags are 0x2, so this block is
    // skipped and just the title is reapplied.
    if ((dirtyFlags & 0x5L) != 0) {
        com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.deleteDesc, desc, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.deleteTitle, title, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): desc
      flag 1 (0x2L): title
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
