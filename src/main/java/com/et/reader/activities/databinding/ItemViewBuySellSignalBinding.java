/*
 * Holds typed references to the eighteen views of the buy/sell signal item layout and offers
 * static factories that inflate that layout or attach to an existing view of it. The class
 * declares no bindable values or setters, so any content in these views has to be set through the
 * public fields. The subclass fills every field once, in the constructor, from the views it maps
 * by id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewBuySellSignalBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views are shown or hidden as one unit.
   */
  @NonNull
  public final Group appearedOnGroup;

  @NonNull
  public final MontserratRegularTextView appearedOnText;

  @NonNull
  public final MontserratBoldTextView appearedOnValue;

  @NonNull
  public final MontserratRegularTextView averageReturnText;

  @NonNull
  public final MontserratMediumTextView buySellSignalHeadline;

  @NonNull
  public final MontserratMediumTextView lastSignalGainLoss;

  @NonNull
  public final MontserratRegularTextView lastSignalText;

  @NonNull
  public final MontserratSemiBoldTextView lastSignalValue;

  /**
   * Second Group, which controls its own set of referenced views in the same way.
   */
  @NonNull
  public final Group ltpGroup;

  @NonNull
  public final MontserratRegularTextView ltpText;

  @NonNull
  public final MontserratBoldTextView ltpValue;

  @NonNull
  public final MontserratRegularTextView preClosePriceText;

  @NonNull
  public final MontserratBoldTextView preClosePriceVal;

  @NonNull
  public final MontserratRegularTextView regionText;

  @NonNull
  public final MontserratBoldTextView regionValue;

  @NonNull
  public final ImageView signalIcon;

  @NonNull
  public final MontserratBoldTextView signalNameHeader;

  @NonNull
  public final ImageView signalTooltip;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass supplies each
   * one from the matching slot of its mapped view array, so adding a view means changing both this
   * signature and that mapping.
   */
  public ItemViewBuySellSignalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group appearedOnGroup, MontserratRegularTextView appearedOnText,
      MontserratBoldTextView appearedOnValue, MontserratRegularTextView averageReturnText,
      MontserratMediumTextView buySellSignalHeadline, MontserratMediumTextView lastSignalGainLoss,
      MontserratRegularTextView lastSignalText, MontserratSemiBoldTextView lastSignalValue,
      Group ltpGroup, MontserratRegularTextView ltpText, MontserratBoldTextView ltpValue,
      MontserratRegularTextView preClosePriceText, MontserratBoldTextView preClosePriceVal,
      MontserratRegularTextView regionText, MontserratBoldTextView regionValue, ImageView signalIcon,
      MontserratBoldTextView signalNameHeader, ImageView signalTooltip) {
    // This layout has no observed fields, so the subclass passes zero here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appearedOnGroup = appearedOnGroup;
    this.appearedOnText = appearedOnText;
    this.appearedOnValue = appearedOnValue;
    this.averageReturnText = averageReturnText;
    this.buySellSignalHeadline = buySellSignalHeadline;
    this.lastSignalGainLoss = lastSignalGainLoss;
    this.lastSignalText = lastSignalText;
    this.lastSignalValue = lastSignalValue;
    this.ltpGroup = ltpGroup;
    this.ltpText = ltpText;
    this.ltpValue = ltpValue;
    this.preClosePriceText = preClosePriceText;
    this.preClosePriceVal = preClosePriceVal;
    this.regionText = regionText;
    this.regionValue = regionValue;
    this.signalIcon = signalIcon;
    this.signalNameHeader = signalNameHeader;
    this.signalTooltip = signalTooltip;
  }

  @NonNull
  public static ItemViewBuySellSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemViewBuySellSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; it and its sibling below both fix the layout
   * resource to the buy/sell signal item.
   */
  @Deprecated
  @NonNull
  public static ItemViewBuySellSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewBuySellSignalBinding>inflateInternal(inflater, R.layout.item_view_buy_sell_signal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewBuySellSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewBuySellSignalBinding>inflateInternal(inflater, R.layout.item_view_buy_sell_signal, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout using the default component.
   */
  public static ItemViewBuySellSignalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static ItemViewBuySellSignalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewBuySellSignalBinding)bind(component, view, R.layout.item_view_buy_sell_signal);
  }
}
