/*
 * Abstract binding for fragment_bookmark that exposes the included error layout and the list
 * container. It also holds three bindable values, error type, fetch status and retry listener,
 * whose setters the implementation supplies. The static bind and inflate overloads pass the layout
 * id to the base class factory and cast its result. The overloads without a component pass
 * DataBindingUtil's default one. The getters return the last value a setter stored.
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

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class FragmentBookmarkBinding extends ViewDataBinding {

    /**
     * Changed only through setErrorType, which in the implementation also notifies property 186 so
     * observers of getErrorType refresh.
     */
    @Bindable
    protected String mErrorType;
    @NonNull
    public final EtErrorLayoutBinding errorLayout;
    /**
     * A plain int, so it reads 0 until set; the bookmark implementation treats 1 as success and 2
     * as error.
     */
    @Bindable
    protected int mFetchStatus;
    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;
    @NonNull
    public final LinearLayout listContainer;

    public FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EtErrorLayoutBinding errorLayout
            , LinearLayout listContainer
    ) {
        // _localFieldCount is how many observable fields the subclass tracks; the bookmark
        // implementation passes 1 for the included error layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.listContainer = listContainer;
    }

    /**
     * The short overloads supply the shared default component from DataBindingUtil. The
     * deprecated overloads take the component explicitly.
     */
    public static FragmentBookmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookmarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of a fragment_bookmark layout, because the
        // base bind picks the binding class by that layout id.
        return (FragmentBookmarkBinding) bind(bindingComponent, view, R.layout.fragment_bookmark);
    }

    @Deprecated
    @NonNull
    public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is passed on as given; when it is false, root only supplies layout params
        // to the inflated view.
        return (FragmentBookmarkBinding) inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the inflated root is not attached and gets
        // no parent layout params.
        return (FragmentBookmarkBinding) inflateInternal(inflater, R.layout.fragment_bookmark
                , null, false, bindingComponent);
    }

    public abstract void setErrorType(@Nullable String _ErrorType);

    @Nullable
    public String getErrorType() {
        return this.mErrorType;
    }

    public abstract void setFetchStatus(int _FetchStatus);

    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener _RetryClickListener);

    /**
     * Returns 0 until setFetchStatus has run.
     */
    public int getFetchStatus() {
        return this.mFetchStatus;
    }

    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return this.mRetryClickListener;
    }

}
