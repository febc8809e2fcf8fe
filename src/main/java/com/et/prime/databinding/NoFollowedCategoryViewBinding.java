/*
 * Declares the binding type for the no_followed_category_view layout, which holds only a
 * MyLibClickListener. The subclass setter writes mClickListener and the getter reads it back. The
 * static inflate and bind overloads fall back to the default binding component and cast the result
 * to this type.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.view.fragment.listener.MyLibClickListener;

public abstract class NoFollowedCategoryViewBinding extends ViewDataBinding {
    /**
     * Null until setClickListener is called on the subclass.
     */
    protected MyLibClickListener mClickListener;

    protected NoFollowedCategoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(MyLibClickListener clickListener);

    public MyLibClickListener getClickListener() {
        return mClickListener;
    }

    public static NoFollowedCategoryViewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under root and attaches it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoFollowedCategoryViewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (NoFollowedCategoryViewBinding)inflateInternal(inflater, R.layout.no_followed_category_view, root, attachToRoot, bindingComponent);
    }
    public static NoFollowedCategoryViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoFollowedCategoryViewBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // No parent and not attached, so the caller must place the returned root view.
        return (NoFollowedCategoryViewBinding)inflateInternal(inflater, R.layout.no_followed_category_view, null, false, bindingComponent);
    }
    public static NoFollowedCategoryViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoFollowedCategoryViewBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from no_followed_category_view instead of inflating a new
        // one.
        return (NoFollowedCategoryViewBinding)bind(bindingComponent, view, R.layout.no_followed_category_view);
    }
}
