/*
 * Holds typed references to the seven views of the view_overview_peers layout and offers static
 * ways to bind or inflate it. The short bind and inflate overloads supply DataBindingUtil's
 * default component. The deprecated overloads then pass R.layout.view_overview_peers to the base
 * class helpers and cast the result. Because the fields are final and set only in the constructor,
 * code that fills in a peer row reads companyName, ltp, change and the one-year return views
 * straight from the binding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewOverviewPeersBinding extends ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView change;

  @NonNull
  public final MontserratBoldTextView companyName;

  @NonNull
  public final View gainerLoserView;

  @NonNull
  public final MontserratSemiBoldTextView ltp;

  @NonNull
  public final MontserratRegularTextView oneYearReturnText;

  @NonNull
  public final MontserratRegularTextView oneYearReturnValue;

  @NonNull
  public final MontserratRegularTextView priceText;

  /**
   * Parameter order is the contract with subclasses, which must pass each located view in this
   * position.
   */
  public ViewOverviewPeersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView change, MontserratBoldTextView companyName, View gainerLoserView,
      MontserratSemiBoldTextView ltp, MontserratRegularTextView oneYearReturnText,
      MontserratRegularTextView oneYearReturnValue, MontserratRegularTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change = change;
    this.companyName = companyName;
    this.gainerLoserView = gainerLoserView;
    this.ltp = ltp;
    this.oneYearReturnText = oneYearReturnText;
    this.oneYearReturnValue = oneYearReturnValue;
    this.priceText = priceText;
  }

  /**
   * Binds an inflated root of view_overview_peers with the default component from
   * DataBindingUtil.
   */
  public static ViewOverviewPeersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOverviewPeersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null; attachToRoot then has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOverviewPeersBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of view_overview_peers for the cast to hold, since that layout id
    // chooses the binding class.
    return (ViewOverviewPeersBinding)bind(bindingComponent, view, R.layout.view_overview_peers);
  }

  @Deprecated
  @NonNull
  public static ViewOverviewPeersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation and binding happen together here, so the returned object already holds every view.
    return (ViewOverviewPeersBinding)inflateInternal(inflater, R.layout.view_overview_peers, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewOverviewPeersBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to an inflation with no parent, so the root's layout params from the XML are not
    // applied until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOverviewPeersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false explicitly, the same as calling the three-argument inflate with no
    // parent.
    return (ViewOverviewPeersBinding)inflateInternal(inflater, R.layout.view_overview_peers, null, false, bindingComponent);
  }
}
