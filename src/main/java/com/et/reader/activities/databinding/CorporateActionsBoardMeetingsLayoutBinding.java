/*
 * Declares the screen-level binding for the board-meetings list, covering two included error
 * layouts, a progress bar, the list and its pull-to-refresh container. It also holds seven
 * @Bindable values that callers set before a rebind. Getters read the protected fields, while the
 * abstract setters are implemented in CorporateActionsBoardMeetingsLayoutBindingImpl, which
 * decides which of them lead to a UI update. Creation uses the same inflate and bind overloads as
 * the row bindings, all tied to R.layout.corporate_actions_board_meetings_layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class CorporateActionsBoardMeetingsLayoutBinding extends ViewDataBinding {
  /**
   * Included error layout; the concrete class shows its root when the fetch state is 2 and passes
   * errorType and the retry listener into it.
   */
  @NonNull
  public final EtErrorLayoutBinding llNoInternet;

  /**
   * Second included error layout; the concrete class forwards only invalidation, pending checks,
   * lifecycle owner and execution to it, with no values.
   */
  @NonNull
  public final EtErrorLayoutBinding noRecommendation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerVIew;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected String mErrorType;

  /**
   * The int default is 0, which the concrete class treats as loading, so a fresh binding shows
   * progressBar until setFetchState changes it.
   */
  @Bindable
  protected int mFetchState;

  @Bindable
  protected String mFilter;

  @Bindable
  protected View.OnClickListener mFilterListener;

  @Bindable
  protected String mHeading;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  @Bindable
  protected String mSubTitle;

  /**
   * The concrete class passes 2 here, one local field for each included binding it observes.
   */
  public CorporateActionsBoardMeetingsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EtErrorLayoutBinding llNoInternet, EtErrorLayoutBinding noRecommendation,
      ProgressBar progressBar, RecyclerView recyclerVIew, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoInternet = llNoInternet;
    this.noRecommendation = noRecommendation;
    this.progressBar = progressBar;
    this.recyclerVIew = recyclerVIew;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Gets the filter.
   */
  @Nullable
  public String getFilter() {
    return mFilter;
  }

  @Nullable
  public String getHeading() {
    // Returns null until setHeading or setVariable stores a value.
    return mHeading;
  }

  /**
   * The concrete setter only stores the value and requests no rebind.
   */
  public abstract void setHeading(@Nullable String heading);

  /**
   * Gets the Fetch State

   * @return a FetchState value.
   */
  public int getFetchState() {
    return mFetchState;
  }

  public abstract void setFetchState(int fetchState);

  public abstract void setFilter(@Nullable String filter);

  /**
   * Gets the SubTitle.
   */
  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  /**
   * Gets the filter listener.
   */
  @Nullable
  public View.OnClickListener getFilterListener() {
    return mFilterListener;
  }

  public abstract void setFilterListener(@Nullable View.OnClickListener filterListener);

  public abstract void setSubTitle(@Nullable String subTitle);

  /**
   *  Gets the Retry Click Listener
   */
  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  /**
   * The concrete setter stores the listener, sets a dirty bit and requests a rebind, so
   * llNoInternet receives it on the next pass.
   */
  public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

  /**
   * Gets the errorType
   */
  @Nullable
  public String getErrorType() {
    return mErrorType;
  }

  /**
   * Implemented like setRetryClickListener; the value reaches llNoInternet on the next pass.
   */
  public abstract void setErrorType(@Nullable String errorType);

  @NonNull
  public static CorporateActionsBoardMeetingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot true adds the view to
    // root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorporateActionsBoardMeetingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout resource ID makes ViewDataBinding create the matching concrete binding.
    return ViewDataBinding.<CorporateActionsBoardMeetingsLayoutBinding>inflateInternal(inflater, R.layout.corporate_actions_board_meetings_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CorporateActionsBoardMeetingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorporateActionsBoardMeetingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CorporateActionsBoardMeetingsLayoutBinding>inflateInternal(inflater, R.layout.corporate_actions_board_meetings_layout, null, false, component);
  }

  public static CorporateActionsBoardMeetingsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorporateActionsBoardMeetingsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from corporate_actions_board_meetings_layout.
    return (CorporateActionsBoardMeetingsLayoutBinding)bind(component, view, R.layout.corporate_actions_board_meetings_layout);
  }
}
