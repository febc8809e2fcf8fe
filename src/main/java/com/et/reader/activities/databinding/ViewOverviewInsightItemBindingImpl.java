/*
 * Concrete binding for the insight item layout; it has no variables or expressions, so it only
 * maps views and tracks a single dirty bit. The constructor maps five slots, with the root at 0
 * and icon, title, description and divider at 1 to 4, then calls invalidateAll. After that,
 * executeBindings only clears the flag.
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
import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

public class ViewOverviewInsightItemBindingImpl extends ViewOverviewInsightItemBinding {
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
      // Slot numbers here must match the casts in the private constructor, for example description
      // at 3 and divider at 4.
      sViewsWithIds.put(R.id.icon, 1);
      sViewsWithIds.put(R.id.title, 2);
      sViewsWithIds.put(R.id.description, 3);
      sViewsWithIds.put(R.id.divider_view, 4);
   }

   public ViewOverviewInsightItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 5 is the slot count: the root plus the four views registered above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private ViewOverviewInsightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (MontserratRegularTextView)bindings[3], (View)bindings[4], (CustomImageView)bindings[1], (MontserratBoldTextView)bindings[2]);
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
