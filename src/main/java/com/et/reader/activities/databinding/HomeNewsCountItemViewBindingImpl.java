/*
 * Fills a news count row: the title, summary and count strings go to three text views through
 * TextBindingAdapter.setPreComputedText, and the isBottom flag hides or shows the dotted
 * separator. Each setter that affects a view stores its value, sets one dirty bit and requests a
 * rebind. executeBindings then consumes the bits and updates only the matching views. setItem and
 * setIsLastData only store values, and with no observable fields onFieldChange always returns
 * false.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeNewsCountItemViewBindingImpl extends HomeNewsCountItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      // There are no included layouts and no views mapped by id, so all five slots come from the
      // layout's tagged views.
      sIncludes = null;
      sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.et.fonts.MontserratSemiBoldTextView mboundView3;

  // holds the data updated in this binding class
  private long mDirtyFlags = -1L;

  public HomeNewsCountItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The five slots are used as 0 root, 1 title, 2 summary, 3 count and 4 separator.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HomeNewsCountItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields means nothing here is observed for changes.
      super(bindingComponent, root, 0
          , (android.view.View) bindings[4]
          , (com.et.fonts.MontserratRegularTextView) bindings[2]
          , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
          );
      this.dottedSeparator.setTag(null);
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView3 = (com.et.fonts.MontserratSemiBoldTextView) bindings[3];
      this.mboundView3.setTag(null);
      this.textSummary.setTag(null);
      this.textTitle.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 0x40 is the full-refresh bit; every mask tested in executeBindings (0x60, 0x48, 0x44,
          // 0x42) contains it, so all four views rebind.
          mDirtyFlags = 0x40L;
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
      // Each variable id feeds the setter it is compared against; an unknown id returns false
      // without changing state, and a value of the wrong type fails at the cast.
      if (398 == variableId) {
          setItem((com.et.reader.screener.model.ScreenerMaster) variable);
      }
      else if (90 == variableId) {
          setContainerTitle((String) variable);
      }
      else if (89 == variableId) {
          setContainerSummary((String) variable);
      }
      else if (87 == variableId) {
          setContainerCount((String) variable);
      }
      else if (362 == variableId) {
          setIsLastData((Boolean) variable);
      }
      else if (331 == variableId) {
          setIsBottom((Boolean) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setIsLastData(@Nullable Boolean IsLastData) {
      // Only stores the value; no dirty bit is set and executeBindings never reads it.
      this.mIsLastData = IsLastData;
  }
  @Override
  public void setContainerTitle(@Nullable String ContainerTitle) {
      this.mContainerTitle = ContainerTitle;
      synchronized(this) {
          // The dirty bits are 0x2 title, 0x4 summary, 0x8 count and 0x20 isBottom; no shown
          // setter sets 0x1 or 0x10.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(90);
      super.requestRebind();
  }
  @Override
  public void setContainerSummary(@Nullable String ContainerSummary) {
      this.mContainerSummary = ContainerSummary;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(89);
      super.requestRebind();
  }
  @Override
  public void setContainerCount(@Nullable String ContainerCount) {
      this.mContainerCount = ContainerCount;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(87);
      super.requestRebind();
  }
  @Override
  public void setItem(@Nullable com.et.reader.screener.model.ScreenerMaster Item) {
      // Only stores the item; no dirty bit is set and no view reads it.
      this.mItem = Item;
  }
  @Override
  public void setIsBottom(@Nullable Boolean IsBottom) {
      this.mIsBottom = IsBottom;
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(331);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observable fields there is nothing to react to.
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Copies and clears the flags under the lock so that changes made during this pass start
          // a new one.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String containerTitle = mContainerTitle;
      java.lang.String containerSummary = mContainerSummary;
      java.lang.String containerCount = mContainerCount;
      java.lang.Boolean isBottom = mIsBottom;
      int isBottomViewGONEViewVISIBLE = 0;

      // Runs when bit 0x20 or the refresh bit is set; isBottom true gives GONE, while false or
      // null (null unboxes to false) gives VISIBLE.
      if ((dirtyFlags & 0x60L) != 0) {

              // read ViewDataBinding.safeUnbox(isBottom)
              isBottomViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(isBottom)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x60L) != 0) {

          this.dottedSeparator.setVisibility(isBottomViewGONEViewVISIBLE);
      }
      if ((dirtyFlags & 0x48L) != 0) {

          // The count text goes to mboundView3, which has no public field and is reached only
          // through this binding.
          com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView3, containerCount, null);
      }
      if ((dirtyFlags & 0x44L) != 0) {

          com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.textSummary, containerSummary, null);
      }
      // For example, after only setContainerTitle runs, dirtyFlags is 0x2, so this branch runs and
      // the summary and count branches (0x44, 0x48) are skipped.
      if ((dirtyFlags & 0x42L) != 0) {

          com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.textTitle, containerTitle, null);
      }
  }
}
