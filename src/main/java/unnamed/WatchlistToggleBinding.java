/*
 * Data-binding class for a layout with a title, progress indicator, two lists, toolbar and toggle.
 * Each setter stores its variable and sets one dirty bit: expanded 0x1, checkListener 0x2,
 * itemsData 0x4, headerItem 0x8, label 0x10. It then notifies the property id and requests a
 * rebind; invalidateAll sets 0x20 instead. executeBindings takes and clears the flags under the
 * lock, derives visibilities, and updates only the views whose inputs were dirty.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.views.NseBseCompoundButtonNew;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class WatchlistToggleBinding extends WatchlistToggleBindingBase {
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x20.
   */
  public long mDirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Registering the toolbar's id at slot 6 makes mapBindings put it in that slot of the
    // seven-slot view array.
    sparseIntArray.put(R.id.toolbar, 6);
  }
  
  public WatchlistToggleBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, DataBindingBase2.mapBindings(paramDataBindingComponent, paramView, 7, null, sViewsWithIds));
  }
  
  private WatchlistToggleBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Array slots: 0 root layout, 1 toggle, 2 header list, 3 items list, 4 progress, 5 title, 6
    // toolbar. Tags are then cleared on the bound views.
    super(paramDataBindingComponent, paramView, (MontserratRegularTextView)paramArrayOfObject[5], (CircularProgressIndicator)paramArrayOfObject[4], (RecyclerView)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[3], (Toolbar)paramArrayOfObject[6], (NseBseCompoundButtonNew)paramArrayOfObject[1]);
    this.title.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    this.progress.setTag(null);
    this.headerList.setTag(null);
    this.itemsList.setTag(null);
    this.toggle.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void setLabel(String paramString) {
    this.label = paramString;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(148);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and resetting together means a setter that runs during binding sets bits for the
    // next pass instead of losing them.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Boolean expanded = this.expanded;
    IndexSelectionListener checkListener = this.checkListener;
    com.et.reader.base.EquityFilterValueAdapter itemsData = this.itemsData;
    EquityFilterTitleAdapter headerItem = this.headerItem;
    String label = this.label;
    // 0x31 covers expanded, label and full invalidation, which are the inputs that list visibility
    // depends on.
    long expandedDirty = dirtyFlags & 0x31L;
    int listVisibility = 8;
    boolean isExpanded;
    int progressVisibility;
    if (expandedDirty != 0L) {
      isExpanded = DataBindingBase2.safeUnbox(expanded);
      if (expandedDirty != 0L) {
        if (isExpanded) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x21L) != 0L) {
        dirtyFlags |= isExpanded ? 512L : 256L;
      }
      // 8 and 0 are View.GONE and View.VISIBLE, so the progress indicator shows only while
      // expanded is true.
      progressVisibility = (dirtyFlags & 0x21L) != 0L && !isExpanded ? 8 : 0;
    } else {
      isExpanded = false;
      progressVisibility = 0;
    }
    long labelDirty = dirtyFlags & 0x30L;
    boolean hideLists;
    int labelVisibility;
    if (labelDirty != 0L) {
      boolean empty = TextUtils.isEmpty(label);
      hideLists = !empty;
      if (labelDirty != 0L) {
        if (!empty) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
      // The title is visible only when the label is non-empty.
      labelVisibility = !empty ? 0 : 8;
    } else {
      labelVisibility = 0;
      hideLists = false;
    }
    // When not expanded, hideLists is recomputed from the label even if only expanded changed.
    if ((0x40L & dirtyFlags) != 0L) {
      boolean empty = TextUtils.isEmpty(label);
      hideLists = !empty;
      if ((dirtyFlags & 0x30L) != 0L) {
        if (!empty) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
    }
    long listDirty = dirtyFlags & 0x31L;
    // Lists are gone when expanded or when the label is non-empty. For example, expanded false
    // with label "" shows both lists, and expanded false with "Top" hides them.
    if (listDirty != 0L) {
      if (isExpanded) {
        hideLists = true;
      }
      if (listDirty != 0L) {
        dirtyFlags |= hideLists ? 8192L : 4096L;
      }
      if (!hideLists) {
        listVisibility = 0;
      }
    } else {
      listVisibility = 0;
    }
    // Every mask pairs its input bits with 0x20, so invalidateAll refreshes every view.
    if ((dirtyFlags & 0x30L) != 0L) {
      this.title.setVisibility(labelVisibility);
      TextStyleUtils.setLazyText(this.title, label);
    } 
    if ((dirtyFlags & 0x21L) != 0L)
      this.progress.setVisibility(progressVisibility); 
    if ((dirtyFlags & 0x28L) != 0L)
      CheckUtils.setAdapter(this.headerList, headerItem); 
    if ((dirtyFlags & 0x31L) != 0L) {
      this.headerList.setVisibility(listVisibility);
      this.itemsList.setVisibility(listVisibility);
    } 
    if ((dirtyFlags & 0x24L) != 0L)
      CheckUtils.setAdapter(this.itemsList, itemsData); 
    if ((dirtyFlags & 0x22L) != 0L)
      this.toggle.setOnCheckChangedListener(checkListener); 
  }
  
  @Override
  public final void setExpanded(Boolean paramBoolean) {
    this.expanded = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(394);
    super.requestRebind();
  }
  
  @Override
  public final void setCheckListener(IndexSelectionListener paramIndexSelectionListener) {
    this.checkListener = paramIndexSelectionListener;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(554);
    super.requestRebind();
  }
  
  @Override
  public final void setHeaderItem(EquityFilterTitleAdapter paramEquityFilterTitleAdapter) {
    this.headerItem = paramEquityFilterTitleAdapter;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(729);
    super.requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void setItemsData(com.et.reader.base.EquityFilterValueAdapter paramFilterValueAdapter) {
    this.itemsData = paramFilterValueAdapter;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(768);
    super.requestRebind();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 32L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observable fields are bound, so field changes never trigger a rebind.
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // These ids match the ones each setter notifies; an unknown id returns false and changes
    // nothing.
    if (394 == paramInt) {
      setExpanded((Boolean)paramObject);
      return true;
    } 
    if (554 == paramInt) {
      setCheckListener((IndexSelectionListener)paramObject);
      return true;
    } 
    if (768 == paramInt) {
      setItemsData((com.et.reader.base.EquityFilterValueAdapter)paramObject);
      return true;
    } 
    if (729 == paramInt) {
      setHeaderItem((EquityFilterTitleAdapter)paramObject);
      return true;
    } 
    if (148 == paramInt) {
      setLabel((String)paramObject);
      return true;
    } 
    return false;
  }
}
