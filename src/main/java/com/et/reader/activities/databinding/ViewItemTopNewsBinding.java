/*
 * Declares typed handles for the divider, headline text and image views of the top news item
 * layout, plus bindable headline and image URL values. Static bind and inflate methods hand that
 * layout's resource id to the data binding library and cast the result to this type. The getters
 * read the protected fields, and subclasses supply the setters.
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
import com.et.reader.manager.CustomImageView;

public abstract class ViewItemTopNewsBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final FaustinaMediumTextView headingTV;

    @NonNull
    public final CustomImageView imgView;

    /**
     * The getters below return these fields directly, so they only change when a subclass setter
     * writes them.
     */
    @Bindable
    protected String mHeadline;
    @Bindable
    protected String mImageUrl;

    /**
     * Uses the component from DataBindingUtil, so its binding adapters apply to this
     * view.
     */
    public static ViewItemTopNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that the default-component bind delegates to; the result is cast to this
     * type for the view_item_top_news layout.
     */
    @Deprecated
    public static ViewItemTopNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemTopNewsBinding) ViewDataBinding.bind(component, view, R.layout.view_item_top_news);
    }

    @NonNull
    public static ViewItemTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemTopNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemTopNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemTopNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_top_news, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewItemTopNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemTopNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_top_news, root, attachToRoot, component);
    }

    /**
     * Takes views that are already located. The fields are final, so a binding keeps the same
     * views for its whole lifetime.
     */
    public ViewItemTopNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View divider, FaustinaMediumTextView headingTV, CustomImageView imgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.headingTV = headingTV;
        this.imgView = imgView;
    }

    /**
     * Gets the headline.
     * @return the headline
     */
    @Nullable
    public String getHeadline() {
        return mHeadline;
    }

    /**
     * Abstract; getHeadline reads mHeadline, so an implementation must store the value there for
     * the getter to return it.
     */
    public abstract void setHeadline(@Nullable String Headline);
    /**
     * Gets the imageUrl.
     * @return the imageUrl
     */
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * As with the headline, getImageUrl returns mImageUrl only if the implementation writes it.
     */
    public abstract void setImageUrl(@Nullable String ImageUrl);
}
