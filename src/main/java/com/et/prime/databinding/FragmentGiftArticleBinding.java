/*
 * Abstract binding for the fragment_gift_article layout. It holds typed references to four views
 * (the cancel container, the remaining-characters text, the gifting message input and the email
 * chips input) and stores four bound variables. Static factories create it either by inflating the
 * layout or by attaching to an already inflated root. FragmentGiftArticleBindingImpl implements
 * the abstract setters, and the getters return whatever was last stored. Callers create the
 * binding first and then set the variables, so the next rebind can draw the header and hint and
 * route clicks.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.et.prime.R;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.gifting.GiftArticleFragment;
import com.et.prime.view.fragment.listener.GiftingClickListener;
import com.et.prime.view.widget.ArialCustomTextInputEditText;
import com.et.prime.view.widget.ArialCustomTextView;
import com.tylersuehr.chips.ChipsInputLayout;

public abstract class FragmentGiftArticleBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Backing fields for the bound variables; the setters in the subclass write them and the getters
   * here read them back unchanged.
   */
  protected GiftingClickListener mGiftingClickListener;
  protected News mNewsObj;
  protected GiftArticleFragment mFragment;
  protected String mGiftingMsgHint;

  /**
   * View fields are final and assigned exactly once, in the constructor, from the views the layout
   * mapped.
   */
  public final FrameLayout cancelContainer;
  public final ArialCustomTextView characterRemainingTv;
  public final ArialCustomTextInputEditText tvGiftingMessage;
  public final ChipsInputLayout tvInputEmailIds;
  /**
   * The binding component arrives as Object and is cast, so a non-null argument of any other type
   * throws ClassCastException; _localFieldCount passes straight through to ViewDataBinding.
   */
  protected FragmentGiftArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout cancelContainer, ArialCustomTextView characterRemainingTv,
      ArialCustomTextInputEditText tvGiftingMessage, ChipsInputLayout tvInputEmailIds) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.cancelContainer = cancelContainer;
    this.characterRemainingTv = characterRemainingTv;
    this.tvGiftingMessage = tvGiftingMessage;
    this.tvInputEmailIds = tvInputEmailIds;
  }
  public abstract void setGiftingClickListener(GiftingClickListener giftingClickListener);
  public GiftingClickListener getGiftingClickListener() {
    return mGiftingClickListener;
  }
  public abstract void setNewsObj(News newsObj);
  public News getNewsObj() {
    return mNewsObj;
  }
  public abstract void setFragment(GiftArticleFragment fragment);
  public GiftArticleFragment getFragment() {
    return mFragment;
  }
  public abstract void setGiftingMsgHint(String giftingMsgHint);
  public String getGiftingMsgHint() {
    return mGiftingMsgHint;
  }
  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the inflated layout is
   * added to root.
   */
  public static FragmentGiftArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentGiftArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentGiftArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_article, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  public static FragmentGiftArticleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentGiftArticleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (FragmentGiftArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_article, null, false, bindingComponent);
  }
  /**
   * Wraps a view that is already inflated; the view is expected to be the root of
   * fragment_gift_article.
   */
  public static FragmentGiftArticleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentGiftArticleBinding bind(View view, Object bindingComponent) {
    return (FragmentGiftArticleBinding)bind(bindingComponent, view, R.layout.fragment_gift_article);
  }
}
