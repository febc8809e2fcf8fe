/*
 * Defines how the company widget item layout is bound. Every static inflate and bind overload ends
 * in ViewDataBinding with R.layout.item_view_company_widget, and what comes back is a concrete
 * subclass. Four bindable fields hold the analytics model, the no-data switch, the click listener
 * and the index item. Their setters are abstract so the subclass can mark each change dirty and
 * schedule a rebind. The getters only return whatever the last setter stored.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.models.CompanySensexNiftyModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ItemViewCompanyWidgetBinding extends ViewDataBinding {
  @NonNull
  public static ItemViewCompanyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewCompanyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties this binding type to its XML, and attachToRoot lets
    // the caller decide whether the inflated view joins root at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_company_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewCompanyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewCompanyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached and the
    // caller must add it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_company_widget, null, false, component);
  }

  public static ItemViewCompanyWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewCompanyWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view reuses the same layout id, so the view is expected to have been
    // inflated from item_view_company_widget.
    return (ItemViewCompanyWidgetBinding)ViewDataBinding.bind(component, view, R.layout.item_view_company_widget);
  }

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the company
   * widget subclass passes 0.
   */
  public ItemViewCompanyWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected GaModel mGaObj;

  /**
   * Boxed so that it can be null; the subclass treats null like false when it picks which views to
   * show.
   */
  @Bindable
  protected Boolean mNoData;

  @Bindable
  protected StoryItemClickListener mStoryItemClickListener;

  @Bindable
  protected CompanySensexNiftyModel.SensexNiftyItem mSensexNiftyItem;

  public abstract void setGaObj(@Nullable GaModel GaObj);

  public abstract void setNoData(@Nullable Boolean NoData);

  public abstract void setStoryItemClickListener(@Nullable StoryItemClickListener StoryItemClickListener);

  public abstract void setSensexNiftyItem(@Nullable CompanySensexNiftyModel.SensexNiftyItem SensexNiftyItem);

  @Nullable
  public GaModel getGaObj() {
    return mGaObj;
  }

  @Nullable
  public Boolean getNoData() {
    return mNoData;
  }

  @Nullable
  public StoryItemClickListener getStoryItemClickListener() {
    return mStoryItemClickListener;
  }

  @Nullable
  public CompanySensexNiftyModel.SensexNiftyItem getSensexNiftyItem() {
    return mSensexNiftyItem;
  }
}
