/*
 * Base type for the subscription offer item layout. It holds the three text views apply,
 * discountDesc and discountSubDesc, plus seven bindable values: header and sub-header strings, a
 * deal code, a nullable separator flag, a ProgressBar, an OnAPICreation callback and a
 * SubscriptionClickListener. Getters return the stored fields, while the setters are abstract so
 * an implementing class can mark changes dirty and rebind. The inflate and bind factories all
 * resolve to R.layout.item_subscription_offer, using the default binding component when none is
 * given.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.dortazo.et.R;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnAPICreation;

public abstract class ItemSubscriptionOfferBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView apply;

  @NonNull
  public final MontserratSemiBoldTextView discountDesc;

  @NonNull
  public final MontserratRegularTextView discountSubDesc;

  @Bindable
  public String mDiscountHeader;

  @Bindable
  public String mDiscountSubHeader;

  @Bindable
  public String mDealCode;

  /**
   * A boxed Boolean, so it can be null as well as true or false; a getter caller must allow for
   * all three.
   */
  @Bindable
  public Boolean mShowSeperator;

  /**
   * A view handed in as a variable rather than one found in this layout, so it can belong to
   * another part of the screen.
   */
  @Bindable
  public ProgressBar mProgressBar;

  @Bindable
  public OnAPICreation mOnAPICreation;

  @Bindable
  public SubscriptionClickListener mSubscriptionClickListener;

  public ItemSubscriptionOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView apply, MontserratSemiBoldTextView discountDesc,
      MontserratRegularTextView discountSubDesc) {
    // Stores the view references only after the base ViewDataBinding has been set up with the root
    // and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.discountDesc = discountDesc;
    this.discountSubDesc = discountSubDesc;
  }

  public abstract void setDiscountHeader(@Nullable String DiscountHeader);

  public String getDiscountHeader() {
    return mDiscountHeader;
  }

  public abstract void setDiscountSubHeader(@Nullable String DiscountSubHeader);

  public String getDiscountSubHeader() {
    return mDiscountSubHeader;
  }

  public abstract void setDealCode(@Nullable String DealCode);

  public String getDealCode() {
    return mDealCode;
  }

  public abstract void setShowSeperator(@Nullable Boolean ShowSeperator);

  public Boolean getShowSeperator() {
    return mShowSeperator;
  }

  public abstract void setProgressBar(@Nullable ProgressBar ProgressBar);

  public ProgressBar getProgressBar() {
    return mProgressBar;
  }

  public abstract void setOnAPICreation(@Nullable OnAPICreation OnAPICreation);

  public OnAPICreation getOnAPICreation() {
    return mOnAPICreation;
  }

  public abstract void setSubscriptionClickListener(@Nullable SubscriptionClickListener SubscriptionClickListener);

  public SubscriptionClickListener getSubscriptionClickListener() {
    return mSubscriptionClickListener;
  }

  @NonNull
  public static ItemSubscriptionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument and three-argument forms fill in the default component, so every overload
    // ends in inflateInternal with the offer layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionOfferBinding>inflateInternal(inflater, R.layout.item_subscription_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller gets the view unattached and adds it itself.
    return ViewDataBinding.<ItemSubscriptionOfferBinding>inflateInternal(inflater, R.layout.item_subscription_offer, null, false, component);
  }

  public static ItemSubscriptionOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from item_subscription_offer.
    return (ItemSubscriptionOfferBinding)bind(component, view, R.layout.item_subscription_offer);
  }
}
