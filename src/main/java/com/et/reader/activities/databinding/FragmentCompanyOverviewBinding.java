/*
 * An abstract binding for the company overview fragment layout, which exposes its content
 * LinearLayout as llContainer. The static methods either inflate fragment_company_overview or
 * attach to a view already inflated from it, and return the concrete binding cast to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentCompanyOverviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContainer;
  /**
   * _localFieldCount is the number of observed slots the subclass needs; the overview
   * implementation passes 0.
   */
  public FragmentCompanyOverviewBinding(final java.lang.Object _bindingComponent, final android.view.View _root, final int _localFieldCount
      , final android.widget.LinearLayout llContainer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  @NonNull
  public static FragmentCompanyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCompanyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
    return (FragmentCompanyOverviewBinding)ViewDataBinding
      .inflateInternal(inflater, com.et.reader.activities.R.layout.fragment_company_overview, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentCompanyOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the layout's root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCompanyOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent, LayoutInflater builds no LayoutParams from the root element's layout
    // attributes.
    return (FragmentCompanyOverviewBinding)ViewDataBinding.inflateInternal(inflater,
      com.et.reader.activities.R.layout.fragment_company_overview, null, false, bindingComponent);
  }
  public static FragmentCompanyOverviewBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCompanyOverviewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from fragment_company_overview instead of inflating a new one.
    return (FragmentCompanyOverviewBinding)bind(bindingComponent, view, com.et.reader.activities.R.layout.fragment_company_overview);
  }
}
