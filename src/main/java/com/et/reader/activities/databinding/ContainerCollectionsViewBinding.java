/*
 * Declares the binding for the container_collections_view layout: a heading text view, a
 * LinearLayout, a RelativeLayout divider group with a divider and shadow view, and a
 * ConstraintLayout container, all held as final public fields, plus one bindable heading string.
 * The constructor only stores the views it is handed. The subclass decides which inflated view
 * goes into which field and implements setContainerHeading. The static inflate and bind methods
 * create the view tree or wrap one already built, and the short forms delegate to the forms that
 * take a component.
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

public abstract class ContainerCollectionsViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerCollections;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rlDivider;

  @NonNull
  public final View shadow;

  @NonNull
  public final MontserratBoldTextView textHeading;

  /**
   * Read by getContainerHeading; stays null until the subclass setter stores a value.
   */
  @Bindable
  protected String mContainerHeading;

  public ContainerCollectionsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, LinearLayout containerCollections,
      View divider, RelativeLayout rlDivider, View shadow, MontserratBoldTextView textHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerCollections = containerCollections;
    this.divider = divider;
    this.rlDivider = rlDivider;
    this.shadow = shadow;
    this.textHeading = textHeading;
  }

  /**
   * The subclass stores the value and schedules the heading view to be refreshed.
   */
  public abstract void setContainerHeading(@Nullable String ContainerHeading);

  @Nullable
  public String getContainerHeading() {
    return mContainerHeading;
  }

  @NonNull
  public static ContainerCollectionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerCollectionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and its XML layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ContainerCollectionsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerCollectionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding made for container_collections_view being a subtype of this
    // class.
    return ((ContainerCollectionsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.container_collections_view, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ContainerCollectionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ContainerCollectionsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.container_collections_view, null, false, component));
  }

  @Deprecated
  public static ContainerCollectionsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from container_collections_view for the cast to hold.
    return (ContainerCollectionsViewBinding)bind(component, view, R.layout.container_collections_view);
  }
}
