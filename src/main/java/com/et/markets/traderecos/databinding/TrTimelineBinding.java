/*
 * Binds the ten views of the closed-reco timeline: paired action, date and price views and a net
 * result shown as prefix, value and suffix texts inside a container. TrClosedCardBinding binds it
 * from its timeline_layout include, so every id here must exist in that layout. Lookups run in
 * field order and stop at the first missing id.
 */
package com.et.markets.traderecos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

/**
 * View binding of R.layout.tr_timeline: the entry and exit rows (action, date, price) of a closed
 * reco and its net result strip.
 */
public final class TrTimelineBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast to ConstraintLayout only after every lookup passes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ids action_1 and action_2 map to action1 and action2, with underscores dropped; price_1 and
   * price_2 follow the same rule.
   */
  @NonNull
  public final MontserratSemiBoldTextView action1;

  @NonNull
  public final MontserratSemiBoldTextView action2;

  /**
   * The two dates have unrelated ids, date_exit and date_txt, unlike the numbered action and price
   * pairs.
   */
  @NonNull
  public final MontserratMediumTextView dateExit;

  @NonNull
  public final MontserratMediumTextView dateTxt;

  /**
   * A LinearLayoutCompat, so the typed lookup rejects a plain LinearLayout under this id.
   */
  @NonNull
  public final LinearLayoutCompat netLossContainer;

  @NonNull
  public final MontserratBoldTextView price1;

  @NonNull
  public final MontserratBoldTextView price2;

  /**
   * Three separate text views; a net result is shown by writing prefix, value and suffix each on
   * their own.
   */
  @NonNull
  public final MontserratBoldTextView tvNetResultPrefix;

  @NonNull
  public final MontserratBoldTextView tvNetResultSuffix;

  @NonNull
  public final MontserratBoldTextView tvNetResultValue;

  /**
   * Parameter order is alphabetical by field name and matches bind's final call.
   */
  private TrTimelineBinding(@NonNull ConstraintLayout rootView, @NonNull MontserratSemiBoldTextView action1, @NonNull MontserratSemiBoldTextView action2, @NonNull MontserratMediumTextView dateExit, @NonNull MontserratMediumTextView dateTxt, @NonNull LinearLayoutCompat netLossContainer, @NonNull MontserratBoldTextView price1, @NonNull MontserratBoldTextView price2, @NonNull MontserratBoldTextView tvNetResultPrefix, @NonNull MontserratBoldTextView tvNetResultSuffix, @NonNull MontserratBoldTextView tvNetResultValue) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.dateExit = dateExit;
    this.dateTxt = dateTxt;
    this.netLossContainer = netLossContainer;
    this.price1 = price1;
    this.price2 = price2;
    this.tvNetResultPrefix = tvNetResultPrefix;
    this.tvNetResultSuffix = tvNetResultSuffix;
    this.tvNetResultValue = tvNetResultValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes LayoutParams; attaching by hand keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.tr_timeline, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first missing id throws NullPointerException naming it.
   */
  @NonNull
  public static TrTimelineBinding bind(@NonNull View rootView) {
    // Tracks the current id so missingView can report it.
    int id;
    id = R.id.action_1;
    MontserratSemiBoldTextView action1 = ViewBindings.findChildViewById(rootView, id);
    if (action1 == null) {
      throw missingView(rootView, id);
    }
    id = R.id.action_2;
    MontserratSemiBoldTextView action2 = ViewBindings.findChildViewById(rootView, id);
    if (action2 == null) {
      throw missingView(rootView, id);
    }
    id = R.id.date_exit;
    MontserratMediumTextView dateExit = ViewBindings.findChildViewById(rootView, id);
    if (dateExit == null) {
      throw missingView(rootView, id);
    }
    id = R.id.date_txt;
    MontserratMediumTextView dateTxt = ViewBindings.findChildViewById(rootView, id);
    if (dateTxt == null) {
      throw missingView(rootView, id);
    }
    // The container is checked before the prices and net result texts, so its absence is reported
    // ahead of theirs.
    id = R.id.net_loss_container;
    LinearLayoutCompat netLossContainer = ViewBindings.findChildViewById(rootView, id);
    if (netLossContainer == null) {
      throw missingView(rootView, id);
    }
    id = R.id.price_1;
    MontserratBoldTextView price1 = ViewBindings.findChildViewById(rootView, id);
    if (price1 == null) {
      throw missingView(rootView, id);
    }
    id = R.id.price_2;
    MontserratBoldTextView price2 = ViewBindings.findChildViewById(rootView, id);
    if (price2 == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_net_result_prefix;
    MontserratBoldTextView tvNetResultPrefix = ViewBindings.findChildViewById(rootView, id);
    if (tvNetResultPrefix == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_net_result_suffix;
    MontserratBoldTextView tvNetResultSuffix = ViewBindings.findChildViewById(rootView, id);
    if (tvNetResultSuffix == null) {
      throw missingView(rootView, id);
    }
    // Last lookup; after it all ten fields are known to be non-null.
    id = R.id.tv_net_result_value;
    MontserratBoldTextView tvNetResultValue = ViewBindings.findChildViewById(rootView, id);
    if (tvNetResultValue == null) {
      throw missingView(rootView, id);
    }
    // Only the ConstraintLayout cast can still fail here.
    return new TrTimelineBinding((ConstraintLayout) rootView, action1, action2, dateExit, dateTxt, netLossContainer, price1, price2, tvNetResultPrefix, tvNetResultSuffix, tvNetResultValue);
  }

  /**
   * Returns the exception for the caller to throw. getResourceName itself throws for an id unknown
   * to the resources.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
