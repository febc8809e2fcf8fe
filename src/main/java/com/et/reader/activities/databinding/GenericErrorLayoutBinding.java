/*
 * Declares the views and five bindable values of a generic error layout: header, message,
 * retry-button hide flag, retry-button text and retry click listener. Each value has an abstract
 * setter left to a concrete subclass, and a getter that returns the matching protected field,
 * which is null until a setter writes it. The static overloads mirror those of other bindings: the
 * ones without a component pass the default one on, and the others call ViewDataBinding with
 * R.layout.generic_error_layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

/**
 * Abstract, so a concrete subclass supplies the five setters and the view updates they trigger.
 */
public abstract class GenericErrorLayoutBinding extends ViewDataBinding {

    /**
     * The five protected fields back the getters below and all start out null.
     */
    @Bindable
    protected String mErrorHeader;
    @Bindable
    protected String mErrorMessage;
    /**
     * This is a Boolean, so null is a possible value that stays distinct from false until a
     * subclass unboxes it.
     */
    @Bindable
    protected Boolean mHideRetryButton;
    @Bindable
    protected String mRetryBtnText;
    /**
     * The listener is held only as a bindable value; this class never calls it or attaches it to a
     * view.
     */
    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;

    @NonNull
    public final MontserratBoldTextView errorHeaderView;
    @NonNull
    public final AppCompatImageView errorImage;
    @NonNull
    public final MontserratRegularTextView errorMessageView;
    @NonNull
    public final MontserratBoldTextView retryButton;
    /**
     * The four views arrive already resolved and cast, and are stored once in final fields.
     */
    public GenericErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MontserratBoldTextView errorHeaderView
        , AppCompatImageView errorImage
        , MontserratRegularTextView errorMessageView
        , MontserratBoldTextView retryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorHeaderView = errorHeaderView;
        this.errorImage = errorImage;
        this.errorMessageView = errorMessageView;
        this.retryButton = retryButton;
    }

    /**
     * Like the other four setters, it is abstract; the getter beside it only reads the field.
     */
    public abstract void setErrorHeader(@Nullable String ErrorHeader);

    @Nullable
    public String getErrorHeader() {
        return mErrorHeader;
    }
    public abstract void setErrorMessage(@Nullable String ErrorMessage);

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }
    public abstract void setHideRetryButton(@Nullable Boolean HideRetryButton);

    @Nullable
    public Boolean getHideRetryButton() {
        return mHideRetryButton;
    }
    public abstract void setRetryBtnText(@Nullable String RetryBtnText);

    @Nullable
    public String getRetryBtnText() {
        return mRetryBtnText;
    }
    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener);

    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }

    /**
     * The overloads without a component use DataBindingUtil.getDefaultComponent().
     * Adapter lookups then go through that component rather than the library-wide default.
     */
    @NonNull
    public static GenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then inflates with the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static GenericErrorLayoutBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from generic_error_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates generic_error_layout under the given component and returns its binding cast to
        // this type.
        return ViewDataBinding.<GenericErrorLayoutBinding>inflateInternal(inflater, R.layout.generic_error_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static GenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GenericErrorLayoutBinding>inflateInternal(inflater, R.layout.generic_error_layout, null, false, component);
    }

    @Deprecated
    public static GenericErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from generic_error_layout, since the layout id
        // decides which binding class is built.
        return (GenericErrorLayoutBinding)bind(component, view, R.layout.generic_error_layout);
    }

}
