/*
 * Gives static entry points that inflate the layout_write_reply layout or bind an existing view of
 * it, returning the typed binding. The short overloads pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads that take an explicit component. Those overloads do the work
 * through inflateInternal or bind, using this layout id.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;

public abstract class LayoutWriteReplyBinding extends ViewDataBinding {
    protected LayoutWriteReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }

    public static LayoutWriteReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutWriteReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutWriteReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWriteReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutWriteReplyBinding>inflateInternal(inflater, R.layout.layout_write_reply, root, attachToRoot, component);
    }
    @Deprecated
    public static LayoutWriteReplyBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a view group itself.
        return ViewDataBinding.<LayoutWriteReplyBinding>inflateInternal(inflater, R.layout.layout_write_reply, null, false, component);
    }
    @Deprecated
    public static LayoutWriteReplyBinding bind(View view, Object component) {
        return (LayoutWriteReplyBinding)bind(component, view, R.layout.layout_write_reply);
    }
}
