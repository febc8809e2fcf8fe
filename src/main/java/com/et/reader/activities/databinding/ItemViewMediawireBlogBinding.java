package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Binding for the item_view_mediawire_blog layout. It holds two headline and image-URL pairs as
 * bindable variables and gives direct access to two containers and one text view. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views.
 */
public abstract class ItemViewMediawireBlogBinding extends ViewDataBinding {

    /**
     * Only the subclass setters assign these fields. The getters below return them as they are, so
     * they stay null until set.
     */
    @Bindable
    protected String mHeadline1;

    @Bindable
    protected String mHeadline2;

    @Bindable
    protected String mImgUrl1;

    @Bindable
    protected String mImgUrl2;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout container2;

    @NonNull
    public final FaustinaSemiBoldTextView textView;

    /**
     * The views arrive already looked up from the inflated layout. Nothing is searched for here,
     * so the arguments must match this layout's views.
     */
    public ItemViewMediawireBlogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, LinearLayout container2, FaustinaSemiBoldTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container2 = container2;
        this.textView = textView;
    }

    @NonNull
    public static ItemViewMediawireBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null is allowed for all four setters. How null is shown is up to the subclass.
     */
    public abstract void setHeadline1(@Nullable String Headline1);

    public abstract void setHeadline2(@Nullable String Headline2);

    public abstract void setImgUrl1(@Nullable String ImgUrl1);

    public abstract void setImgUrl2(@Nullable String ImgUrl2);

    @Nullable
    public String getHeadline1() {
        return mHeadline1;
    }

    @Nullable
    public String getHeadline2() {
        return mHeadline2;
    }

    @Nullable
    public String getImgUrl1() {
        return mImgUrl1;
    }

    @Nullable
    public String getImgUrl2() {
        return mImgUrl2;
    }

    public static ItemViewMediawireBlogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param view The view.
     * @param component The DataBindingComponent or {@code null}.
     * @return The ViewDataBinding.
     * @deprecated Use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ItemViewMediawireBlogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view was inflated from item_view_mediawire_blog.
        return (ItemViewMediawireBlogBinding)bind(component, view, R.layout.item_view_mediawire_blog);
    }

    @NonNull
    public static ItemViewMediawireBlogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent or {@code null}.
     * @return The ViewDataBinding.
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemViewMediawireBlogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached. Layout params
        // that depend on a parent are not applied.
        return (ItemViewMediawireBlogBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_view_mediawire_blog, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent.
     * @param attachToRoot True to attach to the parent.
     * @param component The DataBindingComponent or {@code null}.
     * @return The ViewDataBinding.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemViewMediawireBlogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemViewMediawireBlogBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_view_mediawire_blog, root, attachToRoot, component);
    }
}
