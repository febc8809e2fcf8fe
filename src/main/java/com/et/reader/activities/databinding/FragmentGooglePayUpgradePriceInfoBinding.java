/*
 * Declares the typed handle for the fragment_google_pay_upgrade_price_info layout, exposing its
 * close button, two containers and title view, plus one bindable header string. inflate and bind
 * pass the layout id to the data binding runtime, which returns the concrete subclass. That
 * subclass implements setHeaderText and copies mHeaderText into upTitle, and getHeaderText returns
 * the last value set, or null before any set.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public abstract class FragmentGooglePayUpgradePriceInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final MontserratBoldTextView upTitle;

  /**
   * This is the only bindable value in this layout. It is written through the subclass's setter
   * and read back by getHeaderText.
   */
  @Bindable
  protected String mHeaderText;

  /**
   * Stores the four views in parameter order; the subclass passes them from fixed slots of its
   * bindings array.
   */
  public FragmentGooglePayUpgradePriceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, ConstraintLayout container,
      LinearLayout dataContainer, MontserratBoldTextView upTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.container = container;
    this.dataContainer = dataContainer;
    this.upTitle = upTitle;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  /**
   * Uses the default binding component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent. When attachToRoot is true, the inflated views are added
   * to root.
   */
  @NonNull
  public static FragmentGooglePayUpgradePriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentGooglePayUpgradePriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses the views of an already inflated layout rather than creating new ones.
   */
  public static FragmentGooglePayUpgradePriceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGooglePayUpgradePriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGooglePayUpgradePriceInfoBinding>inflateInternal(inflater, R.layout.fragment_google_pay_upgrade_price_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGooglePayUpgradePriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGooglePayUpgradePriceInfoBinding>inflateInternal(inflater, R.layout.fragment_google_pay_upgrade_price_info, null, false, component);
  }

  @Deprecated
  public static FragmentGooglePayUpgradePriceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGooglePayUpgradePriceInfoBinding)bind(component, view, R.layout.fragment_google_pay_upgrade_price_info);
  }
}
