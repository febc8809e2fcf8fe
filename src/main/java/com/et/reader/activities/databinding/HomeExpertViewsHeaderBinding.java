/*
 * Defines what every binding of the expert-views header layout offers: public handles to its
 * header text, its loader group, three included news-item bindings and one included error binding.
 * It also holds four bindable values in protected fields that a subclass fills through abstract
 * setters. Static inflate and bind methods create or attach an instance for
 * R.layout.home_expert_views_header.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

import java.util.ArrayList;

public abstract class HomeExpertViewsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView expertViewHeader;

  @NonNull
  public final MarketHomeErrorViewBinding homeErrLayout;

  @NonNull
  public final Group loader;

  /**
   * These three fields hold nested bindings, not views. Callers reach each row's view through
   * getRoot and set its data through that binding.
   */
  @NonNull
  public final HomeTabNewsItemBinding recommendationItemView;

  @NonNull
  public final HomeTabNewsItemBinding recommendationItemView2;

  @NonNull
  public final HomeTabNewsItemBinding recommendationItemView3;

  /**
   * These fields are written only by the subclass setters, and the getters return them as stored,
   * so each stays null until its setter runs.
   */
  @Bindable
  protected ArrayList<NewsItem> mDataItem;

  @Bindable
  protected String mError;

  @Bindable
  protected String mHeading;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount tells the base class how many observed slots to track. The subclass passes 4,
   * one for each included binding.
   */
  public HomeExpertViewsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView expertViewHeader, MarketHomeErrorViewBinding homeErrLayout,
      Group loader, HomeTabNewsItemBinding recommendationItemView,
      HomeTabNewsItemBinding recommendationItemView2,
      HomeTabNewsItemBinding recommendationItemView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expertViewHeader = expertViewHeader;
    this.homeErrLayout = homeErrLayout;
    this.loader = loader;
    this.recommendationItemView = recommendationItemView;
    this.recommendationItemView2 = recommendationItemView2;
    this.recommendationItemView3 = recommendationItemView3;
  }

  /**
   * Abstract so that the subclass decides which views each value refreshes and how.
   */
  public abstract void setDataItem(@Nullable ArrayList<NewsItem> dataItem);

  @Nullable
  public ArrayList<NewsItem> getDataItem() {
    return mDataItem;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * These overloads use the component from DataBindingUtil. With attachToRoot false, root
   * only supplies layout params.
   */
  @NonNull
  public static HomeExpertViewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static HomeExpertViewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both overloads that take a component resolve the same layout through inflateInternal and
   * differ only in parent and attach arguments.
   */
  @Deprecated
  @NonNull
  public static HomeExpertViewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeExpertViewsHeaderBinding>inflateInternal(inflater, R.layout.home_expert_views_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeExpertViewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeExpertViewsHeaderBinding>inflateInternal(inflater, R.layout.home_expert_views_header, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from this layout, because the layout
   * id is passed to the lookup and the result is cast to this type.
   */
  public static HomeExpertViewsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeExpertViewsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeExpertViewsHeaderBinding)bind(component, view, R.layout.home_expert_views_header);
  }
}
