/*
 * Data binding for a section header layout that exposes the headline text and the items container.
 * It declares no variables, so binding only clears the pending flag. The constructor maps the
 * inflated views into fixed slots through idMap before requesting the first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class SectionHeaderBinding2 extends DataBindingBase2 {

  /**
   * Maps view ids to slots in the array returned by mapBindings; slot 0 is the root
   * ConstraintLayout.
   */
  public static final SparseIntArray idMap;

  public final MontserratBoldTextView headline;
  public final LinearLayout itemsContainer;
  public long pendingFlags;

  static {
    idMap = new SparseIntArray();
    idMap.put(R.id.headline, 1);
    idMap.put(R.id.items_container, 2);
  }

  public SectionHeaderBinding2(DataBindingComponent component, View view) {
    super(view, 0, component);
    // The 3 slots are the root, the headline and the items container.
    Object[] os = DataBindingBase2.mapBindings(component, view, 3, null, idMap);
    final MontserratBoldTextView headlineView = (MontserratBoldTextView) os[1];
    final LinearLayout itemsContainerView = (LinearLayout) os[2];
    this.headline = headlineView;
    this.itemsContainer = itemsContainerView;
    // This is immediately replaced by invalidateAll, which sets the flag to 1 and requests a
    // rebind.
    this.pendingFlags = -1L;
    ((ConstraintLayout) os[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * There are no variables to write, so a bind only marks the state as clean.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      pendingFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int index, Object object, int state) {
    return false;
  }

  /**
   * Returns true for every key without storing the value.
   */
  @Override
  public final boolean setVariable(int key, Object value) {
    return true;
  }

}
