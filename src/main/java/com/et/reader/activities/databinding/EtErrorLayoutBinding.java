/*
 * Declares the binding for the et_error_layout screen. It holds six views as final fields and nine
 * bindable properties: four texts (button, description, header and error type), a retry listener
 * and four Boolean switches. Each property has a getter that returns its protected field and an
 * abstract setter, so storing a value and marking it for rebinding is left to a concrete subclass.
 * The static inflate and bind factories resolve R.layout.et_error_layout. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones that
 * take it.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class EtErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView errorButtonRetry;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final MontserratMediumTextView errorDescription;

  @NonNull
  public final MontserratBoldTextView errorHeader;

  @NonNull
  public final AppCompatImageView errorImg;

  @NonNull
  public final MontserratMediumTextView refreshText;

  @Bindable
  protected String mErrorButtonText;

  @Bindable
  protected String mErrorDescMessage;

  @Bindable
  protected String mErrorHeaderMessage;

  @Bindable
  protected String mErrorType;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  /**
   * The switches are Boolean objects, not primitives, so each can be null, and the getters return
   * null unchanged.
   */
  @Bindable
  protected Boolean mShowRefreshText;

  @Bindable
  protected Boolean mToHideDescription;

  @Bindable
  protected Boolean mToHideHeader;

  @Bindable
  protected Boolean mToHideRetryButton;

  /**
   * The subclass supplies the views. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public EtErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView errorButtonRetry, ConstraintLayout errorContainer,
      MontserratMediumTextView errorDescription, MontserratBoldTextView errorHeader,
      AppCompatImageView errorImg, MontserratMediumTextView refreshText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorButtonRetry = errorButtonRetry;
    this.errorContainer = errorContainer;
    this.errorDescription = errorDescription;
    this.errorHeader = errorHeader;
    this.errorImg = errorImg;
    this.refreshText = refreshText;
  }

  /**
   * Only the getters are concrete here. A caller that writes a property must go through these
   * setters on the subclass instance to have the change reach the views.
   */
  public abstract void setErrorButtonText(@Nullable String ErrorButtonText);

  @Nullable
  public String getErrorButtonText() {
    return mErrorButtonText;
  }

  public abstract void setErrorDescMessage(@Nullable String ErrorDescMessage);

  @Nullable
  public String getErrorDescMessage() {
    return mErrorDescMessage;
  }

  public abstract void setErrorHeaderMessage(@Nullable String ErrorHeaderMessage);

  @Nullable
  public String getErrorHeaderMessage() {
    return mErrorHeaderMessage;
  }

  public abstract void setErrorType(@Nullable String ErrorType);

  @Nullable
  public String getErrorType() {
    return mErrorType;
  }

  public abstract void setRetryClickListener(
      @Nullable OnRetryPageRefreshListener RetryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setShowRefreshText(@Nullable Boolean ShowRefreshText);

  @Nullable
  public Boolean getShowRefreshText() {
    return mShowRefreshText;
  }

  public abstract void setToHideDescription(@Nullable Boolean ToHideDescription);

  @Nullable
  public Boolean getToHideDescription() {
    return mToHideDescription;
  }

  public abstract void setToHideHeader(@Nullable Boolean ToHideHeader);

  @Nullable
  public Boolean getToHideHeader() {
    return mToHideHeader;
  }

  public abstract void setToHideRetryButton(@Nullable Boolean ToHideRetryButton);

  @Nullable
  public Boolean getToHideRetryButton() {
    return mToHideRetryButton;
  }

  @NonNull
  public static EtErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EtErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EtErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // view is not added to it.
    return ViewDataBinding.<EtErrorLayoutBinding>inflateInternal(inflater, R.layout.et_error_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EtErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EtErrorLayoutBinding>inflateInternal(inflater, R.layout.et_error_layout, null, false, component);
  }

  public static EtErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EtErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds for a view of et_error_layout.
    return (EtErrorLayoutBinding)bind(component, view, R.layout.et_error_layout);
  }
}
