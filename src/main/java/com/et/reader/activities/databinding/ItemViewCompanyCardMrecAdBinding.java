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
 * Inflates the card MREC ad slot layout.
 */
public abstract class ItemViewCompanyCardMrecAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public static ItemViewCompanyCardMrecAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passes the shared default component from DataBindingUtil, so every binding built
    // through this overload uses the same component rather than one chosen by the caller.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds ItemViewCompanyCardMrecAdBinding to an already inflated view.
   *
   * @param view The root View of the layout.
   */
  public static ItemViewCompanyCardMrecAdBinding bind(@NonNull View view) {
    // The view must be the root of item_view_company_card_mrec_ad. A view inflated from another
    // layout cannot be bound to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds ItemViewCompanyCardMrecAdBinding to an already inflated view.
   *
   * @param view The root View of the layout.
   */
  @Deprecated
  public static ItemViewCompanyCardMrecAdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemViewCompanyCardMrecAdBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_view_company_card_mrec_ad);
  }

  /**
   * Inflate ItemViewCompanyCardMrecAdBinding inflated with layout parameters.
   *
   * @param inflater Typically inflated from a LayoutInflater in a View constructor, Adapter
   *               .ViewHolder, or Fragment.
   * @param root Pass the root View so that the layout parameters of defined layout XML will work
   *
   * @param attachToParent Pass true if the inflation should attach to the parent.
   */
  @NonNull
  @Deprecated
  public static ItemViewCompanyCardMrecAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_company_card_mrec_ad, root, attachToParent, bindingComponent);
  }

  /**
   * Inflate ItemViewCompanyCardMrecAdBinding.
   *
   * @param inflater Typically inflated from a LayoutInflater in a View constructor, Adapter
   *               .ViewHolder, or Fragment.
   */
  @NonNull
  public static ItemViewCompanyCardMrecAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate ItemViewCompanyCardMrecAdBinding.
   *
   * @param inflater Typically inflated from a LayoutInflater in a View constructor, Adapter
   *               .ViewHolder, or Fragment.
   */
  @NonNull
  @Deprecated
  public static ItemViewCompanyCardMrecAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent here, so the XML root's layout parameters take effect only once the
    // caller adds the view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_company_card_mrec_ad, null, false, bindingComponent);
  }

  public ItemViewCompanyCardMrecAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, LinearLayout adView) {
    // _localFieldCount is how many observable fields the binding tracks. The implementation passes
    // zero because this layout has no expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adView = adView;
  }
}
