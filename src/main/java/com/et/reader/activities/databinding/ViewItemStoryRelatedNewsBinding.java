/*
 * Declares the related-news layout's RecyclerView and its three bindable inputs: item size,
 * whether footer dividers show, and a header name. Callers obtain an instance through the static
 * inflate or bind methods and then set the inputs. The subclass's setters store each value, mark
 * it dirty and schedule a rebind, while the getters here only return the stored values.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemStoryRelatedNewsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvNewsListTemplateStory;
    /**
     * In the subclass, a value above zero makes the whole section visible, and zero or less hides
     * it.
     */
    @Bindable
    protected int mItemSize;
    /**
     * In the subclass, this shows or hides three divider views together.
     */
    @Bindable
    protected boolean mShowFooterDivider;
    /**
     * May be null; it is sent as text to the header view.
     */
    @Bindable
    protected String mRelatedNewsHeaderName;
    public ViewItemStoryRelatedNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvNewsListTemplateStory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNewsListTemplateStory = rvNewsListTemplateStory;
    }
    public abstract void setItemSize(int column);
    public int getItemSize() {
        return mItemSize;
    }
    public abstract void setShowFooterDivider(boolean showFooterDivider);
    public boolean getShowFooterDivider() {
        return mShowFooterDivider;
    }
    public abstract void setRelatedNewsHeaderName(@Nullable String relatedNewsHeaderName);
    @Nullable
    public String getRelatedNewsHeaderName() {
        return mRelatedNewsHeaderName;
    }
    @NonNull
    public static ViewItemStoryRelatedNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, as the other overloads without one do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemStoryRelatedNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemStoryRelatedNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the parent so the root view gets layout params from it; the view is attached only
        // if attachToRoot is true.
        return ((ViewItemStoryRelatedNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_related_news, root, attachToRoot, component));
    }
    @Deprecated
    public static ViewItemStoryRelatedNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ViewItemStoryRelatedNewsBinding)bind(component, view, R.layout.view_item_story_related_news));
    }
    @NonNull
    public static ViewItemStoryRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemStoryRelatedNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the caller must add the root view itself.
        return ((ViewItemStoryRelatedNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_related_news, null, false, component));
    }
}
