/*
 * Exposes the ten views of the target chart: text views, an image, a plain View for the track and
 * a LinearLayout container, all under one ConstraintLayout root. bind looks them up in field order
 * and stops at the first one missing; inflate builds the tree first. TrOpenCardBinding calls bind
 * on its target_chart include, so a failure here surfaces while an open card is being bound.
 */
package com.et.markets.traderecos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

/**
 * View binding of R.layout.tr_target_chart: the stop-loss to target track of an open reco, with the
 * reco price marker and the current return arrow and text placed along it.
 */
public final class TrTargetChartBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to ConstraintLayout only after all ten lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A text view, not an image view, so code updating it must use TextView methods.
   */
  @NonNull
  public final AppCompatTextView arrowCurrentReturn;

  /**
   * Typed LinearLayout, so replacing it in the layout with another container type breaks bind with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout currentReturnTextContainer;

  /**
   * An AppCompatImageView; a plain ImageView under this id would fail the typed lookup.
   */
  @NonNull
  public final AppCompatImageView recoPriceMarker;

  /**
   * Typed only as View, so any widget with this id satisfies bind, and callers get only View
   * methods.
   */
  @NonNull
  public final View targetTrack;

  @NonNull
  public final MontserratMediumTextView tvCurrentReturnLabel;

  /**
   * Value and label are separate views with different weights; a current return is shown by
   * setting each.
   */
  @NonNull
  public final MontserratSemiBoldTextView tvCurrentReturnValue;

  /**
   * Stop-loss and target each have an amount view, semi-bold, and a value view, bold.
   */
  @NonNull
  public final MontserratSemiBoldTextView tvStopLossAmount;

  @NonNull
  public final MontserratBoldTextView tvStopLossValue;

  @NonNull
  public final MontserratSemiBoldTextView tvTargetAmount;

  @NonNull
  public final MontserratBoldTextView tvTargetValue;

  /**
   * Parameter order is the alphabetical field order, which bind's final call repeats.
   */
  private TrTargetChartBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView arrowCurrentReturn, @NonNull LinearLayout currentReturnTextContainer, @NonNull AppCompatImageView recoPriceMarker, @NonNull View targetTrack, @NonNull MontserratMediumTextView tvCurrentReturnLabel, @NonNull MontserratSemiBoldTextView tvCurrentReturnValue, @NonNull MontserratSemiBoldTextView tvStopLossAmount, @NonNull MontserratBoldTextView tvStopLossValue, @NonNull MontserratSemiBoldTextView tvTargetAmount, @NonNull MontserratBoldTextView tvTargetValue) {
    this.rootView = rootView;
    this.arrowCurrentReturn = arrowCurrentReturn;
    this.currentReturnTextContainer = currentReturnTextContainer;
    this.recoPriceMarker = recoPriceMarker;
    this.targetTrack = targetTrack;
    this.tvCurrentReturnLabel = tvCurrentReturnLabel;
    this.tvCurrentReturnValue = tvCurrentReturnValue;
    this.tvStopLossAmount = tvStopLossAmount;
    this.tvStopLossValue = tvStopLossValue;
    this.tvTargetAmount = tvTargetAmount;
    this.tvTargetValue = tvTargetValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrTargetChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrTargetChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams; the manual addView keeps the chart root as the view
    // passed to bind.
    View root = inflater.inflate(R.layout.tr_target_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first missing id throws NullPointerException naming it.
   */
  @NonNull
  public static TrTargetChartBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so a failure names the id that was missing.
    int id;
    id = R.id.arrow_current_return;
    AppCompatTextView arrowCurrentReturn = ViewBindings.findChildViewById(rootView, id);
    if (arrowCurrentReturn == null) {
      throw missingView(rootView, id);
    }
    id = R.id.current_return_text_container;
    LinearLayout currentReturnTextContainer = ViewBindings.findChildViewById(rootView, id);
    if (currentReturnTextContainer == null) {
      throw missingView(rootView, id);
    }
    id = R.id.reco_price_marker;
    AppCompatImageView recoPriceMarker = ViewBindings.findChildViewById(rootView, id);
    if (recoPriceMarker == null) {
      throw missingView(rootView, id);
    }
    id = R.id.target_track;
    // With View as its type, this lookup can fail only on a missing id, never on a type mismatch.
    View targetTrack = ViewBindings.findChildViewById(rootView, id);
    if (targetTrack == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_current_return_label;
    MontserratMediumTextView tvCurrentReturnLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvCurrentReturnLabel == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_current_return_value;
    MontserratSemiBoldTextView tvCurrentReturnValue = ViewBindings.findChildViewById(rootView, id);
    if (tvCurrentReturnValue == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_stop_loss_amount;
    MontserratSemiBoldTextView tvStopLossAmount = ViewBindings.findChildViewById(rootView, id);
    if (tvStopLossAmount == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_stop_loss_value;
    MontserratBoldTextView tvStopLossValue = ViewBindings.findChildViewById(rootView, id);
    if (tvStopLossValue == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_target_amount;
    MontserratSemiBoldTextView tvTargetAmount = ViewBindings.findChildViewById(rootView, id);
    if (tvTargetAmount == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_target_value;
    MontserratBoldTextView tvTargetValue = ViewBindings.findChildViewById(rootView, id);
    if (tvTargetValue == null) {
      throw missingView(rootView, id);
    }
    // All ten views are non-null at this point; only the root cast remains as a failure.
    return new TrTargetChartBinding((ConstraintLayout) rootView, arrowCurrentReturn, currentReturnTextContainer, recoPriceMarker, targetTrack, tvCurrentReturnLabel, tvCurrentReturnValue, tvStopLossAmount, tvStopLossValue, tvTargetAmount, tvTargetValue);
  }

  /**
   * Shared helper shape; the message carries the resource name of the first missing id.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
