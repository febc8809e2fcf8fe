/*
 * Exposes the ten views of the view_home_indicies_item_layout layout as final typed fields and
 * offers static methods to inflate or bind that layout. Inflation and binding go through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.view_home_indicies_item_layout, and the result is cast to this type. That cast holds
 * only when data binding maps this layout to a subclass of this class. The overloads without a
 * component call the deprecated ones with DataBindingUtil's default component. A subclass
 * constructor sets each field once.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewHomeIndiciesItemLayoutBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView homeIndicesArrow;
    @NonNull
    public final MontserratBoldTextView homeIndiciesCurrentIndexValue;
    @NonNull
    public final MontserratMediumTextView indiciesCompanyName;
    @NonNull
    public final MontserratRegularTextView indiciesDate;
    @NonNull
    public final LinearLayout indiciesDateContainer;
    @NonNull
    public final View indiciesMarker;
    @NonNull
    public final MontserratMediumTextView indiciesNetChange;
    @NonNull
    public final MontserratRegularTextView indiciesPercentChange;
    @NonNull
    public final LinearLayout indiciesRowContainer;

    /**
     * Parameters follow alphabetical field order, from dividerView to indiciesRowContainer, and
     * each one is stored unchanged. _localFieldCount is the number of observed fields that
     * ViewDataBinding should track.
     */
    public ViewHomeIndiciesItemLayoutBinding(Object _bindingComponent, View _root
    , int _localFieldCount
    , View dividerView, ImageView homeIndicesArrow
    , MontserratBoldTextView homeIndiciesCurrentIndexValue, MontserratMediumTextView indiciesCompanyName
    , MontserratRegularTextView indiciesDate, LinearLayout indiciesDateContainer
    , View indiciesMarker, MontserratMediumTextView indiciesNetChange
    , MontserratRegularTextView indiciesPercentChange, LinearLayout indiciesRowContainer
    ) {
        // ViewDataBinding receives the component, root and field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.homeIndicesArrow = homeIndicesArrow;
        this.homeIndiciesCurrentIndexValue = homeIndiciesCurrentIndexValue;
        this.indiciesCompanyName = indiciesCompanyName;
        this.indiciesDate = indiciesDate;
        this.indiciesDateContainer = indiciesDateContainer;
        this.indiciesMarker = indiciesMarker;
        this.indiciesNetChange = indiciesNetChange;
        this.indiciesPercentChange = indiciesPercentChange;
        this.indiciesRowContainer = indiciesRowContainer;
    }

    @NonNull
    public static ViewHomeIndiciesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, shared by every overload that takes
        // none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static ViewHomeIndiciesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a view_home_indicies_item_layout layout, because that layout id
     * is what bind is asked for.
     */
    public static ViewHomeIndiciesItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeIndiciesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated root to root only when attachToRoot is true; with a null root,
        // attachToRoot has nothing to attach to.
        return (ViewHomeIndiciesItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_indicies_item_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewHomeIndiciesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return (ViewHomeIndiciesItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_indicies_item_layout, null, false, component);
    }
    @Deprecated
    public static ViewHomeIndiciesItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view through component and returns it as this type, so
        // a view from a different layout fails the cast.
        return (ViewHomeIndiciesItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.view_home_indicies_item_layout);
    }
}
