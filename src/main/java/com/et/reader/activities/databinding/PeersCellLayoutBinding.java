/*
 * Declares the abstract binding for the peers cell layout, which holds its container, its text
 * view and its separator image. The static factories either bind a view that already exists or
 * inflate R.layout.peers_cell_layout through ViewDataBinding and cast the result to this type. The
 * forms without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms.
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

public abstract class PeersCellLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout peersCellContainer;

    @NonNull
    public final MontserratMediumTextView peersCellData;

    @NonNull
    public final ImageView peersCellSeparator;

    /**
     * The deprecated overloads take an explicit component. The non-deprecated ones supply
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static PeersCellLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast fails if the view was inflated from a different layout.
        return (PeersCellLayoutBinding)ViewDataBinding.bind(component, view, R.layout.peers_cell_layout);
    }
    @Deprecated
    @NonNull
    public static PeersCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the new tree to root only when attachToRoot is true.
        return (PeersCellLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.peers_cell_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PeersCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and leaves the tree unattached.
        return (PeersCellLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.peers_cell_layout, null, false, component);
    }

    public static PeersCellLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PeersCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PeersCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Stores the three views resolved by the generated subclass; _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    public PeersCellLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout peersCellContainer, MontserratMediumTextView peersCellData,
            ImageView peersCellSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.peersCellContainer = peersCellContainer;
        this.peersCellData = peersCellData;
        this.peersCellSeparator = peersCellSeparator;
    }
}
