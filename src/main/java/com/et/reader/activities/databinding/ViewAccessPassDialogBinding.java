package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Holds the views of view_access_pass_dialog that have ids, plus four bindable values. The
 * subclass implements the setters, which store the value, mark it dirty and request a rebind.
 */
public abstract class ViewAccessPassDialogBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MontserratSemiBoldTextView ctaButton;

  @NonNull
  public final MontserratBoldTextView headerMessage;

  @NonNull
  public final MontserratMediumTextView subHeaderMessage;

  @NonNull
  public final MontserratMediumTextView subscribeCta;

  /**
   * Set these values through the setters. Assigning a field directly marks nothing dirty, so no
   * view changes until something else triggers a rebind.
   */
  @Bindable
  protected String mCtaButtonText;

  @Bindable
  protected String mHeaderMessageText;

  /**
   * This is a Boolean, so it can be null. The subclass unboxes null to false.
   */
  @Bindable
  protected Boolean mShowSubscribeText;

  @Bindable
  protected String mSubHeaderMessageText;

  /**
   * The six views are passed in from fixed slots of the bindings array and never change
   * afterwards.
   */
  public ViewAccessPassDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatImageView closeButton,
      MontserratSemiBoldTextView ctaButton, MontserratBoldTextView headerMessage,
      MontserratMediumTextView subHeaderMessage, MontserratMediumTextView subscribeCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
    this.headerMessage = headerMessage;
    this.subHeaderMessage = subHeaderMessage;
    this.subscribeCta = subscribeCta;
  }

  public abstract void setCtaButtonText(@Nullable String CtaButtonText);

  @Nullable
  public String getCtaButtonText() {
    return mCtaButtonText;
  }

  public abstract void setHeaderMessageText(@Nullable String HeaderMessageText);

  @Nullable
  public String getHeaderMessageText() {
    return mHeaderMessageText;
  }

  public abstract void setShowSubscribeText(@Nullable Boolean ShowSubscribeText);

  @Nullable
  public Boolean getShowSubscribeText() {
    return mShowSubscribeText;
  }

  public abstract void setSubHeaderMessageText(@Nullable String SubHeaderMessageText);

  @Nullable
  public String getSubHeaderMessageText() {
    return mSubHeaderMessageText;
  }

  @NonNull
  public static ViewAccessPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component from DataBindingUtil, so binding adapters see
    // that component unless the deprecated overload is called with another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a binding component as a parameter, which will be used with a
   * bindingAdapter for internal view bindings. It allows you to include the view in your custom
   * layout with a custom binding component, for example:
   * class MyRelativeLayout extends RelativeLayout {
   * public void init(AttributeSet attrs) {
   * ...
   * LayoutInflater layoutInflater = LayoutInflater.from(getContext());
   * SampleBindingComponent sampleBindingComponent = new SampleBindingComponent(this)
   * SublayoutBinding binding = SublayoutBinding.inflate(layoutInflater, this, true,
   * sampleBindingComponent);
   * ...
   * }
   * }
   * You can bind the view in xml as follows:
   * <com.example.MyRelativeLayout... binding="@{MySubLayoutRelativeLayoutBinding}" />
   *
   * @param component A binding component for bindingAdapter for internal view bindings
   */
  @Deprecated
  @NonNull
  public static ViewAccessPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is whatever is registered for view_access_pass_dialog, and the cast
    // assumes it is this type.
    return (ViewAccessPassDialogBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.view_access_pass_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccessPassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a binding component as a parameter, which will be used with a
   * bindingAdapter for internal view bindings. It allows you to include the view in your custom
   * layout with a custom binding component, for example:
   * class MyRelativeLayout extends RelativeLayout {
   * public void init(AttributeSet attrs) {
   * ...
   * LayoutInflater layoutInflater = LayoutInflater.from(getContext());
   * SampleBindingComponent sampleBindingComponent = new SampleBindingComponent(this)
   * SublayoutBinding binding = SublayoutBinding.inflate(layoutInflater, this, true,
   * sampleBindingComponent);
   * ...
   * }
   * }
   * You can bind the view in xml as follows:
   * <com.example.MyRelativeLayout... binding="@{MySubLayoutRelativeLayoutBinding}" />
   *
   * @param component A binding component for bindingAdapter for internal view bindings
   */
  @Deprecated
  @NonNull
  public static ViewAccessPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewAccessPassDialogBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.view_access_pass_dialog, null, false, component);
  }

  public static ViewAccessPassDialogBinding bind(@NonNull View view) {
    // The view must be the root of an inflated view_access_pass_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a binding component as a parameter, which will be used with a
   * bindingAdapter for internal view bindings. It allows you to include the view in your custom
   * layout with a custom binding component, for example:
   * class MyRelativeLayout extends RelativeLayout {
   * public void init(AttributeSet attrs) {
   * ...
   * LayoutInflater layoutInflater = LayoutInflater.from(getContext());
   * SampleBindingComponent sampleBindingComponent = new SampleBindingComponent(this)
   * SublayoutBinding binding = SublayoutBinding.inflate(layoutInflater, this, true,
   * sampleBindingComponent);
   * ...
   * }
   * }
   * You can bind the view in xml as follows:
   * <com.example.MyRelativeLayout... binding="@{MySubLayoutRelativeLayoutBinding}" />
   *
   * @param component A binding component for bindingAdapter for internal view bindings
   */
  @Deprecated
  public static ViewAccessPassDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding by layout id and casts it to this type, so passing the root of
    // another layout fails here.
    return (ViewAccessPassDialogBinding) bind(component, view, R.layout.view_access_pass_dialog);
  }
}
