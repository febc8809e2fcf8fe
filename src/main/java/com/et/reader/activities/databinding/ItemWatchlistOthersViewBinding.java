/*
 * Declares the binding for the item_watchlist_others_view layout. It exposes final references to
 * its header, value, percentage, type and quantity text views, two dividers and a wrapper, plus
 * two bindable variables: the watchlist item and an is-last flag. The inflate and bind factories
 * go through ViewDataBinding with the default component and return the binding for that layout.
 * The concrete setters decide when the views refresh.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.watchlist.models.WatchlistDetailData;

public abstract class ItemWatchlistOthersViewBinding extends ViewDataBinding {

    /**
     * Assigned once from the view array passed in by the subclass constructor; callers may read
     * these references, but they never change after construction.
     */
    public final View bottomDivider;
    public final View divider;
    public final LinearLayoutCompat llWrapper;
    public final MontserratBoldTextView watchlistHeader;
    public final MontserratSemiBoldTextView watchlistPercentChange;
    public final MontserratMediumTextView watchlistQuantity;
    public final MontserratMediumTextView watchlistType;
    public final MontserratMediumTextView watchlistValue;
    /**
     * Read through getItem; the abstract setter is where a subclass marks the binding dirty, so
     * writing this field directly would skip any rebind.
     */
    @Bindable
    protected WatchlistDetailData mItem;
    @Bindable
    protected Boolean mIsLast;

    public ItemWatchlistOthersViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomDivider, View divider, LinearLayoutCompat llWrapper, MontserratBoldTextView watchlistHeader, MontserratSemiBoldTextView watchlistPercentChange, MontserratMediumTextView watchlistQuantity, MontserratMediumTextView watchlistType, MontserratMediumTextView watchlistValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.divider = divider;
        this.llWrapper = llWrapper;
        this.watchlistHeader = watchlistHeader;
        this.watchlistPercentChange = watchlistPercentChange;
        this.watchlistQuantity = watchlistQuantity;
        this.watchlistType = watchlistType;
        this.watchlistValue = watchlistValue;
    }

    public abstract void setItem(@Nullable WatchlistDetailData Item);

    @Nullable
    public WatchlistDetailData getItem() {
        return mItem;
    }

    public abstract void setIsLast(@Nullable Boolean IsLast);

    @Nullable
    public Boolean getIsLast() {
        return mIsLast;
    }

    @NonNull
    public static ItemWatchlistOthersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, and the returned
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWatchlistOthersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_watchlist_others_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWatchlistOthersViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWatchlistOthersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_watchlist_others_view, null, false, component);
    }

    public static ItemWatchlistOthersViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWatchlistOthersViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout resource and casts it to this type; view should be
        // the root inflated from that layout.
        return (ItemWatchlistOthersViewBinding) ViewDataBinding.bind(component, view, R.layout.item_watchlist_others_view);
    }
}
