/*
 * Declares the binding for item_view_full_story_page. It holds final references to seven views and
 * four bindable strings: headline, image URL, news rank and synopsis. The setters are abstract and
 * implemented by ItemViewFullStoryPageBindingImpl, and the getters return the stored fields.
 * Static inflate and bind methods create instances for this layout. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.manager.CustomImageView;

public abstract class ItemViewFullStoryPageBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  /**
   * The bookmark animation, the share icon, their container and the divider are exposed for
   * callers to use directly; none of the four bindable values drives them.
   */
  @NonNull
  public final LottieAnimationView imBookmark;

  @NonNull
  public final AppCompatImageView imShare;

  @NonNull
  public final LinearLayout llShareBookmark;

  /**
   * The concrete binding loads mImgUrl into this view through the image data-binding adapter.
   */
  @NonNull
  public final CustomImageView storyPageImage;

  @NonNull
  public final FaustinaSemiBoldTextView tvHeadline;

  @NonNull
  public final MontserratRegularTextView tvSynopsis;

  @Bindable
  protected String mHeadline;

  @Bindable
  protected String mImgUrl;

  /**
   * The news rank has no public view field here; the concrete binding writes it into a private
   * text view and hides that view when the rank is empty.
   */
  @Bindable
  protected String mNewsRank;

  @Bindable
  protected String mSynopsis;

  /**
   * Stores the views exactly as the concrete binding extracts them; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public ItemViewFullStoryPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LottieAnimationView imBookmark, AppCompatImageView imShare,
      LinearLayout llShareBookmark, CustomImageView storyPageImage,
      FaustinaSemiBoldTextView tvHeadline, MontserratRegularTextView tvSynopsis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imBookmark = imBookmark;
    this.imShare = imShare;
    this.llShareBookmark = llShareBookmark;
    this.storyPageImage = storyPageImage;
    this.tvHeadline = tvHeadline;
    this.tvSynopsis = tvSynopsis;
  }

  public abstract void setHeadline(@Nullable String Headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  public abstract void setImgUrl(@Nullable String ImgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  /**
   * Implementations must also flag the rank view for a visibility update, because an empty rank
   * hides it.
   */
  public abstract void setNewsRank(@Nullable String NewsRank);

  @Nullable
  public String getNewsRank() {
    return mNewsRank;
  }

  public abstract void setSynopsis(@Nullable String Synopsis);

  @Nullable
  public String getSynopsis() {
    return mSynopsis;
  }

  @NonNull
  public static ItemViewFullStoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, like every overload without a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewFullStoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal with the fully qualified layout id, so the binding class is
    // chosen from item_view_full_story_page.
    return ViewDataBinding.<ItemViewFullStoryPageBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.item_view_full_story_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewFullStoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewFullStoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is left unattached.
    return ViewDataBinding.<ItemViewFullStoryPageBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.item_view_full_story_page, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static ItemViewFullStoryPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewFullStoryPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views of this layout, since ViewDataBinding.bind chooses the
    // binding class from the layout id.
    return (ItemViewFullStoryPageBinding)ViewDataBinding.bind(component, view, com.et.reader.activities.R.layout.item_view_full_story_page);
  }
}
