/*
 * Binds the restore-failure bottom sheet layout. It exposes the layout's views as final fields and
 * holds five bindable inputs: the heading, sub-heading, user id and call-to-action texts, plus a
 * login click listener. Static bind and inflate methods build instances through ViewDataBinding
 * from the fragment_bottom_sheet_restore_failure layout. The abstract setters leave it to a
 * subclass to store each input and schedule the views' refresh.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentBottomSheetRestoreFailureBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MontserratMediumTextView contactUs;

  @NonNull
  public final MontserratBoldTextView cta;

  @NonNull
  public final View divider;

  @NonNull
  public final MontserratBoldTextView heading;

  @NonNull
  public final MontserratMediumTextView loginCta;

  @NonNull
  public final MontserratMediumTextView subHeading;

  @NonNull
  public final MontserratBoldTextView userid;

  /**
   * Holds the raw value last passed to setCtaText, which may be null or empty. The default text is
   * chosen only while the views are being bound, so getCtaText never returns that default.
   */
  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mHeadingText;

  /**
   * Listener handed on to the login text when the views are bound. Null is accepted and passed on
   * as given.
   */
  @Bindable
  protected View.OnClickListener mRestoreLoginClick;

  @Bindable
  protected String mSubHeadingText;

  @Bindable
  protected String mUserIdText;

  /**
   * Stores the views as given, with no checks. The subclass passes them in already cast from the
   * array that ViewDataBinding mapped out of the layout.
   */
  public FragmentBottomSheetRestoreFailureBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, AppCompatImageView close, MontserratMediumTextView contactUs, MontserratBoldTextView cta, View divider, MontserratBoldTextView heading, MontserratMediumTextView loginCta, MontserratMediumTextView subHeading, MontserratBoldTextView userid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.close = close;
    this.contactUs = contactUs;
    this.cta = cta;
    this.divider = divider;
    this.heading = heading;
    this.loginCta = loginCta;
    this.subHeading = subHeading;
    this.userid = userid;
  }

  /**
   * Uses the default component from DataBindingUtil. The view must be the root of
   * fragment_bottom_sheet_restore_failure.
   */
  public static FragmentBottomSheetRestoreFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetRestoreFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated root view, and
    // the caller must add that view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetRestoreFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id and returns it as the base type,
    // so the result is cast back to this class.
    return (FragmentBottomSheetRestoreFailureBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bottom_sheet_restore_failure);
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetRestoreFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBottomSheetRestoreFailureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_restore_failure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetRestoreFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetRestoreFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params are not resolved against any
    // container and the view is not attached anywhere.
    return (FragmentBottomSheetRestoreFailureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_restore_failure, null, false, component);
  }

  /**
   * Each getter returns the stored raw value, not the default string that is shown when that value
   * is empty.
   */
  @Nullable
  public String getCtaText() {
    return this.mCtaText;
  }

  @Nullable
  public String getHeadingText() {
    return this.mHeadingText;
  }

  @Nullable
  public View.OnClickListener getRestoreLoginClick() {
    return this.mRestoreLoginClick;
  }

  @Nullable
  public String getSubHeadingText() {
    return this.mSubHeadingText;
  }

  @Nullable
  public String getUserIdText() {
    return this.mUserIdText;
  }

  /**
   * Implementations store the value and request a rebind. The views change only on the next
   * binding pass, not inside this call.
   */
  public abstract void setCtaText(@Nullable String ctaText);

  public abstract void setHeadingText(@Nullable String headingText);

  public abstract void setRestoreLoginClick(@Nullable View.OnClickListener restoreLoginClick);

  public abstract void setSubHeadingText(@Nullable String subHeadingText);

  public abstract void setUserIdText(@Nullable String userIdText);
}
