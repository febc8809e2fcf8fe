/*
 * Binds the financials_row_header layout to four typed view fields: a title text view, an image
 * separator, a vertical separator view and the RelativeLayout root. The static bind and inflate
 * methods all end in ViewDataBinding.bind or inflateInternal with R.layout.financials_row_header,
 * so the object returned is whatever binding class that layout resolves to. The variants without a
 * component argument supply DataBindingUtil's default component. The constructor only assigns
 * views handed to it by a subclass, which does the view lookup.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FinancialsRowHeaderBinding extends ViewDataBinding {

  @NonNull
    public final ImageView financialsTitleSeprator;

  @NonNull
    public final MontserratMediumTextView financialsTitleTv;

  @NonNull
    public final RelativeLayout rowRoot;

  @NonNull
    public final View verSep;

   /**
    * Uses the shared default component from DataBindingUtil rather than one supplied by
    * the caller.
    */
   public static FinancialsRowHeaderBinding bind(@NonNull View view) {
       return bind(view, DataBindingUtil.getDefaultComponent());
   }
   /**
    * Inflates the layout and adds it to root only when attachToRoot is true; root may be null, and
    * then nothing is attached.
    */
   @NonNull
   public static FinancialsRowHeaderBinding inflate(
             @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
  @Deprecated
  public static FinancialsRowHeaderBinding bind(@NonNull View view, @Nullable Object arg) {
      return (FinancialsRowHeaderBinding)ViewDataBinding.bind(arg, view, R.layout.financials_row_header);
  }
    @Deprecated
    @NonNull
public static FinancialsRowHeaderBinding inflate(
           @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
           @Nullable Object arg) {
       // The cast holds only because the layout id fixes which binding type inflateInternal
       // creates.
       return (FinancialsRowHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.financials_row_header, root, attachToRoot, arg);
}
   @NonNull
   public static FinancialsRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }
    @Deprecated
@NonNull
    public static FinancialsRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable Object arg) {
       // A null parent with attachToRoot false returns a detached view, so layout parameters that
       // depend on a parent are not applied.
       return (FinancialsRowHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.financials_row_header, null, false, arg);
    }
  /**
   * Every field is final, so each view must be supplied here; _localFieldCount goes to the
   * superclass unchanged.
   */
  public FinancialsRowHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount,ImageView financialsTitleSeprator,
        MontserratMediumTextView financialsTitleTv,
        RelativeLayout rowRoot,
        View verSep) {
    super( _bindingComponent, _root, _localFieldCount);
    this.financialsTitleSeprator=financialsTitleSeprator;
    this.financialsTitleTv=financialsTitleTv;
    this.rowRoot=rowRoot;
    this.verSep=verSep;
      }
}
