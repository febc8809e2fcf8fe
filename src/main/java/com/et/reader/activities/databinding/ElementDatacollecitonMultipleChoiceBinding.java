/*
 * Abstract data-binding class for the element_datacolleciton_multiple_choice layout, exposing its
 * container, checkbox and heading text view as final fields. It declares four bindable variables,
 * a selection flag, a grid item click listener, an Option and a position, whose setters a concrete
 * subclass implements and whose getters return the stored fields. The static inflate and bind
 * methods all resolve to ViewDataBinding with that layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.adapter.DataCollectionVPAdapter;
import com.et.reader.models.datacollection.Option;

public abstract class ElementDatacollecitonMultipleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout categoryContainer;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final MontserratRegularTextView headingTv;

  /**
   * Boxed, so it is null until set; getIsSelected returns that null as is.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected DataCollectionVPAdapter.OnGridItemClickListener mListner;

  @Bindable
  protected Option mOption;

  @Bindable
  protected Integer mPosition;

  /**
   * The views arrive in the order the subclass takes them from its mapped bindings array; this
   * class does not look them up itself.
   */
  public ElementDatacollecitonMultipleChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout categoryContainer, AppCompatCheckBox checkBox,
      MontserratRegularTextView headingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.checkBox = checkBox;
    this.headingTv = headingTv;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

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

  /**
   * Position is a boxed Integer, so it can be null until a value is set.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ElementDatacollecitonMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementDatacollecitonMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in this binding; the four variables stay null until their
    // setters run.
    return (ElementDatacollecitonMultipleChoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.element_datacolleciton_multiple_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ElementDatacollecitonMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementDatacollecitonMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ElementDatacollecitonMultipleChoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.element_datacolleciton_multiple_choice, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ElementDatacollecitonMultipleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementDatacollecitonMultipleChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ElementDatacollecitonMultipleChoiceBinding)bind(component, view, R.layout.element_datacolleciton_multiple_choice);
  }
}
