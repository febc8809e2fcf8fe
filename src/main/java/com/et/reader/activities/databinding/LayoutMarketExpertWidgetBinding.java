/*
 * Abstract binding for layout_market_expert_widget that holds one MarketExpert variable. It also
 * keeps public references to the widget's image, name, designation and description views, plus two
 * dividers and a barrier. Static factories inflate the layout or bind an existing view, using
 * DataBindingUtil's default component when none is given. The setter is abstract so that the
 * concrete class can mark the variable dirty and schedule a rebind.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

public abstract class LayoutMarketExpertWidgetBinding extends ViewDataBinding {

  @Bindable
  protected NewsItem.MarketExpert mMarketExpert;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MontserratRegularTextView descTv;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MontserratBoldTextView nameTv;

  @NonNull
  public final MontserratMediumItalicTextView tvDesignation;

  /**
   * The views arrive in the order the concrete class casts them from its mapped view array.
   */
  public LayoutMarketExpertWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, MontserratRegularTextView descTv, View div1,
      View div2, ImageView imageView, MontserratBoldTextView nameTv,
      MontserratMediumItalicTextView tvDesignation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.descTv = descTv;
    this.div1 = div1;
    this.div2 = div2;
    this.imageView = imageView;
    this.nameTv = nameTv;
    this.tvDesignation = tvDesignation;
  }

  @Nullable
  public NewsItem.MarketExpert getMarketExpert() {
    // Returns the stored value without triggering any binding.
    return mMarketExpert;
  }

  @NonNull
  public static LayoutMarketExpertWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated layout_market_expert_widget.
   */
  public static LayoutMarketExpertWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarketExpertWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for it.
    return ViewDataBinding.<LayoutMarketExpertWidgetBinding>inflateInternal(inflater, R.layout.layout_market_expert_widget, root,
        attachToRoot, component);
  }

  @NonNull
  public static LayoutMarketExpertWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarketExpertWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached.
    return ViewDataBinding.<LayoutMarketExpertWidgetBinding>inflateInternal(inflater, R.layout.layout_market_expert_widget, null, false, component);
  }

  @Deprecated
  public static LayoutMarketExpertWidgetBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
    // The cast holds because the layout id passed is this widget's.
    return (LayoutMarketExpertWidgetBinding)bind(component, view, R.layout.layout_market_expert_widget);
  }

  public abstract void setMarketExpert(@Nullable NewsItem.MarketExpert marketExpert);
}
