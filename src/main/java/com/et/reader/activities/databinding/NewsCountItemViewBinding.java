/*
 * Holds references to five views of news_count_item_view and five bindable values. The views are a
 * barrier, a dotted separator, a count container, a summary text view and a title text view. The
 * values are three strings, a Boolean flag and a ScreenerMaster item. Each value has a getter here
 * and an abstract setter for a subclass to implement. The overloads that take no component pass
 * DataBindingUtil's default one on, so every inflate and bind path reaches the same layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.screener.model.ScreenerMaster;

public abstract class NewsCountItemViewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View dottedSeparator;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final MontserratRegularTextView textSummary;

  @NonNull
  public final MontserratSemiBoldTextView textTitle;

  /**
   * The three container strings start as null and stay null until their setters run. Their getters
   * return them exactly as stored.
   */
  @Bindable
  protected String mContainerCount;

  @Bindable
  protected String mContainerSummary;

  @Bindable
  protected String mContainerTitle;

  /**
   * This is a Boolean object rather than a primitive, so it can be null as well as true or false.
   * Anything that reads it must handle all three cases.
   */
  @Bindable
  protected Boolean mIsLastData;

  /**
   * The screener entry shown by this row. It is null until setItem runs.
   */
  @Bindable
  protected ScreenerMaster mItem;

  public NewsCountItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View dottedSeparator, LinearLayout llCount,
      MontserratRegularTextView textSummary, MontserratSemiBoldTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.dottedSeparator = dottedSeparator;
    this.llCount = llCount;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
  }

  /**
   * This setter is abstract, so storing the value and any rebind are left to the subclass. The
   * same holds for the other four setters.
   */
  public abstract void setContainerCount(@Nullable String ContainerCount);

  @Nullable
  public String getContainerCount() {
    return mContainerCount;
  }

  public abstract void setContainerSummary(@Nullable String ContainerSummary);

  @Nullable
  public String getContainerSummary() {
    return mContainerSummary;
  }

  public abstract void setContainerTitle(@Nullable String ContainerTitle);

  @Nullable
  public String getContainerTitle() {
    return mContainerTitle;
  }

  /**
   * Accepts null, which differs from false. A caller that means "not last" should pass false
   * explicitly.
   */
  public abstract void setIsLastData(@Nullable Boolean IsLastData);

  @Nullable
  public Boolean getIsLastData() {
    return mIsLastData;
  }

  public abstract void setItem(@Nullable ScreenerMaster Item);

  @Nullable
  public ScreenerMaster getItem() {
    return mItem;
  }

  @NonNull
  public static NewsCountItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so every path reaches
    // inflateInternal with news_count_item_view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsCountItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewsCountItemViewBinding>inflateInternal(inflater, R.layout.news_count_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewsCountItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * hierarchy.
   */
  @Deprecated
  @NonNull
  public static NewsCountItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewsCountItemViewBinding>inflateInternal(inflater, R.layout.news_count_item_view, null, false, bindingComponent);
  }

  public static NewsCountItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsCountItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's tree was built from news_count_item_view, the layout id passed
    // with it.
    return (NewsCountItemViewBinding)bind(bindingComponent, view, R.layout.news_count_item_view);
  }
}
