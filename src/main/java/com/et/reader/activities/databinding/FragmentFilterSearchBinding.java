/*
 * Binds the filter-search layout to a typed object that exposes a MaterialTextView, a second text
 * view, a RecyclerView and a text input. There are no bindable variables, so callers set text,
 * adapters and listeners directly on the public fields. Instances come from an inflate overload,
 * which inflates R.layout.fragment_filter_search, or from bind on an already inflated view. The
 * short overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take a component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentFilterSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addFieldTxt;

  @NonNull
  public final MontserratMediumTextView cancelTxt;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MontserratMediumTextInputEditText searchBox;

  /**
   * View parameters are in alphabetical order of the field names, and the subclass matches that
   * order by passing slots 1, 3, 4 and 2.
   */
  public FragmentFilterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addFieldTxt, MontserratMediumTextView cancelTxt, RecyclerView rvList,
      MontserratMediumTextInputEditText searchBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFieldTxt = addFieldTxt;
    this.cancelTxt = cancelTxt;
    this.rvList = rvList;
    this.searchBox = searchBox;
  }

  @NonNull
  public static FragmentFilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterSearchBinding>inflateInternal(inflater, R.layout.fragment_filter_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned view is not added to any
    // container.
    return ViewDataBinding.<FragmentFilterSearchBinding>inflateInternal(inflater, R.layout.fragment_filter_search, null, false, component);
  }

  public static FragmentFilterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFilterSearchBinding)bind(component, view, R.layout.fragment_filter_search);
  }
}
