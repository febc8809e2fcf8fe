/*
 * Binds the views of the sign-up success layout into one object with a final field per view. Both
 * inflate overloads create the layout and hand its root to bind, which looks up twenty required
 * child views by resource id in a fixed order, stops at the first one not found, and otherwise
 * builds the binding through the private constructor. The root itself must be a NestedScrollView,
 * which getRoot returns. Callers then reach the form inputs, titles, logo, buttons and pager
 * through the fields without further lookups.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.login.nativesso.R;

import unnamed.ViewFinder;
import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * View binding for the sign-up success layout.
 */
public final class SsoFragmentSignUpSuccessBinding implements RootViewProvider {
  /**
   * Kept private and exposed only through getRoot, so callers get it typed as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout helper that draws nothing, but it is still required: bind fails if the
   * layout lacks it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView businessLogo;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * Each input comes as a pair: the TextInputEditText holding the typed text and the
   * TextInputLayout wrapping it, which in Material components is where hints and error messages
   * are set.
   */
  @NonNull
  public final TextInputEditText emailMobileEt;

  @NonNull
  public final TextInputLayout emailMobileLayout;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final AppCompatTextView laterView;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText phoneNumberEt;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextInputEditText phoneNumberOtpEt;

  @NonNull
  public final TextInputLayout phoneNumberOtpLayout;

  @NonNull
  public final TextView profileCompletionText;

  @NonNull
  public final TextView signUpSuccessSubTitle;

  @NonNull
  public final TextView signUpSuccessTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and only after every lookup returned a view, so every field here is
   * non-null as annotated.
   */
  private SsoFragmentSignUpSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView businessLogo,
      @NonNull MaterialButton continueButton, @NonNull TextInputEditText emailMobileEt,
      @NonNull TextInputLayout emailMobileLayout, @NonNull TextInputEditText firstNameEt,
      @NonNull TextInputLayout firstNameLayout, @NonNull TextInputEditText lastNameEt,
      @NonNull TextInputLayout lastNameLayout, @NonNull AppCompatTextView laterView,
      @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText phoneNumberEt, @NonNull TextInputLayout phoneNumberLayout,
      @NonNull TextInputEditText phoneNumberOtpEt,
      @NonNull TextInputLayout phoneNumberOtpLayout, @NonNull TextView profileCompletionText,
      @NonNull TextView signUpSuccessSubTitle, @NonNull TextView signUpSuccessTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.businessLogo = businessLogo;
    this.continueButton = continueButton;
    this.emailMobileEt = emailMobileEt;
    this.emailMobileLayout = emailMobileLayout;
    this.firstNameEt = firstNameEt;
    this.firstNameLayout = firstNameLayout;
    this.lastNameEt = lastNameEt;
    this.lastNameLayout = lastNameLayout;
    this.laterView = laterView;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.phoneNumberEt = phoneNumberEt;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberOtpEt = phoneNumberOtpEt;
    this.phoneNumberOtpLayout = phoneNumberOtpLayout;
    this.profileCompletionText = profileCompletionText;
    this.signUpSuccessSubTitle = signUpSuccessSubTitle;
    this.signUpSuccessTitle = signUpSuccessTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view that was passed to bind, cast to its layout root type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_* attributes take effect only once the view is added somewhere.
   */
  @NonNull
  public static SsoFragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation; attaching is a separate
   * step.
   */
  @NonNull
  public static SsoFragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the inflated view itself; with true, LayoutInflater would
    // return the parent, and bind would then search the parent instead of this layout.
    View root = inflater.inflate(R.layout.sso_fragment_sign_up_success, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated sso_fragment_sign_up_success layout; every child is
   * looked up beneath it by id.
   */
  @NonNull
  public static SsoFragmentSignUpSuccessBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Any break leaves this block and skips the return at its end, falling through to the error
    // path below.
    missingId: {
      id = R.id.barrier;
      // A null result means no view with this id exists under the root; the check runs before the
      // next lookup, so the search stops at the first absent view.
      Barrier barrier = ViewFinder.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.businessLogo;
      AppCompatImageView businessLogo = ViewFinder.findChildViewById(rootView, id);
      if (businessLogo == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewFinder.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.emailMobileEt;
      TextInputEditText emailMobileEt = ViewFinder.findChildViewById(rootView, id);
      if (emailMobileEt == null) {
        break missingId;
      }

      id = R.id.emailMobileLayout;
      TextInputLayout emailMobileLayout = ViewFinder.findChildViewById(rootView, id);
      if (emailMobileLayout == null) {
        break missingId;
      }

      id = R.id.firstNameEt;
      TextInputEditText firstNameEt = ViewFinder.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      TextInputLayout firstNameLayout = ViewFinder.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.lastNameEt;
      TextInputEditText lastNameEt = ViewFinder.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      TextInputLayout lastNameLayout = ViewFinder.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.laterView;
      AppCompatTextView laterView = ViewFinder.findChildViewById(rootView, id);
      if (laterView == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      TextInputEditText passwordEt = ViewFinder.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewFinder.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberEt;
      TextInputEditText phoneNumberEt = ViewFinder.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      TextInputLayout phoneNumberLayout = ViewFinder.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberOtpEt;
      TextInputEditText phoneNumberOtpEt = ViewFinder.findChildViewById(rootView, id);
      if (phoneNumberOtpEt == null) {
        break missingId;
      }

      id = R.id.phoneNumberOtpLayout;
      TextInputLayout phoneNumberOtpLayout = ViewFinder.findChildViewById(rootView, id);
      if (phoneNumberOtpLayout == null) {
        break missingId;
      }

      id = R.id.profileCompletionText;
      TextView profileCompletionText = ViewFinder.findChildViewById(rootView, id);
      if (profileCompletionText == null) {
        break missingId;
      }

      id = R.id.signUpSuccessSubTitle;
      TextView signUpSuccessSubTitle = ViewFinder.findChildViewById(rootView, id);
      if (signUpSuccessSubTitle == null) {
        break missingId;
      }

      id = R.id.signUpSuccessTitle;
      TextView signUpSuccessTitle = ViewFinder.findChildViewById(rootView, id);
      if (signUpSuccessTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException here, even though all child lookups succeeded.
      return new SsoFragmentSignUpSuccessBinding((NestedScrollView) rootView, barrier, businessLogo,
          continueButton, emailMobileEt, emailMobileLayout, firstNameEt, firstNameLayout, lastNameEt,
          lastNameLayout, laterView, passwordEt, passwordLayout, phoneNumberEt, phoneNumberLayout,
          phoneNumberOtpEt, phoneNumberOtpLayout, profileCompletionText, signUpSuccessSubTitle,
          signUpSuccessTitle, viewPager);
    }
    // Example: if the barrier is found but businessLogo is not, id is still R.id.businessLogo, and
    // getResourceName turns it into a readable name of the form package:id/businessLogo for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHelper.nullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if ErrorHelper.nullPointer returns normally, in which case the caller receives
    // null.
    return null;
  }
}
