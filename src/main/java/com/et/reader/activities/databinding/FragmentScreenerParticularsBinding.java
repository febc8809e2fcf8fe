/*
 * Defines the typed view holder for the fragment_screener_particulars layout. The constructor
 * receives each child view that was already located and stores it in a public final field. Three
 * bindable values, the error text, the retry listener and the show-error flag, are kept for a
 * subclass whose abstract setters must store and apply them. The static inflate and bind methods
 * are the entry points: the overloads without a component pass DataBindingUtil's default component
 * to the deprecated forms, which hand the layout id to ViewDataBinding. The getters only return
 * the last stored value, so they read null until a setter has run.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.google.android.material.textview.MaterialTextView;
import com.obbenor.stickyheaders.CustSwipeToRefreshHRV;

public abstract class FragmentScreenerParticularsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerScripComponent;

  @NonNull
  public final Group dataGroup;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageButton ivBookmarkScreener;

  @NonNull
  public final AppCompatImageButton ivQueryFilter;

  @NonNull
  public final AppCompatImageButton ivScreenerEdit;

  @NonNull
  public final AppCompatImageButton ivScreenerInfo;

  @NonNull
  public final AppCompatImageButton ivScreenerShare;

  @NonNull
  public final AppCompatImageButton ivSettings;

  @NonNull
  public final ConstraintLayout layoutActions;

  @NonNull
  public final FrameLayout layoutBookmarkScreener;

  @NonNull
  public final ConstraintLayout layoutDetails;

  /**
   * A nested binding for an included layout rather than a plain View, so callers reach its own
   * views and variables through it.
   */
  @NonNull
  public final GenericErrorLayoutBinding layoutNoInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressScreenerBookmark;

  /**
   * The layout's root view; the subclass fills this slot from bindings[0], the root position.
   */
  @NonNull
  public final CustSwipeToRefreshHRV swipeRefresh;

  @NonNull
  public final MaterialTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvSaveScreener;

  @NonNull
  public final MaterialTextView tvScreenerName;

  @NonNull
  public final MaterialTextView tvScripCount;

  @NonNull
  public final AppCompatImageView tvSort;

  @Bindable
  protected String mErrorText;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClick;

  @Bindable
  protected Boolean mShowErrorView;

  /**
   * Callers do not build this directly; the subclass passes the views it found in the layout, and
   * _localFieldCount tells the base class how many observed fields to track.
   */
  public FragmentScreenerParticularsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerScripComponent, Group dataGroup, View divider1,
      View divider2, View divider3, AppCompatImageButton ivBookmarkScreener,
      AppCompatImageButton ivQueryFilter, AppCompatImageButton ivScreenerEdit,
      AppCompatImageButton ivScreenerInfo, AppCompatImageButton ivScreenerShare,
      AppCompatImageButton ivSettings, ConstraintLayout layoutActions,
      FrameLayout layoutBookmarkScreener, ConstraintLayout layoutDetails,
      GenericErrorLayoutBinding layoutNoInternet, ProgressBar progressBar,
      ProgressBar progressScreenerBookmark, CustSwipeToRefreshHRV swipeRefresh,
      MaterialTextView tvFilter, AppCompatTextView tvSaveScreener, MaterialTextView tvScreenerName,
      MaterialTextView tvScripCount, AppCompatImageView tvSort) {
    // Java requires the base constructor to run first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerScripComponent = containerScripComponent;
    this.dataGroup = dataGroup;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivBookmarkScreener = ivBookmarkScreener;
    this.ivQueryFilter = ivQueryFilter;
    this.ivScreenerEdit = ivScreenerEdit;
    this.ivScreenerInfo = ivScreenerInfo;
    this.ivScreenerShare = ivScreenerShare;
    this.ivSettings = ivSettings;
    this.layoutActions = layoutActions;
    this.layoutBookmarkScreener = layoutBookmarkScreener;
    this.layoutDetails = layoutDetails;
    this.layoutNoInternet = layoutNoInternet;
    this.progressBar = progressBar;
    this.progressScreenerBookmark = progressScreenerBookmark;
    this.swipeRefresh = swipeRefresh;
    this.tvFilter = tvFilter;
    this.tvSaveScreener = tvSaveScreener;
    this.tvScreenerName = tvScreenerName;
    this.tvScripCount = tvScripCount;
    this.tvSort = tvSort;
  }

  /**
   * The subclass must store the value in mErrorText and schedule a rebind; a null is accepted and
   * is passed on as it is.
   */
  public abstract void setErrorText(@Nullable String ErrorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  /**
   * The stored listener is what getRetryClick later returns, and a null is allowed here.
   */
  public abstract void setRetryClick(@Nullable OnRetryPageRefreshListener RetryClick);

  @Nullable
  public OnRetryPageRefreshListener getRetryClick() {
    return mRetryClick;
  }

  /**
   * A Boolean rather than a boolean, so null is a valid stored value and the subclass decides how
   * to treat it.
   */
  public abstract void setShowErrorView(@Nullable Boolean ShowErrorView);

  @Nullable
  public Boolean getShowErrorView() {
    return mShowErrorView;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil so that every inflate path
   * uses the same component.
   */
  @NonNull
  public static FragmentScreenerParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object; the layout id fixes which view tree is inflated and
   * which binding class results.
   */
  @Deprecated
  @NonNull
  public static FragmentScreenerParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenerParticularsBinding>inflateInternal(inflater, R.layout.fragment_screener_particulars, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenerParticularsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenerParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root is returned detached and no
    // parent layout params are applied to it.
    return ViewDataBinding.<FragmentScreenerParticularsBinding>inflateInternal(inflater, R.layout.fragment_screener_particulars, null, false, component);
  }

  /**
   * The view must be the root of this layout, or the base bind cannot match it to this binding.
   */
  public static FragmentScreenerParticularsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenerParticularsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast to this layout's
    // binding.
    return (FragmentScreenerParticularsBinding)bind(component, view, R.layout.fragment_screener_particulars);
  }
}
