/*
 * The constructor locates all nine views of the login options sheet. Because the layout binds no
 * expressions, the dirty-flag cycle carries only the invalidateAll bit. executeBindings just
 * clears that bit, so a rebinding pass changes no view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public class LoginOptionsBottomSheetBindingImpl extends LoginOptionsBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every child is found by id in slots 1 to 8; slot 0 is the root, which mapBindings fills
   * without an id entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_bottom_sheet, 1);
    sViewsWithIds.put(R.id.button_login_email, 2);
    sViewsWithIds.put(R.id.iv_login_email, 3);
    sViewsWithIds.put(R.id.tv_login_email, 4);
    sViewsWithIds.put(R.id.button_login_passkey, 5);
    sViewsWithIds.put(R.id.iv_login_passkey, 6);
    sViewsWithIds.put(R.id.tv_login_passkey, 7);
    sViewsWithIds.put(R.id.btn_close, 8);
  }

  public LoginOptionsBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the slot count: the root plus the eight ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LoginOptionsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[8]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[5]
        , (CoordinatorLayout) bindings[0]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[1]
        , (MontserratRegularTextView) bindings[4]
        , (MontserratRegularTextView) bindings[7]
        );
    // Only the root's tag is reset, since the children were found by id. setRootTag records this
    // binding on root for later bind calls.
    this.clBottomSheet.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; setting it keeps hasPendingBindings true until the next pass.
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
    // There are no variables to match, so the id and value are not stored, and the result is true
    // for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is watched.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
