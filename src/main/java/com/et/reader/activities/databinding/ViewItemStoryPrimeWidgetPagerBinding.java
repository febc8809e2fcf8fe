/*
 * Declares the binding type for the pager layout, which holds a single RecyclerView and five
 * bindable variables. Their setters are abstract and left to the implementing class, which stores
 * the values and schedules a rebind. Getters return whatever was last set, or null before any set.
 * Static inflate and bind methods create a binding for this layout, or attach one to an existing
 * view, and return it typed.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.ArrayList;
import java.util.Map;

public abstract class ViewItemStoryPrimeWidgetPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView primeWidgetRecyclerView;

  @Bindable
  protected Map<String, String> mGaDimension;

  @Bindable
  protected StoryItemClickListener mClickListener;

  /**
   * The position is boxed and may be null; the implementation unboxes a null to 0 before passing
   * it on.
   */
  @Bindable
  protected Integer mPagerPosition;

  @Bindable
  protected ArrayList<NewsItem> mPrimeWidgetItems;

  /**
   * A second list kept beside mPrimeWidgetItems; the implementation passes both to the
   * RecyclerView adapter helper together with the pager position.
   */
  @Bindable
  protected ArrayList<NewsItem> mTotalPrimeWidgetItems;

  public ViewItemStoryPrimeWidgetPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView primeWidgetRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primeWidgetRecyclerView = primeWidgetRecyclerView;
  }

  public abstract void setGaDimension(@Nullable Map<String, String> GaDimension);

  @Nullable
  public Map<String, String> getGaDimension() {
    return mGaDimension;
  }

  public abstract void setClickListener(@Nullable StoryItemClickListener ClickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPagerPosition(@Nullable Integer PagerPosition);

  @Nullable
  public Integer getPagerPosition() {
    return mPagerPosition;
  }

  public abstract void setPrimeWidgetItems(@Nullable ArrayList<NewsItem> PrimeWidgetItems);

  @Nullable
  public ArrayList<NewsItem> getPrimeWidgetItems() {
    return mPrimeWidgetItems;
  }

  public abstract void setTotalPrimeWidgetItems(@Nullable ArrayList<NewsItem> TotalPrimeWidgetItems);

  @Nullable
  public ArrayList<NewsItem> getTotalPrimeWidgetItems() {
    return mTotalPrimeWidgetItems;
  }

  @NonNull
  public static ViewItemStoryPrimeWidgetPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The inflated root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPrimeWidgetPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_item_story_prime_widget_pager through the data binding library, which returns
    // the implementation class bound to that layout.
    return ViewDataBinding.<ViewItemStoryPrimeWidgetPagerBinding>inflateInternal(inflater, R.layout.view_item_story_prime_widget_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemStoryPrimeWidgetPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPrimeWidgetPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemStoryPrimeWidgetPagerBinding>inflateInternal(inflater, R.layout.view_item_story_prime_widget_pager, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ViewItemStoryPrimeWidgetPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryPrimeWidgetPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ViewItemStoryPrimeWidgetPagerBinding)bind(component, view, R.layout.view_item_story_prime_widget_pager);
  }
}
