/*
 * Declares the view references and two bindable values for the newsletter home widget layout, with
 * factory methods that inflate or bind R.layout.view_newsletter_home_widget. Callers obtain an
 * instance through bind or inflate and then set sectionName and type through the abstract setters
 * that the subclass implements. The getters return the last stored values, null included.
 * Overloads without a component fetch the default component and delegate to the deprecated ones,
 * which cast the result of ViewDataBinding's bind or inflateInternal.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

public abstract class ViewNewsletterHomeWidgetBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CustomHScrollView hScrollView;

  @NonNull
  public final MontserratBoldTextView headerTv;

  @NonNull
  public final View middleDiv;

  /**
   * In the subclass only sectionName reaches a view, as the text of headerTv; type is stored but
   * applied to no view.
   */
  @Bindable
  protected String mSectionName;

  @Bindable
  protected Integer mType;

  /**
   * The four views come in this fixed order, and the subclass fills them by array index, so both
   * sides must change together.
   */
  public ViewNewsletterHomeWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, CustomHScrollView hScrollView,
      MontserratBoldTextView headerTv, View middleDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.hScrollView = hScrollView;
    this.headerTv = headerTv;
    this.middleDiv = middleDiv;
  }

  /**
   * Binds an already inflated view using the default component; the deprecated overload performs
   * the cast.
   */
  public static ViewNewsletterHomeWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewsletterHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewsletterHomeWidgetBinding bind(@NonNull View view, @Nullable Object component
  ) {
    return (ViewNewsletterHomeWidgetBinding)bind(component, view, R.layout.view_newsletter_home_widget);
  }

  @Deprecated
  @NonNull
  public static ViewNewsletterHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewNewsletterHomeWidgetBinding)inflateInternal(inflater, R.layout.view_newsletter_home_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewsletterHomeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewsletterHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewNewsletterHomeWidgetBinding)inflateInternal(inflater, R.layout.view_newsletter_home_widget, null, false, component);
  }

  @Nullable
  public String getSectionName() {
    return mSectionName;
  }

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setSectionName(@Nullable String SectionName);

  public abstract void setType(@Nullable Integer Type);
}
