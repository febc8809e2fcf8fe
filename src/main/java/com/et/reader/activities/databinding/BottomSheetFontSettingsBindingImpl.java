/*
 * Builds the font-settings binding by mapping the inflated tree into an array of ten slots and
 * casting each slot into the parent's fields. A single dirty flag tracks pending work.
 * executeBindings only clears that flag, because the layout has no variables or observed fields.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public class BottomSheetFontSettingsBindingImpl extends BottomSheetFontSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The root has no entry here and lands in slot 0. That is why the size passed below is 10,
    // with the ids filling slots 1 to 9.
    sViewsWithIds.put(R.id.layout_option_small, 1);
    sViewsWithIds.put(R.id.tv_option_icon_small, 2);
    sViewsWithIds.put(R.id.tv_option_small, 3);
    sViewsWithIds.put(R.id.layout_option_normal, 4);
    sViewsWithIds.put(R.id.tv_option_icon_normal, 5);
    sViewsWithIds.put(R.id.tv_option_normal, 6);
    sViewsWithIds.put(R.id.layout_option_large, 7);
    sViewsWithIds.put(R.id.tv_option_icon_large, 8);
    sViewsWithIds.put(R.id.tv_option_large, 9);
  }

  public BottomSheetFontSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private BottomSheetFontSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0], the root, becomes fragmentHistoryMenuBottom. The other slots follow the table
    // above; for example, layout_option_large was put at 7 and so fills the layoutOptionLarge
    // parameter.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (MontserratMediumTextView) bindings[9]
        , (MontserratMediumTextView) bindings[6]
        , (MontserratMediumTextView) bindings[3]
        );
    // The root is cleared through the inherited public field, since this class keeps no separate
    // private root reference.
    this.fragmentHistoryMenuBottom.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting one bit and then calling requestRebind schedules executeBindings, which is the
        // only place the flag returns to zero.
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
      // No variables are declared, so every id is accepted without storing anything.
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
