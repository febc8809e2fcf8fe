package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeMappingSuccess;

/**
 * Holds the views of prime_message_bottom_sheet and one PrimeMappingSuccess variable. The subclass
 * decides how the variable is written to the views.
 */
public abstract class PrimeMessageBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerGuestPrimeMapping;

    @NonNull
    public final ImageView sheetClose;

    @NonNull
    public final MontserratSemiBoldTextView sheetCta;

    @NonNull
    public final FaustinaBoldTextView sheetTitle;

    /**
     * Change this only through setData, so the dirty bit is set and listeners hear of the change.
     */
    @Bindable
    protected PrimeMappingSuccess mData;

    /**
     * Inflates a view hierarchy from the specified xml resource.
     *
     * @param inflater             The LayoutInflater used to inflate the view
     * @param root                 The root {@link ViewGroup} used for LayoutParams
     * @param attachToRoot         True to attach the inflated view to root
     * @param bindingComponent The bindingComponent to associate with the root view
     * @return The binding for the given view.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static PrimeMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take the binding component directly. The other overloads pass
        // DataBindingUtil.getDefaultComponent() to them.
        return ViewDataBinding.<PrimeMessageBottomSheetBinding>inflateInternal(inflater, R.layout.prime_message_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PrimeMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must add the returned root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view hierarchy from the specified xml resource.
     *
     * @param inflater        The LayoutInflater used to inflate the view
     * @param bindingComponent The bindingComponent to associate with the root view
     * @return The binding for the given view.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static PrimeMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root, the layout's own root layout parameters are not resolved against any
        // parent.
        return ViewDataBinding.<PrimeMessageBottomSheetBinding>inflateInternal(inflater, R.layout.prime_message_bottom_sheet, null, false, bindingComponent);
    }

    /**
     * Inflates a view hierarchy from the specified xml resource.
     *
     * @param inflater             The LayoutInflater used to inflate the view
     * @param root                 The root {@link ViewGroup} used for LayoutParams
     * @param attachToRoot         True to attach the inflated view to root
     *
     * @return The binding for the given view.
     */
    @NonNull
    public static PrimeMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view hierarchy of the layout.
     *
     * @param view             The root {@link View} of the layout
     * @param bindingComponent The bindingComponent to associate with the root view
     * @return The binding for the given view.
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static PrimeMessageBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated prime_message_bottom_sheet layout.
        return (PrimeMessageBottomSheetBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.prime_message_bottom_sheet);
    }

    public static PrimeMessageBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The views are stored exactly as the subclass maps them. They are final and are never
     * reassigned after construction.
     */
    public PrimeMessageBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout containerGuestPrimeMapping
        , ImageView sheetClose
        , MontserratSemiBoldTextView sheetCta
        , FaustinaBoldTextView sheetTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerGuestPrimeMapping = containerGuestPrimeMapping;
        this.sheetClose = sheetClose;
        this.sheetCta = sheetCta;
        this.sheetTitle = sheetTitle;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setData(@Nullable PrimeMappingSuccess Data);

    @Nullable
    public PrimeMappingSuccess getData() {
        return mData;
    }

}
