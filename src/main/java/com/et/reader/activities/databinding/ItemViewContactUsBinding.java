/*
 * Defines how the contact-us item layout is bound. It declares no bindable variables and only
 * hands out fourteen typed view references, which callers fill themselves. The constructor takes
 * each view in a fixed parameter order and stores it in a final field, and the concrete class
 * supplies these from the slots that mapBindings found by id. Every inflate and bind overload ends
 * in ViewDataBinding with R.layout.item_view_contact_us; the overloads that take a component do
 * the actual work.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewContactUsBinding extends ViewDataBinding {
  @NonNull
  public final MontserratSemiBoldTextView address;

  @NonNull
  public final MontserratMediumTextView addressHeader;

  /**
   * This is a ConstraintLayout Group, so setting its visibility changes every view it references
   * at once; callers can show or hide that set with a single call.
   */
  @NonNull
  public final Group annualReportGroup;

  @NonNull
  public final MontserratMediumTextView annualReportHeader;

  @NonNull
  public final MontserratBoldTextView annualReportText;

  @NonNull
  public final MontserratMediumTextView contactHeader;

  @NonNull
  public final MontserratSemiBoldTextView contactLine1;

  @NonNull
  public final MontserratSemiBoldTextView contactLine2;

  @NonNull
  public final MontserratSemiBoldTextView contactLine3;

  @NonNull
  public final MontserratBoldTextView downloadPdf;

  @NonNull
  public final MontserratSemiBoldTextView industry;

  @NonNull
  public final MontserratMediumTextView industryHeader;

  @NonNull
  public final MontserratMediumTextView listedOnHeader;

  /**
   * Unlike the other fields this is a LinearLayout, not a text view, so its content is whatever
   * children callers add to it.
   */
  @NonNull
  public final LinearLayout llListedOn;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. Adding a view means inserting a parameter in its sorted position and passing its slot
   * in the same position from the concrete class.
   */
  public ItemViewContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratSemiBoldTextView address, MontserratMediumTextView addressHeader,
      Group annualReportGroup, MontserratMediumTextView annualReportHeader,
      MontserratBoldTextView annualReportText, MontserratMediumTextView contactHeader,
      MontserratSemiBoldTextView contactLine1, MontserratSemiBoldTextView contactLine2,
      MontserratSemiBoldTextView contactLine3, MontserratBoldTextView downloadPdf,
      MontserratSemiBoldTextView industry, MontserratMediumTextView industryHeader,
      MontserratMediumTextView listedOnHeader, LinearLayout llListedOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressHeader = addressHeader;
    this.annualReportGroup = annualReportGroup;
    this.annualReportHeader = annualReportHeader;
    this.annualReportText = annualReportText;
    this.contactHeader = contactHeader;
    this.contactLine1 = contactLine1;
    this.contactLine2 = contactLine2;
    this.contactLine3 = contactLine3;
    this.downloadPdf = downloadPdf;
    this.industry = industry;
    this.industryHeader = industryHeader;
    this.listedOnHeader = listedOnHeader;
    this.llListedOn = llListedOn;
  }

  /**
   * Delegates with the default component from DataBindingUtil.
   */
  @NonNull
  public static ItemViewContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card joins root immediately; the layout id is the
    // only thing that ties this call to the contact-us XML.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to take layout params from.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_contact_us, null, false, component);
  }

  public static ItemViewContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that has already been inflated, so no new inflation happens.
    return (ItemViewContactUsBinding)ViewDataBinding.bind(component, view, R.layout.item_view_contact_us);
  }
}
