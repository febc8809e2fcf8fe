/*
 * Declares the binding base for the financials card. It holds ten views supplied by a subclass: a
 * headline, a type label, an insight container, a table, a units note, a master-class container, a
 * view-more background with its text, and two constraint Groups. There are no bindable variables,
 * so callers fill and show these views directly. Every static inflate and bind overload ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.item_view_financials_generic, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.evrencoskun.tableview.TableView;

public abstract class ItemViewFinancialsGenericBinding extends ViewDataBinding {
  /**
   * A plain View that serves only as the view-more background; it is kept apart from the text view
   * that shows the label.
   */
  @NonNull
  public final View backgroundViewMore;

  /**
   * Both Group fields are ConstraintLayout Groups, so toggling the visibility of one affects every
   * view it references at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final MontserratBoldTextView financialsHeadline;

  @NonNull
  public final MontserratMediumTextView financialsType;

  @NonNull
  public final LinearLayout insightContainer;

  @NonNull
  public final LinearLayoutCompat masterClassContainer;

  /**
   * TableView comes from the com.evrencoskun.tableview library; this class only keeps the
   * reference and configures nothing on it.
   */
  @NonNull
  public final TableView tableContainer;

  @NonNull
  public final MontserratMediumItalicTextView valuesAreInUnit;

  @NonNull
  public final Group viewMore;

  @NonNull
  public final TextView viewMoreTextView;

  /**
   * The ten views are passed by a subclass that has already located them; the parameter order here
   * must match the casts it makes.
   */
  public ItemViewFinancialsGenericBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundViewMore, Group contentGroup,
      MontserratBoldTextView financialsHeadline, MontserratMediumTextView financialsType,
      LinearLayout insightContainer, LinearLayoutCompat masterClassContainer,
      TableView tableContainer, MontserratMediumItalicTextView valuesAreInUnit, Group viewMore,
      TextView viewMoreTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundViewMore = backgroundViewMore;
    this.contentGroup = contentGroup;
    this.financialsHeadline = financialsHeadline;
    this.financialsType = financialsType;
    this.insightContainer = insightContainer;
    this.masterClassContainer = masterClassContainer;
    this.tableContainer = tableContainer;
    this.valuesAreInUnit = valuesAreInUnit;
    this.viewMore = viewMore;
    this.viewMoreTextView = viewMoreTextView;
  }

  @NonNull
  public static ItemViewFinancialsGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so every inflate and bind path gets the
    // same component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewFinancialsGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewFinancialsGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToParent false, the inflated card is returned with no parent.
    return ViewDataBinding.<ItemViewFinancialsGenericBinding>inflateInternal(inflater, R.layout.item_view_financials_generic, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewFinancialsGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemViewFinancialsGenericBinding>inflateInternal(inflater, R.layout.item_view_financials_generic, root, attachToParent, component);
  }

  /**
   * Defaults the component in the same way as the inflate overloads.
   */
  public static ItemViewFinancialsGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewFinancialsGenericBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_view_financials_generic.
    return (ItemViewFinancialsGenericBinding)bind(component, view, R.layout.item_view_financials_generic);
  }
}
