/*
 * Declares the binding contract for the view_item_story_prime_widget layout. It has eight view
 * references fixed at construction and nine bindable values: a click listener, a list of NewsItem,
 * and analytics values held as strings, maps, Bundles and a GaModel. A subclass implements the
 * abstract setters and decides which values reach the views. The getters here only return what was
 * stored. Instances come from the static inflate methods, which inflate the layout resource, or
 * from bind, which wraps a view already inflated from it. All of these go through ViewDataBinding
 * with either the default component or one that is passed in.
 */
package com.et.reader.activities.databinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.models.NewsItem;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Map;

public abstract class ViewItemStoryPrimeWidgetBinding extends ViewDataBinding {
  /**
   * The view references are public, final and non-null, so callers can use them directly once the
   * binding exists, with no further lookup.
   */
  @NonNull
  public final MontserratRegularTextView primeWidgetReadLeadSucceed;

  /**
   * Three separate plain View fields, with no view subtype. Only the base View API is available
   * through them.
   */
  @NonNull
  public final View primeWidgetSeperator;

  @NonNull
  public final View primeWidgetSeperatorBottom;

  @NonNull
  public final View primeWidgetSeperatorThick;

  @NonNull
  public final AppCompatImageView primeWidgetStoryEtPrimeLogo;

  @NonNull
  public final MontserratMediumTextView primeWidgetStoryStartTrial;

  @NonNull
  public final TabLayout tabIndicator;

  /**
   * The pager is the project's own ViewPagerWrapContent type, so it has to be set up through that
   * class rather than a stock pager.
   */
  @NonNull
  public final ViewPagerWrapContent viewPagerPrimeWidgetStory;

  /**
   * The bindable fields are written by subclass setters, and each one is null until its setter
   * runs.
   */
  @Bindable
  protected StoryItemClickListener mClickListener;

  /**
   * Declared as ArrayList, not List, so the setter accepts only an ArrayList or null.
   */
  @Bindable
  protected ArrayList<NewsItem> mPrimeWidgetItems;

  @Bindable
  protected String mGaAction;

  /**
   * Two separate Bundle values, each with its own setter and getter. Setting one does not change
   * the other.
   */
  @Bindable
  protected Bundle mGa4Properties;

  @Bindable
  protected Bundle mGa4PageView;

  @Bindable
  protected GaModel mGaObj;

  /**
   * There are two map-typed values, this one and mSyftGaDimension. They have separate setters, so
   * each must be set on its own.
   */
  @Bindable
  protected Map<String, String> mGaDimension;

  @Bindable
  protected String mSyftGaLabel;

  @Bindable
  protected Map<String, String> mSyftGaDimension;

  /**
   * Each view argument is stored as given, in parameter order. _localFieldCount goes to
   * ViewDataBinding and is the number of observable fields the subclass watches.
   */
  public ViewItemStoryPrimeWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratRegularTextView primeWidgetReadLeadSucceed,
      View primeWidgetSeperator, View primeWidgetSeperatorBottom, View primeWidgetSeperatorThick,
      AppCompatImageView primeWidgetStoryEtPrimeLogo,
      MontserratMediumTextView primeWidgetStoryStartTrial, TabLayout tabIndicator,
      ViewPagerWrapContent viewPagerPrimeWidgetStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primeWidgetReadLeadSucceed = primeWidgetReadLeadSucceed;
    this.primeWidgetSeperator = primeWidgetSeperator;
    this.primeWidgetSeperatorBottom = primeWidgetSeperatorBottom;
    this.primeWidgetSeperatorThick = primeWidgetSeperatorThick;
    this.primeWidgetStoryEtPrimeLogo = primeWidgetStoryEtPrimeLogo;
    this.primeWidgetStoryStartTrial = primeWidgetStoryStartTrial;
    this.tabIndicator = tabIndicator;
    this.viewPagerPrimeWidgetStory = viewPagerPrimeWidgetStory;
  }

  /**
   * The abstract setters leave any rebind scheduling to the subclass. The getters never trigger
   * binding.
   */
  public abstract void setClickListener(@Nullable StoryItemClickListener ClickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPrimeWidgetItems(@Nullable ArrayList<NewsItem> PrimeWidgetItems);

  @Nullable
  public ArrayList<NewsItem> getPrimeWidgetItems() {
    return mPrimeWidgetItems;
  }

  public abstract void setGaAction(@Nullable String GaAction);

  @Nullable
  public String getGaAction() {
    return mGaAction;
  }

  public abstract void setGa4Properties(@Nullable Bundle Ga4Properties);

  @Nullable
  public Bundle getGa4Properties() {
    return mGa4Properties;
  }

  public abstract void setGa4PageView(@Nullable Bundle Ga4PageView);

  @Nullable
  public Bundle getGa4PageView() {
    return mGa4PageView;
  }

  public abstract void setGaObj(@Nullable GaModel GaObj);

  @Nullable
  public GaModel getGaObj() {
    return mGaObj;
  }

  public abstract void setGaDimension(@Nullable Map<String, String> GaDimension);

  @Nullable
  public Map<String, String> getGaDimension() {
    return mGaDimension;
  }

  public abstract void setSyftGaLabel(@Nullable String syftGaLabel);

  @Nullable
  public String getSyftGaLabel() {
    return mSyftGaLabel;
  }

  public abstract void setSyftGaDimension(@Nullable Map<String, String> syftGaDimension);

  @Nullable
  public Map<String, String> getSyftGaDimension() {
    return mSyftGaDimension;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil. With attachToRoot true the
   * inflated layout is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ViewItemStoryPrimeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   */
  @NonNull
  @Deprecated
  public static ViewItemStoryPrimeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_item_story_prime_widget and casts the result to this type. The component is
    // taken as Object, so callers need not name the DataBindingComponent type.
    return ViewDataBinding.<ViewItemStoryPrimeWidgetBinding>inflateInternal(
        inflater, R.layout.view_item_story_prime_widget, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is neither attached nor given parent layout params.
   */
  @NonNull
  public static ViewItemStoryPrimeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   */
  @NonNull
  @Deprecated
  public static ViewItemStoryPrimeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemStoryPrimeWidgetBinding>inflateInternal(inflater, R.layout.view_item_story_prime_widget, null, false, component);
  }

  /**
   * Wraps an already inflated view. The layout id passed on selects the binding class, so the view
   * has to come from this layout.
   */
  public static ViewItemStoryPrimeWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   */
  @Deprecated
  public static ViewItemStoryPrimeWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemStoryPrimeWidgetBinding)bind(component, view, R.layout.view_item_story_prime_widget);
  }
}
