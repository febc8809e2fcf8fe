/*
 * Gives typed access to the item_subscriber_nudge_view layout: final references to its six views,
 * plus four bindable String variables (ctaText, heading, imgUrl, subHeading). The setters are
 * abstract and left to a subclass, and each getter returns the protected field, which is null
 * until set. The static inflate and bind methods create or wrap the layout through
 * ViewDataBinding, falling back to the default binding component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public abstract class ItemSubscriberNudgeViewBinding extends ViewDataBinding {

  @NonNull
  public final MontserratSemiBoldTextView btnRenewNow;

  @NonNull
  public final MontserratRegularTextView btnShowLater;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imRenew;

  @NonNull
  public final MontserratSemiBoldTextView tvRenewHeadline;

  @NonNull
  public final MontserratRegularTextView tvRenewSubHeadline;

  /**
   * The bindable Strings default to null until a subclass setter stores a value; the getters below
   * return them unchanged.
   */
  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mHeading;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected String mSubHeading;

  /**
   * Stores each view argument as-is; _localFieldCount tells the base class how many observable
   * fields to track.
   */
  public ItemSubscriberNudgeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratSemiBoldTextView btnRenewNow,
      MontserratRegularTextView btnShowLater, ConstraintLayout clParent, AppCompatImageView imRenew,
      MontserratSemiBoldTextView tvRenewHeadline, MontserratRegularTextView tvRenewSubHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRenewNow = btnRenewNow;
    this.btnShowLater = btnShowLater;
    this.clParent = clParent;
    this.imRenew = imRenew;
    this.tvRenewHeadline = tvRenewHeadline;
    this.tvRenewSubHeadline = tvRenewSubHeadline;
  }

  /**
   * Abstract, so how the value reaches the views depends on the subclass.
   */
  public abstract void setCtaText(@Nullable String ctaText);

  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setSubHeading(@Nullable String subHeading);

  @Nullable
  public String getSubHeading() {
    return mSubHeading;
  }

  /**
   * With a parent, root supplies layout params, and attachToRoot decides whether the view is added
   * to it.
   */
  @NonNull
  public static ItemSubscriberNudgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriberNudgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriberNudgeViewBinding>inflateInternal(inflater, R.layout.item_subscriber_nudge_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and never attaches, so the caller must add the view itself.
   */
  @NonNull
  public static ItemSubscriberNudgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriberNudgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriberNudgeViewBinding>inflateInternal(inflater, R.layout.item_subscriber_nudge_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_subscriber_nudge_view rather than inflating a new one.
   */
  public static ItemSubscriberNudgeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriberNudgeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for views from this layout.
    return (ItemSubscriberNudgeViewBinding)bind(component, view, R.layout.item_subscriber_nudge_view);
  }
}
