package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Inflates the Mrec Ad slot layout.
 */
public abstract class ItemViewCompanyMrecAdBinding extends ViewDataBinding {
  /**
   * Non-null on every binding of this layout. The implementation reads it from slot 1.
   */
  @NonNull
  public final LinearLayout adContainer;

  /**
   * Here adView is the layout root, which is slot 0, unlike the card variant where it has its own
   * id.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public static ItemViewCompanyMrecAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passes the shared default component from DataBindingUtil instead of one given by
    // the caller.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds ItemViewCompanyMrecAdBinding to an already inflated view.
   *
   * @param view The root View of the layout.
   */
  public static ItemViewCompanyMrecAdBinding bind(@NonNull View view) {
    // The view must be the root of item_view_company_mrec_ad so that adView and adContainer can be
    // resolved.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds ItemViewCompanyMrecAdBinding to an already inflated view.
   *
   * @param view The root View of the layout.
   */
  @Deprecated
  public static ItemViewCompanyMrecAdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemViewCompanyMrecAdBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_view_company_mrec_ad);
  }

  /**
   * Inflate ItemViewCompanyMrecAdBinding inflated with layout parameters.
   *
   * @param inflater Typically inflated from a LayoutInflater in a View constructor, Adapter
   *               .ViewHolder, or Fragment.
   * @param root Pass the root View so that the layout parameters of defined layout XML will work
   *
   * @param attachToParent Pass true if the inflation should attach to the parent.
   */
  @NonNull
  @Deprecated
  public static ItemViewCompanyMrecAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates item_view_company_mrec_ad. When attachToParent is false, root only provides layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_company_mrec_ad, root, attachToParent, bindingComponent);
  }

  /**
   * Inflate ItemViewCompanyMrecAdBinding.
   *
   * @param inflater Typically inflated from a LayoutInflater in a View constructor, Adapter
   *               .ViewHolder, or Fragment.
   */
  @NonNull
  public static ItemViewCompanyMrecAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate ItemViewCompanyMrecAdBinding.
   *
   * @param inflater Typically inflated from a LayoutInflater in a View constructor, Adapter
   *               .ViewHolder, or Fragment.
   */
  @NonNull
  @Deprecated
  public static ItemViewCompanyMrecAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Not attached and without a parent, so the root's XML layout parameters apply only after the
    // caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_company_mrec_ad, null, false, bindingComponent);
  }

  /**
   * _localFieldCount is the count of observable fields tracked. The implementation passes zero.
   */
  public ItemViewCompanyMrecAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, LinearLayout adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adView = adView;
  }
}
