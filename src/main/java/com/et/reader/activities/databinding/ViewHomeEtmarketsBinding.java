/*
 * Declares the binding for R.layout.view_home_etmarkets, exposing fourteen of its views as public
 * final fields typed as their concrete widgets: font text views, a TabLayout, a ProgressBar, an
 * NseBseCompoundButtonNew and plain View dividers. It declares no bindable variables, so callers
 * reach the views directly through these fields after bind or inflate. The overloads without a
 * component take DataBindingUtil's default and delegate to deprecated overloads. Those call
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.NseBseCompoundButtonNew;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewHomeEtmarketsBinding extends ViewDataBinding {

    /**
     * Every field is final and assigned only in the constructor, so each keeps pointing at the
     * view of the layout instance this binding was made from.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView lbGif;

    @NonNull
    public final MontserratSemiBoldTextView lbLabelLive;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final RelativeLayout marketStatusContainer;

    @NonNull
    public final MontserratRegularTextView marketTime;

    @NonNull
    public final NseBseCompoundButtonNew nseBseGroup;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final View singleDpDivider;

    @NonNull
    public final View singleDpDividerBottom;

    @NonNull
    public final View tabDivider;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final MontserratBoldTextView tvTitle;

    @NonNull
    public final MontserratSemiBoldTextView viewAllGainerLosers;

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(); the non-deprecated
     * inflate overloads do the same.
     */
    public static ViewHomeEtmarketsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, LayoutInflater still uses root to build the new
     * view's layout params but does not add the view to it.
     */
    @NonNull
    public static ViewHomeEtmarketsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeEtmarketsBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The cast assumes view was inflated from R.layout.view_home_etmarkets.
        return (ViewHomeEtmarketsBinding)bind(bindingComponent, view, R.layout.view_home_etmarkets);
    }

    @Deprecated
    @NonNull
    public static ViewHomeEtmarketsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (ViewHomeEtmarketsBinding)inflateInternal(inflater, R.layout.view_home_etmarkets, root, attachToRoot, bindingComponent
        );
    }

    @NonNull
    public static ViewHomeEtmarketsBinding inflate(@NonNull final LayoutInflater inflater) {
        // The delegate passes a null parent and false, so the view comes back detached and without
        // parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeEtmarketsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        return (ViewHomeEtmarketsBinding)inflateInternal(inflater, R.layout.view_home_etmarkets, null, false, bindingComponent);
    }

    /**
     * Parameter order must match the order in which a subclass passes its mapped views; swapping
     * two parameters of the same type, such as the View dividers, would compile yet point fields
     * at the wrong views.
     */
    public ViewHomeEtmarketsBinding(final Object bindingComponent, final View root, final int localFieldCount, final View divider,
            final ImageView lbGif, final MontserratSemiBoldTextView lbLabelLive, final LinearLayout llParent,
            final RelativeLayout marketStatusContainer, final MontserratRegularTextView marketTime,
            final NseBseCompoundButtonNew nseBseGroup, final ProgressBar progress, final View singleDpDivider,
            final View singleDpDividerBottom, final View tabDivider, final TabLayout tablayout,
            final MontserratBoldTextView tvTitle, final MontserratSemiBoldTextView viewAllGainerLosers) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // watch.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.lbGif = lbGif;
        this.lbLabelLive = lbLabelLive;
        this.llParent = llParent;
        this.marketStatusContainer = marketStatusContainer;
        this.marketTime = marketTime;
        this.nseBseGroup = nseBseGroup;
        this.progress = progress;
        this.singleDpDivider = singleDpDivider;
        this.singleDpDividerBottom = singleDpDividerBottom;
        this.tabDivider = tabDivider;
        this.tablayout = tablayout;
        this.tvTitle = tvTitle;
        this.viewAllGainerLosers = viewAllGainerLosers;
    }
}
