/*
 * Declares the typed view fields of the indices card layout and the static entry points that
 * inflate or bind that layout into a binding object. Every inflate and bind path resolves to
 * inflateInternal or bind with view_home_indicies_layout, and the subclass fills the fields
 * through the constructor. Overloads without a component pass DataBindingUtil's default one. The
 * ones taking a component are deprecated.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewHomeIndiciesLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.google.android.material.tabs.TabLayout homeIndiciesTab;
    @NonNull
    public final android.widget.ProgressBar indiciesProgressBar;
    @NonNull
    public final android.widget.LinearLayout llParent;
    @NonNull
    public final com.et.reader.views.NseBseCompoundButtonNew nseBseGroup;
    @NonNull
    public final android.view.View shadow;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView tvTitle;
    @NonNull
    public final android.widget.LinearLayout viewAllContainer;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView viewAllTv;

    /**
     * The subclass passes views it has already cast from its mapped slots. Each one is stored once
     * in a final field, so the fields stay fixed for the binding's life.
     */
    public ViewHomeIndiciesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.view.View divider
        , com.google.android.material.tabs.TabLayout homeIndiciesTab
        , android.widget.ProgressBar indiciesProgressBar
        , android.widget.LinearLayout llParent
        , com.et.reader.views.NseBseCompoundButtonNew nseBseGroup
        , android.view.View shadow
        , com.et.fonts.MontserratBoldTextView tvTitle
        , android.widget.LinearLayout viewAllContainer
        , com.et.fonts.MontserratSemiBoldTextView viewAllTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.divider = divider;
        this.homeIndiciesTab = homeIndiciesTab;
        this.indiciesProgressBar = indiciesProgressBar;
        this.llParent = llParent;
        this.nseBseGroup = nseBseGroup;
        this.shadow = shadow;
        this.tvTitle = tvTitle;
        this.viewAllContainer = viewAllContainer;
        this.viewAllTv = viewAllTv;
    }

    @NonNull
    public static ViewHomeIndiciesLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the shared default component from DataBindingUtil, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeIndiciesLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the runtime creates the binding class registered for this layout
        // id.
        return (ViewHomeIndiciesLayoutBinding)inflateInternal(inflater, R.layout.view_home_indicies_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static ViewHomeIndiciesLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeIndiciesLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout params from the XML are not applied until the view
        // is added to a container.
        return (ViewHomeIndiciesLayoutBinding)inflateInternal(inflater, R.layout.view_home_indicies_layout, null, false, component);
    }
    /**
     * Wraps an existing view inflated from this layout instead of inflating a new hierarchy.
     */
    public static ViewHomeIndiciesLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeIndiciesLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The component comes before the view here, which is the order the base
        // ViewDataBinding.bind takes.
        return (ViewHomeIndiciesLayoutBinding)bind(component, view, R.layout.view_home_indicies_layout);
    }

}
