/*
 * Inflates or wraps the search result layout and resolves its switch, progress bar, title, error
 * view and list into final fields. Both inflate overloads end in bind, which checks the ids one
 * after another. The root view also fills the swipeRefresh field, so the object holds one
 * reference to it under two names.
 */
package com.et.markets.traderecos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.fonts.MontserratBoldTextView;
import com.et.markets.traderecos.utils.TradeRecoErrorView;
import com.et.markets.traderecos.views.TRSwitchCompoundButton;
import com.et.reader.activities.R;

/**
 * View binding for R.layout.fragment_search_result: the trade recos of one searched instrument
 * (count title, open/closed switch, list, error view and progress bar). The root is also the
 * pull-to-refresh layout.
 */
public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Bound from R.id.dsij_switch.
   */
  @NonNull
  public final TRSwitchCompoundButton typeSwitch;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView: bind casts the root and passes it for both, so a refresh listener
   * set here covers the whole layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MontserratBoldTextView title;

  @NonNull
  public final TradeRecoErrorView trErrorView;

  /**
   * Bound from R.id.trade_recos_listview.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the views as given and checks nothing; the NonNull marks are annotations only, so a
   * caller building the object directly must supply real views.
   */
  public FragmentSearchResultBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TRSwitchCompoundButton typeSwitch, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MontserratBoldTextView title,
      @NonNull TradeRecoErrorView trErrorView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.typeSwitch = typeSwitch;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.trErrorView = trErrorView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is attached below on request,
    // and a null parent with attachToParent true fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup runs only after the previous view was found, and id is updated first so the
    // error names the view that was missing.
    int id = R.id.dsij_switch;
    TRSwitchCompoundButton typeSwitch = ViewBindings.findChildViewById(rootView, id);
    if (typeSwitch != null) {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar != null) {
        // The cast comes after two lookups, so a root that is not a SwipeRefreshLayout but still
        // holds dsij_switch and progressBar fails with ClassCastException rather than a
        // missing-view error.
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
        id = R.id.title;
        MontserratBoldTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          id = R.id.trErrorView;
          TradeRecoErrorView trErrorView = ViewBindings.findChildViewById(rootView, id);
          if (trErrorView != null) {
            id = R.id.trade_recos_listview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
              return new FragmentSearchResultBinding(swipeRefresh, typeSwitch, progressBar,
                  swipeRefresh, title, trErrorView, recyclerView);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a lookup returned null; getResourceName turns the saved id into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
