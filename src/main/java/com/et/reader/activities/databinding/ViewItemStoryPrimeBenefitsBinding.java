/*
 * Binds the prime benefits story item layout, exposing three views and eight bindable values. Two
 * are display strings for the title and the trial button, one is a click listener, and the rest
 * are analytics values: a funnel string, a GA label, a dimension map and two Bundles. The
 * ViewItemStoryPrimeBenefitsBindingImpl below stores each value when it is set. The title and
 * start-trial text are shown on the next binding pass, while the listener and the analytics values
 * are read only when the trial button is clicked.
 */
package com.et.reader.activities.databinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.Map;

public abstract class ViewItemStoryPrimeBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView primeBenefitsRecyclerView;

  /**
   * Root of the layout; the subclass passes slot 0, the root view, here.
   */
  @NonNull
  public final LinearLayout readMoreStoryContainer;

  @NonNull
  public final ImageView whyEtPrimeLogo;

  /**
   * Read at click time rather than at bind time, so replacing it changes what the next click calls
   * without redrawing anything; null makes clicks do nothing.
   */
  @Bindable
  protected StoryItemClickListener mClickListener;

  @Bindable
  protected String mSubscriptionFlowFunnel;

  /**
   * Handed on as is to the listener on click; the shown setter stores the reference it is given.
   */
  @Bindable
  protected Map<String,String> mPrimeSubscriptionGaDimension;

  @Bindable
  protected Bundle mGa4Properties;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mItemGaLabel;

  @Bindable
  protected String mStartYourTrial;

  @Bindable
  protected Bundle mGa4PageView;

  public ViewItemStoryPrimeBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView primeBenefitsRecyclerView,
      LinearLayout readMoreStoryContainer, ImageView whyEtPrimeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primeBenefitsRecyclerView = primeBenefitsRecyclerView;
    this.readMoreStoryContainer = readMoreStoryContainer;
    this.whyEtPrimeLogo = whyEtPrimeLogo;
  }

  /**
   * The shown subclass implements each setter here to store the value, set its own dirty bit and
   * request a rebind; none of them writes to a view directly.
   */
  public abstract void setClickListener(@Nullable StoryItemClickListener ClickListener);

  public abstract void setSubscriptionFlowFunnel(@Nullable String SubscriptionFlowFunnel);

  public abstract void setPrimeSubscriptionGaDimension(
      @Nullable Map<String,String> PrimeSubscriptionGaDimension);

  public abstract void setGa4Properties(@Nullable Bundle Ga4Properties);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setItemGaLabel(@Nullable String ItemGaLabel);

  public abstract void setStartYourTrial(@Nullable String StartYourTrial);

  public abstract void setGa4PageView(@Nullable Bundle Ga4PageView);

  /**
   * Getters return the stored field as last set, which may be null; nothing is given a default.
   */
  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public String getSubscriptionFlowFunnel() {
    return mSubscriptionFlowFunnel;
  }

  @Nullable
  public Map<String,String> getPrimeSubscriptionGaDimension() {
    return mPrimeSubscriptionGaDimension;
  }

  @Nullable
  public Bundle getGa4Properties() {
    return mGa4Properties;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getItemGaLabel() {
    return mItemGaLabel;
  }

  @Nullable
  public String getStartYourTrial() {
    return mStartYourTrial;
  }

  @Nullable
  public Bundle getGa4PageView() {
    return mGa4PageView;
  }

  /**
   * Inflates detached, with no parent, binding against DataBindingUtil's default component.
   */
  @NonNull
  public static ViewItemStoryPrimeBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPrimeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemStoryPrimeBenefitsBinding>inflateInternal(inflater, R.layout.view_item_story_prime_benefits, null, false, component);
  }

  /**
   * Inflates view_item_story_prime_benefits into root; with attachToRoot true the view is added to
   * root during inflation.
   */
  @NonNull
  public static ViewItemStoryPrimeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPrimeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemStoryPrimeBenefitsBinding>inflateInternal(inflater, R.layout.view_item_story_prime_benefits, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from view_item_story_prime_benefits and casts the result to this
   * type.
   */
  public static ViewItemStoryPrimeBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryPrimeBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemStoryPrimeBenefitsBinding)bind(component, view, R.layout.view_item_story_prime_benefits);
  }
}
