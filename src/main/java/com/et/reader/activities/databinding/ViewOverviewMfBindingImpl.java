/*
 * Concrete binding for the view_overview_mf layout; it has no variables or expressions, so it only
 * maps views and keeps one dirty bit. The constructor maps seven slots, with the root at 0 and the
 * six views at 1 to 6, then calls invalidateAll. After that, executeBindings just clears the flag.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public class ViewOverviewMfBindingImpl extends ViewOverviewMfBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Begins with every bit set; invalidateAll in the constructor replaces it with 1.
    */
   private long mDirtyFlags = -1L;
   @NonNull
   private final ConstraintLayout mboundView0;

   static {
      // Slot numbers here must match the casts in the private constructor, for example mfName at 1
      // and the divider at 6.
      sViewsWithIds.put(R.id.mf_name, 1);
      sViewsWithIds.put(R.id.mf_star_value, 2);
      sViewsWithIds.put(R.id.mf_type, 3);
      sViewsWithIds.put(R.id.mf_aum_text, 4);
      sViewsWithIds.put(R.id.mf_aum_value, 5);
      sViewsWithIds.put(R.id.divider_view, 6);
   }

   public ViewOverviewMfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 7 is the slot count: the root plus the six views registered above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private ViewOverviewMfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (View)bindings[6], (MontserratRegularTextView)bindings[4], (MontserratBoldTextView)bindings[5], (MontserratBoldTextView)bindings[1], (MontserratSemiBoldTextView)bindings[2], (MontserratRegularTextView)bindings[3]);
      // The root is kept in its own field, separate from the exposed views.
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // No view is updated; clearing the flag is the whole bind, so hasPendingBindings returns
         // false afterwards.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With a local field count of 0 there are no observed fields, so no change is ever handled.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
