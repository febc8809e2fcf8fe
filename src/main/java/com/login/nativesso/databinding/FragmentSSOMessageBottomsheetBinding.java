/*
 * Declares the data-binding type for the fragment_s_s_o_message_bottomsheet layout, holding its
 * root LinearLayout clBottomSheet and three text views. Instances come from ViewDataBinding's
 * inflateInternal or bind, which build the concrete binding mapped to this layout id, so the casts
 * to this type depend on that mapping. The overloads without a component argument forward to the
 * deprecated ones, passing a null component.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.login.nativesso.R;

import unnamed.DataBinderRegistry;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSSOMessageBottomsheetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnOk;
    
    @NonNull
    public final LinearLayout clBottomSheet;
    
    @NonNull
    public final AppCompatTextView tvMessage;
    
    @NonNull
    public final AppCompatTextView tvTitle;
    
    /**
     * Called by the concrete subclass with the views already located. _localFieldCount is the
     * number of observable fields that subclass tracks.
     */
    public FragmentSSOMessageBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnOk, LinearLayout clBottomSheet, AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.clBottomSheet = clBottomSheet;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
    @Deprecated
    @NonNull
    public static FragmentSSOMessageBottomsheetBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and no attaching, so the binding's root is a standalone
        // view.
        return (FragmentSSOMessageBottomsheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_s_s_o_message_bottomsheet, null, false, component);
    }
    
    @Deprecated
    @NonNull
    public static FragmentSSOMessageBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The view is added to root only when attachToRoot is true; the binding is still built for
        // this layout id.
        return (FragmentSSOMessageBottomsheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_s_s_o_message_bottomsheet, root, attachToRoot, component);
    }
    
    @NonNull
    public static FragmentSSOMessageBottomsheetBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = unnamed.DataBinderRegistry.registry;
        return inflate(inflater, null);
    }
    
    @NonNull
    public static FragmentSSOMessageBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBinderMapperImpl mapper = unnamed.DataBinderRegistry.registry;
        return inflate(inflater, root, attachToRoot, null);
    }
    
    /**
     * Forwards with a null component, so no DataBindingComponent is supplied for this binding.
     */
    public static FragmentSSOMessageBottomsheetBinding bind(View view) {
        DataBinderMapperImpl mapper = unnamed.DataBinderRegistry.registry;
        return bind(view, null);
    }
    
    @Deprecated
    public static FragmentSSOMessageBottomsheetBinding bind(View view, Object component) {
        // For a view already inflated from this layout. The cast fails if the layout id maps to a
        // binding of another type.
        return (FragmentSSOMessageBottomsheetBinding) ViewDataBinding.bind(component, view, R.layout.fragment_s_s_o_message_bottomsheet);
    }
}
