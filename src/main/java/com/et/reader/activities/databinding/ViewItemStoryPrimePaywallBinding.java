/*
 * Declares the binding contract for the view_item_story_prime_paywall layout. It holds one
 * RecyclerView reference and nine bindable values: a click listener, subscription plans, and
 * several analytics and membership-text values. A subclass stores these values through the
 * abstract setters, and the getters here expose them. Callers get an instance from inflate, which
 * inflates the layout resource, or from bind, which wraps a view already inflated from it. Both
 * routes go through ViewDataBinding, which picks the concrete subclass from the layout id, and
 * stored values reach views only when that subclass runs its bindings.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import in.til.subscription.model.pojo.SubscriptionPlan;

import java.util.List;
import java.util.Map;

public abstract class ViewItemStoryPrimePaywallBinding extends ViewDataBinding {
  /**
   * The pricing list. It is final and non-null, and the subclass constructor passes it in after
   * the layout's views have been mapped.
   */
  @NonNull
  public final RecyclerView rvPricingNew;

  /**
   * The bindable fields are protected so subclass setters can write them directly. Each getter
   * below returns the last value stored, which is null until its setter runs.
   */
  @Bindable
  protected StoryItemClickListener mClickListener;

  @Bindable
  protected List<SubscriptionPlan> mSubscriptionPlans;

  @Bindable
  protected String mItemGaLabel;

  @Bindable
  protected Map<String, String> mPrimeSubscriptionGaDimension;

  @Bindable
  protected Boolean mRefMembershipEnable;

  @Bindable
  protected GaModel mRefreshCTAGaObj;

  @Bindable
  protected String mRefreshMembershipText;

  @Bindable
  protected String mRefreshMembershipClickText;

  @Bindable
  protected GaModel mSignInGaObj;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It goes straight to
   * ViewDataBinding together with the component and the root view.
   */
  public ViewItemStoryPrimePaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPricingNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPricingNew = rvPricingNew;
  }

  /**
   * Whether a new value schedules a rebind is left to the subclass. The matching getter only reads
   * the field and triggers no binding.
   */
  public abstract void setClickListener(@Nullable StoryItemClickListener ClickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setSubscriptionPlans(@Nullable List<SubscriptionPlan> SubscriptionPlans);

  @Nullable
  public List<SubscriptionPlan> getSubscriptionPlans() {
    return mSubscriptionPlans;
  }

  public abstract void setItemGaLabel(@Nullable String ItemGaLabel);

  @Nullable
  public String getItemGaLabel() {
    return mItemGaLabel;
  }

  public abstract void setPrimeSubscriptionGaDimension(
      @Nullable Map<String, String> PrimeSubscriptionGaDimension);

  @Nullable
  public Map<String, String> getPrimeSubscriptionGaDimension() {
    return mPrimeSubscriptionGaDimension;
  }

  public abstract void setRefMembershipEnable(@Nullable Boolean RefMembershipEnable);

  @Nullable
  public Boolean getRefMembershipEnable() {
    return mRefMembershipEnable;
  }

  public abstract void setRefreshCTAGaObj(@Nullable GaModel RefreshCTAGaObj);

  @Nullable
  public GaModel getRefreshCTAGaObj() {
    return mRefreshCTAGaObj;
  }

  public abstract void setRefreshMembershipText(@Nullable String RefreshMembershipText);

  @Nullable
  public String getRefreshMembershipText() {
    return mRefreshMembershipText;
  }

  public abstract void setRefreshMembershipClickText(
      @Nullable String RefreshMembershipClickText);

  @Nullable
  public String getRefreshMembershipClickText() {
    return mRefreshMembershipClickText;
  }

  public abstract void setSignInGaObj(@Nullable GaModel SignInGaObj);

  @Nullable
  public GaModel getSignInGaObj() {
    return mSignInGaObj;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil. With attachToRoot true the
   * inflated layout is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ViewItemStoryPrimePaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   */
  @NonNull
  @Deprecated
  public static ViewItemStoryPrimePaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the view_item_story_prime_paywall resource and casts the resulting binding to this
    // type. The component is taken as Object, so callers need not name the DataBindingComponent
    // type.
    return ViewDataBinding.<ViewItemStoryPrimePaywallBinding>inflateInternal(
        inflater, R.layout.view_item_story_prime_paywall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is neither attached nor given parent layout params.
   */
  @NonNull
  public static ViewItemStoryPrimePaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   */
  @NonNull
  @Deprecated
  public static ViewItemStoryPrimePaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemStoryPrimePaywallBinding>inflateInternal(inflater, R.layout.view_item_story_prime_paywall, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The layout id given here is what selects the binding
   * class, so the view has to come from this layout.
   */
  public static ViewItemStoryPrimePaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   */
  @Deprecated
  public static ViewItemStoryPrimePaywallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemStoryPrimePaywallBinding)bind(component, view, R.layout.view_item_story_prime_paywall);
  }
}
