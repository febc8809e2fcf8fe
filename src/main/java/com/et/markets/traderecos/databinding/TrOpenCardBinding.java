/*
 * Holds the thirteen views and nested bindings of an open-reco card, found once by bind and
 * exposed as final fields. Five of them are nested bindings for included layouts. bind resolves
 * each include as soon as it finds it, so the include is checked completely before the next
 * sibling id is looked up. The analyst strip and the header use the same classes and ids as
 * TrClosedCardBinding, and so do companyDate and companyName. Both inflate overloads build the
 * tree and end in bind.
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
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

/**
 * View binding of R.layout.tr_open_card: the card of an open trade reco on the detail page (header,
 * company, buy/sell chip, reco date and price, analyst strip, target chart and the locked views).
 */
public final class TrOpenCardBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast only after all thirteen lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrAnalystInfoBinding analystInfo;

  /**
   * Typed as a text view; bind assigns whatever view carries btn_buy to this type.
   */
  @NonNull
  public final MontserratSemiBoldTextView btnBuy;

  @NonNull
  public final MontserratMediumTextView companyDate;

  @NonNull
  public final MontserratBoldTextView companyName;

  /**
   * Separate view and id from companyName; bind requires both, so neither can be left out of the
   * layout.
   */
  @NonNull
  public final MontserratMediumTextView companyNameLock;

  /**
   * The two locked bindings wrap only their LinearLayout root, so callers act on
   * lockedContentLayout.getRoot() and lockedCtaLayout.getRoot() as whole units.
   */
  @NonNull
  public final TrLockedContentBinding lockedContentLayout;

  @NonNull
  public final TrLockedCtaBinding lockedCtaLayout;

  @NonNull
  public final TrRecoHeaderBinding recoHeader;

  /**
   * Nested binding exposing the ten chart views, such as targetChart.tvTargetValue.
   */
  @NonNull
  public final TrTargetChartBinding targetChart;

  /**
   * Date and price each come as a value view plus a separate label view, four lookups in all.
   */
  @NonNull
  public final MontserratSemiBoldTextView tvRecoDate;

  @NonNull
  public final MontserratMediumTextView tvRecoDateLabel;

  @NonNull
  public final MontserratSemiBoldTextView tvRecoPrice;

  @NonNull
  public final MontserratMediumTextView tvRecoPriceLabel;

  /**
   * Parameter order is the alphabetical field order. A new field must be inserted at the same
   * place here, in the assignments and in bind's final call.
   */
  private TrOpenCardBinding(@NonNull ConstraintLayout rootView, @NonNull TrAnalystInfoBinding analystInfo, @NonNull MontserratSemiBoldTextView btnBuy, @NonNull MontserratMediumTextView companyDate, @NonNull MontserratBoldTextView companyName, @NonNull MontserratMediumTextView companyNameLock, @NonNull TrLockedContentBinding lockedContentLayout, @NonNull TrLockedCtaBinding lockedCtaLayout, @NonNull TrRecoHeaderBinding recoHeader, @NonNull TrTargetChartBinding targetChart, @NonNull MontserratSemiBoldTextView tvRecoDate, @NonNull MontserratMediumTextView tvRecoDateLabel, @NonNull MontserratSemiBoldTextView tvRecoPrice, @NonNull MontserratMediumTextView tvRecoPriceLabel) {
    this.rootView = rootView;
    this.analystInfo = analystInfo;
    this.btnBuy = btnBuy;
    this.companyDate = companyDate;
    this.companyName = companyName;
    this.companyNameLock = companyNameLock;
    this.lockedContentLayout = lockedContentLayout;
    this.lockedCtaLayout = lockedCtaLayout;
    this.recoHeader = recoHeader;
    this.targetChart = targetChart;
    this.tvRecoDate = tvRecoDate;
    this.tvRecoDateLabel = tvRecoDateLabel;
    this.tvRecoPrice = tvRecoPrice;
    this.tvRecoPriceLabel = tvRecoPriceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes LayoutParams; attaching by hand keeps the returned view the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.tr_open_card, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first missing id throws NullPointerException naming it.
   */
  @NonNull
  public static TrOpenCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked so missingView can name it; it is reassigned before
    // each lookup.
    int id;
    id = R.id.analyst_info;
    View analystInfoView = ViewBindings.findChildViewById(rootView, id);
    if (analystInfoView == null) {
      throw missingView(rootView, id);
    }
    TrAnalystInfoBinding analystInfo = TrAnalystInfoBinding.bind(analystInfoView);
    id = R.id.btn_buy;
    // findChildViewById is generic, so a view of another type under this id fails with
    // ClassCastException at this assignment, not with the missing-view message.
    MontserratSemiBoldTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
    if (btnBuy == null) {
      throw missingView(rootView, id);
    }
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
    id = R.id.company_name_lock;
    MontserratMediumTextView companyNameLock = ViewBindings.findChildViewById(rootView, id);
    if (companyNameLock == null) {
      throw missingView(rootView, id);
    }
    id = R.id.locked_content_layout;
    View lockedContentLayoutView = ViewBindings.findChildViewById(rootView, id);
    if (lockedContentLayoutView == null) {
      throw missingView(rootView, id);
    }
    // A locked binding's bind only casts its root to LinearLayout, so this include must keep a
    // LinearLayout root or binding fails here.
    TrLockedContentBinding lockedContentLayout = TrLockedContentBinding.bind(lockedContentLayoutView);
    id = R.id.locked_cta_layout;
    View lockedCtaLayoutView = ViewBindings.findChildViewById(rootView, id);
    if (lockedCtaLayoutView == null) {
      throw missingView(rootView, id);
    }
    // Same constraint as the content include: the root found under locked_cta_layout must be a
    // LinearLayout.
    TrLockedCtaBinding lockedCtaLayout = TrLockedCtaBinding.bind(lockedCtaLayoutView);
    id = R.id.reco_header;
    View recoHeaderView = ViewBindings.findChildViewById(rootView, id);
    if (recoHeaderView == null) {
      throw missingView(rootView, id);
    }
    TrRecoHeaderBinding recoHeader = TrRecoHeaderBinding.bind(recoHeaderView);
    id = R.id.target_chart;
    View targetChartView = ViewBindings.findChildViewById(rootView, id);
    if (targetChartView == null) {
      throw missingView(rootView, id);
    }
    // Resolves all ten chart views; a missing one throws from TrTargetChartBinding, naming that
    // inner id.
    TrTargetChartBinding targetChart = TrTargetChartBinding.bind(targetChartView);
    id = R.id.tv_reco_date;
    MontserratSemiBoldTextView tvRecoDate = ViewBindings.findChildViewById(rootView, id);
    if (tvRecoDate == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_reco_date_label;
    MontserratMediumTextView tvRecoDateLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvRecoDateLabel == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_reco_price;
    MontserratSemiBoldTextView tvRecoPrice = ViewBindings.findChildViewById(rootView, id);
    if (tvRecoPrice == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_reco_price_label;
    MontserratMediumTextView tvRecoPriceLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvRecoPriceLabel == null) {
      throw missingView(rootView, id);
    }
    // Every lookup has passed, so only the root cast can still fail.
    return new TrOpenCardBinding((ConstraintLayout) rootView, analystInfo, btnBuy, companyDate, companyName, companyNameLock, lockedContentLayout, lockedCtaLayout, recoHeader, targetChart, tvRecoDate, tvRecoDateLabel, tvRecoPrice, tvRecoPriceLabel);
  }

  /**
   * Returns rather than throws, so each null check above ends in its own throw statement.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
