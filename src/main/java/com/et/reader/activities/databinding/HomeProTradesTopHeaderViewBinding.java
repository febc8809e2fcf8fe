/*
 * Declares the view fields of the pro trades top header layout, along with the static factories
 * that create a binding for it. Every bind and inflate call ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.home_pro_trades_top_header_view. The overloads without a component
 * argument pass DataBindingUtil's default component. The constructor only stores the four views
 * that a subclass hands to it.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances come from the library's bind or inflateInternal calls and are cast to this type.
 */
public abstract class HomeProTradesTopHeaderViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout bannerProTrades;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView proTradesIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView proTradesText;

    @NonNull
    public final RecyclerView topTrHomeListview;

    /**
     * Passes the local field count to the base and keeps the views as public final fields for
     * callers to use directly.
     */
    public HomeProTradesTopHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout bannerProTrades, androidx.appcompat.widget.AppCompatImageView proTradesIcon, androidx.appcompat.widget.AppCompatImageView proTradesText, RecyclerView topTrHomeListview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerProTrades = bannerProTrades;
        this.proTradesIcon = proTradesIcon;
        this.proTradesText = proTradesText;
        this.topTrHomeListview = topTrHomeListview;
    }

    /**
     * Uses the app-wide component from DataBindingUtil. The deprecated overloads below
     * take the component explicitly.
     */
    public static HomeProTradesTopHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeProTradesTopHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeProTradesTopHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding made for this layout is not of this
        // type.
        return (HomeProTradesTopHeaderViewBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.home_pro_trades_top_header_view);
    }

    @Deprecated
    @NonNull
    public static HomeProTradesTopHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeProTradesTopHeaderViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_pro_trades_top_header_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, the same as inflate(inflater, null, false).
     */
    @NonNull
    public static HomeProTradesTopHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeProTradesTopHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeProTradesTopHeaderViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_pro_trades_top_header_view, null, false, component);
    }
}
