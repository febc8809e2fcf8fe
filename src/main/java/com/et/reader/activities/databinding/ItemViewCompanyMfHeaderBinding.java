package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Inflates the MF header layout.
 */
public abstract class ItemViewCompanyMfHeaderBinding extends ViewDataBinding {
  /**
   * Non-null on every binding of this layout. The implementation reads it from slot 1.
   */
  @NonNull
  public final MontserratBoldTextView headline;

  @NonNull
  public final MontserratMediumTextView mfDataOnDate;

  @NonNull
  public static ItemViewCompanyMfHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the shared default component from DataBindingUtil in place of a
    // caller-supplied one.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of item_view_company_mf_header. The default component is applied as
   * in inflate.
   */
  public static ItemViewCompanyMfHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds ItemViewCompanyMfHeaderBinding to an already inflated view.
   *
   * @param view The root View of the layout.
   */
  @Deprecated
  public static ItemViewCompanyMfHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemViewCompanyMfHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_view_company_mf_header);
  }

  /**
   * Inflate ItemViewCompanyMfHeaderBinding inflated with layout parameters.
   *
   * @param inflater Typically inflated from a LayoutInflater in a View constructor, Adapter
   *               .ViewHolder, or Fragment.
   * @param root Pass the root View so that the layout parameters of defined layout XML will work
   *
   * @param attachToParent Pass true if the inflation should attach to the parent.
   */
  @NonNull
  @Deprecated
  public static ItemViewCompanyMfHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_company_mf_header, root, attachToParent, bindingComponent);
  }

  /**
   * Inflate ItemViewCompanyMfHeaderBinding.
   *
   * @param inflater Typically inflated from a LayoutInflater in a View constructor, Adapter
   *               .ViewHolder, or Fragment.
   */
  @NonNull
  public static ItemViewCompanyMfHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate ItemViewCompanyMfHeaderBinding.
   *
   * @param inflater Typically inflated from a LayoutInflater in a View constructor, Adapter
   *               .ViewHolder, or Fragment.
   */
  @NonNull
  @Deprecated
  public static ItemViewCompanyMfHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached. The XML root's layout parameters apply once the
    // view is added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_company_mf_header, null, false, bindingComponent);
  }

  /**
   * _localFieldCount is the number of observable fields tracked. The implementation passes zero.
   */
  public ItemViewCompanyMfHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView headline, MontserratMediumTextView mfDataOnDate
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headline = headline;
    this.mfDataOnDate = mfDataOnDate;
  }
}
