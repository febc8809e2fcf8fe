/*
 * Wraps a view tree in an object whose final fields hold three child views, each found once by id,
 * so callers never repeat findViewById. Both inflate overloads build the tree from the layout and
 * end in bind, which does every lookup in one pass and throws on the first missing view.
 * TrClosedCardBinding and TrOpenCardBinding reach this class by calling bind on the view they find
 * under their analyst_info id.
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

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

/**
 * View binding of R.layout.tr_analyst_info: the research partner strip of a trade reco card (logo,
 * name and the about-partner button).
 */
public final class TrAnalystInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it only after all three child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontserratSemiBoldTextView btnAboutPartner;

  @NonNull
  public final AppCompatImageView ivAnalystLogo;

  @NonNull
  public final MontserratSemiBoldTextView tvAnalystName;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private TrAnalystInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MontserratSemiBoldTextView btnAboutPartner, @NonNull AppCompatImageView ivAnalystLogo, @NonNull MontserratSemiBoldTextView tvAnalystName) {
    this.rootView = rootView;
    this.btnAboutPartner = btnAboutPartner;
    this.ivAnalystLogo = ivAnalystLogo;
    this.tvAnalystName = tvAnalystName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrAnalystInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout_ attributes produce no LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrAnalystInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot
    // stays false because inflate(..., true) would return the parent rather than the layout root
    // that bind needs. Attachment is then done by hand below.
    View root = inflater.inflate(R.layout.tr_analyst_info, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first missing id throws NullPointerException naming it.
   */
  @NonNull
  public static TrAnalystInfoBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.btn_about_partner;
    MontserratSemiBoldTextView btnAboutPartner = ViewBindings.findChildViewById(rootView, id);
    if (btnAboutPartner == null) {
      throw missingView(rootView, id);
    }
    id = R.id.iv_analyst_logo;
    AppCompatImageView ivAnalystLogo = ViewBindings.findChildViewById(rootView, id);
    if (ivAnalystLogo == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_analyst_name;
    MontserratSemiBoldTextView tvAnalystName = ViewBindings.findChildViewById(rootView, id);
    if (tvAnalystName == null) {
      throw missingView(rootView, id);
    }
    // The cast runs after the lookups, so a missing child is reported before a wrong root type,
    // which fails with ClassCastException.
    return new TrAnalystInfoBinding((ConstraintLayout) rootView, btnAboutPartner, ivAnalystLogo, tvAnalystName);
  }

  /**
   * Returns the exception for the caller to throw. getResourceName gives the package:id/entry form
   * and itself throws Resources.NotFoundException for an id the resources do not know.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
