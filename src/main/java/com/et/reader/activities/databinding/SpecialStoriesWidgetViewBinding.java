/*
 * Holds the six views of the special stories widget layout as final fields and offers static
 * factories that either inflate that layout or bind one already inflated. The concrete subclass
 * fills the fields from its mapped view slots. Overloads without a component delegate to the
 * deprecated ones with DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Binding for special_stories_widget_view: the section heading row (header, the "new" tag and the
 * next arrow), the sub heading, the story container and the next-day text. It declares no
 * bindable variables.
 */
public abstract class SpecialStoriesWidgetViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final TextView nextHeadline;

    @NonNull
    public final TextView subHeader;

    @NonNull
    public final TextView tvNew;

    /**
     * Parameters follow field name order, not layout order. The subclass passes the matching slot
     * of its mapped array to each, so reordering either side would swap views of the same type
     * with no error.
     */
    public SpecialStoriesWidgetViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView header
        , ImageView ivNext
        , TextView nextHeadline
        , TextView subHeader
        , TextView tvNew
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.header = header;
        this.ivNext = ivNext;
        this.nextHeadline = nextHeadline;
        this.subHeader = subHeader;
        this.tvNew = tvNew;
    }

    @NonNull
    public static SpecialStoriesWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated special_stories_widget_view layout.
     */
    public static SpecialStoriesWidgetViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpecialStoriesWidgetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpecialStoriesWidgetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies the new view's layout params; attachToRoot decides whether
        // the view is also added to root.
        return inflateInternal(inflater, R.layout.special_stories_widget_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SpecialStoriesWidgetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false creates the view detached and without layout params from a
        // parent.
        return inflateInternal(inflater, R.layout.special_stories_widget_view, null, false, component);
    }
    @Deprecated
    public static SpecialStoriesWidgetViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SpecialStoriesWidgetViewBinding)ViewDataBinding.bind(component, view, R.layout.special_stories_widget_view);
    }
}
