/*
 * Binds the item_load_more_podcast layout, a RelativeLayout root holding one ProgressBar, with no
 * bindable variables. inflate and bind route the view through ViewDataBinding, which builds the
 * subclass mapped to this layout and passes the ProgressBar to the protected constructor.
 */
package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrivo.R;

import unnamed.RootViewProvider;

public abstract class ItemLoadMorePodcastBinding extends ViewDataBinding implements RootViewProvider {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressLoadMorePodcast;

    protected ItemLoadMorePodcastBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull ProgressBar progressLoadMorePodcast) {
        super(_bindingComponent, _root, _localFieldCount);
        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        this.rootView = (RelativeLayout) _root;
        this.progressLoadMorePodcast = progressLoadMorePodcast;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadMorePodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadMorePodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params during inflation, but the row is not
        // attached unless attachToParent is true. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.item_load_more_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Deprecated
    public static ItemLoadMorePodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Deprecated path: inflateInternal inflates, optionally attaches and binds in one step
        // using the component given.
        return (ItemLoadMorePodcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_load_more_podcast, parent, attachToParent, component);
    }

    @NonNull
    public static ItemLoadMorePodcastBinding bind(@NonNull View rootView) {
        // Uses DataBindingUtil's default component, which is null unless one was set with
        // setDefaultComponent.
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoadMorePodcastBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper picks ItemLoadMorePodcastBindingImpl from the root tag "layout/item_load_more_podcast_0".
        return (ItemLoadMorePodcastBinding) ViewDataBinding.bind(component, view, R.layout.item_load_more_podcast);
    }
}
