/*
 * Declares the typed handle for the mb_periodic_stocks_data layout: a card holding a strip with a
 * heading, an icon and three view-and-text pairs for low, mid and high, plus a bindable
 * MBDataModel. inflate and bind pass the layout resource to ViewDataBinding and return the
 * concrete subclass. Callers then reach every view through the public fields and store the model
 * with setOverviewGroup1.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.marketMood.data.models.MBDataModel;
import com.google.android.material.card.MaterialCardView;

public abstract class MbPeriodicStocksDataBinding extends ViewDataBinding {

  @NonNull
  public final MontserratRegularTextView highText;

  @NonNull
  public final View highView;

  @NonNull
  public final AppCompatImageView iIcon;

  @NonNull
  public final MontserratRegularTextView lowText;

  @NonNull
  public final View lowView;

  @NonNull
  public final MontserratSemiBoldTextView mbHeading;

  @NonNull
  public final MontserratRegularTextView midText;

  @NonNull
  public final View midView;

  @NonNull
  public final ConstraintLayout sharkStrip;

  /**
   * Filled from slot 0 of the mapped views, the layout root card.
   */
  @NonNull
  public final MaterialCardView stripCard;

  /**
   * Null until set; getOverviewGroup1 returns whatever was last stored.
   */
  @Bindable
  protected MBDataModel mOverviewGroup1;

  /**
   * Parameters follow the field order, which is alphabetical rather than on-screen order; the
   * subclass supplies each view from its own slot in the mapped array.
   */
  public MbPeriodicStocksDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView highText, View highView, AppCompatImageView iIcon,
      MontserratRegularTextView lowText, View lowView, MontserratSemiBoldTextView mbHeading,
      MontserratRegularTextView midText, View midView, ConstraintLayout sharkStrip,
      MaterialCardView stripCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highText = highText;
    this.highView = highView;
    this.iIcon = iIcon;
    this.lowText = lowText;
    this.lowView = lowView;
    this.mbHeading = mbHeading;
    this.midText = midText;
    this.midView = midView;
    this.sharkStrip = sharkStrip;
    this.stripCard = stripCard;
  }

  public abstract void setOverviewGroup1(@Nullable MBDataModel overviewGroup1);

  @Nullable
  public MBDataModel getOverviewGroup1() {
    return mOverviewGroup1;
  }

  @NonNull
  public static MbPeriodicStocksDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbPeriodicStocksDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout params and the view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mb_periodic_stocks_data, root, attachToRoot, component);
  }

  @NonNull
  public static MbPeriodicStocksDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbPeriodicStocksDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root to show it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mb_periodic_stocks_data, null, false, component);
  }

  public static MbPeriodicStocksDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbPeriodicStocksDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (MbPeriodicStocksDataBinding)ViewDataBinding.bind(component, view, R.layout.mb_periodic_stocks_data);
  }
}
