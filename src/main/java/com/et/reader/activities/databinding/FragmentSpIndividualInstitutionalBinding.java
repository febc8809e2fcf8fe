/*
 * Declares the binding for a screen layout that holds a list, a progress bar, a switch, an
 * empty-state include and an error include. It exposes typed view references, six bindable
 * variables and factory methods that inflate or attach the layout. Callers get an instance from
 * inflate or bind and then set the variables. The concrete subclass turns each set into view
 * changes on the next binding pass. Each getter reads the protected field its setter fills, so it
 * returns the last value set, or null before any set.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.sharkPortfolio.adapters.SPDataAdapter;
import com.et.reader.sharkPortfolio.views.SwitchCompoundButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentSpIndividualInstitutionalBinding extends ViewDataBinding {

  @Bindable
  protected SPDataAdapter mAdapter;

  @Bindable
  protected Boolean mIsError;

  @Bindable
  protected Boolean mLoading;

  /**
   * Unlike the three Boolean flags, the empty-state text is a String. The subclass shows the empty
   * layout only when this text is non-empty.
   */
  @Bindable
  protected String mNoData;

  @Bindable
  protected Boolean mNoInternet;

  /**
   * Not used by this layout's own views; the subclass forwards it to the error include.
   */
  @Bindable
  protected Interfaces.OnRetryClickListener mRetryClickListener;

  @NonNull
  public final View divider3;

  /**
   * This is the binding of an included layout, not a plain view, so that layout's own variables
   * are set through this object.
   */
  @NonNull
  public final HomeItemsAdErrorViewBinding emptyErrorLayout;

  @NonNull
  public final CorporateErrorLayoutBinding errorView;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final RecyclerView investorListview;

  @NonNull
  public final MaterialCardView layoutActions;

  @NonNull
  public final SwitchCompoundButton portfolioSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MontserratMediumTextView searchAdd;

  @NonNull
  public final MontserratBoldTextView title;

  @NonNull
  public final MontserratRegularTextView tvSort;

  @NonNull
  public final AppCompatImageView primaryButton;

  @NonNull
  public final MontserratMediumTextView footerButton;

  /**
   * Built from a view found by id. It is null when no view with that id exists in the inflated
   * tree.
   */
  @NonNull
  public final SpShareholderTypeSubheaderBinding shareholderTypeSubheader;

  /**
   * Stores the view references found when the layout was mapped. _localFieldCount tells the base
   * class how many observed fields this binding tracks; the subclass passes 2, one per included
   * binding.
   */
  public FragmentSpIndividualInstitutionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider3, HomeItemsAdErrorViewBinding emptyErrorLayout,
      CorporateErrorLayoutBinding errorView, Barrier headerBarrier, RecyclerView investorListview,
      MaterialCardView layoutActions, SwitchCompoundButton portfolioSwitch, ProgressBar progressBar,
      MontserratMediumTextView searchAdd, MontserratBoldTextView title,
      MontserratRegularTextView tvSort, AppCompatImageView primaryButton,
      MontserratMediumTextView footerButton,
      SpShareholderTypeSubheaderBinding shareholderTypeSubheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider3 = divider3;
    this.emptyErrorLayout = emptyErrorLayout;
    this.errorView = errorView;
    this.headerBarrier = headerBarrier;
    this.investorListview = investorListview;
    this.layoutActions = layoutActions;
    this.portfolioSwitch = portfolioSwitch;
    this.progressBar = progressBar;
    this.searchAdd = searchAdd;
    this.title = title;
    this.tvSort = tvSort;
    this.primaryButton = primaryButton;
    this.footerButton = footerButton;
    this.shareholderTypeSubheader = shareholderTypeSubheader;
  }

  /**
   * Each abstract setter stores its value, marks it dirty and schedules a rebind in the subclass.
   * The paired getter only returns the stored field.
   */
  public abstract void setAdapter(@Nullable SPDataAdapter Adapter);

  @Nullable
  public SPDataAdapter getAdapter() {
    return mAdapter;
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

  public abstract void setNoData(@Nullable String NoData);

  @Nullable
  public String getNoData() {
    return mNoData;
  }

  public abstract void setNoInternet(@Nullable Boolean NoInternet);

  @Nullable
  public Boolean getNoInternet() {
    return mNoInternet;
  }

  public abstract void setRetryClickListener(
      @Nullable Interfaces.OnRetryClickListener RetryClickListener);

  @Nullable
  public Interfaces.OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentSpIndividualInstitutionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component. inflateInternal returns the binding created
   * for the inflated root.
   */
  @Deprecated
  @NonNull
  public static FragmentSpIndividualInstitutionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sp_individual_institutional, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentSpIndividualInstitutionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpIndividualInstitutionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sp_individual_institutional, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSpIndividualInstitutionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpIndividualInstitutionalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout id, because
    // ViewDataBinding.bind creates the binding that matches that id.
    return (FragmentSpIndividualInstitutionalBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sp_individual_institutional);
  }
}
