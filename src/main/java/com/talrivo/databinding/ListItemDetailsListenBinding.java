package com.talrivo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrivo.R;
import com.talrivo.view.widget.ListenButton;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Binding for list_item_details_listen: a RelativeLayout root holding a ListenButton and four
 * share ImageViews, all required.
 */
public final class ListItemDetailsListenBinding implements RootViewProvider {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListenButton btnListen;

  @NonNull
  public final ImageView shareFacebook;

  @NonNull
  public final ImageView shareSms;

  @NonNull
  public final ImageView shareTwitter;

  @NonNull
  public final ImageView shareWhatsapp;

  private ListItemDetailsListenBinding(@NonNull RelativeLayout rootView,
      @NonNull ListenButton btnListen, @NonNull ImageView shareFacebook,
      @NonNull ImageView shareSms, @NonNull ImageView shareTwitter,
      @NonNull ImageView shareWhatsapp) {
    this.rootView = rootView;
    this.btnListen = btnListen;
    this.shareFacebook = shareFacebook;
    this.shareSms = shareSms;
    this.shareTwitter = shareTwitter;
    this.shareWhatsapp = shareWhatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached so the root, not the parent, comes back, then attach by hand if asked.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_details_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailsListenBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Labelled block: a missing child breaks out with id still set to that child's ID. Checks run
    // in field order, so only the first gap is reported.
    missingId: {
      id = R.id.btn_listen;
      ListenButton btnListen = (ListenButton) ViewBindings.findChildViewById(rootView, id);
      if (btnListen == null) {
        break missingId;
      }

      id = R.id.share_facebook;
      ImageView shareFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareFacebook == null) {
        break missingId;
      }

      id = R.id.share_sms;
      ImageView shareSms = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareSms == null) {
        break missingId;
      }

      id = R.id.share_twitter;
      ImageView shareTwitter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareTwitter == null) {
        break missingId;
      }

      id = R.id.share_whatsapp;
      ImageView shareWhatsapp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsapp == null) {
        break missingId;
      }

      return new ListItemDetailsListenBinding((RelativeLayout) rootView, btnListen, shareFacebook,
          shareSms, shareTwitter, shareWhatsapp);
    }
    // id is always assigned here, because every break follows an assignment to it.
    ErrorHelper.nullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
