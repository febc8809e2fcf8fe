/*
 * Typed handle for the investor_detail_top_section layout. It exposes four views (a date text, a
 * circular image, a description view and a name text) and one InvestorIntro variable; the setter
 * for that variable is abstract, so a concrete subclass decides how views update. The static
 * inflate and bind overloads without a component add the default component and hand off to the
 * deprecated overloads, which call ViewDataBinding with this layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;

public abstract class InvestorDetailTopSectionBinding extends ViewDataBinding {

    @NonNull
    public final com.et.fonts.MontserratMediumTextView asOnDate;
    @NonNull
    public final com.et.reader.library.CircularImageViewNew investorSharkImage;
    @NonNull
    public final com.et.reader.views.ShowMoreTextView sharkDesc;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView sharkInvestorName;
    /**
     * Protected, so the concrete subclass's setter can store the value here. getInvestorIntro
     * returns null until one is set.
     */
    @Bindable
    protected InvestorIntro mInvestorIntro;

    public InvestorDetailTopSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.et.fonts.MontserratMediumTextView asOnDate
        , com.et.reader.library.CircularImageViewNew investorSharkImage
        , com.et.reader.views.ShowMoreTextView sharkDesc
        , com.et.fonts.MontserratBoldTextView sharkInvestorName
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.asOnDate = asOnDate;
        this.investorSharkImage = investorSharkImage;
        this.sharkDesc = sharkDesc;
        this.sharkInvestorName = sharkInvestorName;
    }

    /**
     * Abstract: storing the value and choosing which views to refresh is left to the subclass.
     */
    public abstract void setInvestorIntro(@Nullable InvestorIntro investorIntro);

    @Nullable
    public InvestorIntro getInvestorIntro() {
        return mInvestorIntro;
    }

    @NonNull
    public static InvestorDetailTopSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(), so
        // binding adapters come from that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is created unattached.
     */
    @NonNull
    public static InvestorDetailTopSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static InvestorDetailTopSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InvestorDetailTopSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so its result takes the declared return type. The layout id
        // must be one that maps to this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.investor_detail_top_section, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static InvestorDetailTopSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.investor_detail_top_section, null, false, component);
    }
    @Deprecated
    public static InvestorDetailTopSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base binding type.
        return (InvestorDetailTopSectionBinding)bind(component, view, R.layout.investor_detail_top_section);
    }
}
