/*
 * Abstract binding for the p_view_story_content layout. It keeps final references to the layout's
 * named views and the four values the layout binds: an audio click listener, an authors string, a
 * flag for a listen button on the image, and a news story. Setting those values is left to a
 * subclass. Static inflate and bind methods create or attach an instance through ViewDataBinding,
 * using either the default DataBindingUtil component or a given one.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.et.prime.R;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.listener.AudioClickListener;
import com.et.prime.view.widget.ArialCustomBoldTextView;
import com.et.prime.view.widget.ArialCustomTextView;
import com.et.prime.view.widget.MerriWBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.et.prime.view.widget.RoundedImageView;

/**
 * Subclasses implement the four setters and the update logic, while this class fixes the view
 * fields and the factory methods.
 */
public abstract class PViewStoryContentBinding extends ViewDataBinding {
    /**
     * Backing fields for the bound values. Subclass setters write them and the getters below read
     * them. The object fields start as null and mIsListenCtaOnImage starts as false.
     */
    protected AudioClickListener mAudioClickListener;
    protected String mAuthors;
    protected boolean mIsListenCtaOnImage;
    protected News mNewsDetailData;
    public final View dividerSummary;
    public final FrameLayout imageContainer;
    public final ImageView ivCircle1;
    public final ImageView ivCircle2;
    public final RoundedImageView ivNewsDetail;
    public final LinearLayout llNewsDetail;
    public final LinearLayout llNewsHighlights;
    public final LinearLayout llNewsHighlightsContainer;
    public final LinearLayout llPodcastListen;
    public final ArialCustomTextView tvCommentsCount;
    public final ArialCustomBoldTextView tvMinutesToRead;
    public final MerriWBoldCustomTextView tvNewsAudioSeekTime;
    public final MerriWBoldCustomTextView tvNewsAudioStatus;
    public final MerriWSansBoldCustomTextView tvNewsAuthor;
    public final ArialCustomTextView tvNewsDate;
    public final MerriWBoldCustomTextView tvNewsDetailTitle;
    public final MerriWSansRegularCustomTextView tvNewsSummary;
    public final MerriWSansRegularCustomTextView tvPrimaryTag;

    /**
     * The caller supplies every view already located in the inflated layout. The constructor
     * stores each one unchanged, so a null entry stays null in its field.
     */
    protected PViewStoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dividerSummary, FrameLayout imageContainer, ImageView ivCircle1, ImageView ivCircle2,
            RoundedImageView ivNewsDetail, LinearLayout llNewsDetail, LinearLayout llNewsHighlights,
            LinearLayout llNewsHighlightsContainer, LinearLayout llPodcastListen, ArialCustomTextView tvCommentsCount,
            ArialCustomBoldTextView tvMinutesToRead, MerriWBoldCustomTextView tvNewsAudioSeekTime,
            MerriWBoldCustomTextView tvNewsAudioStatus, MerriWSansBoldCustomTextView tvNewsAuthor,
            ArialCustomTextView tvNewsDate, MerriWBoldCustomTextView tvNewsDetailTitle,
            MerriWSansRegularCustomTextView tvNewsSummary, MerriWSansRegularCustomTextView tvPrimaryTag) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.dividerSummary = dividerSummary;
        this.imageContainer = imageContainer;
        this.ivCircle1 = ivCircle1;
        this.ivCircle2 = ivCircle2;
        this.ivNewsDetail = ivNewsDetail;
        this.llNewsDetail = llNewsDetail;
        this.llNewsHighlights = llNewsHighlights;
        this.llNewsHighlightsContainer = llNewsHighlightsContainer;
        this.llPodcastListen = llPodcastListen;
        this.tvCommentsCount = tvCommentsCount;
        this.tvMinutesToRead = tvMinutesToRead;
        this.tvNewsAudioSeekTime = tvNewsAudioSeekTime;
        this.tvNewsAudioStatus = tvNewsAudioStatus;
        this.tvNewsAuthor = tvNewsAuthor;
        this.tvNewsDate = tvNewsDate;
        this.tvNewsDetailTitle = tvNewsDetailTitle;
        this.tvNewsSummary = tvNewsSummary;
        this.tvPrimaryTag = tvPrimaryTag;
    }

    /**
     * Implementations are expected to store the value and schedule a rebind of the views that
     * depend on it.
     */
    public abstract void setAudioClickListener(AudioClickListener audioClickListener);

    public abstract void setAuthors(String authors);

    public abstract void setIsListenCtaOnImage(boolean isListenCtaOnImage);

    public abstract void setNewsDetailData(News newsDetailData);

    /**
     * Returns the last value stored by the subclass setter, or null if nothing has been set.
     */
    public AudioClickListener getAudioClickListener() {
        return mAudioClickListener;
    }

    public String getAuthors() {
        return mAuthors;
    }

    public boolean getIsListenCtaOnImage() {
        return mIsListenCtaOnImage;
    }

    public News getNewsDetailData() {
        return mNewsDetailData;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
     * view is added to root.
     */
    public static PViewStoryContentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PViewStoryContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a p_view_story_content layout. Otherwise the cast of the
     * returned binding fails.
     */
    public static PViewStoryContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PViewStoryContentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // assumes that binding is of this type.
        return (PViewStoryContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.p_view_story_content, root, attachToRoot, component);
    }

    @Deprecated
    public static PViewStoryContentBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (PViewStoryContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.p_view_story_content, null, false, component);
    }

    @Deprecated
    public static PViewStoryContentBinding bind(View view, Object component) {
        return (PViewStoryContentBinding)bind(component, view, R.layout.p_view_story_content);
    }
}
