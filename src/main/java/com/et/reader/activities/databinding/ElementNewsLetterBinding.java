/*
 * Declares the view fields and the four bindable inputs of the newsletter element layout, and
 * static factories that inflate R.layout.element_news_letter or attach to a view already inflated
 * from it. The setters are abstract, so the subclass decides how each input marks views for a
 * rebind. The getters just return the stored fields. Factory overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.adapter.DataCollectionVPAdapter;
import com.et.reader.models.datacollection.Option;

public abstract class ElementNewsLetterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout categoryContainer;

  @NonNull
  public final LinearLayout circularContainer;

  @NonNull
  public final MontserratRegularTextView descTv;

  @NonNull
  public final MontserratBoldTextView headingTv;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final MontserratRegularTextView tvSubscribe;

  /**
   * Boxed and nullable; the implementing class unboxes null as false, that is, not subscribed.
   */
  @Bindable
  protected Boolean mIsSubscribed;

  @Bindable
  protected Option mOption;

  /**
   * Held only for callers to read back; no view is updated from the listener or the position.
   */
  @Bindable
  protected DataCollectionVPAdapter.OnGridItemClickListener mListner;

  @Bindable
  protected Integer mPosition;

  /**
   * Each view is assigned once to a final field, so a binding always refers to the views it was
   * built with.
   */
  public ElementNewsLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout categoryContainer, LinearLayout circularContainer,
      MontserratRegularTextView descTv, MontserratBoldTextView headingTv,
      AppCompatImageView imageView, LinearLayout llSubscribe,
      MontserratRegularTextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.circularContainer = circularContainer;
    this.descTv = descTv;
    this.headingTv = headingTv;
    this.imageView = imageView;
    this.llSubscribe = llSubscribe;
    this.tvSubscribe = tvSubscribe;
  }

  public abstract void setIsSubscribed(@Nullable Boolean isSubscribed);

  @Nullable
  public Boolean getIsSubscribed() {
    return mIsSubscribed;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  public abstract void setListner(@Nullable DataCollectionVPAdapter.OnGridItemClickListener listner);

  @Nullable
  public DataCollectionVPAdapter.OnGridItemClickListener getListner() {
    return mListner;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ElementNewsLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementNewsLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElementNewsLetterBinding>inflateInternal(inflater, R.layout.element_news_letter, root, attachToRoot, component);
  }

  @NonNull
  public static ElementNewsLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementNewsLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ElementNewsLetterBinding>inflateInternal(inflater, R.layout.element_news_letter, null, false, component);
  }

  public static ElementNewsLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementNewsLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view from this layout rather than inflating a new one; the result is
    // cast to this type.
    return (ElementNewsLetterBinding)bind(component, view, R.layout.element_news_letter);
  }
}
