/*
 * Abstract binding for the equity filter title item layout. It exposes the single text view and a
 * bindable title, and offers static factories that either inflate the layout or bind a view
 * already inflated from it. setTitle is left to the concrete class, and getTitle only returns the
 * stored field. Overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class EquityFilterTitleItemViewBinding extends ViewDataBinding {
  @NonNull
  public final MontserratSemiBoldTextView titleTv;

  @Bindable
  protected String mTitle;

  public EquityFilterTitleItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratSemiBoldTextView titleTv) {
    // The local field count sizes the observable slots the parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static EquityFilterTitleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers never pass one to the
    // non-deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquityFilterTitleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource with root as its parent and adds it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<EquityFilterTitleItemViewBinding>inflateInternal(inflater, R.layout.equity_filter_title_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static EquityFilterTitleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquityFilterTitleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<EquityFilterTitleItemViewBinding>inflateInternal(inflater, R.layout.equity_filter_title_item_view, null, false, component);
  }

  public static EquityFilterTitleItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquityFilterTitleItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view that is already inflated, instead of
    // inflating a new one.
    return (EquityFilterTitleItemViewBinding)bind(component, view, R.layout.equity_filter_title_item_view);
  }
}
