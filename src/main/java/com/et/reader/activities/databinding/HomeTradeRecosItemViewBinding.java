/*
 * Exposes the views of the home_trade_recos_item_view layout as typed final fields, and offers
 * static factories to inflate that layout or wrap a view already made from it. Four of the fields
 * are nested bindings for included layouts, and their own views are reached through them. The rest
 * are plain views: text views in several fonts, two ConstraintLayout barriers and a
 * ConstraintLayout. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.home_trade_recos_item_view, and the concrete binding class fills the fields
 * through the constructor.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class HomeTradeRecosItemViewBinding extends ViewDataBinding {

  /**
   * A nested binding rather than a view; code that sets its contents goes through its fields.
   */
  @NonNull
  public final HomeViewItemStoplossTargetBinding barView;

  /**
   * A ConstraintLayout Barrier draws nothing itself and takes its position from the outer edge of
   * the views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final DsijHomeBottomStripViewBinding bottomStrip;

  @NonNull
  public final MontserratSemiBoldTextView btnBuy;

  @NonNull
  public final MontserratMediumTextView companyDate;

  @NonNull
  public final Barrier companyNameBarrier;

  @NonNull
  public final MontserratMediumTextView companyNameLock;

  @NonNull
  public final DsijHomeTopStripViewBinding dsijHomeTopStrip;

  /**
   * A ConstraintLayout declared inside this layout; the binding's root is a separate value held by
   * ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout trHomeViewRoot;

  @NonNull
  public final MontserratSemiBoldTextView tvRecoDate;

  @NonNull
  public final MontserratMediumTextView tvRecoDateLabel;

  @NonNull
  public final MontserratSemiBoldTextView tvRecoPrice;

  @NonNull
  public final MontserratMediumTextView tvRecoPriceLabel;

  @NonNull
  public final MontserratBoldTextView tvTitle;

  @NonNull
  public final DsijHomeUpsidePotentialViewBinding tvUpsidePotential;

  /**
   * Parameters follow the field order. Several share a type, such as the two Barriers and the many
   * text views, so passing two of them in swapped order still compiles but wires the wrong views.
   */
  public HomeTradeRecosItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HomeViewItemStoplossTargetBinding barView, Barrier barrier,
      DsijHomeBottomStripViewBinding bottomStrip, MontserratSemiBoldTextView btnBuy,
      MontserratMediumTextView companyDate, Barrier companyNameBarrier,
      MontserratMediumTextView companyNameLock, DsijHomeTopStripViewBinding dsijHomeTopStrip,
      ConstraintLayout trHomeViewRoot, MontserratSemiBoldTextView tvRecoDate,
      MontserratMediumTextView tvRecoDateLabel, MontserratSemiBoldTextView tvRecoPrice,
      MontserratMediumTextView tvRecoPriceLabel, MontserratBoldTextView tvTitle,
      DsijHomeUpsidePotentialViewBinding tvUpsidePotential) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.barrier = barrier;
    this.bottomStrip = bottomStrip;
    this.btnBuy = btnBuy;
    this.companyDate = companyDate;
    this.companyNameBarrier = companyNameBarrier;
    this.companyNameLock = companyNameLock;
    this.dsijHomeTopStrip = dsijHomeTopStrip;
    this.trHomeViewRoot = trHomeViewRoot;
    this.tvRecoDate = tvRecoDate;
    this.tvRecoDateLabel = tvRecoDateLabel;
    this.tvRecoPrice = tvRecoPrice;
    this.tvRecoPriceLabel = tvRecoPriceLabel;
    this.tvTitle = tvTitle;
    this.tvUpsidePotential = tvUpsidePotential;
  }

  /**
   * Uses the component from DataBindingUtil, then inflates into root and attaches only when
   * attachToRoot is true.
   */
  @NonNull
  public static HomeTradeRecosItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTradeRecosItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTradeRecosItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_trade_recos_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeTradeRecosItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attaching to false for this overload.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_trade_recos_item_view, null, false, component);
  }

  public static HomeTradeRecosItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTradeRecosItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from home_trade_recos_item_view.
    return (HomeTradeRecosItemViewBinding)ViewDataBinding.bind(component, view, R.layout.home_trade_recos_item_view);
  }
}
