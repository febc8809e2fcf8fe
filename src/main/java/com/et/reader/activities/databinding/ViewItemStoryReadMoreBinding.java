/*
 * Declares the view fields and item-size variable of the read-more story layout, a container
 * wrapping a RecyclerView, along with the static ways to obtain it. Callers inflate or bind
 * through the static methods, which resolve the layout resource and return the concrete subclass
 * as this type, and then call setItemSize. The subclass decides the container's visibility from
 * that value.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemStoryReadMoreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView readMoreRecyclerView;
    @NonNull
    public final LinearLayout readMoreStoryContainer;
    /**
     * Holds the last value given to setItemSize; the getter returns it as is and triggers no
     * rebind.
     */
    @Bindable
    protected int mItemSize;
    public ViewItemStoryReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView readMoreRecyclerView, LinearLayout readMoreStoryContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.readMoreRecyclerView = readMoreRecyclerView;
        this.readMoreStoryContainer = readMoreStoryContainer;
    }
    /**
     * The subclass implements this, and also marks the value dirty and schedules a rebind.
     */
    public abstract void setItemSize(int column);
    public int getItemSize() {
        return mItemSize;
    }
    @NonNull
    public static ViewItemStoryReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemStoryReadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemStoryReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments go to the inflater, so the parent's layout params
        // apply. The result is cast to this type, so the layout must produce a binding of this
        // class.
        return ((ViewItemStoryReadMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_read_more, root, attachToRoot, component));
    }
    @Deprecated
    public static ViewItemStoryReadMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return ((ViewItemStoryReadMoreBinding)bind(component, view, R.layout.view_item_story_read_more));
    }
    @NonNull
    public static ViewItemStoryReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemStoryReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ((ViewItemStoryReadMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_read_more, null, false, component));
    }
}
