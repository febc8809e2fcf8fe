/*
 * Declares the typed binding for the wealth edition big-image layout. It exposes an image card and
 * a top separator as final fields, plus two bindable values: the WealthEdData item and a
 * preview-tag flag. The setters are abstract and implemented by the concrete class, while the
 * getters only return the stored fields. Static bind and inflate methods resolve
 * R.layout.wealth_ed_big_image through ViewDataBinding and cast the result, and the short
 * overloads supply the DataBindingUtil default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.edition.model.WealthEdData;
import com.google.android.material.card.MaterialCardView;

public abstract class WealthEdBigImageBinding extends ViewDataBinding {

    @Bindable
    protected WealthEdData mItem;

    @NonNull
    public final MaterialCardView imageCard;

    @NonNull
    public final View sepratorTop;
    /**
     * Null until setShowPreviewTag runs; the concrete binding treats null as false.
     */
    @Bindable
    protected Boolean mShowPreviewTag;

    /**
     * The card and the separator are the only views held publicly; the concrete class keeps the
     * other bound views in private fields.
     */
    public WealthEdBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   MaterialCardView imageCard,
                                   View sepratorTop

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCard = imageCard;


        this.sepratorTop = sepratorTop;

    }

    public abstract void setItem(@Nullable WealthEdData Item);

    @Nullable
    public WealthEdData getItem() {
        return mItem;
    }

    @Nullable
    public Boolean getShowPreviewTag() {
        return mShowPreviewTag;
    }

    public abstract void setShowPreviewTag(@Nullable Boolean ShowPreviewTag);

    public static WealthEdBigImageBinding bind(@NonNull View view) {
        // Uses the shared default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthEdBigImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (WealthEdBigImageBinding) ViewDataBinding.bind(component, view, R.layout.wealth_ed_big_image);
    }

    @NonNull
    public static WealthEdBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthEdBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return (WealthEdBigImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wealth_ed_big_image, root, attachToRoot,
                component);
    }

    @NonNull
    public static WealthEdBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthEdBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach getRoot() to a container.
        return (WealthEdBigImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wealth_ed_big_image, null, false,
                component);
    }


}
