/*
 * Abstract data-binding class for the element_datacolleciton_multiple_choice_img layout, a
 * multiple-choice cell that adds an image, an icon anchor, a circular container and a description
 * line to the checkbox and heading. It declares the same four bindable variables as the text-only
 * cell, a selection flag, a grid item click listener, an Option and a position, with setters left
 * to a concrete subclass and getters returning the stored fields. Its static inflate and bind
 * methods all resolve to ViewDataBinding with that layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.adapter.DataCollectionVPAdapter;
import com.et.reader.models.datacollection.Option;

public abstract class ElementDatacollecitonMultipleChoiceImgBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout categoryContainer;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RelativeLayout circularContainer;

  @NonNull
  public final MontserratRegularTextView descTv;

  /**
   * The heading uses the semibold font class, while the description uses the regular one.
   */
  @NonNull
  public final MontserratSemiBoldTextView headingTv;

  @NonNull
  public final FrameLayout iconAnchor;

  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected DataCollectionVPAdapter.OnGridItemClickListener mListner;

  @Bindable
  protected Option mOption;

  @Bindable
  protected Integer mPosition;

  /**
   * Takes all seven views from the subclass in a fixed order and stores them without further
   * lookup; _localFieldCount goes straight to ViewDataBinding.
   */
  public ElementDatacollecitonMultipleChoiceImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout categoryContainer, AppCompatCheckBox checkBox,
      RelativeLayout circularContainer, MontserratRegularTextView descTv,
      MontserratSemiBoldTextView headingTv, FrameLayout iconAnchor, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.checkBox = checkBox;
    this.circularContainer = circularContainer;
    this.descTv = descTv;
    this.headingTv = headingTv;
    this.iconAnchor = iconAnchor;
    this.imageView = imageView;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  /**
   * Returns the boxed value as stored, so callers get null until a setter has run.
   */
  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setListner(@Nullable DataCollectionVPAdapter.OnGridItemClickListener listner);

  @Nullable
  public DataCollectionVPAdapter.OnGridItemClickListener getListner() {
    return mListner;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ElementDatacollecitonMultipleChoiceImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementDatacollecitonMultipleChoiceImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and casts the result to this binding type; attachToRoot decides whether
    // the new view is added to root.
    return (ElementDatacollecitonMultipleChoiceImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.element_datacolleciton_multiple_choice_img, root, attachToRoot, component);
  }

  @NonNull
  public static ElementDatacollecitonMultipleChoiceImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementDatacollecitonMultipleChoiceImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return (ElementDatacollecitonMultipleChoiceImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.element_datacolleciton_multiple_choice_img, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ElementDatacollecitonMultipleChoiceImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementDatacollecitonMultipleChoiceImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ElementDatacollecitonMultipleChoiceImgBinding)bind(component, view, R.layout.element_datacolleciton_multiple_choice_img);
  }
}
