/*
 * Abstract binding for the image_view_author layout that holds one image view and a bindable image
 * URL. getImageUrl only returns mImageUrl, and the abstract setter is left to a subclass, so what
 * the getter sees depends on that implementation. The static inflate and bind overloads resolve
 * this layout id and cast the result. They use DataBindingUtil's default component unless one is
 * passed.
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

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ImageViewAuthorBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivAuthor;
    @Bindable
    protected String mImageUrl;
    public ImageViewAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivAuthor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAuthor = ivAuthor;
    }
    //getters and abstract setters
    public abstract void setImageUrl(@Nullable String imageUrl);
    /**
     * Returns null until a subclass assigns mImageUrl.
     */
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }


    @NonNull
    public static ImageViewAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageViewAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true. The cast assumes this
        // layout id maps to this binding type.
        return ((ImageViewAuthorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image_view_author, root, attachToRoot, component));
    }
    @NonNull
    public static ImageViewAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageViewAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view without parent layout
        // params.
        return ((ImageViewAuthorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image_view_author, null, false, component));
    }
    public static ImageViewAuthorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageViewAuthorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return (ImageViewAuthorBinding)bind(component, view, R.layout.image_view_author);
    }
}
