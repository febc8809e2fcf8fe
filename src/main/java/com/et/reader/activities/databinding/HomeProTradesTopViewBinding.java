/*
 * Gives typed access to the views of the home_pro_trades_top_view layout: a profile card with a
 * company name and date, lock and arrow icons, an unlock label and a profit row. The static bind
 * and inflate overloads resolve the layout through ViewDataBinding and cast the result to this
 * type. The two-argument bind and the one- and three-argument inflate pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take a component. The constructor
 * only stores the views a concrete subclass has already found in the layout, so every field is
 * fixed once construction ends.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class HomeProTradesTopViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final MontserratSemiBoldTextView companyDate;

  @NonNull
  public final MontserratSemiBoldTextView companyName;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final AppCompatImageView iconLock;

  @NonNull
  public final ShapeableImageView imageProfile;

  @NonNull
  public final LinearLayout layoutProfit;

  @NonNull
  public final MontserratSemiBoldTextView textProfitValue;

  @NonNull
  public final MontserratSemiBoldTextView textUnlock;

  /**
   * The short overloads pass DataBindingUtil.getDefaultComponent(). The deprecated
   * overloads below take the component explicitly.
   */
  public static HomeProTradesTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeProTradesTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeProTradesTopViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind looks up the binding for a view that is already inflated, keyed by this
    // layout id; the result is cast to this type, so the view must come from
    // home_pro_trades_top_view.
    return (HomeProTradesTopViewBinding)bind(bindingComponent, view, R.layout.home_pro_trades_top_view);
  }

  @Deprecated
  @NonNull
  public static HomeProTradesTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot keep their usual LayoutInflater meaning: with attachToRoot false, a
    // non-null root only supplies layout parameters and the new view stays detached.
    return (HomeProTradesTopViewBinding)inflateInternal(inflater, R.layout.home_pro_trades_top_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeProTradesTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeProTradesTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null root with false inflates the layout with no parent and no layout parameters
    // from one, leaving the caller to add the returned root view.
    return (HomeProTradesTopViewBinding)inflateInternal(inflater, R.layout.home_pro_trades_top_view, null, false, bindingComponent);
  }

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the binding
   * tracks; each view argument is then kept in a final field, so the subclass must pass every view
   * in this exact parameter order.
   */
  public HomeProTradesTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, MontserratSemiBoldTextView companyDate,
      MontserratSemiBoldTextView companyName, AppCompatImageView iconArrow,
      AppCompatImageView iconLock, ShapeableImageView imageProfile, LinearLayout layoutProfit,
      MontserratSemiBoldTextView textProfitValue, MontserratSemiBoldTextView textUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.companyDate = companyDate;
    this.companyName = companyName;
    this.iconArrow = iconArrow;
    this.iconLock = iconLock;
    this.imageProfile = imageProfile;
    this.layoutProfit = layoutProfit;
    this.textProfitValue = textProfitValue;
    this.textUnlock = textUnlock;
  }
}
