/*
 * Gives typed access to the textview_block_quote layout. It exposes no view fields and carries two
 * nullable string variables, the block content and the cite quote. Each variable has a getter that
 * reads the stored field and an abstract setter that the concrete subclass implements to set its
 * own dirty bit. Static factories inflate the layout or bind an existing view, and the short forms
 * supply the default binding component.
 */
package com.et.prime.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;

public abstract class TextviewBlockQuoteBinding extends ViewDataBinding {
    /**
     * Both strings may be null; each holds whatever its setter last received.
     */
    @Bindable
    protected String mBlockContent;
    @Bindable
    protected String mCiteQuote;

    /**
     * Only the standard arguments are taken, because the layout publishes no named views.
     */
    protected TextviewBlockQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBlockContent(@Nullable String blockContent);

    @Nullable
    public String getBlockContent() {
        return mBlockContent;
    }
    /**
     * Implementations must flag the change so the cite text is rebound; writing the field directly
     * would leave the view showing old text.
     */
    public abstract void setCiteQuote(@Nullable String citeQuote);

    @Nullable
    public String getCiteQuote() {
        return mCiteQuote;
    }

    @NonNull
    public static TextviewBlockQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextviewBlockQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextviewBlockQuoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TextviewBlockQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.textview_block_quote, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TextviewBlockQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.textview_block_quote, null, false, component);
    }
    @NonNull
    @Deprecated
    public static TextviewBlockQuoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (TextviewBlockQuoteBinding) bind(component, view, R.layout.textview_block_quote);
    }
}
