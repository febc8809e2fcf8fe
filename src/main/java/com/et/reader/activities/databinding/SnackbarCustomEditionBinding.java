/*
 * Declares the binding for the snackbar_custom_edition layout: a join-now text, a message text and
 * an icon. It holds four bindable values: a footer call-to-action string, a styled footer message,
 * a footer visibility flag and a click listener. Every static inflate and bind overload resolves
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the
 * result to this type. The abstract setters are implemented by a subclass, and the getters return
 * whatever value was last set.
 */
package com.et.reader.activities.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class SnackbarCustomEditionBinding extends ViewDataBinding {


    @NonNull
    public final MontserratSemiBoldTextView joinNow;

    @NonNull
    public final MontserratRegularTextView message;

    @NonNull
    public final AppCompatImageView primeIcon;

    @Bindable
    protected String mFooterCTA;

    /**
     * A Spanned keeps its styling spans, so the message can carry formatting that a plain String
     * would lose.
     */
    @Bindable
    protected Spanned mFooterMsg;

    /**
     * A boxed Boolean, so null is a possible value, separate from false.
     */
    @Bindable
    protected Boolean mShowFooter;

    /**
     * The getter returns the same listener instance that was last set, or null.
     */
    @Bindable
    protected View.OnClickListener mPlanPageListener;

    @NonNull
    public static SnackbarCustomEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SnackbarCustomEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((SnackbarCustomEditionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.snackbar_custom_edition, root, attachToRoot, component));
    }

    @NonNull
    public static SnackbarCustomEditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SnackbarCustomEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a hierarchy.
        return ((SnackbarCustomEditionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.snackbar_custom_edition, null, false, component));
    }

    public static SnackbarCustomEditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SnackbarCustomEditionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated snackbar_custom_edition layout.
        return (SnackbarCustomEditionBinding)bind(component, view, R.layout.snackbar_custom_edition);
    }

    /**
     * Receives views that the subclass has already found and cast. _localFieldCount is the number
     * of observable fields the binding tracks.
     */
    public SnackbarCustomEditionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MontserratSemiBoldTextView joinNow, MontserratRegularTextView message, AppCompatImageView primeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.joinNow = joinNow;
        this.message = message;
        this.primeIcon = primeIcon;
    }

    public abstract void setFooterCTA(@Nullable String FooterCTA);

    @Nullable
    public String getFooterCTA() {
        return mFooterCTA;
    }

    public abstract void setFooterMsg(@Nullable Spanned FooterMsg);

    @Nullable
    public Spanned getFooterMsg() {
        return mFooterMsg;
    }

    public abstract void setShowFooter(@Nullable Boolean ShowFooter);

    @Nullable
    public Boolean getShowFooter() {
        return mShowFooter;
    }

    /**
     * Accepts null, which the getter then returns unchanged.
     */
    public abstract void setPlanPageListener(@Nullable View.OnClickListener PlanPageListener);

    @Nullable
    public View.OnClickListener getPlanPageListener() {
        return mPlanPageListener;
    }
}
