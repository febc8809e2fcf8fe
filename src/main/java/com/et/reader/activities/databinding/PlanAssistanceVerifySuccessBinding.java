/*
 * Declares the binding for the plan_assistance_verify_success layout: four public view fields and
 * static factories that inflate the layout or attach to an existing view. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that take one. Every path ends in a ViewDataBinding library call with this layout's resource id.
 * That call supplies the concrete subclass that fills these fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public abstract class PlanAssistanceVerifySuccessBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MontserratBoldTextView closeCta;

  @NonNull
  public final FaustinaBoldTextView header;

  @NonNull
  public final MontserratRegularTextView subHeader;

  /**
   * Only subclasses pass in the views, already located in the inflated hierarchy. The fields are
   * final, so they cannot be reassigned after construction.
   */
  public PlanAssistanceVerifySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, MontserratBoldTextView closeCta,
      FaustinaBoldTextView header, MontserratRegularTextView subHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.closeCta = closeCta;
    this.header = header;
    this.subHeader = subHeader;
  }

  @NonNull
  public static PlanAssistanceVerifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanAssistanceVerifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanAssistanceVerifySuccessBinding>inflateInternal(inflater, R.layout.plan_assistance_verify_success, root, attachToRoot, component);
  }

  @NonNull
  public static PlanAssistanceVerifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanAssistanceVerifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<PlanAssistanceVerifySuccessBinding>inflateInternal(inflater, R.layout.plan_assistance_verify_success, null, false, component);
  }

  public static PlanAssistanceVerifySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanAssistanceVerifySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a plan_assistance_verify_success layout; the cast narrows the
    // library's general binding type to this class.
    return (PlanAssistanceVerifySuccessBinding)bind(component, view, R.layout.plan_assistance_verify_success);
  }
}
