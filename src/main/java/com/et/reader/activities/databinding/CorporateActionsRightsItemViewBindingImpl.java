/*
 * Builds the rights-row binding by resolving views from an already inflated hierarchy. A static
 * table gives each view id a slot, mapBindings fills a 19-slot array from the hierarchy, and the
 * private constructor casts each slot into the matching parent field. The layout has no variables
 * or expressions, so the dirty flag only records that a rebind is pending, and executeBindings
 * just clears it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public class CorporateActionsRightsItemViewBindingImpl extends CorporateActionsRightsItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // maps each view id to its index in the bindings array
    sViewsWithIds.put(R.id.company_name, 1);
    sViewsWithIds.put(R.id.ratio, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.ratio_val, 4);
    sViewsWithIds.put(R.id.announcement, 5);
    sViewsWithIds.put(R.id.announcement_date, 6);
    sViewsWithIds.put(R.id.record, 7);
    sViewsWithIds.put(R.id.record_date, 8);
    sViewsWithIds.put(R.id.ex_right, 9);
    sViewsWithIds.put(R.id.ex_right_date, 10);
    sViewsWithIds.put(R.id.fv, 11);
    sViewsWithIds.put(R.id.guideline2, 12);
    sViewsWithIds.put(R.id.fv_val, 13);
    sViewsWithIds.put(R.id.premium, 14);
    sViewsWithIds.put(R.id.premium_val, 15);
    sViewsWithIds.put(R.id.iv_add_to_my_stuff, 16);
    sViewsWithIds.put(R.id.addbgView, 17);
    sViewsWithIds.put(R.id.progress_add, 18);
  }

  public CorporateActionsRightsItemViewBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 19 slots: slot 0 holds the root and slots 1 to 18 hold the ids above. For example,
    // R.id.fv maps to 11, so bindings[11] becomes the fv argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private CorporateActionsRightsItemViewBindingImpl(DataBindingComponent bindingComponent,
                                                    View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[17],
        (MontserratRegularTextView) bindings[5],
        (MontserratMediumTextView) bindings[6],
        (MontserratSemiBoldTextView) bindings[1],
        (MontserratRegularTextView) bindings[9], 
        (MontserratMediumTextView) bindings[10],
        (MontserratRegularTextView) bindings[11],
        (MontserratMediumTextView) bindings[13],
        (Guideline) bindings[3],
        (Guideline) bindings[12],
        (AppCompatImageView) bindings[16],
        (ConstraintLayout) bindings[0],
        (MontserratRegularTextView) bindings[14],
        (MontserratMediumTextView) bindings[15],
        (ProgressBar) bindings[18],
        (MontserratRegularTextView) bindings[2],
        (MontserratMediumTextView) bindings[4],
        (MontserratRegularTextView) bindings[7],
        (MontserratMediumTextView) bindings[8]);
    // Clears the layout tag on the root that mapBindings reads, then setRootTag stores this
    // binding on the root so it can be found from the view later.
    this.parentView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until the
    // first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
     return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so clearing the flags is all that a rebind does here.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; this initializer runs before the constructor body, so invalidateAll
   * there replaces the value with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffl;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no rebind is needed, because the binding observes
    // no fields.
    return false;
  }
}
