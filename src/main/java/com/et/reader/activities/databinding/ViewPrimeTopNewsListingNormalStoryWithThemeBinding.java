/*
 * Typed view binding for the themed top-news story layout, holding references to that layout's
 * child views plus a set of bindable String and Boolean variables. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding with a binding component, and the
 * non-deprecated overloads pass DataBindingUtil's default component. Callers push data in through
 * the setters, which are abstract here, so a concrete subclass decides how each value reaches the
 * views; the getters return the protected fields directly.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewPrimeTopNewsListingNormalStoryWithThemeBinding extends ViewDataBinding {
   @NonNull
   public final MontserratBoldTextView audioTv;
   @NonNull
   public final ImageView bookmarkIv;
   @NonNull
   public final MontserratMediumTextView categoryTV;
   @NonNull
   public final View divider;
   @NonNull
   public final FaustinaSemiBoldTextView headingTV;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final ImageView imageView3;
   @NonNull
   public final ImageView imageView4;
   @NonNull
   public final ImageView imageView5;
   @NonNull
   public final LinearLayout llSlugContainer;
   @NonNull
   public final MontserratRegularTextView readTimeWithAuthorNameTV;
   @NonNull
   public final View shadow;
   @NonNull
   public final FaustinaRegularTextView synopsisTv;
   /**
    * The bindable variables start as null until assigned; the flags are boxed Boolean, so null is
    * a third state distinct from true and false.
    */
   @Bindable
   protected String mAudioText;
   @Bindable
   protected String mCategory;
   @Bindable
   protected String mHeading;
   @Bindable
   protected Boolean mIsBlackTheme;
   @Bindable
   protected Boolean mIsFreeRead;
   @Bindable
   protected Boolean mIsPrime;
   @Bindable
   protected Boolean mIsPrimePlus;
   @Bindable
   protected Boolean mIsplaying;
   @Bindable
   protected String mReadTimeWithAuthorNameText;
   @Bindable
   protected Boolean mShowBookmarkIcon;
   @Bindable
   protected String mSynopsis;
   @Bindable
   protected String mUrl;

   public ViewPrimeTopNewsListingNormalStoryWithThemeBinding(Object bindingComponent, View root, int localFieldCount, MontserratBoldTextView audioTv, ImageView bookmarkIv, MontserratMediumTextView categoryTV, View divider, FaustinaSemiBoldTextView headingTV, ImageView imageView, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout llSlugContainer, MontserratRegularTextView readTimeWithAuthorNameTV, View shadow, FaustinaRegularTextView synopsisTv) {
      // ViewDataBinding uses localFieldCount to size its listener slots for observable variables,
      // and keeps the root view and component for later binding work.
      super(bindingComponent, root, localFieldCount);
      this.audioTv = audioTv;
      this.bookmarkIv = bookmarkIv;
      this.categoryTV = categoryTV;
      this.divider = divider;
      this.headingTV = headingTV;
      this.imageView = imageView;
      this.imageView3 = imageView3;
      this.imageView4 = imageView4;
      this.imageView5 = imageView5;
      this.llSlugContainer = llSlugContainer;
      this.readTimeWithAuthorNameTV = readTimeWithAuthorNameTV;
      this.shadow = shadow;
      this.synopsisTv = synopsisTv;
   }

   /**
    * This overload uses the component from DataBindingUtil, so binding adapters supplied
    * there apply, not the global DataBindingUtil default.
    */
   public static ViewPrimeTopNewsListingNormalStoryWithThemeBinding bind(@NonNull View view) {
      // Passes DataBindingUtil.getDefaultComponent(), the process-wide default component, to the
      // two-argument overload.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewPrimeTopNewsListingNormalStoryWithThemeBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with a null parent and attachToRoot false, so no parent layout params are applied
      // and the caller must add the root view to a container itself.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewPrimeTopNewsListingNormalStoryWithThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Same as the four-argument overload with the default component; when attachToRoot is true
      // the inflated layout is added to root, otherwise root only supplies layout params.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ViewPrimeTopNewsListingNormalStoryWithThemeBinding bind(@NonNull View view, @Nullable Object component) {
      // ViewDataBinding.bind resolves the binding for this view against this layout id; a view
      // inflated from a different layout would yield another binding type and the cast would throw
      // ClassCastException.
      return (ViewPrimeTopNewsListingNormalStoryWithThemeBinding)ViewDataBinding.bind(component, view, R.layout.view_prime_top_news_listing_normal_story_with_theme);
   }

   @Deprecated
   @NonNull
   public static ViewPrimeTopNewsListingNormalStoryWithThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Explicit-component overloads let a caller supply its own binding component instead of the
      // global default.
      return (ViewPrimeTopNewsListingNormalStoryWithThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_top_news_listing_normal_story_with_theme, (ViewGroup)null, false, component);
   }

   @Deprecated
   @NonNull
   public static ViewPrimeTopNewsListingNormalStoryWithThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Passes this layout's resource id to inflateInternal, so the returned object is always
      // bound to view_prime_top_news_listing_normal_story_with_theme.
      return (ViewPrimeTopNewsListingNormalStoryWithThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_top_news_listing_normal_story_with_theme, root, attachToRoot, component);
   }

   /**
    * Getters read the fields with no default applied, so a variable that was never set returns
    * null.
    */
   @Nullable
   public String getAudioText() {
      return this.mAudioText;
   }

   @Nullable
   public String getCategory() {
      return this.mCategory;
   }

   @Nullable
   public String getHeading() {
      return this.mHeading;
   }

   /**
    * Returns the boxed value; unboxing a null result into a primitive boolean throws
    * NullPointerException, so a check like Boolean.TRUE.equals(getIsBlackTheme()) treats null as
    * false.
    */
   @Nullable
   public Boolean getIsBlackTheme() {
      return this.mIsBlackTheme;
   }

   @Nullable
   public Boolean getIsFreeRead() {
      return this.mIsFreeRead;
   }

   @Nullable
   public Boolean getIsPrime() {
      return this.mIsPrime;
   }

   @Nullable
   public Boolean getIsPrimePlus() {
      return this.mIsPrimePlus;
   }

   @Nullable
   public Boolean getIsplaying() {
      return this.mIsplaying;
   }

   @Nullable
   public String getReadTimeWithAuthorNameText() {
      return this.mReadTimeWithAuthorNameText;
   }

   @Nullable
   public Boolean getShowBookmarkIcon() {
      return this.mShowBookmarkIcon;
   }

   @Nullable
   public String getSynopsis() {
      return this.mSynopsis;
   }

   @Nullable
   public String getUrl() {
      return this.mUrl;
   }

   /**
    * Each setter is abstract and accepts null, so which views react to the new value, and when, is
    * decided by the concrete subclass.
    */
   public abstract void setAudioText(@Nullable String audioText);

   public abstract void setCategory(@Nullable String category);

   public abstract void setHeading(@Nullable String heading);

   public abstract void setIsBlackTheme(@Nullable Boolean isBlackTheme);

   public abstract void setIsFreeRead(@Nullable Boolean isFreeRead);

   public abstract void setIsPrime(@Nullable Boolean isPrime);

   public abstract void setIsPrimePlus(@Nullable Boolean isPrimePlus);

   public abstract void setIsplaying(@Nullable Boolean isplaying);

   public abstract void setReadTimeWithAuthorNameText(@Nullable String readTimeWithAuthorNameText);

   public abstract void setShowBookmarkIcon(@Nullable Boolean showBookmarkIcon);

   public abstract void setSynopsis(@Nullable String synopsis);

   public abstract void setUrl(@Nullable String url);
}
