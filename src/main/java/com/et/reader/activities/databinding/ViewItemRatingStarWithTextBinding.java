/*
 * Declares the typed binding for the rating-star layout: a LinearLayout container, a star image
 * view, and three bindable values (isFilled, showText, text). The static bind and inflate
 * overloads all end in ViewDataBinding's bind or inflateInternal with the
 * view_item_rating_star_with_text layout id. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. The getters
 * return the stored fields. The setters are abstract, and ViewItemRatingStarWithTextBindingImpl
 * implements them by writing these fields and scheduling a rebind.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemRatingStarWithTextBinding extends ViewDataBinding {

    /**
     * Binds with the component from DataBindingUtil, so adapters come from that
     * component.
     */
    public static ViewItemRatingStarWithTextBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemRatingStarWithTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemRatingStarWithTextBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes that the binding created for this layout id is of this type. A root
        // view from another layout does not give an instance of this class.
        return (ViewItemRatingStarWithTextBinding) bind(bindingComponent, root, R.layout.view_item_rating_star_with_text);
    }

    @Nullable
    public Boolean getIsFilled() {
        // The value may be null; executeBindings in the Impl unboxes null to false before using
        // it.
        return mIsFilled;
    }

    @Nullable
    public Boolean getShowText() {
        return mShowText;
    }

    @Nullable
    public String getText() {
        return mText;
    }

    /**
     * These are implemented in ViewItemRatingStarWithTextBindingImpl, which stores the value,
     * marks its dirty bit and requests a rebind.
     */
    public abstract void setIsFilled(@Nullable Boolean value);
    public abstract void setShowText(@Nullable Boolean value);
    public abstract void setText(@Nullable String value);

    @NonNull
    public static ViewItemRatingStarWithTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemRatingStarWithTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached view. Layout params from a parent
        // are not applied.
        return (ViewItemRatingStarWithTextBinding) inflateInternal(inflater, R.layout.view_item_rating_star_with_text, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewItemRatingStarWithTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root immediately.
        return (ViewItemRatingStarWithTextBinding)inflateInternal(inflater, R.layout.view_item_rating_star_with_text, root, attachToRoot, bindingComponent);
    }

    public ViewItemRatingStarWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull LinearLayout container
        , @NonNull AppCompatImageView imageView
        ) {
        // The Impl passes 0 for _localFieldCount, so no observable fields are tracked and
        // onFieldChange is never used for updates.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
    }
    /**
     * These fields are protected so the Impl setters can assign them directly before flagging the
     * change.
     */
    @Bindable
    protected Boolean mIsFilled;
    @Bindable
    protected Boolean mShowText;
    @Bindable
    protected String mText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView imageView;
}
