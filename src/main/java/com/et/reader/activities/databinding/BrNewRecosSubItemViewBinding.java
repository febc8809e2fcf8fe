/*
 * Binds the br_new_recos_sub_item_view layout, which shows one recommendation row. It holds final
 * references to the row's text, image, progress, guideline and background views. Its three
 * bindable inputs are a NewRecosData item, a PDF click listener and a potential-direction string.
 * Instances come from the static inflate or bind methods, which all end in ViewDataBinding with
 * the same layout id. Values go in through the abstract setters, which update the views in the
 * concrete subclass, and the getters return the last value set.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.recos.model.NewRecosData;

/**
 * Abstract so that the mapping from item fields to views, and its dirty tracking, lives in the
 * subclass.
 */
public abstract class BrNewRecosSubItemViewBinding extends ViewDataBinding {

  @NonNull
  public final View addbg;

  @NonNull
  public final MontserratRegularTextView brokerName;

  @NonNull
  public final MontserratRegularTextView brokerage;

  @NonNull
  public final View brokerageBG;

  @NonNull
  public final MontserratMediumTextView buySell;

  @NonNull
  public final MontserratSemiBoldTextView companyName;

  @NonNull
  public final MontserratRegularTextView currentPrice;

  @NonNull
  public final MontserratRegularTextView currentPriceVal;

  @NonNull
  public final MontserratRegularTextView date;

  /**
   * The two guidelines are constraint helpers that position other views and carry no content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivAddToMyStuff;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final MontserratRegularTextView priceRecos;

  @NonNull
  public final MontserratRegularTextView priceRecosVal;

  @NonNull
  public final ProgressBar progressAdd;

  @NonNull
  public final MontserratRegularTextView recosTarget;

  @NonNull
  public final MontserratBoldTextView targetvalue;

  @NonNull
  public final View view1;

  @NonNull
  public final AppCompatTextView viewReport;

  /**
   * Stays null until setItem runs, so anything reading it before then must handle null.
   */
  @Bindable
  protected NewRecosData mItem;

  @Bindable
  protected View.OnClickListener mPdfListener;

  @Bindable
  protected String mPotentialDirection;

  /**
   * Arguments must arrive in exactly this order from the subclass; each is stored unchanged in its
   * final field.
   */
  public BrNewRecosSubItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addbg, MontserratRegularTextView brokerName,
      MontserratRegularTextView brokerage, View brokerageBG, MontserratMediumTextView buySell,
      MontserratSemiBoldTextView companyName, MontserratRegularTextView currentPrice,
      MontserratRegularTextView currentPriceVal, MontserratRegularTextView date,
      Guideline guideline, Guideline guideline2, AppCompatImageView ivAddToMyStuff,
      ConstraintLayout parentView, MontserratRegularTextView priceRecos,
      MontserratRegularTextView priceRecosVal, ProgressBar progressAdd,
      MontserratRegularTextView recosTarget, MontserratBoldTextView targetvalue, View view1,
      AppCompatTextView viewReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addbg = addbg;
    this.brokerName = brokerName;
    this.brokerage = brokerage;
    this.brokerageBG = brokerageBG;
    this.buySell = buySell;
    this.companyName = companyName;
    this.currentPrice = currentPrice;
    this.currentPriceVal = currentPriceVal;
    this.date = date;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivAddToMyStuff = ivAddToMyStuff;
    this.parentView = parentView;
    this.priceRecos = priceRecos;
    this.priceRecosVal = priceRecosVal;
    this.progressAdd = progressAdd;
    this.recosTarget = recosTarget;
    this.targetvalue = targetvalue;
    this.view1 = view1;
    this.viewReport = viewReport;
  }

  /**
   * An abstract setter; how the direction string affects the row is decided by the subclass.
   */
  public abstract void setPotentialDirection(@Nullable String potentialDirection);

  @Nullable
  public String getPotentialDirection() {
    return mPotentialDirection;
  }

  @NonNull
  public static BrNewRecosSubItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no component given, DataBindingUtil.getDefaultComponent() is used, matching
    // the other inflate and bind overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false gives the row root the parent's layout params
   * without adding it, and true adds it to root.
   */
  @NonNull
  public static BrNewRecosSubItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrNewRecosSubItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is asked for this layout id, whose binding class is
    // this type.
    return ( (BrNewRecosSubItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.br_new_recos_sub_item_view, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static BrNewRecosSubItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and false means the row root gets no layout params from any
    // parent.
    return ( (BrNewRecosSubItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.br_new_recos_sub_item_view, null, false, component));
  }

  /**
   * The view must be the root of an already inflated br_new_recos_sub_item_view; no new views are
   * created.
   */
  public static BrNewRecosSubItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrNewRecosSubItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BrNewRecosSubItemViewBinding)ViewDataBinding.bind(component, view, R.layout.br_new_recos_sub_item_view);
  }

  /**
   * Returns the last item passed to setItem, or null if none was set.
   */
  @Nullable
  public NewRecosData getItem() {
    return mItem;
  }

  /**
   * The item supplies the row's data; which views it fills depends on the subclass.
   */
  public abstract void setItem(@Nullable NewRecosData item);

  @Nullable
  public View.OnClickListener getPdfListener() {
    return mPdfListener;
  }

  /**
   * The listener is stored for the subclass to attach; the getter above returns it unchanged.
   */
  public abstract void setPdfListener(@Nullable View.OnClickListener pdfListener);
}
