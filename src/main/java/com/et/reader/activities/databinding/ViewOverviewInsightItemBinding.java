/*
 * Abstract binding for the view_overview_insight_item layout: it holds the icon, title,
 * description and divider views that callers reach through the binding, and offers static bind and
 * inflate entry points. The overloads without a component fetch DataBindingUtil's default
 * component and pass it on. Every path therefore ends in ViewDataBinding.bind or inflateInternal
 * with the same layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

public abstract class ViewOverviewInsightItemBinding extends ViewDataBinding {
   @NonNull
   public final MontserratRegularTextView description;
   @NonNull
   public final View dividerView;
   @NonNull
   public final CustomImageView icon;
   @NonNull
   public final MontserratBoldTextView title;

   /**
    * The views arrive already mapped by the concrete subclass; this class only stores them and
    * passes the component, root and field count to ViewDataBinding.
    */
   public ViewOverviewInsightItemBinding(Object bindingComponent, View root, int localFieldCount, MontserratRegularTextView description, View dividerView, CustomImageView icon, MontserratBoldTextView title) {
      super(bindingComponent, root, localFieldCount);
      this.description = description;
      this.dividerView = dividerView;
      this.icon = icon;
      this.title = title;
   }

   public static ViewOverviewInsightItemBinding bind(@NonNull View view) {
      // Uses the component from DataBindingUtil, so this call resolves binding adapters
      // the same way as the overload that takes a component.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ViewOverviewInsightItemBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast relies on the view coming from view_overview_insight_item, because the returned
      // binding is built for that layout id.
      return (ViewOverviewInsightItemBinding)ViewDataBinding.bind(component, view, R.layout.view_overview_insight_item);
   }

   @NonNull
   public static ViewOverviewInsightItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, by way of the overload that takes a
      // component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewOverviewInsightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ViewOverviewInsightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ViewOverviewInsightItemBinding)inflateInternal(inflater, R.layout.view_overview_insight_item, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ViewOverviewInsightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // A null parent and false give a detached root that gets no layout parameters from a parent.
      return (ViewOverviewInsightItemBinding)inflateInternal(inflater, R.layout.view_overview_insight_item, (ViewGroup)null, false, component);
   }
}
