/*
 * Holds the views of a closed-reco card: two text views plus three nested bindings for included
 * sub-layouts. bind finds each one under the card root and hands each include's view straight to
 * that class's own bind. One call therefore resolves the whole tree, and a missing id at this
 * level or inside an include aborts it with a NullPointerException. The inflate overloads create
 * the tree from the layout and funnel into the same bind.
 */
package com.et.markets.traderecos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

/**
 * View binding of R.layout.tr_closed_card: the card of a closed trade reco on the detail page
 * (header, company, entry/exit timeline with the net result, analyst strip).
 */
public final class TrClosedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding; its views are reached through it, for example analystInfo.tvAnalystName.
   */
  @NonNull
  public final TrAnalystInfoBinding analystInfo;

  @NonNull
  public final MontserratMediumTextView companyDate;

  @NonNull
  public final MontserratBoldTextView companyName;

  /**
   * Same header class and include id as TrOpenCardBinding, so both cards need tv_duration,
   * tv_segment and tv_status inside it.
   */
  @NonNull
  public final TrRecoHeaderBinding recoHeader;

  @NonNull
  public final TrTimelineBinding timelineLayout;

  /**
   * Argument order follows the field declarations, which are alphabetical; bind passes them in the
   * same order.
   */
  private TrClosedCardBinding(@NonNull ConstraintLayout rootView, @NonNull TrAnalystInfoBinding analystInfo, @NonNull MontserratMediumTextView companyDate, @NonNull MontserratBoldTextView companyName, @NonNull TrRecoHeaderBinding recoHeader, @NonNull TrTimelineBinding timelineLayout) {
    this.rootView = rootView;
    this.analystInfo = analystInfo;
    this.companyDate = companyDate;
    this.companyName = companyName;
    this.recoHeader = recoHeader;
    this.timelineLayout = timelineLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrClosedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrClosedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings here: the parent supplies only LayoutParams, and
    // attachment is manual so that bind receives the layout root.
    View root = inflater.inflate(R.layout.tr_closed_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first missing id throws NullPointerException naming it.
   */
  @NonNull
  public static TrClosedCardBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.analyst_info;
    // Typed as a plain View because the root type of the included layout is checked by the cast
    // inside TrAnalystInfoBinding.bind, not here.
    View analystInfoView = ViewBindings.findChildViewById(rootView, id);
    if (analystInfoView == null) {
      throw missingView(rootView, id);
    }
    // Binding the include at once means a view missing inside it throws, naming the inner id,
    // before company_date is even looked up.
    TrAnalystInfoBinding analystInfo = TrAnalystInfoBinding.bind(analystInfoView);
    id = R.id.company_date;
    MontserratMediumTextView companyDate = ViewBindings.findChildViewById(rootView, id);
    if (companyDate == null) {
      throw missingView(rootView, id);
    }
    id = R.id.company_name;
    MontserratBoldTextView companyName = ViewBindings.findChildViewById(rootView, id);
    if (companyName == null) {
      throw missingView(rootView, id);
    }
    id = R.id.reco_header;
    View recoHeaderView = ViewBindings.findChildViewById(rootView, id);
    if (recoHeaderView == null) {
      throw missingView(rootView, id);
    }
    // A failure here comes from TrRecoHeaderBinding and names one of its three ids, not
    // reco_header.
    TrRecoHeaderBinding recoHeader = TrRecoHeaderBinding.bind(recoHeaderView);
    id = R.id.timeline_layout;
    View timelineLayoutView = ViewBindings.findChildViewById(rootView, id);
    if (timelineLayoutView == null) {
      throw missingView(rootView, id);
    }
    // Resolves all ten timeline views, so an incomplete timeline layout stops the whole card from
    // binding.
    TrTimelineBinding timelineLayout = TrTimelineBinding.bind(timelineLayoutView);
    // Every nested binding is already built, so the only failure left is ClassCastException if the
    // card root is not a ConstraintLayout.
    return new TrClosedCardBinding((ConstraintLayout) rootView, analystInfo, companyDate, companyName, recoHeader, timelineLayout);
  }

  /**
   * Same helper as in every binding here; the message ends in the full resource name of the
   * missing id.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
