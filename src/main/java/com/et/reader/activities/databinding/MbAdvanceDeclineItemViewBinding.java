/*
 * Data-binding class for one advance/decline row. It keeps final references to the row's views and
 * a bindable SearchResult item. Its static inflate and bind methods create instances through
 * ViewDataBinding; the non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones. A concrete subclass supplies setItem, which decides how the item reaches the
 * views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.marketMood.data.models.SearchResult;
import com.et.reader.marketMood.views.GenericCustomLine;

/**
 * Binding for R.layout.mb_advance_decline_item_view: one row holding a date, a guideline, a bottom
 * separator, and a line view driven by a SearchResult.
 */
public abstract class MbAdvanceDeclineItemViewBinding extends ViewDataBinding {

  @NonNull
  public final GenericCustomLine advanceDeclineLine;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final MontserratRegularTextView date;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout parentView;

  @Bindable
  protected SearchResult mItem;

  /**
   * The view arguments are the already inflated children of _root; they are stored once because
   * the fields are final. _localFieldCount is only passed on to the base class.
   */
  public MbAdvanceDeclineItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericCustomLine advanceDeclineLine, View bottomSeparator,
      MontserratRegularTextView date, Guideline guideline, ConstraintLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceDeclineLine = advanceDeclineLine;
    this.bottomSeparator = bottomSeparator;
    this.date = date;
    this.guideline = guideline;
    this.parentView = parentView;
  }

  /**
   * Null is accepted; what an item updates depends on the subclass.
   */
  public abstract void setItem(@Nullable SearchResult item);

  @Nullable
  public SearchResult getItem() {
    return mItem;
  }

  @NonNull
  public static MbAdvanceDeclineItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbAdvanceDeclineItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding created for it. With
    // attachToRoot true the row is added to root at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mb_advance_decline_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MbAdvanceDeclineItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbAdvanceDeclineItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached row whose layout params are not taken from any
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mb_advance_decline_item_view, null, false, component);
  }

  public static MbAdvanceDeclineItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view was inflated from this layout.
   */
  @Deprecated
  public static MbAdvanceDeclineItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from mb_advance_decline_item_view.
    return (MbAdvanceDeclineItemViewBinding)ViewDataBinding.bind(component, view, R.layout.mb_advance_decline_item_view);
  }
}
