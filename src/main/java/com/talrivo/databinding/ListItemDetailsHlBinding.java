package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.fonts.MontserratBoldTextView;
import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Binding for a layout whose only view is its root, a MontserratBoldTextView.
 */
public final class ListItemDetailsHlBinding implements RootViewProvider {
  @NonNull
  private final MontserratBoldTextView rootView;

  private ListItemDetailsHlBinding(@NonNull MontserratBoldTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MontserratBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsHlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsHlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still applies the parent's layout params but returns the root itself.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_details_hl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailsHlBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ErrorHelper.nullPointer("rootView");
      return null;
    }
    // Throws ClassCastException if the layout root is not a MontserratBoldTextView.
    return new ListItemDetailsHlBinding((MontserratBoldTextView) rootView);
  }
}
