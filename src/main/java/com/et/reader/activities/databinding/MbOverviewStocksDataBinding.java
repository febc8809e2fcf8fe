/*
 * Gives typed access to the views of the mb_overview_stocks_data layout and holds one nullable
 * MBDataModel variable. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.mb_overview_stocks_data, so what they
 * return is the concrete binding for that layout. The overloads without a component add
 * DataBindingUtil's default component and then call the deprecated ones that take it explicitly.
 * View fields are set once at construction, and the model is written only through the abstract
 * setter a subclass implements.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.marketMood.data.models.MBDataModel;

public abstract class MbOverviewStocksDataBinding extends ViewDataBinding {
  /**
   * Each final view reference is assigned once by the constructor, from views the subclass has
   * already located, and stays fixed for the binding's lifetime.
   */
  @NonNull
  public final MontserratRegularTextView dateClose;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView iIcon;

  @NonNull
  public final MontserratSemiBoldTextView mbHeading;

  @NonNull
  public final TableRow parentView;

  @NonNull
  public final ConstraintLayout sharkStrip;

  @NonNull
  public final MontserratRegularTextView smaFirst;

  @NonNull
  public final MontserratRegularTextView smaFiv;

  @NonNull
  public final MontserratRegularTextView smaFourth;

  @NonNull
  public final MontserratRegularTextView smaSec;

  @NonNull
  public final MontserratRegularTextView smaThird;

  @NonNull
  public final View view;

  @Bindable
  protected MBDataModel mOverviewGroup1;

  /**
   * Stores the views exactly as passed; _localFieldCount goes straight to ViewDataBinding, and the
   * subclass passes 0 because it tracks no observable fields.
   */
  public MbOverviewStocksDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView dateClose, Guideline guideline, AppCompatImageView iIcon,
      MontserratSemiBoldTextView mbHeading, TableRow parentView, ConstraintLayout sharkStrip,
      MontserratRegularTextView smaFirst, MontserratRegularTextView smaFiv,
      MontserratRegularTextView smaFourth, MontserratRegularTextView smaSec,
      MontserratRegularTextView smaThird, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateClose = dateClose;
    this.guideline = guideline;
    this.iIcon = iIcon;
    this.mbHeading = mbHeading;
    this.parentView = parentView;
    this.sharkStrip = sharkStrip;
    this.smaFirst = smaFirst;
    this.smaFiv = smaFiv;
    this.smaFourth = smaFourth;
    this.smaSec = smaSec;
    this.smaThird = smaThird;
    this.view = view;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a new model marks anything dirty or
   * triggers a rebind.
   */
  public abstract void setOverviewGroup1(@Nullable MBDataModel OverviewGroup1);

  @Nullable
  public MBDataModel getOverviewGroup1() {
    return mOverviewGroup1;
  }

  @NonNull
  public static MbOverviewStocksDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a parent itself.
   */
  @NonNull
  public static MbOverviewStocksDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MbOverviewStocksDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbOverviewStocksDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root before returning; with a null root
    // nothing is attached.
    return ViewDataBinding.<MbOverviewStocksDataBinding>inflateInternal(inflater, R.layout.mb_overview_stocks_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MbOverviewStocksDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MbOverviewStocksDataBinding>inflateInternal(inflater, R.layout.mb_overview_stocks_data, null, false, component);
  }

  @Deprecated
  public static MbOverviewStocksDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (MbOverviewStocksDataBinding)bind(component, view, R.layout.mb_overview_stocks_data);
  }
}
