/*
 * Declares the typed binding for the dialog_prime_deal_banner layout. It exposes the banner image
 * view and the close image view, holds the five variables the layout uses, and offers static
 * inflate and bind entry points. Each setter is abstract, so a subclass must store the value and
 * schedule a rebind; the getters here just return the stored field. The three-argument inflate,
 * the one-argument inflate and the one-argument bind fill in DataBindingUtil's default component.
 * They then forward to the deprecated overloads, which do the actual inflating or binding against
 * R.layout.dialog_prime_deal_banner.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.et.prime.R;
import com.et.prime.view.fragment.dialogFragments.PrimeDealsBannerDialog;

public abstract class DialogPrimeDealBannerBinding extends ViewDataBinding {
  public final ImageView brandImageIv;

  public final ImageView ibCloseAddComment;

  protected PrimeDealsBannerDialog.OnDealBannerDialogListener mBannerDialogListener;

  protected String mBannerUrl;

  protected View.OnClickListener mClickListener;

  protected String mDimension;

  protected Integer mWidthDevice;

  /**
   * The component is cast to DataBindingComponent before it reaches ViewDataBinding, so a non-null
   * argument of any other type throws ClassCastException here. The two image views arrive already
   * resolved by the caller.
   */
  protected DialogPrimeDealBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandImageIv, ImageView ibCloseAddComment) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.brandImageIv = brandImageIv;
    this.ibCloseAddComment = ibCloseAddComment;
  }

  public abstract void setBannerDialogListener(
      PrimeDealsBannerDialog.OnDealBannerDialogListener bannerDialogListener);

  public PrimeDealsBannerDialog.OnDealBannerDialogListener getBannerDialogListener() {
    return mBannerDialogListener;
  }

  public abstract void setBannerUrl(String bannerUrl);

  public String getBannerUrl() {
    return mBannerUrl;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDimension(String dimension);

  public String getDimension() {
    return mDimension;
  }

  public abstract void setWidthDevice(Integer widthDevice);

  public Integer getWidthDevice() {
    return mWidthDevice;
  }

  public static DialogPrimeDealBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPrimeDealBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPrimeDealBannerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrimeDealBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The parent and attachToParent arguments pass straight through, so the caller decides whether
    // the inflated root joins the parent at once.
    return ViewDataBinding.<DialogPrimeDealBannerBinding>inflateInternal(inflater, R.layout.dialog_prime_deal_banner, parent, attachToParent, component);
  }

  @Deprecated
  public static DialogPrimeDealBannerBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false returns the root detached, and the caller places it in its dialog
    // or container itself.
    return ViewDataBinding.<DialogPrimeDealBannerBinding>inflateInternal(inflater, R.layout.dialog_prime_deal_banner, null, false, component);
  }

  @Deprecated
  public static DialogPrimeDealBannerBinding bind(View view, Object component) {
    // The superclass bind is asked for this layout id, and the cast narrows its result, which
    // assumes the view was inflated from dialog_prime_deal_banner.
    return (DialogPrimeDealBannerBinding)bind(component, view, R.layout.dialog_prime_deal_banner);
  }
}
