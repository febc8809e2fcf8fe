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
 * Root-only binding for a MontserratBoldTextView header layout.
 */
public final class ListItemReadMoreHeaderBinding implements RootViewProvider {
  @NonNull
  private final MontserratBoldTextView rootView;

  private ListItemReadMoreHeaderBinding(@NonNull MontserratBoldTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MontserratBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReadMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReadMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the root is returned and then added to parent when asked; parent
    // must be non-null then.
    View root = inflater.inflate(R.layout.list_item_read_more_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReadMoreHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ErrorHelper.nullPointer("rootView");
      return null;
    }
    // Throws ClassCastException unless the root is a MontserratBoldTextView.
    return new ListItemReadMoreHeaderBinding((MontserratBoldTextView) rootView);
  }
}
