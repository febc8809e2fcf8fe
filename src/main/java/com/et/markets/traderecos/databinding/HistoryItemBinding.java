/*
 * Inflates or wraps one history row layout and resolves its connector line and three text views
 * into final fields. Each lookup in bind is followed by its own null check. A missing view ends
 * bind with an exception built by missingView, and the layout's root must be a ConstraintLayout.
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
 * View binding of R.layout.history_item: one row of a trade reco's update history (timestamp, status
 * text, commentary with an optional view-PDF link, and the dashed connector to the next row).
 */
public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.dashed_line and typed as plain View, so any view class in the layout satisfies
   * it.
   */
  @NonNull
  public final View dashedLine;

  @NonNull
  public final MontserratMediumTextView tvCommentary;

  @NonNull
  public final MontserratBoldTextView tvStatusText;

  @NonNull
  public final MontserratMediumTextView tvTimestamp;

  private HistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dashedLine, @NonNull MontserratMediumTextView tvCommentary, @NonNull MontserratBoldTextView tvStatusText, @NonNull MontserratMediumTextView tvTimestamp) {
    this.rootView = rootView;
    this.dashedLine = dashedLine;
    this.tvCommentary = tvCommentary;
    this.tvStatusText = tvStatusText;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, LayoutInflater derives layout params from it; the root is added only when
    // attachToParent is true, and a null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first missing id throws NullPointerException naming it.
   */
  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Left unassigned here because each step sets it immediately before the lookup that uses it.
    int id;
    id = R.id.dashed_line;
    // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
    View dashedLine = ViewBindings.findChildViewById(rootView, id);
    if (dashedLine == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_commentary;
    MontserratMediumTextView tvCommentary = ViewBindings.findChildViewById(rootView, id);
    if (tvCommentary == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_status_text;
    MontserratBoldTextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
    if (tvStatusText == null) {
      throw missingView(rootView, id);
    }
    id = R.id.tv_timestamp;
    MontserratMediumTextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
    if (tvTimestamp == null) {
      throw missingView(rootView, id);
    }
    // The cast throws ClassCastException if the root is not a ConstraintLayout, after all four
    // lookups have already succeeded.
    return new HistoryItemBinding((ConstraintLayout) rootView, dashedLine, tvCommentary, tvStatusText, tvTimestamp);
  }

  /**
   * Returns the exception rather than throwing it, so each call site reads throw missingView(...)
   * and the compiler sees that branch end; getResourceName gives the full resource name, in the
   * form package:id/tv_timestamp.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
