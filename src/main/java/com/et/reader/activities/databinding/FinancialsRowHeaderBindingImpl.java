/*
 * Fills the abstract financials row header binding by locating its views in the inflated tree, and
 * runs the rebind cycle for a layout with no bound variables. The static table maps three view ids
 * to slots 1 to 3 of a four-slot array, with slot 0 holding the root, and the private constructor
 * casts those slots into the parent's fields. A single dirty bit is the only state: invalidateAll
 * sets it, executeBindings clears it, and both do so while synchronized on the binding.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public class FinancialsRowHeaderBindingImpl extends FinancialsRowHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
      private static final SparseIntArray sViewsWithIds;
        static {
              sIncludes = null;
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.financials_title_seprator, 1);
        sViewsWithIds.put(R.id.ver_sep, 2);
        sViewsWithIds.put(R.id.financials_title_tv, 3);
}

  private long mDirtyFlags = -1;


  public FinancialsRowHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the array: slot 0 is the root, followed by the separator, vertical
        // separator and title as listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
      }
  private FinancialsRowHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MontserratMediumTextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (View) bindings[2]
            );
        this.rowRoot.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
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
        // This layout has no variables, so every id is reported as handled and nothing is stored.
        return variableSet;
    }

  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

  @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the dirty bit, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
