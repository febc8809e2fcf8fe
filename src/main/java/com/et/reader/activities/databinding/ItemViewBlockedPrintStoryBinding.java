/*
 * Declares the typed handle for the blocked print story layout: four view references, eight
 * bindable values that a subclass pushes into the layout, and static factories that inflate the
 * layout or attach to an existing view of it. Values go in through the abstract setters and are
 * read back through the getters. Callers get an instance only through inflate or bind, which
 * return the binding registered for this layout resource.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;

public abstract class ItemViewBlockedPrintStoryBinding extends ViewDataBinding {
  /**
   * Binding of the included complete-access view; the subclass forwards most of the bindable
   * values into it rather than into views of this layout.
   */
  @NonNull
  public final ViewItemPrintCompleteAccessViewBinding blockStoryContainer;

  @NonNull
  public final TextView blurUp;

  /**
   * Binding of the included print news header; no value is forwarded to it, and it only has its
   * own pending bindings run.
   */
  @NonNull
  public final ViewItemPrintNewsHeaderBinding layoutPrintNewsHeader;

  @NonNull
  public final FaustinaBoldTextView tvContent;

  /**
   * Backing fields for the bindable values. The getters return them as last stored and only the
   * subclass setters write them, so null means either never set or set to null.
   */
  @Bindable
  protected String mRedText;

  @Bindable
  protected Boolean mShowLoginOrRestoreView;

  @Bindable
  protected Boolean mHidePrintLogo;

  @Bindable
  protected String mHeaderText;

  @Bindable
  protected String mSubHeaderText;

  @Bindable
  protected GaModel mRefreshCTAGaObj;

  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mBlackText;

  /**
   * Receives views already resolved from the inflated layout; _localFieldCount is the number of
   * observed fields the subclass tracks, two for the two included bindings.
   */
  public ItemViewBlockedPrintStoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewItemPrintCompleteAccessViewBinding blockStoryContainer,
      TextView blurUp, ViewItemPrintNewsHeaderBinding layoutPrintNewsHeader,
      FaustinaBoldTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockStoryContainer = blockStoryContainer;
    this.blurUp = blurUp;
    this.layoutPrintNewsHeader = layoutPrintNewsHeader;
    this.tvContent = tvContent;
  }

  /**
   * Each abstract setter is implemented by the subclass, which stores the value and, for most of
   * them, schedules a rebind so the value reaches the included view.
   */
  public abstract void setRedText(@Nullable String redText);

  @Nullable
  public String getRedText() {
    return mRedText;
  }

  public abstract void setShowLoginOrRestoreView(@Nullable Boolean showLoginOrRestoreView);

  @Nullable
  public Boolean getShowLoginOrRestoreView() {
    return mShowLoginOrRestoreView;
  }

  public abstract void setHidePrintLogo(@Nullable Boolean hidePrintLogo);

  @Nullable
  public Boolean getHidePrintLogo() {
    return mHidePrintLogo;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setSubHeaderText(@Nullable String subHeaderText);

  @Nullable
  public String getSubHeaderText() {
    return mSubHeaderText;
  }

  public abstract void setRefreshCTAGaObj(@Nullable GaModel refreshCTAGaObj);

  @Nullable
  public GaModel getRefreshCTAGaObj() {
    return mRefreshCTAGaObj;
  }

  public abstract void setCtaText(@Nullable String ctaText);

  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  public abstract void setBlackText(@Nullable String blackText);

  @Nullable
  public String getBlackText() {
    return mBlackText;
  }

  @NonNull
  public static ItemViewBlockedPrintStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static ItemViewBlockedPrintStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component; the layout resource is fixed to the
   * blocked print story item.
   */
  @Deprecated
  @NonNull
  public static ItemViewBlockedPrintStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewBlockedPrintStoryBinding>inflateInternal(inflater, R.layout.item_view_blocked_print_story, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewBlockedPrintStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewBlockedPrintStoryBinding>inflateInternal(inflater, R.layout.item_view_blocked_print_story, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemViewBlockedPrintStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static ItemViewBlockedPrintStoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewBlockedPrintStoryBinding)bind(component, view, R.layout.item_view_blocked_print_story);
  }
}
