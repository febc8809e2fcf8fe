/*
 * Declares the binding for a layout with a list, a progress bar, an error include, a switch, two
 * text labels with icons and two view groups. It exposes ten bindable variables, typed view
 * references and factory methods that inflate or bind the layout. Its setters are abstract: a
 * concrete subclass stores each value and applies it to the views. The getters here return the
 * stored field, which is null until set. Unlike the individual and institutional binding, noData
 * here is a Boolean flag, and the error text travels as a separate title and description.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.sharkPortfolio.adapters.SPDataAdapter;
import com.et.reader.sharkPortfolio.views.SwitchCompoundButton;

public abstract class FragmentSpKeyChangesBinding extends ViewDataBinding {

  @Bindable
  protected SPDataAdapter mAdapter;

  /**
   * The error message is split into two strings, description and title, each with its own setter
   * and getter.
   */
  @Bindable
  protected String mErrorDesc;

  @Bindable
  protected String mErrorTitle;

  @Bindable
  protected String mExchange;

  @Bindable
  protected Boolean mIsError;

  @Bindable
  protected Boolean mLoading;

  /**
   * A flag rather than a message string, so null means not set, not empty text.
   */
  @Bindable
  protected Boolean mNoData;

  @Bindable
  protected Boolean mNoInternet;

  @Bindable
  protected String mPosition;

  @Bindable
  protected Interfaces.OnRetryClickListener mRetryClickListener;

  @NonNull
  public final View divider;

  /**
   * The only included layout in this binding, so it is the one child binding whose variables are
   * set through this object.
   */
  @NonNull
  public final CorporateErrorLayoutBinding errorView;

  /**
   * A ConstraintLayout Group holds no content of its own; it changes the visibility of the views
   * it references together.
   */
  @NonNull
  public final Group exchangeGroup;

  /**
   * A Barrier takes its position from the views it references and carries no data, so it is kept
   * only as a layout reference.
   */
  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final RecyclerView keyChangesListview;

  @NonNull
  public final SwitchCompoundButton portfolioSwitch;

  @NonNull
  public final Group positionGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MontserratMediumTextView spExchange;

  @NonNull
  public final AppCompatImageView spExchangeIcon;

  @NonNull
  public final MontserratMediumTextView spPosition;

  @NonNull
  public final AppCompatImageView spPositionIcon;

  /**
   * Stores the view references found when the layout was mapped. _localFieldCount tells the base
   * class how many observed fields the concrete binding tracks.
   */
  public FragmentSpKeyChangesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, CorporateErrorLayoutBinding errorView, Group exchangeGroup,
      Barrier headerBarrier, RecyclerView keyChangesListview, SwitchCompoundButton portfolioSwitch,
      Group positionGroup, ProgressBar progressBar, MontserratMediumTextView spExchange,
      AppCompatImageView spExchangeIcon, MontserratMediumTextView spPosition,
      AppCompatImageView spPositionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.errorView = errorView;
    this.exchangeGroup = exchangeGroup;
    this.headerBarrier = headerBarrier;
    this.keyChangesListview = keyChangesListview;
    this.portfolioSwitch = portfolioSwitch;
    this.positionGroup = positionGroup;
    this.progressBar = progressBar;
    this.spExchange = spExchange;
    this.spExchangeIcon = spExchangeIcon;
    this.spPosition = spPosition;
    this.spPositionIcon = spPositionIcon;
  }

  /**
   * As with each abstract setter here, the subclass stores the value and schedules a rebind. The
   * matching getter only returns the stored field.
   */
  public abstract void setAdapter(@Nullable SPDataAdapter Adapter);

  @Nullable
  public SPDataAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setErrorDesc(@Nullable String ErrorDesc);

  @Nullable
  public String getErrorDesc() {
    return mErrorDesc;
  }

  public abstract void setErrorTitle(@Nullable String ErrorTitle);

  @Nullable
  public String getErrorTitle() {
    return mErrorTitle;
  }

  public abstract void setExchange(@Nullable String Exchange);

  @Nullable
  public String getExchange() {
    return mExchange;
  }

  public abstract void setIsError(@Nullable Boolean IsError);

  @Nullable
  public Boolean getIsError() {
    return mIsError;
  }

  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * Takes a Boolean, so a caller that passes a message string as in the other screen's binding
   * does not compile.
   */
  public abstract void setNoData(@Nullable Boolean NoData);

  @Nullable
  public Boolean getNoData() {
    return mNoData;
  }

  public abstract void setNoInternet(@Nullable Boolean NoInternet);

  @Nullable
  public Boolean getNoInternet() {
    return mNoInternet;
  }

  public abstract void setPosition(@Nullable String Position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  public abstract void setRetryClickListener(
      @Nullable Interfaces.OnRetryClickListener RetryClickListener);

  @Nullable
  public Interfaces.OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSpKeyChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpKeyChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sp_key_changes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentSpKeyChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpKeyChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sp_key_changes, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSpKeyChangesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpKeyChangesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id, because ViewDataBinding.bind
    // creates the binding that matches that id.
    return (FragmentSpKeyChangesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sp_key_changes);
  }
}
