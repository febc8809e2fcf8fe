/*
 * Declares the data-binding class for the passkey detail item layout, holding the credential
 * provider icon and five text views as final fields. Every static inflate and bind overload ends
 * in the inherited inflateInternal or bind, called with this layout resource. The overloads
 * without a component argument pass null for it. A generated subclass supplies the actual views
 * through the constructor.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.login.nativesso.R;

import unnamed.DataBinderRegistry;
import unnamed.DataBindingBase2;

/**
 * Abstract, so instances come from the concrete subclass; the view fields are assigned once in the
 * constructor.
 */
public abstract class SsoItemViewPasskeyDetailBinding extends DataBindingBase2 {

  @NonNull
  public final ImageView ivCredentialProvider;

  @NonNull
  public final AppCompatTextView tvChannelInfo;

  @NonNull
  public final AppCompatTextView tvCredentialProviderName;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvPasskeyCreated;

  @NonNull
  public final AppCompatTextView tvPasskeyUsed;

  /**
   * The parent constructor takes root, field count and component, in a different order from the
   * parameters here.
   */
  public SsoItemViewPasskeyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCredentialProvider, AppCompatTextView tvChannelInfo,
      AppCompatTextView tvCredentialProviderName, AppCompatTextView tvDelete,
      AppCompatTextView tvPasskeyCreated, AppCompatTextView tvPasskeyUsed) {
    super(_root, _localFieldCount, _bindingComponent);
    this.ivCredentialProvider = ivCredentialProvider;
    this.tvChannelInfo = tvChannelInfo;
    this.tvCredentialProviderName = tvCredentialProviderName;
    this.tvDelete = tvDelete;
    this.tvPasskeyCreated = tvPasskeyCreated;
    this.tvPasskeyUsed = tvPasskeyUsed;
  }

  /**
   * root supplies layout params; attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static SsoItemViewPasskeyDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderRegistry.registry;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SsoItemViewPasskeyDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Delegates to the inherited inflateInternal with this item's layout id.
    return inflateInternal(inflater, R.layout.sso_item_view_passkey_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SsoItemViewPasskeyDetailBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderRegistry.registry;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SsoItemViewPasskeyDetailBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root itself.
    return inflateInternal(inflater, R.layout.sso_item_view_passkey_detail, null, false, component);
  }

  /**
   * The view must come from the sso_item_view_passkey_detail layout.
   */
  public static SsoItemViewPasskeyDetailBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderRegistry.registry;
    return bind(view, null);
  }

  @Deprecated
  public static SsoItemViewPasskeyDetailBinding bind(View view, Object component) {
    // The inherited bind returns a general type; the cast holds only when the view was bound from
    // this item's layout.
    return (SsoItemViewPasskeyDetailBinding)bind(component, view, R.layout.sso_item_view_passkey_detail);
  }
}
