/*
 * Declares the binding contract for the newsletter fragment layout. It exposes the included error
 * layout binding and the newsletter container view, holds three bindable values (fetch status,
 * error type and retry listener), and offers static bind and inflate entry points. The plain bind
 * and inflate overloads pass the default binding component to the deprecated overloads, which hand
 * the layout resource to the ViewDataBinding base. Setters are abstract so a subclass decides how
 * a new value marks the layout for rebinding, while each getter only returns the protected field
 * its setter writes.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class FragmentMyNewsLetterBinding extends ViewDataBinding {

    @NonNull
    public final EtErrorLayoutBinding errorLayout;
    @NonNull
    public final LinearLayoutCompat newsLetterContainer;
    @Bindable
    protected int mFetchStatus;
    @Bindable
    protected String mErrorType;
    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;

    /**
     * The local field count goes to the base, which uses it to size how many observed child
     * objects it tracks. The two views are stored as final fields after the base constructor runs.
     */
    public FragmentMyNewsLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EtErrorLayoutBinding errorLayout, LinearLayoutCompat newsLetterContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.newsLetterContainer = newsLetterContainer;
    }

    public static FragmentMyNewsLetterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyNewsLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentMyNewsLetterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyNewsLetterBinding) bind(component, view, R.layout.fragment_my_news_letter);
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentMyNewsLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMyNewsLetterBinding) inflateInternal(inflater, R.layout.fragment_my_news_letter,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyNewsLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentMyNewsLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FragmentMyNewsLetterBinding) inflateInternal(inflater, R.layout.fragment_my_news_letter, null,
                false, component);
    }

    public abstract void setFetchStatus(int fetchStatus);

    public int getFetchStatus() {
        return mFetchStatus;
    }

    public abstract void setErrorType(@Nullable String errorType);

    @Nullable
    public String getErrorType() {
        return mErrorType;
    }

    public abstract void setRetryClickListener(
            @Nullable OnRetryPageRefreshListener retryClickListener);

    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }
}
