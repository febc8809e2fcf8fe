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
 * Binding for a layout made of one MontserratBoldTextView root and nothing else.
 */
public final class ListItemDetailsMoreHeaderBinding implements RootViewProvider {
  @NonNull
  private final MontserratBoldTextView rootView;

  private ListItemDetailsMoreHeaderBinding(@NonNull MontserratBoldTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MontserratBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the root itself. addView then attaches it, so parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_details_more_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailsMoreHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ErrorHelper.nullPointer("rootView");
      return null;
    }
    // A root of the wrong type throws ClassCastException.
    return new ListItemDetailsMoreHeaderBinding((MontserratBoldTextView) rootView);
  }
}
