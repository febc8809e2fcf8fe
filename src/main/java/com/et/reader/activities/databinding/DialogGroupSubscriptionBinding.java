/*
 * Exposes the views of the dialog_group_subscription layout, namely a brand image, header,
 * sponsored-by and sub-heading texts and a close image, together with two bindable variables: a
 * click listener and a GroupSubscription model. The getters read the protected fields directly.
 * The setters are abstract, so a subclass both stores the value and decides how the views refresh.
 * Each bind and inflate overload ends in ViewDataBinding with the dialog_group_subscription layout
 * id, using DataBindingUtil's default component when none is given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.prime.GroupSubscription;

public abstract class DialogGroupSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandImageIv;

  @NonNull
  public final MontserratSemiBoldTextView groupSubsHeader;

  @NonNull
  public final MontserratRegularTextView groupSubsSponsoredBy;

  @NonNull
  public final FaustinaRegularTextView groupSubsSubHeading;

  @NonNull
  public final ImageView ibCloseAddComment;

  /**
   * Protected so a subclass setter can write it directly; getClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected GroupSubscription mGroupSubscription;

  /**
   * Stores each view in a final field after ViewDataBinding receives the component, root and field
   * count.
   */
  public DialogGroupSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView brandImageIv, MontserratSemiBoldTextView groupSubsHeader,
      MontserratRegularTextView groupSubsSponsoredBy, FaustinaRegularTextView groupSubsSubHeading,
      ImageView ibCloseAddComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImageIv = brandImageIv;
    this.groupSubsHeader = groupSubsHeader;
    this.groupSubsSponsoredBy = groupSubsSponsoredBy;
    this.groupSubsSubHeading = groupSubsSubHeading;
    this.ibCloseAddComment = ibCloseAddComment;
  }

  /**
   * Abstract so the subclass can store the listener and also notify observers.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract so the subclass can store the model and also mark the views for rebinding.
   */
  public abstract void setGroupSubscription(@Nullable GroupSubscription GroupSubscription);

  @Nullable
  public GroupSubscription getGroupSubscription() {
    return mGroupSubscription;
  }

  /**
   * Uses the default component from DataBindingUtil. The view must be the root of an
   * inflated dialog_group_subscription layout.
   */
  public static DialogGroupSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGroupSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupSubscriptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails if the view is the root of a different layout.
    return (DialogGroupSubscriptionBinding)bind(bindingComponent, view, R.layout.dialog_group_subscription);
  }

  @Deprecated
  @NonNull
  public static DialogGroupSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogGroupSubscriptionBinding)inflateInternal(inflater, R.layout.dialog_group_subscription, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogGroupSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation; the caller must place the returned root view.
    return (DialogGroupSubscriptionBinding)inflateInternal(inflater, R.layout.dialog_group_subscription, null, false, bindingComponent);
  }
}
