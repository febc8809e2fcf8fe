/*
 * Exposes the views of the fifty_two_weeks_item_view layout as typed final fields: a card, a
 * header row with its title and a custom NSE/BSE button group, a tab strip, a gainers list
 * container, a progress bar, a divider and a shadow. The static bind overloads wrap an existing
 * root, and the inflate overloads create one. All of them reach ViewDataBinding with
 * R.layout.fifty_two_weeks_item_view, and that call produces the concrete binding. Overloads that
 * take no component use DataBindingUtil's default.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.NseBseCompoundButtonNew;
import com.google.android.material.tabs.TabLayout;

public abstract class FiftyTwoWeeksItemViewBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    /**
     * divider and shadow are typed only as View, so callers can rely only on what a plain View
     * offers.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ProgressBar fiftyTwoWeeksProgressBar;

    @NonNull
    public final MontserratBoldTextView header;

    @NonNull
    public final TabLayout home52weeksTab;

    @NonNull
    public final LinearLayout llGainers;

    /**
     * Despite the ll prefix, llHeader is a RelativeLayout, while llGainers is a LinearLayout.
     */
    @NonNull
    public final RelativeLayout llHeader;

    @NonNull
    public final NseBseCompoundButtonNew nseBseGroup;

    @NonNull
    public final View shadow;

    public static FiftyTwoWeeksItemViewBinding bind(@NonNull View view) {
        // The deprecated overload casts its result, so the view passed in must be the root of
        // fifty_two_weeks_item_view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FiftyTwoWeeksItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // If attachToParent is true, the inflated root is added to viewGroup. Otherwise viewGroup
        // only shapes its layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FiftyTwoWeeksItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FiftyTwoWeeksItemViewBinding) ViewDataBinding.bind(component, view, R.layout.fifty_two_weeks_item_view);
    }

    @Deprecated
    @NonNull
    public static FiftyTwoWeeksItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FiftyTwoWeeksItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fifty_two_weeks_item_view, viewGroup
                , attachToParent, component);
    }

    @NonNull
    public static FiftyTwoWeeksItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses a null parent and never attaches, leaving placement of the root to the caller.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FiftyTwoWeeksItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Same path as the three-argument form, with the parent fixed to null and attaching off.
        return (FiftyTwoWeeksItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fifty_two_weeks_item_view, null
                , false, component);
    }

    public FiftyTwoWeeksItemViewBinding(Object bindingComponent, View rootView, int localFieldCount, CardView cardView, View dividerView, ProgressBar progressBar, MontserratBoldTextView montserratBoldTextView, TabLayout tabLayout, LinearLayout linearLayout, RelativeLayout relativeLayout, NseBseCompoundButtonNew nseBseCompoundButtonNew, View shadowView) {
        // The views arrive in a fixed order and are assigned one by one, so the subclass must pass
        // its slots in exactly this order.
        super(bindingComponent, rootView, localFieldCount);
        this.cardView = cardView;
        this.divider = dividerView;
        this.fiftyTwoWeeksProgressBar = progressBar;
        this.header = montserratBoldTextView;
        this.home52weeksTab = tabLayout;
        this.llGainers = linearLayout;
        this.llHeader = relativeLayout;
        this.nseBseGroup = nseBseCompoundButtonNew;
        this.shadow = shadowView;
    }
}
