/*
 * Typed binding for the title header layout: it exposes the feed type text view, the header
 * container and a bindable WealthEdData item. The static factories differ only in whether the
 * caller supplies a binding component. The overloads without one use DataBindingUtil's default and
 * call the deprecated versions, which inflate or bind R.layout.wealth_ed_title_view and cast the
 * result. WealthEdTitleViewBindingImpl implements setItem and fills the views.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.edition.model.WealthEdData;

public abstract class WealthEdTitleViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.et.fonts.MontserratBoldTextView feedType;

    @NonNull
    public final android.widget.LinearLayout headerContainer;


    /**
     * Returned by getItem and set only through a subclass's setItem.
     */
    @Bindable
    protected WealthEdData mItem;

    /**
     * The subclass locates both views and passes them in; the local field count goes to
     * ViewDataBinding unchanged.
     */
    public WealthEdTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.et.fonts.MontserratBoldTextView feedType
        , android.widget.LinearLayout headerContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedType = feedType;
        this.headerContainer = headerContainer;
    }

    public abstract void setItem(@Nullable WealthEdData Item);

    @Nullable
    public WealthEdData getItem() {
        return mItem;
    }

    @NonNull
    public static WealthEdTitleViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the deprecated overloads take
        // one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static WealthEdTitleViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed through unchanged.
        return (WealthEdTitleViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wealth_ed_title_view, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static WealthEdTitleViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static WealthEdTitleViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached.
        return (WealthEdTitleViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wealth_ed_title_view, null, false, bindingComponent);
    }


    public static WealthEdTitleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static WealthEdTitleViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout and casts the binding to this type.
        return (WealthEdTitleViewBinding)bind(bindingComponent, view, R.layout.wealth_ed_title_view);
    }

}
