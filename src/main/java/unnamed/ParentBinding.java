/*
 * Data binding for a layout whose root LinearLayout holds a second LinearLayout with id parent; it
 * declares no variables, so setVariable accepts every id and executeBindings only clears the flag.
 * invalidateAll sets dirtyFlags to 1 and requests a rebind, and hasPendingBindings reports true
 * until executeBindings resets it to 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class ParentBinding extends ParentLayoutBindingBase {

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parent, 1);
  }

  private ParentBinding(DataBindingComponent bindingComponent, View root, Object[] boxedObjects) {
    super(bindingComponent, root, (LinearLayout) boxedObjects[1]);
    final LinearLayout rootLayout = (LinearLayout) boxedObjects[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public ParentBinding(DataBindingComponent component, View parent) {
    // mapBindings fills 2 slots: slot 0 the root and slot 1 the view with R.id.parent, which goes
    // to the base class.
    this(component, parent, mapBindings(component, parent, 2, null, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
