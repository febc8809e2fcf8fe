/*
 * Declares the views and binding variables of the scrip-view settings layout. Its public final
 * fields hold the update button, the data group, the divider, the included error layout's own
 * binding, a progress bar and a RecyclerView, and the subclass constructor fills each of them
 * once. Three @Bindable protected fields hold the retry listener, the error-view switch and the
 * error text. The getters read these fields directly, while the abstract setters leave storing and
 * dirty-marking to the implementation. Every static inflate and bind method ends in
 * inflateInternal or the base bind with fragment_scrip_view_settings, and the non-deprecated ones
 * take the component from DataBindingUtil.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class FragmentScripViewSettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnUpdate;
    @NonNull
    public final Group dataGroup;
    @NonNull
    public final View dividerBottom;
    /**
     * This is a nested binding, not a view, so its root and variables are reached through it.
     */
    @NonNull
    public final GenericErrorLayoutBinding layoutNoInternet;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvViews;
    @Bindable
    protected OnRetryPageRefreshListener mRetryClick;
    /**
     * A boxed Boolean can be null before the first setter call, and getShowErrorView then returns
     * null.
     */
    @Bindable
    protected Boolean mShowErrorView;
    @Bindable
    protected String mErrorText;
    public FragmentScripViewSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnUpdate
        , Group dataGroup
        , View dividerBottom
        , GenericErrorLayoutBinding layoutNoInternet
        , ProgressBar progressBar
        , RecyclerView rvViews
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the implementation
        // passes 1 for the included error layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.dataGroup = dataGroup;
        this.dividerBottom = dividerBottom;
        this.layoutNoInternet = layoutNoInternet;
        this.progressBar = progressBar;
        this.rvViews = rvViews;
    }

    public abstract void setRetryClick(@Nullable OnRetryPageRefreshListener retryClick);
    @Nullable
    public OnRetryPageRefreshListener getRetryClick() {
        return mRetryClick;
    }

    public abstract void setShowErrorView(@Nullable Boolean showErrorView);
    @Nullable
    public Boolean getShowErrorView() {
        return mShowErrorView;
    }

    public abstract void setErrorText(@Nullable String errorText);
    @Nullable
    public String getErrorText() {
        return mErrorText;
    }

    /**
     * Uses the component from DataBindingUtil. With attachToRoot false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentScripViewSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScripViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no container supplies layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentScripViewSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_scrip_view_settings, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentScripViewSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_scrip_view_settings, root, attachToRoot, component);
    }
    /**
     * Expects view to be the root of an inflated fragment_scrip_view_settings layout.
     */
    public static FragmentScripViewSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScripViewSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentScripViewSettingsBinding)bind(component, view, R.layout.fragment_scrip_view_settings);
    }
}
