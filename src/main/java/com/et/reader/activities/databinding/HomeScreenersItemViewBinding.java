/*
 * Declares the views and bindable values for a card of four screener entries, each an included
 * news-count item binding, with a parent container and a view-all label. The constructor fills the
 * final view fields once. The setters for the screener collection and the label text are abstract,
 * and the getters return what those setters stored. The static inflate and bind methods create or
 * attach the binding for home_screeners_item_view.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.screener.model.ScreenerCollectionMasterData;

public abstract class HomeScreenersItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat parent;

  /**
   * Each entry is a child binding of its own, reached through its fixed field.
   */
  @NonNull
  public final HomeNewsCountItemViewBinding screenerItem1;

  @NonNull
  public final HomeNewsCountItemViewBinding screenerItem2;

  @NonNull
  public final HomeNewsCountItemViewBinding screenerItem3;

  @NonNull
  public final HomeNewsCountItemViewBinding screenerItem4;

  @NonNull
  public final MontserratSemiBoldTextView viewAll;

  /**
   * Holds the screener collection set through setScreener; it stays null until set.
   */
  @Bindable
  protected ScreenerCollectionMasterData mScreener;

  @Bindable
  protected String mViewAllTxt;

  /**
   * Every view argument is stored unchanged in a final field, so the references stay fixed for the
   * life of the binding.
   */
  public HomeScreenersItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat parent,
      HomeNewsCountItemViewBinding screenerItem1, HomeNewsCountItemViewBinding screenerItem2,
      HomeNewsCountItemViewBinding screenerItem3, HomeNewsCountItemViewBinding screenerItem4,
      MontserratSemiBoldTextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.screenerItem1 = screenerItem1;
    this.screenerItem2 = screenerItem2;
    this.screenerItem3 = screenerItem3;
    this.screenerItem4 = screenerItem4;
    this.viewAll = viewAll;
  }

  public abstract void setScreener(@Nullable ScreenerCollectionMasterData Screener);

  @Nullable
  public ScreenerCollectionMasterData getScreener() {
    return mScreener;
  }

  public abstract void setViewAllTxt(@Nullable String ViewAllTxt);

  @Nullable
  public String getViewAllTxt() {
    return mViewAllTxt;
  }

  /**
   * Without a component argument, the default from DataBindingUtil is used.
   */
  @NonNull
  public static HomeScreenersItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeScreenersItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so these methods only produce bindings for
    // home_screeners_item_view.
    return ViewDataBinding.<HomeScreenersItemViewBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.home_screeners_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeScreenersItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeScreenersItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached from any container.
    return ViewDataBinding.<HomeScreenersItemViewBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.home_screeners_item_view, null, false, component);
  }

  public static HomeScreenersItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenersItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes the view was inflated from home_screeners_item_view.
    return (HomeScreenersItemViewBinding)bind(component, view, com.et.reader.activities.R.layout.home_screeners_item_view);
  }
}
