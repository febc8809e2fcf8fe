/*
 * Declares the bindable state of a news item that shows a big image, a headline and a synopsis. It
 * holds three nullable strings, whose getters return the last stored value, and exposes three
 * views as final fields. The abstract setters leave storing and view updates to the subclass. The
 * static inflate and bind factories return that subclass cast to this type, built from
 * view_item_news_big_image_synopsis.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemNewsBigImageSynopsisBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mImgUrl;
    @Bindable
    protected String mHeadline;
    @Bindable
    protected String mSynopsis;

    /**
     * The three views are assigned once here, after the superclass has stored the component, root
     * and observable-field count, and stay fixed for the binding's lifetime.
     */
    public ViewItemNewsBigImageSynopsisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivImage
        , com.et.fonts.FaustinaBoldTextView tvHeadline
        , com.et.fonts.FaustinaRegularTextView tvSyn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvHeadline = tvHeadline;
        this.tvSyn = tvSyn;
    }
    /**
     * getImgUrl returns only what an implementation stored; null is accepted.
     */
    public abstract void setImgUrl(@Nullable String ImgUrl);

    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }
    public abstract void setHeadline(@Nullable String Headline);

    @Nullable
    public String getHeadline() {
        return mHeadline;
    }
    public abstract void setSynopsis(@Nullable String Synopsis);

    @Nullable
    public String getSynopsis() {
        return mSynopsis;
    }

    /**
     * Uses the default component from DataBindingUtil. The overloads that take a
     * component let the caller choose it.
     */
    @NonNull
    public static ViewItemNewsBigImageSynopsisBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull public static ViewItemNewsBigImageSynopsisBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates the layout with the given component. With attachToRoot false, root only
        // supplies layout parameters.
        return (ViewItemNewsBigImageSynopsisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_news_big_image_synopsis, root, attachToRoot, component);
    }
    @NonNull
    public static ViewItemNewsBigImageSynopsisBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull public static ViewItemNewsBigImageSynopsisBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent and no attaching: the caller adds the returned root itself.
        return (ViewItemNewsBigImageSynopsisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_news_big_image_synopsis, null, false, component);
    }
    public static ViewItemNewsBigImageSynopsisBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated public static ViewItemNewsBigImageSynopsisBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds a view already inflated from this layout, with the given component.
        return (ViewItemNewsBigImageSynopsisBinding)ViewDataBinding.bind(component, view, R.layout.view_item_news_big_image_synopsis);
    }
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final FaustinaBoldTextView tvHeadline;
    @NonNull
    public final FaustinaRegularTextView tvSyn;

}
