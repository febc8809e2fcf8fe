/*
 * Binds the views of the sso_forgot_password_success_fragment layout, whose root must be a
 * ConstraintLayout, to four typed fields. Both inflate methods end in bind. bind looks up each ID
 * with androidx ViewBindings.findChildViewById in a fixed order and builds the instance only when
 * all four are found. Otherwise the first missing ID's resource name goes to ErrorHelper.fail.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.login.nativesso.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

public final class SsoForgotPasswordSuccessFragmentBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton signInView;

  @NonNull
  public final LinearLayout successContainer;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView welcomeSubtext;

  private SsoForgotPasswordSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton signInView, @NonNull LinearLayout successContainer,
      @NonNull ViewPager2 viewPager, @NonNull TextView welcomeSubtext) {
    this.rootView = rootView;
    this.signInView = signInView;
    this.successContainer = successContainer;
    this.viewPager = viewPager;
    this.welcomeSubtext = welcomeSubtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoForgotPasswordSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; the inflate call
   * itself never attaches.
   */
  @NonNull
  public static SsoForgotPasswordSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sso_forgot_password_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoForgotPasswordSuccessFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was missing. For
    // example, if signInView and successContainer are found but viewPager is not, id holds
    // R.id.viewPager.
    missingId: {
      id = R.id.signInView;
      MaterialButton signInView = ViewBindings.findChildViewById(rootView, id);
      if (signInView == null) {
        break missingId;
      }

      id = R.id.successContainer;
      LinearLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.welcomeSubtext;
      TextView welcomeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSubtext == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all four children were found.
      return new SsoForgotPasswordSuccessFragmentBinding((ConstraintLayout) rootView, signInView,
          successContainer, viewPager, welcomeSubtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
