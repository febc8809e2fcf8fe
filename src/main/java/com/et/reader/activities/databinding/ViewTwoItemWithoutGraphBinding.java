/*
 * Declares the views and bindable variables of a two-item row layout that a subclass fills and
 * rebinds. This base class only stores the view references, exposes getters for the variables and
 * leaves every setter abstract. Static inflate and bind methods create the binding or attach it to
 * an inflated view, and the overloads without a component delegate with DataBindingUtil's default
 * component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.myet.model.response.Insight;

/**
 * Base binding for view_two_item_without_graph: a smart-alert insight row with two name/value pairs and the
 * view_item_feed_action row (date, bookmark, share) included; showMenuAction shows the menu icon.
 */
public abstract class ViewTwoItemWithoutGraphBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final LinearLayout bottomDivider;

  @NonNull
  public final ConstraintLayout displayNameContainer;

  @NonNull
  public final View divider;

  /**
   * Holds the binding object of the included layout, so its views are reached as feedAction's
   * fields, not as views of this class.
   */
  @NonNull
  public final ViewItemFeedActionBinding feedAction;

  @NonNull
  public final AppCompatImageView menuAction;

  /**
   * Bindable fields stay null until their setters run; each getter returns the stored value as it
   * is.
   */
  @Bindable
  protected Insight mItem;

  @Bindable
  protected String mNewsDate;

  @Bindable
  protected Interfaces.OnSaveArticleListener mSaveArticleListener;

  @Bindable
  protected Interfaces.OnShareArticleListener mShareArticleListener;

  /**
   * These three flags are Boolean objects, not primitives, so null is a third state that callers
   * reading them must handle.
   */
  @Bindable
  protected Boolean mShowBookmarkIcon;

  @Bindable
  protected Boolean mShowMenuAction;

  @Bindable
  protected Boolean mShowShareIcon;

  /**
   * Parameters come in field name order, and each is filled from the subclass's mapped views.
   */
  public ViewTwoItemWithoutGraphBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrow, LinearLayout bottomDivider, ConstraintLayout displayNameContainer, View divider, ViewItemFeedActionBinding feedAction, AppCompatImageView menuAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bottomDivider = bottomDivider;
    this.displayNameContainer = displayNameContainer;
    this.divider = divider;
    this.feedAction = feedAction;
    this.menuAction = menuAction;
  }

  /**
   * Each setter is implemented by the subclass; this class only reads the stored fields.
   */
  public abstract void setItem(@Nullable Insight Item);

  @Nullable
  public Insight getItem() {
    return mItem;
  }

  public abstract void setNewsDate(@Nullable String NewsDate);

  @Nullable
  public String getNewsDate() {
    return mNewsDate;
  }

  public abstract void setSaveArticleListener(@Nullable Interfaces.OnSaveArticleListener SaveArticleListener);

  @Nullable
  public Interfaces.OnSaveArticleListener getSaveArticleListener() {
    return mSaveArticleListener;
  }

  public abstract void setShareArticleListener(@Nullable Interfaces.OnShareArticleListener ShareArticleListener);

  @Nullable
  public Interfaces.OnShareArticleListener getShareArticleListener() {
    return mShareArticleListener;
  }

  public abstract void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon);

  @Nullable
  public Boolean getShowBookmarkIcon() {
    return mShowBookmarkIcon;
  }

  public abstract void setShowMenuAction(@Nullable Boolean ShowMenuAction);

  @Nullable
  public Boolean getShowMenuAction() {
    return mShowMenuAction;
  }

  public abstract void setShowShareIcon(@Nullable Boolean ShowShareIcon);

  @Nullable
  public Boolean getShowShareIcon() {
    return mShowShareIcon;
  }

  @NonNull
  public static ViewTwoItemWithoutGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTwoItemWithoutGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast checks that the binding made for this layout is of this type; root only provides
    // layout params unless attachToRoot is true.
    return (ViewTwoItemWithoutGraphBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_two_item_without_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTwoItemWithoutGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTwoItemWithoutGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root.
    return (ViewTwoItemWithoutGraphBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_two_item_without_graph, null, false, component);
  }

  public static ViewTwoItemWithoutGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTwoItemWithoutGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_two_item_without_graph layout.
    return (ViewTwoItemWithoutGraphBinding)ViewDataBinding.bind(component, view, R.layout.view_two_item_without_graph);
  }
}
