/*
 * Declares the public face of the binding for the item_prime_live_tv_single_view layout: nine
 * final view references, three bindable values, and static factories that inflate or bind that
 * layout. Callers reach it only through inflate or bind, which go through ViewDataBinding and cast
 * the result to this type. The concrete subclass decides how each setter reacts. The getters
 * return the protected fields those setters write, and nothing here refreshes the views by itself.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.NewsClickListener;

public abstract class ItemPrimeLiveTvSingleViewBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvLiveParent;

    @NonNull
    public final AppCompatImageView etCommentery;

    @NonNull
    public final MontserratRegularTextView etNowText;

    @NonNull
    public final LinearLayout etnowRadioTextContainer;

    @NonNull
    public final MontserratBoldTextView homeLiveTv;

    @NonNull
    public final MontserratRegularTextView homeLiveTvLable;

    @NonNull
    public final ImageView ivGesture;

    @NonNull
    public final AppCompatImageView ivPhrillBg;

    @NonNull
    public final MontserratMediumTextView tvWatchNow;

    /**
     * Written by setWatchNow in the subclass and read back by getWatchNow; null is allowed.
     */
    @Bindable
    protected String mWatchNow;

    @Bindable
    protected NewsClickListener mClickListener;

    @Bindable
    protected String mSlikeId;

    /**
     * Takes views that the subclass has already located and stores them; _localFieldCount goes to
     * ViewDataBinding unchanged, and the shown subclass passes 0.
     */
    public ItemPrimeLiveTvSingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvLiveParent, AppCompatImageView etCommentery, MontserratRegularTextView etNowText, LinearLayout etnowRadioTextContainer, MontserratBoldTextView homeLiveTv, MontserratRegularTextView homeLiveTvLable, ImageView ivGesture, AppCompatImageView ivPhrillBg, MontserratMediumTextView tvWatchNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvLiveParent = cvLiveParent;
        this.etCommentery = etCommentery;
        this.etNowText = etNowText;
        this.etnowRadioTextContainer = etnowRadioTextContainer;
        this.homeLiveTv = homeLiveTv;
        this.homeLiveTvLable = homeLiveTvLable;
        this.ivGesture = ivGesture;
        this.ivPhrillBg = ivPhrillBg;
        this.tvWatchNow = tvWatchNow;
    }

    /**
     * Abstract so the subclass can also mark the value dirty and request a rebind when it stores
     * it.
     */
    public abstract void setWatchNow(@Nullable String WatchNow);

    @Nullable
    public String getWatchNow() {
        return mWatchNow;
    }

    public abstract void setClickListener(@Nullable NewsClickListener ClickListener);

    @Nullable
    public NewsClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setSlikeId(@Nullable String SlikeId);

    @Nullable
    public String getSlikeId() {
        return mSlikeId;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot false, root only
     * supplies layout parameters, and the caller adds the view itself.
     */
    @NonNull
    public static ItemPrimeLiveTvSingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Keeps the layout id fixed and accepts a null component; the cast assumes inflateInternal
     * returns the binding for this layout.
     */
    @Deprecated
    @NonNull
    public static ItemPrimeLiveTvSingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPrimeLiveTvSingleViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prime_live_tv_single_view, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container and
     * is left detached.
     */
    @NonNull
    public static ItemPrimeLiveTvSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the one-argument form but lets the caller pick the component; root is always null
     * and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ItemPrimeLiveTvSingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPrimeLiveTvSingleViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prime_live_tv_single_view, null, false, component);
    }

    /**
     * Binds a view that was already inflated from item_prime_live_tv_single_view, using the
     * default component.
     */
    public static ItemPrimeLiveTvSingleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPrimeLiveTvSingleViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from item_prime_live_tv_single_view.
        return (ItemPrimeLiveTvSingleViewBinding)ViewDataBinding.bind(component, view, R.layout.item_prime_live_tv_single_view);
    }
}
