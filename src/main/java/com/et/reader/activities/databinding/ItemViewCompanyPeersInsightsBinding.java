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

/**
 * Holds the headline and the items container of item_view_company_peers_insights.
 */
public abstract class ItemViewCompanyPeersInsightsBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView headline;

  /**
   * Non-null on every binding of this layout.
   */
  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public static ItemViewCompanyPeersInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Supplies the shared default component from DataBindingUtil, as the other
    // no-component overloads do.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds ItemViewCompanyPeersInsightsBinding to an already inflated view.
   *
   * @param view The root View of the layout.
   */
  public static ItemViewCompanyPeersInsightsBinding bind(@NonNull View view) {
    // The view must be the root of item_view_company_peers_insights, or the views cannot be
    // resolved.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds ItemViewCompanyPeersInsightsBinding to an already inflated view.
   *
   * @param view The root View of the layout.
   */
  @Deprecated
  public static ItemViewCompanyPeersInsightsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds with the given component. The view must come from item_view_company_peers_insights.
    return (ItemViewCompanyPeersInsightsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_view_company_peers_insights);
  }

  /**
   * Inflate ItemViewCompanyPeersInsightsBinding inflated with layout parameters.
   *
   * @param inflater Typically inflated from a LayoutInflater in a View constructor, Adapter
   *               .ViewHolder, or Fragment.
   * @param root Pass the root View so that the layout parameters of defined layout XML will work
   *
   * @param attachToParent Pass true if the inflation should attach to the parent.
   */
  @NonNull
  @Deprecated
  public static ItemViewCompanyPeersInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent false, root only provides layout parameters, and the caller adds the
    // returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_company_peers_insights, root, attachToParent, bindingComponent);
  }

  /**
   * Inflate ItemViewCompanyPeersInsightsBinding.
   *
   * @param inflater Typically inflated from a LayoutInflater in a View constructor, Adapter
   *               .ViewHolder, or Fragment.
   */
  @NonNull
  public static ItemViewCompanyPeersInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate ItemViewCompanyPeersInsightsBinding.
   *
   * @param inflater Typically inflated from a LayoutInflater in a View constructor, Adapter
   *               .ViewHolder, or Fragment.
   */
  @NonNull
  @Deprecated
  public static ItemViewCompanyPeersInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached. The XML root's layout parameters apply only after
    // the view is added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_company_peers_insights, null, false, bindingComponent);
  }

  /**
   * The caller supplies the resolved views, and _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  public ItemViewCompanyPeersInsightsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView headline, LinearLayout itemsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headline = headline;
    this.itemsContainer = itemsContainer;
  }
}
