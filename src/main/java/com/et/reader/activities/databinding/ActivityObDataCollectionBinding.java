/*
 * Declares the binding for the activity_ob_data_collection layout. It holds final references to
 * twelve views of that layout, ten nullable bindable values with plain getters, and abstract
 * setters that ActivityObDataCollectionBindingImpl implements to push those values into the views.
 * The static inflate and bind methods are how an instance is obtained. Each one resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_ob_data_collection, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.OBDCActivity;
import com.et.reader.activities.R;
import com.et.reader.bookmarks.RetryHandler;
import com.et.reader.prime.widget.NonScrollableViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityObDataCollectionBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor from the views the subclass located in
   * the inflated layout, and they never change afterwards.
   */
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final MontserratSemiBoldTextView buttonBack;

  @NonNull
  public final MontserratSemiBoldTextView buttonSubmit;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final MontserratRegularTextView noThanksButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final MontserratBoldTextView toolbarTitle;

  @NonNull
  public final FaustinaRegularTextView tvDescription;

  @NonNull
  public final FaustinaBoldTextView tvTitle;

  @NonNull
  public final NonScrollableViewPager viewPager;

  /**
   * Bindable values start as null and hold whatever the last setter call passed. They are boxed so
   * null is allowed, and the implementation treats a null Boolean as false and a null Integer as 0
   * when it computes visibility.
   */
  @Bindable
  protected String mButtonText;

  @Bindable
  protected Integer mCurrentItem;

  @Bindable
  protected String mDesc;

  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected RetryHandler mRetryHandler;

  @Bindable
  protected Boolean mShouldHideBackButton;

  @Bindable
  protected Boolean mShowNothing;

  @Bindable
  protected Boolean mShowToolbar;

  @Bindable
  protected OBDCActivity.LoadState mState;

  @Bindable
  protected String mTitle;

  /**
   * Only stores the views it is given. _localFieldCount goes to ViewDataBinding;
   * ActivityObDataCollectionBindingImpl passes 0 because it observes no fields.
   */
  public ActivityObDataCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIcon, MontserratSemiBoldTextView buttonBack,
      MontserratSemiBoldTextView buttonSubmit, AppCompatImageView ivClose, LinearLayout llBack,
      MontserratRegularTextView noThanksButton, TabLayout tabLayout, Toolbar toolBar,
      MontserratBoldTextView toolbarTitle, FaustinaRegularTextView tvDescription,
      FaustinaBoldTextView tvTitle, NonScrollableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.buttonBack = buttonBack;
    this.buttonSubmit = buttonSubmit;
    this.ivClose = ivClose;
    this.llBack = llBack;
    this.noThanksButton = noThanksButton;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. As a result the
   * getter below returns the new value at once, while the views change only on the next bind pass.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setCurrentItem(@Nullable Integer currentItem);

  @Nullable
  public Integer getCurrentItem() {
    return mCurrentItem;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setRetryHandler(@Nullable RetryHandler retryHandler);

  @Nullable
  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  public abstract void setShouldHideBackButton(@Nullable Boolean shouldHideBackButton);

  @Nullable
  public Boolean getShouldHideBackButton() {
    return mShouldHideBackButton;
  }

  public abstract void setShowNothing(@Nullable Boolean showNothing);

  @Nullable
  public Boolean getShowNothing() {
    return mShowNothing;
  }

  public abstract void setShowToolbar(@Nullable Boolean showToolbar);

  @Nullable
  public Boolean getShowToolbar() {
    return mShowToolbar;
  }

  public abstract void setState(@Nullable OBDCActivity.LoadState state);

  @Nullable
  public OBDCActivity.LoadState getState() {
    return mState;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates with the default component. As with LayoutInflater, attachToRoot decides whether the
   * new layout is added to root; when it is not added, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityObDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns it already bound to its views.
    return ViewDataBinding.<ActivityObDataCollectionBinding>inflateInternal(inflater, R.layout.activity_ob_data_collection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityObDataCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityObDataCollectionBinding>inflateInternal(inflater, R.layout.activity_ob_data_collection, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_ob_data_collection instead of inflating a new one.
   */
  public static ActivityObDataCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObDataCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the cast
    // narrows the result to this type.
    return (ActivityObDataCollectionBinding)bind(component, view, R.layout.activity_ob_data_collection);
  }
}
