/*
 * Declares the view holder for the activity_coachmark_access_pass layout. Its two arrows, two
 * instruction texts, done button and a nested binding for an included nudge layout are exposed as
 * final fields. It has no bindable values and serves only as typed access to views. Static inflate
 * and bind factories create it from the layout resource or from an existing view, and the short
 * forms delegate with the default binding component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityCoachmarkAccessPassBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLongArrow;

  @NonNull
  public final ImageView ivShortArrow;

  /**
   * A binding object rather than a view. The views of the included layout are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutAccessPassNudgeBinding layoutAccessNudge;

  @NonNull
  public final MontserratSemiBoldTextView tvClickInstruction;

  @NonNull
  public final MontserratBoldTextView tvDoneBtn;

  @NonNull
  public final MontserratSemiBoldTextView tvWatchInstruction;

  /**
   * Only stores views and the nested binding that the subclass has already located.
   */
  public ActivityCoachmarkAccessPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLongArrow, ImageView ivShortArrow,
      LayoutAccessPassNudgeBinding layoutAccessNudge,
      MontserratSemiBoldTextView tvClickInstruction, MontserratBoldTextView tvDoneBtn,
      MontserratSemiBoldTextView tvWatchInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLongArrow = ivLongArrow;
    this.ivShortArrow = ivShortArrow;
    this.layoutAccessNudge = layoutAccessNudge;
    this.tvClickInstruction = tvClickInstruction;
    this.tvDoneBtn = tvDoneBtn;
    this.tvWatchInstruction = tvWatchInstruction;
  }

  @NonNull
  public static ActivityCoachmarkAccessPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that have no custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoachmarkAccessPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the base binding from inflateInternal. attachToRoot decides whether the
    // screen is added to root.
    return (ActivityCoachmarkAccessPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coachmark_access_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoachmarkAccessPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoachmarkAccessPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root layout parameters are not resolved against a container.
    return (ActivityCoachmarkAccessPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coachmark_access_pass, null, false, component);
  }

  public static ActivityCoachmarkAccessPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoachmarkAccessPassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a hierarchy already inflated from this layout instead of inflating a new one.
    return (ActivityCoachmarkAccessPassBinding)ViewDataBinding.bind(component, view, R.layout.activity_coachmark_access_pass);
  }
}
