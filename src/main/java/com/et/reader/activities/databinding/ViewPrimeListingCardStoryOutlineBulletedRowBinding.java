/*
 * Holds the two views of one bulleted highlight row, a bullet image and a text view, together with
 * one nullable highlight string. Static factories inflate
 * view_prime_listing_card_story_outline_bulleted_row or wrap a view already inflated from it.
 * Reading the string goes through getHighlightText here. Writing it is left abstract, so the
 * concrete binding decides how a new value reaches the row.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewPrimeListingCardStoryOutlineBulletedRowBinding extends ViewDataBinding {
  @Bindable
  protected String mHighlightText;

  @NonNull
  public final ImageView bulletIv;

  @NonNull
  public final FaustinaRegularTextView tvHlt;

  public ViewPrimeListingCardStoryOutlineBulletedRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bulletIv, FaustinaRegularTextView tvHlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletIv = bulletIv;
    this.tvHlt = tvHlt;
  }

  @Nullable
  public String getHighlightText() {
    return mHighlightText;
  }

  /**
   * Abstract, so the row's text cannot be changed through this class alone; callers use the
   * instance returned by the factories below.
   */
  public abstract void setHighlightText(@Nullable String highlightText);

  @NonNull
  public static ViewPrimeListingCardStoryOutlineBulletedRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, this uses the DataBindingUtil default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrimeListingCardStoryOutlineBulletedRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPrimeListingCardStoryOutlineBulletedRowBinding>inflateInternal(inflater, R.layout.view_prime_listing_card_story_outline_bulleted_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPrimeListingCardStoryOutlineBulletedRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrimeListingCardStoryOutlineBulletedRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, attachToRoot is forced to false and the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<ViewPrimeListingCardStoryOutlineBulletedRowBinding>inflateInternal(inflater, R.layout.view_prime_listing_card_story_outline_bulleted_row, null, false, component);
  }

  public static ViewPrimeListingCardStoryOutlineBulletedRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrimeListingCardStoryOutlineBulletedRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding through this layout id, so the view must come from the
    // bulleted-row layout.
    return (ViewPrimeListingCardStoryOutlineBulletedRowBinding)bind(component, view, R.layout.view_prime_listing_card_story_outline_bulleted_row);
  }
}
