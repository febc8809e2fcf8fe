/*
 * Concrete binding for multi_select_list_item that puts mDisplayName into the check box's text.
 * setDisplayName sets dirty bit 1 and invalidateAll sets bit 2. executeBindings takes and clears
 * both under the lock and, if either is set, writes the name through
 * TextViewBindingAdapter.setText. The divider is only located and never written.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public class MultiSelectListItemBindingImpl extends MultiSelectListItemBinding
{


   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;

   @NonNull
   private final ConstraintLayout rootLayout;

   private long mDirtyFlags = -1;


   static {
      sIncludes = null;

      sViewsWithIds = new SparseIntArray();
      // The divider has an id but no expression and sits in slot 2; the check box is in slot 1 and
      // the root in slot 0.
      sViewsWithIds.put(R.id.divider, 2);
   }

   public MultiSelectListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Looks up 3 views in the inflated tree.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private MultiSelectListItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
   {
      super(dataBindingComponent, view, 0, (View) bindings[2], (MaterialCheckBox) bindings[1]);

      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);

      this.selectItem.setTag(null);

      setRootTag(view);
      // Schedules the first bind, so the check box text is written once even if setDisplayName is
      // never called.
      invalidateAll();
   }


   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0) {
            return false;
         }
      }
      return true;
   }



   @Override
   public void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 2;

      }
      requestRebind();
   }



   @Override
   public boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
      switch (localFieldId) {
         default:
            return false;
      }
   }



   @Override
   public void executeBindings() {
      long dirtyFlagsHelper;
      String stringValue;


      // Copies and clears the flags under the lock, so a name set during this pass is applied on
      // the next one.
      synchronized (this) {
         dirtyFlagsHelper = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }


      stringValue = this.mDisplayName;


      if ((dirtyFlagsHelper & 3) != 0)
      {
         TextViewBindingAdapter.setText(this.selectItem, stringValue);
      }


   }


   @Override
   public boolean setVariable(int variableId, @Nullable Object variableValue) {
      boolean handledGivenVariable = false;
      // Handles only id 149, the id setDisplayName notifies; other ids return false.
      if (149 == variableId) {
         setDisplayName((String) variableValue);
         handledGivenVariable = true;
      }
      return handledGivenVariable;
   }



   @Override
   public void setDisplayName(@Nullable String displayName) {
      // Stores the name before setting the flag, so the requested rebind reads the new name.
      this.mDisplayName = displayName;
      synchronized (this) {
         this.mDirtyFlags |= 1;
      }
      notifyPropertyChanged(149);
      super.requestRebind();
   }
}
