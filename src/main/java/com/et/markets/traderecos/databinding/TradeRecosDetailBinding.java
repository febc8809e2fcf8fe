/*
 * Binds the trade-reco detail layout to typed fields. The inflate methods build the view tree and
 * pass its root to bind. bind finds each child by id and hands the two card subtrees to their own
 * bindings. It calls the private constructor only after every lookup has succeeded. The root is
 * cast to SwipeRefreshLayout and kept twice: as the private root that getRoot returns and as the
 * public swipeRefreshLayout field.
 */
package com.et.markets.traderecos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.markets.traderecos.utils.TradeRecoErrorView;
import com.et.reader.activities.R;

/**
 * View binding of R.layout.trade_recos_detail, the TradeRecosDetailFragment page: the open and
 * closed cards (one is shown), call rationale, chart image, report link, update history, the
 * alert button and the error view, all inside a pull-to-refresh root.
 */
public final class TradeRecosDetailBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout. bind passes the one root view into both parameters.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MontserratBoldTextView alertCta;

  @NonNull
  public final FrameLayout alertCtaContainer;

  /**
   * A nested binding built from the included card's root view, so the card's own views are reached
   * as fields of closedCard rather than of this class.
   */
  @NonNull
  public final TrClosedCardBinding closedCard;

  @NonNull
  public final TradeRecoErrorView errorView;

  @NonNull
  public final LinearLayout latestUpdateListView;

  @NonNull
  public final MontserratBoldTextView latestUpdateTitle;

  @NonNull
  public final TrOpenCardBinding openCard;

  /**
   * Not a child found by id: bind gets it by casting the root view itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatImageView trGraphImage;

  @NonNull
  public final MontserratBoldTextView tvSubHeading;

  @NonNull
  public final MontserratMediumTextView tvSubHeadingVal;

  @NonNull
  public final MontserratMediumTextView viewReport;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field of a built
   * binding is null.
   */
  private TradeRecosDetailBinding(@NonNull SwipeRefreshLayout rootView, @NonNull MontserratBoldTextView alertCta, @NonNull FrameLayout alertCtaContainer, @NonNull TrClosedCardBinding closedCard, @NonNull TradeRecoErrorView errorView, @NonNull LinearLayout latestUpdateListView, @NonNull MontserratBoldTextView latestUpdateTitle, @NonNull TrOpenCardBinding openCard, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatImageView trGraphImage, @NonNull MontserratBoldTextView tvSubHeading, @NonNull MontserratMediumTextView tvSubHeadingVal, @NonNull MontserratMediumTextView viewReport) {
    this.rootView = rootView;
    this.alertCta = alertCta;
    this.alertCtaContainer = alertCtaContainer;
    this.closedCard = closedCard;
    this.errorView = errorView;
    this.latestUpdateListView = latestUpdateListView;
    this.latestUpdateTitle = latestUpdateTitle;
    this.openCard = openCard;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trGraphImage = trGraphImage;
    this.tvSubHeading = tvSubHeading;
    this.tvSubHeadingVal = tvSubHeadingVal;
    this.viewReport = viewReport;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeRecosDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeRecosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs. A true flag would return parent instead. Adding the view by hand below keeps the
    // attach behaviour.
    View root = inflater.inflate(R.layout.trade_recos_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first missing id throws NullPointerException naming it.
   */
  @NonNull
  public static TradeRecosDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so missingView can name the one that failed.
    int id;
    id = R.id.alert_cta;
    MontserratBoldTextView alertCta = ViewBindings.findChildViewById(rootView, id);
    if (alertCta == null) {
      throw missingView(rootView, id);
    }
    id = R.id.alert_cta_container;
    FrameLayout alertCtaContainer = ViewBindings.findChildViewById(rootView, id);
    if (alertCtaContainer == null) {
      throw missingView(rootView, id);
    }
    id = R.id.closed_card;
    // Fetched as a plain View because its type is the included layout's root.
    // TrClosedCardBinding.bind then checks that layout's own children.
    View closedCardView = ViewBindings.findChildViewById(rootView, id);
    if (closedCardView == null) {
      throw missingView(rootView, id);
    }
    TrClosedCardBinding closedCard = TrClosedCardBinding.bind(closedCardView);
    id = R.id.error_view;
    TradeRecoErrorView errorView = ViewBindings.findChildViewById(rootView, id);
    if (errorView == null) {
      throw missingView(rootView, id);
    }
    id = R.id.latest_update_list_view;
    LinearLayout latestUpdateListView = ViewBindings.findChildViewById(rootView, id);
    if (latestUpdateListView == null) {
      throw missingView(rootView, id);
    }
    id = R.id.latest_update_title;
    MontserratBoldTextView latestUpdateTitle = ViewBindings.findChildViewById(rootView, id);
    if (latestUpdateTitle == null) {
      throw missingView(rootView, id);
    }
    id = R.id.open_card;
    View openCardView = ViewBindings.findChildViewById(rootView, id);
    if (openCardView == null) {
      throw missingView(rootView, id);
    }
    // Like closedCard, the open card is bound from its included root, so a missing view inside the
    // card is reported by TrOpenCardBinding.bind.
    TrOpenCardBinding openCard = TrOpenCardBinding.bind(openCardView);
    // No id lookup here. The root itself is the refresh layout, so a root of any other type fails
    // with ClassCastException rather than the missing-view exception.
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
    id = R.id.tr_graph_image;
    AppCompatImageView trGraphImage = ViewBindings.findChildViewById(rootView, id);
    if (trGraphImage == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_sub_heading;
    MontserratBoldTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
    if (tvSubHeading == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_sub_heading_val;
    MontserratMediumTextView tvSubHeadingVal = ViewBindings.findChildViewById(rootView, id);
    if (tvSubHeadingVal == null) {
      throw missingView(rootView, id);
    }
    id = R.id.view_report;
    MontserratMediumTextView viewReport = ViewBindings.findChildViewById(rootView, id);
    if (viewReport == null) {
      throw missingView(rootView, id);
    }
    // Both the root and swipeRefreshLayout arguments are the same rootView object, cast
    // separately.
    return new TradeRecosDetailBinding((SwipeRefreshLayout) rootView, alertCta, alertCtaContainer, closedCard, errorView, latestUpdateListView, latestUpdateTitle, openCard, swipeRefreshLayout, trGraphImage, tvSubHeading, tvSubHeadingVal, viewReport);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName gives the full "package:id/name" form. For example, a layout without
    // view_report produces a message ending in ":id/view_report".
    return new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
