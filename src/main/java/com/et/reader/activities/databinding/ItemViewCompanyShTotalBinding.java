/*
 * Exposes typed references to the two views of the item_view_company_sh_total layout, with static
 * ways to get an instance. inflate builds a new view tree from that layout, and bind wraps a tree
 * that already exists. Every overload ends in inflateInternal or the inherited bind with the same
 * layout id, then casts the returned ViewDataBinding to this type. The class holds no bindable
 * variables.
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

public abstract class ItemViewCompanyShTotalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MontserratBoldTextView shTotalText;

  /**
   * The constructor only records the views it is handed. They must already have been found in the
   * inflated tree, because the fields are final and this class never looks them up again.
   */
  public ItemViewCompanyShTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, MontserratBoldTextView shTotalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.shTotalText = shTotalText;
  }

  @NonNull
  public static ItemViewCompanyShTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewCompanyShTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewCompanyShTotalBinding)inflateInternal(inflater, R.layout.item_view_company_sh_total, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemViewCompanyShTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewCompanyShTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewCompanyShTotalBinding)inflateInternal(inflater, R.layout.item_view_company_sh_total, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes that view came from
   * item_view_company_sh_total.
   */
  public static ItemViewCompanyShTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewCompanyShTotalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewCompanyShTotalBinding)bind(component, view, R.layout.item_view_company_sh_total);
  }
}
