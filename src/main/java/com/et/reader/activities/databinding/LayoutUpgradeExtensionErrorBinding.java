/*
 * Declares the image and text views of an upgrade error layout and one bindable error message. The
 * message is stored in a protected field with a getter, while its setter is abstract, so a
 * subclass applies it to the text view. Static inflate and bind overloads load or wrap this
 * layout. The ones without a component pass the default binding component to the deprecated
 * overloads.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

import androidx.databinding.DataBindingUtil;

public abstract class LayoutUpgradeExtensionErrorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final MontserratRegularTextView errorText;

    /**
     * Stays null until the setter runs. The getter returns it unchanged and does not read the text
     * view.
     */
    @Bindable
     protected String mUpgradeErrorMsg;
    /**
     * The two views come in already cast, and _localFieldCount is forwarded to the superclass
     * unchanged.
     */
    public LayoutUpgradeExtensionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView errorImage
        , MontserratRegularTextView errorText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorImage = errorImage;
        this.errorText = errorText;
    }
    public abstract void setUpgradeErrorMsg(@Nullable String UpgradeErrorMsg);
    @Nullable
    public String getUpgradeErrorMsg() {
        return mUpgradeErrorMsg;
    }
    @NonNull
    public static LayoutUpgradeExtensionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutUpgradeExtensionErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutUpgradeExtensionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned view is detached and must be added by the
        // caller.
        return (LayoutUpgradeExtensionErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_upgrade_extension_error, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LayoutUpgradeExtensionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutUpgradeExtensionErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_upgrade_extension_error, root, attachToRoot, component);
    }
    public static LayoutUpgradeExtensionErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutUpgradeExtensionErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout rather than creating a new one.
        return (LayoutUpgradeExtensionErrorBinding) ViewDataBinding.bind(component, view, R.layout.layout_upgrade_extension_error);
    }
}
