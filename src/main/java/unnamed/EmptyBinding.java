/*
 * Data binding for a layout with no variables. It clears the root LinearLayout's tag, tracks one
 * dirty bit and accepts every variable id without storing anything.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class EmptyBinding extends DataBindingBase2 {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  public long dirtyFlags = -1L;

  public EmptyBinding(DataBindingComponent component, View view) {
    super(view, 0, component);
    Object[] os = ViewDataBinding2.mapBindings(component, view, 1, null, null);
    ((LinearLayout)os[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // invalidateAll sets the bit and executeBindings clears it, so hasPendingBindings reports
      // true from invalidation until the next executeBindings.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id, so callers see every variable as handled even though none is kept.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
