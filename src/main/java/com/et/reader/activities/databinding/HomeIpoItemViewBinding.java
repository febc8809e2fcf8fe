/*
 * Holds final references to the eleven views of the home IPO item layout and four bindable values:
 * an IPO item, a position, a progress flag and an isBottom flag. The static inflate and bind
 * methods all resolve to R.layout.home_ipo_item_view. The values sit in protected fields that are
 * written by the subclass's setters and read back through plain getters. Which of the values
 * actually update views is decided in the subclass.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.market.IPOsModal;

public abstract class HomeIpoItemViewBinding extends ViewDataBinding {
    @NonNull
    public final MontserratRegularTextView amount;

    @NonNull
    public final MontserratBoldTextView companyName;

    @NonNull
    public final MontserratRegularTextView date;

    @NonNull
    public final MontserratRegularTextView date2;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final MontserratRegularTextView issueClose;

    @NonNull
    public final MontserratRegularTextView issueOpen;

    @NonNull
    public final MontserratRegularTextView issueSize;

    @NonNull
    public final MontserratSemiBoldTextView tradePrice;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Null until set; the subclass unboxes it with null read as false when it picks the divider
     * visibility.
     */
    @Bindable
    protected Boolean mIsBottom;

    /**
     * IPO entry whose dates, issue size and offer price are shown; when it is null, those texts
     * are bound as null.
     */
    @Bindable
    protected IPOsModal.IPOsModalItem mItem;

    /**
     * Stored and returned by getPosition; the subclass's setter requests no rebind for it.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Like mPosition, this is only stored; no view is updated from it.
     */
    @Bindable
    protected Boolean mProgress;

    /**
     * Uses the default component from DataBindingUtil. The view is added to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static HomeIpoItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeIpoItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed IPO layout through the library; the return type supplies the generic
        // type argument.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_ipo_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static HomeIpoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeIpoItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller must attach the returned root
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_ipo_item_view, null, false, component);
    }

    public static HomeIpoItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeIpoItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast narrows the library's general return type.
        return (HomeIpoItemViewBinding)bind(component, view, R.layout.home_ipo_item_view);
    }

    public HomeIpoItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MontserratRegularTextView amount,
                                     MontserratBoldTextView companyName, MontserratRegularTextView date,
                                     MontserratRegularTextView date2, View dividerLine,
                                     MontserratRegularTextView issueClose,
                                     MontserratRegularTextView issueOpen,
                                     MontserratRegularTextView issueSize,
                                     MontserratSemiBoldTextView tradePrice, View view1, View view2) {
        // Views are assigned once, after the superclass has received the component, root and local
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.companyName = companyName;
        this.date = date;
        this.date2 = date2;
        this.dividerLine = dividerLine;
        this.issueClose = issueClose;
        this.issueOpen = issueOpen;
        this.issueSize = issueSize;
        this.tradePrice = tradePrice;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Each setter is abstract so the subclass decides whether a change sets a dirty flag and
     * requests a rebind.
     */
    public abstract void setIsBottom(@Nullable Boolean isBottom);

    public abstract void setItem(@Nullable IPOsModal.IPOsModalItem item);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setProgress(@Nullable Boolean progress);

    @Nullable
    public Boolean getIsBottom() {
        return mIsBottom;
    }

    @Nullable
    public IPOsModal.IPOsModalItem getItem() {
        return mItem;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public Boolean getProgress() {
        return mProgress;
    }
}
