/*
 * Declares the views and variables for the item_home_top_news_live_blog layout: four view
 * references, plus two string variables, header and title, whose setters a subclass must supply.
 * Callers get an instance from an inflate overload, which builds a new view tree from the layout,
 * or from bind, which wraps a view that is already inflated. Each path goes through
 * ViewDataBinding with this layout id. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemHomeTopNewsLiveBlogBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setHeader; the getter returns it as stored, and
     * ItemHomeTopNewsLiveBlogBindingImpl reads it when rebinding.
     */
    @Bindable
    protected String mHeader;
    @Bindable
    protected String mTitle;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView lbGif;
    @NonNull
    public final MontserratSemiBoldTextView liveUpdateStatus;
    @NonNull
    public final FaustinaRegularTextView titleTV;

    /**
     * Receives views the subclass has already located and cast; _localFieldCount is passed to the
     * superclass unchanged.
     */
    public ItemHomeTopNewsLiveBlogBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
                                             AppCompatImageView lbGif, MontserratSemiBoldTextView liveUpdateStatus, FaustinaRegularTextView titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.lbGif = lbGif;
        this.liveUpdateStatus = liveUpdateStatus;
        this.titleTV = titleTV;
    }

    /**
     * The one implementation shown stores the value, marks it dirty and requests a rebind; the
     * view text changes only when executeBindings runs.
     */
    public abstract void setHeader(@Nullable String Header);

    @Nullable
    public String getHeader() {
        return mHeader;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemHomeTopNewsLiveBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of inflateInternal to this type. root may be null, and attachToRoot decides
     * whether the new tree is added to it.
     */
    @Deprecated
    @NonNull
    public static ItemHomeTopNewsLiveBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeTopNewsLiveBlogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_top_news_live_blog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeTopNewsLiveBlogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeTopNewsLiveBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHomeTopNewsLiveBlogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_top_news_live_blog, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating one; the cast holds only when the view comes
     * from this layout.
     */
    public static ItemHomeTopNewsLiveBlogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeTopNewsLiveBlogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeTopNewsLiveBlogBinding) ViewDataBinding.bind(component, view, R.layout.item_home_top_news_live_blog);
    }
}
