/*
 * Typed holder for the fragment_scrip_view_field_search layout, giving direct access to two
 * MaterialTextView fields, a RecyclerView and a custom text-input view; it carries no bindable
 * variables. The constructor stores each located view once. The static inflate and bind overloads
 * route through DataBindingUtil's default component to ViewDataBinding with this layout's id.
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
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentScripViewFieldSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addFieldTxt;

  @NonNull
  public final MaterialTextView cancelTxt;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MontserratMediumTextInputEditText searchBox;

  /**
   * Receives views that were already located, in the order the fields are declared;
   * _localFieldCount is handed to the base class unchanged.
   */
  public FragmentScripViewFieldSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addFieldTxt, MaterialTextView cancelTxt,
      RecyclerView rvList, MontserratMediumTextInputEditText searchBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFieldTxt = addFieldTxt;
    this.cancelTxt = cancelTxt;
    this.rvList = rvList;
    this.searchBox = searchBox;
  }

  /**
   * Uses the default component from DataBindingUtil so that this path matches the other
   * inflate and bind overloads.
   */
  @NonNull
  public static FragmentScripViewFieldSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScripViewFieldSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which view tree is inflated and which binding class is returned; the
    // component is typed as a plain Object.
    return ViewDataBinding.<FragmentScripViewFieldSearchBinding>inflateInternal(inflater, R.layout.fragment_scrip_view_field_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScripViewFieldSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScripViewFieldSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, and no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentScripViewFieldSearchBinding>inflateInternal(inflater, R.layout.fragment_scrip_view_field_search, null, false, component);
  }

  /**
   * The view must be the root of this layout for the base bind to return this binding type.
   */
  public static FragmentScripViewFieldSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScripViewFieldSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this class.
    return (FragmentScripViewFieldSearchBinding)bind(component, view, R.layout.fragment_scrip_view_field_search);
  }
}
