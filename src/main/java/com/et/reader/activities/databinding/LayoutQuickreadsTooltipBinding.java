/*
 * Exposes the views of the quick-reads tooltip layout and two bindable strings, tvDesp and tvText.
 * The views are a close button, a Lottie animation, a description and a text line. The setters are
 * abstract, so the subclass returned by inflate or bind decides how the strings reach the views.
 * The getters only return the last stored value, which is null until a setter runs. The static
 * factories pass layout_quickreads_tooltip to ViewDataBinding, and the forms without a component
 * use DataBindingUtil's default.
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
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutQuickreadsTooltipBinding extends ViewDataBinding {
  @NonNull
  public final MontserratSemiBoldTextView btnClose;

  @NonNull
  public final LottieAnimationView imgQuickReads;

  @NonNull
  public final MontserratRegularTextView tvDescription;

  @NonNull
  public final MontserratBoldTextView tvTextContent;

  @Bindable
  protected String mTvDesp;

  @Bindable
  protected String mTvText;

  /**
   * Stores the four views as given, with no lookup or check.
   */
  public LayoutQuickreadsTooltipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratSemiBoldTextView btnClose, LottieAnimationView imgQuickReads,
      MontserratRegularTextView tvDescription, MontserratBoldTextView tvTextContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgQuickReads = imgQuickReads;
    this.tvDescription = tvDescription;
    this.tvTextContent = tvTextContent;
  }

  public abstract void setTvDesp(@Nullable String tvDesp);

  @Nullable
  public String getTvDesp() {
    return mTvDesp;
  }

  public abstract void setTvText(@Nullable String tvText);

  @Nullable
  public String getTvText() {
    return mTvText;
  }

  /**
   * Uses the component from DataBindingUtil rather than one supplied by the caller.
   */
  @NonNull
  public static LayoutQuickreadsTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the tree is added to root; with false, root only supplies layout
   * params, as in LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static LayoutQuickreadsTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutQuickreadsTooltipBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_quickreads_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuickreadsTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuickreadsTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return (LayoutQuickreadsTooltipBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_quickreads_tooltip, null, false, component);
  }

  /**
   * Wraps a tooltip view tree that is already inflated instead of inflating a new one.
   */
  public static LayoutQuickreadsTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuickreadsTooltipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutQuickreadsTooltipBinding)ViewDataBinding.bind(component, view, R.layout.layout_quickreads_tooltip);
  }
}
