/*
 * Binds the tradereco1 layout: a LinearLayout root with the open/closed selector, a
 * pull-to-refresh layout and the RecyclerView. inflate builds the tree and passes its root to
 * bind. bind finds the three children in turn and creates the holder only if all exist. Otherwise
 * it throws a NullPointerException with the first missing id's resource name.
 */
package com.et.markets.traderecos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.markets.traderecos.views.TRSwitchCompoundButton;
import com.et.reader.activities.R;

/**
 * View binding for R.layout.tradereco1: one trade-reco type list (open/closed selector above a
 * pull-to-refresh list), used by TradeRecoListFragment.
 */
public final class Tradereco1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TRSwitchCompoundButton recoTypeSelector;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind calls it, after all three lookups have succeeded.
   */
  private Tradereco1Binding(@NonNull LinearLayout rootView,
      @NonNull TRSwitchCompoundButton recoTypeSelector, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recoTypeSelector = recoTypeSelector;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tradereco1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tradereco1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added manually so that bind
    // receives the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tradereco1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tradereco1Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If recyclerView is absent, the chain stops with id equal
    // to R.id.recyclerView, and that name goes into the exception.
    int id = R.id.recoTypeSelector;
    TRSwitchCompoundButton recoTypeSelector = ViewBindings.findChildViewById(rootView, id);
    if (recoTypeSelector != null) {
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh != null) {
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
          // The root must be a LinearLayout; any other root type throws ClassCastException here.
          return new Tradereco1Binding((LinearLayout) rootView, recoTypeSelector, swipeRefresh,
              recyclerView);
        }
      }
    }
    // Only reached when a lookup failed; id still names that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
