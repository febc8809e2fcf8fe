/*
 * Declares the views and bindable values of the win-back prime item layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. The view
 * references are set once in the constructor and never change. The four bindable values (cta,
 * heading, showDivider, subHeading) are held in protected fields that the getters return. Writing
 * them is left to a subclass, whose setters must also schedule a rebind. Every factory ends in
 * ViewDataBinding with the item_winback_prime layout id and casts the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

/**
 * A subclass supplies the setters and executeBindings; callers hold this type and use the
 * factories below.
 */
public abstract class ItemWinbackPrimeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clInnerContainer;

    @NonNull
    public final ConstraintLayout clOuterContainer;

    @NonNull
    public final LinearLayout dividerContainer;

    @NonNull
    public final MontserratBoldTextView headLine;

    @NonNull
    public final AppCompatImageView primeWidgetLogo;

    @NonNull
    public final MontserratRegularTextView subHeadLine;

    @NonNull
    public final MontserratSemiBoldTextView txtOpenPlanPage;

    /**
     * The getter returns the last value passed to setCta, or null if setCta was never called.
     */
    @Bindable
    protected String mCta;

    @Bindable
    protected String mHeading;

    /**
     * A Boolean rather than a boolean, so it can be null when no value was bound.
     */
    @Bindable
    protected Boolean mShowDivider;

    @Bindable
    protected String mSubHeading;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the view arguments
     * arrive in the order the subclass reads them from its mapped array.
     */
    public ItemWinbackPrimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clInnerContainer, ConstraintLayout clOuterContainer, LinearLayout dividerContainer, MontserratBoldTextView headLine, AppCompatImageView primeWidgetLogo, MontserratRegularTextView subHeadLine, MontserratSemiBoldTextView txtOpenPlanPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInnerContainer = clInnerContainer;
        this.clOuterContainer = clOuterContainer;
        this.dividerContainer = dividerContainer;
        this.headLine = headLine;
        this.primeWidgetLogo = primeWidgetLogo;
        this.subHeadLine = subHeadLine;
        this.txtOpenPlanPage = txtOpenPlanPage;
    }

    /**
     * A subclass must store the value in mCta and mark it for rebinding; assigning the field alone
     * would not update the view.
     */
    public abstract void setCta(@Nullable String Cta);

    @Nullable
    public String getCta() {
        return mCta;
    }

    public abstract void setHeading(@Nullable String Heading);

    @Nullable
    public String getHeading() {
        return mHeading;
    }

    public abstract void setShowDivider(@Nullable Boolean ShowDivider);

    @Nullable
    public Boolean getShowDivider() {
        return mShowDivider;
    }

    public abstract void setSubHeading(@Nullable String SubHeading);

    @Nullable
    public String getSubHeading() {
        return mSubHeading;
    }

    @NonNull
    public static ItemWinbackPrimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. The deprecated overload takes
        // an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWinbackPrimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view to a parent.
        return (ItemWinbackPrimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_winback_prime, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWinbackPrimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWinbackPrimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemWinbackPrimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_winback_prime, null, false, component);
    }

    /**
     * The view must be the root of an item_winback_prime layout; otherwise the returned binding
     * does not match it.
     */
    public static ItemWinbackPrimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWinbackPrimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWinbackPrimeBinding)ViewDataBinding.bind(component, view, R.layout.item_winback_prime);
    }
}
