/*
 * Gives typed access to the views and variables of the activity_ob_plan_page layout. Ten views are
 * exposed as final fields, each filled once by the constructor. Three bindable variables (an image
 * URL, a Glide request listener and an integer type) live in protected fields, and their setters
 * are abstract so a subclass can record each change and schedule a rebind. Static factories either
 * inflate the layout resource or attach to a root that is already inflated. The short overloads
 * pass DataBindingUtil's default component into the longer ones.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestListener;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ActivityObPlanPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final MontserratBoldTextView buttonContinueReading;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final MontserratBoldTextView headingTv;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MontserratMediumTextView skip;

  @NonNull
  public final MontserratMediumTextView skipObplanpage;

  @NonNull
  public final MontserratMediumTextView subHeadingTv;

  /**
   * Holds the current variable values, written only through the abstract setters; the getters
   * below read them back without triggering any rebinding.
   */
  @Bindable
  protected String mImgUrl;

  @Bindable
  protected RequestListener<Object> mRequestListener;

  @Bindable
  protected Integer mType;

  /**
   * Only stores the views it is given, in the order the subclass casts them from its bindings
   * array; _localFieldCount goes straight to the base class.
   */
  public ActivityObPlanPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView banner, MontserratBoldTextView buttonContinueReading,
      LinearLayout container1, MontserratBoldTextView headingTv, AppCompatImageView imgView,
      ConstraintLayout mainContainer, ScrollView scrollView, MontserratMediumTextView skip,
      MontserratMediumTextView skipObplanpage, MontserratMediumTextView subHeadingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.buttonContinueReading = buttonContinueReading;
    this.container1 = container1;
    this.headingTv = headingTv;
    this.imgView = imgView;
    this.mainContainer = mainContainer;
    this.scrollView = scrollView;
    this.skip = skip;
    this.skipObplanpage = skipObplanpage;
    this.subHeadingTv = subHeadingTv;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setRequestListener(@Nullable RequestListener<Object> requestListener);

  @Nullable
  public RequestListener<Object> getRequestListener() {
    return mRequestListener;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * Overloads without a component use DataBindingUtil's default, so adapters resolve the
   * same way however the layout is created.
   */
  @NonNull
  public static ActivityObPlanPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityObPlanPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that is already inflated instead of creating one, so the view is expected
   * to be the root of activity_ob_plan_page.
   */
  public static ActivityObPlanPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObPlanPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root, and when false
    // root only supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityObPlanPageBinding>inflateInternal(inflater, R.layout.activity_ob_plan_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityObPlanPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivityObPlanPageBinding>inflateInternal(inflater, R.layout.activity_ob_plan_page, null, false, component);
  }

  @Deprecated
  public static ActivityObPlanPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method gets this class's layout id, and the cast assumes the view belongs to that
    // layout.
    return (ActivityObPlanPageBinding)bind(component, view, R.layout.activity_ob_plan_page);
  }
}
