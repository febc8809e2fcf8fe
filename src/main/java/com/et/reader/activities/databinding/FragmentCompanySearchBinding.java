/*
 * An abstract binding for the company search fragment layout that exposes five views as public
 * final fields: a back ImageView, a search text field, a content LinearLayout, a progress bar and
 * the search bar container. It declares no bindable variables. Its static methods only inflate
 * fragment_company_search or bind to an existing view, with or without an explicit binding
 * component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentCompanySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final com.et.fonts.MontserratMediumTextInputEditText etSearch;
  @NonNull
  public final android.widget.LinearLayout llContainer;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final android.widget.RelativeLayout searchBar;
  /**
   * The generated subclass passes the views in the order back, etSearch, llContainer, progressBar,
   * searchBar, and each is assigned exactly once here.
   */
  public FragmentCompanySearchBinding(final java.lang.Object _bindingComponent, final android.view.View _root, final int _localFieldCount
      , final android.widget.ImageView back, final com.et.fonts.MontserratMediumTextInputEditText etSearch, final android.widget.LinearLayout llContainer
      , final android.widget.ProgressBar progressBar, final android.widget.RelativeLayout searchBar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etSearch = etSearch;
    this.llContainer = llContainer;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
  }

  @NonNull
  public static FragmentCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil by default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot has its LayoutInflater meaning: when true, the inflated view is added to root.
    return (FragmentCompanySearchBinding)ViewDataBinding
      .inflateInternal(inflater, com.et.reader.activities.R.layout.fragment_company_search, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCompanySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent, the returned root view is detached and gets no LayoutParams from a
    // parent.
    return (FragmentCompanySearchBinding)ViewDataBinding.inflateInternal(inflater,
      com.et.reader.activities.R.layout.fragment_company_search, null, false, bindingComponent);
  }
  public static FragmentCompanySearchBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCompanySearchBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from fragment_company_search instead of inflating a new one.
    return (FragmentCompanySearchBinding)bind(bindingComponent, view, com.et.reader.activities.R.layout.fragment_company_search);
  }
}
