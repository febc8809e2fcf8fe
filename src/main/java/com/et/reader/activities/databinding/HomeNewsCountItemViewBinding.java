/*
 * Declares the binding for the home_news_count_item_view layout: three public views, six bindable
 * values with getters and abstract setters, and static factories that inflate or bind that layout.
 * The factories without a component argument pass DataBindingUtil's default component to the
 * @Deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * layout id. A subclass implements the setters and decides which values reach the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.screener.model.ScreenerMaster;

public abstract class HomeNewsCountItemViewBinding extends ViewDataBinding {
  @NonNull
  public final View dottedSeparator;

  @NonNull
  public final MontserratRegularTextView textSummary;

  @NonNull
  public final MontserratSemiBoldTextView textTitle;

  /**
   * The bindable fields are protected so a subclass setter can write them; each getter returns the
   * stored value, which is null until its setter runs.
   */
  @Bindable
  protected Boolean mIsLastData;

  @Bindable
  protected String mContainerTitle;

  @Bindable
  protected String mContainerSummary;

  @Bindable
  protected String mContainerCount;

  @Bindable
  protected ScreenerMaster mItem;

  @Bindable
  protected Boolean mIsBottom;

  /**
   * The subclass passes views it has already located in the inflated tree; _localFieldCount is the
   * number of observable fields the superclass tracks.
   */
  public HomeNewsCountItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dottedSeparator, MontserratRegularTextView textSummary,
      MontserratSemiBoldTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dottedSeparator = dottedSeparator;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
  }

  /**
   * Abstract, so whether setting this value updates any view depends on the subclass.
   */
  public abstract void setIsLastData(@Nullable Boolean isLastData);

  @Nullable
  public Boolean getIsLastData() {
    return mIsLastData;
  }

  public abstract void setContainerTitle(@Nullable String containerTitle);

  @Nullable
  public String getContainerTitle() {
    return mContainerTitle;
  }

  public abstract void setContainerSummary(@Nullable String containerSummary);

  @Nullable
  public String getContainerSummary() {
    return mContainerSummary;
  }

  public abstract void setContainerCount(@Nullable String containerCount);

  @Nullable
  public String getContainerCount() {
    return mContainerCount;
  }

  public abstract void setItem(@Nullable ScreenerMaster item);

  @Nullable
  public ScreenerMaster getItem() {
    return mItem;
  }

  public abstract void setIsBottom(@Nullable Boolean isBottom);

  @Nullable
  public Boolean getIsBottom() {
    return mIsBottom;
  }

  /**
   * Inflates with no parent and without attaching, using the default component from
   * DataBindingUtil.
   */
  @NonNull
  public static HomeNewsCountItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root view carries no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNewsCountItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeNewsCountItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root given, the root's layout params apply to the inflated view, and with
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<HomeNewsCountItemViewBinding>inflateInternal(inflater, R.layout.home_news_count_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeNewsCountItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return ViewDataBinding.<HomeNewsCountItemViewBinding>inflateInternal(inflater, R.layout.home_news_count_item_view, null, false, component);
  }

  public static HomeNewsCountItemViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewsCountItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against R.layout.home_news_count_item_view and casts the result to
    // this type.
    return (HomeNewsCountItemViewBinding) ViewDataBinding.<HomeNewsCountItemViewBinding>bind(component, view, R.layout.home_news_count_item_view);
  }
}
