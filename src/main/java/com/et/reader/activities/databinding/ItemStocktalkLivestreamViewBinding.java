/*
 * Gives typed access to the item_stocktalk_livestream_view layout, exposing eighteen of its views
 * as public final fields and holding three bindable values: two boxed flags and a ResultItem.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads end in ViewDataBinding.bind, with the result cast to this type. The three setters
 * are abstract, so storing a value and rebinding the views is left to a concrete subclass, while
 * the getters only read the protected fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;
import com.et.reader.views.liveStream.ResultItem;

public abstract class ItemStocktalkLivestreamViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final AppCompatImageView arrowStream;
    /**
     * Barriers are ConstraintLayout helpers that position views against the furthest edge of a
     * group of views, and they carry no data of their own.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Barrier barrier1;
    @NonNull
    public final MontserratSemiBoldTextView btnChat;
    @NonNull
    public final MontserratSemiBoldTextView btnLive;
    @NonNull
    public final CircularImageViewNew expertImage;
    @NonNull
    public final MontserratMediumTextView expertName;
    @NonNull
    public final AppCompatImageView header;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final LinearLayout headerContainerStream;
    @NonNull
    public final AppCompatImageView headerStream;
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final MontserratRegularTextView itemDesc;
    @NonNull
    public final AppCompatImageView itemImage;
    @NonNull
    public final FaustinaBoldTextView itemTitle;
    @NonNull
    public final MontserratMediumTextView itemViews;
    @NonNull
    public final AppCompatImageView lbGif;
    /**
     * Boxed, so null stays distinct from false; getIsStockTalk returns whatever was last stored,
     * or null before any set.
     */
    @Bindable
    protected Boolean mIsStockTalk;
    /**
     * Also a boxed flag that may be null, read back unchanged by getLiveView.
     */
    @Bindable
    protected Boolean mLiveView;
    /**
     * Holds the ResultItem last passed to setData; it is null until a subclass stores one.
     */
    @Bindable
    protected ResultItem mData;

    /**
     * Each view is stored exactly as passed, in parameter order. Several parameters share a type
     * (six AppCompatImageViews and three MontserratMediumTextView or LinearLayout-like pairs), so
     * swapping two arguments of the same type would compile and bind the wrong view to a field.
     */
    public ItemStocktalkLivestreamViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrow, AppCompatImageView arrowStream, Barrier barrier, Barrier barrier1, MontserratSemiBoldTextView btnChat, MontserratSemiBoldTextView btnLive, CircularImageViewNew expertImage, MontserratMediumTextView expertName, AppCompatImageView header, LinearLayout headerContainer, LinearLayout headerContainerStream, AppCompatImageView headerStream, ConstraintLayout itemContainer, MontserratRegularTextView itemDesc, AppCompatImageView itemImage, FaustinaBoldTextView itemTitle, MontserratMediumTextView itemViews, AppCompatImageView lbGif) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.arrowStream = arrowStream;
        this.barrier = barrier;
        this.barrier1 = barrier1;
        this.btnChat = btnChat;
        this.btnLive = btnLive;
        this.expertImage = expertImage;
        this.expertName = expertName;
        this.header = header;
        this.headerContainer = headerContainer;
        this.headerContainerStream = headerContainerStream;
        this.headerStream = headerStream;
        this.itemContainer = itemContainer;
        this.itemDesc = itemDesc;
        this.itemImage = itemImage;
        this.itemTitle = itemTitle;
        this.itemViews = itemViews;
        this.lbGif = lbGif;
    }

    /**
     * With a parent and attachToRoot false, the root takes layout parameters from that parent
     * without being added to it.
     */
    @NonNull
    public static ItemStocktalkLivestreamViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers do not need to pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument overload forwards here with DataBindingUtil's default component, and
     * callers may pass their own.
     */
    @Deprecated
    @NonNull
    public static ItemStocktalkLivestreamViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemStocktalkLivestreamViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_stocktalk_livestream_view, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is detached and gets no parent-based layout
     * parameters.
     */
    @NonNull
    public static ItemStocktalkLivestreamViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStocktalkLivestreamViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemStocktalkLivestreamViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_stocktalk_livestream_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_stocktalk_livestream_view instead of inflating a new
     * one.
     */
    public static ItemStocktalkLivestreamViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStocktalkLivestreamViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStocktalkLivestreamViewBinding) ViewDataBinding.bind(component, view, R.layout.item_stocktalk_livestream_view);
    }

    /**
     * Abstract: a concrete subclass decides how the flag is stored and applied to the views.
     */
    public abstract void setIsStockTalk(@Nullable Boolean isStockTalk);

    @Nullable
    public Boolean getIsStockTalk() {
        return mIsStockTalk;
    }

    public abstract void setLiveView(@Nullable Boolean liveView);

    @Nullable
    public Boolean getLiveView() {
        return mLiveView;
    }

    /**
     * Abstract, like the other setters; getData below only reads mData and does no work of its
     * own.
     */
    public abstract void setData(@Nullable ResultItem data);

    @Nullable
    public ResultItem getData() {
        return mData;
    }
}
