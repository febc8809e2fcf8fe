/*
 * Declares the views and bindable inputs of a technical-signals list row: seven view references
 * fixed at construction, five protected values exposed by getters and written only through
 * abstract setters, and static inflate and bind helpers tied to the
 * home_technical_signals_item_view layout. A subclass supplies the setters and the view updates.
 * Every helper without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.market.model.TechnicalSignalsObject;
import com.et.reader.recos.interfaces.TabItemClickListener;

/**
 * Extends ViewDataBinding so inflateInternal and bind can return it for this layout id.
 */
public abstract class HomeTechnicalSignalsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addContainer;

  @NonNull
  public final AppCompatImageView addToMyStuff;

  @NonNull
  public final MontserratBoldTextView companyName;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final MontserratMediumTextView percentChange;

  @NonNull
  public final ProgressBar progressAdd;

  @NonNull
  public final MontserratMediumTextView tradePrice;

  /**
   * Bindable inputs are protected so a subclass's setters can store them; each getter returns the
   * stored value as-is, null until set.
   */
  @Bindable
  protected TabItemClickListener mClickListener;

  @Bindable
  protected Boolean mIsBottom;

  @Bindable
  protected TechnicalSignalsObject.TechSignalRes mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean mProgress;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * views are kept final and never reassigned.
   */
  public HomeTechnicalSignalsItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addContainer, AppCompatImageView addToMyStuff,
      MontserratBoldTextView companyName, View dividerLine, MontserratMediumTextView percentChange,
      ProgressBar progressAdd, MontserratMediumTextView tradePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContainer = addContainer;
    this.addToMyStuff = addToMyStuff;
    this.companyName = companyName;
    this.dividerLine = dividerLine;
    this.percentChange = percentChange;
    this.progressAdd = progressAdd;
    this.tradePrice = tradePrice;
  }

  /**
   * Abstract so the subclass can mark its own dirty bits and request a rebind when the value
   * changes.
   */
  public abstract void setClickListener(@Nullable TabItemClickListener clickListener);

  @Nullable
  public TabItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsBottom(@Nullable Boolean isBottom);

  @Nullable
  public Boolean getIsBottom() {
    return mIsBottom;
  }

  public abstract void setItem(@Nullable TechnicalSignalsObject.TechSignalRes item);

  @Nullable
  public TechnicalSignalsObject.TechSignalRes getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  @NonNull
  public static HomeTechnicalSignalsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no container layout params are applied.
   */
  @NonNull
  public static HomeTechnicalSignalsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTechnicalSignalsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding attached to the new view,
    // cast to this type.
    return ViewDataBinding.<HomeTechnicalSignalsItemViewBinding>inflateInternal(inflater, R.layout.home_technical_signals_item_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeTechnicalSignalsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above but lets the caller choose a parent and whether to attach to it.
    return ViewDataBinding.<HomeTechnicalSignalsItemViewBinding>inflateInternal(inflater, R.layout.home_technical_signals_item_view, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static HomeTechnicalSignalsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTechnicalSignalsItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view using this layout id and casts the result.
    return (HomeTechnicalSignalsItemViewBinding)bind(component, view, R.layout.home_technical_signals_item_view);
  }
}
