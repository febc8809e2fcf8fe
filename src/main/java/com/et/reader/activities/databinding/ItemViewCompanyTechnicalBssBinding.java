/*
 * Connects the item_view_company_technical_bss layout to a bold headline and two containers. It
 * declares no bindable variables, so callers add rows and text through the public fields. Every
 * static inflate and bind factory resolves to the same layout resource through ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewCompanyTechnicalBssBinding extends ViewDataBinding {
  /**
   * Headline text view. With no variables declared, its text must be set by the caller.
   */
  @NonNull
  public final MontserratBoldTextView bssHeadline;

  /**
   * Container exposed as a LinearLayout so callers can add or remove item views in it at runtime.
   */
  @NonNull
  public final LinearLayout bssItemsContainer;

  /**
   * A LinearLayoutCompat container, separate from bssItemsContainer.
   */
  @NonNull
  public final LinearLayoutCompat masterClassContainer;

  /**
   * Stores the three views in the order the concrete subclass supplies them.
   */
  public ItemViewCompanyTechnicalBssBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView bssHeadline, LinearLayout bssItemsContainer,
      LinearLayoutCompat masterClassContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bssHeadline = bssHeadline;
    this.bssItemsContainer = bssItemsContainer;
    this.masterClassContainer = masterClassContainer;
  }

  @NonNull
  public static ItemViewCompanyTechnicalBssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate forwards here with the default component.
   */
  @Deprecated
  @NonNull
  public static ItemViewCompanyTechnicalBssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewCompanyTechnicalBssBinding>inflateInternal(inflater, R.layout.item_view_company_technical_bss, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewCompanyTechnicalBssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root.
   */
  @Deprecated
  @NonNull
  public static ItemViewCompanyTechnicalBssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewCompanyTechnicalBssBinding>inflateInternal(inflater, R.layout.item_view_company_technical_bss, null, false, component);
  }

  public static ItemViewCompanyTechnicalBssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view tree inflated from item_view_company_technical_bss.
   */
  @Deprecated
  public static ItemViewCompanyTechnicalBssBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewCompanyTechnicalBssBinding)bind(component, view, R.layout.item_view_company_technical_bss);
  }
}
