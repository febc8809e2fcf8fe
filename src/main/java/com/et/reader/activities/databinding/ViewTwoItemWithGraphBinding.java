/*
 * Declares the typed binding for the two-item-with-graph layout. It keeps a final reference to
 * each view the layout exposes and stores eight bindable variables: an Insight item, two article
 * listeners, a news date and four Boolean display switches. Their setters are left abstract, so a
 * concrete subclass decides how a change reaches the views. Callers get an instance through the
 * static inflate or bind factories, which resolve R.layout.view_two_item_with_graph through
 * ViewDataBinding and use DataBindingUtil's default component when none is passed. Getters only
 * return the last stored value and never read anything back from the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.myet.model.response.Insight;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract base that holds the view references and variable fields; a concrete subclass supplies
 * the dirty tracking and the view updates.
 */
public abstract class ViewTwoItemWithGraphBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final LinearLayout bottomDivider;

  @NonNull
  public final MaterialCardView chartCard;

  @NonNull
  public final ConstraintLayout displayNameContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final MontserratMediumTextView errorMessage;

  /**
   * Container for the chart area; its children are reached through the separate chartCard,
   * smartAlertGraphWebview and errorMessage fields.
   */
  @NonNull
  public final FrameLayout graphFrame;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final AppCompatImageView menuAction;

  @NonNull
  public final AppCompatImageView smartAlertCandle;

  @NonNull
  public final MontserratRegularTextView smartAlertData1;

  @NonNull
  public final MontserratRegularTextView smartAlertData2;

  @NonNull
  public final MontserratRegularTextView smartAlertDataHeading1;

  @NonNull
  public final MontserratRegularTextView smartAlertDataHeading2;

  @NonNull
  public final FaustinaSemiBoldTextView smartAlertDesc;

  /**
   * Shown or hidden as the opposite of errorMessage, depending on the showChartError variable.
   */
  @NonNull
  public final WebView smartAlertGraphWebview;

  @NonNull
  public final MontserratMediumTextView smartAlertHeading;

  @NonNull
  public final AppCompatImageView smartAlertIcon;

  @NonNull
  public final MontserratBoldTextView smartAlertName;

  /**
   * Binding of an included layout rather than a plain view, so its own variables (date, listeners,
   * icon switches) are set through it instead of through a widget.
   */
  @NonNull
  public final ViewItemFeedActionBinding timeActionView;

  /**
   * The bindable fields are protected so that subclass setters can write them. Each field stays
   * null until its setter runs, so the Boolean switches can be null and not just true or false.
   */
  @Bindable
  protected Insight mItem;

  @Bindable
  protected Interfaces.OnShareArticleListener mShareArticleListener;

  @Bindable
  protected String mNewsDate;

  /**
   * Boxed Boolean so that "not set" (null) stays distinct from false; the subclass unboxes null as
   * false.
   */
  @Bindable
  protected Boolean mShowMenuAction;

  @Bindable
  protected Interfaces.OnSaveArticleListener mSaveArticleListener;

  @Bindable
  protected Boolean mShowBookmarkIcon;

  @Bindable
  protected Boolean mShowShareIcon;

  @Bindable
  protected Boolean mShowChartError;

  /**
   * Views arrive already resolved from the inflated layout and are stored once; the fields are
   * final, so they cannot be swapped after construction. _localFieldCount is passed unchanged to
   * ViewDataBinding, which sizes its observed-field tracking from it.
   */
  public ViewTwoItemWithGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, LinearLayout bottomDivider, MaterialCardView chartCard,
      ConstraintLayout displayNameContainer, View divider, MontserratMediumTextView errorMessage,
      FrameLayout graphFrame, ConstraintLayout mainView, AppCompatImageView menuAction,
      AppCompatImageView smartAlertCandle, MontserratRegularTextView smartAlertData1,
      MontserratRegularTextView smartAlertData2, MontserratRegularTextView smartAlertDataHeading1,
      MontserratRegularTextView smartAlertDataHeading2, FaustinaSemiBoldTextView smartAlertDesc,
      WebView smartAlertGraphWebview, MontserratMediumTextView smartAlertHeading,
      AppCompatImageView smartAlertIcon, MontserratBoldTextView smartAlertName,
      ViewItemFeedActionBinding timeActionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bottomDivider = bottomDivider;
    this.chartCard = chartCard;
    this.displayNameContainer = displayNameContainer;
    this.divider = divider;
    this.errorMessage = errorMessage;
    this.graphFrame = graphFrame;
    this.mainView = mainView;
    this.menuAction = menuAction;
    this.smartAlertCandle = smartAlertCandle;
    this.smartAlertData1 = smartAlertData1;
    this.smartAlertData2 = smartAlertData2;
    this.smartAlertDataHeading1 = smartAlertDataHeading1;
    this.smartAlertDataHeading2 = smartAlertDataHeading2;
    this.smartAlertDesc = smartAlertDesc;
    this.smartAlertGraphWebview = smartAlertGraphWebview;
    this.smartAlertHeading = smartAlertHeading;
    this.smartAlertIcon = smartAlertIcon;
    this.smartAlertName = smartAlertName;
    this.timeActionView = timeActionView;
  }

  /**
   * Abstract so that the concrete binding can mark the change and schedule a rebind as well as
   * store the value. getItem only returns the stored field.
   */
  public abstract void setItem(@Nullable Insight item);

  @Nullable
  public Insight getItem() {
    return mItem;
  }

  public abstract void setShareArticleListener(
      @Nullable Interfaces.OnShareArticleListener shareArticleListener);

  @Nullable
  public Interfaces.OnShareArticleListener getShareArticleListener() {
    return mShareArticleListener;
  }

  /**
   * Plain String with no parsing here; the value is handed on unchanged to the included
   * feed-action binding.
   */
  public abstract void setNewsDate(@Nullable String newsDate);

  @Nullable
  public String getNewsDate() {
    return mNewsDate;
  }

  public abstract void setShowMenuAction(@Nullable Boolean showMenuAction);

  @Nullable
  public Boolean getShowMenuAction() {
    return mShowMenuAction;
  }

  public abstract void setSaveArticleListener(
      @Nullable Interfaces.OnSaveArticleListener saveArticleListener);

  @Nullable
  public Interfaces.OnSaveArticleListener getSaveArticleListener() {
    return mSaveArticleListener;
  }

  public abstract void setShowBookmarkIcon(@Nullable Boolean showBookmarkIcon);

  @Nullable
  public Boolean getShowBookmarkIcon() {
    return mShowBookmarkIcon;
  }

  public abstract void setShowShareIcon(@Nullable Boolean showShareIcon);

  @Nullable
  public Boolean getShowShareIcon() {
    return mShowShareIcon;
  }

  /**
   * Controls whether the chart web view or the error message is visible; null counts as false.
   */
  public abstract void setShowChartError(@Nullable Boolean showChartError);

  @Nullable
  public Boolean getShowChartError() {
    return mShowChartError;
  }

  /**
   * Inflates with no parent and without attaching, using the default component from
   * DataBindingUtil.
   */
  @NonNull
  public static ViewTwoItemWithGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like LayoutInflater.inflate. With a non-null root and attachToRoot false, root only
   * supplies layout params and the view is not added to it.
   */
  @NonNull
  public static ViewTwoItemWithGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight to inflateInternal, null included, and selects the
   * DataBindingComponent used while binding.
   */
  @Deprecated
  @NonNull
  public static ViewTwoItemWithGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding cast to this type.
    return ViewDataBinding.<ViewTwoItemWithGraphBinding>inflateInternal(inflater, R.layout.view_two_item_with_graph, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTwoItemWithGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ViewTwoItemWithGraphBinding>inflateInternal(inflater, R.layout.view_two_item_with_graph, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one. The view must come from
   * view_two_item_with_graph, because the lookup is keyed on that layout id.
   */
  public static ViewTwoItemWithGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTwoItemWithGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding class for the view.
    return (ViewTwoItemWithGraphBinding)bind(component, view, R.layout.view_two_item_with_graph);
  }
}
