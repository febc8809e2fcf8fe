/*
 * Declares the bindable state of a market section tab (selection, bottom-divider visibility and
 * section name) and the static factories that inflate or bind its layout. Getters return the last
 * stored fields. The abstract setters leave storing and view updates to the subclass, which the
 * inflate and bind calls return cast to this type.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemMarketSectionBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Boolean mIsSelected;
    @Bindable
    protected Boolean mHideBottomDivider;
    @Bindable
    protected String mSectionName;

    /**
     * Keeps the one mapped view a caller can reach, the section label, after the superclass
     * records the component, root and observable-field count.
     */
    public ViewItemMarketSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.et.fonts.MontserratRegularTextView sectionTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionTab = sectionTab;
    }
    /**
     * A null value is accepted; getIsSelected returns whatever was last stored.
     */
    public abstract void setIsSelected(@Nullable Boolean IsSelected);

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }
    public abstract void setHideBottomDivider(@Nullable Boolean HideBottomDivider);

    @Nullable
    public Boolean getHideBottomDivider() {
        return mHideBottomDivider;
    }
    public abstract void setSectionName(@Nullable String SectionName);

    @Nullable
    public String getSectionName() {
        return mSectionName;
    }

    /**
     * Uses the default component from DataBindingUtil, so binding adapters resolve the
     * same way for every caller of this overload.
     */
    @NonNull
    public static ViewItemMarketSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull public static ViewItemMarketSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates view_item_market_section with the given component and casts the result.
        // attachToRoot decides whether the row is added to root or only takes its layout
        // parameters.
        return (ViewItemMarketSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_market_section, root, attachToRoot, component);
    }
    @NonNull
    public static ViewItemMarketSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull public static ViewItemMarketSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return (ViewItemMarketSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_market_section, null, false, component);
    }
    public static ViewItemMarketSectionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated public static ViewItemMarketSectionBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Wraps a view already inflated from view_item_market_section, using the given component.
        return (ViewItemMarketSectionBinding)ViewDataBinding.bind(component, view, R.layout.view_item_market_section);
    }
    @NonNull
    public final MontserratRegularTextView sectionTab;

}
