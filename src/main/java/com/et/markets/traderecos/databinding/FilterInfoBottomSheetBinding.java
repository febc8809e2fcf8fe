/*
 * Inflates or wraps the filter info sheet layout and resolves its title, close button and list
 * into final fields. Both inflate overloads delegate to bind, which checks the ids in field order.
 * The first id it cannot find ends the chain with a NullPointerException naming that id.
 */
package com.et.markets.traderecos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.reader.activities.R;

/**
 * View binding for R.layout.filter_info_bottom_sheet: the trade-reco filter info sheet (filter
 * name, close button and the list of info rows), used by FilterInfoBottomSheet.
 */
public final class FilterInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Bound from R.id.filter_info_list; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView filterInfoList;

  private FilterInfoBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ImageView closeBtn, @NonNull RecyclerView filterInfoList) {
    this.rootView = rootView;
    this.title = title;
    this.closeBtn = closeBtn;
    this.filterInfoList = filterInfoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for the root
    // without adding it yet.
    View root = inflater.inflate(R.layout.filter_info_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so callers with no parent use the
      // one-argument overload.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterInfoBottomSheetBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
    // id keeps the last id tried so the error below can name it.
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title != null) {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn != null) {
        id = R.id.filter_info_list;
        RecyclerView filterInfoList = ViewBindings.findChildViewById(rootView, id);
        if (filterInfoList != null) {
          // The cast throws ClassCastException if the layout's root is not a LinearLayout.
          return new FilterInfoBottomSheetBinding((LinearLayout) rootView, title, closeBtn,
              filterInfoList);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
