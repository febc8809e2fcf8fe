/*
 * Binds the restore-success bottom sheet layout. It exposes the animation view and four text views
 * as final fields and holds four bindable texts: heading, sub-heading, user id and call-to-action.
 * Static bind and inflate methods build instances through ViewDataBinding from the
 * fragment_bottom_sheet_restore_success layout. The abstract setters leave storing values and
 * scheduling the refresh to a subclass.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentBottomSheetRestoreSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MontserratBoldTextView cta;

  @NonNull
  public final MontserratBoldTextView heading;

  @NonNull
  public final MontserratMediumTextView subHeading;

  @NonNull
  public final MontserratBoldTextView userid;

  /**
   * Holds the raw value from setCtaText, kept even when empty. The default text is picked only
   * during binding, so getCtaText never returns it.
   */
  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mHeadingText;

  @Bindable
  protected String mSubHeadingText;

  @Bindable
  protected String mUserIdText;

  /**
   * Stores the views exactly as given. The subclass resolves and casts them from the array that
   * ViewDataBinding mapped out of the layout.
   */
  public FragmentBottomSheetRestoreSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, MontserratBoldTextView cta, MontserratBoldTextView heading, MontserratMediumTextView subHeading, MontserratBoldTextView userid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.cta = cta;
    this.heading = heading;
    this.subHeading = subHeading;
    this.userid = userid;
  }

  /**
   * Uses the default component from DataBindingUtil. The view must be the root of
   * fragment_bottom_sheet_restore_success.
   */
  public static FragmentBottomSheetRestoreSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetRestoreSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // inflated view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetRestoreSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id and returns the base type, so the
    // result is cast back to this class.
    return (FragmentBottomSheetRestoreSuccessBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bottom_sheet_restore_success);
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetRestoreSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBottomSheetRestoreSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_restore_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetRestoreSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetRestoreSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved and the view is not
    // attached anywhere.
    return (FragmentBottomSheetRestoreSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_restore_success, null, false, component);
  }

  @Nullable
  public String getCtaText() {
    return this.mCtaText;
  }

  @Nullable
  public String getHeadingText() {
    return this.mHeadingText;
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
   * Implementations store the value and request a rebind. The views update in the next binding
   * pass, not during this call.
   */
  public abstract void setCtaText(@Nullable String ctaText);

  public abstract void setHeadingText(@Nullable String headingText);

  public abstract void setSubHeadingText(@Nullable String subHeadingText);

  public abstract void setUserIdText(@Nullable String userIdText);
}
