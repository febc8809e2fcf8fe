/*
 * Declares the data binding class for the market news item layout: ten final view fields and
 * thirteen bindable values that the layout's expressions read. Setters are abstract, so a concrete
 * subclass decides how each value is pushed into the views, while the getters return the stored
 * field unchanged, including null. The static inflate and bind methods build instances from
 * R.layout.view_item_market_news_item. Each overload without a component argument delegates to its
 * deprecated twin, passing DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Views are fixed at construction and never reassigned; the protected fields below hold the values
 * that the concrete binding writes and the getters return.
 */
public abstract class ViewItemMarketNewsItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView audioIcon;
    @NonNull
    public final MontserratBoldTextView audioTv;
    @NonNull
    public final LinearLayout dividerContainer;
    @NonNull
    public final FaustinaMediumTextView headline;
    @NonNull
    public final LottieAnimationView lbGif;
    @NonNull
    public final MontserratSemiBoldTextView lbLabelLive;
    @NonNull
    public final LinearLayout llAudioBtn;
    @NonNull
    public final RelativeLayout smallNewsContainer;
    @NonNull
    public final MontserratRegularTextView tvDuration;
    @NonNull
    public final MontserratBoldTextView tvNumber;
    // variables
    @Bindable
    protected String mAudioText;
    @Bindable
    protected String mDuration;
    @Bindable
    protected String mHeadlineText;
    @Bindable
    protected String mImgUrl;
    /**
     * The Boolean flags are boxed and may be null; getters return null rather than a default until
     * a value is set.
     */
    @Bindable
    protected Boolean mIsPlaying;
    @Bindable
    protected String mItemNumber;
    @Bindable
    protected Boolean mShowAudioContainer;
    @Bindable
    protected Boolean mShowLiveBlog;
    @Bindable
    protected Boolean mShowNewsDivider;
    @Bindable
    protected Boolean mShowPrimeIcon;
    @Bindable
    protected Boolean mShowSlideShowIcon;
    @Bindable
    protected Boolean mShowVideoIcon;
    @Bindable
    protected Boolean mShowWebStories;

    /**
     * The view arguments arrive in alphabetical order by field name, so a caller must pass them in
     * exactly this order for each field to receive the right view.
     */
    public ViewItemMarketNewsItemBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView audioIcon
            , MontserratBoldTextView audioTv
            , LinearLayout dividerContainer
            , FaustinaMediumTextView headline
            , LottieAnimationView lbGif
            , MontserratSemiBoldTextView lbLabelLive
            , LinearLayout llAudioBtn
            , RelativeLayout smallNewsContainer
            , MontserratRegularTextView tvDuration
            , MontserratBoldTextView tvNumber
    ) {
        // localFieldCount is passed through to ViewDataBinding, which uses it to size its tracking
        // of observable fields.
        super(bindingComponent, root, localFieldCount);
        this.audioIcon = audioIcon;
        this.audioTv = audioTv;
        this.dividerContainer = dividerContainer;
        this.headline = headline;
        this.lbGif = lbGif;
        this.lbLabelLive = lbLabelLive;
        this.llAudioBtn = llAudioBtn;
        this.smallNewsContainer = smallNewsContainer;
        this.tvDuration = tvDuration;
        this.tvNumber = tvNumber;
    }

    public static @NonNull ViewItemMarketNewsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so the layout's binding
        // adapters get the instance they expect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }




    /**
     * Each abstract setter pairs with a getter that returns the protected field with the same
     * name.
     */
    public abstract void setAudioText(@Nullable String AudioText);

    @Nullable
    public String getAudioText() {
        return mAudioText;
    }

    public abstract void setDuration(@Nullable String Duration);

    @Nullable
    public String getDuration() {
        return mDuration;
    }

    public abstract void setHeadlineText(@Nullable String HeadlineText);

    @Nullable
    public String getHeadlineText() {
        return mHeadlineText;
    }

    public abstract void setImgUrl(@Nullable String ImgUrl);

    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }

    /**
     * A null value is allowed by the annotation; how it is treated when binding is left to the
     * implementation.
     */
    public abstract void setIsPlaying(@Nullable Boolean isPlaying);

    @Nullable
    public Boolean getIsPlaying() {
        return mIsPlaying;
    }

    public abstract void setItemNumber(@Nullable String ItemNumber);

    @Nullable
    public String getItemNumber() {
        return mItemNumber;
    }

    public abstract void setShowAudioContainer(@Nullable Boolean showAudioContainer);

    @Nullable
    public Boolean getShowAudioContainer() {
        return mShowAudioContainer;
    }

    public abstract void setShowLiveBlog(@Nullable Boolean ShowLiveBlog);

    @Nullable
    public Boolean getShowLiveBlog() {
        return mShowLiveBlog;
    }

    public abstract void setShowNewsDivider(@Nullable Boolean ShowNewsDivider);

    @Nullable
    public Boolean getShowNewsDivider() {
        return mShowNewsDivider;
    }

    public abstract void setShowPrimeIcon(@Nullable Boolean ShowPrimeIcon);

    @Nullable
    public Boolean getShowPrimeIcon() {
        return mShowPrimeIcon;
    }

    public abstract void setShowSlideShowIcon(@Nullable Boolean ShowSlideShowIcon);

    @Nullable
    public Boolean getShowSlideShowIcon() {
        return mShowSlideShowIcon;
    }

    public abstract void setShowVideoIcon(@Nullable Boolean ShowVideoIcon);

    @Nullable
    public Boolean getShowVideoIcon() {
        return mShowVideoIcon;
    }

    public abstract void setShowWebStories(@Nullable Boolean ShowWebStories);

    @Nullable
    public Boolean getShowWebStories() {
        return mShowWebStories;
    }

    /**
     * The component is passed on to inflateInternal, which inflates the layout and returns its
     * binding; with attachToRoot false, root only supplies layout parameters.
     */
    @Deprecated
    public static @NonNull ViewItemMarketNewsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id names this binding's own layout.
        return (ViewItemMarketNewsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_market_news_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container.
     */
    public static @NonNull ViewItemMarketNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ViewItemMarketNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the new view detached; the caller must add it
        // to a parent itself.
        return (ViewItemMarketNewsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_market_news_item, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ViewItemMarketNewsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemMarketNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is given the layout id so it builds the binding that matches
        // view_item_market_news_item.
        return (ViewItemMarketNewsItemBinding) ViewDataBinding.bind(component, view, R.layout.view_item_market_news_item);
    }
}
