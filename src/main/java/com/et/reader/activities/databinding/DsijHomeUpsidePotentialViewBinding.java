/*
 * Declares the typed view holder for the dsij_home_upside_potential_view layout. Its fields are
 * the root ConstraintLayout, two bold text views for a label and an amount, and a
 * LinearLayoutCompat container. Static factories either inflate this layout or bind an existing
 * view from it, passing the fixed layout id to ViewDataBinding.bind or inflateInternal. Overloads
 * without a component substitute DataBindingUtil.getDefaultComponent(). The fields are final and
 * are set only by the subclass constructor.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class DsijHomeUpsidePotentialViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout trUpsidePotRoot;

  @NonNull
  public final MontserratBoldTextView tvAmount;

  @NonNull
  public final MontserratBoldTextView tvLabel;

  @NonNull
  public final LinearLayoutCompat upsideContainer;

  /**
   * Stores the views the subclass resolved, and passes _localFieldCount straight to
   * ViewDataBinding.
   */
  public DsijHomeUpsidePotentialViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout trUpsidePotRoot, MontserratBoldTextView tvAmount,
      MontserratBoldTextView tvLabel, LinearLayoutCompat upsideContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trUpsidePotRoot = trUpsidePotRoot;
    this.tvAmount = tvAmount;
    this.tvLabel = tvLabel;
    this.upsideContainer = upsideContainer;
  }

  /**
   * Binds a view that is already inflated, using the default component from
   * DataBindingUtil.
   */
  public static DsijHomeUpsidePotentialViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DsijHomeUpsidePotentialViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of dsij_home_upside_potential_view, because that
    // layout id is fixed in the call.
    return (DsijHomeUpsidePotentialViewBinding)bind(component, view, R.layout.dsij_home_upside_potential_view);
  }

  @NonNull
  public static DsijHomeUpsidePotentialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DsijHomeUpsidePotentialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DsijHomeUpsidePotentialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return (DsijHomeUpsidePotentialViewBinding)inflateInternal(inflater, R.layout.dsij_home_upside_potential_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DsijHomeUpsidePotentialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, LayoutInflater still builds layout params from that
    // parent but does not add the view to it.
    return (DsijHomeUpsidePotentialViewBinding)inflateInternal(inflater, R.layout.dsij_home_upside_potential_view, root, attachToRoot, component);
  }
}
