/*
 * Declares the view fields of the technical overview card and the static entry points that create
 * or attach a binding for item_view_overview_technical. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the component-taking overloads. Those
 * overloads cast what ViewDataBinding returns for the layout id. The constructor does no lookup
 * itself, so each field is exactly the view a subclass passed in.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewOverviewTechnicalBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Group, so the visibility of the views it references can be switched
   * together.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * The Divider 1
   */
  @NonNull
  public final View divider1;

  /**
   * The Divider 2
   */
  @NonNull
  public final View divider2;

  /** The Headline. */
  @NonNull
  public final MontserratBoldTextView headline;

  /**
   * A nested binding for an included layout rather than a view. The subclass registers it as a
   * contained binding so that rebinds reach it too.
   */
  @NonNull
  public final LayoutOverviewViewMoreBinding layoutViewMore;

  /**
   * Typed as plain View, so without a cast only generic properties such as visibility can be set.
   */
  @NonNull
  public final View noDataAvailable;

  @NonNull
  public final MontserratRegularTextView tvBuySignal;

  @NonNull
  public final MontserratBoldTextView tvPivotValue;

  @NonNull
  public final MontserratRegularTextView tvPivotValueDescription;

  @NonNull
  public final MontserratRegularTextView tvPositiveMovement;

  /**
   * Uses the shared default component from DataBindingUtil rather than none.
   */
  public static ItemViewOverviewTechnicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning: root supplies layout params, and the card
   * is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemViewOverviewTechnicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewOverviewTechnicalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewOverviewTechnicalBinding)ViewDataBinding.bind(component, view, R.layout.item_view_overview_technical);
  }

  @Deprecated
  @NonNull
  public static ItemViewOverviewTechnicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewOverviewTechnicalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_overview_technical, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout params.
   */
  @NonNull
  public static ItemViewOverviewTechnicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewOverviewTechnicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewOverviewTechnicalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_overview_technical, null, false, component);
  }

  /**
   * _localFieldCount sizes the table of observed fields; the implementation passes 1 so it can
   * watch the nested binding.
   */
  public ItemViewOverviewTechnicalBinding(Object _bindingComponent, View _root,
    int _localFieldCount, Group contentGroup,
    View divider1, View divider2,
      MontserratBoldTextView headline,
      LayoutOverviewViewMoreBinding layoutViewMore, View noDataAvailable,
      MontserratRegularTextView tvBuySignal, MontserratBoldTextView tvPivotValue,
      MontserratRegularTextView tvPivotValueDescription,
      MontserratRegularTextView tvPositiveMovement) {
    super(_bindingComponent, _root, _localFieldCount);
    // No checks are made here; the @NonNull fields depend on the subclass passing views that were
    // found.
    this.contentGroup = contentGroup;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.headline = headline;
    this.layoutViewMore = layoutViewMore;
    this.noDataAvailable = noDataAvailable;
    this.tvBuySignal = tvBuySignal;
    this.tvPivotValue = tvPivotValue;
    this.tvPivotValueDescription = tvPivotValueDescription;
    this.tvPositiveMovement = tvPositiveMovement;
  }
}
