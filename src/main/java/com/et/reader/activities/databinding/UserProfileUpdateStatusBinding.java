/*
 * Holds the views of the profile update status layout (an animation, a close button, and header
 * and sub header text) and the static factories that inflate or bind that layout. The type
 * declares no bindable values, so callers set content directly on the view fields. Every factory
 * goes through ViewDataBinding with R.layout.user_profile_update_status and casts the result to
 * this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class UserProfileUpdateStatusBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView closeCta;

  @NonNull
  public final MontserratBoldTextView header;

  @NonNull
  public final MontserratMediumTextView subHeader;

  /**
   * The four views are stored as given; the subclass passes them from the slots mapBindings
   * filled, with a local field count of 0.
   */
  public UserProfileUpdateStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, AppCompatImageView closeCta,
      MontserratBoldTextView header, MontserratMediumTextView subHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.closeCta = closeCta;
    this.header = header;
    this.subHeader = subHeader;
  }

  /**
   * Uses the default component from DataBindingUtil, with no parent and nothing attached.
   */
  @NonNull
  public static UserProfileUpdateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserProfileUpdateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((UserProfileUpdateStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_profile_update_status, null, false, component));
  }

  /**
   * Uses the default component; with attachToRoot false, root only provides layout params and the
   * new view is not added to it.
   */
  @NonNull
  public static UserProfileUpdateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply its own component; otherwise it matches the three-argument overload.
   */
  @Deprecated
  @NonNull
  public static UserProfileUpdateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((UserProfileUpdateStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_profile_update_status, root, attachToRoot, component));
  }

  /**
   * The view must be the root of a layout inflated from user_profile_update_status; the default
   * component is used.
   */
  public static UserProfileUpdateStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileUpdateStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return ((UserProfileUpdateStatusBinding)bind(component, view, R.layout.user_profile_update_status));
  }
}
