/*
 * Declares the scrolling stream list view of the live streaming layout and three bindable
 * properties: bgColor, data and liveView. Their setters are abstract, left to the subclass, and
 * the getters return the stored fields. The static inflate and bind methods all resolve to
 * view_home_market_live_streaming and cast the result to this type. Overloads without a component
 * fall back to DataBindingUtil's default.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.liveStream.ResultItem;

public abstract class ViewHomeMarketLiveStreamingBinding extends ViewDataBinding {
    @NonNull
    public final com.et.reader.library.controls.CustomHScrollView streamList;
    @Bindable
    protected String mBgColor;
    /**
     * Holds the ResultItem for the stream, which stays null until a caller sets it.
     */
    @Bindable
    protected ResultItem mData;
    /**
     * Boxed Boolean, so null is a possible value distinct from false.
     */
    @Bindable
    protected Boolean mLiveView;

    /**
     * Takes just the stream list after the base arguments and stores it in its final field.
     */
    public ViewHomeMarketLiveStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.et.reader.library.controls.CustomHScrollView streamList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.streamList = streamList;
    }

    //getters and setters
    public abstract void setLiveView(@Nullable Boolean liveView);

    /**
     * Gets the value of the {@code liveView} property.
     *@return  value of the {@code liveView} property.
     */
    @Nullable
    public Boolean getLiveView() {
        return mLiveView;
    }

    /**
     * Abstract, so whether a new item triggers a rebind is left to the subclass.
     */
    public abstract void setData(@Nullable ResultItem data);

    /**
     * Gets the value of the {@code data} property.
     *@return  value of the {@code data} property.
     */
    @Nullable
    public ResultItem getData() {
        return mData;
    }

    public abstract void setBgColor(@Nullable String bgColor);

    /**
     * Gets the value of the {@code bgColor} property.
     *@return  value of the {@code bgColor} property.
     */
    @Nullable
    public String getBgColor() {
        return mBgColor;
    }

    @NonNull
    public static ViewHomeMarketLiveStreamingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeMarketLiveStreamingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root. Either way the binding
        // for the layout is returned.
        return (ViewHomeMarketLiveStreamingBinding)inflateInternal(inflater, R.layout.view_home_market_live_streaming, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeMarketLiveStreamingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeMarketLiveStreamingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached with no parent, which leaves placement to the caller.
        return (ViewHomeMarketLiveStreamingBinding)inflateInternal(inflater, R.layout.view_home_market_live_streaming, null, false, component);
    }
    /**
     * Binds an existing view inflated from this layout instead of inflating a new one.
     */
    public static ViewHomeMarketLiveStreamingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeMarketLiveStreamingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The component comes first in the base bind call, the reverse of this method's
        // parameters.
        return (ViewHomeMarketLiveStreamingBinding)bind(component, view, R.layout.view_home_market_live_streaming);
    }

}
