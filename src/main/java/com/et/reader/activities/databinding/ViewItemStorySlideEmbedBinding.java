/*
 * Declares the view handles and bindable values for one slide layout (view_item_story_slide_embed)
 * and the static methods that inflate or bind that layout. Inflating or binding gives back a
 * concrete subclass whose setters store each value and schedule a rebind. The getters here only
 * read back the stored fields. The eight final view fields are set once in the constructor, while
 * every bindable value stays null until its setter runs.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.manager.CustomImageView;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ViewItemStorySlideEmbedBinding extends ViewDataBinding {

  /**
   * Shows the agency string; the concrete binding hides this view with View.GONE when that string
   * is null or empty.
   */
  @NonNull
  public final TextView agencyTv;

  /**
   * Takes position and total count together through a slide count adapter rather than as plain
   * text.
   */
  @NonNull
  public final MontserratMediumTextView slideCount;

  @NonNull
  public final CustomImageView slideImg;

  @NonNull
  public final ImageView slideLeft;

  @NonNull
  public final ImageView slideRight;

  @NonNull
  public final ImageView slideShare;

  @NonNull
  public final FaustinaRegularTextView slideText;

  @NonNull
  public final FaustinaSemiBoldTextView slideTitle;

  /**
   * The values below are read by the concrete binding during a rebind. Writes should go through
   * the abstract setters so the matching views are marked for refresh.
   */
  @Bindable
  protected String mAgency;

  @Bindable
  protected String mCaption;

  @Bindable
  protected StoryItemClickListener mClickListener;

  @Bindable
  protected GaModel mGaObj;

  @Bindable
  protected String mHeadline;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mSlideImgUrl;

  @Bindable
  protected String mSlideShareUrl;

  @Bindable
  protected String mSlideTitle;

  @Bindable
  protected Integer mTotalCount;

  @Bindable
  protected ViewPagerWrapContent mViewPager;

  /**
   * The views must already be located in the inflated hierarchy, since nothing here looks them up;
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  public ViewItemStorySlideEmbedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agencyTv, MontserratMediumTextView slideCount, CustomImageView slideImg,
      ImageView slideLeft, ImageView slideRight, ImageView slideShare,
      FaustinaRegularTextView slideText, FaustinaSemiBoldTextView slideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agencyTv = agencyTv;
    this.slideCount = slideCount;
    this.slideImg = slideImg;
    this.slideLeft = slideLeft;
    this.slideRight = slideRight;
    this.slideShare = slideShare;
    this.slideText = slideText;
    this.slideTitle = slideTitle;
  }

  /**
   * Left to the concrete binding, where the value is stored and its views are only marked for the
   * next binding pass, not updated at once.
   */
  public abstract void setAgency(@Nullable String Agency);

  /**
   * Each getter in this class returns the last value given to its setter, or null if none has been
   * set.
   */
  @Nullable
  public String getAgency() {
    return mAgency;
  }

  public abstract void setCaption(@Nullable String Caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  public abstract void setClickListener(@Nullable StoryItemClickListener ClickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setGaObj(@Nullable GaModel GaObj);

  @Nullable
  public GaModel getGaObj() {
    return mGaObj;
  }

  public abstract void setHeadline(@Nullable String Headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSlideImgUrl(@Nullable String SlideImgUrl);

  @Nullable
  public String getSlideImgUrl() {
    return mSlideImgUrl;
  }

  public abstract void setSlideShareUrl(@Nullable String SlideShareUrl);

  @Nullable
  public String getSlideShareUrl() {
    return mSlideShareUrl;
  }

  public abstract void setSlideTitle(@Nullable String SlideTitle);

  @Nullable
  public String getSlideTitle() {
    return mSlideTitle;
  }

  public abstract void setTotalCount(@Nullable Integer TotalCount);

  @Nullable
  public Integer getTotalCount() {
    return mTotalCount;
  }

  public abstract void setViewPager(@Nullable ViewPagerWrapContent ViewPager);

  @Nullable
  public ViewPagerWrapContent getViewPager() {
    return mViewPager;
  }

  /**
   * Uses the app's default binding component from DataBindingUtil. The four-argument
   * overload below gets the same result when given that component.
   */
  @NonNull
  public static ViewItemStorySlideEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout params apply and the root comes back
   * unattached.
   */
  @NonNull
  public static ViewItemStorySlideEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component lets the caller supply binding adapters other than the default ones.
   */
  @Deprecated
  @NonNull
  public static ViewItemStorySlideEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_slide_embed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemStorySlideEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_slide_embed, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from view_item_story_slide_embed, using the
   * default component.
   */
  public static ViewItemStorySlideEmbedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStorySlideEmbedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if that layout id resolves to this binding type.
    return (ViewItemStorySlideEmbedBinding)bind(component, view, R.layout.view_item_story_slide_embed);
  }
}
