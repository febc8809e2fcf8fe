/*
 * Exposes the seven id-bearing views of the view_create_screener layout, including a bold text
 * view, a title text view and an image. It also holds two bindable String properties, textTitle
 * and viewButtonText. Instances come from the static bind and inflate methods, which resolve this
 * layout id through ViewDataBinding and use DataBindingUtil's default component unless one is
 * given. Callers set the strings through the abstract setters, and the subclass in this package
 * stores them, schedules a rebind and later writes them into viewTitle and createScreener. The
 * getters return the stored field, which is null until a setter runs.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewCreateScreenerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MontserratBoldTextView createScreener;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rlDivider;

  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatImageView viewPicture;

  @NonNull
  public final MontserratMediumTextView viewTitle;

  /**
   * Backing field for textTitle. The subclass setter writes it, and the next executeBindings shows
   * it in viewTitle.
   */
  @Bindable
  protected String mTextTitle;

  /**
   * Backing field for viewButtonText, which the subclass writes into the createScreener text view.
   */
  @Bindable
  protected String mViewButtonText;

  /**
   * Receives the views already located by the subclass. Each is stored once in a final field.
   */
  public ViewCreateScreenerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MontserratBoldTextView createScreener, View divider,
      RelativeLayout rlDivider, View shadow, AppCompatImageView viewPicture,
      MontserratMediumTextView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.createScreener = createScreener;
    this.divider = divider;
    this.rlDivider = rlDivider;
    this.shadow = shadow;
    this.viewPicture = viewPicture;
    this.viewTitle = viewTitle;
  }

  /**
   * Uses the default component from DataBindingUtil, so the adapters it supplies also
   * apply here.
   */
  public static ViewCreateScreenerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCreateScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ViewCreateScreenerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCreateScreenerBinding)ViewDataBinding.bind(component, view, R.layout.view_create_screener);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewCreateScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCreateScreenerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_create_screener, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCreateScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewCreateScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewCreateScreenerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_create_screener, null, false, component);
  }

  /**
   * In the subclass, this stores the value, marks it dirty and requests a rebind. The text view
   * changes only when bindings execute, not inside this call.
   */
  public abstract void setTextTitle(@Nullable String textTitle);

  @Nullable
  public String getTextTitle() {
    return mTextTitle;
  }

  /**
   * Same pattern as setTextTitle. null is accepted and is passed as is to the text adapter when
   * bindings run.
   */
  public abstract void setViewButtonText(@Nullable String viewButtonText);

  @Nullable
  public String getViewButtonText() {
    return mViewButtonText;
  }
}
