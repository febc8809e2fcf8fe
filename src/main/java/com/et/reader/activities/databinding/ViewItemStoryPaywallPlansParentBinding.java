/*
 * Provides the typed binding for the paywall plans layout. It holds one LinearLayout container,
 * keeps five bindable values (adapter, click listener, refresh flag, position and plan list), and
 * offers static factories that either inflate the layout or attach to a view already inflated from
 * it. Getters read the protected fields directly. Writes go through abstract setters so the
 * concrete subclass can record which value changed and schedule a rebind.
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

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.adapter.SubscriptionPaywallAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import in.til.subscription.model.pojo.SubscriptionPlan;

import java.util.List;

public abstract class ViewItemStoryPaywallPlansParentBinding extends ViewDataBinding {

  /**
   * Receives the plan items. It is final and assigned once, from the constructor.
   */
  @NonNull
  public final LinearLayout plansContainer;

  /**
   * Each bindable field holds the last value passed to its setter and stays null until then;
   * reading it through a getter never triggers a rebind.
   */
  @Bindable
  protected SubscriptionPaywallAdapter mAdapter;

  @Bindable
  protected StoryItemClickListener mClickListener;

  @Bindable
  protected Boolean mIsRefresh;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected List<SubscriptionPlan> mSubscriptionPlanList;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  public ViewItemStoryPaywallPlansParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout plansContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plansContainer = plansContainer;
  }

  /**
   * The setters are abstract so the subclass can mark its own dirty bit before asking for a
   * rebind; assigning the field directly would skip that.
   */
  public abstract void setAdapter(@Nullable SubscriptionPaywallAdapter adapter);

  @Nullable
  public SubscriptionPaywallAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsRefresh(@Nullable Boolean isRefresh);

  @Nullable
  public Boolean getIsRefresh() {
    return mIsRefresh;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSubscriptionPlanList(
      @Nullable List<SubscriptionPlan> subscriptionPlanList);

  @Nullable
  public List<SubscriptionPlan> getSubscriptionPlanList() {
    return mSubscriptionPlanList;
  }

  @NonNull
  public static ViewItemStoryPaywallPlansParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil, so its binding adapters apply without the
    // caller supplying one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets a caller supply its own binding component; the layout is inflated with no
   * parent and is not attached.
   */
  @Deprecated
  @NonNull
  public static ViewItemStoryPaywallPlansParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewItemStoryPaywallPlansParentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_paywall_plans_parent, null, false, component);
  }

  /**
   * Passing root gives the new view the parent's layout params, and attachToRoot decides whether
   * it is also added to root.
   */
  @NonNull
  public static ViewItemStoryPaywallPlansParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPaywallPlansParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewItemStoryPaywallPlansParentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_paywall_plans_parent, root, attachToRoot, component);
  }

  /**
   * Returns the binding for a view that was already inflated from this layout, using the default
   * component.
   */
  public static ViewItemStoryPaywallPlansParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryPaywallPlansParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding type for the view.
    return (ViewItemStoryPaywallPlansParentBinding)bind(component, view, R.layout.view_item_story_paywall_plans_parent);
  }
}
