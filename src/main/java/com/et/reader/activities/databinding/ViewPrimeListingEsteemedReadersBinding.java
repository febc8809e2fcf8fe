/*
 * Binds the esteemed-readers section: a header, a description, a divider and four repeated reader
 * units, each with its own LayoutEsteemedReaderUnitBinding. Six bindable values feed it: four
 * NewsItem objects, one per unit position, plus the section heading and description strings.
 * Getters here only return the stored fields. Every setter is abstract, so the concrete binding
 * controls how values are stored and applied. All static factories resolve to
 * R.layout.view_prime_listing_esteemed_readers through ViewDataBinding, using the DataBindingUtil
 * default component unless one is passed.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

public abstract class ViewPrimeListingEsteemedReadersBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * The four unit bindings are separate fields rather than a collection, so code filling the
   * section addresses them by fixed position, layout1 to layout4.
   */
  @NonNull
  public final LayoutEsteemedReaderUnitBinding layout1;

  @NonNull
  public final LayoutEsteemedReaderUnitBinding layout2;

  @NonNull
  public final LayoutEsteemedReaderUnitBinding layout3;

  @NonNull
  public final LayoutEsteemedReaderUnitBinding layout4;

  @NonNull
  public final MontserratRegularTextView sectionDescTv;

  @NonNull
  public final MontserratBoldTextView sectionHeaderTv;

  /**
   * Each NewsItem slot is independent: nothing here requires all four to be set, and a getter
   * returns null for any slot not yet assigned.
   */
  @Bindable
  protected NewsItem mNewsItem1;

  @Bindable
  protected NewsItem mNewsItem2;

  @Bindable
  protected NewsItem mNewsItem3;

  @Bindable
  protected NewsItem mNewsItem4;

  /**
   * The views for these strings are sectionHeaderTv and sectionDescTv; the abstract setters decide
   * how the text reaches them.
   */
  @Bindable
  protected String mSectionDesc;

  @Bindable
  protected String mSectionHeading;

  /**
   * The nested unit bindings are passed in already created, so this constructor only stores
   * references and never inflates the units itself.
   */
  public ViewPrimeListingEsteemedReadersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LayoutEsteemedReaderUnitBinding layout1,
      LayoutEsteemedReaderUnitBinding layout2, LayoutEsteemedReaderUnitBinding layout3,
      LayoutEsteemedReaderUnitBinding layout4, MontserratRegularTextView sectionDescTv,
      MontserratBoldTextView sectionHeaderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.sectionDescTv = sectionDescTv;
    this.sectionHeaderTv = sectionHeaderTv;
  }

  @Nullable
  public NewsItem getNewsItem1() {
    return mNewsItem1;
  }

  /**
   * Like every setter here, this is abstract; a caller holding this type reaches the concrete
   * implementation returned by inflate or bind.
   */
  public abstract void setNewsItem1(@Nullable NewsItem newsItem);

  @Nullable
  public NewsItem getNewsItem2() {
    return mNewsItem2;
  }

  public abstract void setNewsItem2(@Nullable NewsItem newsItem);

  @Nullable
  public NewsItem getNewsItem3() {
    return mNewsItem3;
  }

  public abstract void setNewsItem3(@Nullable NewsItem newsItem);

  @Nullable
  public NewsItem getNewsItem4() {
    return mNewsItem4;
  }

  public abstract void setNewsItem4(@Nullable NewsItem newsItem);

  @Nullable
  public String getSectionDesc() {
    return mSectionDesc;
  }

  public abstract void setSectionDesc(@Nullable String sectionDesc);

  @Nullable
  public String getSectionHeading() {
    return mSectionHeading;
  }

  public abstract void setSectionHeading(@Nullable String sectionHeading);

  @NonNull
  public static ViewPrimeListingEsteemedReadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, this uses the DataBindingUtil default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrimeListingEsteemedReadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPrimeListingEsteemedReadersBinding>inflateInternal(inflater, R.layout.view_prime_listing_esteemed_readers, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPrimeListingEsteemedReadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrimeListingEsteemedReadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent returns a detached hierarchy whose root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ViewPrimeListingEsteemedReadersBinding>inflateInternal(inflater, R.layout.view_prime_listing_esteemed_readers, null, false, component);
  }

  public static ViewPrimeListingEsteemedReadersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrimeListingEsteemedReadersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library selects the binding class by this layout id, so the view must come from the
    // esteemed-readers layout before the cast applies.
    return (ViewPrimeListingEsteemedReadersBinding)bind(component, view, R.layout.view_prime_listing_esteemed_readers);
  }
}
