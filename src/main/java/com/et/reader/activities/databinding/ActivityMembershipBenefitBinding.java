/*
 * Declares the typed binding for the membership benefits layout: four view references fixed at
 * construction and seven bindable variables whose setters a subclass supplies. The static bind and
 * inflate overloads pass layout activity_membership_benefit to ViewDataBinding.bind or
 * inflateInternal and cast the result. The overloads without a component argument use
 * DataBindingUtil's default component. The getters only return the last value given to a setter
 * and never read the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.adapter.MembershipBenefitsAdapter;
import com.et.reader.bookmarks.RetryHandler;

public abstract class ActivityMembershipBenefitBinding extends ViewDataBinding {

    /**
     * Protected so subclass setters can store values here before scheduling a rebind. All seven
     * start as null.
     */
    @Bindable
    protected MembershipBenefitsAdapter mBenefitAdapter;
    @Bindable
    protected String mErrorMessage;
    @Bindable
    protected String mHeaderText;
    @Bindable
    protected RetryHandler mRetryHandler;
    @Bindable
    protected Boolean mShowData;
    @Bindable
    protected Boolean mShowError;
    @Bindable
    protected Boolean mShowProgress;
    /**
     * View references are final and assigned once in the constructor, so they stay the same for
     * the binding's lifetime.
     */
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatImageView header;
    @NonNull
    public final ProgressBar listProgressBar;
    @NonNull
    public final MontserratBoldTextView text;

    /**
     * Binds an already inflated view using the default binding component.
     *
     * @param view The view to bind.
     * @return The binding for the view.
     */
    public static ActivityMembershipBenefitBinding bind(@NonNull View view) {
        // Uses the shared default component from DataBindingUtil rather than requiring
        // callers to pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Adds the inflated view to root only when attachToRoot is true, delegating with the default
     * component.
     */
    @NonNull
    public static ActivityMembershipBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass calls this with views it has already taken out of the mapped bindings array.
     * localFieldCount is the number of observable fields it tracks.
     */
    public ActivityMembershipBenefitBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView back, AppCompatImageView header, ProgressBar listProgressBar, MontserratBoldTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.header = header;
        this.listProgressBar = listProgressBar;
        this.text = text;
    }

    /**
     * Abstract, so the concrete binding decides which views this value updates and when.
     */
    public abstract void setBenefitAdapter(@Nullable MembershipBenefitsAdapter BenefitAdapter);

    @Nullable
    public MembershipBenefitsAdapter getBenefitAdapter() {
        return mBenefitAdapter;
    }

    public abstract void setErrorMessage(@Nullable String ErrorMessage);

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    public abstract void setHeaderText(@Nullable String HeaderText);

    @Nullable
    public String getHeaderText() {
        return mHeaderText;
    }

    public abstract void setRetryHandler(@Nullable RetryHandler RetryHandler);

    @Nullable
    public RetryHandler getRetryHandler() {
        return mRetryHandler;
    }

    public abstract void setShowData(@Nullable Boolean ShowData);

    @Nullable
    public Boolean getShowData() {
        return mShowData;
    }

    public abstract void setShowError(@Nullable Boolean ShowError);

    @Nullable
    public Boolean getShowError() {
        return mShowError;
    }

    public abstract void setShowProgress(@Nullable Boolean ShowProgress);

    @Nullable
    public Boolean getShowProgress() {
        return mShowProgress;
    }

    /**
     * Binds an already inflated view.
     *
     * @param view The view to bind.
     * @param bindingComponent The DataBindingComponent to associate with this binding.
     * @return The binding for the view.
     */
    @Deprecated
    public static ActivityMembershipBenefitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes this layout's id so the binding returned is for this layout, which is what makes
        // the cast hold.
        return (ActivityMembershipBenefitBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_membership_benefit);
    }

    @Deprecated
    @NonNull
    public static ActivityMembershipBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMembershipBenefitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_membership_benefit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMembershipBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMembershipBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root's layout params are not resolved against any container.
        return (ActivityMembershipBenefitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_membership_benefit, null, false, bindingComponent);
    }
}
