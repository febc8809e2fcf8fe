/*
 * Declares the binding for the container_news_count_view layout. Its final public fields hold the
 * heading and summary text views, two LinearLayouts, a RelativeLayout divider group with a divider
 * and shadow view, and a ConstraintLayout container. Five bindable values, three strings and two
 * Booleans, have abstract setters for a subclass to implement and getters that return the stored
 * field. Instances come from inflate, which builds the view tree from the layout, or from bind,
 * which wraps a view already built. The short forms add the default component and call the
 * deprecated ones.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ContainerNewsCountViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout newsContainer;

  @NonNull
  public final RelativeLayout rlDivider;

  @NonNull
  public final View shadow;

  @NonNull
  public final MontserratBoldTextView textHeading;

  @NonNull
  public final MaterialTextView textSummary;

  @Bindable
  protected String mContainerHeading;

  @Bindable
  protected String mContainerSummary;

  /**
   * This is a boxed Boolean with three states: true, false, and null before any setter runs;
   * unboxing a null getIsFirst result into a boolean throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsFirst;

  @Bindable
  protected String mMoreDataText;

  /**
   * Same three-state Boolean as mIsFirst, with the same null risk on unboxing.
   */
  @Bindable
  protected Boolean mIsMoreData;

  /**
   * Declared after the bindable fields but still assigned in the constructor along with the other
   * views.
   */
  @NonNull
  public final LinearLayout viewMore;

  /**
   * Each view is stored unchanged, and the caller decides which inflated view goes in which
   * parameter, so the argument order must match this list.
   */
  public ContainerNewsCountViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, View divider, LinearLayout newsContainer,
      RelativeLayout rlDivider, View shadow, MontserratBoldTextView textHeading,
      MaterialTextView textSummary, LinearLayout viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.newsContainer = newsContainer;
    this.rlDivider = rlDivider;
    this.shadow = shadow;
    this.textHeading = textHeading;
    this.textSummary = textSummary;
    this.viewMore = viewMore;
  }

  public abstract void setContainerHeading(@Nullable String ContainerHeading);

  public abstract void setContainerSummary(@Nullable String ContainerSummary);

  /**
   * Accepts null, which getIsFirst then returns as is.
   */
  public abstract void setIsFirst(@Nullable Boolean IsFirst);

  public abstract void setMoreDataText(@Nullable String MoreDataText);

  public abstract void setIsMoreData(@Nullable Boolean IsMoreData);

  @Nullable
  public String getContainerHeading() {
    return mContainerHeading;
  }

  @Nullable
  public String getContainerSummary() {
    return mContainerSummary;
  }

  @Nullable
  public Boolean getIsFirst() {
    // May return null, so callers that unbox or compare the result must handle that case.
    return mIsFirst;
  }

  @Nullable
  public String getMoreDataText() {
    return mMoreDataText;
  }

  @Nullable
  public Boolean getIsMoreData() {
    return mIsMoreData;
  }

  @NonNull
  public static ContainerNewsCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerNewsCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout parameters are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ContainerNewsCountViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerNewsCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding created for container_news_count_view being a subtype of this
    // class.
    return ((ContainerNewsCountViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.container_news_count_view, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ContainerNewsCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ContainerNewsCountViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.container_news_count_view, null, false, component));
  }

  @Deprecated
  public static ContainerNewsCountViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from container_news_count_view for the cast to hold.
    return (ContainerNewsCountViewBinding)bind(component, view, R.layout.container_news_count_view);
  }
}
