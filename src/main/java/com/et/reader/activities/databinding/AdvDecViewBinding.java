/*
 * Typed base for the adv_dec_view layout. It holds four referenced views (a line container, the
 * advances and declines texts and a title) and two bindable variables, a HomeMarketBenchMarkModel
 * item and a date string. The static inflate and bind overloads create an instance; each resolves
 * to inflateInternal or bind with this layout id and uses DataBindingUtil's default component when
 * none is given. The setters are abstract, so the implementation decides how a new item or date
 * marks work and updates views, while the getters return the stored fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.market.model.HomeMarketBenchMarkModel;

public abstract class AdvDecViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout indicesAdvanceDeclineLine;

    @NonNull
    public final MontserratMediumTextView tvAdvances;

    @NonNull
    public final MontserratBoldTextView tvAdvancesTitle;

    @NonNull
    public final MontserratMediumTextView tvDeclines;

    @Bindable
    protected HomeMarketBenchMarkModel mItem;

    /**
     * Raw date text; it is formatted only when bound, in the implementation.
     */
    @Bindable
    protected String mDate;

    /**
     * Parameters must arrive in the order the implementation passes its mapped slots; tvAdvances
     * and tvDeclines share a type, so swapping them would compile but bind the wrong views.
     */
    public AdvDecViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout indicesAdvanceDeclineLine, MontserratMediumTextView tvAdvances,
        MontserratBoldTextView tvAdvancesTitle, MontserratMediumTextView tvDeclines) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicesAdvanceDeclineLine = indicesAdvanceDeclineLine;
        this.tvAdvances = tvAdvances;
        this.tvAdvancesTitle = tvAdvancesTitle;
        this.tvDeclines = tvDeclines;
    }

    @NonNull
    public static AdvDecViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so the adapters applied match the
        // other overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works on a view already inflated from adv_dec_view.
     */
    public static AdvDecViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdvDecViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<AdvDecViewBinding>inflateInternal(inflater, R.layout.adv_dec_view, root, attachToRoot, component);
    }

    @Deprecated
    public static AdvDecViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AdvDecViewBinding)bind(component, view, R.layout.adv_dec_view);
    }

    @NonNull
    public static AdvDecViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvDecViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root view.
        return ViewDataBinding.<AdvDecViewBinding>inflateInternal(inflater, R.layout.adv_dec_view, null, false, component);
    }

    /**
     * The implementation stores the item, sets a dirty bit and requests a rebind.
     */
    public abstract void setItem(@Nullable HomeMarketBenchMarkModel item);

    @Nullable
    public HomeMarketBenchMarkModel getItem() {
        return mItem;
    }

    public abstract void setDate(@Nullable String date);

    @Nullable
    public String getDate() {
        return mDate;
    }
}
