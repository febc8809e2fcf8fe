/*
 * Binds the view_item_header_chart layout. It exposes the layout's child views as final fields and
 * holds seven nullable values: index name, index value, market segment, net change, percentage
 * change and two show flags. It also offers static factories that inflate the layout or attach to
 * a view that is already inflated. Getters read the protected fields directly, but the setters are
 * abstract, so writing a value goes through the concrete subclass, which stores it and schedules a
 * rebind. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout resource id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Because the class is abstract, every instance returned by inflate or bind is a subclass that
 * implements the seven setters.
 */
public abstract class ViewItemHeaderChartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bseTextView;

  @NonNull
  public final WebView chartContainer;

  @NonNull
  public final LinearLayout indexDetailContainer;

  @NonNull
  public final MontserratRegularTextView indexSectorName;

  @NonNull
  public final MontserratMediumTextView indexSectorValue;

  @NonNull
  public final LinearLayout nseBseContainer;

  @NonNull
  public final AppCompatTextView nseTextView;

  @NonNull
  public final LinearLayout stockContainer;

  @NonNull
  public final View topDivider;

  /**
   * Each bindable field starts null and stays null until its setter runs; the getters return it
   * unchanged, so callers must handle null.
   */
  @Bindable
  protected String mIndexName;

  @Bindable
  protected String mIndexValue;

  @Bindable
  protected String mMarketSegment;

  /**
   * Boxed Double and Boolean types, so a value that was never set (null) can be told apart from
   * 0.0 or false.
   */
  @Bindable
  protected Double mNetChange;

  @Bindable
  protected Double mNetPercentageChange;

  @Bindable
  protected Boolean mShowChart;

  @Bindable
  protected Boolean mShowMarketSwitch;

  /**
   * The view arguments come from the subclass, which pulls them out of the inflated tree; each is
   * stored once in a final field and never reassigned.
   */
  public ViewItemHeaderChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bseTextView, WebView chartContainer, LinearLayout indexDetailContainer,
      MontserratRegularTextView indexSectorName, MontserratMediumTextView indexSectorValue,
      LinearLayout nseBseContainer, AppCompatTextView nseTextView, LinearLayout stockContainer,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bseTextView = bseTextView;
    this.chartContainer = chartContainer;
    this.indexDetailContainer = indexDetailContainer;
    this.indexSectorName = indexSectorName;
    this.indexSectorValue = indexSectorValue;
    this.nseBseContainer = nseBseContainer;
    this.nseTextView = nseTextView;
    this.stockContainer = stockContainer;
    this.topDivider = topDivider;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; the getter below only
   * reads the field back.
   */
  public abstract void setIndexName(@Nullable String indexName);

  @Nullable
  public String getIndexName() {
    return mIndexName;
  }

  public abstract void setIndexValue(@Nullable String indexValue);

  @Nullable
  public String getIndexValue() {
    return mIndexValue;
  }

  public abstract void setMarketSegment(@Nullable String marketSegment);

  @Nullable
  public String getMarketSegment() {
    return mMarketSegment;
  }

  public abstract void setNetChange(@Nullable Double netChange);

  @Nullable
  public Double getNetChange() {
    return mNetChange;
  }

  public abstract void setNetPercentageChange(@Nullable Double netPercentageChange);

  @Nullable
  public Double getNetPercentageChange() {
    return mNetPercentageChange;
  }

  public abstract void setShowChart(@Nullable Boolean showChart);

  @Nullable
  public Boolean getShowChart() {
    return mShowChart;
  }

  public abstract void setShowMarketSwitch(@Nullable Boolean showMarketSwitch);

  @Nullable
  public Boolean getShowMarketSwitch() {
    return mShowMarketSwitch;
  }

  @NonNull
  public static ViewItemHeaderChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the other short forms forward to the component-taking form, using
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given component; when attachToRoot is false, the view is not
   * added to root.
   */
  @Deprecated
  @NonNull
  public static ViewItemHeaderChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_header_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemHeaderChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemHeaderChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_header_chart, null, false, component);
  }

  /**
   * Use this for a view already inflated from view_item_header_chart; the default component is
   * filled in here.
   */
  public static ViewItemHeaderChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemHeaderChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, because the binding is looked up by the
    // layout id given here.
    return (ViewItemHeaderChartBinding)ViewDataBinding.bind(component, view, R.layout.view_item_header_chart);
  }
}
