/*
 * Binds a layout whose only mapped view is a single medium-weight text view, with no variables or
 * expressions. The constructor locates that view and clears its tag, and executeBindings only
 * clears the dirty flag.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;

public final class MediumTextBinding extends DataBindingBase2 {
  public static final int VIEWS_WITH_IDS_COUNT = 0;

  @NonNull public final MontserratMediumTextView mediumTextView;
  public long mDirtyFlags;

  /**
   * Only root[0] goes to the base class as the root view; the whole array is passed to mapBindings
   * and setRootTag.
   */
  public MediumTextBinding(@NonNull final DataBindingComponent bindings, @NonNull final View[] root) {
    super(root[0], 0, bindings);
    final Object[] bindings1 = ViewDataBinding2.mapBindings(bindings, root, 1, null, null);
    this.mediumTextView = (MontserratMediumTextView) bindings1[0];
    mDirtyFlags = -1L;
    mediumTextView.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  public void executeBindings() {
    // There are no expressions to apply, so clearing the flag is enough for hasPendingBindings to
    // return false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
