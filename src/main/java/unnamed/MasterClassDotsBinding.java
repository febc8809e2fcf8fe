/*
 * Data binding for a layout with a marquee title, a RecyclerView list and a tab layout; it keeps
 * references to them and binds no variables. mDirtyFlags only tracks whether a rebind is pending:
 * invalidateAll sets it to 1, and executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.views.masterClass.VerticalMarqueeTextView;
import com.google.android.material.tabs.TabLayout;

public final class MasterClassDotsBinding
  extends DataBindingBase
{
  /**
   * Maps the title, list and tab layout ids to slots 1, 2 and 3 of the bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final TabLayout tabLayout;
  public final VerticalMarqueeTextView titleView;
  public final RecyclerView tvList;
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.marquee_title_view, 1);
    sViewsWithIds.put(R.id.master_list_view, 2);
    sViewsWithIds.put(R.id.dots_tab_layout, 3);
  }
  
  public MasterClassDotsBinding(View paramView)
  {
    super(paramView, 0, null);
    // Four slots, with the root ConstraintLayout in slot 0.
    Object[] bindings = DataBindingBase.mapBindings(null, paramView, 4, null, sViewsWithIds);
    tabLayout = ((TabLayout)bindings[3]);
    titleView = ((VerticalMarqueeTextView)bindings[1]);
    tvList = ((RecyclerView)bindings[2]);
    // Non-zero until the first executeBindings; invalidateAll just below sets it to 1.
    mDirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // No variables exist, so a rebind only marks the binding clean.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Only the pending state matters, since the value is always 0 or 1 after construction.
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt, Object paramObject, int paramInt1)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Returns true for any id without storing the value.
    return true;
  }
}
