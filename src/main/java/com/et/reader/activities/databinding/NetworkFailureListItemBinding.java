/*
 * Abstract binding for the network_failure_list_item layout that exposes a message text view and a
 * retry image as public final fields. It holds no variables, so callers only reach these views.
 * The static bind and inflate methods cast the binding that ViewDataBinding builds for the layout
 * id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class NetworkFailureListItemBinding extends ViewDataBinding {
    @NonNull
    public final FaustinaRegularTextView networkPbm;
    @NonNull
    public final ImageView retry;

    /**
     * The single-argument forms use DataBindingUtil's default component. The Object
     * overloads accept a caller-chosen component.
     */
    public static NetworkFailureListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkFailureListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean decides whether the inflated root is attached to viewGroup, as with
        // LayoutInflater.inflate.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NetworkFailureListItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells ViewDataBinding which binding class to build for the view.
        return (NetworkFailureListItemBinding) ViewDataBinding.bind(obj, view, R.layout.network_failure_list_item);
    }

    @Deprecated
    @NonNull
    public static NetworkFailureListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (NetworkFailureListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.network_failure_list_item, viewGroup, z, obj);
    }

    @NonNull
    public static NetworkFailureListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NetworkFailureListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflated with no parent and not attached to one.
        return (NetworkFailureListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.network_failure_list_item, null, false, obj);
    }

    /**
     * Receives the two views that the subclass has already found. i goes to ViewDataBinding as the
     * count of observed fields, and the subclass passes 0.
     */
    public NetworkFailureListItemBinding(Object obj, View view, int i, FaustinaRegularTextView faustinaRegularTextView, ImageView imageView) {
        super(obj, view, i);
        this.networkPbm = faustinaRegularTextView;
        this.retry = imageView;
    }
}
