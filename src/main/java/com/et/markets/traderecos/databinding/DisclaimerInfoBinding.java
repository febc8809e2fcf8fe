/*
 * Turns the trader info sheet layout into an object whose fields hold its three required views, so
 * callers reach them without further lookups. Both inflate overloads end in bind, which resolves
 * each view in turn and stops at the first one that is absent. The layout's root must be a
 * ConstraintLayout, because bind casts it before building the object.
 */
package com.et.markets.traderecos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

/**
 * View binding of the trader info sheet shown by DisclaimerInfoBottomSheet: R.layout
 * .bottomsheet_trader_info (the layout DisclaimerBottomSheet binds by hand), with the trader name,
 * the trader description and the close button.
 */
public final class DisclaimerInfoBinding implements ViewBinding {
  /**
   * The inflated root itself; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontserratExtraBoldTextView traderNameText;

  @NonNull
  public final MontserratRegularTextView traderDescText;

  @NonNull
  public final AppCompatImageView closeButton;

  private DisclaimerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontserratExtraBoldTextView traderNameText,
      @NonNull MontserratRegularTextView traderDescText, @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.traderNameText = traderNameText;
    this.traderDescText = traderDescText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false so LayoutInflater can still derive layout params
    // from it, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.bottomsheet_trader_info, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent fails here with NullPointerException; the
      // one-argument overload avoids this by always passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerInfoBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup, so when the nested checks fall through it still
    // holds the id that failed; for example, with close_btn found but trader_desc absent, the
    // message names trader_desc.
    int id = R.id.close_btn;
    AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
    if (closeButton != null) {
      id = R.id.trader_desc;
      MontserratRegularTextView traderDescText = ViewBindings.findChildViewById(rootView, id);
      if (traderDescText != null) {
        id = R.id.trader_name;
        MontserratExtraBoldTextView traderNameText = ViewBindings.findChildViewById(rootView, id);
        if (traderNameText != null) {
          // The cast throws ClassCastException rather than the missing-view error if the layout's
          // root is not a ConstraintLayout.
          return new DisclaimerInfoBinding((ConstraintLayout) rootView, traderNameText,
              traderDescText, closeButton);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
