/*
 * Data binding for a reports list screen made of a swipe-refresh RecyclerView, a progress bar and
 * two included error layouts. No variables of its own are bound: executeBindings only clears its
 * flags and runs the two included bindings. Invalidation, pending checks and the lifecycle owner
 * are all forwarded to both includes. setVariable reports every id as handled without storing a
 * value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.reader.activities.R;

public final class ReportsFragmentBinding extends BaseListBinding {
  public static final LayoutIncludes sIncludes;
      static {
        // Six slots; slot 0, the root RelativeLayout, holds the two includes in slots 1 and 2.
        sIncludes = new LayoutIncludes(6);
        String[] layouts = new String[]{"reports_items_error_view", "br_company_reports_no_internet_connection"};
        sIncludes.addIncludes(0, new int[]{1, 2}, layouts, new int[]{R.layout.reports_items_error_view, R.layout.br_company_reports_no_internet_connection});
  }

  public static final SparseIntArray sViewsWithIds;
      static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 5.
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
  }

  public long mDirtyFlags;

  public ReportsFragmentBinding(DataBindingComponent component, View view) {
    this(component, view, DataBindingBase2.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
  }

  private ReportsFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Slot 1, the items error binding, is passed before slot 2, the no-connection binding; the
    // order must match the base constructor's parameters.
    super(component, view, (ReportsItemsErrorBinding) bindings[1], (HomeErrorBinding) bindings[2], (ProgressBar)bindings[3], (RecyclerView)bindings[5], (SwipeRefreshLayout)bindings[4]);
    // Overwritten to 4 by the invalidateAll call at the end of this constructor.
    this.mDirtyFlags = -1L;
    this.setContainedBinding(this.listViewModel);
    ((RelativeLayout) bindings[0]).setTag((Object)null);
    this.setContainedBinding(this.headerBinding);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // With no variables to bind, only the flags are reset before the included bindings run.
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }

    DataBindingBase2.executeBindingsOn(this.headerBinding);
    DataBindingBase2.executeBindingsOn(this.listViewModel);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    // Pending if this binding or either include still has work.
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    } else if (this.listViewModel.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 4 is the invalidate-all bit; bits 1 and 2 come from the includes through
      // onFieldChange.
      this.mDirtyFlags = 4L;
    }

    this.headerBinding.invalidateAll();
    this.listViewModel.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int changeId) {
    // Field 0 is the HomeErrorBinding include (bit 1) and field 1 the ReportsItemsErrorBinding
    // include (bit 2). Only change id 0 marks either one dirty; any other case returns false.
    switch(fieldId) {
      case 0:
        HomeErrorBinding errorView = (HomeErrorBinding) object;
        if (changeId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 1;
          }
          return true;
        }

        return false;

      case 1:
        ReportsItemsErrorBinding itemsErrorView = (ReportsItemsErrorBinding) object;
        if (changeId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 2;
          }
          return true;
        }

        return false;

      default:
        return false;
    }
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    this.headerBinding.setLifecycleOwner(owner);
    this.listViewModel.setLifecycleOwner(owner);
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    return true;
  }
}
