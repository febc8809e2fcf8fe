/*
 * Declares the typed binding for the item_prime_gift_block_view layout, which holds a block-story
 * container, a text view, a gift icon image and a content text view. It also carries six bindable
 * inputs: the blocked story text, a click listener, an analytics model, a gift icon URL and two
 * texts for sign-in and sign-up. Each input has a getter here and an abstract setter that a
 * subclass implements to store the value and rebind. The static inflate and bind helpers create an
 * instance for this layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ItemPrimeGiftBlockViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockStoryContainer;

  @NonNull
  public final TextView blurUp;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final FaustinaRegularTextView tvContent;

  @Bindable
  protected String mBlockedStoryContent;

  @Bindable
  protected StoryItemClickListener mClickListener;

  @Bindable
  protected GaModel mGaObj;

  @Bindable
  protected String mGiftIconUrl;

  @Bindable
  protected String mSignInGiftText;

  @Bindable
  protected String mSignUpText;

  public ItemPrimeGiftBlockViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout blockStoryContainer, TextView blurUp, ImageView giftIcon,
      FaustinaRegularTextView tvContent) {
    // The base class receives the local field count, while the views come from the subclass that
    // mapped them from the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockStoryContainer = blockStoryContainer;
    this.blurUp = blurUp;
    this.giftIcon = giftIcon;
    this.tvContent = tvContent;
  }

  public abstract void setBlockedStoryContent(@Nullable String blockedStoryContent);

  @Nullable
  public String getBlockedStoryContent() {
    return mBlockedStoryContent;
  }

  /**
   * Like every abstract setter here, the subclass defines when the new value reaches the views.
   */
  public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setGaObj(@Nullable GaModel gaObj);

  @Nullable
  public GaModel getGaObj() {
    return mGaObj;
  }

  public abstract void setGiftIconUrl(@Nullable String giftIconUrl);

  @Nullable
  public String getGiftIconUrl() {
    return mGiftIconUrl;
  }

  public abstract void setSignInGiftText(@Nullable String signInGiftText);

  @Nullable
  public String getSignInGiftText() {
    return mSignInGiftText;
  }

  public abstract void setSignUpText(@Nullable String signUpText);

  @Nullable
  public String getSignUpText() {
    return mSignUpText;
  }

  @NonNull
  public static ItemPrimeGiftBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimeGiftBlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on the default component and leaves the inflated root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrimeGiftBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the gift block layout id; the result is returned as this
    // binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_prime_gift_block_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrimeGiftBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must attach the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_prime_gift_block_view, null, false, component);
  }

  public static ItemPrimeGiftBlockViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimeGiftBlockViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view, and the cast narrows
    // it to this type.
    return (ItemPrimeGiftBlockViewBinding)bind(component, view, R.layout.item_prime_gift_block_view);
  }
}
