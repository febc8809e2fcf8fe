/*
 * Declares the binding for the prime_wealth_edition_item_view layout. It exposes an image card, an
 * image view and the item's container layout, plus three bindable variables: headline and imUrl
 * strings and an isLatest Boolean. Each getter returns the field that its abstract setter stores,
 * and the subclass implementing the setters decides how the values reach the views. The static
 * inflate and bind overloads resolve to that layout, and the forms without a component pass
 * DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public abstract class PrimeWealthEditionItemViewBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView imageCard;
    @NonNull
    public final AppCompatImageView img;
    @NonNull
    public final ConstraintLayout primeWealthEditionItemContainer;
    @Bindable
    protected String mHeadline;
    @Bindable
    protected String mImUrl;
    /**
     * This is a boxed Boolean, so it has three possible states: true, false, and null when no
     * value has been set.
     */
    @Bindable
    protected Boolean mIsLatest;

    /**
     * Stores the three resolved views once; they are final and cannot be swapped afterwards.
     */
    public PrimeWealthEditionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView imageCard, AppCompatImageView img, ConstraintLayout primeWealthEditionItemContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCard = imageCard;
        this.img = img;
        this.primeWealthEditionItemContainer = primeWealthEditionItemContainer;
    }
    @NonNull
    public static PrimeWealthEditionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PrimeWealthEditionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrimeWealthEditionItemViewBinding>inflateInternal(inflater, R.layout.prime_wealth_edition_item_view, root, attachToRoot, component);
    }
    @NonNull
    public static PrimeWealthEditionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PrimeWealthEditionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return ViewDataBinding.<PrimeWealthEditionItemViewBinding>inflateInternal(inflater,R.layout.prime_wealth_edition_item_view, null, false , component);
    }
    public static PrimeWealthEditionItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrimeWealthEditionItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrimeWealthEditionItemViewBinding)bind(component, view, R.layout.prime_wealth_edition_item_view);
    }
    public abstract void setHeadline(@Nullable String Headline);

    @Nullable
    public String getHeadline() {
        return mHeadline;
    }

    public abstract void setImUrl(@Nullable String ImUrl);

    @Nullable
    public String getImUrl() {
        return mImUrl;
    }

    public abstract void setIsLatest(@Nullable Boolean IsLatest);

    /**
     * Returns null until setIsLatest has stored a value; unboxing that result directly into a
     * boolean would then throw a NullPointerException.
     */
    @Nullable
    public Boolean getIsLatest() {
        return mIsLatest;
    }

}
