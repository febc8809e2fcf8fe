/*
 * Wraps several small layouts (a billing detail line, a loading indicator, an offer row) in one
 * two-slot binding keyed by layoutKind. Factories inflate a layout, check the required children,
 * and store one child in rootView and the root in rootGroup; getRoot maps kinds 0 to 7 to
 * rootGroup cast to the matching class and any other kind to rootView. A missing child is reported
 * through ErrorHelper.nullPointer with its resource name, after which the factory returns null.
 */
package com.et.markets.traderecos.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;

import androidx.viewbinding.ViewBindings;
import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

public final class BillingInfoDetailBinding implements RootViewProvider {
    // Selects which of the shared layouts this binding wraps; getRoot() picks the root by it
    public final int layoutKind;
    public final ViewGroup rootGroup;
    /**
     * Usually a single child view, but for kind 8 it is the root itself, which the default branch
     * of getRoot returns.
     */
    public final View rootView;

    /**
     * Kind 8 swaps the roles: the ConstraintLayout root goes into rootView and the LinearLayout
     * into rootGroup.
     */
    public BillingInfoDetailBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout) {
        this.layoutKind = 8;
        this.rootView = constraintLayout;
        this.rootGroup = linearLayout;
    }

    public static BillingInfoDetailBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.billing_info_detail_dynamic_tv, null, false);
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.detail_text);
        if (appCompatTextView != null) {
            // Kind 6 keeps the detail text and the LinearLayout root; inflating with no parent
            // leaves attaching to the caller.
            return new BillingInfoDetailBinding(6, appCompatTextView, (LinearLayout) inflate);
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.detail_text)));
        return null;
    }

    public static BillingInfoDetailBinding inflateLoading(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.trade_reco_loading, viewGroup, false);
        int i = R.id.progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress);
        if (progressBar != null) {
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
            // The loading text must exist but is not stored; i changes to its ID only after the
            // progress bar was found, so a missing progress bar is reported first.
            if (((MontserratMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tr_loading_tv)) != null) {
                return new BillingInfoDetailBinding(1, progressBar, linearLayoutCompat);
            }
            i = R.id.tr_loading_tv;
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    public static BillingInfoDetailBinding inflateOfferView(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.item_plan_offer_view, null, false);
        int i = R.id.offer_view_icon;
        // The icon is required but not kept; kind 7 keeps only the offer text and the
        // ConstraintLayout root.
        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.offer_view_icon)) != null) {
            i = R.id.offer_view_text;
            SdkRegularTextView sdkRegularTextView = (SdkRegularTextView) ViewBindings.findChildViewById(inflate, R.id.offer_view_text);
            if (sdkRegularTextView != null) {
                return new BillingInfoDetailBinding(7, sdkRegularTextView, (ConstraintLayout) inflate);
            }
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override // unnamed.RootViewProvider
    public final View getRoot() {
        ViewGroup viewGroup = this.rootGroup;
        // Example: inflateLoading stores kind 1, so the root comes back as its LinearLayoutCompat;
        // kind 8 falls to default and returns rootView.
        switch (this.layoutKind) {
            case 0:
                return (LinearLayout) viewGroup;
            case 1:
                return (LinearLayoutCompat) viewGroup;
            case 2:
                return (LinearLayout) viewGroup;
            case 3:
                return (FrameLayout) viewGroup;
            case 4:
                return (ConstraintLayout) viewGroup;
            case 5:
                return (FrameLayout) viewGroup;
            case 6:
                return (LinearLayout) viewGroup;
            case 7:
                return (ConstraintLayout) viewGroup;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    /**
     * Takes the kind first, then the single stored child, then the root.
     */
    public BillingInfoDetailBinding(int i, View view, ViewGroup viewGroup) {
        this.layoutKind = i;
        this.rootGroup = viewGroup;
        this.rootView = view;
    }
}
