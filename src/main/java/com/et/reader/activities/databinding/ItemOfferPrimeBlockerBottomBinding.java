/*
 * Holds the image view reference and two bindable strings, an image URL and a text, whose setters
 * are left to the subclass. All the static inflate and bind factories resolve to the
 * item_offer_prime_blocker_bottom layout. The overloads without a component pass DataBindingUtil's
 * default one.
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

/**
 * Binding for the bottom item of the prime offer blocker.
 */
public abstract class ItemOfferPrimeBlockerBottomBinding extends ViewDataBinding {

    /**
     * This is the only view exposed as a field; the text view stays private in the subclass.
     */
    @NonNull

    

    public final AppCompatImageView imgView;

    /**
     * Both strings may be null, and the getters return whatever the last setter stored.
     */
    @Bindable
    protected String mImgUrl;

    @Bindable
    protected String mText;

    @Deprecated
    @NonNull
    public static ItemOfferPrimeBlockerBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOfferPrimeBlockerBottomBinding>inflateInternal(inflater, R.layout.item_offer_prime_blocker_bottom, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent.
     */
    @NonNull
    public static ItemOfferPrimeBlockerBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOfferPrimeBlockerBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<ItemOfferPrimeBlockerBottomBinding>inflateInternal(inflater, R.layout.item_offer_prime_blocker_bottom, null, false, component);
    }

    @NonNull
    public static ItemOfferPrimeBlockerBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * The view must have been inflated from item_offer_prime_blocker_bottom, since the result is
     * cast to this type.
     */
    public static ItemOfferPrimeBlockerBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOfferPrimeBlockerBottomBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        return (ItemOfferPrimeBlockerBottomBinding)ViewDataBinding.bind(component, view, R.layout.item_offer_prime_blocker_bottom);
    }

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
     */
    public ItemOfferPrimeBlockerBottomBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, AppCompatImageView imgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgView = imgView;
    }

    
    /**
     * The subclass stores the URL, marks it dirty and schedules a rebind, so the image loads on
     * the next executeBindings and not during this call.
     */
    public abstract void setImgUrl(@Nullable String imgUrl);

    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }

    
    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

}
