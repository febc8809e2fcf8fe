/*
 * Declares the typed API for the outline row layout: one text view field, two bindable values with
 * getters, and static inflate and bind helpers that resolve the layout resource and cast the
 * result. The setters are abstract, and the getters return the protected fields that a subclass's
 * setters write.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewPrimeItemStoryOutlineRowBinding extends ViewDataBinding {
    @NonNull
    public final MontserratRegularTextView tvHlt;

    /**
     * The caller passes the already-located text view, and _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    public ViewPrimeItemStoryOutlineRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MontserratRegularTextView tvHlt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHlt = tvHlt;
    }

    public abstract void setHighlightText(@Nullable String HighlightText);

    @Nullable
    public String getHighlightText() {
        return mHighlightText;
    }

    public abstract void setShowDots(@Nullable Boolean ShowDots);

    @Nullable
    public Boolean getShowDots() {
        return mShowDots;
    }

    /**
     * Both values may be null; the getters return whatever the concrete setters last stored.
     */
    @Bindable
    protected String mHighlightText;
    @Bindable
    protected Boolean mShowDots;

    @Deprecated
    public static ViewPrimeItemStoryOutlineRowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view was inflated from the outline row layout resource.
        return (ViewPrimeItemStoryOutlineRowBinding)bind(component, view, R.layout.view_prime_item_story_outline_row);
    }

    /**
     * Uses DataBindingUtil's default component, with no parent view.
     */
    @NonNull
    public static ViewPrimeItemStoryOutlineRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with the default component; when attachToRoot is true, the row is added to root.
     */
    @NonNull
    public static ViewPrimeItemStoryOutlineRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrimeItemStoryOutlineRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewPrimeItemStoryOutlineRowBinding)inflateInternal(inflater, R.layout.view_prime_item_story_outline_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewPrimeItemStoryOutlineRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ViewPrimeItemStoryOutlineRowBinding)inflateInternal(inflater, R.layout.view_prime_item_story_outline_row, null, false, component);
    }

    /**
     * Binds an existing view using the default component, without the deprecated component
     * parameter.
     */
    public static ViewPrimeItemStoryOutlineRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
