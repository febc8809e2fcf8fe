/*
 * Declares the views and variables for the item_home_top_news_view layout: a divider, a heading
 * text view, a headline string and a nullable Boolean prime flag, whose setters a subclass
 * supplies. Instances come from the inflate overloads, which create the tree, or from bind, which
 * wraps an existing one. Every path goes through ViewDataBinding with this layout id, and the
 * overloads without a component use DataBindingUtil's default.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemHomeTopNewsViewBinding extends ViewDataBinding {

    @Bindable
    protected String mHeadline;
    /**
     * A Boolean object rather than a primitive, so it can hold null as well as true or false.
     */
    @Bindable
    protected Boolean mIsPrime;
    @NonNull
    public final View divider;
    @NonNull
    public final FaustinaMediumTextView headingTV;

    /**
     * The views arrive already located and cast by the subclass constructor.
     */
    public ItemHomeTopNewsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
                                         FaustinaMediumTextView headingTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.headingTV = headingTV;
    }

    public abstract void setHeadline(@Nullable String Headline);

    @Nullable
    public String getHeadline() {
        return mHeadline;
    }

    public abstract void setIsPrime(@Nullable Boolean isPrime);

    @Nullable
    public Boolean getIsPrime() {
        return mIsPrime;
    }

    @NonNull
    public static ItemHomeTopNewsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeTopNewsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeTopNewsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_top_news_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeTopNewsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeTopNewsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHomeTopNewsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_top_news_view, null, false, component);
    }

    public static ItemHomeTopNewsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when view was inflated from item_home_top_news_view.
     */
    @Deprecated
    public static ItemHomeTopNewsViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeTopNewsViewBinding) ViewDataBinding.bind(component, view, R.layout.item_home_top_news_view);
    }
}
