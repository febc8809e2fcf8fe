package com.talrivo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Binding for list_item_header: a LinearLayout root with two required text views.
 */
public final class ListItemHeaderBinding implements RootViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontserratBoldTextView pocastEtRadio;

  @NonNull
  public final MontserratRegularTextView podcastTagLine;

  private ListItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MontserratBoldTextView pocastEtRadio,
      @NonNull MontserratRegularTextView podcastTagLine) {
    this.rootView = rootView;
    this.pocastEtRadio = pocastEtRadio;
    this.podcastTagLine = podcastTagLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned. With attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id tracks the view being looked up, and a null breaks out with id naming it. pocastEtRadio
    // is checked first, so if both are missing only it is reported.
    missingId: {
      id = R.id.pocast_et_radio;
      MontserratBoldTextView pocastEtRadio =
          (MontserratBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (pocastEtRadio == null) {
        break missingId;
      }

      id = R.id.podcast_tag_line;
      MontserratRegularTextView podcastTagLine =
          (MontserratRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (podcastTagLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise ClassCastException.
      return new ListItemHeaderBinding((LinearLayout) rootView, pocastEtRadio, podcastTagLine);
    }
    ErrorHelper.nullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
