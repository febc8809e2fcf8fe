/*
 * Updates the tab views from two values. A Boolean selection state switches which of the indicator
 * image and the two dividers are visible, and a string label goes to tvTab. Setters record a bit
 * in mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * touches only the views whose inputs changed. invalidateAll sets the bit that refreshes every
 * view, and the constructor calls it so the first pass applies both values.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomTabRedIndicatorBindingImpl extends CustomTabRedIndicatorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With both tables null, mapBindings relies on the layout's binding tags alone to fill the
    // array, since every held view carries a bound value.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CustomTabRedIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 is the root ConstraintLayout, 1 tvTab, 2 dividerTab, 3 divider2 and 4
    // indicatorTab, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CustomTabRedIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.et.fonts.MontserratMediumTextView) bindings[1]
        );
    this.divider2.setTag(null);
    this.dividerTab.setTag(null);
    this.indicatorTab.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTab.setTag(null);
    // setRootTag links the root view to this binding, so a later lookup on the same view can find
    // it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than or-ed, because the full-invalidation bit 0x4 on its own already
        // selects both update blocks in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the full-invalidation bit, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id leaves all state untouched and returns false; a value of the wrong type throws
    // ClassCastException at the cast.
    if (384 == variableId) {
      setIsSelected((Boolean) variable);
    }
    else if (839 == variableId) {
      setTabText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
      this.mIsSelected = IsSelected;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Property-change listeners are told the same id that setVariable matches for this value.
      notifyPropertyChanged(384);
      super.requestRebind();
    }

    @Override
    public void setTabText(@Nullable String TabText) {
      this.mTabText = TabText;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(839);
      super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is watched and no field change ever
    // forces a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a setter that runs during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSelected = mIsSelected;
    java.lang.String tabText = mTabText;
    int isSelectedViewVISIBLEViewGONE = 0;
    int isSelectedViewVISIBLEViewGONE1 = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;

    // 0x5 masks isSelected or invalidateAll. After setIsSelected(null), safeUnbox yields false, so
    // the indicator gets GONE and both dividers get VISIBLE; after setIsSelected(TRUE) it is the
    // reverse.
    if ((dirtyFlags & 0x5L) != 0) {

                // read ViewDataBinding.safeUnbox(isSelected)
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read ViewDataBinding.safeUnbox(isSelected) ? View.VISIBLE : View.GONE
                isSelectedViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(isSelected)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !ViewDataBinding.safeUnbox(isSelected) ? View.VISIBLE : View.GONE
                isSelectedViewVISIBLEViewGONE1 = ((!ViewDataBinding.safeUnbox(isSelected)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x6 masks tabText or invalidateAll, so changing only the selection (flags 0x1) leaves the
    // label untouched.
    if ((dirtyFlags & 0x6L) != 0) {
        com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvTab, tabText, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.divider2.setVisibility(isSelectedViewVISIBLEViewGONE1);
        this.dividerTab.setVisibility(isSelectedViewVISIBLEViewGONE1);
        this.indicatorTab.setVisibility(isSelectedViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isSelected
      flag 1 (0x2L): tabText
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
