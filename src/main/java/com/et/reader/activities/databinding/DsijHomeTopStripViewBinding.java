/*
 * Declares the typed view holder for the dsij_home_top_strip_view layout. Four final fields point
 * at the root ConstraintLayout and its three text views. Static factories either inflate that
 * layout or bind a view already inflated from it, and every path ends in ViewDataBinding.bind or
 * inflateInternal with this layout id fixed. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass sets the fields once, through the
 * constructor, and they never change.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class DsijHomeTopStripViewBinding extends ViewDataBinding {
  @NonNull
  public final MontserratMediumTextView chipNewCall;

  @NonNull
  public final ConstraintLayout trTopStripRoot;

  @NonNull
  public final MontserratMediumTextView tvDateClose;

  @NonNull
  public final MontserratMediumTextView tvEquity;

  /**
   * Stores the views the subclass found, and hands _localFieldCount to ViewDataBinding unchanged.
   */
  public DsijHomeTopStripViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView chipNewCall, ConstraintLayout trTopStripRoot,
      MontserratMediumTextView tvDateClose, MontserratMediumTextView tvEquity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipNewCall = chipNewCall;
    this.trTopStripRoot = trTopStripRoot;
    this.tvDateClose = tvDateClose;
    this.tvEquity = tvEquity;
  }

  /**
   * Binds a view that is already inflated, using the default component from
   * DataBindingUtil.
   */
  public static DsijHomeTopStripViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DsijHomeTopStripViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of dsij_home_top_strip_view, since the layout id
    // passed here is fixed.
    return (DsijHomeTopStripViewBinding)bind(component, view, R.layout.dsij_home_top_strip_view);
  }

  @NonNull
  public static DsijHomeTopStripViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DsijHomeTopStripViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DsijHomeTopStripViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root comes back without a
    // parent and without layout params from one.
    return (DsijHomeTopStripViewBinding)inflateInternal(inflater, R.layout.dsij_home_top_strip_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DsijHomeTopStripViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DsijHomeTopStripViewBinding)inflateInternal(inflater, R.layout.dsij_home_top_strip_view, root, attachToRoot, component);
  }
}
