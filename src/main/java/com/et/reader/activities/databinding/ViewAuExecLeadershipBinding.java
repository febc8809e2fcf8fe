/*
 * Gives typed access to the five id-mapped views of the executive leadership layout: a barrier, a
 * divider, the initials, the leader's name and the leader's position. It declares no bindable
 * variables, so the binding carries no data of its own and only hands out the views. The factories
 * resolve to ViewDataBinding with R.layout.view_au_exec_leadership. The overloads without a
 * component fall back to DataBindingUtil's default one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewAuExecLeadershipBinding extends ViewDataBinding {
    /**
     * Each view field is set once from the slot array the implementation builds and stays
     * non-null.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final View dividerView;
    @NonNull
    public final MontserratRegularTextView initials;
    @NonNull
    public final FaustinaSemiBoldTextView leaderName;
    @NonNull
    public final MontserratRegularTextView leaderPosition;

    /**
     * Parameter order fixes which mapped slot lands in which field; the implementation passes
     * slots 4, 5, 1, 2 and 3 in that order.
     */
    public ViewAuExecLeadershipBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, View dividerView, MontserratRegularTextView initials, FaustinaSemiBoldTextView leaderName, MontserratRegularTextView leaderPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.dividerView = dividerView;
        this.initials = initials;
        this.leaderName = leaderName;
        this.leaderPosition = leaderPosition;
    }

    @NonNull
    public static ViewAuExecLeadershipBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, so adapters resolve
        // consistently.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAuExecLeadershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so no parent layout params are applied to the root.
        return (ViewAuExecLeadershipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_au_exec_leadership, null, false, component);
    }

    @NonNull
    public static ViewAuExecLeadershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass a parent to get its layout params; attachToRoot chooses whether the root is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAuExecLeadershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewAuExecLeadershipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_au_exec_leadership, root, attachToRoot, component);
    }

    public static ViewAuExecLeadershipBinding bind(@NonNull View view) {
        // Binds views already inflated from view_au_exec_leadership.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAuExecLeadershipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAuExecLeadershipBinding) ViewDataBinding.bind(component, view, R.layout.view_au_exec_leadership);
    }


}
