/*
 * Declares the typed view references and the seven bindable values for the newsletter signup
 * layout, plus the factory methods that inflate or bind R.layout.view_news_letter_item. Callers
 * obtain an instance through the static methods and then assign values through the abstract
 * setters. The subclass stores each value, marks it dirty and later pushes it into these views.
 * The getters return whatever was last set, including null. Overloads without a component fetch
 * the default component and delegate to the deprecated ones, which cast the result of
 * ViewDataBinding's bind or inflateInternal to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewNewsLetterItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and is filled once by the constructor from the subclass's mapped
   * view array.
   */
  @NonNull
  public final MontserratBoldTextView btnSubscribe;

  @NonNull
  public final MontserratSemiBoldTextView descTv;

  @NonNull
  public final MontserratRegularTextInputEditText editEmail;

  @NonNull
  public final MontserratBoldTextView headingTv;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ConstraintLayout newsLetterContainer;

  @NonNull
  public final MontserratRegularTextView tvBrowseNewsletters;

  @NonNull
  public final MontserratBoldTextView tvThanksHeading;

  @NonNull
  public final MontserratRegularTextView tvThankuMsg;

  /**
   * Bindable values are kept as boxed types and may be null; the subclass treats a null Boolean as
   * false when it applies it.
   */
  @Bindable
  protected String mHeading;

  @Bindable
  protected String mEmail;

  @Bindable
  protected String mDesc;

  @Bindable
  protected Boolean mShowThanks;

  @Bindable
  protected String mThanksDesc;

  @Bindable
  protected Boolean mShowProgress;

  @Bindable
  protected String mThanksHeading;

  /**
   * The nine views arrive in this fixed parameter order, and the subclass picks each one from its
   * mapped array by index, so any reordering here must be matched there.
   */
  public ViewNewsLetterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView btnSubscribe, MontserratSemiBoldTextView descTv,
      MontserratRegularTextInputEditText editEmail, MontserratBoldTextView headingTv, ImageView ivMail,
      ConstraintLayout newsLetterContainer, MontserratRegularTextView tvBrowseNewsletters,
      MontserratBoldTextView tvThanksHeading, MontserratRegularTextView tvThankuMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.descTv = descTv;
    this.editEmail = editEmail;
    this.headingTv = headingTv;
    this.ivMail = ivMail;
    this.newsLetterContainer = newsLetterContainer;
    this.tvBrowseNewsletters = tvBrowseNewsletters;
    this.tvThanksHeading = tvThanksHeading;
    this.tvThankuMsg = tvThankuMsg;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static ViewNewsLetterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static ViewNewsLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewsLetterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNewsLetterItemBinding)bind(component, view, R.layout.view_news_letter_item);
  }

  @Deprecated
  @NonNull
  public static ViewNewsLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewNewsLetterItemBinding)inflateInternal(inflater, R.layout.view_news_letter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewsLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewsLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewNewsLetterItemBinding)inflateInternal(inflater, R.layout.view_news_letter_item, null, false, component);
  }

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  /**
   * Returns the stored Boolean as it was set, so the result can be null; no default is applied
   * here.
   */
  @Nullable
  public Boolean getShowThanks() {
    return mShowThanks;
  }

  @Nullable
  public String getThanksDesc() {
    return mThanksDesc;
  }

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  @Nullable
  public String getThanksHeading() {
    return mThanksHeading;
  }

  /**
   * Each setter is implemented by the subclass, which marks a per-value dirty bit and requests a
   * rebind; the views change only when executeBindings later runs.
   */
  public abstract void setHeading(@Nullable String Heading);

  public abstract void setEmail(@Nullable String Email);

  public abstract void setDesc(@Nullable String Desc);

  public abstract void setShowThanks(@Nullable Boolean ShowThanks);

  public abstract void setThanksDesc(@Nullable String ThanksDesc);

  public abstract void setShowProgress(@Nullable Boolean ShowProgress);

  public abstract void setThanksHeading(@Nullable String ThanksHeading);
}
