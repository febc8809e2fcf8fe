/*
 * Abstract binding for the view_overview_mf layout: it holds the divider and the five text views
 * (mfName, mfStarValue, mfType, mfAumText, mfAumValue) that callers reach through the binding, and
 * offers static bind and inflate entry points. The overloads without a component fetch
 * DataBindingUtil's default component and forward it. Every path ends in ViewDataBinding.bind or
 * inflateInternal with the same layout id.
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
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewOverviewMfBinding extends ViewDataBinding {
   @NonNull
   public final View dividerView;
   @NonNull
   public final MontserratRegularTextView mfAumText;
   @NonNull
   public final MontserratBoldTextView mfAumValue;
   @NonNull
   public final MontserratBoldTextView mfName;
   @NonNull
   public final MontserratSemiBoldTextView mfStarValue;
   @NonNull
   public final MontserratRegularTextView mfType;

   /**
    * The views arrive already mapped by the concrete subclass; this class only stores them and
    * passes the component, root and field count to ViewDataBinding.
    */
   public ViewOverviewMfBinding(Object bindingComponent, View root, int localFieldCount, View dividerView, MontserratRegularTextView mfAumText, MontserratBoldTextView mfAumValue, MontserratBoldTextView mfName, MontserratSemiBoldTextView mfStarValue, MontserratRegularTextView mfType) {
      super(bindingComponent, root, localFieldCount);
      this.dividerView = dividerView;
      this.mfAumText = mfAumText;
      this.mfAumValue = mfAumValue;
      this.mfName = mfName;
      this.mfStarValue = mfStarValue;
      this.mfType = mfType;
   }

   public static ViewOverviewMfBinding bind(@NonNull View view) {
      // Uses the component from DataBindingUtil, so this call resolves binding adapters
      // the same way as the overloads that take a component.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ViewOverviewMfBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast relies on the view coming from view_overview_mf, because the returned binding is
      // built for that layout id.
      return (ViewOverviewMfBinding)ViewDataBinding.bind(component, view, R.layout.view_overview_mf);
   }

   @NonNull
   public static ViewOverviewMfBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, by way of the overload that takes a
      // component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewOverviewMfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ViewOverviewMfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ViewOverviewMfBinding)inflateInternal(inflater, R.layout.view_overview_mf, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ViewOverviewMfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // A null parent and false give a detached root that gets no layout parameters from a parent.
      return (ViewOverviewMfBinding)inflateInternal(inflater, R.layout.view_overview_mf, (ViewGroup)null, false, component);
   }
}
