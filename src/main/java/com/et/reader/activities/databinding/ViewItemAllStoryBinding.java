/*
 * Typed binding for the view_item_all_story layout, a row with a "view all" label inside a
 * clickable container and several divider views. It holds four bindable inputs: a theme flag, the
 * label text, a click listener and a PrimeHomeListingDivider type. Their setters are abstract, so
 * the implementation decides how a change turns into view updates. The static factories inflate or
 * bind R.layout.view_item_all_story. As in the other bindings, the component-less factories fall
 * back to DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.models.PrimeHomeListingDivider;

public abstract class ViewItemAllStoryBinding extends ViewDataBinding {
  /**
   * divider and dividerBottom are shown or hidden together, according to mType.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  /**
   * Root of the row, held as a LinearLayout.
   */
  @NonNull
  public final LinearLayout newItemContainer;

  /**
   * Receives mViewAllText on each rebind in which the text changed.
   */
  @NonNull
  public final MontserratSemiBoldTextView viewAllTv;

  /**
   * The click target for the row; its click handler forwards to mNewsClickListener.
   */
  @NonNull
  public final LinearLayout viewAllTvContainer;

  /**
   * Boxed, so it may be null; the implementation unboxes null as false and so uses the non-market
   * divider colour.
   */
  @Bindable
  protected Boolean mIsMarketsTheme;

  /**
   * Read when the click happens rather than when bound, so replacing it takes effect at once; if
   * it is null, clicks do nothing.
   */
  @Bindable
  protected NewsClickListener mNewsClickListener;

  /**
   * Chooses which dividers are visible; with null no type matches, so every divider is hidden.
   */
  @Bindable
  protected PrimeHomeListingDivider mType;

  @Bindable
  protected String mViewAllText;

  /**
   * The five views arrive already mapped from the inflated layout; each is stored in a final field
   * so the references never change.
   */
  public ViewItemAllStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View dividerBottom, LinearLayout newItemContainer,
      MontserratSemiBoldTextView viewAllTv, LinearLayout viewAllTvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.newItemContainer = newItemContainer;
    this.viewAllTv = viewAllTv;
    this.viewAllTvContainer = viewAllTvContainer;
  }

  /**
   * Without a component argument, the default from DataBindingUtil is used, matching what
   * the explicit overloads receive.
   */
  public static ViewItemAllStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAllStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAllStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding was made from view_item_all_story.
    return (ViewItemAllStoryBinding)bind(component, view, R.layout.view_item_all_story);
  }

  @Deprecated
  @NonNull
  public static ViewItemAllStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemAllStoryBinding)inflateInternal(inflater, R.layout.view_item_all_story, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAllStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAllStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and unattached, so the caller must add the root view to a container.
    return (ViewItemAllStoryBinding)inflateInternal(inflater, R.layout.view_item_all_story, null, false, component);
  }

  @Nullable
  public Boolean getIsMarketsTheme() {
    return mIsMarketsTheme;
  }

  /**
   * Each implementation of these setters stores the value, sets a dirty bit and requests a rebind;
   * the views change on the next executeBindings, not during the call.
   */
  public abstract void setIsMarketsTheme(@Nullable Boolean isMarketsTheme);

  @Nullable
  public NewsClickListener getNewsClickListener() {
    return mNewsClickListener;
  }

  public abstract void setNewsClickListener(@Nullable NewsClickListener newsClickListener);

  @Nullable
  public PrimeHomeListingDivider getType() {
    return mType;
  }

  /**
   * Accepts null, which the implementation treats as matching no divider type.
   */
  public abstract void setType(@Nullable PrimeHomeListingDivider type);

  @Nullable
  public String getViewAllText() {
    return mViewAllText;
  }

  public abstract void setViewAllText(@Nullable String viewAllText);
}
