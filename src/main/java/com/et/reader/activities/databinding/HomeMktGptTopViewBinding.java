/*
 * Abstract binding for a card layout with a CardView, a bold text view (ctaBtn), a medium text
 * view (gptSubHeader) and a LinearLayout (layoutCta), exposed as public final fields. It declares
 * no bindable variables and serves as typed access to these views. The static inflate and bind
 * overloads target R.layout.home_mkt_gpt_top_view, and the short forms pass DataBindingUtil's
 * default component to the deprecated forms.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class HomeMktGptTopViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final MontserratBoldTextView ctaBtn;

  @NonNull
  public final MontserratMediumTextView gptSubHeader;

  @NonNull
  public final LinearLayout layoutCta;

  /**
   * The concrete binding passes slots 1, 4, 2 and 3 in this parameter order.
   */
  public HomeMktGptTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, MontserratBoldTextView ctaBtn,
      MontserratMediumTextView gptSubHeader, LinearLayout layoutCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.ctaBtn = ctaBtn;
    this.gptSubHeader = gptSubHeader;
    this.layoutCta = layoutCta;
  }

  @NonNull
  public static HomeMktGptTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the project's default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMktGptTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeMktGptTopViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMktGptTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates by layout id and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<HomeMktGptTopViewBinding>inflateInternal(inflater, R.layout.home_mkt_gpt_top_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeMktGptTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root view unattached.
    return ViewDataBinding.<HomeMktGptTopViewBinding>inflateInternal(inflater, R.layout.home_mkt_gpt_top_view, null, false, bindingComponent);
  }

  @Deprecated
  public static HomeMktGptTopViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to build for the view; the result is cast to this
    // type.
    return (HomeMktGptTopViewBinding)bind(bindingComponent, view, R.layout.home_mkt_gpt_top_view);
  }
}
