/*
 * Holds final references to the six views of the home indices item layout and provides static
 * inflate and bind methods that resolve to R.layout.home_indices_item_view. There are no bindable
 * variables, so callers only get typed access to the views and fill them in themselves.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.NseBseCompoundButtonNew;

public abstract class HomeIndicesItemViewBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final NseBseCompoundButtonNew nseBseGroup;

    @NonNull
    public final View shadow;

    @NonNull
    public final MontserratBoldTextView tvTitle;

    /**
     * Uses the default component from DataBindingUtil. The inflated view is added to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static HomeIndicesItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps this overload in line with the component-taking form
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeIndicesItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed indices layout; the generic inflateInternal call takes its type
        // argument from this method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_indices_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static HomeIndicesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeIndicesItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the root is not attached anywhere and the
        // caller must add it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_indices_item_view, null, false, component);
    }

    public static HomeIndicesItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeIndicesItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps views that already exist; the cast is needed because the library's bind returns
        // the general binding type.
        return (HomeIndicesItemViewBinding)bind(component, view, R.layout.home_indices_item_view);
    }

    public HomeIndicesItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CardView cardView, View divider, LinearLayout llParent,
                                         NseBseCompoundButtonNew nseBseGroup, View shadow,
                                         MontserratBoldTextView tvTitle) {
        // Each view is stored once; the fields are public and final, so callers read them
        // directly.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.divider = divider;
        this.llParent = llParent;
        this.nseBseGroup = nseBseGroup;
        this.shadow = shadow;
        this.tvTitle = tvTitle;
    }

}
