/*
 * Declares the binding for the first news item of the market live layout: one headline text view
 * and a bindable headline string whose setter a subclass supplies. Instances come from inflate,
 * which builds R.layout.market_live_first_news_item_view, or from bind, which wraps a tree already
 * built from that layout. The shorter overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MarketLiveFirstNewsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final FaustinaBoldTextView tvHeadLine;

  /**
   * Last value given to setHeadlineText; getHeadlineText reads it back unchanged, null included.
   */
  @Bindable
  protected String mHeadlineText;

  public MarketLiveFirstNewsItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FaustinaBoldTextView tvHeadLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeadLine = tvHeadLine;
  }

  /**
   * Implementations must store the value and schedule a rebind; writing mHeadlineText directly
   * would not refresh tvHeadLine.
   */
  public abstract void setHeadlineText(@Nullable String HeadlineText);

  @Nullable
  public String getHeadlineText() {
    return mHeadlineText;
  }

  @NonNull
  public static MarketLiveFirstNewsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, the same one the deprecated
    // overload receives explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketLiveFirstNewsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((MarketLiveFirstNewsItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_live_first_news_item_view, null, false, component));
  }

  /**
   * When a parent is given but attachToRoot is false, the parent supplies layout parameters and
   * the caller remains responsible for adding the root.
   */
  @NonNull
  public static MarketLiveFirstNewsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketLiveFirstNewsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((MarketLiveFirstNewsItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_live_first_news_item_view, root, attachToRoot, component));
  }

  public static MarketLiveFirstNewsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketLiveFirstNewsItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketLiveFirstNewsItemViewBinding)bind(component, view, R.layout.market_live_first_news_item_view);
  }
}
