/*
 * Declares the binding for a nudge layout with a login button, a header, a description and an
 * image, holding one HomeNudge variable. Static bind and inflate methods create instances for
 * item_prime_guest_nudge_view; the overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that do the work. Subclasses must implement
 * setData so that a new HomeNudge reaches the views.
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
import com.et.reader.models.HomeNudge;

public abstract class ItemPrimeGuestNudgeViewBinding extends ViewDataBinding {
    @Bindable
    protected HomeNudge mData;
    @NonNull
    public final MontserratSemiBoldTextView btnLogin;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final AppCompatImageView imRenew;
    @NonNull
    public final MontserratRegularTextView tvDesc;
    @NonNull
    public final MontserratBoldTextView tvHeader;

    public static ItemPrimeGuestNudgeViewBinding bind(@NonNull View view) {
        // Passes the component from DataBindingUtil, so every binding made here uses the
        // same adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPrimeGuestNudgeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; per LayoutInflater, attachToRoot true with a
        // non-null root adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPrimeGuestNudgeViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_prime_guest_nudge_view.
        return (ItemPrimeGuestNudgeViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_prime_guest_nudge_view);
    }

    @Deprecated
    @NonNull
    public static ItemPrimeGuestNudgeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object bindingComponent) {
        return (ItemPrimeGuestNudgeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prime_guest_nudge_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPrimeGuestNudgeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root view gets no layout params from a
        // parent until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPrimeGuestNudgeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        return (ItemPrimeGuestNudgeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prime_guest_nudge_view, null, false, bindingComponent);
    }

    /**
     * Stores the views that mapBindings found; the fields are final and set only here, and
     * localFieldCount is the number of observable fields the subclass watches.
     */
    public ItemPrimeGuestNudgeViewBinding(Object bindingComponent, View root, int localFieldCount,
                                          MontserratSemiBoldTextView btnLogin, ConstraintLayout clParent,
                                          AppCompatImageView imRenew, MontserratRegularTextView tvDesc,
                                          MontserratBoldTextView tvHeader) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.clParent = clParent;
        this.imRenew = imRenew;
        this.tvDesc = tvDesc;
        this.tvHeader = tvHeader;
    }

    @Nullable
    public HomeNudge getData() {
        return mData;
    }

    public abstract void setData(@Nullable HomeNudge Data);

}
