/*
 * Holds the views of the delete_watchlist_view layout, where the delete and cancel controls are
 * MontserratMediumTextView instances, plus two bindable strings for the title and description. The
 * setters are left abstract for the subclass, which stores the value, marks it dirty and schedules
 * a rebind. The getters return the stored value, which is null until set. Every static inflate and
 * bind overload passes this layout resource to ViewDataBinding, and the non-deprecated ones use
 * the default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DeleteWatchlistViewBinding extends ViewDataBinding {

  @NonNull
  public final MontserratMediumTextView cancelBtn;

  @NonNull
  public final ShapeableImageView closeBtn;

  @NonNull
  public final MontserratMediumTextView deleteBtn;

  @NonNull
  public final MaterialTextView deleteDesc;

  @NonNull
  public final MaterialTextView deleteTitle;

  /**
   * Null until setDesc is called; the first binding pass still hands this value to deleteDesc.
   */
  @Bindable
  protected String mDesc;

  @Bindable
  protected String mTitle;

  /**
   * Only deleteDesc and deleteTitle receive bound values; cancelBtn, deleteBtn and closeBtn are
   * only stored here.
   */
  public DeleteWatchlistViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView cancelBtn, ShapeableImageView closeBtn,
      MontserratMediumTextView deleteBtn, MaterialTextView deleteDesc,
      MaterialTextView deleteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.deleteBtn = deleteBtn;
    this.deleteDesc = deleteDesc;
    this.deleteTitle = deleteTitle;
  }

  public abstract void setDesc(@Nullable String Desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers never need to pass one.
   */
  @NonNull
  public static DeleteWatchlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteWatchlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteWatchlistViewBinding>inflateInternal(inflater, R.layout.delete_watchlist_view, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteWatchlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteWatchlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached, so the caller
    // adds binding.getRoot() to its own parent.
    return ViewDataBinding.<DeleteWatchlistViewBinding>inflateInternal(inflater, R.layout.delete_watchlist_view, null, false, component);
  }

  public static DeleteWatchlistViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteWatchlistViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a delete_watchlist_view layout, and the layout id
    // selects the matching binding.
    return (DeleteWatchlistViewBinding)bind(component, view, R.layout.delete_watchlist_view);
  }
}
