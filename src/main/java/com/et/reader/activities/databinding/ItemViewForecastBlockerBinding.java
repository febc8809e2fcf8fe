/*
 * Gives typed access to the views of the item_view_forecast_blocker layout: an image, a bold
 * header and the nested binding of the included sign-in wall container. Each factory without a
 * component argument passes DataBindingUtil's default component to the deprecated variant that
 * takes the same inputs. Only those deprecated variants call ViewDataBinding to inflate or bind.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewForecastBlockerBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView forecastBlockerImg;

  @NonNull
  public final MontserratBoldTextView header;

  @NonNull
  public final ViewSrPlusBenefitDialogBinding signInWallContainer;

  public ItemViewForecastBlockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView forecastBlockerImg, MontserratBoldTextView header,
      ViewSrPlusBenefitDialogBinding signInWallContainer) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks. The
    // three references are stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.forecastBlockerImg = forecastBlockerImg;
    this.header = header;
    this.signInWallContainer = signInWallContainer;
  }

  @NonNull
  public static ItemViewForecastBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the shared default component so binding adapters resolve the same way as in every
    // other layout bound through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemViewForecastBlockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewForecastBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewForecastBlockerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_forecast_blocker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewForecastBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewForecastBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a parent itself.
    return (ItemViewForecastBlockerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_forecast_blocker, null, false, component);
  }

  @Deprecated
  public static ItemViewForecastBlockerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ItemViewForecastBlockerBinding)ViewDataBinding.bind(component, view, R.layout.item_view_forecast_blocker);
  }
}
