/*
 * Declares two final view fields for R.layout.item_view_company_sh_qoq: a LinearLayout container
 * and a bold change text, both set once by the subclass constructor. The static inflate and bind
 * overloads return an instance for that layout. The shorter forms pass DataBindingUtil's default
 * component and forward to the @Deprecated forms, which call inflateInternal or the base bind with
 * the layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewCompanyShQoqBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MontserratBoldTextView shQoqChangeText;

  /**
   * The subclass casts both views from its mapped array and passes them here, with a
   * _localFieldCount of 0.
   */
  public ItemViewCompanyShQoqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, MontserratBoldTextView shQoqChangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.shQoqChangeText = shQoqChangeText;
  }

  @NonNull
  public static ItemViewCompanyShQoqBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil. The view is inflated without a
    // parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * to a container.
   */
  @Deprecated
  @NonNull
  public static ItemViewCompanyShQoqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewCompanyShQoqBinding>inflateInternal(inflater, R.layout.item_view_company_sh_qoq, null, false, component);
  }

  @NonNull
  public static ItemViewCompanyShQoqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the view to root only when attachToRoot is true. Otherwise root supplies layout params
   * only.
   */
  @Deprecated
  @NonNull
  public static ItemViewCompanyShQoqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewCompanyShQoqBinding>inflateInternal(inflater, R.layout.item_view_company_sh_qoq, root, attachToRoot, component);
  }

  public static ItemViewCompanyShQoqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the base bind returns for this view and layout id.
   */
  @Deprecated
  public static ItemViewCompanyShQoqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewCompanyShQoqBinding)bind(component, view, R.layout.item_view_company_sh_qoq);
  }
}
