/*
 * Declares the binding for the market live strip: a Lottie animation view, a live label and a
 * refresh-date label, plus two bindable strings for the label texts whose setters a subclass
 * provides. inflate builds R.layout.market_live_strip_item_view, and bind wraps a tree already
 * built from that layout. Each public overload without a component forwards DataBindingUtil's
 * default component to the deprecated overload of the same shape.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MarketLiveStripItemViewBinding extends ViewDataBinding {
  /**
   * Exposed for callers to work with directly; neither bindable value on this class feeds it.
   */
  @NonNull
  public final LottieAnimationView lbGif;

  @NonNull
  public final MontserratSemiBoldTextView lbLabelLive;

  @NonNull
  public final MontserratSemiBoldTextView tvDataRefreshDate;

  @Bindable
  protected String mLiveText;

  /**
   * Text for tvDataRefreshDate; in the implementation, a null or empty value also decides whether
   * that label is visible.
   */
  @Bindable
  protected String mMarketRefreshDate;

  public MarketLiveStripItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lbGif, MontserratSemiBoldTextView lbLabelLive,
      MontserratSemiBoldTextView tvDataRefreshDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbGif = lbGif;
    this.lbLabelLive = lbLabelLive;
    this.tvDataRefreshDate = tvDataRefreshDate;
  }

  public abstract void setLiveText(@Nullable String LiveText);

  @Nullable
  public String getLiveText() {
    return mLiveText;
  }

  /**
   * Must record the change and schedule a rebind; assigning mMarketRefreshDate directly would
   * leave both the label's text and its visibility stale.
   */
  public abstract void setMarketRefreshDate(@Nullable String MarketRefreshDate);

  @Nullable
  public String getMarketRefreshDate() {
    return mMarketRefreshDate;
  }

  @NonNull
  public static MarketLiveStripItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, the same one the deprecated overload
    // receives explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketLiveStripItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((MarketLiveStripItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_live_strip_item_view, null, false, component));
  }

  @NonNull
  public static MarketLiveStripItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketLiveStripItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((MarketLiveStripItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_live_strip_item_view, root, attachToRoot, component));
  }

  /**
   * Wraps a view already inflated from market_live_strip_item_view and casts the result to this
   * type.
   */
  public static MarketLiveStripItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketLiveStripItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketLiveStripItemViewBinding)bind(component, view, R.layout.market_live_strip_item_view);
  }
}
