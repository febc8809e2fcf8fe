/*
 * Base type for the view_prime_epaper layout. It holds final references to its header,
 * description, image, container and call-to-action views, plus one bindable NewsItems value whose
 * setter the subclass implements. The static inflate and bind methods create instances through
 * ViewDataBinding with R.layout.view_prime_epaper. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItems;

public abstract class ViewPrimeEpaperBinding extends ViewDataBinding {

    @NonNull
    public final MontserratRegularTextView description;
    @NonNull
    public final MontserratBoldTextView header;
    @NonNull
    public final AppCompatImageView ivEpaper;
    @NonNull
    public final ConstraintLayout primeEpaperContainer;
    @NonNull
    public final MontserratSemiBoldTextView viewAllCta;
    /**
     * mData is null until setData is called. getData returns it unchanged.
     */
    @Bindable
    protected NewsItems mData;

    /**
     * The subclass finds and casts the views, then passes them in here to be kept as final fields.
     */
    public ViewPrimeEpaperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MontserratRegularTextView description
        , MontserratBoldTextView header
        , AppCompatImageView ivEpaper
        , ConstraintLayout primeEpaperContainer
        , MontserratSemiBoldTextView viewAllCta
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.header = header;
        this.ivEpaper = ivEpaper;
        this.primeEpaperContainer = primeEpaperContainer;
        this.viewAllCta = viewAllCta;
    }

    /**
     * Implementations store the item in mData and schedule the views to be refreshed from it.
     */
    public abstract void setData(@Nullable NewsItems data);

    @Nullable
    public NewsItems getData() {
        return mData;
    }

    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ViewPrimeEpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPrimeEpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view instead of inflating a new one.
     */
    public static ViewPrimeEpaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrimeEpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // inflateInternal inflates R.layout.view_prime_epaper and returns its binding, typed by
        // the type argument.
        return ViewDataBinding.<ViewPrimeEpaperBinding>inflateInternal(inflater, R.layout.view_prime_epaper, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewPrimeEpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewPrimeEpaperBinding>inflateInternal(inflater, R.layout.view_prime_epaper, null, false, component);
    }

    @Deprecated
    public static ViewPrimeEpaperBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type.
        return (ViewPrimeEpaperBinding)ViewDataBinding.bind(component, view, R.layout.view_prime_epaper);
    }
}
