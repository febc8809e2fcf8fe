/*
 * Holds the view references and bound variables for the group-subscription dialog layout, and
 * offers static inflate and bind entry points that all end in inflateInternal or bind with
 * R.layout.dialog_group_subscription. Callers either inflate a new view tree or wrap one already
 * built from that layout. They then push a click listener, a GroupSubscription and a message map
 * through the abstract setters, which the subclass implements.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.et.prime.R;
import com.et.prime.model.pojo.GroupSubscription;
import com.et.prime.view.widget.MerriWRegularCustomTextView;
import com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;

import java.util.HashMap;

public abstract class DialogGroupSubscriptionBinding extends ViewDataBinding {
  public final ImageView brandImageIv;

  public final MerriWSansExtraBoldCustomTextView groupSubsHeader;

  public final MerriWSansRegularCustomTextView groupSubsSponsoredBy;

  public final MerriWRegularCustomTextView groupSubsSubHeading;

  public final ImageView ibCloseAddComment;

  /**
   * These three are written only by the subclass setters; each getter returns the last value set,
   * or null before any set.
   */
  protected View.OnClickListener mClickListener;

  protected GroupSubscription mGroupSubscription;

  protected HashMap<String, String> mMessageConfig;

  /**
   * Views arrive already found and cast by the subclass in this parameter order; _localFieldCount
   * is passed on to ViewDataBinding for its observed-field tracking.
   */
  protected DialogGroupSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView brandImageIv, MerriWSansExtraBoldCustomTextView groupSubsHeader,
                                           MerriWSansRegularCustomTextView groupSubsSponsoredBy,
                                           MerriWRegularCustomTextView groupSubsSubHeading, ImageView ibCloseAddComment) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.brandImageIv = brandImageIv;
    this.groupSubsHeader = groupSubsHeader;
    this.groupSubsSponsoredBy = groupSubsSponsoredBy;
    this.groupSubsSubHeading = groupSubsSubHeading;
    this.ibCloseAddComment = ibCloseAddComment;
  }

  /**
   * Uses the default component registered with DataBindingUtil.
   */
  public static DialogGroupSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public GroupSubscription getGroupSubscription() {
    return mGroupSubscription;
  }

  public HashMap<String, String> getMessageConfig() {
    return mMessageConfig;
  }

  /**
   * Each of these is implemented by the subclass, which stores the value in the matching protected
   * field.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setGroupSubscription(GroupSubscription groupSubscription);

  public abstract void setMessageConfig(HashMap<String, String> messageConfig);

  @Deprecated
  public static DialogGroupSubscriptionBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot,
                                                       Object bindingComponent) {
    // When a parent is passed as root, the inflater can take layout params from it even when
    // attachToRoot is false.
    return inflateInternal(inflater, R.layout.dialog_group_subscription, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static DialogGroupSubscriptionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container itself.
    return inflateInternal(inflater, R.layout.dialog_group_subscription, null, false, bindingComponent);
  }

  public static DialogGroupSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupSubscriptionBinding bind(View view, Object bindingComponent) {
    // Wraps a view tree already inflated from dialog_group_subscription instead of inflating a new
    // one, and casts the result to this type.
    return (DialogGroupSubscriptionBinding)bind((androidx.databinding.DataBindingComponent) bindingComponent, view, R.layout.dialog_group_subscription);
  }

  public static DialogGroupSubscriptionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
