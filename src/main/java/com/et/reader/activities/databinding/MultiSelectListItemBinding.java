/*
 * Declares the typed binding for multi_select_list_item, with a divider view and a
 * MaterialCheckBox as final fields plus one @Bindable display name. The static bind and inflate
 * helpers pass that layout id to ViewDataBinding and cast the result. The subclass implements
 * setDisplayName, which stores the name and schedules a rebind that writes it as the check box's
 * text.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class MultiSelectListItemBinding extends ViewDataBinding
{

   @NonNull
   public final View divider;

   @NonNull
   public final MaterialCheckBox selectItem;

   /**
    * Null until setDisplayName runs; getDisplayName returns it unchanged.
    */
   @Bindable
   protected String mDisplayName;


   /**
    * Uses the default component; the view is expected to be the root of a multi_select_list_item
    * layout.
    */
   public static MultiSelectListItemBinding bind(@NonNull View view)
   {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static MultiSelectListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot)
   {
      return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static MultiSelectListItemBinding bind(@NonNull View view, @Nullable Object component)
   {
      return (MultiSelectListItemBinding) ViewDataBinding.bind(component, view, R.layout.multi_select_list_item);
   }

   @Deprecated
   @NonNull
   public static MultiSelectListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component)
   {
      return (MultiSelectListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.multi_select_list_item, viewGroup, attachToRoot, component);
   }

   /**
    * Inflates with no parent and does not attach the result.
    */
   @NonNull
   public static MultiSelectListItemBinding inflate(@NonNull LayoutInflater layoutInflater)
   {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static MultiSelectListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component)
   {
      return (MultiSelectListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.multi_select_list_item, (ViewGroup) null, false, component);
   }

   /**
    * Called by the subclass with the two views it found in the layout.
    */
   public MultiSelectListItemBinding(Object bindingComponent, View root, int localFieldCount, View divider, MaterialCheckBox selectItem)
   {
      super(bindingComponent, root, localFieldCount);
      this.divider = divider;
      this.selectItem = selectItem;
   }

   @Nullable
   public String getDisplayName()
   {
      return this.mDisplayName;
   }

   public abstract void setDisplayName(@Nullable String displayName);

}
