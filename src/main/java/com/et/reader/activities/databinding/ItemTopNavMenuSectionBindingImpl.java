/*
 * Implements the top-nav menu section binding by copying three strings from a TopNavItem into the
 * heading and two image views, and by handing the adapter to the menu RecyclerView. Each setter
 * marks its own dirty bit and requests a rebind. executeBindings then takes the bits under the
 * lock and runs only the update groups that changed. The binding has no nested bindings or
 * observed fields, so its pending state is just its own flag word.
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
import com.et.reader.market.adapters.TopNavMenuAdapter;
import com.et.reader.market.model.TopNavItem;

public class ItemTopNavMenuSectionBindingImpl extends ItemTopNavMenuSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The barrier carries no expression but is mapped by id so it lands in slot 5 of the bindings
    // array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemTopNavMenuSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: indices 0 to 4 for the tagged views and 5 for the barrier.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTopNavMenuSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Barrier) bindings[5]
      , (com.et.fonts.MontserratBoldTextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      );
    // Tags are cleared once the views are mapped, so they do not stay set on the bound views.
    this.heading.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.menuGridView.setTag(null);
    this.postImg.setTag(null);
    this.preImg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in both masks used by executeBindings, so a full invalidation reruns every
        // update.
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
    // The same ids are passed to notifyPropertyChanged by the setters; anything else returns
    // false.
    if (862 == variableId) {
      setTopNavItem((TopNavItem) variable);
    }
    else if (5 == variableId) {
      setAdapter((TopNavMenuAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTopNavItem(@Nullable TopNavItem TopNavItem) {
    this.mTopNavItem = TopNavItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(862);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable TopNavMenuAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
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
      mDirtyFlags = 0;
    }
    com.et.reader.market.model.TopNavItem topNavItem = mTopNavItem;
    com.et.reader.market.adapters.TopNavMenuAdapter adapter = mAdapter;

    // For example, after setAdapter alone the flags are 0x2: 0x2 & 0x5 is 0, so the heading and
    // images are untouched, while 0x2 & 0x6 is 0x2, so only the adapter is rebound.
    long dirtyFlagsLocal0 = dirtyFlags & 0x5L;
    long dirtyFlagsLocal1 = dirtyFlags & 0x6L;
    java.lang.String topNavItemPreImg = null;
    java.lang.String topNavItemDn = null;
    java.lang.String topNavItemPostImg = null;

    // A null item leaves all three strings null, and those nulls are still passed on to the views
    // below.
    if ((dirtyFlagsLocal0 != 0) && (topNavItem != null)) {
      // read topNavItem.preImg
      topNavItemPreImg = topNavItem.getPreImg();
      // read topNavItem.dn
      topNavItemDn = topNavItem.getDn();
      // read topNavItem.postImg
      topNavItemPostImg = topNavItem.getPostImg();
    }

    if ((dirtyFlagsLocal0) != 0) {
      // All three views change together because they share one dirty bit, even if only one string
      // differs.
      com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.heading, topNavItemDn, null);
      com.et.reader.dataBindingAdapter.ImageBindingHelper.setMenuSectionImage(this.postImg, topNavItemPostImg);
      com.et.reader.dataBindingAdapter.ImageBindingHelper.setMenuSectionImage(this.preImg, topNavItemPreImg);
    }
    if ((dirtyFlagsLocal1) != 0) {
      // A null adapter is passed through as is when setAdapter(null) was called.
      com.et.reader.dataBindingAdapter.ListingBindingAdapter.bindListAdapter(this.menuGridView, adapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topNavItem
      flag 1 (0x2L): adapter
      flag 2 (0x4L): null
    flag mapping end*/
}
