package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.fonts.MontserratSemiBoldTextView;
import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Binding with a MontserratSemiBoldTextView root and no child fields.
 */
public final class ListItemDetailsSynBinding implements RootViewProvider {
  @NonNull
  private final MontserratSemiBoldTextView rootView;

  private ListItemDetailsSynBinding(@NonNull MontserratSemiBoldTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MontserratSemiBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsSynBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsSynBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the parent's layout params while bind receives the root
    // view. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_details_syn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailsSynBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ErrorHelper.nullPointer("rootView");
      return null;
    }
    // The cast throws ClassCastException for any other root type.
    return new ListItemDetailsSynBinding((MontserratSemiBoldTextView) rootView);
  }
}
