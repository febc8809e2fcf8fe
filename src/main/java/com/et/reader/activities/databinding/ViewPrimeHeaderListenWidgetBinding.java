/*
 * Declares the typed binding for the view_prime_header_listen_widget layout: final references to
 * four of its views and four bindable variables whose setters are left abstract for a subclass.
 * Callers get an instance in one of two ways: the static inflate overloads inflate the layout, and
 * bind wraps a view that was already inflated. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated forms that take one. Getters
 * return whatever the last setter stored, so each is null until its variable is set.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.talrivo.model.dto.NewsItem;

/**
 * Abstract so that the concrete subclass owns dirty tracking and view updates; this class only
 * holds the view references and the variable values shared with it.
 */
public abstract class ViewPrimeHeaderListenWidgetBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the views found in the inflated layout and final, so these
     * references stay fixed for the binding's lifetime.
     */
    @NonNull
    public final ImageView listenImageView;

    @NonNull
    public final RelativeLayout mediaPlayerLayout;

    @NonNull
    public final MontserratMediumTextView textStateTv;

    @NonNull
    public final MontserratRegularTextView timingTv;

    @Bindable
    protected String mDuration;

    @Bindable
    protected String mPlayStatusText;

    @Bindable
    protected NewsItem mPodCastNewsItem;

    @Bindable
    protected Boolean mShowPodcastTiming;

    /**
     * Left abstract, so the implementing class decides whether setting a value marks views dirty
     * and schedules a rebind.
     */
    public abstract void setDuration(@Nullable String duration);

    public abstract void setPlayStatusText(@Nullable String playStatusText);

    public abstract void setPodCastNewsItem(@Nullable NewsItem podCastNewsItem);

    public abstract void setShowPodcastTiming(@Nullable Boolean showPodcastTiming);

    /**
     * Takes the binding component from DataBindingUtil so callers need not pass one.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ViewPrimeHeaderListenWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses root for layout params and adds the view to root only when attachToRoot is true; the
     * Object argument is handed to inflateInternal as the binding component.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static ViewPrimeHeaderListenWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable Object dummy_component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_header_listen_widget, root, attachToRoot,
            dummy_component);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ViewPrimeHeaderListenWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and no attachment, so the returned root has no parent until a caller
     * adds it.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static ViewPrimeHeaderListenWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object dummy_component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_header_listen_widget, null, false,
            dummy_component);
    }

    @SuppressWarnings("unchecked")
    public static ViewPrimeHeaderListenWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ViewPrimeHeaderListenWidgetBinding bind(@NonNull View view,
                                                          @Nullable Object dummy_component) {
        // The layout id tells the library which binding to create for the view, which is why the
        // cast to this type holds.
        return (ViewPrimeHeaderListenWidgetBinding)ViewDataBinding.bind(dummy_component, view, R.layout.view_prime_header_listen_widget);
    }

    /**
     * Public so the subclass can hand in the views it located; root and localFieldCount go
     * straight to ViewDataBinding.
     */
    public ViewPrimeHeaderListenWidgetBinding(Object dummy_component, View root, int localFieldCount,
                                                 ImageView listenImageView, RelativeLayout mediaPlayerLayout,
                                                 MontserratMediumTextView textStateTv,
                                                 MontserratRegularTextView timingTv) {
        super(dummy_component, root, localFieldCount);
        this.listenImageView = listenImageView;
        this.mediaPlayerLayout = mediaPlayerLayout;
        this.textStateTv = textStateTv;
        this.timingTv = timingTv;
    }

    @Nullable
    public String getDuration() {
        return mDuration;
    }

    @Nullable
    public String getPlayStatusText() {
        return mPlayStatusText;
    }

    @Nullable
    public NewsItem getPodCastNewsItem() {
        return mPodCastNewsItem;
    }

    @Nullable
    public Boolean getShowPodcastTiming() {
        return mShowPodcastTiming;
    }
}
