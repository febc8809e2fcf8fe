/*
 * Declares the student-subscription screen's binding. It holds the included error layout, the
 * progress bar and the recycler as fixed view fields, plus a retry listener and an integer fetch
 * status that subclasses store and apply through the abstract setters. The static inflate and bind
 * methods load or attach fragment_student_subscription and cast the result to this type; the
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class FragmentStudentSubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final com.et.reader.activities.databinding.GenericErrorLayoutBinding errorLayout;

    @NonNull
    public final ProgressBar loaderView;

    @NonNull
    public final RecyclerView recycler;

    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;

    @Bindable
    protected int mFetchStatus;

    /**
     * Only stores views the subclass has already looked up; the local field count goes unchanged
     * to ViewDataBinding.
     */
    public FragmentStudentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 GenericErrorLayoutBinding errorLayout, ProgressBar loaderView, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.loaderView = loaderView;
        this.recycler = recycler;
    }

    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);
    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }

    public abstract void setFetchStatus(int fetchStatus);
    /**
     * Returns the last stored status, which is the int default 0 until a setter runs.
     */
    public int getFetchStatus() {
        return mFetchStatus;
    }

    @NonNull
    public static FragmentStudentSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStudentSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentStudentSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_student_subscription, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentStudentSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentStudentSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_student_subscription, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentStudentSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStudentSubscriptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentStudentSubscriptionBinding)bind(bindingComponent, view, R.layout.fragment_student_subscription);
    }
}
