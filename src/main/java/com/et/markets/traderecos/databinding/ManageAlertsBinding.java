/*
 * Inflates or wraps the manage alerts layout and resolves its heading, progress bar, refresh
 * layout, error view and list into final fields. Both inflate overloads end in bind, which checks
 * each id in turn and stops at the first one missing. The root must be a FrameLayout, and the
 * refresh layout is one of its descendants rather than the root itself.
 */
package com.et.markets.traderecos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.fonts.MontserratMediumTextView;
import com.et.markets.traderecos.utils.TradeRecoErrorView;
import com.et.reader.activities.R;

/**
 * View binding for R.layout.tr_manage_alerts: the trade recos whose alerts the user has set, a
 * heading above the pull-to-refresh list, with its progress bar and error view.
 */
public final class ManageAlertsBinding implements ViewBinding {
  /**
   * The FrameLayout root, distinct from swipeRefreshLayout, so views placed outside the refresh
   * layout are not moved by a pull.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MontserratMediumTextView heading;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from R.id.swipeRefresh; it is found under the root, whereas the search result layout
   * uses its root as the refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TradeRecoErrorView trErrorView;

  /**
   * Bound from R.id.trade_recos_listview.
   */
  @NonNull
  public final RecyclerView tradeRecosListview;

  private ManageAlertsBinding(@NonNull FrameLayout rootView,
      @NonNull MontserratMediumTextView heading, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TradeRecoErrorView trErrorView,
      @NonNull RecyclerView tradeRecosListview) {
    this.rootView = rootView;
    this.heading = heading;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trErrorView = trErrorView;
    this.tradeRecosListview = tradeRecosListview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attaching happens below only on request, and
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.tr_manage_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAlertsBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches only the children of rootView; id is set before each
    // lookup so a failure can be named.
    int id = R.id.heading;
    MontserratMediumTextView heading = ViewBindings.findChildViewById(rootView, id);
    if (heading != null) {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar != null) {
        // The id name here is swipeRefresh while the field is swipeRefreshLayout, so a search by
        // field name will not find the layout id.
        id = R.id.swipeRefresh;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout != null) {
          id = R.id.trErrorView;
          TradeRecoErrorView trErrorView = ViewBindings.findChildViewById(rootView, id);
          if (trErrorView != null) {
            id = R.id.trade_recos_listview;
            RecyclerView tradeRecosListview = ViewBindings.findChildViewById(rootView, id);
            if (tradeRecosListview != null) {
              // The cast throws ClassCastException if the root is not a FrameLayout, after all
              // five lookups have succeeded.
              return new ManageAlertsBinding((FrameLayout) rootView, heading, progressBar,
                  swipeRefreshLayout, trErrorView, tradeRecosListview);
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; for example, if heading exists but progressBar
    // does not, id holds R.id.progressBar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
