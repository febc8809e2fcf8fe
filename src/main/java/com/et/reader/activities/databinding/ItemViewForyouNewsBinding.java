/*
 * Gives typed access to the views of the item_view_foryou_news layout and declares five bindable
 * inputs: a first-view flag, a click listener, a news item, a time string and view-all text. The
 * headline, category and time text each come as a plain view and a Small-suffixed view, alongside
 * divider, image and view-all containers. Setters are abstract and left to a subclass. Each getter
 * only reads its protected field, which stays null until assigned. The static factories follow the
 * same pattern as the other binding classes: variants without a component argument delegate to the
 * deprecated ones.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.models.NewsItem;

public abstract class ItemViewForyouNewsBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RelativeLayout bigLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout dividerContainer;

  @NonNull
  public final AppCompatImageView headingImageView;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final LinearLayout sectionDividerContainer;

  @NonNull
  public final View shadow;

  @NonNull
  public final ConstraintLayout smallLayout;

  @NonNull
  public final MontserratMediumTextView tvCategoryName;

  @NonNull
  public final MontserratMediumTextView tvCategoryNameSmall;

  @NonNull
  public final FaustinaBoldTextView tvHeadline;

  @NonNull
  public final FaustinaSemiBoldTextView tvHeadlineSmall;

  @NonNull
  public final MontserratMediumTextView tvTime;

  @NonNull
  public final MontserratMediumTextView tvTimeSmall;

  @NonNull
  public final LinearLayout viewAllContainer;

  @NonNull
  public final MontserratSemiBoldTextView viewAllTv;

  /**
   * The flag is boxed, so null is a third state beside true and false. Code reading getIsFirstView
   * must check for null before unboxing.
   */
  @Bindable
  protected Boolean mIsFirstView;

  @Bindable
  protected NewsClickListener mNewsClickListner;

  @Bindable
  protected NewsItem mNewsItem;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mViewAllText;

  /**
   * The nineteen view arguments arrive in the same order as the fields and are stored once.
   * Because the fields are final, a binding never swaps its views.
   */
  public ItemViewForyouNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, RelativeLayout bigLayout, View divider, LinearLayout dividerContainer,
      AppCompatImageView headingImageView, ConstraintLayout imageContainer, ImageView imageView,
      View itemDivider, LinearLayout sectionDividerContainer, View shadow,
      ConstraintLayout smallLayout, MontserratMediumTextView tvCategoryName,
      MontserratMediumTextView tvCategoryNameSmall, FaustinaBoldTextView tvHeadline,
      FaustinaSemiBoldTextView tvHeadlineSmall, MontserratMediumTextView tvTime,
      MontserratMediumTextView tvTimeSmall, LinearLayout viewAllContainer,
      MontserratSemiBoldTextView viewAllTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bigLayout = bigLayout;
    this.divider = divider;
    this.dividerContainer = dividerContainer;
    this.headingImageView = headingImageView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.itemDivider = itemDivider;
    this.sectionDividerContainer = sectionDividerContainer;
    this.shadow = shadow;
    this.smallLayout = smallLayout;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryNameSmall = tvCategoryNameSmall;
    this.tvHeadline = tvHeadline;
    this.tvHeadlineSmall = tvHeadlineSmall;
    this.tvTime = tvTime;
    this.tvTimeSmall = tvTimeSmall;
    this.viewAllContainer = viewAllContainer;
    this.viewAllTv = viewAllTv;
  }

  /**
   * The subclass supplies the body that stores the value; the getter below only reads
   * mIsFirstView.
   */
  public abstract void setIsFirstView(@Nullable Boolean isFirstView);

  @Nullable
  public Boolean getIsFirstView() {
    return mIsFirstView;
  }

  public abstract void setNewsClickListner(@Nullable NewsClickListener newsClickListner);

  @Nullable
  public NewsClickListener getNewsClickListner() {
    return mNewsClickListner;
  }

  public abstract void setNewsItem(@Nullable NewsItem newsItem);

  @Nullable
  public NewsItem getNewsItem() {
    return mNewsItem;
  }

  /**
   * Time arrives as a ready string, separate from the news item, so this class does no formatting
   * of its own.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setViewAllText(@Nullable String viewAllText);

  @Nullable
  public String getViewAllText() {
    return mViewAllText;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemViewForyouNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemViewForyouNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewForyouNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id mapping to a binding class that extends this one.
    return (ItemViewForyouNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_foryou_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewForyouNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewForyouNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's own XML layout parameters are not applied until the view
    // is added somewhere.
    return (ItemViewForyouNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_foryou_news, null, false, component);
  }

  @Deprecated
  public static ItemViewForyouNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view so the matching binding class is chosen.
    return (ItemViewForyouNewsBinding)ViewDataBinding.bind(component, view, R.layout.item_view_foryou_news);
  }
}
