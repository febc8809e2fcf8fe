/*
 * Binds the layout_progress_podcast layout, which this class sees only as a LinearLayout root. It
 * exposes no child views and no bindable variables. Callers get it from inflate or bind, both of
 * which reach ViewDataBinding to build the subclass for this layout.
 */
package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrivo.R;

import unnamed.RootViewProvider;

public abstract class LayoutProgressPodcastBinding extends ViewDataBinding implements RootViewProvider {
    @NonNull
    private final LinearLayout rootView;

    protected LayoutProgressPodcastBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootView = (LinearLayout) _root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent, when given, only shapes layout params. The root is attached below if
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_progress_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Deprecated
    public static LayoutProgressPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The deprecated overload hands inflating, attaching and binding to inflateInternal with
        // the supplied component.
        return (LayoutProgressPodcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_progress_podcast, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutProgressPodcastBinding bind(@NonNull View rootView) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent
        // stored one.
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProgressPodcastBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper picks LayoutProgressPodcastBindingImpl from the root tag "layout/layout_progress_podcast_0".
        return (LayoutProgressPodcastBinding) ViewDataBinding.bind(component, view, R.layout.layout_progress_podcast);
    }
}
