/*
 * Binds the layout_error_podcast layout, whose LinearLayout root holds a retry Button and an error
 * TextView. It carries two bindable variables, an error string and a RetryHandler. An instance
 * comes from inflate or bind, both of which reach ViewDataBinding, which builds the subclass for
 * this layout. Values are then set through the abstract setters and read back through the getters.
 */
package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrivo.R;
import com.talrivo.view.RetryHandler;

import unnamed.RootViewProvider;

/**
 * Binds R.layout.layout_error_podcast. ActivityPodcastBinding and FragmentPodcastDetailsBinding
 * hold it as a contained binding of their include and pass errorString and retryHandler down.
 */
public abstract class LayoutErrorPodcastBinding extends ViewDataBinding implements RootViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRetryPodcast;

    @NonNull
    public final TextView tvErrorPodcast;

    /**
     * Both variables are null until a setter runs, and the getters return them unchanged, so a
     * caller may see null for either.
     */
    @Bindable
    protected String mErrorString;

    @Bindable
    protected RetryHandler mRetryHandler;

    /**
     * btnRetryPodcast and tvErrorPodcast have different types, so swapping the arguments would not
     * compile.
     */
    protected LayoutErrorPodcastBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull Button btnRetryPodcast, @NonNull TextView tvErrorPodcast) {
        super(_bindingComponent, _root, _localFieldCount);
        // Throws ClassCastException if the layout root is not a LinearLayout.
        this.rootView = (LinearLayout) _root;
        this.btnRetryPodcast = btnRetryPodcast;
        this.tvErrorPodcast = tvErrorPodcast;
    }

    @Nullable
    public String getErrorString() {
        return mErrorString;
    }

    public abstract void setErrorString(@Nullable String errorString);

    @Nullable
    public RetryHandler getRetryHandler() {
        return mRetryHandler;
    }

    public abstract void setRetryHandler(@Nullable RetryHandler retryHandler);

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, using parent only for layout params, then adds the root itself when
        // attachToParent is true. parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_error_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Deprecated
    public static LayoutErrorPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (LayoutErrorPodcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_podcast, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutErrorPodcastBinding bind(@NonNull View rootView) {
        // Binds with DataBindingUtil's default component, which is null unless set with
        // setDefaultComponent.
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutErrorPodcastBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper picks LayoutErrorPodcastBindingImpl from the root tag "layout/layout_error_podcast_0".
        return (LayoutErrorPodcastBinding) ViewDataBinding.bind(component, view, R.layout.layout_error_podcast);
    }
}
