/*
 * Declares the binding type for the activity_videoview_prime layout, exposing its single
 * PlayerView as a final field. The static inflate and bind factories all resolve to that same
 * layout resource and return this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public abstract class ActivityVideoviewPrimeBinding extends ViewDataBinding {


    @NonNull
    public final PlayerView videoViewSlikePlayer;

    @NonNull
    public static ActivityVideoviewPrimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component use DataBindingUtil's default, so every inflate
        // path binds with the same component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters; the inflated view is added to
     * root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityVideoviewPrimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVideoviewPrimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (ActivityVideoviewPrimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_videoview_prime, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityVideoviewPrimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVideoviewPrimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_videoview_prime, null, false, component);
    }

    /**
     * Wraps a view tree of this layout that is already inflated, instead of inflating a new one.
     */
    public static ActivityVideoviewPrimeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoviewPrimeBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        return (ActivityVideoviewPrimeBinding)bind(component, view, R.layout.activity_videoview_prime);
    }

    /**
     * Subclasses pass in the PlayerView they found; the field is final, so it stays the same for
     * the binding's whole life.
     */
    public ActivityVideoviewPrimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PlayerView videoViewSlikePlayer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoViewSlikePlayer = videoViewSlikePlayer;
    }
}
