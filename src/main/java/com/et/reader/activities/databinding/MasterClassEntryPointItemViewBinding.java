/*
 * Binding for the master class entry point banner, holding four view references: the banner root,
 * a call-to-action label, a header and a sub-header. It declares no bindable values and no
 * setters, so this class itself never changes what the views show. inflate builds
 * R.layout.master_class_entry_point_item_view, and bind wraps a view tree already built from that
 * layout. The overloads without a component pass DataBindingUtil's default to the deprecated ones.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MasterClassEntryPointItemViewBinding extends ViewDataBinding {
  /**
   * Like the other three view fields, this is final and non-null, assigned once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final ConstraintLayout mclassBannerRoot;

  @NonNull
  public final MontserratSemiBoldTextView mclassCtaBtn;

  @NonNull
  public final MontserratExtraBoldTextView mclassHeader;

  @NonNull
  public final MontserratMediumTextView mclassSubHeader;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the caller must already have located the
   * four views in the inflated tree.
   */
  public MasterClassEntryPointItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mclassBannerRoot,
      MontserratSemiBoldTextView mclassCtaBtn, MontserratExtraBoldTextView mclassHeader,
      MontserratMediumTextView mclassSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mclassBannerRoot = mclassBannerRoot;
    this.mclassCtaBtn = mclassCtaBtn;
    this.mclassHeader = mclassHeader;
    this.mclassSubHeader = mclassSubHeader;
  }

  @NonNull
  public static MasterClassEntryPointItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, the same one the deprecated overload
    // receives explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MasterClassEntryPointItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((MasterClassEntryPointItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.master_class_entry_point_item_view, null, false, component));
  }

  /**
   * Passing a parent lets the root's layout parameters resolve against it; attachToRoot decides
   * whether the root is also added to that parent.
   */
  @NonNull
  public static MasterClassEntryPointItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MasterClassEntryPointItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((MasterClassEntryPointItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.master_class_entry_point_item_view, root, attachToRoot, component));
  }

  public static MasterClassEntryPointItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view must come from
   * master_class_entry_point_item_view for the cast to hold.
   */
  @Deprecated
  public static MasterClassEntryPointItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MasterClassEntryPointItemViewBinding)bind(component, view, R.layout.master_class_entry_point_item_view);
  }
}
