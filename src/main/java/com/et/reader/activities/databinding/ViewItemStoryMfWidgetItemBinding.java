/*
 * Declares the binding for one mutual-fund widget row in a story: eight view references and three
 * bindable inputs, which are a click listener, a fund scheme and a selected period. The concrete
 * subclass implements the three setters. Each setter stores its value, marks it dirty and asks for
 * a rebind, and only then are the values pushed into the views. Callers get an instance from
 * inflate, which builds the view tree from the layout, or from bind, which wraps a view tree that
 * already exists.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.views.StarView;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ViewItemStoryMfWidgetItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final LinearLayout mfContextualItemParentContainer;

  @NonNull
  public final StarView starRating;

  @NonNull
  public final MontserratBoldTextView tvFundName;

  @NonNull
  public final MontserratRegularTextView tvFundSize;

  @NonNull
  public final MontserratSemiBoldTextView tvInvest;

  @NonNull
  public final MontserratBoldTextView tvReturn;

  @NonNull
  public final MontserratRegularTextView tvReturnLabel;

  @NonNull
  public final MontserratBoldTextView tvSecondaryObj;

  /**
   * Read when a row or its invest button is clicked, not when the row is bound, so it can be
   * replaced at any time without a rebind.
   */
  @Bindable
  protected StoryItemClickListener mClickListener;

  /**
   * Source of the name, size, rating, secondary objective, buy-client list and return figures
   * shown in the row. It may be null, and then those views get null values.
   */
  @Bindable
  protected MutualFundSchemesObject.MutualFundSchemeObject mMutualFundScheme;

  /**
   * Boxed so callers can leave it unset. The subclass unboxes it with safeUnbox, so a null period
   * reaches the return formatter as 0.
   */
  @Bindable
  protected Integer mSelectedPeriod;

  /**
   * Receives the views already found in the layout and keeps them in final fields.
   * _localFieldCount is the number of observable fields the superclass must track.
   */
  public ViewItemStoryMfWidgetItemBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout mfContextualItemParentContainer,
      StarView starRating,
      MontserratBoldTextView tvFundName,
      MontserratRegularTextView tvFundSize,
      MontserratSemiBoldTextView tvInvest,
      MontserratBoldTextView tvReturn,
      MontserratRegularTextView tvReturnLabel,
      MontserratBoldTextView tvSecondaryObj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mfContextualItemParentContainer = mfContextualItemParentContainer;
    this.starRating = starRating;
    this.tvFundName = tvFundName;
    this.tvFundSize = tvFundSize;
    this.tvInvest = tvInvest;
    this.tvReturn = tvReturn;
    this.tvReturnLabel = tvReturnLabel;
    this.tvSecondaryObj = tvSecondaryObj;
  }

  /**
   * The subclass stores the listener and marks it dirty. No view reads it during binding, only the
   * click callbacks do.
   */
  public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Assigning a scheme marks every scheme-driven view and the return figure for refresh on the
   * next bind pass.
   */
  public abstract void setMutualFundScheme(@Nullable MutualFundSchemesObject.MutualFundSchemeObject mutualFundScheme);

  @Nullable
  public MutualFundSchemesObject.MutualFundSchemeObject getMutualFundScheme() {
    return mMutualFundScheme;
  }

  /**
   * Only the return figure depends on this value, so changing it leaves the other views alone.
   */
  public abstract void setSelectedPeriod(@Nullable Integer selectedPeriod);

  @Nullable
  public Integer getSelectedPeriod() {
    return mSelectedPeriod;
  }

  /**
   * Uses the app-wide default binding component from DataBindingUtil, so callers never
   * pass one themselves.
   */
  @NonNull
  public static ViewItemStoryMfWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemStoryMfWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here. It inflates the fixed layout and casts the result,
   * which only works because that layout resolves to this binding type.
   */
  @Deprecated
  @NonNull
  public static ViewItemStoryMfWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemStoryMfWidgetItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_mf_widget_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryMfWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return (ViewItemStoryMfWidgetItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_mf_widget_item, null, false, component);
  }

  /**
   * Used when the layout is already inflated, for example by a recycled row whose view exists
   * before its binding.
   */
  public static ViewItemStoryMfWidgetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryMfWidgetItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemStoryMfWidgetItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.view_item_story_mf_widget_item);
  }
}
