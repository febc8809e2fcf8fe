/*
 * Binds the views of the sso_fragment_s_s_o_bottom_sheet_dialog layout, whose root must be a
 * ConstraintLayout, to five typed fields. Both inflate methods end in bind. bind looks up each ID
 * with androidx ViewBindings.findChildViewById in a fixed order. It constructs the binding only
 * when every lookup returns non-null, and otherwise passes the first missing ID's resource name to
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

import com.google.android.material.button.MaterialButton;
import com.login.nativesso.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

public final class SsoFragmentSSOBottomSheetDialogBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView skipCrossApp;

  @NonNull
  public final TextView welcomeSubtext;

  @NonNull
  public final TextView welcomeText;

  private SsoFragmentSSOBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull MaterialButton continueButton,
      @NonNull TextView skipCrossApp, @NonNull TextView welcomeSubtext,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.continueButton = continueButton;
    this.skipCrossApp = skipCrossApp;
    this.welcomeSubtext = welcomeSubtext;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoFragmentSSOBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise; inflate itself never attaches the root.
   */
  @NonNull
  public static SsoFragmentSSOBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sso_fragment_s_s_o_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoFragmentSSOBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // id is assigned before each lookup, so after a break it holds the ID of the missing view
    // rather than of the last one found.
    missingId: {
      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.skipCrossApp;
      TextView skipCrossApp = ViewBindings.findChildViewById(rootView, id);
      if (skipCrossApp == null) {
        break missingId;
      }

      // R.id values are shared across the app's layouts, so this ID also appears in another
      // binding; each binding still searches only beneath its own root.
      id = R.id.welcomeSubtext;
      TextView welcomeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSubtext == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all five lookups succeed.
      return new SsoFragmentSSOBottomSheetDialogBinding((ConstraintLayout) rootView, closeIcon,
          continueButton, skipCrossApp, welcomeSubtext, welcomeText);
    }
    // Example: if skipCrossApp is absent, closeIcon and continueButton were already found, id
    // holds R.id.skipCrossApp, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
