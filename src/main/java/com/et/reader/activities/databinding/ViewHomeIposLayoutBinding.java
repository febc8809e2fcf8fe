/*
 * Exposes seven views of the view_home_ipos_layout layout as public final fields: a card, a title
 * text, a TabLayout, a LinearLayout, a progress bar, a divider and a shadow view. It declares no
 * bindable variables, so callers only inflate or bind it and then work with these views directly.
 * Each static factory ends in either ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout resource, and the result is cast back to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingUtil;

public abstract class ViewHomeIposLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View divider;
    @NonNull
    public final TabLayout homeIposTab;
    @NonNull
    public final ProgressBar iposProgressBar;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final View shadow;
    @NonNull
    public final MontserratBoldTextView tvTitle;

    /**
     * The Impl passes bindings slots 1, 6, 3, 5, 4, 7 and 2 in this parameter order, so the order
     * here must stay in step with those slot numbers.
     */
    public ViewHomeIposLayoutBinding(Object obj, View view, int localFieldCount, CardView cardView, View divider, TabLayout tabLayout, ProgressBar progressBar, LinearLayout linearLayout, View shadow, MontserratBoldTextView montserratBoldTextView) {
        super(obj, view, localFieldCount);
        this.cardView = cardView;
        this.divider = divider;
        this.homeIposTab = tabLayout;
        this.iposProgressBar = progressBar;
        this.llParent = linearLayout;
        this.shadow = shadow;
        this.tvTitle = montserratBoldTextView;
    }

    @NonNull
    public static ViewHomeIposLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() to the deprecated four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot false, the parent only supplies layout params; with
     * attachToRoot true, the root is also added to that parent.
     */
    @Deprecated
    @NonNull
    public static ViewHomeIposLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        return (ViewHomeIposLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_home_ipos_layout, viewGroup, attachToRoot, obj);
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static ViewHomeIposLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeIposLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ViewHomeIposLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.view_home_ipos_layout);
    }

    @NonNull
    public static ViewHomeIposLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeIposLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToRoot false, so the root stays detached and gets no
        // parent layout params.
        return (ViewHomeIposLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_home_ipos_layout, null, false, obj);
    }
}
