/*
 * Declares a typed view holder for the access_screen_one_full_view layout. Its views are exposed
 * as final fields, and it holds four bindable text values, each read through a getter here and
 * written through an abstract setter that the concrete subclass implements. Static inflate and
 * bind factories build an instance, either by inflating the layout resource or by attaching to a
 * view that is already inflated. Each form without a component argument passes the data-binding
 * default component to its deprecated counterpart.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

import androidx.databinding.DataBindingUtil;

public abstract class AccessScreenOneFullViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout ctaContainer;

  @NonNull
  public final MontserratMediumTextView extendCta;

  @NonNull
  public final MontserratMediumTextView feedbackCta;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final View separator;

  @NonNull
  public final MontserratMediumTextView tvMessage1;

  /**
   * Holds only the last value set. Strings start as null, so each getter returns null until its
   * setter has run.
   */
  @Bindable
  protected String mBtnText1;

  @Bindable
  protected String mBtnText2;

  @Bindable
  protected String mMessage1;

  @Bindable
  protected String mMessage2;

  /**
   * The views arrive already located by the subclass from the inflated hierarchy. This constructor
   * only stores them and does no view lookups of its own.
   */
  public AccessScreenOneFullViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctaContainer, MontserratMediumTextView extendCta,
      MontserratMediumTextView feedbackCta, LinearLayout llItems, View separator,
      MontserratMediumTextView tvMessage1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaContainer = ctaContainer;
    this.extendCta = extendCta;
    this.feedbackCta = feedbackCta;
    this.llItems = llItems;
    this.separator = separator;
    this.tvMessage1 = tvMessage1;
  }

  @NonNull
  public static AccessScreenOneFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without a custom binding component need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessScreenOneFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding as the base type, hence the cast. attachToRoot decides
    // whether the new view is added to root.
    return (AccessScreenOneFullViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_screen_one_full_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessScreenOneFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessScreenOneFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view whose root layout parameters are
    // not resolved against any parent.
    return (AccessScreenOneFullViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_screen_one_full_view, null, false, component);
  }

  public static AccessScreenOneFullViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessScreenOneFullViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a hierarchy already inflated from this layout instead of inflating a new one.
    return (AccessScreenOneFullViewBinding)ViewDataBinding.bind(component, view, R.layout.access_screen_one_full_view);
  }

  @Nullable
  public String getBtnText1() {
    return mBtnText1;
  }

  @Nullable
  public String getBtnText2() {
    return mBtnText2;
  }

  @Nullable
  public String getMessage1() {
    return mMessage1;
  }

  @Nullable
  public String getMessage2() {
    return mMessage2;
  }

  /**
   * Each setter stores the value. When and how the views change is left to the implementation.
   */
  public abstract void setBtnText1(@Nullable String btnText1);

  public abstract void setBtnText2(@Nullable String btnText2);

  public abstract void setMessage1(@Nullable String message1);

  public abstract void setMessage2(@Nullable String message2);
}
