/*
 * Declares the typed handle for the rating-widget layout: public final references to its eight
 * views, four bindable values the layout reads, and static entry points that inflate that layout
 * or attach to an already inflated view. Getters return the stored fields, while the setters are
 * abstract, so a concrete binding decides which views each value refreshes. Every inflate and bind
 * overload ends in the ViewDataBinding helpers with R.layout.my_et_rating_widget_item_view. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MyEtRatingWidgetItemViewBinding extends ViewDataBinding {

  /**
   * View references are assigned once in the constructor and never change, so callers can hold
   * them for the life of the binding.
   */
  @NonNull
  public final LinearLayout bottomDivider;

  @NonNull
  public final TextInputLayout feedbackContainer;

  @NonNull
  public final MontserratRegularTextInputEditText feedbackEdit;

  @NonNull
  public final MontserratRegularTextView feedbackMsg;

  @NonNull
  public final RatingBar feedbackRating;

  @NonNull
  public final MontserratBoldTextView heading;

  @NonNull
  public final ConstraintLayout smartAlertFeedbackRoot;

  @NonNull
  public final MontserratBoldTextView submitBtn;

  /**
   * The four protected fields hold the last values passed to the setters; the getters below only
   * read them back and start no rebind. mRating is a Boolean object, so it stays null until a
   * value is set.
   */
  @Bindable
  protected String mFeedbackEditMsg;

  @Bindable
  protected String mHintText;

  @Bindable
  protected String mMessage;

  @Bindable
  protected Boolean mRating;

  /**
   * Subclasses pass each view already located in the inflated tree, and _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it should track.
   */
  public MyEtRatingWidgetItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomDivider, TextInputLayout feedbackContainer,
      MontserratRegularTextInputEditText feedbackEdit, MontserratRegularTextView feedbackMsg,
      RatingBar feedbackRating, MontserratBoldTextView heading,
      ConstraintLayout smartAlertFeedbackRoot, MontserratBoldTextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.feedbackContainer = feedbackContainer;
    this.feedbackEdit = feedbackEdit;
    this.feedbackMsg = feedbackMsg;
    this.feedbackRating = feedbackRating;
    this.heading = heading;
    this.smartAlertFeedbackRoot = smartAlertFeedbackRoot;
    this.submitBtn = submitBtn;
  }

  public abstract void setFeedbackEditMsg(@Nullable String FeedbackEditMsg);

  @Nullable
  public String getFeedbackEditMsg() {
    return mFeedbackEditMsg;
  }

  public abstract void setHintText(@Nullable String HintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setRating(@Nullable Boolean Rating);

  @Nullable
  public Boolean getRating() {
    return mRating;
  }

  /**
   * Inflates a new view tree under root; with attachToRoot false the root only supplies layout
   * parameters, and the caller must add the returned binding's root view itself.
   */
  @NonNull
  public static MyEtRatingWidgetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes the binding component explicitly and calls inflateInternal directly
   * with the rating-widget layout.
   */
  @Deprecated
  @NonNull
  public static MyEtRatingWidgetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyEtRatingWidgetItemViewBinding>inflateInternal(inflater, R.layout.my_et_rating_widget_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static MyEtRatingWidgetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyEtRatingWidgetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyEtRatingWidgetItemViewBinding>inflateInternal(inflater, R.layout.my_et_rating_widget_item_view, null, false, component);
  }

  /**
   * Attaches to a view tree that was already inflated from the same layout rather than creating
   * new views.
   */
  public static MyEtRatingWidgetItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyEtRatingWidgetItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyEtRatingWidgetItemViewBinding)bind(component, view, R.layout.my_et_rating_widget_item_view);
  }
}
