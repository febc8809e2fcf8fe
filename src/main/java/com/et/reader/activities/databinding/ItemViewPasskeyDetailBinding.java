/*
 * Exposes the six views of one passkey detail row (a circular icon, four text lines and a delete
 * label) plus static inflate and bind entry points for item_view_passkey_detail. Overloads without
 * a component look up DataBindingUtil's default component and defer to the component-taking
 * overloads, which cast the ViewDataBinding result to this type. The constructor only stores the
 * views a subclass passes.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;

/**
 * Abstract: a concrete subclass finds the views and passes them up, and callers reach instances
 * only through the static methods.
 */
public abstract class ItemViewPasskeyDetailBinding extends ViewDataBinding {

  /**
   * The Credential provider icon.
   */
  @NonNull
  public final CircularImageViewNew ivCredentialProvider;

  /**
   * The Tv channel info.
   */
  @NonNull
  public final MontserratRegularTextView tvChannelInfo;

  /**
   * The Tv credential provider name.
   */
  @NonNull
  public final MontserratBoldTextView tvCredentialProviderName;

  /**
   * The Tv delete.
   */
  @NonNull
  public final MontserratMediumTextView tvDelete;

  /**
   * The Tv passkey created.
   */
  @NonNull
  public final MontserratRegularTextView tvPasskeyCreated;

  /**
   * The Tv passkey used.
   */
  @NonNull
  public final MontserratRegularTextView tvPasskeyUsed;

  /**
   * Uses the shared default component from DataBindingUtil.
   */
  public static ItemViewPasskeyDetailBinding bind(@NonNull View view) {
    // getDefaultComponent may return null when no component has been set globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning: root supplies layout params, and the row
   * is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemViewPasskeyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewPasskeyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be this layout's root; the result is cast to this type.
    return (ItemViewPasskeyDetailBinding)ViewDataBinding.bind(component, view, R.layout.item_view_passkey_detail);
  }

  @Deprecated
  @NonNull
  public static ItemViewPasskeyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewPasskeyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_passkey_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row's root gets no parent layout params.
   */
  @NonNull
  public static ItemViewPasskeyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewPasskeyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument overload with a null root and attachToRoot false.
    return (ItemViewPasskeyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_passkey_detail, null, false, component);
  }

  /**
   * The parameter order here fixes the order in which the subclass must cast its slots.
   */
  public ItemViewPasskeyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageViewNew ivCredentialProvider,
      MontserratRegularTextView tvChannelInfo, MontserratBoldTextView tvCredentialProviderName,
      MontserratMediumTextView tvDelete, MontserratRegularTextView tvPasskeyCreated,
      MontserratRegularTextView tvPasskeyUsed) {
    // ViewDataBinding is set up with the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCredentialProvider = ivCredentialProvider;
    this.tvChannelInfo = tvChannelInfo;
    this.tvCredentialProviderName = tvCredentialProviderName;
    this.tvDelete = tvDelete;
    this.tvPasskeyCreated = tvPasskeyCreated;
    this.tvPasskeyUsed = tvPasskeyUsed;
  }
}
