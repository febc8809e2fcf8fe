/*
 * Declares the abstract binding for the peers row header layout, with its separator image, title
 * text view and root RelativeLayout as final fields that the constructor sets once. The static
 * inflate and bind factories cast whatever ViewDataBinding builds for R.layout.peers_row_header to
 * this type. The overloads without a component supply DataBindingUtil's default one and delegate
 * to the deprecated forms, which do the work.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class PeersRowHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView peersTitleSeprator;
    @NonNull
    public final MontserratMediumTextView peersTitleTv;
    @NonNull
    public final RelativeLayout rowRoot;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the three views arrive already cast
     * by the concrete subclass.
     */
    public PeersRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView peersTitleSeprator
        , MontserratMediumTextView peersTitleTv
        , RelativeLayout rowRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.peersTitleSeprator = peersTitleSeprator;
        this.peersTitleTv = peersTitleTv;
        this.rowRoot = rowRoot;
    }
    @NonNull
    public static PeersRowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Produces a detached layout, because the call chain ends in inflateInternal with a null
     * parent and attachToRoot set to false.
     */
    @NonNull
    public static PeersRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PeersRowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PeersRowHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.peers_row_header, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static PeersRowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // As with LayoutInflater, a given root supplies layout params for the inflated root view,
        // and attachToRoot decides whether the view is added to it.
        return (PeersRowHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.peers_row_header, root, attachToRoot, bindingComponent);
    }
    /**
     * Use this for a view already inflated from peers_row_header; it looks up the binding with the
     * default component.
     */
    public static PeersRowHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PeersRowHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PeersRowHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.peers_row_header);
    }
}
