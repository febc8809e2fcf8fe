/*
 * Gives typed access to the twelve views of the stock_talk_live_expert_layout layout: an arrow and
 * a header image, day and night LinearLayouts, a live button, two image views, title and subtitle
 * text, a PlayerView and a divider. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Both paths
 * return the concrete subclass that fills these fields. The overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated variants that accept one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

/**
 * Abstract so that callers can hold this type while the subclass does the view lookup. Every field
 * is final and is set once in the constructor.
 */
public abstract class StockTalkLiveExpertLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final MontserratSemiBoldTextView btnLive;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final AppCompatImageView lbGif;

  @NonNull
  public final ImageView lbGif2;

  @NonNull
  public final LinearLayout liveDayMode;

  @NonNull
  public final LinearLayout liveNightMode;

  @NonNull
  public final LinearLayout llHeaderContainer;

  @NonNull
  public final PlayerView stocktalkSlikePlayer;

  @NonNull
  public final MontserratRegularTextView tvSubtitle;

  @NonNull
  public final FaustinaBoldTextView tvTitle;

  /**
   * Stores the views exactly as the subclass located them. _localFieldCount is handed to the base
   * class, which sizes its tracking of observable fields with it; the subclass passes 0.
   */
  public StockTalkLiveExpertLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrow, MontserratSemiBoldTextView btnLive,
      View divider, AppCompatImageView header, AppCompatImageView lbGif, ImageView lbGif2,
      LinearLayout liveDayMode, LinearLayout liveNightMode, LinearLayout llHeaderContainer,
      PlayerView stocktalkSlikePlayer, MontserratRegularTextView tvSubtitle,
      FaustinaBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btnLive = btnLive;
    this.divider = divider;
    this.header = header;
    this.lbGif = lbGif;
    this.lbGif2 = lbGif2;
    this.liveDayMode = liveDayMode;
    this.liveNightMode = liveNightMode;
    this.llHeaderContainer = llHeaderContainer;
    this.stocktalkSlikePlayer = stocktalkSlikePlayer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Same as the four-argument overload, using the default component from DataBindingUtil.
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static StockTalkLiveExpertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockTalkLiveExpertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockTalkLiveExpertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. With a null root the
    // view gets no parent, even when attachToRoot is true.
    return ViewDataBinding.<StockTalkLiveExpertLayoutBinding>inflateInternal(inflater, R.layout.stock_talk_live_expert_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StockTalkLiveExpertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StockTalkLiveExpertLayoutBinding>inflateInternal(inflater, R.layout.stock_talk_live_expert_layout, null, false, component);
  }

  public static StockTalkLiveExpertLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout and passes DataBindingUtil's default
    // component along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockTalkLiveExpertLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind returns a plain ViewDataBinding for the given layout id, so the result
    // is cast to this type.
    return (StockTalkLiveExpertLayoutBinding)bind(component, view, R.layout.stock_talk_live_expert_layout);
  }
}
