/*
 * Declares the bindable contract for the paywall's bottom view, which holds a click listener, the
 * selected subscription plan and a prime-deal flag. The setters are abstract and are supplied by a
 * concrete subclass, while the getters return the fields as last stored. Static inflate and bind
 * methods create or attach a binding for the view_item_story_paywall_bottom_view layout, and the
 * overloads without a component delegate to those that take one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import in.til.subscription.model.pojo.SubscriptionPlan;

public abstract class ViewItemStoryPaywallBottomViewBinding extends ViewDataBinding {

  /**
   * Receives both button clicks; while it is null, a click does nothing.
   */
  @Bindable
  protected StoryItemClickListener mClickListener;

  /**
   * Sent along with each click; it is read when the click happens, not when the views bind, so a
   * plan set later is still the one passed on.
   */
  @Bindable
  protected SubscriptionPlan mSelectedPlan;

  /**
   * A primitive boolean, so it reads false until it is set.
   */
  @Bindable
  protected boolean mIsPrimeDealApplied;

  public ViewItemStoryPaywallBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setSelectedPlan(@Nullable SubscriptionPlan selectedPlan);

  @Nullable
  public SubscriptionPlan getSelectedPlan() {
    return mSelectedPlan;
  }

  public abstract void setIsPrimeDealApplied(boolean isPrimeDealApplied);

  public boolean getIsPrimeDealApplied() {
    return mIsPrimeDealApplied;
  }

  @NonNull
  public static ViewItemStoryPaywallBottomViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same as the other no-component
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPaywallBottomViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is false the root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewItemStoryPaywallBottomViewBinding>inflateInternal(inflater,
        R.layout.view_item_story_paywall_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemStoryPaywallBottomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPaywallBottomViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached.
    return ViewDataBinding.<ViewItemStoryPaywallBottomViewBinding>inflateInternal(inflater,
        R.layout.view_item_story_paywall_bottom_view, null, false, component);
  }

  public static ViewItemStoryPaywallBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryPaywallBottomViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ViewItemStoryPaywallBottomViewBinding) bind(component, view,
        R.layout.view_item_story_paywall_bottom_view);
  }
}
