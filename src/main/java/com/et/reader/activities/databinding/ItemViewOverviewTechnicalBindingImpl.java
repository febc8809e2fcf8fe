/*
 * Binds the technical card layout, which includes a nested view-more layout. Twelve slots are
 * used: slot 0 is the root card, slot 1 a ConstraintLayout, slot 3 the included binding and the
 * other slots the named views. Dirty bit 1 marks a full invalidate and bit 0 a change in the
 * nested binding. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * forward to the nested binding so that both stay in step.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public class ItemViewOverviewTechnicalBindingImpl extends ItemViewOverviewTechnicalBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 12 matches the bindings array. setIncludes records that the include inside slot 1 goes
    // into slot 3, identified by its layout name and resource id.
    sIncludes =
        new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, new String[] {"layout_overview_view_more"}, new int[] {3}, new int[] {R.layout.layout_overview_view_more});
    sViewsWithIds =
        new SparseIntArray();
    // Views with ids take slot 2 and slots 4 to 11; slots 0, 1 and 3 are filled by the root, its
    // container and the include.
    sViewsWithIds.put(R.id.no_data_available, 2);
    sViewsWithIds.put(R.id.headline, 4);
    sViewsWithIds.put(R.id.tv_positive_movement, 5);
    sViewsWithIds.put(R.id.divider1, 6);
    sViewsWithIds.put(R.id.tv_buy_signal, 7);
    sViewsWithIds.put(R.id.divider2, 8);
    sViewsWithIds.put(R.id.tv_pivot_value, 9);
    sViewsWithIds.put(R.id.tv_pivot_value_description, 10);
    sViewsWithIds.put(R.id.content_group, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView1;

  @NonNull
  private final CardView mboundView0;

  public ItemViewOverviewTechnicalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemViewOverviewTechnicalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the nested binding is watched as field 0, which onFieldChange routes below.
    super(bindingComponent, root, 1
        , (Group) bindings[11]
        , (View) bindings[6]
        , (View) bindings[8]
        , (MontserratBoldTextView) bindings[4]
        , (LayoutOverviewViewMoreBinding) bindings[3]
        , (View) bindings[2]
        , (MontserratRegularTextView) bindings[7]
        , (MontserratBoldTextView) bindings[9]
        , (MontserratRegularTextView) bindings[10]
        , (MontserratRegularTextView) bindings[5]
    );
    // Registers the nested binding as a child so its pending work is run from this binding.
    setContainedBinding(this.layoutViewMore);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included layout the same owner, so lifecycle-aware data inside it is observed with
    // it.
    this.layoutViewMore.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 1 (0x2); bit 0 is left for changes reported by the nested binding.
      mDirtyFlags = 0x2L;
    }
    // The included layout is invalidated too, so both rebind in the same pass.
    layoutViewMore.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work even when only the nested binding is dirty, for example when the flags
    // are 0 but layoutViewMore is waiting.
    if (layoutViewMore.hasPendingBindings()) {
      return true;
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
    synchronized (this) {
      // Clears both bits, then runs the nested binding's pending pass synchronously.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(layoutViewMore);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id returns false.
    switch (localFieldId) {
      case 0: {
        return onChangeLayoutViewMore((LayoutOverviewViewMoreBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeLayoutViewMore(LayoutOverviewViewMoreBinding LayoutViewMore,
      int fieldId) {
    // field id 0 stands for any change of the contained binding
    if (fieldId == 0) {
      synchronized (this) {
        // OR keeps bit 1 if a full invalidate is also pending, so 0x2 becomes 0x3.
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the caller the binding became dirty and needs a rebind.
      return true;
    }
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): layoutViewMore
      flag 1 (0x2L): null
    flag mapping end*/
}
