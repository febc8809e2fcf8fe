/*
 * Declares four final view fields for R.layout.item_view_company_peers_rp: an add-more text, a
 * bold headline, a TableView and an italic unit note. A subclass constructor supplies all four.
 * Static inflate and bind methods produce an instance for that layout. The shorter overloads fill
 * in DataBindingUtil's default component and forward to the longer forms, which call
 * inflateInternal or the base bind with the layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.evrencoskun.tableview.TableView;

public abstract class ItemViewCompanyPeersRpBinding extends ViewDataBinding {
  @NonNull
  public final MontserratMediumTextView addMore;

  @NonNull
  public final MontserratBoldTextView spHeadline;

  @NonNull
  public final TableView tableContainer;

  @NonNull
  public final MontserratMediumItalicTextView valuesAreInUnit;

  /**
   * The subclass casts each view out of its mapped array and passes it in here. _localFieldCount
   * is the number of observed fields; the implementation passes 0.
   */
  public ItemViewCompanyPeersRpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView addMore, MontserratBoldTextView spHeadline, TableView tableContainer,
      MontserratMediumItalicTextView valuesAreInUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMore = addMore;
    this.spHeadline = spHeadline;
    this.tableContainer = tableContainer;
    this.valuesAreInUnit = valuesAreInUnit;
  }

  @NonNull
  public static ItemViewCompanyPeersRpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil. The view is inflated without a
    // parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @Deprecated
  @NonNull
  public static ItemViewCompanyPeersRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewCompanyPeersRpBinding>inflateInternal(inflater, R.layout.item_view_company_peers_rp, null, false, component);
  }

  @NonNull
  public static ItemViewCompanyPeersRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies the
   * layout params, and the caller attaches the view.
   */
  @Deprecated
  @NonNull
  public static ItemViewCompanyPeersRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewCompanyPeersRpBinding>inflateInternal(inflater, R.layout.item_view_company_peers_rp, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component, instead
   * of inflating a new one.
   */
  public static ItemViewCompanyPeersRpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view and this layout id through the base bind, then casts the
   * result to this type.
   */
  @Deprecated
  public static ItemViewCompanyPeersRpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewCompanyPeersRpBinding)bind(component, view, R.layout.item_view_company_peers_rp);
  }
}
