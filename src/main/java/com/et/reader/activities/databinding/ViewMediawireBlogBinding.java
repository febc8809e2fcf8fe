/*
 * Gives typed access to the views of the mediawire blog layout: a header, a TabLayout, a
 * ViewPagerWrapContent, a view-all row and two divider views. It also holds two nullable strings,
 * the section name and the view-all label. The static inflate and bind overloads build the binding
 * for R.layout.view_mediawire_blog, routing the non-deprecated ones through
 * DataBindingUtil.getDefaultComponent(). The subclass implements the setters and copies the
 * strings into headerTv and viewAllTv.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewMediawireBlogBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  /**
   * Receives mSectionName on each binding pass that touches it.
   */
  @NonNull
  public final MontserratBoldTextView headerTv;

  @NonNull
  public final View middleDiv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout viewAllContainer;

  /**
   * Receives mViewAllText; its parent row, viewAllContainer, has no bound value.
   */
  @NonNull
  public final MontserratSemiBoldTextView viewAllTv;

  /**
   * The binding only holds this reference; neither the pager nor tabLayout receives a value from
   * it.
   */
  @NonNull
  public final ViewPagerWrapContent viewPager;

  /**
   * May be null; a null value is still passed on to headerTv on the next pass.
   */
  @Bindable
  protected String mSectionName;

  @Bindable
  protected String mViewAllText;

  /**
   * The subclass passes in the views it mapped from the inflated tree. The fields are final, so
   * each binding keeps the views of the tree it was built for.
   */
  public ViewMediawireBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MontserratBoldTextView headerTv, View middleDiv, TabLayout tabLayout,
      LinearLayout viewAllContainer, MontserratSemiBoldTextView viewAllTv,
      ViewPagerWrapContent viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerTv = headerTv;
    this.middleDiv = middleDiv;
    this.tabLayout = tabLayout;
    this.viewAllContainer = viewAllContainer;
    this.viewAllTv = viewAllTv;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the header text changes
   * on the next binding pass.
   */
  public abstract void setSectionName(@Nullable String SectionName);

  @Nullable
  public String getSectionName() {
    return mSectionName;
  }

  public abstract void setViewAllText(@Nullable String ViewAllText);

  @Nullable
  public String getViewAllText() {
    return mViewAllText;
  }

  @NonNull
  public static ViewMediawireBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMediawireBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_mediawire_blog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ViewMediawireBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMediawireBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_mediawire_blog, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from this layout.
   */
  public static ViewMediawireBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMediawireBlogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMediawireBlogBinding)ViewDataBinding.bind(component, view, R.layout.view_mediawire_blog);
  }
}
