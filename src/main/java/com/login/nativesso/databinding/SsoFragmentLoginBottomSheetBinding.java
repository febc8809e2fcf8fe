/*
 * Binds the views of the sso_fragment_login_bottom_sheet layout, whose root must be a
 * CoordinatorLayout, to six typed public fields. Either inflate method inflates the layout
 * detached, attaches it only on request, and hands the root to bind. bind resolves each ID through
 * ViewFinder in a fixed order, treating a null result as missing. It builds the binding when all
 * six are present, and otherwise reports the first missing ID's resource name through
 * ErrorHelper.fail.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.login.nativesso.R;

import unnamed.ViewFinder;
import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

public final class SsoFragmentLoginBottomSheetBinding implements RootViewProvider {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bgView and snackbarAnchor are typed only as View, so callers that need a more specific widget
   * type must cast them themselves.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final CircularProgressIndicator circleProgressBar;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ConstraintLayout progressGroup;

  @NonNull
  public final View snackbarAnchor;

  private SsoFragmentLoginBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bgView, @NonNull CircularProgressIndicator circleProgressBar,
      @NonNull AppCompatImageView closeButton, @NonNull TextView loadingText,
      @NonNull ConstraintLayout progressGroup, @NonNull View snackbarAnchor) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.circleProgressBar = circleProgressBar;
    this.closeButton = closeButton;
    this.loadingText = loadingText;
    this.progressGroup = progressGroup;
    this.snackbarAnchor = snackbarAnchor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoFragmentLoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it; the inflater
   * itself is always told not to attach.
   */
  @NonNull
  public static SsoFragmentLoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sso_fragment_login_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoFragmentLoginBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // id is set before each lookup, so after a break it still identifies the view that was not
    // found, and the message names that view.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewFinder.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      CircularProgressIndicator circleProgressBar = ViewFinder.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewFinder.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewFinder.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The layout ID is progress_group while the field is progressGroup, so renaming the ID in
      // the layout means changing this line, not the field name.
      id = R.id.progress_group;
      ConstraintLayout progressGroup = ViewFinder.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.snackbarAnchor;
      View snackbarAnchor = ViewFinder.findChildViewById(rootView, id);
      if (snackbarAnchor == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast then requires the root to be a
      // CoordinatorLayout, and any other type throws ClassCastException.
      return new SsoFragmentLoginBottomSheetBinding((CoordinatorLayout) rootView, bgView,
          circleProgressBar, closeButton, loadingText, progressGroup, snackbarAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
