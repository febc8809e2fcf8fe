/*
 * Binds the three text views of the reco header row under a LinearLayout root. Both the open and
 * the closed card bindings call bind on their reco_header include, so these ids must exist there
 * for either card to bind. The inflate overloads also allow building the header on its own.
 */
package com.et.markets.traderecos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

/**
 * View binding of R.layout.tr_reco_header: the status chip, segment and duration row at the top of
 * a trade reco card (open and closed).
 */
public final class TrRecoHeaderBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the ConstraintLayout roots of the card bindings; the cast in bind
   * enforces it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontserratMediumTextView tvDuration;

  @NonNull
  public final MontserratMediumTextView tvSegment;

  @NonNull
  public final MontserratSemiBoldTextView tvStatus;

  /**
   * Private, so instances come only through bind with all three views present.
   */
  private TrRecoHeaderBinding(@NonNull LinearLayout rootView, @NonNull MontserratMediumTextView tvDuration, @NonNull MontserratMediumTextView tvSegment, @NonNull MontserratSemiBoldTextView tvStatus) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvSegment = tvSegment;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrRecoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrRecoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual so the returned view is the header root, not the parent.
    View root = inflater.inflate(R.layout.tr_reco_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first missing id throws NullPointerException naming it.
   */
  @NonNull
  public static TrRecoHeaderBinding bind(@NonNull View rootView) {
    // Lookup order is duration, segment, status, so when several ids are missing the message names
    // tv_duration first.
    int id;
    id = R.id.tv_duration;
    MontserratMediumTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
    if (tvDuration == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_segment;
    MontserratMediumTextView tvSegment = ViewBindings.findChildViewById(rootView, id);
    if (tvSegment == null) {
      throw missingView(rootView, id);
    }
    // Bound as a semi-bold view while the other two are medium; the lookup rejects a view of
    // another type under this id.
    id = R.id.tv_status;
    MontserratSemiBoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
    if (tvStatus == null) {
      throw missingView(rootView, id);
    }
    // The cast comes after the lookups, so a missing child is reported before a wrong root type.
    return new TrRecoHeaderBinding((LinearLayout) rootView, tvDuration, tvSegment, tvStatus);
  }

  /**
   * getResourceName throws Resources.NotFoundException if the id is unknown to the resources.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
