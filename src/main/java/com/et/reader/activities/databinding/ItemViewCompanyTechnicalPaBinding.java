/*
 * Declares the typed view references for the item_view_company_technical_pa layout and the static
 * entry points that produce them. Every bind and inflate overload goes through either
 * ViewDataBinding.bind or inflateInternal with R.layout.item_view_company_technical_pa and casts
 * the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views handed to it, so
 * the subclass decides which inflated view fills each field.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewCompanyTechnicalPaBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group; changing its visibility applies to every view it references.
     */
    @NonNull
    public final Group contentGroup;
    /**
     * Declared as a plain View, so only View methods such as visibility are available without a
     * cast.
     */
    @NonNull
    public final View noDataAvailable;
    @NonNull
    public final LinearLayout paChartsContainer;
    @NonNull
    public final LinearLayout paExcludeItemContainer;
    @NonNull
    public final MontserratBoldTextView paHeadline;
    @NonNull
    public final MontserratMediumTextView paPeriod;
    @NonNull
    public final ImageView paTooltip;

    /**
     * Uses the default component from DataBindingUtil. The result is cast to this type,
     * so the view must be the root of item_view_company_technical_pa.
     */
    public static ItemViewCompanyTechnicalPaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned binding's
     * root is not added to it.
     */
    @NonNull
    public static ItemViewCompanyTechnicalPaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewCompanyTechnicalPaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemViewCompanyTechnicalPaBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_view_company_technical_pa);
    }

    @Deprecated
    @NonNull
    public static ItemViewCompanyTechnicalPaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemViewCompanyTechnicalPaBinding) inflateInternal(inflater, R.layout.item_view_company_technical_pa, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no parent layout parameters
     * until it is added somewhere.
     */
    @NonNull
    public static ItemViewCompanyTechnicalPaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewCompanyTechnicalPaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemViewCompanyTechnicalPaBinding) inflateInternal(inflater, R.layout.item_view_company_technical_pa, null, false, bindingComponent);
    }

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ItemViewCompanyTechnicalPaBindingImpl passes 0.
     */
    public ItemViewCompanyTechnicalPaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group contentGroup, View noDataAvailable, LinearLayout paChartsContainer,
        LinearLayout paExcludeItemContainer, MontserratBoldTextView paHeadline,
        MontserratMediumTextView paPeriod, ImageView paTooltip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGroup = contentGroup;
        this.noDataAvailable = noDataAvailable;
        this.paChartsContainer = paChartsContainer;
        this.paExcludeItemContainer = paExcludeItemContainer;
        this.paHeadline = paHeadline;
        this.paPeriod = paPeriod;
        this.paTooltip = paTooltip;
    }
}
