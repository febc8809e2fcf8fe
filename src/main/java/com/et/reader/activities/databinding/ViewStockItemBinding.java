/*
 * Declares the binding for the view_stock_item layout. It keeps six views as final fields and
 * seven nullable bound values (two Booleans, two Strings, two Doubles and a Long) with getters,
 * plus static factories. The setters are abstract, so a subclass decides which value drives which
 * view; the getters just return the last stored field. Each factory goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the result
 * to this type. The plain overloads use DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewStockItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView addIcon;

    @NonNull
    public final RelativeLayout addProgressContainer;

    @NonNull
    public final MontserratSemiBoldTextView name;

    @NonNull
    public final MontserratMediumTextView price;

    @NonNull
    public final LinearLayout stockChangeContainer;

    @NonNull
    public final MontserratMediumTextView volume;

    /**
     * All bound values are boxed and may be null. Each stays null until its matching setter runs.
     */
    @Bindable
    protected Boolean mShowBottomDivider;

    @Bindable
    protected Boolean mShowProgressBar;

    @Bindable
    protected String mStockName;

    /**
     * The two change values are Doubles, while mStockPrice is a String. They are set separately
     * and nothing here derives one from another.
     */
    @Bindable
    protected Double mStockPercentageChange;

    @Bindable
    protected String mStockPrice;

    @Bindable
    protected Double mStockPriceChange;

    /**
     * A Long holds a volume beyond the int range without overflow.
     */
    @Bindable
    protected Long mStockVolume;

    /**
     * Views are stored in parameter order, so a subclass must pass them in the order these names
     * expect.
     */
    public ViewStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView addIcon, RelativeLayout addProgressContainer, MontserratSemiBoldTextView name, MontserratMediumTextView price, LinearLayout stockChangeContainer, MontserratMediumTextView volume) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.addProgressContainer = addProgressContainer;
        this.name = name;
        this.price = price;
        this.stockChangeContainer = stockChangeContainer;
        this.volume = volume;
    }

    /**
     * The setter is left to the subclass, which decides how the flag affects the views.
     */
    public abstract void setShowBottomDivider(@Nullable Boolean showBottomDivider);

    @Nullable
    public Boolean getShowBottomDivider(){
        return mShowBottomDivider;
    }

    public abstract void setShowProgressBar(@Nullable Boolean showProgressBar);

    @Nullable
    public Boolean getShowProgressBar(){
        return mShowProgressBar;
    }

    public abstract void setStockName(@Nullable String stockName);

    @Nullable
    public String getStockName(){
        return mStockName;
    }

    public abstract void setStockPercentageChange(@Nullable Double stockPercentageChange);

    @Nullable
    public Double getStockPercentageChange(){
        return mStockPercentageChange;
    }

    public abstract void setStockPrice(@Nullable String stockPrice);

    @Nullable
    public String getStockPrice(){
        return mStockPrice;
    }

    public abstract void setStockPriceChange(@Nullable Double stockPriceChange);

    @Nullable
    public Double getStockPriceChange(){
        return mStockPriceChange;
    }

    public abstract void setStockVolume(@Nullable Long stockVolume);

    @Nullable
    public Long getStockVolume(){
        return mStockVolume;
    }

    @NonNull
    public static ViewStockItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The plain overloads pass the default component from DataBindingUtil. The
        // deprecated ones take the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewStockItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return ((ViewStockItemBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.view_stock_item, root, attachToRoot, component)));
    }

    @NonNull
    public static ViewStockItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewStockItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the view detached.
        return ((ViewStockItemBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.view_stock_item, null, false, component)));
    }

    /**
     * Wraps a view already inflated from view_stock_item instead of inflating a new one.
     */
    public static ViewStockItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStockItemBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ViewStockItemBinding) (ViewDataBinding.bind(component, view, R.layout.view_stock_item)));
    }
}
